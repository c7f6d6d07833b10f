/*
 * Drives a ViewSwitcher from WebView page events and sends tel: links to another app through an
 * intent. Child 0 is shown when a page starts loading and child 1 when it finishes, and subclasses
 * reuse the protected switcher.
 */
package com.garvefen.haiku.ui.web_view_clients;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewSwitcher;

public class HaikuWebViewClient extends WebViewClient {
    private static final String URL_ACTION_TEL = "tel:";
    private Context mContext;
    protected ViewSwitcher mWebViewSwitcher;

    public HaikuWebViewClient(Context context, ViewSwitcher webViewSwitcher) {
        mWebViewSwitcher = webViewSwitcher;
        mContext = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // startsWith is case-sensitive, so only URLs beginning with lowercase "tel:" are
        // intercepted. Every other URL returns false, and the WebView loads it itself.
        if (url.startsWith(URL_ACTION_TEL)) {
            // Hand phone links to the dialer instead of loading them in the web view
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(intent);
            // Reloading restarts the current page, which runs onPageStarted and onPageFinished
            // again.
            view.reload();
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mWebViewSwitcher.setDisplayedChild(0);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mWebViewSwitcher.setDisplayedChild(1);
    }
}
