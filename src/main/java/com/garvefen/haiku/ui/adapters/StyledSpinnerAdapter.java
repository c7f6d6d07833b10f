package com.garvefen.haiku.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter whose dropdown shows the selected entry in bold.
 */
public class StyledSpinnerAdapter extends ArrayAdapter<String> {
    private int mSelectedIndex;

    public StyledSpinnerAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTypeface(null, position == mSelectedIndex ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
