/*
 * Spinner adapter whose closed view hides the selected item's text by painting it transparent. In
 * the dropdown, entries with empty text collapse to a zero-height view, and the other entries get
 * a white background.
 */
package com.garvefen.haiku.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class InvisibleTextSpinnerAdapter extends ArrayAdapter<String> {
    private List<String> mItemList;

    public InvisibleTextSpinnerAdapter(@NonNull Context context, int resource, List<String> objects) {
        super(context, resource, objects);
        // Keeps the same list that was given to ArrayAdapter, so the emptiness check reads the
        // spinner's current entries.
        mItemList = objects;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Hide the text of the selected item
        ((TextView) view.findViewById(android.R.id.text1)).setTextColor(Color.TRANSPARENT);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v;
        // TextUtils.isEmpty treats null and "" alike, so both kinds of entry collapse.
        if (TextUtils.isEmpty(mItemList.get(position))) {
            // Collapse the dropdown view/space for empty text
            TextView tv = new TextView(getContext());
            tv.setHeight(0);
            tv.setVisibility(View.GONE);
            // The collapsed TextView is built fresh for each call and is never recycled.
            v = tv;
        } else {
            // Set visible items to have white background
            v = super.getDropDownView(position, null, parent);
            // super gets null as convertView, so a collapsed TextView from an empty entry is never
            // reused for a visible row. The row is inflated fresh before the white background is
            // set.
            v.setBackgroundColor(Color.WHITE);
        }
        return v;
    }
}
