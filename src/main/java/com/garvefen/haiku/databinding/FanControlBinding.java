/*
 * Binds the fan_control layout to a Room: a LinearLayout container with an image, title, switch,
 * smart-mode text and an included control_speed_brightness_seekbar layout. The Room variable, set
 * by setRoom or setVariable id 4, drives only the smart text's visibility. The text shows when
 * isSmartModeOn is true and is gone otherwise, including when no room is set. This binding owns
 * the included ControlSpeedBrightnessSeekbarBinding, forwards invalidation, pending checks and
 * execution to it, and sets bit 0x1 on its change notices. The other views are public fields for
 * callers to drive directly.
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

@SuppressWarnings("unchecked")
public class FanControlBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the container, 1 the smart text, 2 the included seekbar layout, and 3 to 5
    // the image, title and switch found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"control_speed_brightness_seekbar"},
      new int[] {2},
      new int[] {R.layout.control_speed_brightness_seekbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fanImage, 3);
    sViewsWithIds.put(R.id.fanTitle, 4);
    sViewsWithIds.put(R.id.fanSwitch, 5);
  }
  // views
  @NonNull
  public final LinearLayout fanControlContainer;
  @NonNull
  public final ImageView fanImage;
  @NonNull
  public final TextView fanSmartText;
  @NonNull
  public final ControlSpeedBrightnessSeekbarBinding fanSpeedBar;
  @NonNull
  public final Switch fanSwitch;
  @NonNull
  public final TextView fanTitle;
  // variables
  @Nullable
  private Room mRoom;

  private long mDirtyFlags = -1L;

  public FanControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One observed local field, and onFieldChange treats id 0 as the included seekbar binding.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.fanControlContainer = (LinearLayout) bindings[0];
    this.fanControlContainer.setTag(null);
    this.fanImage = (ImageView) bindings[3];
    this.fanSmartText = (TextView) bindings[1];
    // The smart text is not in the id map, so it is found by its layout tag, which is cleared once
    // found.
    this.fanSmartText.setTag(null);
    this.fanSpeedBar = (ControlSpeedBrightnessSeekbarBinding) bindings[2];
    // Links the seekbar binding, so its rebind requests go through this binding.
    setContainedBinding(this.fanSpeedBar);
    this.fanSwitch = (Switch) bindings[5];
    this.fanTitle = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, and together with the room bit 0x2 it forms the 0x6 mask
        // that executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    // The seekbar binding is invalidated too, so it fully rebinds in the same pass.
    fanSpeedBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the seekbar binding counts as pending here, because executeBindings runs it.
    if (fanSpeedBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      // Id 4 is the room variable, and a value that is not a Room throws ClassCastException at the
      // cast.
      case 4 :
        setRoom((Room) variable);
        variableSet = true;
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  public void setRoom(@Nullable Room Room) {
    // Null is accepted, and executeBindings then treats smart mode as off and hides the smart
    // text.
    this.mRoom = Room;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Nullable
  public Room getRoom() {
    return mRoom;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFanSpeedBar((ControlSpeedBrightnessSeekbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFanSpeedBar(ControlSpeedBrightnessSeekbarBinding fanSpeedBar, int fieldId) {
    // Field id 0 from the seekbar sets bit 0x1. That bit lies outside the 0x6 mask, so it changes
    // no view here but still counts in hasPendingBindings.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the defaults when neither the room bit nor the full-refresh bit is set, and in
    // that case the visibility is not applied.
    boolean roomIsSmartModeOn = false;
    int smartTextVisibility = 0;
    com.garvefen.haiku.models.Room room = mRoom;
    if ((dirtyFlags & 0x6L) != 0) {
        // A null room reads as smart mode off.
        roomIsSmartModeOn = room != null ? room.isSmartModeOn() : false;
        if ((dirtyFlags & 0x6L) != 0) {
            if(roomIsSmartModeOn) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Example: a room with smart mode on gives View.VISIBLE, while smart mode off or no room
        // gives View.GONE, which also removes the text from the layout.
        smartTextVisibility = roomIsSmartModeOn ? View.VISIBLE : View.GONE;
    }
    // Example: flags of 0x2 after setRoom give 0x2 & 0x6 = 0x2, so the visibility is applied.
    // Flags of 0x1 from the seekbar alone give 0 and leave it unchanged.
    if ((dirtyFlags & 0x6L) != 0) {
        this.fanSmartText.setVisibility(smartTextVisibility);
    }
    // Runs the seekbar's own bindings in the same pass, after this layout's views are updated.
    executeBindingsOn(fanSpeedBar);
  }

  public static FanControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FanControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FanControlBinding)DataBindingUtil.<FanControlBinding>inflate(inflater, R.layout.fan_control, root, attachToRoot, bindingComponent);
  }
  public static FanControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FanControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fan_control, null, false), bindingComponent);
  }
  public static FanControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FanControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view's tag must equal this layout's marker string, and any other or null tag throws
    // a RuntimeException naming the tag.
    if (!"layout/fan_control_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FanControlBinding(bindingComponent, view);
  }
}
