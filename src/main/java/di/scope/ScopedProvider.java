/*
 * Caches the first value a delegate provider returns so that every later get call returns that
 * same object. It uses double-checked locking on volatile fields, and a private sentinel marks the
 * not-yet-computed state. Because of the sentinel, a null result is cached too. Once a value is
 * stored, the delegate reference is dropped.
 */
package di.scope;

import dagger.internal.Preconditions;

/**
 * Wrapper provider that caches the first value returned by the delegate provider. It fails when a
 * recursive call returned a different value, and shortcircuits when the provider is already a
 * ScopedProvider.
 */
public final class ScopedProvider<T> implements ProviderBinding<T> {

    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile ProviderBinding<T> delegate;

    private ScopedProvider(ProviderBinding<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends ProviderBinding<T>, T> ProviderBinding<T> of(P provider) {
        Preconditions.checkNotNull(provider);
        // Returns the argument itself, so wrapping twice adds no second cache layer.
        if (provider instanceof ScopedProvider) return provider;
        return new ScopedProvider<>(provider);
    }

    /**
     * The lock is reentrant, so a delegate that calls back into this provider can store a value
     * first; the outer result must be that same object or this throws.
     */
    private static Object checkReentrancy(Object previous, Object result) {
        if (previous != UNINITIALIZED && previous != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + previous + " & " + result
                    + ". This is likely due to a circular dependency.");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object value = instance;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = instance;
                if (value == UNINITIALIZED) {
                    value = delegate.get();
                    // Re-reads instance rather than using the earlier local, since a recursive
                    // call inside delegate.get may have set it.
                    instance = checkReentrancy(instance, value);
                    // Later calls see instance set and never read delegate again.
                    delegate = null;
                }
            }
        }
        return (T) value;
    }

}
