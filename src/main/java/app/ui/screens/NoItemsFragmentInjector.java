/*
 * Writes the manager into NoItemsFragment's package-private viewModel field before view setup
 * reads it.
 */
package app.ui.screens;

import app.device3.DeviceManager;

public final class NoItemsFragmentInjector
{
  public static void injectModel(NoItemsFragment fragment, DeviceManager viewModel)
  {
    fragment.viewModel = viewModel;
  }
}
