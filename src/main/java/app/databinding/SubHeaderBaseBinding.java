package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an included icon-and-label header above a description text.
 */
public abstract class SubHeaderBaseBinding extends ViewDataBinding {

    public final IconLabelBinding subHeader;

    public final TextView descriptionText;

    protected SubHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount,
            IconLabelBinding subHeader, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.subHeader = subHeader;
        this.descriptionText = descriptionText;
    }

}
