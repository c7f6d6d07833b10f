/*
 * Stores a non-null value in an AtomicReference and treats null as the disposed state. dispose
 * atomically swaps the value to null, and only the caller that got the old value runs onDisposed
 * with it, so the hook runs at most once even under races.
 */
package disposables;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    ReferenceDisposable(T value) {
        // A null value is rejected because null already means disposed.
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    protected abstract void onDisposed(T value);

    @Override
    public final void dispose() {
        // Skips the atomic write when the value is already null.
        if (get() != null) {
            T value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
