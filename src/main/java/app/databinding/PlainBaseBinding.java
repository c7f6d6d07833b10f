/*
 * Base for bindings that expose no views. It only passes the component, root and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding{
    
    protected PlainBaseBinding(Object bindingComponent,View root,int localFieldCount){
        super(bindingComponent,root,localFieldCount);
        
    }

}
