/*
 * Keeps final references to a progress card: its CardView, an inner ConstraintLayout, three text
 * views, a ProgressBar and two Guidelines. A subclass supplies each of them. The guidelines are
 * held alongside the visible views and are reached through the same public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView statusText;

  public final ProgressBar progressBar;

  public final Guideline startGuide;

  public final Guideline endGuide;

  /**
   * Eight view arguments are stored in order. The three text views share a type, as do the two
   * guidelines, so their order must match the subclass's casts.
   */
  protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
      TextView statusText, ProgressBar progressBar, Guideline startGuide, Guideline endGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
  }

}
