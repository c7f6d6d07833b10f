/*
 * Fills its entire bounds with the paint TintedDrawable prepares, so the rectangle shows the state
 * color and alpha.
 */
package ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;

public class RectangleDrawable extends TintedDrawable {
    public RectangleDrawable(ColorStateList colorStateList) {
        super(colorStateList);
    }

    void drawContent(Canvas canvas, Paint paint) {
        canvas.drawRect(getBounds(), paint);
    }
}
