/*
 * Abstract binding that combines three included bindings (a schedule form, a checkbox group and a
 * two-text row) with two plain divider views. A subclass passes all five references once through
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTripleBinding extends ViewDataBinding {
  public final ScheduleFormBinding titleSection;

  public final CheckBoxGroupBinding switchPanel;

  public final View topDivider;

  public final View bottomDivider;

  public final TwoTextBinding headerAndField;

  protected BaseTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScheduleFormBinding titleSection, CheckBoxGroupBinding switchPanel, View topDivider,
      View bottomDivider, TwoTextBinding headerAndField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSection = titleSection;
    this.switchPanel = switchPanel;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.headerAndField = headerAndField;
  }
}
