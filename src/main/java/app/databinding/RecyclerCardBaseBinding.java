/*
 * Abstract holder for four views: a CardView, a RelativeLayout, a RecyclerView and a ProgressBar.
 * A subclass resolves them and passes them to the protected constructor, which stores each one in
 * a public final field; the class holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;

    protected RecyclerCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull CardView cardView
        , @NonNull RelativeLayout container
        , @NonNull RecyclerView recyclerView
        , @NonNull ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
