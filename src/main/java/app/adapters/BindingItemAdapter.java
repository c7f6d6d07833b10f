/*
 * Shows each access point as a data-bound row with its icon and a mode description, and sends taps
 * through the base adapter's click listener. onCreateViewHolder stores the inflated binding and
 * its context in adapter fields. The BindingViewHolder constructor then reads its views from that
 * stored binding, so each holder must be built right after its inflate. On each bind, the shared
 * HaikuModeManager instance is initialised with the row's access point and context before its
 * description is read for the title.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.garvefen.haiku.R;
import app.databinding.IconLabelBaseBinding;
import app.device4.AccessPoint;
import app.haiku.HaikuModeManager;

public class BindingItemAdapter extends BaseItemAdapter {

    private Context context;
    /**
     * Refers only to the most recently inflated row, since every onCreateViewHolder call
     * overwrites it.
     */
    private IconLabelBaseBinding binding;

    public BindingItemAdapter(List<AccessPoint> accessPoints, AdapterView.OnItemClickListener itemClickListener) {
        super(accessPoints, itemClickListener);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.list_haiku_access_point, parent, false);
        context = binding.iconView.getContext();
        View view = binding.getRoot();
        return new BindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccessPoint item = super.getItem(position);
        HaikuModeManager modeManager = HaikuModeManager.getInstance();
        modeManager.init(item, context);
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        viewHolder.titleView.setText(modeManager.getModeDescription(context));
        viewHolder.iconView.setImageResource(item.getIconResId());
    }

    public class BindingViewHolder extends ClickableViewHolder {
        ImageView iconView;
        TextView titleView;

        public BindingViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = binding.labelText;
            iconView = binding.iconView;
        }
    }

}
