/*
 * Starts a view animation loaded from a resource when selected and clears any running animation
 * otherwise.
 */
package app.haiku;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationHelper {
    public void toggleAnimation(Context context, View view, int animationRes, boolean isSelected) {
        if (isSelected) {
            Animation animation = AnimationUtils.loadAnimation(context, animationRes);
            // Fill-after holds the view at the animation's final frame instead of snapping back
            // when it ends.
            animation.setFillAfter(true);
            animation.setStartOffset(0);
            view.startAnimation(animation);
        } else {
            view.clearAnimation();
        }
    }
}
