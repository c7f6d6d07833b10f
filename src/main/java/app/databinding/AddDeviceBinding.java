/*
 * Holds final references to a button, an image and two text views of one layout. A subclass
 * constructor sets them once from its mapped views, and localFieldCount is passed straight on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddDeviceBinding extends ViewDataBinding {

public final Button leftButton;

public final ImageView iconImage;

public final TextView labelText;

public final TextView captionText;

protected AddDeviceBinding(Object t, View root, int localFieldCount
    , Button leftButton
    , ImageView iconImage
    , TextView labelText
    , TextView captionText
    ) {
    super(t, root, localFieldCount);
    this.leftButton = leftButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.captionText = captionText;
}
}
