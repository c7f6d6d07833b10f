/*
 * Animated check shape that morphs between a small circle and a rotated teardrop filling the
 * bounds, while its color blends between two colors. progress is 0 when checked and 1 when
 * unchecked. animateToChecked and animateToUnchecked set the target and schedule frameCallback,
 * which every 16 ms passes the elapsed time through an accelerate-decelerate curve into
 * applyProgress, rebuilding the path and redrawing. When the time runs out the final value is
 * applied, running is cleared and the StateListener is told the new state.
 */
package ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class MorphingSquareDrawable extends TintedDrawable implements Animatable {
    public interface StateListener {
        void onUnchecked();
        void onChecked();
    }
    private float progress = 0.f;
    /**
     * Progress at the start of the current animation; applyProgress interpolates from here to the
     * target.
     */
    private float startProgress;
    private long startTime;
    private int bottomMargin;
    private boolean checked = false;
    private boolean running = false;
    /**
     * Length of the current animation in ms, scaled to the distance still left to travel.
     */
    private int duration = 250;
    private int checkedColor, uncheckedColor;
    Path path = new Path();
    RectF squareBounds = new RectF();
    private float size;
    Matrix matrix = new Matrix();
    private StateListener listener;
    private final Runnable frameCallback = new Runnable() {
        public void run() {
            long currentTime = SystemClock.uptimeMillis();
            long elapsedTime = currentTime - MorphingSquareDrawable.this.startTime;
            // With a duration of 0 this branch is skipped, so the animation ends on its first
            // frame without dividing by zero.
            if (elapsedTime < duration) {
                float t = (float) elapsedTime / duration;
                float interpolatedRatio = interpolator.getInterpolation(t);
                // Scheduled before applying, so frames keep coming about every 16 ms until time
                // runs out.
                MorphingSquareDrawable.this.scheduleSelf(frameCallback, currentTime + 16);
                MorphingSquareDrawable.this.applyProgress(interpolatedRatio);
            } else {
                MorphingSquareDrawable.this.unscheduleSelf(frameCallback);
                MorphingSquareDrawable.this.running = false;
                MorphingSquareDrawable.this.applyProgress(1.f);
                notifyListener();
            }
        }
    };

    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public MorphingSquareDrawable(ColorStateList colors, int size) {
        super(colors);
        this.size = size;
        // The checked color is the one for enabled and pressed, falling back to the default; the
        // unchecked color is the default.
        checkedColor = colors.getColorForState(new int[]{
                android.R.attr.state_enabled,
                android.R.attr.state_pressed
        }, colors.getDefaultColor());
        uncheckedColor = colors.getDefaultColor();
    }

    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        // Each channel is weighted linearly and truncated, e.g. ratio 0.25 between alphas 255 and
        // 0 gives 63.
        float a = (Color.alpha(color1) * ratio) + (Color.alpha(color2) * inverseRatio);
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    // Circle of the base size at progress 0, rotated teardrop filling the bounds at progress 1
    private void updatePath(Rect bounds) {
        float progress = this.progress;
        Path driver = this.path;
        RectF squareBounds = this.squareBounds;
        Matrix matrix = this.matrix;
        driver.reset();
        int actualSize = Math.min(bounds.width(), bounds.height());
        // Grows from the base size to the smaller side of the bounds, e.g. base 20, bounds 100 by
        // 100 and progress 0.5 give 60.
        float size = this.size + (actualSize - this.size) * progress;
        float radius = size / 2;
        float reversedProgress = (1f - progress);
        float smallerRadius = radius * reversedProgress;
        // addRoundRect takes x and y radii per corner in top-left, top-right, bottom-right,
        // bottom-left order, so only the bottom-left corner sharpens as progress rises.
        float[] corners = new float[]{radius, radius, radius, radius, radius, radius, smallerRadius, smallerRadius};
        squareBounds.set(bounds.left, bounds.top, bounds.left + size, bounds.top + size);
        driver.addRoundRect(squareBounds, corners, Path.Direction.CCW);
        matrix.reset();
        // Rotated about the square's own centre, then centred horizontally and shifted down by a
        // share that is full at progress 0 and none at 1.
        matrix.postRotate(-45, bounds.left + radius, bounds.top + radius);
        matrix.postTranslate((bounds.width() - size) / 2, 0);
        matrix.postTranslate(0, (bounds.bottom - size - bottomMargin) * reversedProgress);
        driver.transform(matrix);
    }

    private void notifyListener() {
        if (listener != null) {
            if (checked) {
                listener.onChecked();
            } else {
                listener.onUnchecked();
            }
        }
    }

    private void applyProgress(float progress) {
        // Maps the curve value toward the target, e.g. start 0.6 heading to checked (0) with value
        // 0.5 gives 0.3.
        this.progress = startProgress + ((checked ? 0.f : 1.f) - startProgress) * progress;
        updatePath(getBounds());
        invalidateSelf();
    }

    void drawContent(Canvas canvas, Paint paint) {
        // The path stays empty until bounds are set, so nothing is drawn before then.
        if (!path.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            // progress weighs uncheckedColor, so 0 draws checkedColor and 1 draws uncheckedColor.
            paint.setColor(blendColors(uncheckedColor, checkedColor, progress));
            canvas.drawPath(path, paint);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void animateToChecked() {
        checked = true;
        unscheduleSelf(frameCallback);
        if (progress > 0) {
            running = true;
            startProgress = progress;
            // Time scales with the distance to 0, e.g. progress 0.6 gives 250 - 100 = 150 ms.
            duration = 250 - (int) (250 * (1 - progress));
            startTime = SystemClock.uptimeMillis();
            scheduleSelf(frameCallback, startTime + 16);
        } else {
            // Already at 0: no animation runs and the listener is told at once.
            notifyListener();
        }
    }

    public void animateToUnchecked() {
        unscheduleSelf(frameCallback);
        checked = false;
        if (progress < 1) {
            running = true;
            startProgress = progress;
            // Time scales with the distance to 1, e.g. progress 0.6 gives 100 ms.
            duration = (int) (250 * (1 - progress));
            startTime = SystemClock.uptimeMillis();
            scheduleSelf(frameCallback, startTime + 16);
        } else {
            notifyListener();
        }
    }

    public void start() {

    }

    public void stop() {
        // Halts at the current progress without notifying the listener.
        unscheduleSelf(frameCallback);
        running = false;
    }

    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath(bounds);
    }

    public void setStateColors(int checkedColor, int uncheckedColor) {
        // New colors are used on the next draw; no redraw is requested here.
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }
}
