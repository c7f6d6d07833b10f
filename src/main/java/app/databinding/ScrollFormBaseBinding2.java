/*
 * Exposes the views of a scrolling form as final fields: a back button, title and subtitle texts,
 * a content area, a scroll view and a next button. The base only stores what its subclass passes
 * and forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBaseBinding2 extends ViewDataBinding{
    
    public final ImageButton backButton;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final Button nextButton;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;

    /**
     * The argument order differs from ActionScrollBaseBinding: the title comes second and the
     * subtitle last.
     */
    protected ScrollFormBaseBinding2(Object _bindingComponent,View _root,int _localFieldCount,
            android.widget.ImageButton backButton,
            android.widget.TextView titleText,androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.Button nextButton,androidx.core.widget.NestedScrollView scrollView,android.widget.TextView subtitleText){super(_bindingComponent,_root,_localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.nextButton = nextButton;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;}

}
