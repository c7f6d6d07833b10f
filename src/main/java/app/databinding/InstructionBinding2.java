/*
 * Concrete binding for an instruction block with a constraint layout root. The root includes an
 * icon-label layout and holds a description text and a confirm button found by id. The constructor
 * maps four slots and registers the included binding as contained. After that, every invalidate,
 * pending check and execute call handles this binding's own flag first and then passes on to that
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InstructionBinding2 extends BaseInstructionBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  // included layout at index 1, then view resource ids mapped to their binding index
  static {
    // The root is slot 0 and holds the include at slot 1; slots 2 and 3 come from the id table
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"instruction_label"},
      new int[] {1},
      new int[] { 2131558603 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362388, 2);
    sViewsWithIds.put(2131362949, 3);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InstructionBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InstructionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (IconLabelBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[3]
        );
    setContainedBinding(this.instructionLabel);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The child is invalidated as well, so both bindings are pending until the next rebind
        // runs.
        mDirtyFlags = 0x2L;
    }
    instructionLabel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if either this flag or the child's is nonzero, for example after only the child has
    // been invalidated.
    if (instructionLabel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This binding has no expressions, so execution only clears its flag and runs the included
    // label's bindings.
    executeBindingsOn(this.instructionLabel);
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
