/*
 * Holds five image views, a label text, a detail text and their LinearLayout container of an
 * icon-row layout. A subclass constructor supplies them once, and they are public final fields for
 * direct access; the class binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class IconRowBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.ImageView iconThree;
    @NonNull
    public final android.widget.ImageView iconFour;
    @NonNull
    public final android.widget.ImageView iconFive;
    @NonNull
    public final android.widget.TextView labelText;
    /**
     * When built by IconGridBinding, this field receives the layout root.
     */
    @NonNull
    public final android.widget.LinearLayout contentRow;
    @NonNull
    public final android.widget.TextView detailText;

    /**
     * Each argument is stored in the field of the same name, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected IconRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , android.widget.ImageView iconFour
        , android.widget.ImageView iconFive
        , android.widget.TextView labelText
        , android.widget.LinearLayout contentRow
        , android.widget.TextView detailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.labelText = labelText;
        this.contentRow = contentRow;
        this.detailText = detailText;
    }
}
