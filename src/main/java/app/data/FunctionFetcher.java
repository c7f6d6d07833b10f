/*
 * Turns a plain function into a DataStore CorruptionHandler: the function receives the
 * CorruptionException and its result is returned at once as the replacement data, without
 * suspending.
 */
package app.data;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import kotlin.jvm.functions.Function1;

public final class FunctionFetcher<T> implements CorruptionHandler<T> {
    private final Function1<CorruptionException, T> producer;

    public FunctionFetcher(Function1<? super CorruptionException, ? extends T> produceNewData) {
        // The cast drops the wildcards so invoke accepts a CorruptionException and yields T.
        this.producer = (Function1<CorruptionException, T>) produceNewData;
    }

    @Override
    public Object handleCorruption(CorruptionException request, kotlin.coroutines.Continuation<? super T> continuation) {
        return this.producer.invoke(request);
    }
}
