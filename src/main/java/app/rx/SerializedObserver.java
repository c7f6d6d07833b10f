package app.rx;

import io.reactivex.internal.util.NotificationLite;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Serializes signals to downstream. The caller that sets done delivers directly, while concurrent
 * callers queue their signal for that caller to replay in drainQueue.
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {
  public SerializedObserver(Observer<? super T> downstream) {
    this(downstream, false);
  }
  final boolean delayError;
  final Observer<? super T> downstream;

  /**
   * Created only when a signal arrives during another emission, with initial capacity 4.
   */
  AppendOnlyLinkedArrayList<Object> queue;

  /**
   * Volatile so the unlocked check can skip the lock after termination. It is checked again inside
   * the lock.
   */
  volatile boolean terminated;
  /**
   * True while some thread is delivering to downstream. Guarded by this.
   */
  boolean done;
  Disposable upstream;

  public SerializedObserver(Observer<? super T> downstream, boolean delayError) {
    this.downstream = downstream;
    this.delayError = delayError;
  }

  // Completion signal; queued while another emission is in progress.
  @Override
  public void onComplete() {
    if (terminated) {return;}
    synchronized (this) {
      if (terminated) {return;}
      if (done) {
        AppendOnlyLinkedArrayList<Object> pending = queue;
        if (pending == null) {
          pending = new AppendOnlyLinkedArrayList<Object>(4);
          queue = pending;
        }
        pending.add(NotificationLite.complete());
        return;
      }
      terminated = true;
      done = true;
    }
    downstream.onComplete();
  }

  // Next value; queued while another emission is in progress.
  @Override
  public void onNext(T value) {
    if (terminated) {return;}
    // Needs onSubscribe to have run first, since upstream is null until then.
    if (value == null) {
      upstream.dispose();
      onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
      return;
    }
    synchronized (this) {
      if (terminated) {return;}
      if (done) {
        AppendOnlyLinkedArrayList<Object> pending = queue;
        if (pending == null) {
          pending = new AppendOnlyLinkedArrayList<Object>(4);
          queue = pending;
        }
        pending.add(NotificationLite.next(value));
        return;
      }
      done = true;
    }
    // Delivered outside the lock, then anything that arrived meanwhile is replayed.
    downstream.onNext(value);
    drainQueue();
  }

  // Replays queued notifications until the queue is empty or a terminal one was delivered.
  void drainQueue() {
    AppendOnlyLinkedArrayList<Object> queue;
    while (true) {
      synchronized (this) {
        queue = this.queue;
        if (queue == null) {
          // Cleared only under the lock with no queue left, so no queued signal is left behind.
          done = false;
          return;
        }
        this.queue = null;
      }
      if (queue.accept(downstream)) {
        return;
      }
    }
  }

  // Subscription with the upstream disposable.
  @Override
  public void onSubscribe(Disposable disposable) {
    if (DisposableHelper.validate(this.upstream, disposable)) {
      this.upstream = disposable;
      // Downstream gets this wrapper, so its dispose and isDisposed calls go through here.
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void dispose() {
    upstream.dispose();
  }

  // Whether the upstream is disposed.
  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public void onError(Throwable exception) {
    // After termination the error never reaches downstream. It goes to RxJavaPlugins.onError instead.
    if (terminated) {
      RxJavaPlugins.onError(exception);
      return;
    }
    boolean reportError;
    synchronized (this) {
      if (terminated) {
        reportError = true;
      } else if (done) {
        // Set now, so signals arriving after this error are dropped even before it is replayed.
        terminated = true;
        AppendOnlyLinkedArrayList<Object> queue = this.queue;
        if (queue == null) {
          queue = new AppendOnlyLinkedArrayList<Object>(4);
          this.queue = queue;
        }
        Object error = NotificationLite.error(exception);
        // With delayError the error is queued like any other signal, behind values already
        // waiting.
        if (this.delayError) {
          queue.add(error);
        } else {
          queue.setFirst(error);
        }
        return;
      } else {
        terminated = true;
        done = true;
        reportError = false;
      }
    }
    if (reportError) {
      RxJavaPlugins.onError(exception);
    } else {
      downstream.onError(exception);
    }
  }
}
