package com.afollestad.materialdialogs;

/**
 * Stands for com.afollestad.materialdialogs.DialogAction (material-dialogs 0.9.x): which button of
 * a {@link MaterialDialog} was pressed.
 */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
