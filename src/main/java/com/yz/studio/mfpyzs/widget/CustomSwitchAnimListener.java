/*
 * Animator listener that copies each animated color value into the switch, so one color animation
 * drives the switch's current color frame by frame.
 */
package com.yz.studio.mfpyzs.widget;

import android.animation.ValueAnimator;

public class CustomSwitchAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomSwitch customSwitch;

    public CustomSwitchAnimListener(CustomSwitch customSwitch) {
        this.customSwitch = customSwitch;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is cast to Integer, so the animator must produce int values.
        int color = ((Integer) animation.getAnimatedValue()).intValue();
        CustomSwitch.setCurrentColor(customSwitch, color);
    }
}
