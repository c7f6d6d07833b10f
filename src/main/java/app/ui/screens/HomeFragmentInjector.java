/*
 * Writes the update manager into HomeFragment's package-private viewModel field, which the
 * recycler setup reads.
 */
package app.ui.screens;

import app.device3.FirmwareUpdateManager;

public final class HomeFragmentInjector
{
  public static void injectModel(HomeFragment fragment, FirmwareUpdateManager viewModel)
  {
    fragment.viewModel = viewModel;
  }
}
