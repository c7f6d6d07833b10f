/*
 * Intro screen that shows a title and loads a web page into a WebView. newInstance sets the title
 * and url both on fields and in the arguments. onCreate reads them back from the arguments, so a
 * fragment the system recreates still has them. onCreateView shows the title, and onViewCreated
 * loads the url.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.R;

import app.databinding.WebViewBinding;
import web.WebViewClientFactory;

public class IntroWebPageFragment extends BaseIntroFragment {
    private String title;
    private String url;
    private WebViewBinding binding;

    /**
     * title and url are kept in the fragment arguments as well as these fields, so the fragment
     * must be created through this method.
     */
    public static IntroWebPageFragment newInstance(String title, String url) {
        IntroWebPageFragment instance = new IntroWebPageFragment();
        instance.title = title;
        instance.url = url;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept for onViewCreated, which sets up the WebView inside it.
        binding = (WebViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_intro_webview, container, false);
        View root = binding.getRoot();
        binding.title.setText(title);
        return root;
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The client is set before loadUrl so it handles the very first load; it gets the view
        // switcher along with the url.
        binding.webView.setWebViewClient(WebViewClientFactory.create(getActivity(), binding.viewSwitcher, url));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep whatever newInstance set.
        if (args != null) {
            title = args.getString("title");
            url = args.getString("url");
        }
    }
}
