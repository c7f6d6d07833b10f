/*
 * Binds a one-field input layout. mapBindings fills a two-slot array, with the root linear layout
 * at 0 and the edit field, found by its id, at 1. The private constructor passes the field up to
 * InputBaseBinding. No variables are bound, so the dirty flag only records whether executeBindings
 * has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class EditFieldBinding extends InputBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes=null;
    private static final SparseIntArray viewIds;
    static{
        // The edit field's id maps to slot 1, the index the private constructor casts to EditText.
        viewIds=new SparseIntArray();viewIds.put(R.id.edit_field,1);
    }
    private final LinearLayout rootLayout;
    
    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags=-1;

    public EditFieldBinding(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,2,includes,viewIds));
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
     * A local field count of 0 means nothing is observed. Slot 1 goes to the superclass as the
     * edit field, and slot 0 is kept here as the root.
     */
    private EditFieldBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){super(bindingComponent,root,0,(EditText)bindings[1]);
        this.rootLayout=(LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        
        // Sets the flag to 1 and requests the first rebind, which only clears the flag again.
        invalidateAll();
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
