/*
 * Stores public final references to a WebView, a ProgressBar and a ViewSwitcher, set once by the
 * concrete binding; loading pages and switching views is left to other code.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBindingBase extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ViewSwitcher viewSwitcher;

    protected WebProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.webkit.WebView webView
            , ProgressBar progressBar
            , ViewSwitcher viewSwitcher
            ) {
        // The local field count goes to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
        this.viewSwitcher = viewSwitcher;
    }
}
