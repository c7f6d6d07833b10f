/*
 * Writes the manager into SelectedItemsFragment's package-private viewModel field, which is read
 * when its actions are bound.
 */
package app.ui.screens;

import app.device3.DeviceManager;

public final class SelectedItemsFragmentInjector
{
  public static void injectModel(SelectedItemsFragment fragment, DeviceManager viewModel)
  {
    fragment.viewModel = viewModel;
  }
}
