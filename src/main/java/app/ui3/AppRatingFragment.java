/*
 * Edits the stored app-rating prompt counters and dates through seven text fields. onViewCreated
 * injects prefs, binds the buttons, then loadState copies seven SharedPreferences keys into the
 * promptState holder, and writeStateToFields shows them. The three preset buttons overwrite
 * promptState and refresh the form without touching storage. Only the save button reads the form
 * back into promptState and writes every key. promptState's setters serve as plain slots, each
 * paired with one preference key in both directions.
 */
package app.ui3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.databinding.FormBaseBinding;
import app.device4.DeviceStatus;
import app.factory.PromptManager;
import app.home.BaseBackStackFragment;
import app.util.HaikuUtils;

import org.joda.time.LocalDate;

/***************************************************************************************************
 * AppRatingFragment
 *
 * Rate App: edits the stored state of the app rating prompt
 */
public class AppRatingFragment extends BaseBackStackFragment {

    // ------------------------------------------------------------------------
    // Fields
    private FormBaseBinding binding;
    /**
     * Scratch holder shared by the load, save, preset and form code; each of its seven slots maps
     * to one preference key and one input field.
     */
    private DeviceStatus promptState = new DeviceStatus();
    private PromptManager statsHelper;

    /**
     * Package-private so AppRatingFragmentInjector can assign it; it is null until injection in
     * onViewCreated.
     */
    SharedPreferences prefs;


    // ------------------------------------------------------------------------
    // Creation
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // ------------------------------------------------------------------------
    // Persistence
    private void loadState() {
        // Missing keys fall back to 0 for counts and an empty string for dates and the version.
        promptState.setChannel(prefs.getInt("AppLaunchCount", 0));
        promptState.setSpeed(prefs.getInt("AppLaunchDayCount", 0));
        promptState.setModel(prefs.getString("AppPreviousLaunchDate", ""));
        promptState.setFirmware(prefs.getString("AppInitialPromptDate", ""));
        promptState.setBattery(prefs.getInt("AppInitialPromptChoice", 0));
        promptState.setSerial(prefs.getString("AppInitialPromptVersion", ""));
        promptState.setStatus(prefs.getInt("AppPromptCountAfterNotNow", 0));
    }

    private void saveState() {
        // Pulls the form into promptState first, so the user's edits are what gets stored, not the
        // last loaded or preset values.
        readFieldsIntoState();
        // Each key uses its own editor and apply(), so the seven writes are committed separately
        // and asynchronously.
        prefs.edit().putInt("AppLaunchCount", promptState.getChannel()).apply();
        prefs.edit().putInt("AppLaunchDayCount", promptState.getSpeed()).apply();
        prefs.edit().putString("AppPreviousLaunchDate", promptState.getModel()).apply();
        prefs.edit().putString("AppInitialPromptDate", promptState.getFirmware()).apply();
        prefs.edit().putInt("AppInitialPromptChoice", promptState.getBattery()).apply();
        prefs.edit().putString("AppInitialPromptVersion", promptState.getSerial()).apply();
        prefs.edit().putInt("AppPromptCountAfterNotNow", promptState.getStatus()).apply();
    }

    // ------------------------------------------------------------------------
    // Presets
    private void setDefaults() {
        // Defaults are launch count 11, day count 3, choice 0, version "1.0" and an empty initial
        // prompt date.
        promptState.setChannel(11);
        promptState.setSpeed(3);
        promptState.setModel(todayString());
        promptState.setFirmware("");
        promptState.setBattery(0);
        promptState.setSerial("1.0");
        promptState.setStatus(0);
    }

    /**
     * Remind-later preset has the same counts as the defaults, with choice slot 2 and an
     * after-not-now count of 1.
     */
    private void setRemindLaterState() {
        // The formatted LocalDate().minusWeeks(12) value goes into the AppInitialPromptDate slot.
        LocalDate promptDate = new LocalDate().minusWeeks(12);
        promptState.setChannel(11);
        promptState.setSpeed(3);
        promptState.setModel(todayString());
        promptState.setFirmware(promptDate.toString());
        promptState.setBattery(2);
        promptState.setSerial("1.0");
        promptState.setStatus(1);
    }

