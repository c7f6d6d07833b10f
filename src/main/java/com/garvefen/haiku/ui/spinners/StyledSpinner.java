/*
 * Wraps an Android Spinner with a HintSpinnerAdapter built from a string array and caches the
 * current selection as both text and index. Instances come only from Builder.build, which runs the
 * private constructor. That constructor creates and attaches the adapter, applies the default
 * position, and installs a listener that keeps the cached item, the cached index and the adapter's
 * selected position in step as the user picks. getSelectedItem and getSelectedIndex read the
 * cached values.
 */
package com.garvefen.haiku.ui.spinners;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.garvefen.haiku.R;
import app.adapters.HintSpinnerAdapter;

import java.util.Arrays;

public class StyledSpinner {
    private final Context mContext;
    private Spinner mSpinner;
    private String[] mValues;
    private String mSelectedItem;
    private int mSelectedIndex;

    /**
     * Context, spinner and values must be set on the builder. defaultPosition is 0 if it was never
     * set and must be a valid index into values, because getItem is called with it.
     */
    private StyledSpinner(StyledSpinner.Builder builder) {
        mContext = builder.mContext;
        mSpinner = builder.mSpinner;
        final int defaultPosition  = builder.mDefaultPosition;
        mValues = builder.mValues;

        final HintSpinnerAdapter spinnerAdapter = getStyledSpinnerAdapter();
        spinnerAdapter.setSelectedPosition(defaultPosition);
        mSelectedItem = spinnerAdapter.getItem(defaultPosition);
        mSelectedIndex = defaultPosition;
        mSpinner.setAdapter(spinnerAdapter);
        // Selection is applied after setAdapter, so the position refers to the new adapter's
        // items.
        mSpinner.setSelection(defaultPosition, true);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Negative positions are ignored, so the cached selection keeps its last value.
                if (position >= 0) {
                    mSelectedItem = parent.getSelectedItem().toString();
                    mSelectedIndex = position;
                    spinnerAdapter.setSelectedPosition(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Arrays.asList returns a list backed by mValues, so the adapter reads the builder's array
     * rather than a copy.
     */
    private HintSpinnerAdapter getStyledSpinnerAdapter() {
        return new HintSpinnerAdapter(mContext,
                R.layout.spinner_dropdown_align_left, Arrays.asList(mValues));
    }

    public String getSelectedItem() {
        return mSelectedItem;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Each setter returns this so calls can be chained. Nothing is checked until build.
     */
    public static class Builder {
        private Context mContext;
        private Spinner mSpinner;
        private int mDefaultPosition;
        private String[] mValues;

        public Builder context(Context context) {
            mContext = context;
            return this;
        }

        public Builder spinner(Spinner spinner) {
            mSpinner = spinner;
            return this;
        }

        public Builder defaultPosition(int defaultPosition) {
            mDefaultPosition = defaultPosition;
            return this;
        }

        public Builder values(String[] values) {
            mValues = values;
            return this;
        }

        public StyledSpinner build() {
            return new StyledSpinner(this);
        }
    }
}
