package app.ui2;

import app.device3.DeviceManager;

public final class ItemListFragmentInjector {
    public static void injectItemRepository(ItemListFragment instance, DeviceManager itemRepository) {
        // Writes the package-private field directly; onResume and onDevicesChanged read it.
        instance.itemRepository = itemRepository;
    }
}
