/*
 * Lists firmware updaters; each row shows the device's icon, its name and a status description
 * resolved with the adapter's context. The view holder looks up its child views once, so binding
 * only sets content. Rows are read by position from a plain ArrayList.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.garvefen.haiku.R;
import com.garvefen.haiku.network.FirmwareUpdater;

public class ImageTitleAdapter extends RecyclerView.Adapter<ImageTitleAdapter.ImageTitleViewHolder> {

    private Context context;
    private ArrayList<FirmwareUpdater> items;

    public ImageTitleAdapter(Context context, ArrayList<FirmwareUpdater> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ImageTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ImageTitleViewHolder(inflater.inflate(R.layout.title_stat_image, parent, false));
    }

    /**
     * Swaps the list reference without notifying RecyclerView, so the caller must request a redraw
     * afterwards.
     */
    public void setItems(ArrayList<FirmwareUpdater> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public FirmwareUpdater getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageTitleViewHolder holder, int position) {
        bindItem(holder, position);
    }

    private void bindItem(ImageTitleViewHolder holder, int position) {
        FirmwareUpdater item = getItem(position);
        // All three values are reached through getDeviceProxy(), so each updater needs a proxy
        // with device info and a named status controller.
        ImageTitleViewHolder.getImageView(holder).setImageResource(item.getDeviceProxy().getIconResId());
        ImageTitleViewHolder.getTitleView(holder).setText(item.getDeviceProxy().getDeviceInfo().getStatusController().getName());
        ImageTitleViewHolder.getSubtitleView(holder).setText(item.getFirmwareUpdaterStatus().getDescription(context));
    }

    public class ImageTitleViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private View separatorView;
        private TextView titleView;
        private TextView subtitleView;

        protected ImageTitleViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_view);
            separatorView = view.findViewById(R.id.separator_view);
            titleView = view.findViewById(R.id.summary_title);
            subtitleView = view.findViewById(R.id.summary_subtitle);
        }

        /**
         * These static accessors let the enclosing adapter read the holder's private fields by
         * passing the holder in.
         */
        static TextView getSubtitleView(ImageTitleViewHolder holder) {
            return holder.subtitleView;
        }

        static ImageView getImageView(ImageTitleViewHolder holder) {
            return holder.imageView;
        }

        static TextView getTitleView(ImageTitleViewHolder holder) {
            return holder.titleView;
        }

    }

}
