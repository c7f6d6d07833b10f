/*
 * Starts or stops an XML view animation on a view through one flag.
 */
package com.garvefen.haiku.ui.other;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationHelper {

    public void animateImage(Context context, View view, int animationXml, boolean active) {
        // When active, the animation holds its final frame and starts at once; when not, any
        // animation on the view is removed.
        if (active) {
            Animation rotation = AnimationUtils.loadAnimation(context, animationXml);
            rotation.setFillAfter(true); // keep animation after animation ends
            rotation.setStartOffset(0); // starts animation immediately
            view.startAnimation(rotation);

        } else {
            view.clearAnimation();
        }
    }
}
