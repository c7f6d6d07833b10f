/*
 * Registers a callback for results of one type, to be run on a given executor.
 */
package app.callbacks;

import java.util.concurrent.Executor;

public abstract interface Subscriber
{
  public abstract <T> void subscribe(Class<T> type, Executor executor, ResultCallback<? super T> callback);
}
