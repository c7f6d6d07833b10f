/*
 * Backs ValueAnimatorCompat with a platform ValueAnimator.ofFloat. Every method forwards to that
 * animator, and the constructor's listener passes each frame's value to the caller's
 * UpdateListener as a float.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;

@TargetApi(11)
public class ValueAnimatorImpl extends ValueAnimatorCompat {

  ValueAnimator animator;

  public ValueAnimatorImpl(float from, float to, final UpdateListener listener) {
    animator = ValueAnimator.ofFloat(from, to);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue returns Object, so the cast unboxes the Float that ofFloat produces.
        listener.onAnimationUpdate((float) animation.getAnimatedValue());
      }
    });
  }

  @Override
  public void cancel() {
    animator.cancel();
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }

  @Override
  public void setDuration(int millis) {
    animator.setDuration(millis);
  }

  @Override
  public void start() {
    animator.start();
  }
}
