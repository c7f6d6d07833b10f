/*
 * Holds a list screen's views: an ImageButton, two buttons, a title TextView, two LinearLayouts, a
 * RelativeLayout and a RecyclerView. A concrete subclass supplies all of them once through the
 * protected constructor, and they stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView titleView;

    public final LinearLayout toolbarContainer;

    public final LinearLayout listContainer;

    /**
     * RecyclerPanelBinding passes its root view here, so this field refers to the whole layout and
     * its tag is cleared by that subclass.
     */
    public final RelativeLayout emptyStateLayout;

    public final RecyclerView recyclerView;

    protected ToolbarListBinding(Object obj, View view, int i, ImageButton closeButton, LinearLayout toolbarContainer,
                                 Button primaryButton, Button secondaryButton, TextView titleView,
                                 LinearLayout listContainer, RelativeLayout emptyStateLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.closeButton = closeButton;
        this.toolbarContainer = toolbarContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.listContainer = listContainer;
        this.emptyStateLayout = emptyStateLayout;
        this.recyclerView = recyclerView;
    }

}
