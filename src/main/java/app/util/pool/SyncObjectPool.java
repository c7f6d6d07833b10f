/*
 * Makes an androidx SimplePool usable from several threads by running every acquire and release
 * under one private lock object.
 */
package app.util.pool;

import androidx.core.util.Pools;

public class SyncObjectPool<T> extends Pools.SimplePool<T> {
    private final Object lock = new Object();

    public SyncObjectPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
