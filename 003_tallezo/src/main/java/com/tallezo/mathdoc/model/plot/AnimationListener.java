package com.tallezo.mathdoc.model.plot;

/**
 * A listener that waits for Animation events
 */
public interface AnimationListener  {

    /**
     * Notifies the listener that the animation attributes have changed
     * @param eventType
     * @param source - the model that triggered the change.
     */
    public void notifyAnimationAttributesChanged(AnimationEvent eventType, AnimatedPlot2DModel source);


    /**
     * Notifies the listener that the animation is at a new
     * frame
     * @param currentFrame The new frame number
     * @param source Tells which AnimationModel is causing this frame
     * change
     */
    public void notifyAnimationFrameChanged(int currentFrame, AnimatedPlot2DModel source);


    /**
     * Notifies the listener that the animation state has changed
     * @param newState The new state of the animation
     * @param source Tells which AnimationModel is causing this state
     * change
     */
    public void notifyAnimationStateChanged(int newState, AnimatedPlot2DModel source);
}
