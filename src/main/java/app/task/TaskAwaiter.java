/*
 * Suspends a Kotlin coroutine until a com.google.android.gms Task finishes, using the coroutine
 * calling convention from Java. await passes the task on with no cancellation token. For an
 * already complete task, awaitInternal returns the result at once. Otherwise it wraps the caller's
 * continuation in a cancellable one, resumes it from a completion listener, and returns the
 * suspension marker. Any failure is rethrown unchanged through sneakyThrow.
 */
package app.task;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.concurrent.CancellationException;

public final class TaskAwaiter {
    private static final <T> Object awaitInternal(Task<T> task, com.google.android.gms.tasks.CancellationTokenSource cancellationToken, Continuation<? super T> continuation) {
        try {
            // Fast path with no suspension. The exception is checked before cancellation, and only
            // a task with neither returns getResult().
            if (task.isComplete()) {
                Exception e2 = task.getException();
                if (e2 == null) {
                    if (task.isCanceled()) {
                        throw new CancellationException("Task " + task + " was cancelled normally.");
                    }
                    return task.getResult();
                }
                throw e2;
            }

            Continuation cont = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
            final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(cont, 1);
            final kotlinx.coroutines.CancellableContinuation cont2 = cancellable;
            // This ties the continuation to the caller's Job before any listener can resume it.
            cancellable.initCancellability();

            // With DirectExecutor the listener runs on the thread that completes the task. If the
            // task finished after the isComplete check, the listener fires right away.
            task.addOnCompleteListener(DirectExecutor.INSTANCE, new OnCompleteListener<T>() {
                @Override
                public final void onComplete(Task<T> it) {
                    Exception e = it.getException();
                    if (e == null) {
                        if (it.isCanceled()) {
                            // A cancelled task cancels the coroutine, so the caller gets a
                            // CancellationException instead of a value.
                            cont2.cancel(null);
                            return;
                        }

                        Continuation cont3 = cont2;
                        Result.Companion companion = Result.Companion;
                        // The raw value passed here is how a successful Result is represented.
                        cont3.resumeWith(it.getResult());
                        return;
                    }
                    Continuation cont4 = cont2;
                    Result.Companion companion2 = Result.Companion;
                    cont4.resumeWith(ResultKt.createFailure(e));
                }
            });
            // Only when a token is given does cancellable.invokeOnCancellation get a callback that calls
            // the token's cancel(). await always passes null.
            if (cancellationToken != null) {
                cancellable.invokeOnCancellation(new kotlin.jvm.functions.Function1() {
                    public final void cancelToken(Throwable th) {
                        cancellationToken.cancel();
                    }

                    @Override
                    public Object invoke(Object p1) {
                        cancelToken((Throwable) p1);
                        return Unit.INSTANCE;
                    }
                });
            }
            // Returns the value if the listener has already resumed, throws the failure if it
            // already failed, and otherwise returns COROUTINE_SUSPENDED so the caller waits for
            // resumeWith.
            Object result = cancellable.getResult();
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            return result;
        } catch (Throwable t) {
            // Every throwable, including a checked exception from the task, leaves unwrapped.
            // sneakyThrow never returns, and this throw only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    public static final <T> Object await(Task<T> task, Continuation<? super T> continuation) {
        return awaitInternal(task, null, continuation);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as is.
        throw (T) thrown;
    }
}
