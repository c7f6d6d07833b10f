/*
 * Exposes the single image view of an image layout as a public final field and passes everything
 * else on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    public final ImageView imageView;

    protected ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
    }
}
