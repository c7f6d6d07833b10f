/*
 * Keeps final references to the views of a page with a ViewSwitcher and a WebView, along with an
 * image, title and footer texts, an action button, a spacer and two guidelines. A subclass
 * constructor sets each of them once. WebPageBinding2 passes its root, slot 0, as viewSwitcher and
 * clears that view's tag through this field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebPageBinding extends ViewDataBinding {

public final ImageView imageView;

public final Guideline startGuideline;

public final Guideline topGuideline;

public final Space spacer;

public final ViewSwitcher viewSwitcher;

public final TextView titleText;

/**
 * WebPageBinding2 fills this from slot 1, the slot its table gives R.id.title_text_view.
 */
public final WebView webView;

public final TextView footerText;

public final Button actionButton;

protected BaseWebPageBinding(Object t, View root, int localFieldCount
    , ImageView imageView
    , Guideline startGuideline
    , Guideline topGuideline
    , Space spacer
    , ViewSwitcher viewSwitcher
    , TextView titleText
    , WebView webView
    , TextView footerText
    , Button actionButton
    ) {
    super(t, root, localFieldCount);
    this.imageView = imageView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.spacer = spacer;
    this.viewSwitcher = viewSwitcher;
    this.titleText = titleText;
    this.webView = webView;
    this.footerText = footerText;
    this.actionButton = actionButton;
}
}
