/*
 * Abstract binding over a constraint layout that keeps a guideline, a title text and an included
 * ProgressCardBinding2 header. Only the final references are held here; a subclass locates the
 * views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseGuidelineBinding extends ViewDataBinding {
  public final ProgressCardBinding2 headerSection;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final Guideline guideline;

  protected BaseGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressCardBinding2 headerSection, ConstraintLayout rootLayout, TextView titleText,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.guideline = guideline;
  }
}
