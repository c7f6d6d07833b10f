package web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewSwitcher;

/**
 * A WebViewClient for loading a URL in a WebView. This may be displayed in a fragment via a {@link ViewSwitcher}
 */
public class LoadingWebViewClient extends WebViewClient {
    protected ViewSwitcher switcher;
    protected Context context;

    /**
     * Constructs an instance with a {@link ViewSwitcher} used to toggle between a {@link WebView} bound
     * to the {@link LoadingWebViewClient} and some loading layout indicating progress is being made on
     * content load.
     * @param context The context to use when launching an intent for a telephone number.
     * @param switcher The {@link ViewSwitcher} use to toggle content visibility.
     */
    public LoadingWebViewClient(Context context, ViewSwitcher switcher) {

        this.switcher = switcher;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Page is finished so display the web page
        switcher.setDisplayedChild(1);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Page is started so display the progress UI
        switcher.setDisplayedChild(0);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            view.reload();
            return true;
        }
        return false;
    }
}
