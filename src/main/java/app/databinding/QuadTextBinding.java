/*
 * Binds a linear layout with four text views. mapBindings fills five slots: the root at 0 and the
 * texts found by id at 1 to 4. The private constructor passes the four texts to
 * FourTextBaseBinding in the order 1, 3, 2, 4. No variables or fields are bound, so the only state
 * is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class QuadTextBinding extends FourTextBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes=null;
    private static final SparseIntArray viewIds;
    static{
        // Slot numbers here must match the casts in the private constructor, which hands them to
        // the superclass out of id order.
        viewIds=new SparseIntArray();viewIds.put(R.id.demo_subtitle_text,1);viewIds.put(R.id.hidden_subtitle_text,2);viewIds.put(R.id.cyan_label_text,3);viewIds.put(R.id.gray_label_text,4);
    }
    private final LinearLayout rootLayout;
    
    private long dirtyFlags=-1;

    public QuadTextBinding(DataBindingComponent bindingComponent,View root){
        // Five slots: the root plus four texts.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,includes,viewIds));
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
     * Slot 3 is passed second and slot 2 third, so the superclass's second and third text
     * parameters receive those views in that order.
     */
    private QuadTextBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){super(bindingComponent,root,0,
        (TextView)bindings[1],(TextView)bindings[3],(TextView)bindings[2],(TextView)bindings[4]);
        // The root is not a superclass field, so it is kept here and its tag is cleared.
        this.rootLayout=(LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        
        // Sets the flag and schedules the first rebind.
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
