/*
 * Settings screen showing the app version, a two-option mode row and links to other screens, plus
 * a dialog that appears only after the version row is held for ten seconds. onViewCreated requests
 * injection, then binds texts, installs listeners, shows the saved mode and reads the version
 * name. A hold on the version row posts dialogRunnable with a delay; lifting the finger, a
 * cancelled touch or pausing the fragment removes it. The dialog stores the chosen update strategy
 * under the "CbeStudy" preference key, and the mode row opens a StrategyChoiceDialog through
 * StrategyClickListener.
 */
package app.ui3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.databinding.SettingsBaseBinding;
import app.home.BaseBackStackFragment;
import app.popup.PopupDialog;
import app.util.HaikuUtils;

public class SettingsFragment2 extends BaseBackStackFragment {

    private SettingsBaseBinding binding;

    /**
     * Package-private so SettingsFragmentInjector2 can assign it; dialogRunnable, showStrategy and
     * the mode dialog all read it, so it must be set before they run.
     */
    SharedPreferences prefs;

    /**
     * The no-argument constructor binds the handler to the looper of the thread that creates the
     * fragment; the runnable touches views and builds a dialog, so that thread must be the UI
     * thread.
     */
    private Handler handler = new Handler();
    // Shown once the version row has been held down for ten seconds.
    private Runnable dialogRunnable = new Runnable() {
        @Override
        public void run() {
            final String[] strategies = getResources().getStringArray(R.array.isu_propagation_strategy_values);
            String storedStrategy = prefs.getString("CbeStudy", "");
            // Preselects the stored strategy; a missing or unmatched value leaves the first entry
            // selected.
            int selectedIndex = 0;
            for (int i = 0; i < strategies.length; i++) {
                if (strategies[i].equals(storedStrategy)) {
                    selectedIndex = i;
                    break;
                }
            }
            new AlertDialog.Builder(getContext())
                    .setTitle("CBE Study - Select Firmware Update Strategy")
                    .setSingleChoiceItems(strategies, selectedIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only these three values show a snackbar; any other entry in the
                            // array is still saved, just without one.
                            if (strategies[which].equals(getString(R.string.cbe_study_strategy_none))) {
                                showSnackbar(getString(R.string.fw_update_strategy_none));
                            } else if (strategies[which].equals(getString(R.string.cbe_study_strategy_wifi))) {
                                showSnackbar(getString(R.string.fw_update_strategy_wifi));
                            } else if (strategies[which].equals(getString(R.string.cbe_study_strategy_wifi_mobile))) {
                                showSnackbar(getString(R.string.fw_update_strategy_wifi_mobile));
                            }
                            // The choice is saved whichever branch above ran; apply() writes the
                            // change in the background.
                            prefs.edit().putString("CbeStudy", strategies[which]).apply();
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    };

    /**
     * A static accessor so StrategyChoiceDialog, in the same package, can update the mode row's
     * title.
     */
    static SettingsBaseBinding getBinding(SettingsFragment2 fragment) {
        return fragment.binding;
    }

    /**
     * Removes any pending post of the runnable and does nothing if none is queued, so it can run
     * on every release and on pause.
     */
    private void cancelDialog() {
        handler.removeCallbacks(dialogRunnable);
    }

    private void hideExtraSections() {
        // When this check returns true, the divider and the row that opens SettingsFragment are
        // set to GONE.
        if (HaikuUtils.isAlwaysTrue()) {
            binding.secondInclude.divider.setVisibility(View.GONE);
            binding.secondInclude.valueText.setVisibility(View.GONE);
        }
    }

    private void bindTexts() {
        binding.secondInclude.headerField.subtitle.setText(getString(R.string.setting_strategy_label));
        binding.firstInclude.seekbarControl.valueText.setText(getString(R.string.setting_example_title));
    }

    private void showAppVersion() {
        try {
            // Reads versionName for this app's own package; NameNotFoundException is only logged,
            // and the row keeps its previous text.
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            binding.firstInclude.seekbarControl.titleText.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    private void setupVersionListeners() {
        // A tap on the title opens PopupDialog; the timed hold is watched on a separate view, the
        // seekbar row.
        binding.firstInclude.titleText.setOnClickListener(v -> PopupDialog.show(mainActivity.getSupportFragmentManager()));
        binding.firstInclude.seekbarControl.rowLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Down starts the 10-second timer, and up or cancel clears it, so a release after
                // 9 s shows nothing while a 10 s hold shows the dialog. Moves are ignored, and
                // returning false leaves the event to the view's own handling.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        scheduleDialog();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelDialog();
                        break;
                }
                return false;
            }
        });
    }

    private void showStrategy() {
        binding.secondInclude.headerField.title.setText(HaikuUtils.getSavedMode(getContext(), prefs));
        hideExtraSections();
    }

    private void setupPurchaseClick() {
        // Replaces the content frame with a new SettingsFragment and adds the swap to the back
        // stack, so Back returns here; transition 0 plays no animation.
        binding.secondInclude.valueText.setOnClickListener(v -> {
            SettingsFragment settingsFragment = new SettingsFragment();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(0)
                    .replace(R.id.content_frame, settingsFragment)
                    .addToBackStack(null)
                    .commit();
        });
    }

    private void setupFeedbackClick() {
        binding.thirdInclude.titleText.setOnClickListener(v -> {
            ItemListFragment itemListFragment = new ItemListFragment();
            // This link goes through mainActivity.showFragment instead of a direct fragment
            // transaction like the other links.
            mainActivity.showFragment(itemListFragment);
        });
    }

    private void setupListeners() {
        setupFeedbackClick();
        setupAboutClick();
        setupStrategyClick();
        setupPurchaseClick();
        setupVersionListeners();
    }

    private void setupAboutClick() {
        binding.thirdInclude.subtitleText.setOnClickListener(v -> {
            ItemListFragment2 itemListFragment2 = new ItemListFragment2();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(0)
                    .replace(R.id.content_frame, itemListFragment2)
                    .addToBackStack(null)
                    .commit();
        });
    }


    private void setupStrategyClick() {
        // The options keep the Fahrenheit string first and the Celsius string second, and
        // StrategyChoiceDialog compares the chosen entry against the Celsius string.
        String[] options = {getString(R.string.setting_strategy_fahrenheit), getString(R.string.setting_strategy_celsius)};
        binding.secondInclude.headerField.container.setOnClickListener(new StrategyClickListener(this, options));
    }

    private void scheduleDialog() {
        // Posts the dialog after 10000 ms; the hold must last that long without an up or cancel
        // event.
        handler.postDelayed(dialogRunnable, 10000);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_settings, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Clears a pending hold before pausing, so leaving the screen mid-hold cannot pop the
        // dialog later.
        cancelDialog();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection runs here, before any listener or showStrategy can read prefs; the value
        // returned by HaikuApp.from is discarded.
        HaikuApp.from(getContext());
        HaikuApp.getComponent().injectSettingsFragment2(this);
        setActionBarTitle(getString(R.string.settings_title));
        bindTexts();
        setupListeners();
        showStrategy();
        showAppVersion();
    }
}
