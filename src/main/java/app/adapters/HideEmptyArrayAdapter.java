/*
 * Adapts strings for a spinner-style control: empty entries collapse out of the drop-down list,
 * and the selected item's text is drawn transparent. items is the same list handed to
 * ArrayAdapter, so positions line up with the superclass.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class HideEmptyArrayAdapter extends ArrayAdapter<String> {

    private List<String> items;

    public HideEmptyArrayAdapter(@NonNull Context context, int resource,
                                 @NonNull List<String> objects) {
        super(context, resource, objects);
        this.items = objects;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Empty entries are not shown in the drop down list:
        View view;
        if (TextUtils.isEmpty(items.get(position))) {
            // A fresh zero-height TextView marked GONE fills the slot, so an empty or null string
            // leaves no visible row; convertView is not reused.
            TextView emptyView = new TextView(getContext());
            view = emptyView;
            emptyView.setHeight(0);
            view.setVisibility(View.GONE);
        } else {
            // Passes null instead of convertView so a recycled zero-height placeholder is never
            // handed back to the superclass to refill.
            view = super.getDropDownView(position, null, parent);
            view.setBackgroundColor(Color.WHITE);
        }
        return view;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // The selected item's text is always drawn transparent:
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setTextColor(Color.TRANSPARENT);

        return view;
    }

}
