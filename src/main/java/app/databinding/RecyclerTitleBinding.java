/*
 * Holds a list and three text labels of a page as public final fields, set once by the
 * constructor. Subclasses pass firstLabel, then secondLabel, the list and footerLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public final TextView firstLabel;
    public final TextView footerLabel;
    public final RecyclerView list;
    public final TextView secondLabel;

    protected RecyclerTitleBinding(Object obj, View view, int i, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3) {
        super(obj, view, i);
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.list = recyclerView;
        this.footerLabel = textView3;
    }
}
