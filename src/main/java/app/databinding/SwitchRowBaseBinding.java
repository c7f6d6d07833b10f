/*
 * Holds a card row with an icon, a Switch, two text views and two nested bindings of different
 * types, supplied once by a subclass through the protected constructor. A DeviceGroup view model
 * is declared in a protected field and assigned through the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public abstract class SwitchRowBaseBinding extends ViewDataBinding {
    protected DeviceGroup viewModel;

    public final SeekBarRowBaseBinding rowContainer;

    public final CardView rowCard;

    public final ImageView rowIcon;

    public final Switch rowSwitch;

    public final BaseSeekBarBinding rowSection;

    public final TextView rowSubtitle;

    public final TextView rowTitle;

    /**
     * The parameter order differs from the field order, so subclasses must pass the arguments
     * positionally.
     */
    protected SwitchRowBaseBinding(Object obj, View view, int i, SeekBarRowBaseBinding rowContainer, CardView rowCard, ImageView rowIcon, TextView rowTitle, Switch rowSwitch, TextView rowSubtitle, BaseSeekBarBinding rowSection) {
        super(obj, view, i);
        this.rowContainer = rowContainer;
        this.rowCard = rowCard;
        this.rowIcon = rowIcon;
        this.rowTitle = rowTitle;
        this.rowSwitch = rowSwitch;
        this.rowSubtitle = rowSubtitle;
        this.rowSection = rowSection;
    }

    public abstract void setViewModel(DeviceGroup deviceGroup);

}
