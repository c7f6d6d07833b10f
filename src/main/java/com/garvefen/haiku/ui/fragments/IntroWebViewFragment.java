/*
 * Shows a web page inside the intro flow. newInstance stores a title and URL both in fields and in
 * the arguments under ARG_TITLE and ARG_URL, and onCreate restores them. onCreateView inflates the
 * data-bound layout and writes the title into its own webViewTitle view. onViewCreated then
 * attaches a WebViewClientFactory client and loads the URL with JavaScript on.
 */
package com.garvefen.haiku.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentIntroWebviewBinding;
import com.garvefen.haiku.ui.web_view_clients.WebViewClientFactory;

public class IntroWebViewFragment extends BaseIntroFragment {

    private FragmentIntroWebviewBinding mBinding;
    private String mTitle;
    private String mUrl;

    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";

    public static IntroWebViewFragment newInstance(String title, String url) {
        IntroWebViewFragment fragment = new IntroWebViewFragment();
        fragment.mTitle = title;
        // Title and URL are also kept in the arguments Bundle so that recreated instances carry them.
        fragment.mUrl = url;
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the BaseIntroFragment host check; with no arguments, the fields stay as
        // newInstance left them.
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString(ARG_TITLE);
            mUrl = args.getString(ARG_URL);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_webview, container, false);
        View view = mBinding.getRoot();
        // The title goes into the layout instead of the activity title bar, unlike
        // HaikuWebViewFragment.
        mBinding.webViewTitle.setText(mTitle);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The client is set before the load, so the first navigation is also handled by the
        // factory's client.
        mBinding.webView.setWebViewClient(WebViewClientFactory.buildWebViewClient(getActivity(), mBinding.webViewSwitcher, mUrl));
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.loadUrl(mUrl);
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
