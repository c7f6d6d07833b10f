/*
 * Abstract handle over a float animation: create returns a ValueAnimatorImpl that reports each
 * value from x to y through UpdateListener, with the duration set before start.
 */
package app.animation;

public abstract class ValueAnimatorCompat {

  ValueAnimatorCompat() { }

  public static final ValueAnimatorCompat create(float x, float y, UpdateListener listener) {
    return new ValueAnimatorImpl(x, y, listener);
  }

  public interface UpdateListener {
    void onAnimationUpdate(float value);
  }

  public abstract void cancel();

  public abstract boolean isRunning();

  public abstract void setDuration(int millis);

  public abstract void start();
}
