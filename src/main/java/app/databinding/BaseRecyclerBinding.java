/*
 * Abstract binding for a list screen: a RecyclerView, title and footer text, an icon, and an
 * included ProgressRelativeBinding. The included binding is a full binding object, so
 * MigrationBinding registers it as contained and forwards invalidation and execution to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ProgressRelativeBinding progressControl;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView footerText;

  protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ProgressRelativeBinding progressControl, TextView titleText,
      ImageView iconImage, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progressControl = progressControl;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.footerText = footerText;
  }
}
