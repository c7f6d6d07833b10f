/*
 * Static pass-through to Canvas.saveLayerAlpha, plus a callback interface for code that draws onto
 * a supplied Canvas.
 */
package app.graphics;

import android.graphics.Canvas;

public class CanvasHelper
{
  public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha)
  {
    // Returns the save count to pass to restoreToCount. Alpha runs from 0 to 255.
    return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
  }

  public static abstract interface CanvasDrawer
  {
    public abstract void draw(Canvas canvas);
  }
}
