/*
 * Exposes an included SeekBarSwitchBaseBinding and a title text as final fields, and holds a
 * nullable DeviceGroup that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public abstract class ViewModelBinding extends ViewDataBinding {@NonNull public final SeekBarSwitchBaseBinding toolbar; @NonNull public final TextView titleText;
 /**
  * Protected so that a subclass's setViewModel can store it; it stays null until then.
  */
 @Nullable protected DeviceGroup viewModel;
  protected ViewModelBinding(Object bindingComponent, View root, int localFieldCount
        , SeekBarSwitchBaseBinding toolbar, TextView titleText
        ) {super(bindingComponent, root, localFieldCount); this.toolbar = toolbar;
 this.titleText = titleText;
  }


 public abstract void setViewModel(@Nullable DeviceGroup viewModel);

 }
