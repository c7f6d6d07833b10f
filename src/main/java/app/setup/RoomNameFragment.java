/*
 * Fills an edit field with the RoomName argument and lets the user change it. A text watcher
 * enables the next button only while the field is not empty. On next, the text is sent as the
 * pending device name and RoomNameEditFragment opens with it as its RoomName argument. That screen
 * then appends the mode label and makes the name unique.
 */
package app.setup;

import app.home.BaseIntroFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import javax.inject.Inject;

import app.databinding.EditCyanButtonBase;
import app.device3.OnboardingController;
import app.util.HaikuUtils;

public class RoomNameFragment extends BaseIntroFragment {

    @Inject
    OnboardingController networkController;

    private EditCyanButtonBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_name, container, false);
        return binding.getRoot();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection must come before setupNextButton, whose click handler uses networkController.
        HaikuApp.getComponent().inject(this);

        // Without arguments the field stays empty and no text watcher is attached.
        if (getArguments() != null){
            setupNameField(getArguments().getString("RoomName"));
        }

        HaikuUtils.showKeyboard(getContext(), binding.getRoot(), binding.editText);
        setupNextButton();
    }

    private void setupNameField(String deviceName) {
        // The watcher is added before setText, so the filled-in name already sets the button's
        // state through updateConnectButton.
        binding.editText.addTextChangedListener(createNameWatcher());
        binding.editText.setText(deviceName);
    }

    private TextWatcher createNameWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                updateConnectButton(s);
            }
        };
    }

    private void updateConnectButton(Editable s) {
        // Only a zero-length name disables the button; spaces alone still count as text.
        if (TextUtils.isEmpty(s.toString())) {
            binding.cyanButton.button.setEnabled(false);
        } else {
            binding.cyanButton.button.setEnabled(true);
        }
    }

    private void setupNextButton() {
        binding.cyanButton.button.setOnClickListener((v) -> {
            String roomName = binding.editText.getText().toString();
            // Example: typing Den sends Den as the pending name, and the next screen builds its
            // default name from Den plus the mode label.
            networkController.sendPendingDeviceName(roomName);

            Fragment nextFragment = new RoomNameEditFragment();
            
            Bundle nameBundle = new Bundle();
            nameBundle.putString("RoomName", roomName);
            nextFragment.setArguments(nameBundle);

            introActivity.showFragment(nextFragment);
        });
    }
}
