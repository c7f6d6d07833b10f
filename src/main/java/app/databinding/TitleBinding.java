/*
 * Exposes a single title TextView as a final field, set once through the protected constructor
 * together with the localFieldCount passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {@NonNull public final TextView titleText;
  protected TitleBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        ) {super(bindingComponent, root, localFieldCount); this.titleText = titleText;
  }

 }
