/*
 * Keeps registered animated plot models in step: each registered model gets this synchronizer as a
 * listener, and its reports fan out to the other models. A frame change is stored and pushed to
 * every model. A state change stops or requests a stop on the other models. Attribute changes are
 * copied from the source to the others.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;

import java.util.ArrayList;

/**
 * The AnimationSynchronizer will notify registered models of 
 * related models of changes in animation frame number, state,
 * and attributes.
 *
 */
public class AnimationSynchronizer implements AnimationListener {
    
    int frame = 0;
    
    private ArrayList models = new ArrayList();
    /**
     * Set while propagateFrame runs, so frame callbacks that arrive during the loop return early
     * instead of recursing.
     */
    private boolean notifying = false;
    
    public void register(AnimatedPlot2DModel m) {
        // A duplicate registration is ignored, so each model is listened to and updated once.
        if(!models.contains(m)) {
            models.add(m);
            m.addListener(this);
        }
    }

    private void propagateFrame() {
        if(notifying) return;
        notifying = true;
        
        // Notify models to update their frames
        for(int i=0;i<models.size();i++) {
            AnimatedPlot2DModel m = ((AnimatedPlot2DModel) models.get(i));
            // The source model is included and receives the same frame it reported.
            m.setFrameAndNotify(this.frame,true);
        }
        notifying = false;
    }
    
    public void notifyAnimationFrameChanged(int newFrame, AnimatedPlot2DModel source) {
        if(notifying) return;
        frame = newFrame;
        propagateFrame();
    }

    public void notifyAnimationStateChanged(int newState, AnimatedPlot2DModel source) {
        // For state 0, every other model that is playing or has a stop requested is stopped. For
        // state 1, every other model not playing gets requestStop.
        if(newState == 0) {
            for(int i=0;i<models.size();i++) {
                AnimatedPlot2DModel m = ((AnimatedPlot2DModel) models.get(i));
                if(m != source && (m.isPlaying() || m.isStopRequested())) {
                    m.stop();
                }
            }
        } else if(newState == 1) {
            for(int i=0;i<models.size();i++) {
                AnimatedPlot2DModel m = ((AnimatedPlot2DModel) models.get(i));
                if(m != source && !m.isPlaying()) {
                    m.requestStop();
                }
            }
        }
    }

    public void notifyAnimationAttributesChanged(AnimationEvent state, AnimatedPlot2DModel source) {
        // Attributes are copied only when the current thread holds the source's write lock. A
        // failed write skips the remaining models and is reported.
        if(source != null && ModelLock.isWriteLockedByCurrent(source)) {
            try {
                for(int i=0;i<models.size();i++) {
                    AnimatedPlot2DModel m = ((AnimatedPlot2DModel) models.get(i));
                    if(m != source) {
                        m.setPropertyValue(PlotOptions.animationContinuousDescriptor,Boolean.toString(state.continuous));
                        m.setPropertyValue(PlotOptions.animationDirectionDescriptor,new Integer(state.direction));
                        m.setPropertyValue(PlotOptions.frameRateDescriptor,new Integer(state.frameRate));
                    }
                }
            } catch(NoWriteAccessException ex) {
                ExceptionDialog.report(ex);
            }
        }
    }
}
