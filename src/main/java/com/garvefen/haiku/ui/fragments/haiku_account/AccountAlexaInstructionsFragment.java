/*
 * Shows seven numbered steps for connecting with Alexa and turns a phrase in the first step into a
 * link to the Alexa app's store page. onCreateView inflates the binding and sets the title.
 * onViewCreated then fills every label and step, and only after that builds the link, because the
 * link is made from the text already placed in the first step's view.
 */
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
import com.garvefen.haiku.databinding.FragmentAccountAlexaInstructionsBinding;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.Utils;

public class AccountAlexaInstructionsFragment extends BaseFragment {
  FragmentAccountAlexaInstructionsBinding mBinding;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_alexa_instructions, container, false);
    View rootView = mBinding.getRoot();

    setTitle(getString(R.string.connect_with_alexa));

    return rootView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // The order matters: setupHotLinks reads the text that setupView puts into instruction1. If
    // the two calls were swapped, the link would be built from the layout's default text and then
    // overwritten.
    setupView();
    setupHotLinks();
  }

  /**
   * Each of the seven included rows gets label_N and alexa_instruction_N with the same N, so the
   * label numbers and the steps line up.
   */
  private void setupView() {
    mBinding.instruction1.instructionLabel.labelText.setText(R.string.label_1);
    mBinding.instruction1.instructionText.setText(R.string.alexa_instruction_1);

    mBinding.instruction2.instructionLabel.labelText.setText(R.string.label_2);
    mBinding.instruction2.instructionText.setText(R.string.alexa_instruction_2);

    mBinding.instruction3.instructionLabel.labelText.setText(R.string.label_3);
    mBinding.instruction3.instructionText.setText(R.string.alexa_instruction_3);

    mBinding.instruction4.instructionLabel.labelText.setText(R.string.label_4);
    mBinding.instruction4.instructionText.setText(R.string.alexa_instruction_4);

    mBinding.instruction5.instructionLabel.labelText.setText(R.string.label_5);
    mBinding.instruction5.instructionText.setText(R.string.alexa_instruction_5);

    mBinding.instruction6.instructionLabel.labelText.setText(R.string.label_6);
    mBinding.instruction6.instructionText.setText(R.string.alexa_instruction_6);

    mBinding.instruction7.instructionLabel.labelText.setText(R.string.label_7);
    mBinding.instruction7.instructionText.setText(R.string.alexa_instruction_7);
  }

  private void setupHotLinks() {
    //Create the ClickableSpans for Instruction 1
    TextView textView1 = mBinding.instruction1.instructionText;
    createClickableTextView(textView1);
  }


  /**
   * The two arrays are parallel, so the span at index i belongs to the match text at index i; here
   * there is one pair. Utils.createClickableText builds the spannable from the view's current text
   * and these two arrays.
   */
  private void createClickableTextView(TextView textView) {
    final ClickableSpan[] clickableSpanArray = new ClickableSpan[]{
        getAmazonAlexaAppClickableSpan()};
    String[] matchTextArray = new String[]{
        getString(R.string.match_amazon_alexa_app)};

    SpannableStringBuilder spannableString = Utils.createClickableText(textView.getText().toString(), clickableSpanArray, matchTextArray);

    // Without LinkMovementMethod a ClickableSpan is drawn but never receives taps.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setText(spannableString, TextView.BufferType.SPANNABLE);
  }

  private ClickableSpan getAmazonAlexaAppClickableSpan() {
    return new ClickableSpan() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A market: address opens the store listing for the given package id. If no app can handle
        // it, startActivity throws ActivityNotFoundException; catching it means the tap does
        // nothing instead of crashing the screen.
        intent.setData(Uri.parse("market://details?id=com.amazon.dee.app"));
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException e) {
          // No app on this device can open the store link.
        }
      }
    };
  }

  @Override
  public void onResume() {
    super.onResume();

  }

  @Override
  public int onBackPressed() {
    return 1;
  }

}
