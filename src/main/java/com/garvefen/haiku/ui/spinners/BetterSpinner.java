package com.garvefen.haiku.ui.spinners;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The drop-down the room and address forms inflate from their layouts and fill through
 * setAdapter, setOnItemSelectedListener and setSelection.
 */
public class BetterSpinner extends AppCompatSpinner {

    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
