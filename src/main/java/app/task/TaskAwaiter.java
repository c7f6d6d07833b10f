package app.task;

import J1.f_2;
import J1.l_2;

import M3.G_2;
import M3.r_2;
import M3.s_2;

import Q3.d_2;

import S3.h_2;

import l4.n_2;

import java.util.concurrent.CancellationException;

public final class TaskAwaiter {
    private static final <T> Object awaitInternal(l_2<T> task, J1.b_2 cancellationToken, d_2<? super T> continuation) {
        try {
            // Fast path with no suspension. The exception is checked before cancellation, and only
            // a task with neither returns j().
            if (task.l()) {
                Exception e2 = task.i();
                if (e2 == null) {
                    if (task.k()) {
                        throw new CancellationException("Task " + task + " was cancelled normally.");
                    }
                    return task.j();
                }
                throw e2;
            }

            d_2 cont = R3.b_2.c(continuation);
            final n_2 cancellable = new n_2(cont, 1);
            final l4.l_2 cont2 = cancellable;
            cancellable.H();

            // With DirectExecutor the listener runs on whatever thread completes the task, and
            // resumes the continuation there.
            task.c(DirectExecutor.INSTANCE, new f_2<T>() {
                @Override
                public final void a(l_2<T> it) {
                    Exception e = it.i();
                    if (e == null) {
                        if (it.k()) {
                            l4.l_2.a_2.a(cont2, null, 1, null);
                            return;
                        }

                        d_2 cont3 = cont2;
                        r_2.a_2 companion = r_2.m;
                        cont3.i(r_2.a(it.j()));
                        return;
                    }
                    d_2 cont4 = cont2;
                    r_2.a_2 companion2 = r_2.m;
                    cont4.i(r_2.a(s_2.a(e)));
                }
            });
            // Only when a token is given does cancellable.m get a callback that calls the token's
            // a(). await always passes null.
            if (cancellationToken != null) {
                cancellable.m(new Z3.l_2() {
                    public final void cancelToken(Throwable th) {
                        cancellationToken.a();
                    }

                    @Override
                    public Object l(Object p1) {
                        cancelToken((Throwable) p1);
                        return G_2.a;
                    }
                });
            }
            Object result = cancellable.B();
            if (result == R3.b_2.f()) {
                h_2.c(continuation);
            }
            return result;
        } catch (Throwable t) {
            // sneakyThrow rethrows the task's checked Exception as it is, without wrapping it or
            // declaring it.
            throw sneakyThrow(t);
        }
    }

    /**
     * This entry point never passes a cancellation token.
     */
    public static final <T> Object await(l_2<T> task, d_2<? super T> continuation) {
        return awaitInternal(task, null, continuation);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
