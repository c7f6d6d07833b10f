/*
 * Feeds a list of strings to a spinner through ArrayAdapter. Dropdown rows are built by
 * createView, which colours the row at selectedPosition differently from the rest;
 * setSelectedPosition changes that row and redraws. The closed spinner uses ArrayAdapter's default
 * view, with a branch that can show item 0 as hint text instead of as a value.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvefen.haiku.R;

import java.util.List;

public class HintSpinnerAdapter extends ArrayAdapter<String> {

    private List<String> items;
    private Context context;
    private boolean showHint;
    /**
     * -1 matches no row, so until setSelectedPosition is called every dropdown row uses the
     * inactive colour.
     */
    private int selectedPosition = -1;

    public HintSpinnerAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
        this.items = objects;
        this.context = context;
        this.showHint = false;
    }

    public View createView(int position, View view, ViewGroup parent){
        // A recycled row is reused as is; only a missing one is inflated.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.spinner_item_view, parent, false);
        }

        TextView text1 = view.findViewById(android.R.id.text1);
        text1.setText(items.get(position));

        // Both branches set a colour because a recycled row may still carry the highlight from
        // another position.
        if(position == selectedPosition){
            text1.setTextColor(ContextCompat.getColor(context, R.color.selectedText));
        }
        else{
            text1.setTextColor(ContextCompat.getColor(context, R.color.inactiveText));
        }

        return view;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged(); // Notify the adapter that the data has changed
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // Dropdown rows use the custom layout and highlight, not the resource given to the
        // constructor.
        view =  createView(position, view, parent);
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The closed spinner view comes from ArrayAdapter using the layout resource passed to the
        // constructor.
        view = super.getView(position, view, parent);
        if (showHint && position == 0) {
            ((TextView) view.findViewById(android.R.id.text1)).setText("");
            ((TextView) view.findViewById(android.R.id.text1)).setHint(getItem(0));
        }

        return view;
    }
}
