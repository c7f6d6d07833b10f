/*
 * Binds a layout with no bound children. With no include table and no id table, mapBindings fills
 * a single slot, which holds the root linear layout. The binding keeps that root and clears its
 * tag. It then runs the usual dirty-flag cycle: invalidateAll sets the flag and schedules a
 * rebind, and the rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearBinding extends PlainBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes=null;
    /**
     * Null because no child view needs a slot; only the root is mapped.
     */
    private static final SparseIntArray viewIds=null;
    private final LinearLayout rootLayout;
    
    private long dirtyFlags=-1;

    public LinearBinding(DataBindingComponent bindingComponent,View root){
        // A count of 1 covers the root alone, at index 0.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,1,includes,viewIds));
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
        synchronized(this){dirtyFlags=1;
        }
        requestRebind();
        
    }
    
    /**
     * PlainBaseBinding takes no views, so this class casts and keeps the root itself.
     */
    private LinearBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){super(bindingComponent,root,0);
        this.rootLayout=(LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        
        invalidateAll();
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable is known, so every id returns false.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
