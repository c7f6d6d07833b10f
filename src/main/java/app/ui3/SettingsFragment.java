/*
 * Debug settings screen with one switch and three tappable texts. The switch mirrors the
 * automatic-migration preference, which defaults to on, and writes each change back immediately.
 * The texts open the app-rating editor, open the firmware-prompt editor, or throw a test crash.
 */
package app.ui3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.databinding.BaseCardSwitchListBinding;
import app.factory.AppConstants;
import app.home.BaseBackStackFragment;

/***************************************************************************************************
 * SettingsFragment
 *
 * App Settings: user controls for app features
 */
public class SettingsFragment extends BaseBackStackFragment {

    // ------------------------------------------------------------------------
    // Fields
    private BaseCardSwitchListBinding binding;

    /**
     * Package-private for SettingsFragmentInjector; it is injected in onViewCreated before the
     * switch is restored.
     */
    SharedPreferences prefs;

    // ------------------------------------------------------------------------
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Runs on every switch change and stores the new value at once with apply().
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(AppConstants.PREF_AUTOMATIC_MIGRATION, isChecked);
            editor.apply();
        }
    };

    // ------------------------------------------------------------------------
    // Toggle
    private void restoreCheckbox() {
        // An unset preference counts as enabled.
        boolean isEnabled = prefs.getBoolean(AppConstants.PREF_AUTOMATIC_MIGRATION, true);
        // Set before bindCheckListener runs, so restoring the stored value writes nothing back.
        binding.toggleSwitch.setChecked(isEnabled);
    }

    // ------------------------------------------------------------------------
    // UI Binding
    private void bindRatingButton() {
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A new editor is made on each tap, and it loads its values from prefs when its
                // view is created.
                mainActivity.showFragment(new AppRatingFragment());
            }
        });
    }

    private void bindFirmwareButton() {
        binding.headerText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mainActivity.showFragment(new FirmwareUpdateFragment());
            }
        });
    }

    private void bindCheckListener() {
        binding.toggleSwitch.setOnCheckedChangeListener(checkedListener);
    }

    private void bindCrashButton() {
        binding.descriptionText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The exception is thrown from the click handler and nothing here catches it, so a
                // tap ends the app.
                throw new RuntimeException("Test Crash");
            }
        });
    }

    // ------------------------------------------------------------------------
    // Lifecycle
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_debug_settings, parent, false);
        View view = binding.getRoot();
        return view;
    }

    @Override public int getNavigationMode() { return 1; }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection must come before restoreCheckbox, which reads prefs.
        HaikuApp.getComponent().inject(this);

        setActionBarTitle(getString(R.string.screen_settings));

        restoreCheckbox();
        bindCheckListener();
        bindRatingButton();
        bindCrashButton();
        bindFirmwareButton();
    }
}
