/*
 * Lets code outside the dialog set its repository field, which markChanged reads.
 */
package app.dialog;

import app.device3.NetworkDeviceList;

public final class MultiRoomSelectDialogAccessor {
    public static void setRepository(final MultiRoomSelectDialog object, final NetworkDeviceList value) {
        object.repository = value;
    }
}
