/*
 * Shows a web page inside the main screen. newInstance packs a title and URL into the arguments,
 * and onCreate reads them back. onCreateView inflates the data-bound layout and sets the activity
 * title, then onViewCreated attaches a client from WebViewClientFactory and loads the URL with
 * JavaScript enabled.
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
import com.garvefen.haiku.databinding.FragmentHaikuWebviewBinding;
import com.garvefen.haiku.ui.web_view_clients.WebViewClientFactory;

public class HaikuWebViewFragment extends BaseFragment {

    private FragmentHaikuWebviewBinding mBinding;
    private String mTitle;
    private String mUrl;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * values travel in the arguments rather than as constructor parameters.
     */
    public HaikuWebViewFragment() {
        // Required empty constructor
    }

    /**
     * Title and URL are kept in the arguments Bundle so that they survive recreation of the fragment.
     */
    public static HaikuWebViewFragment newInstance(String title, String url) {
        HaikuWebViewFragment fragment = new HaikuWebViewFragment();
        fragment.mTitle = title;
        fragment.mUrl = url;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Overwrites the fields set in newInstance; getString yields null for a missing key.
            mTitle = getArguments().getString("title");
            mUrl = getArguments().getString("url");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_haiku_webview, container, false);
        View view = mBinding.getRoot();
        setTitle(mTitle);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The client is installed before loadUrl so it also handles the first page load; it
        // receives the binding's switcher and the same URL.
        mBinding.webView.setWebViewClient(WebViewClientFactory.buildWebViewClient(getActivity(), mBinding.webViewSwitcher, mUrl));
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.loadUrl(mUrl);
    }

    @Override
    public int onBackPressed() {
        return 1;
    }
}
