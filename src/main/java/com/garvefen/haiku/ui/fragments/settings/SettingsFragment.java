package com.garvefen.haiku.ui.fragments.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentSettingsBinding;
import com.garvefen.haiku.ui.dialogs.SimpleListDialog;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.ui.fragments.open_source.LicensesFragment;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

/**
 * Top-level settings screen: device and room settings, units, the debug entry, acknowledgements,
 * the version row, and a hold-to-open CBE study dialog.
 */
public class SettingsFragment extends BaseFragment {

    @SuppressWarnings("unused")
    private final static String TAG = SettingsFragment.class.getSimpleName();
    private FragmentSettingsBinding mBinding;
    /**
     * Schedules the delayed runnable that opens the CBE study dialog after a long hold on the
     * version row.
     */
    private Handler mSecretMenuHandler = new Handler();

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Inject dependencies
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);

        setTitle(getString(R.string.settings_title));

        // Injection above must run first, because setupAppSettings and the units dialog read
        // sharedPreferences.
        setHeaders();
        setupOnClickListeners();
        setupAppSettings();
        setupAbout();
    }

    private void setHeaders() {
        mBinding.appSettings.appSettingsUnitsContainer.header.setText(getString(R.string.settings_app_units));
        mBinding.aboutSettings.aboutVersionContainer.header.setText(getString(R.string.settings_app_version));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        cancelSecretMenuTimer();
        super.onDestroyView();
    }

    private void setupOnClickListeners() {
        setupDeviceSettingsOnClickListener();
        setupRoomSettingsOnClickListener();
        setupUnitsOnClickListener();
        setupDebugOnClickListener();
        setupAcknowledgementsOnClickListener();
    }

    private void setupDebugOnClickListener() {
        mBinding.appSettings.debug.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DebugSettingsFragment debugSettingsFragment = new DebugSettingsFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.content_main, debugSettingsFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void setupDeviceSettingsOnClickListener() {
        mBinding.system.systemDeviceSettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DeviceSettingsListFragment deviceSettingsListFragment = new DeviceSettingsListFragment();
                // Device settings open through mainActivity.animateToFragment, while the other
                // entries replace content_main directly.
                mainActivity.animateToFragment(deviceSettingsListFragment);
            }
        });
    }

    private void setupRoomSettingsOnClickListener() {
        mBinding.system.systemRoomSettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                RoomSettingsListFragment roomSettingsListFragment = new RoomSettingsListFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.content_main, roomSettingsListFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void setupUnitsOnClickListener() {
        // Localized labels, captured once; the choice made in the dialog is matched against this
        // text.
        final String[] units = {
                getString(R.string.settings_app_imperial),
                getString(R.string.settings_app_metric)
        };

        mBinding.appSettings.appSettingsUnitsContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SimpleListDialog(getContext(), getString(R.string.settings_app_units), Utils.getPreferredUnit(getContext(), sharedPreferences), units) {
                    @Override
                    public void onNegativeResult(DialogInterface dialog, int which) {
                        // No-op
                    }

                    @Override
                    public void onItemSelected(DialogInterface dialog, int which) {
                        // Metric is recognised by comparing strings with the localized label. Any
                        // other choice is saved as imperial.
                        if (units[which].equals(SettingsFragment.this.getString(R.string.settings_app_metric))) {
                            Utils.setPreferredUnitMetric(SettingsFragment.this.getContext(), sharedPreferences);
                        } else {
                            Utils.setPreferredUnitImperial(SettingsFragment.this.getContext(), sharedPreferences);
                        }

                        // The field shows the chosen label straight away, matching what
                        // setupAppSettings reads back from preferences.
                        mBinding.appSettings.appSettingsUnitsContainer.field.setText(units[which]);
                        dialog.dismiss();
                    }
                };
            }
        });
    }

    private void setupAcknowledgementsOnClickListener() {
        mBinding.aboutSettings.aboutAcknowledgements.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                LicensesFragment.displayLicensesFragment(mainActivity.getSupportFragmentManager());
            }
        });

        // CBE hidden menu to change firmware update strategy for CBE study
        mBinding.aboutSettings.aboutVersionContainer.headerAndFieldLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing down arms the timer and lifting cancels it, so the dialog only opens
                // when the row is held for the full delay.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startSecretMenuTimer();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelSecretMenuTimer();
                        break;
                    default:
                        // Not important for us
                        break;
                }
                // Returning false leaves the event unconsumed, so other handling of the row still
                // runs.
                return false;
            }
        });
    }

    private void startSecretMenuTimer() {
        // 10000 ms, so the row has to be held for 10 seconds.
        mSecretMenuHandler.postDelayed(mSecretMenuRunnable, 10000);
    }

    private void cancelSecretMenuTimer() {
        mSecretMenuHandler.removeCallbacks(mSecretMenuRunnable);
    }

    /**
     * Shows a single-choice list from cbe_study_array and stores the chosen string under the
     * "CbeStudy" preference.
     */
    private Runnable mSecretMenuRunnable = new Runnable() {
        public void run() {
            final String[] choices = getResources().getStringArray(R.array.cbe_study_array);
            // If nothing is stored (the default is "") or the stored text is not in the array,
            // index 0 is preselected.
            int currentSelectionIndex = 0;
            final String currentSelection = sharedPreferences.getString("CbeStudy", "");
            for (int i = 0; i < choices.length; i++) {
                if (choices[i].equals(currentSelection)) {
                    currentSelectionIndex = i;
                    break;
                }
            }
            new AlertDialog.Builder(getContext())
                    .setTitle("CBE Study - Select Firmware Update Strategy")
                    .setSingleChoiceItems(choices, currentSelectionIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the three known strings show a snackbar; any other choice is
                            // still saved.
                            if (choices[which].equals(getString(R.string.cbe_no_conversion))) {
                                showSnackBar(getString(R.string.cbe_firmware_update_normal));
                            } else if (choices[which].equals(getString(R.string.cbe_h_to_cbe))) {
                                showSnackBar(getString(R.string.cbe_firmware_update_convert_h_to_cbe));
                            } else if (choices[which].equals(getString(R.string.cbe_cbe_to_h))) {
                                showSnackBar(getString(R.string.cbe_firmware_update_convert_cbe_to_h));
                            }
                            // The stored value is the displayed string itself, so the preselection
                            // lookup depends on the array text staying unchanged.
                            sharedPreferences.edit().putString("CbeStudy", choices[which]).apply();
                            dialog.dismiss();
                        }
                    }).show();
        }
    };

    private void setupAppSettings() {
        mBinding.appSettings.appSettingsUnitsContainer.field.setText(Utils.getPreferredUnit(getContext(), sharedPreferences));
        hideDebugOption();
    }

    private void hideDebugOption() {
        // Production release builds hide the debug entry together with its divider.
        if (Utils.isProductionReleaseBuild()) {
            mBinding.appSettings.appSettingsDividerDebug.setVisibility(View.GONE);
            mBinding.appSettings.debug.setVisibility(View.GONE);
        }
    }

    private void setupAbout() {
        //Set version
        try {
            // Reads versionName of this app's own package. On NameNotFoundException the field
            // keeps its layout text and the error is only logged.
            PackageManager pm = getContext().getPackageManager();
            PackageInfo info = pm.getPackageInfo(getContext().getPackageName(), 0);
            mBinding.aboutSettings.aboutVersionContainer.field.setText(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
