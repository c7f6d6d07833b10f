/*
 * Binds a schedule screen made of six included section layouts inside one linear layout.
 * mapBindings fills eight slots: the root at 0, the container at 1 and the six section bindings at
 * 2 to 7. The constructor hands these to the base and registers each section as contained. After
 * that, each lifecycle call fans out. executeBindings runs every section's pending bindings,
 * hasPendingBindings asks each section in turn, and invalidateAll invalidates all six before
 * requesting one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class ScheduleBinding extends ScheduleBaseBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static{
        // the six included sections (binding indexes 2-7) sit inside the layout at index 1
        includes=new ViewDataBinding.IncludedLayouts(8);includes.setIncludes(1,new String[]{"control_schedule_event_time_and_actions","control_schedule_fan_settings","control_schedule_light_settings","control_schedule_color_temperature","control_schedule_motion","control_schedule_sleep"},new int[]{2,3,4,5,6,7},new int[]{R.layout.control_schedule_event_time_and_actions,R.layout.control_schedule_fan_settings,R.layout.control_schedule_light_settings,R.layout.control_schedule_color_temperature,R.layout.control_schedule_motion,R.layout.control_schedule_sleep});
        // Null because every slot comes from the root, the container or the include table, so no
        // view is looked up by id alone.
        viewIds=null;
    }
    private final LinearLayout rootLayout;
    
    private long dirtyFlags=-1;

    public ScheduleBinding(DataBindingComponent bindingComponent,View root){
        // Eight must match the size given to IncludedLayouts above.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,8,includes,viewIds));
    }


    @Override
    protected void executeBindings(){
        // The local flag is cleared first; each section's own pass then clears that section's
        // flags.
        synchronized(this){
            dirtyFlags=0;
        }
        // executeBindingsOn runs a section only if that section has pending work, so sections the
        // last pass left clean are skipped.
        ViewDataBinding.executeBindingsOn(fanSection);
        ViewDataBinding.executeBindingsOn(lightSection);
        ViewDataBinding.executeBindingsOn(colorSection);
        ViewDataBinding.executeBindingsOn(eventSection);
        ViewDataBinding.executeBindingsOn(motionSection);
        ViewDataBinding.executeBindingsOn(sleepSection);
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this){if(dirtyFlags!=0){
            return true;
        }
        }if(fanSection.hasPendingBindings()){
            return true;
        }
        // The checks stop at the first section that reports pending work.
        if(lightSection.hasPendingBindings()){
            return true;
        }
        if(colorSection.hasPendingBindings()){
            return true;
        }
        if(eventSection.hasPendingBindings()){
            return true;
        }
        if(motionSection.hasPendingBindings()){
            return true;
        }
        if(sleepSection.hasPendingBindings()){
            return true;
        }
                
        return false;
        
    }
    
    @Override
    public void invalidateAll(){
        // Any non-zero value makes hasPendingBindings report true; 64 sets a single bit.
        synchronized(this){dirtyFlags=64;
        }
        fanSection.invalidateAll();
        lightSection.invalidateAll();
        colorSection.invalidateAll();
        eventSection.invalidateAll();
        motionSection.invalidateAll();
        sleepSection.invalidateAll();
        // One rebind is requested for the whole tree after all six sections are marked. Each
        // section is contained, so its own request passes through this parent.
        requestRebind();
        
    }
    
    /**
     * The local field count is 6. Slot 1 is the container that becomes actionsLayout, and slots 2
     * to 7 hold the section bindings, cast to their base types.
     */
    private ScheduleBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){super(bindingComponent,root,6,
        (BaseCardHeaderBinding)bindings[5],(BaseTripleBinding)bindings[2],(CardListBaseBinding)bindings[3],(HeaderFieldListBaseBinding)bindings[4],(MotionControlBinding)bindings[6],(LinearLayout)bindings[1],
        (SwitchCardBinding2)bindings[7]);
        this.rootLayout=(LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Makes each section a contained binding of this one. Its rebind requests then go to this
        // parent, and the parent runs all sections in executeBindings.
        setContainedBinding(eventSection);
        setContainedBinding(fanSection);
        setContainedBinding(lightSection);
        setContainedBinding(colorSection);
        setContainedBinding(motionSection);
        // The container's tag is cleared like the root's. The container is reached through the
        // base field that super assigned.
        this.actionsLayout.setTag(null);
        setContainedBinding(sleepSection);
        setRootTag(root);
        // Called last, after every section is registered, so the invalidation reaches all six.
        invalidateAll();
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The six local field slots are never observed here, so no change triggers a rebind.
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