    /**
     * Never-ask preset matches remind-later except for choice slot 1 and an after-not-now count of
     * 2.
     */
    private void setNeverAskState() {
        // Twelve weeks is 84 days before today, written in Joda's ISO yyyy-MM-dd form.
        LocalDate promptDate = new LocalDate().minusWeeks(12);
        promptState.setChannel(11);
        promptState.setSpeed(3);
        promptState.setModel(todayString());
        promptState.setFirmware(promptDate.toString());
        promptState.setBattery(1);
        promptState.setSerial("1.0");
        promptState.setStatus(2);
    }


    // ------------------------------------------------------------------------
    // UI Binding
    private void setupViews() {
        // Only installs click listeners, so it can run before loadState has filled promptState.
        bindSaveButton();
        bindResetButton();
        bindRemindButton();
        bindNeverButton();
    }

    private void bindSaveButton() {
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // This is the only path that writes storage; leaving the screen without pressing
                // save discards edits and presets.
                saveState();
            }
        });
    }

    private void bindRemindButton() {
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Presets change the form only; storage changes after save is pressed.
                setRemindLaterState();
                writeStateToFields();
            }
        });
    }

    private void bindNeverButton() {
        // The resetButton view triggers the never-ask preset, while deleteButton below restores
        // the defaults.
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                setNeverAskState();
                writeStateToFields();
            }
        });
    }

    private void bindResetButton() {
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                setDefaults();
                writeStateToFields();
            }
        });
    }

    // ------------------------------------------------------------------------
    // Form Fields
    private void readFieldsIntoState() {
        // Integer slots are parsed through HaikuUtils.parseIntOrZero; text slots are copied
        // verbatim.
        promptState.setChannel(HaikuUtils.parseIntOrZero(binding.addressInput.getText().toString()));
        promptState.setSpeed(HaikuUtils.parseIntOrZero(binding.cityInput.getText().toString()));
        promptState.setModel(binding.zipInput.getText().toString());
        promptState.setFirmware(binding.emailInput.getText().toString());
        promptState.setBattery(HaikuUtils.parseIntOrZero(binding.nameInput.getText().toString()));
        promptState.setSerial(binding.phoneInput.getText().toString());
        promptState.setStatus(HaikuUtils.parseIntOrZero(binding.noteInput.getText().toString()));
    }

    private void writeStateToFields() {
        // Inverse of readFieldsIntoState, with the same field-to-slot pairing and integers turned
        // into decimal text.
        binding.addressInput.setText(String.valueOf(promptState.getChannel()));
        binding.cityInput.setText(String.valueOf(promptState.getSpeed()));
        binding.zipInput.setText(promptState.getModel());
        binding.emailInput.setText(promptState.getFirmware());
        binding.nameInput.setText(String.valueOf(promptState.getBattery()));
        binding.phoneInput.setText(promptState.getSerial());
        binding.noteInput.setText(String.valueOf(promptState.getStatus()));
    }

    // ------------------------------------------------------------------------
    // Lifecycle
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflates without attaching to parent; the fragment manager adds the returned root view.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_app_review_settings, parent, false);
        View view = binding.getRoot();
        return view;
    }

    /**
     * Returns navigation mode 1, like the other fragments here.
     */
    @Override public int getNavigationMode() { return 1; }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection has to come before loadState, which reads prefs.
        HaikuApp.getComponent().inject(this);

        statsHelper = new PromptManager(getContext());
        setActionBarTitle(getString(R.string.screen_rate_app));

        setupViews();
        // Load, then write, so the form opens showing the stored values.
        loadState();
        writeStateToFields();
    }


    // ------------------------------------------------------------------------
    // Date
    private String todayString() {
        // The LocalDate().minusDays(2) string fills the previous-launch-date slot in every
        // preset.
        LocalDate pattern =
                new LocalDate().minusDays(2);
        // Joda's LocalDate.toString gives yyyy-MM-dd, the same form the date fields hold.
        return pattern.toString();
    }
}
