/*
 * Fills a grid of hint items with header and body strings and turns part of one item's body into a
 * tappable link. applyLink reads whatever text the third item's description holds at that moment.
 * Calling setHintTexts after applyLink replaces the linked text with plain resource text and loses
 * the span. Tapping the link launches a fixed app package and falls back to that package's store
 * page when it can't be launched.
 */
package app.haiku;

import com.garvefen.haiku.R;
import app.databinding.ItemGridBinding;

import app.util.HaikuUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ChromecastLinkHelper {
    private final Activity activity;
    private final Context context;
    private final ItemGridBinding binding;

    public ChromecastLinkHelper(Activity activity, Context context, ItemGridBinding binding) {
        this.activity = activity;
        this.context = context;
        this.binding = binding;
    }

    public void applyLink() {
        linkifyText(binding.itemThree.descriptionText);
    }

    private void linkifyText(TextView tv) {
        // The span array and text array are parallel: the span at each index goes with the string
        // at the same index when passed to HaikuUtils.applyLinkSpans.
        ClickableSpan[] clickables = {createChromecastSpan()};
        String[] content = {context.getString(2131952015)};

        SpannableStringBuilder ssb = HaikuUtils.applyLinkSpans(tv.getText().toString(), clickables, content);

        // LinkMovementMethod is what lets taps reach ClickableSpan.onClick; without it the span is
        // drawn but does nothing.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the spans on the text the view stores.
        tv.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    // Opens the Google Home app, or its Play Store page when it is not installed
    private ClickableSpan createChromecastSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, and that null selects the store fallback.
                Intent i = activity.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.chromecast.app");
                if (i == null) {
                    i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=com.google.android.apps.chromecast.app"));
                }
                try {
                    activity.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No app on this device can open the store link.
                }
            }
        };
    }

    /**
     * Assigns a header string and a body string resource to each of the ten grid items, including
     * the third item's body that applyLink later links.
     */
    public void setHintTexts() {
        binding.itemOne.subHeader.labelView.setText(R.string.item_1a);
        binding.itemOne.descriptionText.setText(R.string.item_1);
        binding.itemThree.subHeader.labelView.setText(R.string.item_3a);
        binding.itemThree.descriptionText.setText(R.string.item_3);
        binding.itemFour.subHeader.labelView.setText(R.string.item_4a);
        binding.itemFour.descriptionText.setText(R.string.item_4);
        binding.itemFive.subHeader.labelView.setText(R.string.item_5a);
        binding.itemFive.descriptionText.setText(R.string.item_5);
        binding.itemSix.subHeader.labelView.setText(R.string.item_6a);
        binding.itemSix.descriptionText.setText(R.string.item_6);
        binding.itemSeven.subHeader.labelView.setText(R.string.item_7a);
        binding.itemSeven.descriptionText.setText(R.string.item_7);
        binding.itemEight.subHeader.labelView.setText(R.string.item_8a);
        binding.itemEight.descriptionText.setText(R.string.item_8);
        binding.itemNine.subHeader.labelView.setText(R.string.item_9a);
        binding.itemNine.descriptionText.setText(R.string.item_9);
        binding.itemTen.subHeader.labelView.setText(R.string.item_10a);
        binding.itemTen.descriptionText.setText(R.string.item_10);
        binding.itemTwo.subHeader.labelView.setText(R.string.item_2a);
        binding.itemTwo.descriptionText.setText(R.string.item_2);
    }
}
