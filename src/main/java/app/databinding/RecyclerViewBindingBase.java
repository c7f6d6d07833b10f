/*
 * Holds public final references to a CardView with a RelativeLayout, a RecyclerView and a
 * ProgressBar. The subclass finds these views and hands them to the constructor once; adapters and
 * progress visibility are left to other code.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , CardView cardView
            , RelativeLayout relativeLayout
            , RecyclerView recyclerView
            ) {
        // The local field count goes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }
}
