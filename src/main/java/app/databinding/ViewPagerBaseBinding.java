/*
 * Abstract holder for an ImageButton, a Button and a ViewPager2. A subclass resolves the three
 * views and passes them to the protected constructor, which stores them in public final fields;
 * the class adds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ViewPager2 viewPager;

    protected ViewPagerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull ImageButton closeButton
        , @NonNull Button actionButton
        , @NonNull ViewPager2 viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }
}
