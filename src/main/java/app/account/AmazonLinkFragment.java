/*
 * Shows a seven-step instruction list and turns part of the first step's description into a tap
 * target that opens another app. onCreateView inflates the layout and sets the action bar title.
 * onViewCreated then fills every row's label and description, and only afterwards makes the first
 * row's description into a link, because the link is built from the text already in that view.
 * Tapping the link launches the app with the fixed package name if it is installed, and otherwise
 * opens its store listing.
 */
package app.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.R;

import app.databinding.ImageRowsBaseBinding;
import app.home.BaseBackStackFragment;
import app.util.HaikuUtils;

public class AmazonLinkFragment extends BaseBackStackFragment {

    /**
     * Set in onCreateView and read by every setup method, so those methods can run only after the
     * layout has been inflated.
     */
    ImageRowsBaseBinding binding;
    /**
     * Rebuilds the view's current text with one clickable span. applyLinkSpans receives parallel
     * arrays in which span i goes with text i; here there is a single pair, with the string
     * resource as the linked text. The view must already hold its final text, because that text is
     * read and then replaced.
     */
    private void linkifyText(TextView textView){
        ClickableSpan[] spans = new ClickableSpan[1];
        spans[0] = createLaunchSpan();
        String[] texts = new String[1];
        texts[0] = getString(R.string.alexa_app);
        SpannableStringBuilder spannableString = HaikuUtils.applyLinkSpans(textView.getText().toString(), spans, texts);
        // make it clickable
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Setting the text as SPANNABLE keeps the span objects in the view so they can react to
        // touch.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    private ClickableSpan createLaunchSpan() {
        return new ClickableSpan() {
            public void onClick(View widget) {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and that null is what selects the store fallback below.
                Intent intent = mainActivity.getPackageManager().getLaunchIntentForPackage("com.amazon.dee.app");
                if (intent == null) {
                    // App not installed: open its store listing
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.amazon.dee.app"));
                }
                // Catching the exception keeps the tap from crashing the screen; when no app can
                // open the intent, the tap simply has no effect.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on this device can open the store link.
                }
            }
        };
    }


    private void setupTextView() {
        linkifyText(binding.rowOne.descriptionText);
    }

    private void setupTexts() {
        binding.rowOne.subHeader.labelView.setText(R.string.open_alexa);
        binding.rowOne.descriptionText.setText(R.string.tap_more);

        binding.rowTwo.subHeader.labelView.setText(R.string.two);
        binding.rowTwo.descriptionText.setText(R.string.tap_devices);

        binding.rowThree.subHeader.labelView.setText(R.string.three);
        binding.rowThree.descriptionText.setText(R.string.tap_skills);

        binding.rowFour.subHeader.labelView.setText(R.string.four);
        binding.rowFour.descriptionText.setText(R.string.search_haiku);

        binding.rowFive.subHeader.labelView.setText(R.string.five);
        binding.rowFive.descriptionText.setText(R.string.tap_enable);

        binding.rowSix.subHeader.labelView.setText(R.string.six);
        binding.rowSix.descriptionText.setText(R.string.enter_credentials);

        binding.rowSeven.subHeader.labelView.setText(R.string.seven);
        binding.rowSeven.descriptionText.setText(R.string.tap_authorize);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_alexa_instructions, container, false);

        View root = binding.getRoot();
        setActionBarTitle(getString(R.string.voice_control));
        return root;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // If these two calls were swapped, setupTexts would overwrite the spanned description of
        // row one and the link would be lost.
        setupTexts();
        setupTextView();
    }
}
