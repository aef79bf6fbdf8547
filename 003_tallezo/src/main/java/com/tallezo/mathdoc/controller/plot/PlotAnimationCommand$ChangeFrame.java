/*
 * Defines the commands that move an animated 2-D plot a fixed number of frames away from its
 * current frame. registerCommands builds one instance per offset, and each constructor registers
 * its resource key with the dispatcher. execute steps the model by the stored offset, and
 * isFrameValid refuses any step that would land outside 1 to the frame count.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.PlotView;

/**
 * Implements commands related to stepping forwards or backwards
 * through animation frames.
 */
public class PlotAnimationCommand$ChangeFrame extends PlotAnimationCommand
{
    private static boolean initialized = false;

    private int frameOffset;

    public PlotAnimationCommand$ChangeFrame(String frameAction, int offset)
    {
        super(frameAction);
        frameOffset = offset;
        CommandDispatcher.addCommandName(this.getResourceKey());
    }

    public static void registerCommands()
    {
        if (!initialized)
        {
            // NEXTFRAME moves one frame forward and PREVFRAME one frame back.
            new PlotAnimationCommand$ChangeFrame("NEXTFRAME", 1);
            new PlotAnimationCommand$ChangeFrame("PREVFRAME", -1);
        }
    }

    protected void execute(AnimatedPlot2DModel plot)
    {
        plot.step(frameOffset);
    }

    protected void repaintPlot(AnimatedPlot2DModel plot, PlotView plotView)
    {
        ((Plot2DView) plotView).forceImmediateRepaint();
    }

    public boolean isFrameValid(AnimatedPlot2DModel plot)
    {
        boolean valid = super.isFrameValid(plot);
        if (valid)
        {
            int frame = plot.getCurrentFrame();
            // Frames are numbered from 1. For example, with 10 frames at frame 10, NEXTFRAME gives
            // 11 and is invalid; at frame 1, PREVFRAME gives 0 and is invalid.
            if (frame + frameOffset < 1 || frame + frameOffset > plot.getFrameCount())
            {
                valid = false;
            }
        }
        return valid;
    }

}
