/*
 * Back-stack screen that loads a web page into a WebView and shows its title in the action bar.
 * newInstance sets the title and url on fields and in the arguments. onCreate, after the base
 * class checks the host, reads them back, so a fragment the system recreates keeps them.
 * onCreateView sets the title, and onViewCreated sets a client from WebViewClientFactory, enables
 * JavaScript and loads the url.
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

import app.databinding.WebProgressBindingBase;
import web.WebViewClientFactory;

public class WebPageFragment extends BaseBackStackFragment {
    private String title;
    private String url;
    private WebProgressBindingBase binding;
    /**
     * title and url are also kept in the arguments, so the fragment must be created through this
     * method.
     */
    public static WebPageFragment newInstance(String title, String url) {
        WebPageFragment instance = new WebPageFragment();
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
        binding = (WebProgressBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_haiku_webview, container, false);
        View root = binding.getRoot();
        // onCreate has run by now, so title comes from the arguments when they exist.
        setActionBarTitle(title);
        return root;
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set before loadUrl so the client sees the first load.
        binding.webView.setWebViewClient(WebViewClientFactory.create(getActivity(), binding.viewSwitcher, url));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            url = args.getString("url");
        }
    }
}
