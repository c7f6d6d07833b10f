package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

/**
 * Base for the smart mode settings: a fan card and a lighting card, each with included rows and
 * their dividers, sharing one DeviceGroup view model.
 */
public abstract class SleepModeBaseBinding extends ViewDataBinding {

    public final CardView mainPanel;

    public final LinearLayout rowContainer;

    public final DetailCardBinding infoRow;

    public final TextView seekBarLabel;

    public final TextView seekBarHeader;

    public final TwoTextBinding firstField;

    public final View heatDivider;

    public final DiscreteSeekBarBaseBinding secondHeader;

    public final TwoTextBinding fifthField;

    public final View brightnessFollowDivider;

    public final TwoTextBinding thirdField;

    public final View humidityFollowDivider;

    public final TwoTextBinding fourthField;

    public final View brightnessDivider;

    public final TwoTextBinding secondField;

    public final View humidityDivider;

    public final LinearLayout rootLayout;

    public final TextView firstTitle;

    public final TextView secondTitle;

    public final CardView settingSubpanel;

    public final LinearLayout footerRow;

    public final SwitchRowBindingBase2 switchRow;

    public final View seekBarDivider;

    @Nullable
    protected DeviceGroup viewModel;

    protected SleepModeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CardView mainPanel
            , LinearLayout rowContainer
            , DetailCardBinding infoRow
            , TextView seekBarLabel
            , TextView seekBarHeader
            , TwoTextBinding firstField
            , View heatDivider
            , DiscreteSeekBarBaseBinding secondHeader
            , TwoTextBinding fifthField
            , View brightnessFollowDivider
            , TwoTextBinding thirdField
            , View humidityFollowDivider
            , TwoTextBinding fourthField
            , View brightnessDivider
            , TwoTextBinding secondField
            , View humidityDivider
            , LinearLayout rootLayout
            , TextView firstTitle
            , TextView secondTitle
            , CardView settingSubpanel
            , LinearLayout footerRow
            , SwitchRowBindingBase2 switchRow
            , View seekBarDivider
            ) {
        super(bindingComponent, root, localFieldCount);
        this.mainPanel = mainPanel;
        this.rowContainer = rowContainer;
        this.infoRow = infoRow;
        this.seekBarLabel = seekBarLabel;
        this.seekBarHeader = seekBarHeader;
        this.firstField = firstField;
        this.heatDivider = heatDivider;
        this.secondHeader = secondHeader;
        this.fifthField = fifthField;
        this.brightnessFollowDivider = brightnessFollowDivider;
        this.thirdField = thirdField;
        this.humidityFollowDivider = humidityFollowDivider;
        this.fourthField = fourthField;
        this.brightnessDivider = brightnessDivider;
        this.secondField = secondField;
        this.humidityDivider = humidityDivider;
        this.rootLayout = rootLayout;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.settingSubpanel = settingSubpanel;
        this.footerRow = footerRow;
        this.switchRow = switchRow;
        this.seekBarDivider = seekBarDivider;
    }

    public abstract void setViewModel(@Nullable DeviceGroup viewModel);

}
