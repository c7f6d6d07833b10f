/*
 * Static helper that assigns ItemListFragment2's package-private presenter field.
 */
package app.ui3;

import app.device3.NetworkDeviceList;

public final class ItemListFragmentAccessor {

    public static void setPresenter(ItemListFragment2 instance, NetworkDeviceList member) {
        instance.presenter = member;
    }
}
