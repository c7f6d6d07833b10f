/*
 * Edits one stored date, the FwUpdatePreviousPromptDate preference, through a single text field.
 * After injection in onViewCreated, the field is filled from storage. The confirm button saves the
 * field's text verbatim. The cancel button replaces the field with the date fifteen days before
 * today without saving.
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

import app.databinding.FormInputBinding;
import app.factory.PromptManager;
import app.home.BaseBackStackFragment;

import org.joda.time.LocalDate;

/***************************************************************************************************
 * FirmwareUpdateFragment
 *
 * Firmware Update: edits the stored date of the previous firmware update prompt
 */
public class FirmwareUpdateFragment extends BaseBackStackFragment {
    
    // ------------------------------------------------------------------------
    // Fields
    private FormInputBinding binding;
    /**
     * Mirrors the field between loads and saves; it starts empty and is overwritten by
     * loadPreviousDate.
     */
    private String previousPromptDate = "";
    private PromptManager statsHelper;

    /**
     * Package-private for FirmwareUpdateFragmentInjector; it is null until injection in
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
    private void loadPreviousDate() {
        // An absent key yields an empty string, so the field opens blank.
        previousPromptDate = prefs.getString("FwUpdatePreviousPromptDate", "");
    }

    private void savePreviousDate() {
        // Reads the field first; the text is stored as typed, with no date parsing.
        readDateField();
        prefs.edit().putString("FwUpdatePreviousPromptDate", previousPromptDate).apply();
    }

    // ------------------------------------------------------------------------
    // Date
    private String currentDateString() {
        // Fifteen days before today, in Joda's yyyy-MM-dd form.
        LocalDate pattern =
                new LocalDate().minusDays(15);
        return pattern.toString();
    }

    private void resetPreviousDate() {
        previousPromptDate = currentDateString();
    }

    // ------------------------------------------------------------------------
    // UI Binding
    private void setupClickListeners() {
        bindSaveButton();
        bindDismissButton();
    }

    private void bindSaveButton() {
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                savePreviousDate();
            }
        });
    }

    private void bindDismissButton() {
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Only the field changes; storage keeps the old value until confirm is pressed.
                resetPreviousDate();
                writeDateField();
            }
        });
    }

    // ------------------------------------------------------------------------
    // Form Fields
    private void readDateField() {
        previousPromptDate = binding.inputField.getText().toString();
    }

    private void writeDateField() {
        binding.inputField.setText(String.valueOf(previousPromptDate));
    }

    // ------------------------------------------------------------------------
    // Lifecycle
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_firmware_alert_settings, parent, false);
        View view = binding.getRoot();
        return view;
    }
    
    @Override public int getNavigationMode() { return 1; }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection must come before loadPreviousDate reads prefs.
        HaikuApp.getComponent().inject(this);

        statsHelper = new PromptManager(getContext());

        setActionBarTitle(getString(R.string.firmware_update_title));

        setupClickListeners();
        // Listeners are bound first, then the stored value is copied into the field.
        loadPreviousDate();
        writeDateField();
    }
}
