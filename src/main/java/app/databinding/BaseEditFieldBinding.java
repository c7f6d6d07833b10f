/*
 * Declares the fields of an edit-field layout: a spacer, an EditText input, a title TextView and
 * an included header exposed as a CyanButtonWideBinding. CyanWideButtonBinding fills these fields
 * from its view array and supplies the header's label.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEditFieldBinding extends ViewDataBinding {

    @NonNull
    public final Space spacer;
    /**
     * A nested binding rather than a view. Its label is set through setLabel.
     */
    @NonNull
    public final CyanButtonWideBinding includedHeader;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView title;

    protected BaseEditFieldBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final Space spacer, @NonNull final CyanButtonWideBinding includedHeader, @NonNull final EditText input, @NonNull final TextView title) {
        super(bindingComponent, root, sourceId);
        this.spacer = spacer;
        this.includedHeader = includedHeader;
        this.input = input;
        this.title = title;
    }
}
