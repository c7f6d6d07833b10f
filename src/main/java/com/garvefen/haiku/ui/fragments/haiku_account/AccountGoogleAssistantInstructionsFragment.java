package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountGoogleAssistantInstructionsBinding;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.Utils;

public class AccountGoogleAssistantInstructionsFragment extends BaseFragment {
    /**
     * Set in onCreateView; every later method reaches its views through this binding, so none of
     * them may run before onCreateView.
     */
    FragmentAccountGoogleAssistantInstructionsBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_google_assistant_instructions, container, false);
        View view = mBinding.getRoot();

        setTitle(getString(R.string.connect_with_google_assistant));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupView();
        setupHotLinks();
    }

    /**
     * Each row is an included layout with its own label and text views, and row N gets label_N and
     * google_assistant_instruction_N for N from 1 to 7.
     */
    private void setupView() {
        mBinding.instruction1.instructionLabel.labelText.setText(R.string.label_1);
        mBinding.instruction1.instructionText.setText(R.string.google_assistant_instruction_1);
        mBinding.instruction2.instructionLabel.labelText.setText(R.string.label_2);
        mBinding.instruction2.instructionText.setText(R.string.google_assistant_instruction_2);
        mBinding.instruction3.instructionLabel.labelText.setText(R.string.label_3);
        mBinding.instruction3.instructionText.setText(R.string.google_assistant_instruction_3);
        mBinding.instruction4.instructionLabel.labelText.setText(R.string.label_4);
        mBinding.instruction4.instructionText.setText(R.string.google_assistant_instruction_4);
        mBinding.instruction5.instructionLabel.labelText.setText(R.string.label_5);
        mBinding.instruction5.instructionText.setText(R.string.google_assistant_instruction_5);
        mBinding.instruction6.instructionLabel.labelText.setText(R.string.label_6);
        mBinding.instruction6.instructionText.setText(R.string.google_assistant_instruction_6);
        mBinding.instruction7.instructionLabel.labelText.setText(R.string.label_7);
        mBinding.instruction7.instructionText.setText(R.string.google_assistant_instruction_7);
    }

    /**
     * Only the second instruction carries a link, and this must run after setupView because the
     * spans are built from the text that row currently displays.
     */
    private void setupHotLinks() {
        TextView textWithLink = mBinding.instruction2.instructionText;
        createClickableTextView(textWithLink);
    }

    private void createClickableTextView(TextView view) {
        // The span array and the match text array are passed side by side, index for index, so
        // entry i of one pairs with entry i of the other.
        ClickableSpan[] clickableSpanArray = {getGoogleHomeAppClickableSpan()};
        String[] matchTextArray = {getString(R.string.match_google_home_app)};
        SpannableStringBuilder clickableText = Utils.createClickableText(view.getText().toString(), clickableSpanArray, matchTextArray);
        // Without LinkMovementMethod the TextView draws the span but never routes taps to
        // ClickableSpan.onClick.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the text as a Spannable so the attached click spans stay live.
        view.setText(clickableText, TextView.BufferType.SPANNABLE);
    }

    private ClickableSpan getGoogleHomeAppClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.google.android.apps.chromecast.app"));
                //NOTE: This code will open the PlayStore to the Google Homeâ„¢ app from the Google Play Store.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on this device can open the store link.
                }
            }
        };
    }

    @Override
    public int onBackPressed() {
        // Returns a fixed 1 on every back press; the caller decides what that value means.
        return 1;
    }
}
