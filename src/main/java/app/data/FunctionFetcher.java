package app.data;

import K.d_2;
import K.e_2;
import Z3.l_2;

public final class FunctionFetcher<T> implements e_2<T> {
    private final l_2<d_2, T> producer;

    public FunctionFetcher(l_2<? super d_2, ? extends T> produceNewData) {
        this.producer = (l_2<d_2, T>) produceNewData;
    }

    @Override
    public Object a(d_2 request, Q3.d_2<? super T> continuation) {
        // Returns the producer's result at once; the continuation argument is never used.
        return this.producer.l(request);
    }
}
