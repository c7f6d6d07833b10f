package app.callback;

/**
 * Callback that receives the result of a choice, once, when it is made.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
