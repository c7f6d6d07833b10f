/*
 * Abstract base holding a progress card's views as public final fields, set once by a subclass
 * constructor: a title, a progress bar, a detail text, a guideline and the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

 public abstract class ProgressCardBinding2 extends ViewDataBinding {
 protected ProgressCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
  , TextView titleText, ProgressBar progressBar, ConstraintLayout progressLayout, TextView detailText, Guideline guideline) {
  super(_bindingComponent, _root, _localFieldCount);
  this.titleText = titleText;
  this.progressBar = progressBar;
  // The progressLayout argument is stored as rootLayout.
  this.rootLayout = progressLayout;
  this.detailText = detailText;
  this.guideline = guideline;
 }

 public final TextView titleText;
 public final ProgressBar progressBar;
 public final ConstraintLayout rootLayout;
 public final TextView detailText;
 public final Guideline guideline;
}
