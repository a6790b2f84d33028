package com.evlaza.common.widget.listener;

import android.animation.Animator;

/**
 * An Animator listener that does nothing; override the callbacks you need, usually onAnimationEnd.
 */
public class AnimatorEndAdapter implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
