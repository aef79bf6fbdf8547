/*
 * Defines the commands that jump an animated plot straight to a fixed frame. Each instance stores
 * the frame it targets and registers its resource key on construction, and execute passes that
 * frame to the model with notification turned on.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;

/**
 * Implements commands related to jumping to the first
 * or last animation frame.
 */
public class PlotAnimationCommand$SetFrame extends PlotAnimationCommand
{
    private static boolean initialized = false;
    private int frameIndex;

    public PlotAnimationCommand$SetFrame(String frameAction, int frame)
    {
        super(frameAction);
        frameIndex = frame;
        CommandDispatcher.addCommandName(this.getResourceKey());
    }

    public static void registerCommands()
    {
        if (!initialized)
        {
            new PlotAnimationCommand$SetFrame("FIRSTFRAME", 1);
            // LASTFRAME stores -1 rather than a frame number, and setFrameAndNotify receives that
            // value unchanged.
            new PlotAnimationCommand$SetFrame("LASTFRAME", -1);
        }
    }

    protected void execute(AnimatedPlot2DModel plot)
    {
        plot.setFrameAndNotify(frameIndex, true);
    }


}
