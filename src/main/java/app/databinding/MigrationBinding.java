/*
 * Concrete binding for a list screen with a LinearLayout root: a RecyclerView, title and footer
 * text, an icon, and an included progress-bar layout. The constructor maps six slots, feeds them
 * to BaseRecyclerBinding and registers the progress include as contained. After that,
 * invalidation, pending checks and execution cover both this binding and that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MigrationBinding extends BaseRecyclerBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  // included layout at index 1, then view resource ids mapped to their binding index
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"migration_progressbar_control"},
      new int[] {1},
      new int[] { 2131558659 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362690, 2);
    sViewsWithIds.put(2131362885, 3);
    sViewsWithIds.put(2131362969, 4);
    sViewsWithIds.put(2131362123, 5);
  }

  private final android.widget.LinearLayout mboundView0;

  public MigrationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MigrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView comes from slot 5 although it is the first argument. Slot 1 is the include,
    // and slots 2 through 5 come from the id table.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (ProgressRelativeBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This runs before invalidateAll in the constructor, so the child is already contained when it
    // is first invalidated.
    setContainedBinding(this.progressControl);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    progressControl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (progressControl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this flag is cleared; this binding has no
    // expressions of its own.
    executeBindingsOn(this.progressControl);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
