package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a titled list with a header, an empty text, a footer action and a progress bar.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public final TextView emptyView;

    public final TextView footerView;

    public final TextView headerView;

    public final RecyclerView listView;

    public final ProgressBar progressBar;

    public final TextView titleView;

    protected ListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView emptyView, TextView footerView, TextView headerView, RecyclerView listView,
            ProgressBar progressBar, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.listView = listView;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

}
