package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.BaseDualPanelBinding;
import app.databinding.BaseThreeImageBinding;
import app.databinding.BaseToolbarBinding;
import app.databinding.CardBaseBinding;
import app.databinding.ControlCardBinding;
import app.databinding.HeaderFieldBinding4;
import app.databinding.ListScreenBaseBinding;
import app.databinding.MotionControlsBaseBinding;
import app.databinding.RoomSettingsBindingBase;
import app.databinding.ScheduleBaseBinding;
import app.databinding.ScrollFormBaseBinding;
import app.databinding.SleepModeBaseBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ViewModelBinding;
import app.databinding.WhooshCardBinding;
import app.device.DeviceClient;
import app.device3.NetworkDeviceList;
import app.device4.SmartDevice;
import app.list.ScheduleFragment;
import app.ui3.ConfigFragment;
import app.ui3.ProfileFragment;
import haiku.ui.DeviceDetailFragment;
import haiku.ui.DeviceStatusFragment;

import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.activities.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.device.DeviceStandIn;

/**
 * The room and device screens, each opened from the room list as a user opens it, against the
 * device stand-in: set a control, then see what the device now holds and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomControlTest {
    private static final String FAN = "20:F8:5E:00:00:01";
    private static final String LIGHT = "20:F8:5E:00:00:02";
    private static final String PORCH = "20:F8:5E:00:00:03";
    private DeviceStandIn standIn;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        System.setProperty("haiku.lan.broadcast", DeviceStandIn.BROADCAST);
        standIn = new DeviceStandIn("Living Room Fan", FAN, "FAN,HAIKU,SENSEME", "Kitchen Light", LIGHT, "LIGHT,HAIKU",
                "Porch Fan", PORCH, "FAN,HAIKU,SENSEME");
        standIn.silence(PORCH);
        // The phone is on the Wi-Fi network where the devices are.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).addNetwork(ShadowNetwork.newInstance(1), wifi);
        shadowOf(network).setActiveNetworkInfo(wifi);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("MainPurpose", "Home")).setup();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        standIn.stop();
    }

    @Test
    public void fanOnTwoSpeedsWhooshAndOff() {
        ScrollFormBaseBinding room = binding(openRoom("Living Room"));
        tap(room.footerSection.toggleSwitch);
        until(() -> "ON".equals(standIn.value(FAN, "FAN;PWR")) && room.footerSection.toggleSwitch.isChecked());
        slide(room.footerSection.seekbarControl.seekBar, 3);
        until(() -> "3".equals(standIn.value(FAN, "FAN;SPD;ACTUAL")));
        slide(room.footerSection.seekbarControl.seekBar, 6);
        until(() -> "6".equals(standIn.value(FAN, "FAN;SPD;ACTUAL")));
        tap(room.headerSection.fifthButton);
        WhooshCardBinding whoosh = binding(shown(ToggleSettingsFragment.class));
        tap(whoosh.whooshControl.toggleSwitch);
        until(() -> "ON".equals(standIn.value(FAN, "FAN;WHOOSH;STATUS")) && whoosh.whooshControl.toggleSwitch.isChecked());
        tap(whoosh.whooshControl.toggleSwitch);
        until(() -> "OFF".equals(standIn.value(FAN, "FAN;WHOOSH;STATUS")) && !whoosh.whooshControl.toggleSwitch.isChecked());
        controller.get().onBackPressed();
        ScrollFormBaseBinding back = binding(shown(ThermostatFragment.class));
        tap(back.footerSection.toggleSwitch);
        until(() -> "OFF".equals(standIn.value(FAN, "FAN;PWR")) && !back.footerSection.toggleSwitch.isChecked());
    }

    @Test
    public void lightOnLevelAndColourTemperature() {
        ScrollFormBaseBinding room = binding(openRoom("Kitchen"));
        tap(room.detailSection.rowSwitch);
        until(() -> "ON".equals(standIn.value(LIGHT, "LIGHT;PWR")) && room.detailSection.rowSwitch.isChecked());
        slide(room.detailSection.rowSection.seekBar, 9);
        // The colour-temperature slider runs in hundreds of kelvin, over the light's 2200-5000 K.
        assertEquals(22, room.detailSection.rowContainer.seekBar.getMin());
        assertEquals(50, room.detailSection.rowContainer.seekBar.getMax());
        slide(room.detailSection.rowContainer.seekBar, 40);
        until(() -> "9".equals(standIn.value(LIGHT, "LIGHT;LEVEL;ACTUAL"))
                && "4000".equals(standIn.value(LIGHT, "LIGHT;COLOR;TEMP;VALUE")));
    }

    @Test
    public void motionModeAndTimeout() {
        tap(binding(openRoom("Living Room"), ScrollFormBaseBinding.class).headerSection.closeButton);
        MotionControlsBaseBinding motion = binding(shown(SettingsFragment.class));
        tap(motion.fanControl.toggle);
        until(() -> "ON".equals(standIn.value(FAN, "FAN;AUTO")) && motion.fanControl.toggle.isChecked());
        tap(motion.headerFieldControl.container);
        // The third choice is five minutes, which the device keeps in milliseconds.
        String choice = choose(2);
        until(() -> "300000".equals(standIn.value(FAN, "SNSROCC;TIMEOUT;CURR")));
        assertEquals(choice, motion.headerFieldControl.title.getText().toString());
    }

    @Test
    public void sleepAndSmartModes() {
        tap(binding(openRoom("Living Room"), ScrollFormBaseBinding.class).headerSection.thirdButton);
        CardBaseBinding sleep = binding(shown(DeviceSettingsFragment.class));
        tap(sleep.switchInclude.toggleSwitch);
        until(() -> "ON".equals(standIn.value(FAN, "SLEEP;STATE")) && sleep.switchInclude.toggleSwitch.isChecked());
        controller.get().onBackPressed();
        tap(binding(shown(ThermostatFragment.class), ScrollFormBaseBinding.class).headerSection.fourthButton);
        SleepModeBaseBinding smart = binding(shown(SettingsFragment2.class));
        tap(smart.infoRow.contentLayout);
        String choice = choose(1);
        until(() -> !"OFF".equals(standIn.value(FAN, "SMARTMODE;STATE")));
        assertEquals(choice, smart.infoRow.titleText.getText().toString());
    }

    @Test
    public void newSpeedLimitsLeaveAFanRunningWithinThemAtItsSpeed() {
        ScrollFormBaseBinding room = binding(openRoom("Living Room"));
        tap(room.footerSection.toggleSwitch);
        slide(room.footerSection.seekbarControl.seekBar, 4);
        until(() -> "4".equals(standIn.value(FAN, "FAN;SPD;ACTUAL")));
        tap(room.headerSection.fourthButton);
        SleepModeBaseBinding smart = binding(shown(SettingsFragment2.class));
        // The lowest speed rises to 3 and the highest drops to 5; speed 4 is within both.
        tap(smart.secondField.container);
        choose(3);
        until(() -> "3".equals(standIn.value(FAN, "LEARN;MINSPEED")));
        tap(smart.thirdField.container);
        choose(4);
        until(() -> "5".equals(standIn.value(FAN, "LEARN;MAXSPEED")));
        assertEquals("4", standIn.value(FAN, "FAN;SPD;ACTUAL"));
    }

    @Test
    public void theWakeLightSliderShowsTheLevelSetWhenReopened() {
        tap(binding(openRoom("Living Room"), ScrollFormBaseBinding.class).headerSection.thirdButton);
        tap(binding(shown(DeviceSettingsFragment.class), CardBaseBinding.class).thirdLayout);
        ViewModelBinding wake = binding(shown(AlertSettingsFragment.class));
        tap(wake.toolbar.toggleSwitch);
        until(() -> wake.toolbar.seekBar.isShown());
        // Progress 4 sends level 5.
        slide(wake.toolbar.seekBar, 4);
        until(() -> "LIGHT,LEVEL,5".equals(standIn.value(FAN, "SLEEP;EVENT;OFF")));
        controller.get().onBackPressed();
        tap(binding(shown(DeviceSettingsFragment.class), CardBaseBinding.class).thirdLayout);
        assertEquals(4, binding(shown(AlertSettingsFragment.class), ViewModelBinding.class).toolbar.seekBar.getProgress());
    }

    @Test
    public void indicatorsBeeperDirectionEcoAndBookends() {
        openRoom("Living Room");
        shadowOf(controller.get()).clickMenuItem(R.id.menu_button_profile);
        RoomSettingsBindingBase settings = binding(shown(ConfigFragment.class));
        tap(settings.ledBeepReverse.fanReverse.toggleSwitch);
        tap(settings.ledBeepReverse.ledIndicators.switchControl);
        tap(settings.ledBeepReverse.fanBeep.toggle);
        tap(settings.roomNameType.toggleSwitch);
        until(() -> "OFF".equals(standIn.value(FAN, "DEVICE;INDICATORS")) && "OFF".equals(standIn.value(FAN, "DEVICE;BEEPER"))
                && "REV".equals(standIn.value(FAN, "FAN;DIR")) && "ON".equals(standIn.value(FAN, "FAN;ECO")));
        // The highest speed drops to 5; the lowest stays below it.
        tap(settings.fanEco.firstRow.container);
        choose(3);
        until(() -> "1;5".equals(standIn.value(FAN, "FAN;BOOKENDS")));
        assertEquals("5", settings.fanEco.firstRow.title.getText().toString());
    }

    @Test
    public void renameADeviceAndMoveItBetweenRooms() {
        BaseToolbarBinding profile = openDeviceProfile();
        tap(profile.actionPanel.firstControl.container);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.name_input)).setText("Patio Fan");
        tap(rename.getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> "Patio Fan".equals(standIn.value(FAN, "NAME;VALUE"))
                && "Patio Fan".equals(profile.actionPanel.firstControl.title.getText().toString()));
        tap(profile.actionPanel.secondControl.container);
        choose("Kitchen");
        until(() -> "Kitchen".equals(standIn.value(FAN, "GROUP;LIST"))
                && "Kitchen".equals(profile.actionPanel.secondControl.title.getText().toString()));
    }

    @Test
    public void aDeviceInNoRoomStaysListedWhenItReportsItsGroupAgain() {
        SmartDevice porch = new SmartDevice("Porch Fan", PORCH, "FAN,HAIKU,SENSEME");
        porch.getIdentityController().setPrimaryLabel("EMPTY");
        DeviceClient client = new DeviceClient(RuntimeEnvironment.getApplication());
        client.setDevice(porch);
        NetworkDeviceList list = new NetworkDeviceList(RuntimeEnvironment.getApplication());
        list.addOrUpdateDevice(client);
        list.addOrUpdateDevice(client);
        // Still listed under its own name.
        assertEquals(1, list.getEntries().size());
        assertTrue(list.getEntries().get(0).getDevices().contains(client));
    }

    @Test
    public void theDeviceInfoShowsItsNetwork() {
        BaseToolbarBinding profile = openDeviceProfile();
        until(() -> "Home".equals(profile.footer.thirdHeaderField.titleText.getText().toString()));
        tap(profile.footer.thirdHeaderField.rowLayout);
        HeaderFieldBinding4 info = binding(shown(app.ui3.InfoFragment.class));
        assertEquals("127.0.0.2", info.fieldControl.titleText.getText().toString());
    }

    @Test
    public void aRoutineCarriesTheActionsTicked() {
        tap(binding(openRoom("Living Room"), ScrollFormBaseBinding.class).headerSection.secondButton);
        tap(binding(shown(app.list.ItemListFragment.class), ListScreenBaseBinding.class).addButton);
        ScheduleBaseBinding edit = binding(shown(ScheduleFragment.class));
        CheckBox fan = edit.fanSection.switchPanel.firstCheck;
        assertEquals(controller.get().getString(R.string.fan), fan.getText().toString());
        tap(fan);
        tap(edit.fanSection.titleSection.mondayButton.fieldIcon);
        tap(controller.get().findViewById(R.id.save_action));
        until(() -> standIn.value(FAN, "SCHEDULE;EVENT;INDEX;Living Room Fan") != null);
        // The fan's routine holds the fan action it was given and no light colour temperature.
        String routine = standIn.value(FAN, "SCHEDULE;EVENT;INDEX;Living Room Fan");
        assertTrue(routine, routine.contains("FAN") && !routine.contains("TEMP"));
    }

    @Test
    public void anEmptyNameIsRefused() {
        openRoom("Living Room");
        shadowOf(controller.get()).clickMenuItem(R.id.menu_button_profile);
        tap(binding(shown(ConfigFragment.class), RoomSettingsBindingBase.class).lightBrightness.secondControl.container);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.rename_input)).setText("");
        assertFalse(rename.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        ((EditText) rename.findViewById(R.id.rename_input)).setText("Den");
        tap(rename.getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> "Den".equals(standIn.value(FAN, "GROUP;LIST")));
    }

    @Test
    public void aDeviceThatDoesNotAnswer() {
        shown(RoomsFragment.class);
        until(() -> row(R.id.device_name, "Porch Fan") != null);
        tap(row(R.id.device_name, "Porch Fan"));
        BaseDualPanelBinding detail = binding(shown(DeviceDetailFragment.class));
        assertEquals("Porch Fan", controller.get().getTitle().toString());
        tap(detail.instructionPanel.confirmButton);
        BaseThreeImageBinding status = binding(shown(DeviceStatusFragment.class));
        assertEquals(controller.get().getString(R.string.network_error), controller.get().getTitle().toString());
        assertEquals(controller.get().getString(R.string.status_error_description), status.secondRow.descriptionText.getText().toString());
        assertTrue(status.secondRow.getRoot().getTop() > status.firstRow.getRoot().getTop());
    }

    @Test
    public void theRoomListKeepsItsRowSpacingWhenTheAppReturns() {
        shown(RoomsFragment.class);
        until(() -> row(R.id.room_name, "Kitchen") != null && row(R.id.room_name, "Living Room") != null);
        int gap = row(R.id.room_name, "Living Room").getTop() - row(R.id.room_name, "Kitchen").getTop();
        controller.pause().resume();
        until(() -> row(R.id.room_name, "Kitchen") != null && row(R.id.room_name, "Living Room") != null);
        assertEquals(gap, row(R.id.room_name, "Living Room").getTop() - row(R.id.room_name, "Kitchen").getTop());
    }

    @Test
    public void theLampLifeScreenTellsWhereToOrderALamp() {
        ScrollFormBaseBinding kitchen = binding(openRoom("Kitchen"));
        until(() -> kitchen.cardSection.detail.isShown());
        tap(kitchen.cardSection.detail);
        ControlCardBinding lamp = binding(shown(SupportFragment.class));
        assertEquals(controller.get().getString(R.string.reset_run_hours_title), lamp.secondButton.getText().toString());
        assertEquals(controller.get().getString(R.string.call_support), lamp.firstButton.getText().toString());
        tap(lamp.firstButton);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Call 555-010-0100 for a replacement lamp.", message.getText().toString());
    }

    /** Takes the fan out of its room, switches it on from its own control screen and opens its profile. */
    private BaseToolbarBinding openDeviceProfile() {
        openRoom("Living Room");
        shadowOf(controller.get()).clickMenuItem(R.id.menu_button_profile);
        // Out of the living room: unticked in the room's device list.
        tap(binding(shown(ConfigFragment.class), RoomSettingsBindingBase.class).lightBrightness.firstControl.container);
        choose("Living Room Fan");
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> "EMPTY".equals(standIn.value(FAN, "GROUP;LIST")));
        controller.get().onBackPressed();
        controller.get().onBackPressed();
        // A device in no room is listed under its own name; its control screen shows its controls.
        ScrollFormBaseBinding device = binding(openRoom("Living Room Fan"));
        tap(device.footerSection.toggleSwitch);
        until(() -> "ON".equals(standIn.value(FAN, "FAN;PWR")));
        shadowOf(controller.get()).clickMenuItem(R.id.menu_button_profile);
        return binding(shown(ProfileFragment.class));
    }

    /** Opens the named room from the room list. */
    private ThermostatFragment openRoom(String name) {
        shown(RoomsFragment.class);
        until(() -> row(R.id.room_name, name) != null);
        tap(row(R.id.room_name, name));
        return shown(ThermostatFragment.class);
    }

    private View row(int titleId, String name) {
        ViewGroup list = binding(current(), ToolbarListBinding.class).recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(titleId);
            if (title != null && name.equals(title.getText().toString())) return row;
        }
        return null;
    }

    private <T extends Fragment> T shown(Class<T> type) {
        until(() -> type.isInstance(current()) && current().isResumed());
        return type.cast(current());
    }

    private Fragment current() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static <T extends ViewDataBinding> T binding(Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    private static <T extends ViewDataBinding> T binding(Fragment fragment, Class<T> type) {
        return type.cast(DataBindingUtil.getBinding(fragment.requireView()));
    }

    /** Taps a view as a user can: only one that is shown. */
    private static void tap(View view) {
        assertTrue(view.isShown());
        view.performClick();
    }

    /** Moves a shown slider to a value in its range and lets go, as a finger would. */
    private static void slide(SeekBar seekBar, int value) {
        assertTrue(seekBar.isShown() && value >= seekBar.getMin() && value <= seekBar.getMax());
        seekBar.setProgress(value);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    /** Taps the row of the list dialog on screen that reads the text. */
    private void choose(String text) {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView list = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i).toString())) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** Taps a row of the list dialog on screen and gives its text. */
    private String choose(int position) {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView list = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        String text = list.getAdapter().getItem(position).toString();
        shadowOf(list).performItemClick(position);
        return text;
    }

    /** The list of the dialog on screen, with its rows laid out as the screen shows them. */
    private static ListView list(View view) {
        if (view instanceof ListView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 480, view.getMeasuredHeight());
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the main looper until the check holds; the devices answer on their own threads. */
    private static void until(BooleanSupplier check) {
        for (int i = 0; i < 1000 && !check.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(check.getAsBoolean());
    }
}
