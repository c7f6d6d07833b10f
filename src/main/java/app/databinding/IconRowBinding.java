/*
 * Holds a title, an image and their LinearLayout container. A subclass passes the three views to
 * the protected constructor in title, image, container order, and they stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    public final LinearLayout iconContainer;

    public final ImageView iconImage;

    public final TextView iconTitle;

    protected IconRowBinding(Object obj, View view, int i, TextView iconTitle, ImageView iconImage, LinearLayout iconContainer) {
        super(obj, view, i);
        this.iconTitle = iconTitle;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
    }

}
