/*
 * Draws a filled circle of fixed diameter, centred in its bounds and tinted by TintedDrawable,
 * until startAfterDelay marks it finished about 100 ms later. completeRunnable, scheduled through
 * the drawable's callback, sets finished and clears running. resetState and stop cancel it and
 * show the circle again.
 */
package ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;

public class CircleDrawable extends TintedDrawable implements Animatable {
    private final int diameter;
    private boolean running;
    private boolean finished;
    /**
     * Runs once per startAfterDelay; after it, the circle is no longer drawn.
     */
    private Runnable completeRunnable = new Runnable() {
        public void run() {
            CircleDrawable.this.finished = true;
            CircleDrawable.this.invalidateSelf();
            CircleDrawable.this.running = false;
        }
    };
    public CircleDrawable(ColorStateList stateColors, int diameter) {
        super(stateColors);
        this.diameter = diameter;
    }

    public void drawContent(Canvas canvas, Paint paint) {
        if (!finished) {
            Rect bounds = getBounds();
            float cx = bounds.centerX();
            float cy = bounds.centerY();
            // Integer halving: a diameter of 15 gives a radius of 7.
            float radius = diameter / 2;
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    public void resetState() {
        finished = false;
        running = false;
        // Cancels a pending hide so that a reset circle is not hidden by an earlier start.
        unscheduleSelf(completeRunnable);
        invalidateSelf();
    }

    public int getIntrinsicHeight() {
        return diameter;
    }

    public int getIntrinsicWidth() {
        return diameter;
    }

    // Hides the circle after a short delay
    public void startAfterDelay() {
        scheduleSelf(completeRunnable, SystemClock.uptimeMillis() + 100);
        running = true;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {

    }

    public void stop() {
        resetState();
    }
}
