/*
 * Abstract holder for a card that stacks one nested slider binding and four nested two-text
 * bindings, with four dividers between them. A subclass resolves each view or nested binding and
 * passes it to the protected constructor, which assigns each one to a public final field in the
 * same order it was given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final DiscreteSliderBaseBinding controlOne;
    /**
     * The four dividers are the only fields marked nullable, so a subclass may pass null for them,
     * and callers must check a divider before touching it.
     */
    @Nullable
    public final View divider1;
    @NonNull
    public final TwoTextBinding fieldOne;
    @Nullable
    public final View divider2;
    @NonNull
    public final TwoTextBinding fieldTwo;
    @Nullable
    public final View divider3;
    @NonNull
    public final TwoTextBinding fieldThree;
    @Nullable
    public final View divider4;
    @NonNull
    public final TwoTextBinding fieldFour;

    protected CardListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull CardView cardView
        , @NonNull DiscreteSliderBaseBinding controlOne
        , @Nullable View divider1
        , @NonNull TwoTextBinding fieldOne
        , @Nullable View divider2
        , @NonNull TwoTextBinding fieldTwo
        , @Nullable View divider3
        , @NonNull TwoTextBinding fieldThree
        , @Nullable View divider4
        , @NonNull TwoTextBinding fieldFour
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.controlOne = controlOne;
        this.divider1 = divider1;
        this.fieldOne = fieldOne;
        this.divider2 = divider2;
        this.fieldTwo = fieldTwo;
        this.divider3 = divider3;
        this.fieldThree = fieldThree;
        this.divider4 = divider4;
        this.fieldFour = fieldFour;
    }
}
