/*
 * Groups a schedule editor from six nested section bindings and one linear layout for actions, all
 * exposed as final fields. ScheduleBinding fills each section from an included layout. It also
 * registers every section as contained, so the sections rebind through their parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScheduleBaseBinding extends ViewDataBinding{
    
    public final BaseCardHeaderBinding eventSection;
    public final BaseTripleBinding fanSection;
    public final CardListBaseBinding lightSection;
    public final HeaderFieldListBaseBinding colorSection;
    public final MotionControlBinding motionSection;
    /**
     * The only plain view here; every other field is a binding.
     */
    public final LinearLayout actionsLayout;
    public final SwitchCardBinding2 sleepSection;

    protected ScheduleBaseBinding(Object _bindingComponent,View _root,int _localFieldCount,BaseCardHeaderBinding eventSection,BaseTripleBinding fanSection,CardListBaseBinding lightSection,HeaderFieldListBaseBinding colorSection,MotionControlBinding motionSection,LinearLayout actionsLayout,
    SwitchCardBinding2 sleepSection){super(_bindingComponent,_root,_localFieldCount);
        this.eventSection = eventSection;
        this.fanSection = fanSection;
        this.lightSection = lightSection;
        this.colorSection = colorSection;
        this.motionSection = motionSection;
        this.actionsLayout = actionsLayout;
        this.sleepSection = sleepSection;}

}
