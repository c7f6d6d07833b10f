/*
 * Binds a switch row. mapBindings fills three slots: the root relative layout at 0 and two views
 * found by id at 1 and 2. The private constructor passes all three to the base, root included.
 * Without variables or observed fields, the only state is the dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class SwitchRowBinding3 extends SwitchRowBaseBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts includes=null;
    private static final SparseIntArray viewIds;
    static{
        // Two ids fill slots 1 and 2 for the constructor's casts.
        viewIds=new SparseIntArray();viewIds.put(R.id.toggle_switch,1);viewIds.put(R.id.label_text,2);
    }
    
    private long dirtyFlags=-1;

    public SwitchRowBinding3(DataBindingComponent bindingComponent,View root){
        // Three slots: the root and two child views.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3,includes,viewIds));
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
     * Slot 0 goes to the base as rootLayout, so this class has no separate root field.
     */
    private SwitchRowBinding3(DataBindingComponent bindingComponent,View root,Object[] bindings){super(bindingComponent,root,0,
        (RelativeLayout)bindings[0],(Switch)bindings[2],(TextView)bindings[1]);
        // The base field is set by super, so its tag can be cleared before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
