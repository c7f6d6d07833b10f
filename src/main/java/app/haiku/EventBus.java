package app.haiku;

public final class EventBus {
    /**
     * Every event posted goes into this one subject, and getEvents hands out that same object.
     */
    private final K3.a_2<Object> subject = K3.a_2.z();

    public void post(Object event) {
        subject.b(event);
    }

    public t3.c_2<Object> getEvents() {
        return subject;
    }
}
