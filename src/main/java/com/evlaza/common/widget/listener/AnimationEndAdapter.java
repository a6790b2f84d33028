package com.evlaza.common.widget.listener;

import android.view.animation.Animation;

/**
 * A view Animation listener that does nothing; override the callbacks you need, usually
 * onAnimationEnd.
 */
public class AnimationEndAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
