/*
 * Keeps final references to a search box's FrameLayout and EditText, as passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBoxBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final EditText inputText;

  /**
   * Only stores the two views. Reading or watching the entered text is left to callers.
   */
  protected SearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.inputText = inputText;
  }

}
