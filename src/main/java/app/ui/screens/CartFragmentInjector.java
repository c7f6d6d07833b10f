/*
 * Writes the manager into CartFragment's package-private viewModel field before the fragment uses
 * it.
 */
package app.ui.screens;

import app.device3.DeviceManager;

public final class CartFragmentInjector
{
  public static void injectModel(CartFragment fragment, DeviceManager viewModel)
  {
    fragment.viewModel = viewModel;
  }
}
