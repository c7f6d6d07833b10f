/*
 * Holds a page's web view, progress bar, view switcher and title as public final fields, set once
 * by the constructor. Subclasses pass the web view first, then the progress bar, the switcher and
 * the title.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView title;
    public final ViewSwitcher viewSwitcher;
    public final WebView webView;

    protected WebViewBinding(Object obj, View view, int i, WebView webView, ProgressBar progressBar, ViewSwitcher viewSwitcher, TextView textView) {
        super(obj, view, i);
        this.webView = webView;
        this.progressBar = progressBar;
        this.viewSwitcher = viewSwitcher;
        this.title = textView;
    }
}
