package com.afollestad.materialdialogs.internal;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stands for com.afollestad.materialdialogs.internal.MDButton (material-dialogs 0.9.x): an action
 * button of a {@link com.afollestad.materialdialogs.MaterialDialog}, in the button bar style.
 */
public class MDButton extends AppCompatButton {
    public MDButton(Context context) {
        super(context, null, android.R.attr.buttonBarButtonStyle);
    }
}
