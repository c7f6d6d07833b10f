/*
 * Holds typed references to six views of a scrolling screen: an image button, a constraint-layout
 * content area, a button, a nested scroll view, a linear header row and a title text. A subclass
 * supplies these views from its layout mapping, and this class stores nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionScrollBaseBinding extends ViewDataBinding{
    
    public final ImageButton backButton;
    public final ConstraintLayout contentLayout;
    public final Button nextButton;
    public final NestedScrollView scrollView;
    public final LinearLayout headerLayout;
    public final TextView titleText;

    /**
     * Passes the component, root and local field count straight to ViewDataBinding, then keeps
     * each view argument in its final field. The subclass decides which mapped slot feeds which
     * parameter, so its casts must follow this parameter order.
     */
    protected ActionScrollBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,
            android.widget.ImageButton backButton,androidx.constraintlayout.widget.ConstraintLayout contentLayout,android.widget.Button nextButton,androidx.core.widget.NestedScrollView scrollView,android.widget.LinearLayout headerLayout,android.widget.TextView titleText){super(_bindingComponent,_root,_localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.nextButton = nextButton;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;}

}
