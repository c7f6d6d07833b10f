/*
 * Holds a form made of two LinearLayouts, three TextViews and seven FieldLabelBinding includes,
 * all supplied once by ScheduleDaysBinding and kept as public final fields. Callers reach each
 * include's views and its setText through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScheduleFormBinding extends ViewDataBinding {

    public final FieldLabelBinding fridayButton;

    public final LinearLayout headerContainer;

    public final TextView headerTitle;

    public final FieldLabelBinding mondayButton;

    public final FieldLabelBinding saturdayButton;

    public final FieldLabelBinding sundayButton;

    public final FieldLabelBinding thursdayButton;

    public final FieldLabelBinding tuesdayButton;

    public final FieldLabelBinding wednesdayButton;

    public final TextView startLabel;

    public final TextView endLabel;

    public final LinearLayout daysContainer;

    /**
     * The parameters mix containers, text views and the seven includes in a fixed sequence that
     * differs from the field order. Subclasses must pass arguments positionally in exactly this
     * order. Because every include shares one type, two swapped arguments would still compile and
     * would bind the wrong layout.
     */
    protected ScheduleFormBinding(Object obj, View view, int i, LinearLayout headerContainer, TextView headerTitle, FieldLabelBinding mondayButton, FieldLabelBinding tuesdayButton, FieldLabelBinding thursdayButton, LinearLayout daysContainer, FieldLabelBinding fridayButton, FieldLabelBinding wednesdayButton, FieldLabelBinding saturdayButton, FieldLabelBinding sundayButton, TextView startLabel, TextView endLabel) {
        super(obj, view, i);
        this.headerContainer = headerContainer;
        this.headerTitle = headerTitle;
        this.mondayButton = mondayButton;
        this.tuesdayButton = tuesdayButton;
        this.thursdayButton = thursdayButton;
        this.daysContainer = daysContainer;
        this.fridayButton = fridayButton;
        this.wednesdayButton = wednesdayButton;
        this.saturdayButton = saturdayButton;
        this.sundayButton = sundayButton;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
    }

}
