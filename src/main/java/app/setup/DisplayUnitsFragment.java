/*
 * Lets the user pick Fahrenheit or Celsius and a value from a dialog, then sends the value to the
 * device and moves to the network scan step. The radio group saves the unit choice in preferences
 * and reformats the shown value. The dialog sets selectedIndex from one of two constant tables,
 * chosen by the saved unit, and enables the button. The header text doubles as state: while it
 * equals the prompt string, no value has been chosen.
 */
package app.setup;

import app.home.BaseIntroFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import java.util.ArrayList;

import javax.inject.Inject;

import app.databinding.RadioGroupBaseBinding;
import app.device3.OnboardingController;
import app.factory.AppConstants;
import app.util.HaikuUtils;

public class DisplayUnitsFragment extends BaseIntroFragment {

    private RadioGroupBaseBinding binding;
    /**
     * Set only in the dialog callback and read by the radio listener and the apply button; it is 0
     * before any choice.
     */
    private int selectedIndex;

    @Inject
    OnboardingController deviceController;
    @Inject
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);
        binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.fragment_set_fan_height, viewGroup, false);
        // Restoring runs before onViewCreated attaches the radio listener, so this first check
        // rewrites neither the preference nor the header text.
        restoreUnitSelection();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        String currentText = binding.headerBinding.inputText.getText().toString();
        // When a value is already shown, for example after recreation, the button is enabled
        // without reopening the dialog.
        if (!TextUtils.equals(currentText, getString(R.string.display_units_select_choice))) {
            binding.button.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        setupApplyButton();
        setupUnitListener();
        setupChoiceDialog();
    }

    private void applySelectedUnits() {
        // The value chosen in the dialog goes to the current device connection through
        // setTimerValue.
        deviceController.getDeviceConnection().setTimerValue(selectedIndex);
    }

    private void restoreUnitSelection() {
        if (HaikuUtils.isFahrenheitSelected(getContext(), preferences)) {
            binding.radioGroup.check(R.id.fahrenheit_option);
        } else {
            binding.radioGroup.check(R.id.celsius_option);
        }
    }

    private void setupApplyButton() {
        binding.button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        applySelectedUnits();
                        introActivity.showFragment(new NetworkScanFragment());
                    }
                });
    }

    private void setupUnitListener() {
        binding.radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        // Any id other than the Fahrenheit option saves Celsius.
                        if (checkedId == R.id.fahrenheit_option) {
                            HaikuUtils.saveFahrenheitMode(getContext(), preferences);
                        } else {
                            HaikuUtils.saveCelsiusMode(getContext(), preferences);
                        }
                        CharSequence currentText = binding.headerBinding.inputText.getText();
                        // Reformatting is skipped while the prompt is shown, so switching units
                        // before any choice leaves the prompt in place.
                        if (!TextUtils.equals(currentText, getString(R.string.display_units_select_choice))) {
                            String temperature = HaikuUtils.formatTemperature(getContext(), selectedIndex);
                            binding.headerBinding.inputText.setText(temperature);
                        }
                    }
                });
    }

    /**
     * Compares string forms and returns the first match. It returns -1 when nothing matches, as
     * with the prompt text, and the dialog then opens with nothing preselected.
     */
    private int indexOf(CharSequence input, CharSequence[] values) {
        for (int i = 0; i < values.length; i++) {
            if (input.toString().equals(values[i].toString())) {
                return i;
            }
        }
        return -1;
    }

    private String[] loadChoices() {
        ArrayList<String> temperatureOptions = HaikuUtils.getLengthLabels(getContext(), preferences);
        return temperatureOptions.toArray(new String[temperatureOptions.size()]);
    }

    public void setupChoiceDialog() {
        // This prompt text is the marker that onResume and the radio listener compare against to tell
        // that nothing was chosen yet.
        binding.headerBinding.inputText.setText(getString(R.string.display_units_select_choice));
        binding.headerBinding.frameLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Options are loaded on each click, so they follow the preferences at that
                        // moment.
                        final String[] OPTIONS = loadChoices();
                        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getContext())
                                .negativeText(R.string.select_units_header)
                                .title(R.string.display_units_select_choice)
                                .items(OPTIONS)
                                .itemsCallbackSingleChoice(indexOf(binding.headerBinding.inputText.getText().toString(), OPTIONS), new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        // Example: with Celsius saved and the second option
                                        // tapped, SCALE_FACTORS[1] goes through scaleToHundreds;
                                        // otherwise ANDROID_VERSION_CODES[1] goes through
                                        // feetToCm. The tapped index must fall inside the table,
                                        // or the lookup throws ArrayIndexOutOfBoundsException.
                                        if (HaikuUtils.isCelsiusSelected(getContext(), preferences)) {
                                            selectedIndex = HaikuUtils.scaleToHundreds(AppConstants.SCALE_FACTORS[which]);
                                        } else {
                                            selectedIndex = HaikuUtils.feetToCm(AppConstants.ANDROID_VERSION_CODES[which]);
                                        }
                                        String formattedDistance = HaikuUtils.formatTemperature(getContext(), selectedIndex);
                                        binding.headerBinding.inputText.setText(formattedDistance);
                                        binding.button.setEnabled(true);
                                        // alwaysCallSingleChoiceCallback runs this callback on
                                        // each tap rather than on a positive button, which is why
                                        // it cancels the dialog itself.
                                        dialog.cancel();
                                        return true;
                                    }
                                }).alwaysCallSingleChoiceCallback();
                        dialog.show();
                    }
                }
        );
    }
}
