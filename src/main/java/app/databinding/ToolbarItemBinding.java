/*
 * Abstract base holding a toolbar card's five groups, each an image button, a RelativeLayout and a
 * title text, as public final fields, plus a protected DeviceGroup view model. Subclasses fill the
 * views once through the constructor and must implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

 public abstract class ToolbarItemBinding extends ViewDataBinding {
 protected ToolbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
  , ImageButton closeButton, RelativeLayout firstLayout, TextView firstTitle, ImageButton secondButton, RelativeLayout secondLayout, TextView secondTitle, ImageButton thirdButton, RelativeLayout thirdLayout, TextView thirdTitle, ImageButton fourthButton, RelativeLayout fourthLayout, TextView fourthTitle, ImageButton fifthButton, RelativeLayout fifthLayout, TextView fifthTitle) {
  super(_bindingComponent, _root, _localFieldCount);
  this.closeButton = closeButton;
  this.firstLayout = firstLayout;
  this.firstTitle = firstTitle;
  this.secondButton = secondButton;
  this.secondLayout = secondLayout;
  this.secondTitle = secondTitle;
  this.thirdButton = thirdButton;
  this.thirdLayout = thirdLayout;
  this.thirdTitle = thirdTitle;
  this.fourthButton = fourthButton;
  this.fourthLayout = fourthLayout;
  this.fourthTitle = fourthTitle;
  this.fifthButton = fifthButton;
  this.fifthLayout = fifthLayout;
  this.fifthTitle = fifthTitle;
 }

 /**
  * Subclasses store the model in viewModel; whether they also mark it dirty and request a rebind
  * is up to each one.
  */
 public abstract void setViewModel(DeviceGroup viewModel);

 public final ImageButton closeButton;
 public final RelativeLayout firstLayout;
 public final TextView firstTitle;
 public final ImageButton secondButton;
 public final RelativeLayout secondLayout;
 public final TextView secondTitle;
 public final ImageButton thirdButton;
 public final RelativeLayout thirdLayout;
 public final TextView thirdTitle;
 public final ImageButton fourthButton;
 public final RelativeLayout fourthLayout;
 public final TextView fourthTitle;
 public final ImageButton fifthButton;
 public final RelativeLayout fifthLayout;
 public final TextView fifthTitle;

 /**
  * Protected and not final so that setViewModel can replace it; it is null until set, and
  * subclasses reading it must allow for that.
  */
 protected DeviceGroup viewModel;
}
