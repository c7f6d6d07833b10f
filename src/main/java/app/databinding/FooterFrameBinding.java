/*
 * Binds a layout that embeds a separate button layout. The include table puts the included button
 * binding at slot 2, inside the frame at slot 1, and two more views come from ids at slots 3 and
 * 4. The nested binding is registered as contained. executeBindings, hasPendingBindings and
 * invalidateAll each handle this binding's own flag and then forward to the nested binding, so the
 * pair rebinds and reports pending work as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class FooterFrameBinding extends IconCyanBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static{
        // The array has five slots. The include sits in the view at slot 1, and its binding, built
        // from the button layout, lands at slot 2.
        includes=new IncludedLayouts(5);includes.setIncludes(1,new String[]{"cyan_button"},new int[]{2},new int[]{R.layout.cyan_button});
        // These ids fill slots 3 and 4, which the constructor casts to TextView and ImageView.
        viewIds=new SparseIntArray();viewIds.put(R.id.headerBinding,3);viewIds.put(R.id.loader_spinner,4);
    }
    private final LinearLayout rootLayout;
    private final FrameLayout frameLayout;
    
    private long dirtyFlags=-1;

    public FooterFrameBinding(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,includes,viewIds));
    }


    @Override
    protected void executeBindings(){
        synchronized(this){
            dirtyFlags=0;
        }
        // Runs the included button's pending bindings in the same pass. Once the button binding is
        // contained, its rebind requests go through this binding.
        ViewDataBinding.executeBindingsOn(cyanButtonBinding);
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){if(dirtyFlags!=0){
            return true;
        }
        }if(cyanButtonBinding.hasPendingBindings()){
            return true;
        }
        return false;
        
    }
    
    @Override
    public void invalidateAll(){
        // Any non-zero value marks this binding pending. The included button binding is
        // invalidated too, so both redo their bindings in the next scheduled pass.
        synchronized(this){dirtyFlags=2;
        }
        cyanButtonBinding.invalidateAll();
        requestRebind();
        
    }
    
    /**
     * The local field count is 1. Slot 2 is the included button binding, slot 3 the label and slot
     * 4 the icon.
     */
    private FooterFrameBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){super(bindingComponent,root,1,
        (BaseActionButtonBinding)bindings[2],(TextView)bindings[3],(ImageView)bindings[4]);
        // Registers the included binding as a child before anything else, so its rebind requests
        // flow through this binding.
        setContainedBinding(cyanButtonBinding);
        this.rootLayout=(LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        // The frame that holds the include is kept, and its tag is cleared like the root's.
        this.frameLayout = (FrameLayout) bindings[1];frameLayout.setTag(null);
        setRootTag(root);
        
        
        invalidateAll();
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has one local field slot, but no change to it is acted on.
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
