package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.garvefen.haiku.R;
import app.databinding.CheckRowBaseBinding;
import app.databinding.HeaderBaseBinding;
import app.device.DeviceClient;
import app.util.HaikuUtils;

/**
 * Checkbox list of selectable devices sorted by title, with an optional header row. Checking or
 * unchecking a row writes into its SelectableItem and then runs the change callback.
 */
public class CheckableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final String headerText;
    private final Callable changeCallback;
    /**
     * Owned by the adapter. setItems copies into it, so sorting never reorders the caller's list.
     */
    private final List<SelectableItem> items = new ArrayList<>();

    /**
     * Initializes a new Adapter instance using the specified context and list of items,
     * with an optional header string that will display at the top of the list if not empty.
     *
     * @param context    The context to use to inflate the rows.
     * @param headerText (Optional) The text to display in a header at the top of the list.
     * @param items      The list of items to display.
     * @param callback   A callback that will be executed when the user checks or
     *                   unchecks any of the items.
     */
    public CheckableListAdapter(Context context, String headerText,
                                List<SelectableItem> items, Callable callback) {
        this.context = context;
        this.headerText = headerText;
        // setItems never reads the callback, so it can run before changeCallback is assigned.
        setItems(items);
        this.changeCallback = callback;
    }

    /* Compares two items by their titles, ignoring case. */
    private static int compareByTitle(
            SelectableItem item1, SelectableItem item2) {
        return item1.getTitle().compareToIgnoreCase(item2.getTitle());
    }

    /* Sorts the items in this CheckableListAdapter by title. */
    private void sortItems() {
        // Collections.sort is stable, so items whose titles match ignoring case keep their input
        // order.
        Collections.sort(items, (item1, item2) -> compareByTitle(item1, item2));
    }

    /**
     * Replaces the items displayed by this CheckableListAdapter with the specified list and sorts
     * them.
     *
     * @param items The list of items to be displayed by this CheckableListAdapter instance.
     */
    public void setItems(List<SelectableItem> items) {
        // Clearing first makes this a full replacement. An empty list leaves only the header row,
        // if there is one.
        this.items.clear();
        this.items.addAll(items);
        sortItems();
    }

    /**
     * Gets the number of items currently in this CheckableListAdapter.
     *
     * @return The number of items currently in this Adapter.
     */
    @Override
    public int getItemCount() {
        // Include the header view as an item if one was specified...
        return TextUtils.isEmpty(headerText) ? items.size() : items.size() + 1;
    }

    /**
     * Gets the type of view to use for the specified position in this CheckableListAdapter.
     *
     * @param position The position of the view for which to provide a display.
     * @return An integer representing the type of view being used, where zero indicates the header
     * view and one indicates a checkable list item view.
     */
    @Override
    public int getItemViewType(int position) {
        return isHeaderVisible(position)
                // If a header display is specified, the header will always be at position zero:
                ? 0
                // A header is specified but not displayed at the specified position OR
                // the list doesn't display a header:
                : 1;
    }

    /* Indicates if a header is visible at the specified position of this CheckableListAdapter. */
    private boolean isHeaderVisible(int position) {
        // Both null and "" count as no header, since TextUtils.isEmpty treats them alike.
        return position == 0 && !TextUtils.isEmpty(headerText);
    }

    /**
     * Sets the contents of the view holder at the specified position to the
     * item at the specified position of the underlying list. Note that a header view, if present,
     * is not part of the underlying list, its position is immediately prior to the first item.
     *
     * @param holder   The view holder to be updated with the specified position within the list.
     * @param position The position at which the view holder is to be updated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a header and three items the count is 4: position 0 is the header, and positions 1
        // to 3 map to items 0 to 2.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).setHeaderTitle(headerText);

        } else if (holder instanceof CheckableViewHolder) {
            // Make sure the header isn't counted in the index...
            int index = TextUtils.isEmpty(headerText) ? position : position - 1;
            // If the position is out-of-range, don't proceed.
            if (index < 0 || index >= items.size())
                return;
            CheckableViewHolder checkableHolder = (CheckableViewHolder) holder;
            // The item must be attached before lockChecked or setChecked, since both can reach
            // onCheckedChanged, which writes into the attached item.
            checkableHolder.setItem(items.get(index));
            checkableHolder.setTitle(items.get(index).getTitle());
            // The item's sortKey value is used as the row's icon resource id.
            checkableHolder.setIcon(SelectableItem.getSortKey(items.get(index)));
            // For a pinned item, lockChecked also marks the item selected, so the following
            // setChecked keeps the box checked.
            if (items.get(index).isPinned()) {
                checkableHolder.lockChecked();
            } else {
                checkableHolder.binding.rowLayout.setEnabled(true);
                checkableHolder.binding.checkBox.setEnabled(true);
                checkableHolder.binding.includedRow.titleText.setAlpha(1f);
            }
            // CompoundButton calls its change listener only when the state actually changes.
            // Binding a recycled row can therefore still run the change callback.
            checkableHolder.setChecked(items.get(index).isSelected());
        }
    }

    /**
     * Returns a new view holder for the specified view type.
     *
     * @param parent The parent view group for this CheckableListAdapter.
     * @param type   The type used to determine which binding to create.
     * @return A new RecyclerView.ViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder = null;
        if (type == 0) {  // View type zero is the header.
            HeaderBaseBinding headerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.control_padded_list_header, parent, false);
            holder = new HeaderViewHolder(headerBinding);

        } else {  // View type 1 is an item in the List.
            // Any type other than 0 gets a checkable row.
            CheckRowBaseBinding checkableRowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.control_image_header_and_checkbox, parent, false);
            holder = new CheckableViewHolder(checkableRowBinding);
        }

        return holder;
    }

    /**
     * Gets the underlying list of items.
     *
     * @return The list containing the items of this CheckableListAdapter instance.
     */
    public List<SelectableItem> getItems() {
        // Returns the live internal list, so callers see the current selected states. Changes made
        // through it are not announced to the RecyclerView.
        return items;
    }

    /**
     * Holds a device client together with its icon resource, pinned and selected state.
     */
    public static class SelectableItem {
        private final DeviceClient entry;
        private int sortKey;
        private boolean pinned;
        private boolean selected;

        public SelectableItem(DeviceClient client, int key, boolean fixed, boolean active) {
            entry = client;
            sortKey = key;
            pinned = fixed;
            selected = active;
        }

        static int getSortKey(SelectableItem item) {
            return item.sortKey;
        }

        /**
         * The row holder writes selection changes through this setter.
         */
        static void setSelected(SelectableItem item, boolean enabled) {
            item.selected = enabled;
        }

        public DeviceClient getEntry() {
            return entry;
        }

        /**
         * Read on every comparison during sorting as well as when binding.
         */
        public String getTitle() {
            return entry.getDeviceInfo().getStatusController().getName();
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isPinned() {
            return pinned;
        }

    }

    /**
     * A view holder for displaying a text Header at the top of the list.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final HeaderBaseBinding binding;

        /**
         * Constructs a new HeaderViewHolder for the specified binding.
         *
         * @param itemBinding A binding used for the layout of this view holder.
         */
        HeaderViewHolder(HeaderBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        /**
         * Sets the header text to the specified string.
         *
         * @param headerText The text to use for the Header title.
         */
        void setHeaderTitle(String headerText) {
            // The header text view sits inside an included layout nested in the header binding.
            binding.header.textView.setText(headerText);
        }

    }

    /**
     * A View Holder for the Checkable List View, allows a list of items to be displayed along with
     * a checkbox and icon. The row can be disabled programmatically.
     */
    public class CheckableViewHolder extends RecyclerView.ViewHolder {

        private final CheckRowBaseBinding binding;
        private SelectableItem item;

        /**
         * Constructs a new CheckableViewHolder for the specified binding.
         *
         * @param itemBinding The binding that includes both the checkbox and the row used for
         *                    this view holder.
         */
        CheckableViewHolder(CheckRowBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Runs once per holder, not per bind, so the leading view stays disabled for every
            // item this holder shows.
            HaikuUtils.disableView(binding.includedRow.leftIcon);

            binding.checkBox.setOnCheckedChangeListener(
                    (button, checked) -> onCheckedChanged(button, checked));
            // A row click toggles the checkbox, so both paths end in onCheckedChanged.
            binding.rowLayout.setOnClickListener(view -> onRowClicked(view));
        }

        private void onCheckedChanged(CompoundButton button, boolean checked) {
            // The item is updated before the callback runs, so the callback sees the new
            // selection.
            SelectableItem.setSelected(item, checked);
            try {
                changeCallback.call();
            } catch (Exception e) {
                // A failing callback is only logged. The checkbox and the item keep the new state.
                e.printStackTrace();
            }
        }

        private void onRowClicked(View view) {
            binding.checkBox.toggle();
        }

        /**
         * Locks the row checked, preventing further changes to the attached item's selected state.
         */
        public void lockChecked() {
            // Disabling the row stops row clicks from toggling the box. The checkbox itself is
            // disabled below.
            binding.rowLayout.setEnabled(false);
            // If the box was unchecked, this fires onCheckedChanged and the change callback before
            // the checkbox is disabled.
            binding.checkBox.setChecked(true);
            binding.checkBox.setEnabled(false);
            binding.includedRow.titleText.setAlpha(0.5f);
            // Written directly as well, because setChecked(true) does not call the listener when
            // the box was already checked.
            SelectableItem.setSelected(item, true);
        }

        /**
         * Changes the checked state of the row's checkbox.
         *
         * @param isChecked The new checked state.
         */
        public void setChecked(boolean isChecked) {
            binding.checkBox.setChecked(isChecked);
        }

        /**
         * Sets the item attached to the row view, whose selected state is updated when the
         * checkbox changes.
         *
         * @param selectableItem The SelectableItem attached to this row.
         */
        void setItem(SelectableItem selectableItem) {
            this.item = selectableItem;
        }

        /**
         * Sets the icon of the row view to the specified Resource Id.
         *
         * @param iconRes The resource id of the intended icon.
         */
        public void setIcon(int iconRes) {
            binding.includedRow.leftIcon.setImageResource(iconRes);
        }

        /**
         * Sets the title of the row view to the specified title.
         *
         * @param title The title of the row.
         */
        void setTitle(String title) {
            binding.includedRow.titleText.setText(title);
        }

    }

}
