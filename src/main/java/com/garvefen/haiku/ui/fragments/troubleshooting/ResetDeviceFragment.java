/*
 * Shows a three-step reset guide for one device, choosing the title, step texts and pictures by
 * the device's type string. The device must be handed in through setDevice before the view is
 * built, because onCreateView fills the screen once through updateScreen and nothing refreshes it
 * afterwards. updateScreen sets the step numbers that all device kinds share, then branches to one
 * of three helpers. Each helper fills the same views with wall-control, light or fan content.
 */
package com.garvefen.haiku.ui.fragments.troubleshooting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentResetDeviceBinding;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.ui.fragments.BaseFragment;

/**
 * Class description : Fragment to show user the steps to reset a device, opened from {@link ThingsToTryFragment}
 */
public class ResetDeviceFragment extends BaseFragment {

    @SuppressWarnings("unused")
    private static final String TAG = ResetDeviceFragment.class.getSimpleName();
    /**
     * Holds the inflated layout. It is created in onCreateView and read by every screen helper,
     * and each helper assumes it is non-null because updateScreen checks it first.
     */
    private FragmentResetDeviceBinding mBinding;
    /**
     * Stays null until setDevice is called. While it is null, updateScreen leaves the layout as
     * inflated and no title is set.
     */
    private Device mDevice = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_device, container, false);
        View view = mBinding.getRoot();
        // The device is applied to the views only at this point, right after inflation.
        updateScreen();
        return view;
    }

    private void updateScreen() {
        if (mBinding != null && mDevice != null) {
            mBinding.instruction1.instructionLabel.labelText.setText(R.string.label_1);
            mBinding.instruction2.instructionLabel.labelText.setText(R.string.label_2);
            mBinding.instruction3.instructionLabel.labelText.setText(R.string.label_3);

            // Matching is on the exact type string, so any value not listed exactly, for example
            // "LIGHT" on its own, reaches default and gets the fan steps. A null type string
            // throws NullPointerException from this switch.
            switch (mDevice.getDeviceType()) {
                case "SWITCH,SENSEME":
                    updateScreenForWallControl();
                    break;
                case "LIGHT,HAIKU":
                    updateScreenForLight();
                    break;
                // The three fan cases fall through to default, so they share the fan steps with
                // every unlisted type.
                case "FAN,HAIKU,SENSEME":
                case "FAN,LSERIES":
                case "FAN,HAIKU,HSERIES":
                default:
                    updateScreenForFan();

            }
        }
    }

    /**
     * Step 3 for a wall control reuses the text it shares with fans. Only the title picture and
     * the first two step pictures are set, here and in the other two helpers.
     */
    private void updateScreenForWallControl() {
        setTitle(getString(R.string.reset_wallcontrol));
        mBinding.instruction1.instructionText.setText(R.string.step_1_reset_wallcontrol);
        mBinding.instruction2.instructionText.setText(R.string.step_2_reset_wallcontrol);
        mBinding.instruction3.instructionText.setText(R.string.step_3_reset_fan_or_wallcontrol);
        mBinding.titleImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.wall_control_front));
        mBinding.step1Image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.wall_control_power));
        mBinding.step2Image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.wall_control_plus));
    }

    /**
     * Light is the one branch with its own step 3 text.
     */
    private void updateScreenForLight() {
        setTitle(getString(R.string.reset_light));
        mBinding.instruction1.instructionText.setText(R.string.step_1_reset_light);
        mBinding.instruction2.instructionText.setText(R.string.step_2_reset_light);
        mBinding.instruction3.instructionText.setText(R.string.step_3_reset_light);
        mBinding.titleImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.light_2_x));
        mBinding.step1Image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.light_power));
        mBinding.step2Image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.light_up));
    }

    private void updateScreenForFan() {
        setTitle(getString(R.string.reset_fan));
        mBinding.instruction1.instructionText.setText(R.string.step_1_reset_fan);
        mBinding.instruction2.instructionText.setText(R.string.step_2_reset_fan);
        mBinding.instruction3.instructionText.setText(R.string.step_3_reset_fan_or_wallcontrol);
        mBinding.titleImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_line_art_fan));
        mBinding.step1Image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fan_power));
        mBinding.step2Image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.speed_up));
    }

    public Device getDevice() {
        return mDevice;
    }

    /**
     * Calling this after the view exists does not update the screen, because updateScreen runs
     * only from onCreateView.
     */
    public void setDevice(Device device) {
        mDevice = device;
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
