/*
 * Exposes SuspendState.COROUTINE_SUSPENDED through a static accessor that subclasses inherit.
 */
package app.coroutines;

class BaseFragment2 extends SuspendBase {
    public static Object getSuspendedMarker() {
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
