/*
 * Concrete binding for ScheduleFormBinding. It covers a RelativeLayout root, a LinearLayout in
 * slot 1 holding seven includes of one layout (each bound as a FieldLabelBinding), and four views
 * found by id. executeBindings does real work here: when the invalidate-all bit is set, it fills
 * each include's text from a string resource through setText, then flushes every include's own
 * pending bindings. invalidateAll, hasPendingBindings and the constructor each handle all seven
 * includes, so any change for one must be repeated for all seven.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScheduleDaysBinding extends ScheduleFormBinding  {
    private static final ViewDataBinding.IncludedLayouts includeIndices;

    private static final SparseIntArray viewIds;

    static {
        includeIndices = new ViewDataBinding.IncludedLayouts(13);
        // The seven includes live inside slot 1 and take slots 2 to 8, all with the same layout
        // id.
        includeIndices.setIncludes(1, new String[]{"schedule_day_button", "schedule_day_button", "schedule_day_button", "schedule_day_button", "schedule_day_button", "schedule_day_button", "schedule_day_button"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{2131558719, 2131558719, 2131558719, 2131558719, 2131558719, 2131558719, 2131558719});
        viewIds = new SparseIntArray();
        // These four views take slots 9 to 12 of the thirteen-slot array.
        viewIds.put(2131362810, 9);
        viewIds.put(2131363053, 10);
        viewIds.put(2131362210, 11);
        viewIds.put(2131363054, 12);
    }

    private long pendingFlags = -1L;
    private final RelativeLayout rootLayout;

    public ScheduleDaysBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, includeIndices, viewIds));
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the views are updated outside it.
        // An invalidate that arrives during a pass sets a fresh flag and triggers another pass
        // rather than being lost.
        long pending;
        synchronized(this) {
            pending = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Only invalidateAll or the initial -1 sets bit 128. For example, after invalidateAll
        // pending is 128, and 128 & 128 is nonzero, so the texts are set. A pass with pending 0
        // skips the texts and only flushes the includes.
        if ((pending & 128L) != 0L) {
            this.mondayButton.setText(this.getRoot().getResources().getString(2131951892));
            this.tuesdayButton.setText(this.getRoot().getResources().getString(2131952057));
            this.thursdayButton.setText(this.getRoot().getResources().getString(2131952259));
            this.fridayButton.setText(this.getRoot().getResources().getString(2131952369));
            this.wednesdayButton.setText(this.getRoot().getResources().getString(2131952386));
            this.saturdayButton.setText(this.getRoot().getResources().getString(2131952395));
            this.sundayButton.setText(this.getRoot().getResources().getString(2131952435));
        }
        // The includes are flushed in this same pass, after the text step, instead of waiting for
        // their own rebind.
        ViewDataBinding.executeBindingsOn(this.tuesdayButton);
        ViewDataBinding.executeBindingsOn(this.saturdayButton);
        ViewDataBinding.executeBindingsOn(this.sundayButton);
        ViewDataBinding.executeBindingsOn(this.wednesdayButton);
        ViewDataBinding.executeBindingsOn(this.mondayButton);
        ViewDataBinding.executeBindingsOn(this.thursdayButton);
        ViewDataBinding.executeBindingsOn(this.fridayButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        if (this.tuesdayButton.hasPendingBindings()) return true;
        if (this.saturdayButton.hasPendingBindings()) return true;
        if (this.sundayButton.hasPendingBindings()) return true;
        if (this.wednesdayButton.hasPendingBindings()) return true;
        if (this.mondayButton.hasPendingBindings()) return true;
        if (this.thursdayButton.hasPendingBindings()) return true;
        return this.fridayButton.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is 1 << 7, the bit just past the seven local fields passed to the base
            // constructor, and the only bit that executeBindings tests.
            this.pendingFlags = 128L;
        }
        this.tuesdayButton.invalidateAll();
        this.saturdayButton.invalidateAll();
        this.sundayButton.invalidateAll();
        this.wednesdayButton.invalidateAll();
        this.mondayButton.invalidateAll();
        this.thursdayButton.invalidateAll();
        this.fridayButton.invalidateAll();
        this.requestRebind();
    }

    private ScheduleDaysBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 becomes headerContainer, and the includes map out of order: slot 6 to
        // mondayButton, 2 to tuesdayButton, 7 to thursdayButton, 8 to fridayButton, 5 to
        // wednesdayButton, 3 to saturdayButton and 4 to sundayButton.
        super(bindingComponent, rootView, 7,
                (LinearLayout) bindings[1],
                (TextView) bindings[11],
                (FieldLabelBinding) bindings[6],
                (FieldLabelBinding) bindings[2],
                (FieldLabelBinding) bindings[7],
                (LinearLayout) bindings[9],
                (FieldLabelBinding) bindings[8],
                (FieldLabelBinding) bindings[5],
                (FieldLabelBinding) bindings[3],
                (FieldLabelBinding) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[12]);
        this.headerContainer.setTag(null);
        // Each include is linked with setContainedBinding before the final invalidateAll.
        this.setContainedBinding(this.mondayButton);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.tuesdayButton);
        this.setContainedBinding(this.thursdayButton);
        this.setContainedBinding(this.fridayButton);
        this.setContainedBinding(this.wednesdayButton);
        this.setContainedBinding(this.saturdayButton);
        this.setContainedBinding(this.sundayButton);
        this.setRootTag(rootView);
        this.invalidateAll();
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
