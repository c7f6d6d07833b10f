/*
 * Intro screen with two buttons and a subtitle whose terms and privacy phrases become tappable
 * links. onViewCreated calls setupViews, which sends the left button to CreateAccountFragment and
 * the right button to CredentialsFragment. It also turns the subtitle phrases into spans that open
 * IntroWebPageFragment pages. All navigation goes through the intro activity's showFragment.
 */
package app.account;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActionPanelBinding;
import app.home.BaseIntroFragment;
import app.home.IntroWebPageFragment;
import app.util.HaikuUtils;

public class LegalFragment extends BaseIntroFragment {
    private ActionPanelBinding binding;

    private ClickableSpan termsSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the terms page inside the intro flow, titled from a string resource.
                LegalFragment.this.introActivity.showFragment(IntroWebPageFragment.newInstance(LegalFragment.this.getString(2131952377), "http://www.vendor.example/terms-service/"));
            }
        };
    }

    private ClickableSpan privacySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the privacy page the same way, with its own title.
                LegalFragment.this.introActivity.showFragment(IntroWebPageFragment.newInstance(LegalFragment.this.getString(2131952214), "http://www.vendor.example/privacy-policy/"));
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ActionPanelBinding) DataBindingUtil.inflate(layoutInflater, 2131558520, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        setupViews();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    private void bindSettingsClick() {
        this.binding.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LegalFragment.this.introActivity.showFragment(new CredentialsFragment());
            }
        });
    }

    private void bindAccountClick() {
        this.binding.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LegalFragment.this.introActivity.showFragment(new CreateAccountFragment());
            }
        });
    }

    private void applyLinks(TextView textView) {
        // Spans and phrases are passed in matching order: the terms span goes with the first
        // phrase, the privacy span with the second.
        ClickableSpan[] clickableSpanArr = {termsSpan(), privacySpan()};
        SpannableStringBuilder spannableStringBuildersApplyLinkSpans = HaikuUtils.applyLinkSpans(textView.getText().toString(), clickableSpanArr, new String[]{getString(2131952013), getString(2131952012)});
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the link spans on the text shown.
        textView.setText(spannableStringBuildersApplyLinkSpans, TextView.BufferType.SPANNABLE);
    }

    private void setupLinks() {
        applyLinks(this.binding.actionSubtitle);
    }

    private void setupViews() {
        // Without a binding there are no views to wire, so setup stops here.
        if (this.binding == null) {
            return;
        }
        bindSettingsClick();
        bindAccountClick();
        setupLinks();
    }
}
