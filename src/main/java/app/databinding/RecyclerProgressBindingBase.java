/*
 * Holds the list screen's RecyclerView, ProgressBar and three TextViews as public final fields, so
 * callers reach them without lookups. The constructor stores them in the argument order the
 * subclass passes, which differs from declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBindingBase extends ViewDataBinding {
    public final TextView emptyText;
    public final TextView footerText;
    public final TextView headerText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Forwards the local field count unchanged to ViewDataBinding.
     */
    protected RecyclerProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2, TextView textView, ProgressBar progressBar2, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
        this.emptyText = textView;
        this.progressBar = progressBar2;
        this.headerText = textView2;
        this.footerText = textView3;
    }
}
