/*
 * Declares the fields of a three-step layout: three included rows exposed as SubHeaderBaseBinding,
 * three ImageViews and a spacer. InstructionsScrollBinding fills them from its view array and
 * links the three rows as contained bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeImageBinding extends ViewDataBinding {

    @NonNull
    public final Space spacer;
    /**
     * The three rows are nested bindings. The subclass inflates each one from the same included
     * layout, which is why they share one type.
     */
    @NonNull
    public final SubHeaderBaseBinding firstRow;
    @NonNull
    public final SubHeaderBaseBinding secondRow;
    @NonNull
    public final SubHeaderBaseBinding thirdRow;
    /**
     * In the subclass, the three icons come from slots 7, 8 and 6, in that order.
     */
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;

    protected BaseThreeImageBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final Space spacer, @NonNull final SubHeaderBaseBinding firstRow, @NonNull final SubHeaderBaseBinding secondRow, @NonNull final SubHeaderBaseBinding thirdRow, @NonNull final ImageView firstIcon, @NonNull final ImageView secondIcon, @NonNull final ImageView thirdIcon) {
        super(bindingComponent, root, sourceId);
        this.spacer = spacer;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
