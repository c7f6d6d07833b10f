/*
 * Shows a device group's controls as three panels, a row of header buttons and room buttons, and
 * sends the user's changes back to the group. The three panels are a fan panel with switch and
 * speed slider, a row with a switch and two sliders, and a status card with a level bar. onResume
 * sets up the sliders, subscribes stateListener to the group and redraws every panel; each later
 * event redraws them again, and onPause or onStop disposes the subscription. Switches and sliders
 * call the group's broadcast and set methods. Switch states are written with their listeners
 * detached so a redraw sends nothing back, and slider redraws are held off for two seconds after a
 * release. setThermostat must be called before the fragment is shown, and host must be set through
 * ThermostatFragmentHelper before the multi-room button is used.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.TransitionManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar.OnProgressChangeListener;

import app.databinding.ScrollFormBaseBinding;
import app.device.DeviceClient;
import app.device3.DeviceManager;
import app.device4.DeviceGroup;
import app.device4.ItemEvent;
import app.dialog.MultiRoomSelectDialog;
import app.dialog.SingleRoomSelectDialog;
import app.haiku.SeekBarFormatter;
import app.ui3.ConfigFragment;
import app.ui3.ProfileFragment;
import app.util.HaikuUtils;
import app.callback.ResultCallback;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public class ThermostatFragment extends BaseBackStackFragment {
    /**
     * Passed as the first argument of thermostat.subscribe and used as the log tag in the slider
     * listeners.
     */
    private static final String tag = "h";
    private ScrollFormBaseBinding binding;
    private DeviceGroup thermostat;
    /**
     * Open from onResume until onPause or onStop; stateListener redraws only while it is not
     * disposed, so an event that arrives afterwards leaves the views alone.
     */
    private Disposable subscription;
    /**
     * Package-private so ThermostatFragmentHelper can assign it; read only by the multi-room
     * button, through host.getConnectedDevices().
     */
    DeviceManager host;
    private boolean ignoringBrightness = false;

    /**
     * Release times of the two row sliders in uptime milliseconds, read by
     * isSliderRecentlyTouched. Starting at -2000 makes the elapsed time exceed 2000 on the first
     * check, because uptime is never negative, so the first redraw is not held off.
     */
    long lastFirstSliderTouch = -2000;
    long lastSecondSliderTouch = -2000;
    /**
     * Time of the last value sent during a drag, shared by both row sliders; -250 lets the first
     * drag change pass isTouchDelayPassed.
     */
    long lastUserTouch = -250;

    /**
     * Fan switch: sends the on/off text to the group, then redraws the switch and the fan slider
     * from the group's state.
     */
    private CompoundButton.OnCheckedChangeListener primarySwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            thermostat.broadcastFanValue(HaikuUtils.getOnOffText(isChecked));
            updateFanSwitch();
        }
    };

    /**
     * Row switch: after sending, updateScheduleSwitch re-reads away mode and redraws the switch
     * and both row sliders.
     */
    private CompoundButton.OnCheckedChangeListener secondarySwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            thermostat.setLightValue(HaikuUtils.getOnOffText(b));
            updateScheduleSwitch();
        }
    };

    /**
     * Status card toggle: sends the same light value as secondarySwitchListener, then redraws the
     * toggle from allHaveMotion.
     */
    private CompoundButton.OnCheckedChangeListener tertiarySwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            thermostat.setLightValue(HaikuUtils.getOnOffText(b));
            updateHoldSwitch();
        }
    };

    /**
     * Opens SupportFragment for the device that getSingleActiveDevice returns, or the list of the
     * whole group when it returns null; both screens use the same replaceFragment flags.
     */
    private View.OnClickListener openDetailsListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            DeviceClient single = thermostat.getSingleActiveDevice();
            if(single != null){
                SupportFragment extendedFragment = new SupportFragment();
                extendedFragment.setItem(single);
                mainActivity.replaceFragment(extendedFragment, true, true);
            }
            else {
                ItemListFragment itemListFragment = new ItemListFragment();
                itemListFragment.setModel(thermostat);
                mainActivity.replaceFragment(itemListFragment, true, true);
            }
        }
    };

    /**
     * Runs for each event from the group subscription. A disposed subscription skips the redraw. A
     * direction of FWD or REV, in any case, also resets the fan slider maximum, which
     * updateMaxSetpointRange picks from allFanReversed.
     */
    Consumer<ItemEvent> stateListener = new Consumer<ItemEvent>() {
        @Override
        public void accept(ItemEvent hand) {
            if(subscription != null && !subscription.isDisposed()) {
                refreshAllPanels();
            }
            if(hand != null && hand.getDirection() != null &&
                    (hand.getDirection().equalsIgnoreCase("FWD") || hand.getDirection().equalsIgnoreCase("REV"))){
                updateMaxSetpointRange();
            }
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.thermostat, menu);
        final MenuItem item = menu.findItem(R.id.menu_button_profile);
        // The same isUnnamed test in onOptionsItemSelected decides whether this item opens ProfileFragment or
        // ConfigFragment, so the title matches the target.
        if(thermostat.isUnnamed()){
            item.setTitle(getString(R.string.set_an_alias));
        }
        else {
            item.setTitle(getString(R.string.rename));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);
        // Makes onCreateOptionsMenu run, and that method reads thermostat, so the group must be
        // set before this point.
        setHasOptionsMenu(true);
        // The update methods return early while this binding is null.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_rooms_devices, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens ProfileFragment for the first device of an unnamed group, and ConfigFragment for
        // the group otherwise; returning true marks the item as handled.
        if(item.getItemId() == R.id.menu_button_profile){
            if(thermostat.isUnnamed()){
                ProfileFragment profile = new ProfileFragment();
                profile.attachProfile(thermostat.getFirstDevice());
                mainActivity.showFragment(profile);
            }
            else {
                ConfigFragment config = new ConfigFragment();
                config.setModel(thermostat);
                mainActivity.showFragment(config);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the activity when the listener is bound. The settings screen is pushed onto the
     * back stack so Back returns here; setTransition(0) asks for no transition animation.
     */
    private void bindPanelOneClick(){
        FragmentActivity manager = getActivity();
        binding.headerSection.fourthButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SettingsFragment2 packerFrag = new SettingsFragment2();
                packerFrag.setViewModel(thermostat);
                manager.getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, packerFrag).addToBackStack(null).commit();
            }
        });
    }

    private void bindPanelTwoClick(){
        FragmentActivity manager = getActivity();
        binding.headerSection.fifthButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ToggleSettingsFragment packerFrag = new ToggleSettingsFragment();
                packerFrag.setModel(thermostat);
                manager.getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, packerFrag).addToBackStack(null).commit();
            }
        });
    }

    /**
     * Throttles values sent during a drag. With lastUserTouch at 1000, a change at 1200 (200 ms
     * later) is not sent; a change at 1300 (300 ms later) is sent and moves lastUserTouch to 1300.
     */
    private boolean isTouchDelayPassed(){
        return SystemClock.uptimeMillis() - lastUserTouch > 250;
    }

    /**
     * The panels use GONE rather than INVISIBLE, so a hidden panel frees its space in the layout.
     */
    private void setPanelOneVisible(boolean visible) {
        if(visible){
            binding.cardSection.getRoot().setVisibility(View.VISIBLE);
        }
        else {
            binding.cardSection.getRoot().setVisibility(View.GONE);
        }
    }

    private void setPanelTwoVisible(boolean visible) {
        if(visible){
            binding.footerSection.cardContainer.setVisibility(View.VISIBLE);
        }
        else {
            binding.footerSection.cardContainer.setVisibility(View.GONE);
        }
    }

    private void setPanelThreeVisible(boolean visible) {
        if(visible){
            binding.detailSection.rowCard.setVisibility(View.VISIBLE);
        }
        else {
            binding.detailSection.rowCard.setVisibility(View.GONE);
        }
    }

    /**
     * Each header row is shown only when its first flag holds for the group, and its icon is
     * tinted by its second flag.
     */
    private void updateCardButtons() {
        bindCardRow(binding.headerSection.fourthLayout, binding.headerSection.fourthButton, thermostat.allHaveCycle(), thermostat.allHaveOutputs());
        bindCardRow(binding.headerSection.firstLayout, binding.headerSection.closeButton, thermostat.allHaveHeat(), thermostat.allHaveTimer());
        bindCardRow(binding.headerSection.secondLayout, binding.headerSection.secondButton, thermostat.allHaveLock(), thermostat.allHaveSensors());
        bindCardRow(binding.headerSection.thirdLayout, binding.headerSection.thirdButton, thermostat.allHaveAwayReady(), thermostat.allAwayModeOn());
        bindCardRow(binding.headerSection.fifthLayout, binding.headerSection.fifthButton, thermostat.allSettingsOn(), thermostat.allSettingsOnOscillating());
    }

    /**
     * Only visible rows are tinted; a hidden row keeps its drawable as it was.
     */
    private void bindCardRow(RelativeLayout layout, ImageButton button, boolean active, boolean tint){
        layout.setVisibility(active ? View.VISIBLE : View.GONE);
        if(active){
            Drawable img = button.getDrawable();
            HaikuUtils.tintIconByState(getContext(), img, tint);
        }
    }

    @Override
    public void onPause() {
        disposeSubscription();
        super.onPause();
    }

    /**
     * The level picks a single color resource, which is applied to the bar tint and both texts,
     * and a label that becomes the detail text.
     */
    private void bindTemperatureColors(int level) {
        int temperatureColor = HaikuUtils.getAirQualityColor(level);
        String colorProgress = HaikuUtils.getAirQualityLabel(getContext(), level);
        binding.cardSection.uvcLife.progressBar.setProgressTintList(getResources().getColorStateList(temperatureColor));
        binding.cardSection.uvcLife.titleText.setTextColor(ContextCompat.getColor(getContext(), temperatureColor));
        binding.cardSection.uvcLife.detailText.setTextColor(ContextCompat.getColor(getContext(), temperatureColor));
        binding.cardSection.uvcLife.detailText.setText(colorProgress);
    }

    private void refreshStatusPanel() {
        // The card appears only when allActive holds; its toggle and level are redrawn before it
        // is shown.
        if(thermostat.allActive()){
            updateHoldSwitch();
            refreshTemperature();
            setPanelOneVisible(true);
        }
        else {
            setPanelOneVisible(false);
        }
    }

    private void refreshTemperature(){
        // The maximum level is turned into a percent once and used for the color, the text and the
        // bar, so all three match.
        int batteryPercent = HaikuUtils.toBatteryPercent(thermostat.getMaxLevel());
        bindTemperatureColors(batteryPercent);
        showTemperatureLabel(batteryPercent);
    }

    private void showTemperatureLabel(int batteryPercent) {
        String levelReadout = getString(R.string.pct_level, HaikuUtils.intToString(batteryPercent));
        binding.cardSection.uvcLife.titleText.setText(levelReadout);
        binding.cardSection.uvcLife.progressBar.setProgress(batteryPercent);
    }

    private void updateHoldSwitch() {
        if(binding == null){
            return;
        }
        boolean b = thermostat.allHaveMotion();
        // The listener is detached around setChecked so that drawing the group's state does not
        // call tertiarySwitchListener and send a value back.
        binding.cardSection.toggle.setOnCheckedChangeListener(null);
        binding.cardSection.toggle.setChecked(b);
        binding.cardSection.toggle.setOnCheckedChangeListener(tertiarySwitchListener);
        binding.cardSection.detail.setOnClickListener(openDetailsListener);
    }

    private void refreshModePanel() {
        // The fan panel is filled and shown only when allHaveFan holds.
        if(thermostat.allHaveFan()){
            updateHeadline();
            updateModeLabel();
            updateFanSwitch();
            updateFanSpeed();
            setPanelTwoVisible(true);
        }
        else {
            setPanelTwoVisible(false);
        }
    }

    /**
     * Uses the same maxima as setUpFanSlider: 4 when the fan is reversed and 7 otherwise;
     * stateListener calls it for direction events.
     */
    private void updateMaxSetpointRange(){
        if(binding == null){
            return;
        }
        if(thermostat.allFanReversed()){
            binding.footerSection.seekbarControl.seekBar.setMax(4);
        }
        else {
            binding.footerSection.seekbarControl.seekBar.setMax(7);
        }
    }

    private void updateModeLabel(){
        if(binding == null){
            return;
        }
        String mode = "";
        int labelVisibility = View.GONE;
        // Only HEATING and COOLING produce a label; any other preset leaves the subtitle GONE with
        // empty text.
        switch(thermostat.getFanPreset()){
            case "HEATING":
                mode = getResources().getString(R.string.heating);
                labelVisibility = View.VISIBLE;
                break;
            case "COOLING":
                mode = getResources().getString(R.string.cooling);
                labelVisibility = View.VISIBLE;
                break;
        }
        binding.footerSection.subtitleText.setVisibility(labelVisibility);
        binding.footerSection.subtitleText.setText(mode);
    }

    private void updateFanSpeed() {
        if(binding == null){
            return;
        }
        int maxTarget = thermostat.getFanMode();
        boolean setting = thermostat.allFanSettingsSet();
        // A fan mode of 0 leaves the slider's progress as it was, which keeps it inside the range
        // that starts at 1. INVISIBLE rather than GONE keeps the slider's space while fan settings
        // are off.
        if(setting && maxTarget != 0){
            binding.footerSection.seekbarControl.seekBar.setProgress(maxTarget);
        }
        int sliderVisibility = setting ? View.VISIBLE : View.INVISIBLE;
        binding.footerSection.seekbarControl.seekBar.setVisibility(sliderVisibility);
    }

    private void updateFanSwitch() {
        if(binding == null){
            return;
        }
        boolean setting = thermostat.allFanSettingsSet();
        // Detached for the same reason as in updateHoldSwitch. The slider is redrawn afterwards
        // because its visibility follows the same flag.
        binding.footerSection.toggleSwitch.setOnCheckedChangeListener(null);
        binding.footerSection.toggleSwitch.setChecked(setting);
        binding.footerSection.toggleSwitch.setOnCheckedChangeListener(primarySwitchListener);
        updateFanSpeed();
    }

    private void updateHeadline() {
        if(binding == null){
            return;
        }
        String s = getString(R.string.circulation);
        // The reverse word is added after the circulation title only while allFanReversed holds.
        if(thermostat.allFanReversed()){
            s += " " + getString(R.string.reverse);
        }
        binding.footerSection.titleText.setText(s);
    }

    // True while the slider is pressed or within two seconds of its last release.
    private boolean isSliderRecentlyTouched(DiscreteSeekBar slider, long time){
        // Example: released at 10000 and checked at 11500, the delta of 1500 is not over 2000, so
        // the result is true; at 12500 it is false unless the slider is pressed.
        long deltaTime = SystemClock.uptimeMillis() - time;
        boolean b = deltaTime > 2000;
        return slider.isPressed() || !b;
    }

    private void updateFirstSlider(){
        if(binding == null){
            return;
        }
        DiscreteSeekBar firstSlider = binding.detailSection.rowSection.seekBar;
        // Skipped right after a touch so that a redraw does not move the thumb the user has just
        // set.
        if(isSliderRecentlyTouched(firstSlider, lastFirstSliderTouch)){
            return;
        }
        int maxTarget = thermostat.getHeatTarget();
        boolean settingId = thermostat.allHaveAwayMode();
        // A heat target of 0 leaves the progress unchanged; the slider is visible only while
        // allHaveAwayMode holds.
        if(settingId && maxTarget != 0){
            firstSlider.setProgress(maxTarget);
        }
        int sliderVisibility = settingId ? View.VISIBLE : View.INVISIBLE;
        firstSlider.setVisibility(sliderVisibility);
    }

    private void updateSecondSlider(){
        if(binding == null){
            return;
        }
        DiscreteSeekBar secondSlider = binding.detailSection.rowContainer.seekBar;
        if(isSliderRecentlyTouched(secondSlider, lastSecondSliderTouch)){
            return;
        }
        int min = thermostat.getCoolMin();
        boolean thermostats = thermostat.allHaveThermostat();
        boolean awayMode = thermostat.allHaveAwayMode();
        // The minimum is kept in hundreds: 1500 gives progress 15, and the listener sends progress
        // * 100, so 1500 goes back as 1500; 1550 truncates to 15 and would go back as 1500.
        secondSlider.setProgress(min / 100);
        if(thermostats == false) {
            binding.detailSection.rowContainer.rootLayout.setVisibility(View.GONE);
        }
        else {
            binding.detailSection.rowContainer.rootLayout.setVisibility(View.VISIBLE);
            // The slider's visibility changes only for a non-zero minimum, so a zero minimum keeps
            // whatever visibility the slider already had.
            if(min != 0){
                int visibility = awayMode ? View.VISIBLE : View.INVISIBLE;
                secondSlider.setVisibility(visibility);
            }
        }
    }

    private void refreshSecondPanel(){
        // The row panel is filled and shown only when allHaveLight holds.
        if(thermostat.allHaveLight()){
            updateScheduleLabel();
            updateScheduleSwitch();
            setPanelThreeVisible(true);
        }
        else {
            setPanelThreeVisible(false);
        }
    }

    private void updateScheduleLabel(){
        if(binding == null){
            return;
        }
        String s = "";
        int labelVisibility = View.GONE;
        // The subtitle shows only while allHaveAirPurifier holds; otherwise it is GONE with empty
        // text.
        if(thermostat.allHaveAirPurifier()){
            s = getResources().getString(R.string.pref_category_schedule);
            labelVisibility = View.VISIBLE;
        }
        binding.detailSection.rowSubtitle.setVisibility(labelVisibility);
        binding.detailSection.rowSubtitle.setText(s);
    }

    private void updateScheduleSwitch(){
        if(binding == null){
            return;
        }
        boolean awayMode = thermostat.allHaveAwayMode();
        // Detached so that setChecked does not call secondarySwitchListener; both sliders in the
        // row follow the same away-mode flag.
        binding.detailSection.rowSwitch.setOnCheckedChangeListener(null);
        binding.detailSection.rowSwitch.setChecked(awayMode);
        binding.detailSection.rowSwitch.setOnCheckedChangeListener(secondarySwitchListener);
        updateFirstSlider();
        updateSecondSlider();
    }

    private void refreshAllPanels(){
        if(binding == null){
            return;
        }
        // Child 0 is shown only when neither allHaveFan nor allHaveLight holds and
        // allHaveWallControls does; any other case shows child 1. The panels are redrawn and the
        // progress bar hidden only when fan or light holds, so with neither and no wall controls,
        // child 1 is shown without a redraw.
        int displayedVal = 1;
        if(!(thermostat.allHaveFan() || thermostat.allHaveLight())){
            if (thermostat.allHaveWallControls()) {
                displayedVal = 0;
            }
        }
        else {
            refreshModePanel();
            refreshSecondPanel();
            refreshStatusPanel();
            updateCardButtons();
            binding.progressBar.setVisibility(View.GONE);
        }
        // The transition runs only when the child actually changes, so repeated events do not
        // animate again.
        if(displayedVal != binding.contentSwitcher.getDisplayedChild()) {
            TransitionManager.beginDelayedTransition(binding.contentSwitcher);
            binding.contentSwitcher.setDisplayedChild(displayedVal);
        }
    }

    /**
     * On release the progress is always sent and the release time stored for
     * isSliderRecentlyTouched. During a drag, user changes are sent at most once every 250 ms, and
     * changes made by code (fromUser false) send nothing.
     */
    private OnProgressChangeListener createFirstSliderListener(){
        return new OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                thermostat.broadcastLockMode(seekBar.getProgress());
                lastFirstSliderTouch = SystemClock.uptimeMillis();
            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && isTouchDelayPassed()) {
                    lastUserTouch = SystemClock.uptimeMillis();
                    thermostat.broadcastLockMode(seekBar.getProgress());
                } else if (ignoringBrightness) {
                    Log.e(tag, "ignore brightness change");
                }
            }
        };
    }

    /**
     * Works like the first slider's listener, but scales by 100 to match getCoolMin; progress 15
     * sends 1500. Both listeners share lastUserTouch, so a drag on one slider also delays sends
     * from the other.
     */
    private OnProgressChangeListener createSecondSliderListener(){
        return new OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                thermostat.broadcastTimerValue(seekBar.getProgress() * 100);
                lastSecondSliderTouch = SystemClock.uptimeMillis();
            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && isTouchDelayPassed()) {
                    lastUserTouch = SystemClock.uptimeMillis();
                    thermostat.broadcastTimerValue(seekBar.getProgress() * 100);
                } else if (ignoringBrightness) {
                    Log.e(tag, "ignore brightness change");
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds the group to the layout and opens the subscription before the first redraw. The
        // sliders get their ranges before refreshAllPanels sets progress, and the remaining
        // listeners and click handlers are attached after it.
        binding.setViewModel(thermostat);
        subscription = thermostat.subscribe(tag, stateListener);
        setActionBarTitle(thermostat.getDeviceId());

        setUpFanSlider();
        setUpSecondSlider();
        refreshAllPanels();
        bindSwitchListeners();
        setUpFanSlider();
        setUpSecondSlider();
        applyTintColors();
        bindButtonClicks();
    }

    /**
     * Must be called before the fragment is shown: onCreateOptionsMenu, onResume and every
     * listener read this field without a null check.
     */
    public void setThermostat(DeviceGroup thermostat){
        this.thermostat = thermostat;
    }

    /**
     * Called from onPause and onStop; a disposed subscription stops stateListener from redrawing.
     */
    private void disposeSubscription(){
        // This method is called from both onPause and onStop. The isDisposed check makes the second call do
        // nothing.
        if(subscription != null && !subscription.isDisposed()){
            subscription.dispose();
        }
    }

    /**
     * Colors only the second row slider's thumb; the other sliders get their colors in their own
     * setup methods.
     */
    private void applyTintColors() {
        binding.detailSection.rowContainer.seekBar.setThumbColor(getResources().getColorStateList(R.color.hui_item_icon_bg),
                getResources().getColor(R.color.hui_item_icon_bg));
    }

    private void setUpFanSlider() {
        binding.footerSection.seekbarControl.seekBar.setThumbColor(getResources().getColorStateList(R.color.hui_item_icon_bg),
                getResources().getColor(R.color.hui_item_icon_bg));
        binding.footerSection.seekbarControl.seekBar.setNumericTransformer(new SeekBarFormatter());
        // Range 1 to 4 when reversed, 1 to 7 otherwise; the progress ends at the group's fan mode.
        if(thermostat.allFanReversed()){
            binding.footerSection.seekbarControl.seekBar.setMax(4);
        }
        else {
            binding.footerSection.seekbarControl.seekBar.setMax(7);
        }
        binding.footerSection.seekbarControl.seekBar.setMin(1);
        binding.footerSection.seekbarControl.seekBar.setProgress(1);
        binding.footerSection.seekbarControl.seekBar.setProgress(2);
        binding.footerSection.seekbarControl.seekBar.setProgress(thermostat.getFanMode());
        // The fan speed is sent only from onStopTrackingTouch, never while the progress changes. No
        // touch time is recorded for this slider.
        binding.footerSection.seekbarControl.seekBar.setOnProgressChangeListener(new OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                thermostat.broadcastFanSpeedIndex(seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
            }
        });
    }

    private void setUpSecondSlider() {
        // Configures the first row slider, not the second: range 1 to 16, progress from
        // getHeatTarget, listener from createFirstSliderListener.
        DiscreteSeekBar firstSlider = binding.detailSection.rowSection.seekBar;
        firstSlider.setThumbColor(getResources().getColorStateList(R.color.hui_item_icon_bg),
                getResources().getColor(R.color.hui_item_icon_bg));
        firstSlider.setMax(16);
        firstSlider.setMin(1);
        firstSlider.setProgress(1);
        firstSlider.setProgress(2);
        firstSlider.setProgress(thermostat.getHeatTarget());
        firstSlider.setOnProgressChangeListener(createFirstSliderListener());
    }

    private void bindHoldSwitch() {
        binding.cardSection.toggle.setOnCheckedChangeListener(tertiarySwitchListener);
    }

    private void bindFanSwitch() {
        binding.footerSection.toggleSwitch.setOnCheckedChangeListener(primarySwitchListener);
    }

    private void bindSecondSliderListener() {
        binding.detailSection.rowContainer.seekBar.setOnProgressChangeListener(createSecondSliderListener());
    }

    private void bindScheduleSwitch() {
        binding.detailSection.rowSwitch.setOnCheckedChangeListener(secondarySwitchListener);
    }

    /**
     * The redraws attach switch listeners only for panels that are shown, so this attaches them
     * all once; the second row slider's listener is set here because its setup method does not set
     * one.
     */
    private void bindSwitchListeners() {
        bindFanSwitch();
        bindScheduleSwitch();
        bindSecondSliderListener();
        bindHoldSwitch();
        bindPanelClicks();
    }

    /**
     * Room buttons: the single-room button is meant for unnamed groups, while the multi-room and
     * action buttons are meant for named ones, and visibility is set to match at the end.
     */
    private void bindButtonClicks() {
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built for the group's first device. Picking a room replaces this
                // fragment with a new one for the result, with no back stack entry, so Back does
                // not return to this screen.
                SingleRoomSelectDialog dialog = new SingleRoomSelectDialog(getContext(), getActivity(), (DeviceClient)thermostat.getDevices().get(0));
                dialog.setCallback(new ResultCallback<DeviceGroup>() {
                    @Override
                    public void onResult(DeviceGroup result) {
                        ThermostatFragment fragment = new ThermostatFragment();
                        fragment.setThermostat(result);
                        mainActivity.getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, fragment).commit();
                    }
                });
            }
        });

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads host, so ThermostatFragmentHelper.assignHost must have run. The progress
                // bar shown on a result is hidden again by refreshAllPanels once the fan or light
                // panels are drawn.
                MultiRoomSelectDialog dialog = new MultiRoomSelectDialog(getContext(), host.getConnectedDevices(), thermostat, thermostat.getDevices());
                dialog.setCallback(new ResultCallback<DeviceGroup>() {
                    @Override
                    public void onResult(DeviceGroup result) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.clearBackStack2();
            }
        });

        // An unnamed group shows only the single-room button; a named group shows the multi-room
        // and action buttons.
        if(thermostat.isUnnamed()){
            binding.firstButton.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            binding.messageText.setText(getString(R.string.set_room));
        }
        else {
            binding.secondButton.setVisibility(View.GONE);
            binding.messageText.setText(getString(R.string.rooms));
        }
    }

    /**
     * Binds the five header buttons whose rows updateCardButtons shows or hides.
     */
    private void bindPanelClicks() {
        bindPanelOneClick();
        bindPanelFourClick();
        bindPanelTwoClick();
        bindPanelSixClick();
        bindPanelFiveClick();
    }

    private void bindPanelFourClick(){
        FragmentActivity manager = getActivity();
        binding.headerSection.closeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                SettingsFragment packerFrag = new SettingsFragment();
                packerFrag.setViewModel(thermostat);
                manager.getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, packerFrag).addToBackStack(null).commit();
            }
        });
    }

    private void bindPanelFiveClick(){
        FragmentActivity manager = getActivity();
        binding.headerSection.secondButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // This is app.list.ItemListFragment, a different class from the ItemListFragment
                // that openDetailsListener opens.
                app.list.ItemListFragment packerFrag = new app.list.ItemListFragment();
                packerFrag.setRepository(thermostat);
                manager.getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, packerFrag).addToBackStack(null).commit();
            }
        });
    }

    private void bindPanelSixClick(){
        FragmentActivity manager = getActivity();
        binding.headerSection.thirdButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                DeviceSettingsFragment packerFrag = new DeviceSettingsFragment();
                packerFrag.setRoom(thermostat);
                manager.getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, packerFrag).addToBackStack(null).commit();
            }
        });
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onStop() {
        // If onPause has already disposed the subscription, this call does nothing.
        disposeSubscription();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

    }
}
