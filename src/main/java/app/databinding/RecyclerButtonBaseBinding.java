/*
 * Holds a RecyclerView, two buttons, two text views and an ImageView, passed once by a concrete
 * subclass through the protected constructor and exposed as public final fields. The constructor's
 * parameter order differs from the field order, so callers must follow the parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonBaseBinding extends ViewDataBinding {

    public final Button retryButton;

    public final RecyclerView recyclerView;

    public final TextView statusText;

    public final ImageView statusIcon;

    public final TextView messageText;

    public final Button submitButton;

    protected RecyclerButtonBaseBinding(Object obj, View view, int i, RecyclerView recyclerView, Button submitButton, TextView statusText, ImageView statusIcon, TextView messageText, Button retryButton) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.messageText = messageText;
        this.retryButton = retryButton;
    }

}
