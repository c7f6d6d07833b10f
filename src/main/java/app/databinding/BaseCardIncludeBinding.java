/*
 * Holds the card view of a layout and the binding of a layout included in it, both handed in once
 * by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardIncludeBinding extends ViewDataBinding {

public final CardView cardView;

/**
 * This is a nested binding rather than a view. CardIncludeBinding runs, checks and invalidates it
 * along with its own flag.
 */
public final ImageFieldBinding imageHeaderField;

protected BaseCardIncludeBinding(Object t, View root, int localFieldCount
    , CardView cardView
    , ImageFieldBinding imageHeaderField
    ) {
    super(t, root, localFieldCount);
    this.cardView = cardView;
    this.imageHeaderField = imageHeaderField;
}
}
