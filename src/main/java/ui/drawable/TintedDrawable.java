/*
 * Base drawable that takes its color from a ColorStateList for the current state. It hands
 * subclasses an anti-aliased paint carrying that color, with its alpha scaled by the drawable's
 * own alpha. setState updates the color and redraws when it changes; draw prepares the paint and
 * calls drawContent.
 */
package ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class TintedDrawable extends Drawable {
    private ColorStateList colors;
    private final Paint paint;
    private int color;
    private int alpha = 255;
    public TintedDrawable(ColorStateList stateColors) {
        setColors(stateColors);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    abstract void drawContent(Canvas canvas, Paint paint);

    private boolean updateColor(int[] state) {
        int oldColor = this.color;
        // A state with no match keeps the current color.
        int newColor = colors.getColorForState(state, color);
        if (oldColor != newColor) {
            this.color = newColor;
            invalidateSelf();
            return true;
        }
        return false;
    }

    // Scales a 0-255 value by the drawable's current alpha
    int applyAlpha(int value) {
        int alpha = this.alpha;
        // alpha + (alpha >> 7) turns 255 into 256, so full alpha keeps the value; alpha 128 and
        // value 200 give 200 * 129 >> 8 = 100.
        return value * (alpha + (alpha >> 7)) >> 8;
    }

    public void setColors(ColorStateList stateColors) {
        colors = stateColors;
        // Resets to the default color without redrawing; a state color returns only when setState
        // resolves a different one.
        color = colors.getDefaultColor();
    }

    public void draw(Canvas canvas) {
        paint.setColor(color);
        int alpha = Color.alpha(color);
        paint.setAlpha(applyAlpha(alpha));
        drawContent(canvas, paint);
    }

    public int getAlpha() {
        return alpha;
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public boolean isStateful() {
        return colors.isStateful() || super.isStateful();
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public boolean setState(int[] state) {
        boolean changed = super.setState(state);
        // updateColor runs even when the base reports no change, so a new color is never skipped.
        return updateColor(state) || changed;
    }
}
