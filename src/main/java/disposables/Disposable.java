/*
 * The contract for resources that can be released once and queried afterwards for whether they
 * have been released.
 */
package disposables;

public interface Disposable {

    void dispose();

    boolean isDisposed();
}
