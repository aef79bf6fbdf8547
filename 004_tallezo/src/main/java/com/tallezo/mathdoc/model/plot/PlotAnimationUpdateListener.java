package com.tallezo.mathdoc.model.plot;

/**
 * An interface describing the notification methods for updates
 * to the properties shared between generated plots for an
 * animation.
 * 
 * 
 */
public interface PlotAnimationUpdateListener {

    /**
     * State codes passed to notifyAnimationStateChanged.
     */
    public static final int ANIMATION_STOPPED = 0;
    public static final int ANIMATION_STARTED = 1;

    public void notifyAnimationStateChanged(int state, Plot2DModel changed);

    public void notifyAnimationFrameChanged(int frameNumber, Plot2DModel changed);

    public void notifyAnimationAttributesChanged(AnimationAttributeInfo info, Plot2DModel changed);

    /**
     * Holds the animation settings that a linker copies from one plot to the others.
     */
    public class AnimationAttributeInfo {

        public int direction;
        public boolean continuous;
        public int fps;
    }
}
