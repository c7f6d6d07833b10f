/*
 * Holds the add button, empty-state text, item list and view switcher of a list screen as public
 * final fields, supplied once by a subclass constructor; the class binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ListScreenBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.ViewSwitcher viewSwitcher;

    /**
     * Arguments are stored in the same-named fields in the order given; FabListBinding passes
     * slots 4, 2, 3 and 1 here.
     */
    protected ListScreenBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.ViewSwitcher viewSwitcher
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.emptyText = emptyText;
        this.itemList = itemList;
        this.viewSwitcher = viewSwitcher;
    }
}
