/*
 * Runs the entry screen of the account flow, offering sign-in or account creation; each button
 * moves the intro activity to the matching fragment. Its privacy text is rebuilt with two
 * clickable spans, tied to phrases from string resources, which open the terms of service and the
 * privacy policy in a web view fragment.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.databinding.DataBindingUtil;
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
import com.garvefen.haiku.databinding.FragmentAccountSigninOrCreateBinding;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.fragments.IntroWebViewFragment;
import com.garvefen.haiku.utils.Utils;

public class AccountSigninOrCreateFragment extends BaseIntroFragment
{
	private static final String TAG = AccountSigninOrCreateFragment.class.getSimpleName();

	private FragmentAccountSigninOrCreateBinding mBinding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState)
	{
		// Inflated without attaching to the container; the fragment manager attaches the returned
		// root view.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_signin_or_create, container, false);
		View inflatedView = mBinding.getRoot();
		return inflatedView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		setupView();
	}

	private void setupView()
	{
		// All setup depends on the binding made in onCreateView; with no binding, no listeners or
		// links are set.
		if (mBinding != null)
		{
			setupLoginButton();
			setupCreateAccountButton();
			setupHotLinks();
		}
	}

	private void setupLoginButton()
	{
		mBinding.signInButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				mIntroActivity.animateToFragment(new AccountSigninFragment());
			}
		});
	}

	private void setupCreateAccountButton()
	{
		mBinding.createAccountButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				mIntroActivity.animateToFragment(new AccountCreateFragment());
			}
		});
	}

	private void setupHotLinks()
	{
		// The privacy text view's existing text is the base that gets turned into clickable text.
		TextView myText = mBinding.privacyInfo;
		createClickableTextView(myText);
	}

	private void createClickableTextView(TextView view)
	{
		// The span and phrase arrays are parallel: index 0 pairs the terms-of-service span with
		// its phrase and index 1 pairs the privacy-policy span with its phrase, so both arrays
		// must keep the same order and length.
		ClickableSpan[] clickableSpanArray = new ClickableSpan[2];
		clickableSpanArray[0] = getTermsOfServiceClickableSpan();
		clickableSpanArray[1] = getPrivacyPolicyClickableSpan();

		String[] matchTextArray = new String[2];
		matchTextArray[0] = getString(R.string.matchTermsOfService);
		matchTextArray[1] = getString(R.string.matchPrivacyPolicy);

		// Utils.createClickableText receives the view's current text together with each span and
		// the phrase at the same index.
		SpannableStringBuilder clickableText = Utils.createClickableText(view.getText().toString(),
				clickableSpanArray, matchTextArray);

		// A TextView passes taps to ClickableSpan objects only with a movement method such as
		// LinkMovementMethod; without it the links would not respond.
		view.setMovementMethod(LinkMovementMethod.getInstance());
		// SPANNABLE keeps the text stored as a Spannable, so the spans stay attached to it.
		view.setText(clickableText, TextView.BufferType.SPANNABLE);
	}

	private ClickableSpan getTermsOfServiceClickableSpan()
	{
		return new ClickableSpan()
		{
			@Override public void onClick(View v)
			{
				// Builds the web view fragment with the localized title and a fixed web address,
				// then hands it to the intro activity's transition.
				IntroWebViewFragment webViewFragment =
						IntroWebViewFragment.newInstance(getString(R.string.terms_of_service),
								"http://www.fanmaker.example/terms-service/");

				mIntroActivity.animateToFragment(webViewFragment);
			}
		};
	}

	private ClickableSpan getPrivacyPolicyClickableSpan()
	{
		return new ClickableSpan()
		{
			@Override public void onClick(View widget)
			{
				IntroWebViewFragment webViewFragment =
						IntroWebViewFragment.newInstance(getString(R.string.privacy_policy),
								"http://www.fanmaker.example/privacy-policy/");

				mIntroActivity.animateToFragment(webViewFragment);
			}
		};
	}

	@Override
	public int onBackPressed()
	{
		return 1;
	}

}
