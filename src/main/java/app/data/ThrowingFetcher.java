package app.data;

import K.d_2;
import K.e_2;

public final class ThrowingFetcher<T> implements e_2<T> {
    @Override
    public Object a(d_2 request, Q3.d_2<? super T> continuation) {
        try {
            // Every fetch fails: the request object is itself thrown, so this method never returns
            // a value.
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
