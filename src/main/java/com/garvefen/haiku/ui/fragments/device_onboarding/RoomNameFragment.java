/*
 * Shows an onboarding screen where the user types a room name, which can be pre-filled from a
 * "RoomName" argument, and then moves on to ProductNameFragment. onCreateView inflates the
 * binding. onViewCreated injects the DeviceOnboardingManager, applies the argument, focuses the
 * field with the keyboard and wires the next button. Tapping next sends the typed name through the
 * manager and hands the same name to ProductNameFragment under the same "RoomName" key. A text
 * watcher keeps the button enabled only while the field holds text.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentRoomNameBinding;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

public class RoomNameFragment extends BaseIntroFragment {
    private static final String TAG = RoomNameFragment.class.getSimpleName();
    /**
     * Created in onCreateView; every later step reads its views through it, so none of them may
     * run before inflation.
     */
    private FragmentRoomNameBinding mBinding;

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Instantiate the databinding object for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_name, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection happens here rather than in onCreateView, so deviceOnboardingManager is only
        // set once the view exists; the next-button listener wired below depends on it.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);

        //If the user chose a preset room name, setup the room name EditText with the string
        Bundle args = getArguments();
        if(args != null) {
            // If the bundle lacks the key this is null, and setText(null) leaves the field empty,
            // which the watcher turns into a disabled button.
            String selectedRoomName = getArguments().getString("RoomName");
            setupRoomNameEditTextWithSelectedRoomName(selectedRoomName);
        }

        //Focus EditText and present keyboard
        Utils.focusEditTextAndShowKeyboard(getContext(), mBinding.getRoot(), mBinding.roomNameEditText);

        setupNextButton();
    }

    private void setupNextButton() {
        mBinding.nextButton.cyanWideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so any edits made after the preset value are what get sent
                // and passed on.
                String roomName = mBinding.roomNameEditText.getText().toString();
                deviceOnboardingManager.setAndSendChosenRoomName(roomName);

                //Proceed to next screen
                ProductNameFragment productNameFragment = new ProductNameFragment();

                //Create bundle for fragment to be used for passing selected room name from user
                Bundle args = new Bundle();
                // Same key this fragment reads from its own arguments, so the next screen receives
                // the name the same way.
                args.putString("RoomName", roomName);
                productNameFragment.setArguments(args);

                mIntroActivity.animateToFragment(productNameFragment);
            }
        });
    }

    /**
     * The watcher is attached before setText so the preset text itself fires afterTextChanged and
     * sets the button state: a preset such as "Kitchen" enables it, while an empty one disables
     * it.
     */
    private void setupRoomNameEditTextWithSelectedRoomName(String selectedRoomName) {
        //Setup EditText TextChangedListener
        mBinding.roomNameEditText.addTextChangedListener(getTextWatcher());
        //Set the EditText to the preloaded room name.
        mBinding.roomNameEditText.setText(selectedRoomName);
    }

    @NonNull
    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                //If string is empty, disable the CTA button, otherwise enable it
                enableDisableNextButton(editable);
            }
        };
    }

    /**
     * TextUtils.isEmpty is true for zero-length text, so clearing the field to "" disables the
     * button and typing any single character enables it again.
     */
    private void enableDisableNextButton(Editable editable) {
        if (TextUtils.isEmpty(editable.toString())) {
            mBinding.nextButton.cyanWideButton.setEnabled(false);
        } else {
            mBinding.nextButton.cyanWideButton.setEnabled(true);
        }
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
