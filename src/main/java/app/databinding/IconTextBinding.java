/*
 * Binds the icon-with-two-texts layout. mapBindings fills four slots: the root at 0 and three
 * views found by id at 1 to 3. The private constructor hands all four to the base, root included.
 * There are no variables, so the dirty flag only marks a rebind as pending between invalidateAll
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class IconTextBinding extends IconTextBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes=null;
    private static final SparseIntArray viewIds;
    static{
        // Ids at slots 1 to 3 line up with the icon, title and subtitle casts in the private
        // constructor.
        viewIds=new SparseIntArray();viewIds.put(R.id.icon_view,1);viewIds.put(R.id.title_text,2);viewIds.put(R.id.subtitle_text,3);
    }
    
    /**
     * Begins with all bits set, so the binding reports pending work until its first pass.
     */
    private long dirtyFlags=-1;

    public IconTextBinding(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,includes,viewIds));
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
     * The root at slot 0 goes to the base as rootLayout, which is why this class declares no
     * separate root field.
     */
    private IconTextBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){super(bindingComponent,root,0,
        (ImageView)bindings[1],(TextView)bindings[2],(TextView)bindings[3],(LinearLayout)bindings[0]);
        // The base field is already assigned by super, so its tag can be cleared here before
        // setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        
        invalidateAll();
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever handled.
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
