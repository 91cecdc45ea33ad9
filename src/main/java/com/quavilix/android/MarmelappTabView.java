/*
 * A RelativeLayout that, once startAnimation is called, slides itself 25 pixels left over 500 ms
 * and back to rest over 1000 ms in an endless loop, the end of each leg starting the other.
 */
package com.quavilix.android;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MarmelappTabView extends RelativeLayout {
    /**
     * Set on the first start and never cleared, so later public calls return at once and cannot
     * start a second loop.
     */
    private boolean animating = false;

    public MarmelappTabView(Context context) {
        super(context);
    }

    public MarmelappTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarmelappTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MarmelappTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void startAnimation() {
        startAnimation(false);
    }

    private void startAnimation(boolean force) {
        // Only the loop itself passes force true, which lets it through the guard that stops
        // outside callers.
        if (animating && !force) return;
        animating = true;

        // Each setListener replaces the previous leg's listener, so only the current leg's end
        // handler fires.
        this.animate().translationX(-25).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animateOut();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void animateOut() {
        this.animate().translationX(0).setDuration(1000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Going back to the left slide closes the loop; nothing in this class ever stops
                // it.
                startAnimation(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
