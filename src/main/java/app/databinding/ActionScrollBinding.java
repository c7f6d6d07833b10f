/*
 * Binds the scrolling form layout in two steps. The public constructor walks the root view once
 * with mapBindings, filling a seven-slot array whose slot 0 is the root and slots 1 to 6 come from
 * the id table. The private constructor then hands those views to the base fields. With no
 * variables or observed fields, the dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class ActionScrollBinding extends ActionScrollBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes=null;
    private static final SparseIntArray viewIds;
    static{
        // Maps each view id to its slot in the bindings array. mapBindings uses this table for
        // views that have an id but no binding tag, so these numbers must match the indexes cast
        // in the private constructor.
        viewIds=new SparseIntArray();viewIds.put(R.id.content_scroll,1);viewIds.put(R.id.login_header_layout,2);viewIds.put(R.id.back_button,3);viewIds.put(R.id.login_title_text,4);viewIds.put(R.id.sheet_header_layout,5);
        viewIds.put(R.id.sheet_next_button,6);
    }
    private final ConstraintLayout rootLayout;
    
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long dirtyFlags=-1;

    public ActionScrollBinding(DataBindingComponent bindingComponent,View root){
        // Seven is the slot count: the root at index 0 plus the six ids listed above.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,7,includes,viewIds));
    }


    @Override
    protected void executeBindings(){
        // Every read and write of dirtyFlags, in invalidateAll, hasPendingBindings and
        // executeBindings, happens under this same lock.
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
        synchronized(this){dirtyFlags=1;
        }
        requestRebind();
        
    }
    
    /**
     * Slot 3 becomes the back button, 2 the content layout, 6 the next button, 1 the scroll view,
     * 5 the header row and 4 the title. An index that points at a view of another type fails with
     * a ClassCastException here.
     */
    private ActionScrollBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){super(bindingComponent,root,0,
        (ImageButton)bindings[3],(ConstraintLayout)bindings[2],(Button)bindings[6],(NestedScrollView)bindings[1],
        (LinearLayout)bindings[5],(TextView)bindings[4]);
        this.rootLayout=(ConstraintLayout)bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root view so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted: every call falls to default and returns false.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
