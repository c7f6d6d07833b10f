package app.rx;

import G3.c_2;

import t3.g_2;

import disposables.b_2;

/**
 * Serializes signals to downstream. The caller that sets done delivers directly, while concurrent
 * callers queue their signal for that caller to replay in drainQueue.
 */
public final class SerializedObserver<T> implements g_2<T>, b_2 {
  public SerializedObserver(g_2<? super T> downstream) {
    this(downstream, false);
  }
  final boolean delayError;
  final g_2<? super T> downstream;

  /**
   * Created only when a signal arrives during another emission, with initial capacity 4.
   */
  G3.a_2<Object> queue;

  /**
   * Volatile so the unlocked check can skip the lock after termination. It is checked again inside
   * the lock.
   */
  volatile boolean terminated;
  /**
   * True while some thread is delivering to downstream. Guarded by this.
   */
  boolean done;
  b_2 upstream;

  public SerializedObserver(g_2<? super T> downstream, boolean delayError) {
    this.downstream = downstream;
    this.delayError = delayError;
  }

  // Completion signal; queued while another emission is in progress.
  @Override
  public void a() {
    if (terminated) {return;}
    synchronized (this) {
      if (terminated) {return;}
      if (done) {
        G3.a_2<Object> pending = queue;
        if (pending == null) {
          pending = new G3.a_2<Object>(4);
          queue = pending;
        }
        pending.b(c_2.l());
        return;
      }
      terminated = true;
      done = true;
    }
    downstream.a();
  }

  // Next value; queued while another emission is in progress.
  @Override
  public void b(T value) {
    if (terminated) {return;}
    // Needs d to have run first, since upstream is null until then.
    if (value == null) {
      upstream.dispose();
      onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
      return;
    }
    synchronized (this) {
      if (terminated) {return;}
      if (done) {
        G3.a_2<Object> pending = queue;
        if (pending == null) {
          pending = new G3.a_2<Object>(4);
          queue = pending;
        }
        pending.b(c_2.q(value));
        return;
      }
      done = true;
    }
    // Delivered outside the lock, then anything that arrived meanwhile is replayed.
    downstream.b(value);
    drainQueue();
  }

  // Replays queued notifications until the queue is empty or a terminal one was delivered.
  void drainQueue() {
    G3.a_2<Object> queue;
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
      if (queue.a(downstream)) {
        return;
      }
    }
  }

  // Subscription with the upstream disposable.
  @Override
  public void d(b_2 disposable) {
    if (z3.b_2.t(this.upstream, disposable)) {
      this.upstream = disposable;
      // Downstream gets this wrapper, so its dispose and f calls go through here.
      downstream.d(this);
    }
  }

  @Override
  public void dispose() {
    upstream.dispose();
  }

  // Whether the upstream is disposed.
  @Override
  public boolean f() {
    return upstream.f();
  }

  @Override
  public void onError(Throwable exception) {
    // After termination the error never reaches downstream. It goes to I3.a_2.l instead.
    if (terminated) {
      I3.a_2.l(exception);
      return;
    }
    boolean reportError;
    synchronized (this) {
      if (terminated) {
        reportError = true;
      } else if (done) {
        // Set now, so signals arriving after this error are dropped even before it is replayed.
        terminated = true;
        G3.a_2<Object> queue = this.queue;
        if (queue == null) {
          queue = new G3.a_2<Object>(4);
          this.queue = queue;
        }
        Object error = c_2.n(exception);
        // With delayError the error is queued like any other signal, behind values already
        // waiting.
        if (this.delayError) {
          queue.b(error);
        } else {
          queue.c(error);
        }
        return;
      } else {
        terminated = true;
        done = true;
        reportError = false;
      }
    }
    if (reportError) {
      I3.a_2.l(exception);
    } else {
      downstream.onError(exception);
    }
  }
}
