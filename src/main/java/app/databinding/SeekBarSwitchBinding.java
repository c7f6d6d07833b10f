/*
 * Binds a seek-bar row layout to a DeviceGroup. mapBindings fills eight slots: a linear layout
 * root at 0 and seven views found by id at 1 to 7. The constructor passes the seven views to the
 * base in the base's own parameter order. setVariable accepts one variable id and stores the model
 * through setModel. invalidateAll, executeBindings and hasPendingBindings follow the same
 * dirty-flag cycle as the other bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;
import app.device4.DeviceGroup;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SeekBarSwitchBinding extends SeekBarSwitchBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes=null;
    private static final SparseIntArray viewIds;
    static{
        // Slots 1 to 7 must line up with the casts in the private constructor.
        viewIds=new SparseIntArray();viewIds.put(R.id.group_header_layout,1);viewIds.put(R.id.group_icon_view,2);viewIds.put(R.id.group_title_text,3);viewIds.put(R.id.group_switch,4);viewIds.put(R.id.seek_bar_speed,5);viewIds.put(R.id.seek_bar_speed_label,6);viewIds.put(R.id.seek_bar_automaton,7);
    }
    /**
     * Holds the root view from slot 0. The base's rootLayout field receives the relative layout
     * from slot 1 instead.
     */
    private final LinearLayout rootLayout2;
    /**
     * Only stores the group. It sets no dirty flag and requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setModel(DeviceGroup model){
        this.model= model;
        
    }
    private long dirtyFlags=-1;

    public SeekBarSwitchBinding(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,8,includes,viewIds));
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
        // 2 sets a single non-zero bit, which is enough for hasPendingBindings to report true
        // until executeBindings runs.
        synchronized(this){dirtyFlags=2;
        }
        requestRebind();
        
    }
    
    /**
     * Slot 4 goes to the switch and slot 3 to the title, which follows the base parameter order
     * rather than the id order. Slot 5 becomes the linear content layout and slot 7 the seek bar.
     */
    private SeekBarSwitchBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){super(bindingComponent,root,0,
        (RelativeLayout)bindings[1],(ImageView)bindings[2],(Switch)bindings[4],(TextView)bindings[3],(DiscreteSeekBar)bindings[7],
        (LinearLayout)bindings[5],(TextView)bindings[6]);
        // The root is kept here because the base's rootLayout is already filled from slot 1.
        this.rootLayout2=(LinearLayout)bindings[0];
        this.rootLayout2.setTag(null);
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
        // Only variable id 4 is accepted, and its value is cast to DeviceGroup. A value of another
        // type throws ClassCastException, and any other id returns false.
        if (4 == variableId) {
            setModel((DeviceGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
