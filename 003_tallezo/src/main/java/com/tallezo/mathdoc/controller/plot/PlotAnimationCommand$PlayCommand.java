/*
 * Defines the PLAY and STOP animation commands as two instances of one class, told apart by the
 * action name they were built with. execute starts or stops the plot model's animation and reports
 * a read-access failure in a dialog instead of passing it on. isApplicable walks from the given
 * view to the enclosing 2-D plot view and then to its model. It enables each command only for an
 * animatable model, depending on whether an animation is playing or a stop has been requested.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.PlotView;

/**
 * Implements the PLAY and STOP commands, which
 * control whether the animation is currently running.
 */
public class PlotAnimationCommand$PlayCommand extends PlotAnimationCommand
{
    private static boolean initialized = false;

    public static void registerCommands()
    {
        if (!initialized)
        {
            new PlotAnimationCommand$PlayCommand("PLAY");
            new PlotAnimationCommand$PlayCommand("STOP");
        }
    }

    private String commandName;

    protected PlotAnimationCommand$PlayCommand(String action)
    {
        super(action);
        // Kept so that execute and isApplicable can tell which of the two instances is running.
        commandName = action;
        CommandDispatcher.addCommandName(this.getResourceKey());
    }

    protected void execute(AnimatedPlot2DModel plot)
    {
        try
        {
            if (commandName == "PLAY")
            {
                plot.play();
            } else if (commandName == "STOP")
            {
                plot.stop();
            }
        } catch (NoReadAccessException e)
        {
            ExceptionDialog.report(e);
        }
    }

    public boolean isApplicable(WmiView view)
    {
        // If any link of this view-to-plot-to-model chain is null, enabled stays false.
        PlotView activePlot = findPlotView2(view);
        Plot2DView plotView = null;
        if (activePlot != null)
        {
            plotView = activePlot.findPlotView();
        }
        AnimatedPlot2DModel model = null;
        if (plotView != null)
        {
            // The cast assumes that a 2-D plot view reached this way always holds an animated plot
            // model.
            model = (AnimatedPlot2DModel) plotView.getModel();
        }
        boolean enabled = false;
        if (model != null && model.isAnimatable())
        {
            // PLAY is enabled only while no animation is active, STOP only while one is
            boolean animationInProgress = model.isPlaying() || model.isStopRequested();
            enabled = commandName == "PLAY" && !animationInProgress
                    || commandName == "STOP" && animationInProgress;
        }
        return enabled;
    }

}
