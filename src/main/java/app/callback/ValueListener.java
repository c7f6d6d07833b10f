/*
 * Callback interface that receives one long value for each call.
 */
package app.callback;

public interface ValueListener {
    void onValue(long value);
}
