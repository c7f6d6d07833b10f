/*
 * Lets a user view, edit and save the launch counters, dates, prompt choice, version and
 * after-not-now count that are kept in SharedPreferences, and load preset value sets for three
 * prompt states. Values pass through mAppReviewSettings: stored preferences are read into it and
 * shown in the fields. Preset buttons overwrite it and redraw the fields. Save copies the fields
 * back into it and then writes each key. Nothing is written to preferences until Save is tapped.
 */
package com.garvefen.haiku.ui.fragments.settings;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.AppReview;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAppReviewSettingsBinding;
import com.garvefen.haiku.models.AppReviewSettings;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class AppReviewSettingsFragment extends BaseFragment {
    private static final String TAG = AppReviewSettingsFragment.class.getSimpleName();

    @Inject
    SharedPreferences sharedPreferences;

    private FragmentAppReviewSettingsBinding mBinding;
    private AppReview mAppReview;
    /**
     * This working copy is shared by the read, preset, UI and save steps. It is created in the
     * constructor, so it exists before onViewCreated fills it.
     */
    private AppReviewSettings mAppReviewSettings;

    public AppReviewSettingsFragment() {
        mAppReviewSettings = new AppReviewSettings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_review_settings, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // sharedPreferences is null until this inject call, so injection must come before
        // readAppReviewSharedPreferences and before any Save tap can reach the preferences.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        mAppReview = new AppReview(getContext());

        setTitle(getString(R.string.app_review_settings));

        setupClickListeners();

        // Stored values are loaded before the screen is drawn, so the first display shows what is
        // saved rather than the model's initial values.
        readAppReviewSharedPreferences();
        updateScreen();
    }

    private void setupClickListeners() {
        setupSaveClickListener();
        setupShowInitialClickListener();
        setupShowAfterNotNowClickListener();
        setupShowAfterOkClickListener();
    }

    private void setupSaveClickListener() {
        mBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                saveAppReviewSharedPreferences();
            }
        });
    }

    private void setupShowInitialClickListener() {
        mBinding.setShowInitialPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setInitialPromptDefaults();
                updateScreen();
            }
        });
    }

    private void setupShowAfterNotNowClickListener() {
        mBinding.setShowAfterNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setShowAfterNotNowDefaults();
                updateScreen();
            }
        });
    }

    private void setupShowAfterOkClickListener() {
        mBinding.setShowAfterOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setShowAfterOkDefaults();
                updateScreen();
            }
        });
    }

    /**
     * Numbers become text through String.valueOf, so a missing int key shows as "0", while a
     * missing string key shows as an empty field.
     */
    private void updateScreen() {
        mBinding.appLaunchCount.setText(String.valueOf(mAppReviewSettings.getAppLaunchCount()));
        mBinding.appLaunchDayCount.setText(String.valueOf(mAppReviewSettings.getAppLaunchDayCount()));
        mBinding.appPreviousLaunchDate.setText(mAppReviewSettings.getAppPreviousLaunchDate());
        mBinding.appInitialPromptDate.setText(mAppReviewSettings.getAppInitialPromptDate());
        mBinding.appInitialPromptChoice.setText(String.valueOf(mAppReviewSettings.getAppInitialPromptChoice()));
        mBinding.appInitialPromptVersion.setText(mAppReviewSettings.getAppInitialPromptVersion());
        mBinding.appPromptCountAfterNotNow.setText(String.valueOf(mAppReviewSettings.getAppPromptCountAfterNotNow()));
    }

    /**
     * Missing keys read as 0 or the empty string. These key names must stay identical to the ones
     * in saveAppReviewSharedPreferences, or saved values would not be read back.
     */
    private void readAppReviewSharedPreferences() {
        mAppReviewSettings.setAppLaunchCount(sharedPreferences.getInt("AppLaunchCount", 0));
        mAppReviewSettings.setAppLaunchDayCount(sharedPreferences.getInt("AppLaunchDayCount", 0));
        mAppReviewSettings.setAppPreviousLaunchDate(sharedPreferences.getString("AppPreviousLaunchDate", ""));
        mAppReviewSettings.setAppInitialPromptDate(sharedPreferences.getString("AppInitialPromptDate", ""));
        mAppReviewSettings.setAppInitialPromptChoice(sharedPreferences.getInt("AppInitialPromptChoice", 0));
        mAppReviewSettings.setAppInitialPromptVersion(sharedPreferences.getString("AppInitialPromptVersion", ""));
        mAppReviewSettings.setAppPromptCountAfterNotNow(sharedPreferences.getInt("AppPromptCountAfterNotNow", 0));
    }

    private void saveAppReviewSharedPreferences() {
        // The fields are read back first, so values typed by hand are stored along with any preset
        // values.
        updateAppReviewSettingsFromUi();
        // Each key gets its own edit() and apply(), so the seven values are committed as separate
        // asynchronous writes.
        sharedPreferences.edit().putInt("AppLaunchCount", mAppReviewSettings.getAppLaunchCount()).apply();
        sharedPreferences.edit().putInt("AppLaunchDayCount", mAppReviewSettings.getAppLaunchDayCount()).apply();
        sharedPreferences.edit().putString("AppPreviousLaunchDate", mAppReviewSettings.getAppPreviousLaunchDate()).apply();
        sharedPreferences.edit().putString("AppInitialPromptDate", mAppReviewSettings.getAppInitialPromptDate()).apply();
        sharedPreferences.edit().putInt("AppInitialPromptChoice", mAppReviewSettings.getAppInitialPromptChoice()).apply();
        sharedPreferences.edit().putString("AppInitialPromptVersion", mAppReviewSettings.getAppInitialPromptVersion()).apply();
        sharedPreferences.edit().putInt("AppPromptCountAfterNotNow", mAppReviewSettings.getAppPromptCountAfterNotNow()).apply();
    }

    private void updateAppReviewSettingsFromUi() {
        // Numeric fields go through Utils.convertStringToInt, while the date and version fields
        // are stored exactly as typed, with no format check here.
        mAppReviewSettings.setAppLaunchCount(Utils.convertStringToInt(mBinding.appLaunchCount.getText().toString()));
        mAppReviewSettings.setAppLaunchDayCount(Utils.convertStringToInt(mBinding.appLaunchDayCount.getText().toString()));
        mAppReviewSettings.setAppPreviousLaunchDate(mBinding.appPreviousLaunchDate.getText().toString());
        mAppReviewSettings.setAppInitialPromptDate(mBinding.appInitialPromptDate.getText().toString());
        mAppReviewSettings.setAppInitialPromptChoice(Utils.convertStringToInt(mBinding.appInitialPromptChoice.getText().toString()));
        mAppReviewSettings.setAppInitialPromptVersion(mBinding.appInitialPromptVersion.getText().toString());
        mAppReviewSettings.setAppPromptCountAfterNotNow(Utils.convertStringToInt(mBinding.appPromptCountAfterNotNow.getText().toString()));
    }

    /**
     * This preset has no prompt date, choice 0 and a count of 0 after not now. Like the other
     * presets, it changes only the model and, through updateScreen, the fields.
     */
    private void setInitialPromptDefaults() {
        mAppReviewSettings.setAppLaunchCount(11);
        mAppReviewSettings.setAppLaunchDayCount(3);
        mAppReviewSettings.setAppPreviousLaunchDate(getFakePreviousLaunchDate());
        mAppReviewSettings.setAppInitialPromptDate("");
        mAppReviewSettings.setAppInitialPromptChoice(0);
        mAppReviewSettings.setAppInitialPromptVersion("1.0");
        mAppReviewSettings.setAppPromptCountAfterNotNow(0);
    }

    private void setShowAfterNotNowDefaults() {
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so the stored prompt date is the day
        // 84 days before today, written in that form.
        LocalDate dateOfLastPrompt = new LocalDate().minusWeeks(12);
        mAppReviewSettings.setAppLaunchCount(11);
        mAppReviewSettings.setAppLaunchDayCount(3);
        mAppReviewSettings.setAppPreviousLaunchDate(getFakePreviousLaunchDate());
        mAppReviewSettings.setAppInitialPromptDate(dateOfLastPrompt.toString());
        // This preset differs from setShowAfterOkDefaults only in choice 2 and a count of 1 after
        // not now; that one uses choice 1 and a count of 2.
        mAppReviewSettings.setAppInitialPromptChoice(2);
        mAppReviewSettings.setAppInitialPromptVersion("1.0");
        mAppReviewSettings.setAppPromptCountAfterNotNow(1);
    }

    private void setShowAfterOkDefaults() {
        LocalDate dateOfLastPrompt = new LocalDate().minusWeeks(12);
        mAppReviewSettings.setAppLaunchCount(11);
        mAppReviewSettings.setAppLaunchDayCount(3);
        mAppReviewSettings.setAppPreviousLaunchDate(getFakePreviousLaunchDate());
        mAppReviewSettings.setAppInitialPromptDate(dateOfLastPrompt.toString());
        mAppReviewSettings.setAppInitialPromptChoice(1);
        mAppReviewSettings.setAppInitialPromptVersion("1.0");
        mAppReviewSettings.setAppPromptCountAfterNotNow(2);
    }

    private String getFakePreviousLaunchDate() {
        // Returns the date two days before today, in the device's default time zone, as an ISO
        // yyyy-MM-dd string.
        return new LocalDate().minusDays(2).toString();
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
