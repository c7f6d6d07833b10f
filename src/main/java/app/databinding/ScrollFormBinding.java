/*
 * Binds a scrolling form layout. mapBindings fills seven slots: the root constraint layout at 0
 * and six views found by id at 1 to 6. The private constructor hands those six to the base. With
 * no variables or observed fields, the dirty flag only records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class ScrollFormBinding extends ScrollFormBaseBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts includes=null;
    private static final SparseIntArray viewIds;
    static{
        // Each id's slot number must match the index the constructor casts for it. If a view is
        // missing from the layout, its slot stays null.
        viewIds=new SparseIntArray();viewIds.put(R.id.content_scroll,1);viewIds.put(R.id.login_header_layout,2);viewIds.put(R.id.back_button,3);viewIds.put(R.id.login_title_text,4);viewIds.put(R.id.login_subtitle_text,5);
        viewIds.put(R.id.sheet_next_button,6);
    }
    /**
     * The root is not among the base fields, so it is kept here.
     */
    private final ConstraintLayout rootLayout;
    
    /**
     * All bits stay set until the first pass clears them.
     */
    private long dirtyFlags=-1;

    public ScrollFormBinding(DataBindingComponent bindingComponent,View root){
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,7,includes,viewIds));
    }


    @Override
    protected void executeBindings(){
        synchronized(this){
            dirtyFlags=0;
        }
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){if(dirtyFlags!=0){
            return true;
        }
        }return false;
        
    }
    
    @Override
    public void invalidateAll(){
        // Marks the binding dirty. requestRebind schedules executeBindings, which resets the flag
        // to 0.
        synchronized(this){dirtyFlags=1;
        }
        requestRebind();
        
    }
    
    /**
     * Arguments follow the base order. titleText takes slot 4 (login_title_text) and
     * subtitleText takes slot 5 (login_subtitle_text).
     */
    private ScrollFormBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){super(bindingComponent,root,0,
        (ImageButton)bindings[3],(TextView)bindings[4],(ConstraintLayout)bindings[2],
        (Button)bindings[6],(NestedScrollView)bindings[1],(TextView)bindings[5]);
        // Slot 0 is the root constraint layout. Its tag is cleared, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout=(ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        
        // Queues the first binding pass.
        invalidateAll();
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is acted on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
