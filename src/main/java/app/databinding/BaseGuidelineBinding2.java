/*
 * Declares the fields of a row laid out against a ConstraintLayout Guideline: a button, an icon,
 * the guideline itself, and title and subtitle texts. GuidelineRowBinding fills them from its view
 * array; this class binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseGuidelineBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final ImageView icon;
    /**
     * A Guideline is a positioning helper that other views constrain against, and it draws nothing
     * itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected BaseGuidelineBinding2(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final Button button, @NonNull final ImageView icon, @NonNull final Guideline guideline, @NonNull final TextView titleText, @NonNull final TextView subtitleText) {
        super(bindingComponent, root, sourceId);
        this.button = button;
        this.icon = icon;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
