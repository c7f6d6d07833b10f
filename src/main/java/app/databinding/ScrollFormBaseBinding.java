/*
 * Holds a scrolling form: three buttons, a progress bar, a ViewSwitcher, a ScrollView, a message
 * TextView and four nested bindings of different types, all passed once by a subclass. It also
 * declares a DeviceGroup view model, kept in a protected field and set through the abstract
 * setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public abstract class ScrollFormBaseBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns or reads it; only subclasses can, through setViewModel or
     * directly.
     */
    protected DeviceGroup viewModel;

    public final Button actionButton;

    public final SwitchSettingsBinding cardSection;

    public final Button firstButton;

    public final BaseCardSwitchBinding footerSection;

    public final ToolbarItemBinding headerSection;

    public final TextView messageText;

    public final ViewSwitcher contentSwitcher;

    public final ScrollView scrollContainer;

    public final Button secondButton;

    public final SwitchRowBaseBinding detailSection;

    public final ProgressBar progressBar;

    /**
     * The arguments come in a different order from the field declarations, so subclasses must pass
     * them positionally.
     */
    protected ScrollFormBaseBinding(Object obj, View view, int i, Button firstButton, Button secondButton, ToolbarItemBinding headerSection, SwitchSettingsBinding cardSection, Button actionButton, BaseCardSwitchBinding footerSection, SwitchRowBaseBinding detailSection, ProgressBar progressBar, ViewSwitcher contentSwitcher, ScrollView scrollContainer, TextView messageText) {
        super(obj, view, i);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.headerSection = headerSection;
        this.cardSection = cardSection;
        this.actionButton = actionButton;
        this.footerSection = footerSection;
        this.detailSection = detailSection;
        this.progressBar = progressBar;
        this.contentSwitcher = contentSwitcher;
        this.scrollContainer = scrollContainer;
        this.messageText = messageText;
    }

    public abstract void setViewModel(DeviceGroup deviceGroup);

}
