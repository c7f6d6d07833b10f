/*
 * Exposes a ViewSwitcher, status and detail texts, an icon, primary and secondary buttons and an
 * included ProgressControlBinding as final fields, which a subclass sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceConnectBinding extends ViewDataBinding {@NonNull public final Button primaryButton; @NonNull public final TextView detailText; @NonNull public final ProgressControlBinding progressControl; @NonNull public final Button secondaryButton; @NonNull public final ImageView iconImage; @NonNull public final TextView statusText; @NonNull public final ViewSwitcher viewSwitcher;
  /**
   * The included progressControl and the ViewSwitcher come first in the parameters, ahead of the
   * buttons and texts, so subclasses must pass views by position.
   */
  protected DeviceConnectBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressControlBinding progressControl, ViewSwitcher viewSwitcher, Button primaryButton, TextView statusText, TextView detailText, Button secondaryButton, ImageView iconImage
        ) {super(bindingComponent, root, localFieldCount); this.primaryButton = primaryButton;
 this.detailText = detailText;
 this.progressControl = progressControl;
 this.secondaryButton = secondaryButton;
 this.iconImage = iconImage;
 this.statusText = statusText;
 this.viewSwitcher = viewSwitcher;
  }





}
