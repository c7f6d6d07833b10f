/*
 * A DataStore CorruptionHandler that recovers nothing: it rethrows the CorruptionException it is
 * given, so the read fails with it.
 */
package app.data;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

public final class ThrowingFetcher<T> implements CorruptionHandler<T> {
    @Override
    public Object handleCorruption(CorruptionException request, kotlin.coroutines.Continuation<? super T> continuation) {
        try {
            // CorruptionException is a checked IOException in Java and this method declares no
            // throws, hence the catch and sneakyThrow.
            throw request;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
