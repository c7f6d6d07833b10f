package disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.internal.functions.ObjectHelper;

public final class Disposables {

    /**
     * Returns the shared {@link EmptyDisposable} instance.
     *
     * @return the shared Disposable instance
     */
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    /**
     * A null run fails here, before any RunnableDisposable is created.
     */
    public static Disposable fromRunnable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");

        return new RunnableDisposable(run);
    }
}
