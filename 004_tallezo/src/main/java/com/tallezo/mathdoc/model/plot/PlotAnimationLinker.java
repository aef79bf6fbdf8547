package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;

import java.util.ArrayList;

/**
 * A helper class for Plot2DModel, that maintains consistency between all
 * linked animated plots.
 * 
 */
public class PlotAnimationLinker implements PlotAnimationUpdateListener {

    // The frame number that all plots managed by this linker should
    // be representing.
    int frameNumber = 0;

    // An ArrayList, containing the Plot2DModel objects that are
    // registered with this helper object.
    private ArrayList attachedPlots = new ArrayList();

    // A latch, preventing notifications during a forced update
    // from causing a recursive update.
    private boolean updating = false;


    /**
     * Adds a Plot2DModel to the list of plots managed by this
     * linker.  When added, that plot is registered to be notified
     * by this linker.
     * 
     * @param plotModel 
     */
    public void addplot(Plot2DModel plotModel) {
        // A plot already attached is ignored, so it is registered as a listener only once.
        if (!this.attachedPlots.contains(plotModel)) {
            this.attachedPlots.add(plotModel);
            plotModel.addAnimationUpdateListener(this);
        }
    }

    /**
     * Force each attached plot to update itself to reflect the current frame
     * number.
     * 
     */
    private void updatePlots() {
        // setFrameNumber on a plot can notify this linker again. The updating latch turns those
        // nested calls into no-ops instead of recursing.
        if (this.updating) {
            return;
        }

        updating = true;
        // Every attached plot is set, including the one that reported the change.
        for (int i = 0; i < this.attachedPlots.size(); i++) {
            ((Plot2DModel) this.attachedPlots.get(i)).setFrameNumber(this.frameNumber, true);
        }
        updating = false;
    }

    /***************************************************************************
     * Implementation of the PlotAnimationUpdateListener interface
     **************************************************************************/
    public void notifyAnimationFrameChanged(int frameNumber, Plot2DModel changed) {
        // Frame changes reported while this linker is pushing frames are its own echoes, so they
        // are dropped.
        if (this.updating) {
            return;
        }

        this.frameNumber = frameNumber;
        this.updatePlots();
    }

    public void notifyAnimationStateChanged(int state, Plot2DModel changed) {
        // STOPPED halts every other plot that is playing or slaved. STARTED slaves every other
        // plot that is not already playing. Any other state code is ignored.
        if (state == PlotAnimationUpdateListener.ANIMATION_STOPPED) {
            // For every plot except the one who caused this event to be
            // initiated, stop its update.
            for (int i = 0; i < this.attachedPlots.size(); i++) {
                Plot2DModel plot = (Plot2DModel) this.attachedPlots.get(i);
                if (plot != changed) {
                    if (plot.isAnimationPlaying() || plot.isAnimationSlaved()) {
                        plot.stopAnimation();
                    }
                }
            }
        } else if (state == PlotAnimationUpdateListener.ANIMATION_STARTED) {
            // For every plot except the one who caused this event to be
            //initiated, set it to slaved, if it's not already playing
            for (int i = 0; i < this.attachedPlots.size(); i++) {
                Plot2DModel plot = (Plot2DModel) this.attachedPlots.get(i);
                if (plot != changed) {
                    if (!plot.isAnimationPlaying()) {
                        plot.setAnimationSlaved();
                    }
                }
            }
        }
    }

    public void notifyAnimationAttributesChanged(AnimationAttributeInfo info, Plot2DModel changed) {

        // Only propagate the attributes while the changed plot holds the write lock.
        if (changed == null || !WmiModelLock.ownsWriteLock(changed)) {
            return;
        } else {
            try {
                // Force each of our other attached plots to have these attributes.
                for (int i = 0; i < this.attachedPlots.size(); i++) {
                    Plot2DModel plot = (Plot2DModel) this.attachedPlots.get(i);
                    // Continuous is stored as a string; direction and frame rate are stored as
                    // Integers. A write-access failure is logged and skips the remaining plots.
                    if (plot != changed) {
                        plot.addAttribute(PlotTopLevelAttributeSet.CONTINUOUS_KEY, Boolean.toString(info.continuous));
                        plot.addAttribute(PlotTopLevelAttributeSet.DIRECTION_KEY, new Integer(info.direction));
                        plot.addAttribute(PlotTopLevelAttributeSet.FRAMERATE_KEY, new Integer(info.fps));
                    }
                }
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    // Remove the plot from this linker.
    protected void removePlot(Plot2DModel plotModel) {
        // This only drops the plot from the list; it does not unregister the linker as the plot's
        // listener.
        this.attachedPlots.remove(plotModel);
    }

    // Whether this linker has no attached plots left.
    protected boolean isEmpty() {
        // True once every plot has been removed.
        return this.attachedPlots.isEmpty();
    }
}
