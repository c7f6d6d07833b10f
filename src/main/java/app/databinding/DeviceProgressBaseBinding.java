/*
 * Holds two included sub-bindings, one ProgressControlBinding and one ProgressBaseBinding. A
 * concrete subclass passes them in once at construction, and they stay fixed afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceProgressBaseBinding extends ViewDataBinding {

    public final ProgressControlBinding deviceConnectProgress;

    public final ProgressBaseBinding simpleProgress;

    protected DeviceProgressBaseBinding(Object obj, View view, int i, ProgressControlBinding deviceConnectProgress, ProgressBaseBinding simpleProgress) {
        super(obj, view, i);
        this.deviceConnectProgress = deviceConnectProgress;
        this.simpleProgress = simpleProgress;
    }

}
