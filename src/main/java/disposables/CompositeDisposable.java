/*
 * Holds a set of Disposables that can all be disposed together, and stays disposed once dispose
 * has run. A volatile flag gives a lock-free fast path, and each mutation rechecks it under the
 * instance lock. The backing OpenHashSet is created on the first add and detached on dispose, so
 * no further add can reach it.
 */
package disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    OpenHashSet<Disposable> disposables;
    volatile boolean disposed;

    @Override
    public boolean add(Disposable d) {
        ObjectHelper.requireNonNull(d, "disposable is null");
        // Anything added after disposal is disposed at once, and add returns false.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = this.disposables;
                    if (set == null) {
                        set = new OpenHashSet<Disposable>();
                        this.disposables = set;
                    }

                    set.add(d);
                    return true;
                }
            }
        }

        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        ObjectHelper.requireNonNull(d, "disposables is null");
        // Unlike delete, remove only drops d from the set and never disposes it.
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> set = disposables;
            if (set != null && set.remove(d)) {
                return true;
            }
        }


        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        // Disposes d only when this container actually held it.
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        // The flag flip and the set swap happen together under the lock, so a racing add sees
        // disposed and disposes its own item.
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }

        // Runs outside the lock, so dispose callbacks cannot block or re-enter other calls on this
        // container.
        disposeAll(set);
    }

    void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // The keys array has empty null slots; the instanceof check skips them.
        Object[] array = set.keys();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown immediately. Other errors are collected so that
                    // every member still gets disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is rethrown on its own (wrapped if checked); two or more go out
            // together as a CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
