/*
 * A callback that receives an InputValidator when the observed state changes.
 */
package app.device4;

import validation.InputValidator;

public interface StateListener {

  void onStateChanged(InputValidator validator);
}
