/*
 * Abstract holder of typed references to four views: a CardView, a LinearLayout, a nested
 * BaseIconBinding and a title TextView. A subclass looks the views up and passes them to the
 * protected constructor, which stores each one once in a public final field for callers to read;
 * no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardFieldBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final BaseIconBinding fieldControl;
    @NonNull
    public final TextView titleText;

    protected CardFieldBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull CardView cardView
        , @NonNull LinearLayout container
        , @NonNull BaseIconBinding fieldControl
        , @NonNull TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.fieldControl = fieldControl;
        this.titleText = titleText;
    }
}
