/*
 * Event channel that passes each posted object to the current subscribers of getEvents; a
 * PublishSubject does not replay earlier events to later subscribers.
 */
package app.haiku;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class EventBus {
    private final PublishSubject<Object> subject = PublishSubject.create();

    public void post(Object event) {
        subject.onNext(event);
    }

    public Observable<Object> getEvents() {
        return subject;
    }
}
