package com.garvefen.haiku.ui.fragments.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentTapestryBinding;
import com.garvefen.haiku.network.TapestrySender;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.WifiUtils;

import javax.inject.Inject;

/**
 * Collects an SSID, a passphrase and a message gap, then starts TapestrySender and keeps it
 * running until Stop is pressed.
 */
public class TapestryFragment extends BaseFragment {

    /**
     * Gap between messages in milliseconds; a smaller value sends faster.
     */
    private static final int SEND_RATE_SLOW_MS = 15;
    private static final int SEND_RATE_MEDIUM_MS = 10;
    private static final int SEND_RATE_FAST_MS = 3;

    private FragmentTapestryBinding mBinding;
    /**
     * One sender per fragment instance; Send only starts it when isAlive() is false.
     */
    private TapestrySender mTapestrySender = new TapestrySender();

    @Inject
    WifiUtils wifiUtils;

    /**
     * Injection happens here, before onViewCreated calls setDefaultSsid, which uses wifiUtils.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inject dependencies
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);

        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tapestry, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.tapestry_title));

        setupOnClickListeners();
        setDefaultSsid();
    }

    private void setupOnClickListeners() {
        mBinding.sendButton.cyanWideButton.setOnClickListener(setupSendButtonOnClickListener());
        mBinding.stopButton.cyanWideButton.setOnClickListener(setupStopButtonOnClickListener());
    }

    private View.OnClickListener setupSendButtonOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSsid().length() < 1) {
                    showToast("Invalid SSID.");
                } else if (getPassword().length() < 8 || getPassword().length() > 63) {
                    showToast("Invalid passphrase.");
                } else if (getSendRate() == null) {
                    showToast("Invalid send rate.");
                } else if (!mTapestrySender.isAlive()) {
                    mTapestrySender.setWifiUtils(wifiUtils);
                    mTapestrySender.setPassphrase(getPassword());
                    mTapestrySender.setSsid(getSsid());
                    mTapestrySender.setMessageGapMs(getSendRate());
                    mTapestrySender.start();
                    showToast("Tapestry started...");
                    // After a click, only one of the Send and Stop buttons is enabled.
                    mBinding.sendButton.cyanWideButton.setEnabled(false);
                    mBinding.stopButton.cyanWideButton.setEnabled(true);
                }
            }
        };
    }

    private View.OnClickListener setupStopButtonOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTapestrySender.stopSendingTapestryMessages();
                showToast("Tapestry stopped.");
                mBinding.sendButton.cyanWideButton.setEnabled(true);
                mBinding.stopButton.cyanWideButton.setEnabled(false);
            }
        };
    }

    // Note that the Android SDK seems to surround the name in double quotes...
    private void setDefaultSsid() {
        String ssid = wifiUtils.getWifiName();
        if (ssid != null) {
            // Drops the first and last characters, so "\"Home\"" becomes "Home".
            mBinding.editTextSsid.editText.setText(ssid.substring(1, ssid.length() - 1));
        }
    }

    private String getSsid() {
        return mBinding.editTextSsid.editText.getText().toString();
    }

    private String getPassword() {
        return mBinding.editTextPassword.editText.getText().toString();
    }

    /**
     * Returns null when no radio button is checked, and the Send handler reports that as an
     * invalid send rate.
     */
    private Integer getSendRate() {
        final Integer result;
        switch (mBinding.radioSendRate.getCheckedRadioButtonId()) {
            case R.id.radio_send_rate_slow:
                result = SEND_RATE_SLOW_MS;
                break;
            case R.id.radio_send_rate_medium:
                result = SEND_RATE_MEDIUM_MS;
                break;
            case R.id.radio_send_rate_fast:
                result = SEND_RATE_FAST_MS;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
