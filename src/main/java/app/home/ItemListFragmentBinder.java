package app.home;

import app.device3.DeviceManager;

/**
 * Resolves UI dependencies.
 */
public final class ItemListFragmentBinder {
    /**
     * Sets the event hub.
     * @param item This.
     * @param eventHub Hub.
     */
    public static void setEventHub(ItemListFragment item, DeviceManager eventHub) {
        // Assigns the package-private field directly; a null hub is stored as given.
        item.eventHub = eventHub;
    }

}
