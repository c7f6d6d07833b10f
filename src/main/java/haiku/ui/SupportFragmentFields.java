/*
 * Assigns SupportFragment's package-private viewModel field from outside the class.
 */
package haiku.ui;

import app.haiku.UtilityStub;

public final class SupportFragmentFields {
  public static void setViewModel(SupportFragment instance, UtilityStub viewModel) {
    instance.viewModel = viewModel;
  }
}
