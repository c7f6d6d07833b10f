/*
 * Binds a light-control row: a container with a title, an image, a switch, a text shown only in
 * smart mode, and two included seekbar layouts that carry their own bindings. The only variable is
 * a nullable Room, set through setRoom or setVariable id 4. executeBindings shows or hides
 * lightSmartText according to Room.isSmartModeOn, then runs the pending bindings of both included
 * children in the same pass. invalidateAll and hasPendingBindings also reach into the two
 * children, and onFieldChange marks this binding dirty when a child reports a change.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;

public class LightControlBinding extends ViewDataBinding {
    @NonNull
    public final ControlLightColorTemperatureSeekbarBinding colorTemperatureControl;
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout lightControlContainer;
    @NonNull
    public final ImageView lightImage;
    @NonNull
    public final TextView lightSmartText;
    @NonNull
    public final Switch lightSwitch;
    @NonNull
    public final TextView lightTitle;
    @NonNull
    public final ControlSpeedBrightnessSeekbarBinding speedBrightnessControl;
    /**
     * Bit 1 means the speed/brightness child changed, bit 2 the colour-temperature child changed,
     * bit 4 a room was set, and bit 8 a full invalidation. Starting at -1L keeps everything
     * pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    private Room mRoom;

    public LightControlBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 matches the two local field ids, 0 and 1, that onFieldChange dispatches to
        // the included bindings.
        super(bindingComponent, root, 2);
        // Slot layout: 0 is the container, 1 the smart text, 2 and 3 the included bindings, and 4
        // to 6 the views found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.colorTemperatureControl = (ControlLightColorTemperatureSeekbarBinding) bindings[3];
        // Links the included binding to this one as its container, so the two are rebound
        // together.
        setContainedBinding(this.colorTemperatureControl);
        this.lightControlContainer = (LinearLayout) bindings[0];
        // Only views located without an id have their tag cleared; the id-mapped image, title and
        // switch keep theirs.
        this.lightControlContainer.setTag((Object) null);
        this.lightImage = (ImageView) bindings[4];
        this.lightSmartText = (TextView) bindings[1];
        this.lightSmartText.setTag((Object) null);
        this.lightSwitch = (Switch) bindings[6];
        this.lightTitle = (TextView) bindings[5];
        this.speedBrightnessControl = (ControlSpeedBrightnessSeekbarBinding) bindings[2];
        setContainedBinding(this.speedBrightnessControl);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local field id 0 is the speed/brightness child and 1 is the colour-temperature child,
     * matching the two included slots.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSpeedBrightnessControl((ControlSpeedBrightnessSeekbarBinding) object, fieldId);
            case 1:
                return onChangeColorTemperatureControl((ControlLightColorTemperatureSeekbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSpeedBrightnessControl(ControlSpeedBrightnessSeekbarBinding changedControl, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty. Any other id returns false, so the change
            // is reported as not handled.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeColorTemperatureControl(ControlLightColorTemperatureSeekbarBinding changedControl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because executeBindings tests mask 12 (room bit 4 plus bit
            // 8). The children are invalidated separately because they keep their own flags.
            this.mDirtyFlags = 8;
        }
        this.speedBrightnessControl.invalidateAll();
        this.colorTemperatureControl.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the local flags and outside this object's lock, so
        // pending work in either seekbar keeps the row pending even when its own flags are zero.
        if (this.speedBrightnessControl.hasPendingBindings()) {
            return true;
        }
        if (this.colorTemperatureControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
                setRoom((Room) variable);
                return true;
            default:
                return false;
        }
    }

    public void setRoom(@Nullable Room Room) {
        this.mRoom = Room;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public Room getRoom() {
        return this.mRoom;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int roomIsSmartModeOnViewVISIBLEViewGONE = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Room Room = this.mRoom;
        // Mask 12 covers a new room (4) and a full invalidation (8). The child-change bits 1 and 2
        // do not trigger the visibility update.
        if ((dirtyFlags & 12) != 0) {
            // A null room counts as smart mode off.
            boolean roomIsSmartModeOn = Room != null ? Room.isSmartModeOn() : false;
            if ((dirtyFlags & 12) != 0) {
                if (roomIsSmartModeOn) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, a room in smart mode gives 0
            // and the text shows, while a null room gives 8 and the text is removed from layout.
            roomIsSmartModeOnViewVISIBLEViewGONE = roomIsSmartModeOn ? 0 : 8;
        }
        if ((dirtyFlags & 12) != 0) {
            this.lightSmartText.setVisibility(roomIsSmartModeOnViewVISIBLEViewGONE);
        }
        // The children are rebound on every pass, whatever local bits were set, after the parent's
        // own view.
        executeBindingsOn(this.speedBrightnessControl);
        executeBindingsOn(this.colorTemperatureControl);
    }

    @NonNull
    public static LightControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LightControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LightControlBinding) DataBindingUtil.inflate(inflater, R.layout.light_control, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LightControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LightControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.light_control, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LightControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LightControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails the check without a NullPointerException, and any tag other than the
        // layout marker throws.
        if ("layout/light_control_0".equals(view.getTag())) {
            return new LightControlBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Both includes sit under slot 0, the root container. Their names, slots 2 and 3, and
        // layout ids are given in parallel arrays, so the three arrays must keep the same order.
        sIncludes.setIncludes(0, new String[]{"control_speed_brightness_seekbar", "control_light_color_temperature_seekbar"}, new int[]{2, 3}, new int[]{R.layout.control_speed_brightness_seekbar, R.layout.control_light_color_temperature_seekbar});
        sViewsWithIds = new SparseIntArray();
        // Views mapped by id fill slots 4, 5 and 6, after the include slots.
        sViewsWithIds.put(R.id.lightImage, 4);
        sViewsWithIds.put(R.id.lightTitle, 5);
        sViewsWithIds.put(R.id.lightSwitch, 6);
    }
}
