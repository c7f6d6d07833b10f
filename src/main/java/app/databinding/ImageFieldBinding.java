/*
 * Holds the root layout, icon and two text views of a row as public final fields, set once by the
 * constructor. Subclasses pass the title text first, then the subtitle, the icon and the
 * container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFieldBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    protected ImageFieldBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.iconImage = imageView;
        this.container = linearLayout;
    }
}
