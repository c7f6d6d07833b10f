/*
 * A public final subclass that adds no members and only inherits the static suspended-marker
 * accessor.
 */
package app.coroutines;

public final class SuspendHelper extends BaseFragment2 {
}
