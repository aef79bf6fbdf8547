/*
 * Base for the add, edit and remove label commands, with one instance of each kind for the X axis
 * and one for the Y axis. The command name joins the shared prefix, the kind suffix and the axis
 * letter, for example Plot.Axes.Labels.ADDX. isApplicable resolves a 2-D plot view from the given
 * view and lets the subclass decide through canApply, which each shown subclass answers with
 * hasLabel. performAction locates the 2-D plot view from the event, lets the subclass change the
 * label, and then asks the model owner to apply the edit under an undo label.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotCanvasList;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

/**
 * Abstracts common functionality used in commands related to plot axis labels.
 */
public abstract class PlotAxisLabelCommand extends PlotCommand
{
    /**
     * The axis this instance acts on. It is fixed at construction and also supplies the last
     * letter of the command name.
     */
    private PlotCoordinate coordinate;

    /**
     * Builds six commands: add, edit and remove for X and for Y. No Z commands are created.
     */
    public static void registerCommands()
    {
        // Create the X axis commands
        new PlotAxisLabelCommand$PlotAddLabelCommand(PlotCoordinate.X);
        new PlotAxisLabelCommand$PlotEditLabelCommand(PlotCoordinate.X);
        new PlotAxisLabelCommand$PlotRemoveLabelCommand(PlotCoordinate.X);
        // Create the Y axis commands
        new PlotAxisLabelCommand$PlotAddLabelCommand(PlotCoordinate.Y);
        new PlotAxisLabelCommand$PlotEditLabelCommand(PlotCoordinate.Y);
        new PlotAxisLabelCommand$PlotRemoveLabelCommand(PlotCoordinate.Y);
    }

    protected static String coordinateLabel(PlotCoordinate coordinate)
    {
        // Any coordinate other than X, Y or Z, including null, yields the empty string, so the
        // command name is then just the base name.
        String label = "";
        if (coordinate == PlotCoordinate.X)
        {
            label = "X";
        } else if (coordinate == PlotCoordinate.Y)
        {
            label = "Y";
        } else if (coordinate == PlotCoordinate.Z)
        {
            label = "Z";
        }

        return label;
    }

    /**
     * Returns null when the plot has no data model or has no range at the given canvas index.
     */
    protected static PlotAxisModel findLabel(AnimatedPlot2DModel plot, int canvasIndex, PlotCoordinate coordinate) throws NoReadAccessException
    {
        PlotAxisModel label = null;
        PlotCanvasList canvases = plot.getDataModel();
        if (canvases != null)
        {
            Plot2DRange range = canvases.getRange(canvasIndex);
            if (range != null)
            {
                label = range.findAxis(coordinate);
            }
        }
        return label;
    }

    protected static String getLabelCommandPrefix()
    {
        return "Plot.Axes.Labels";
    }

    protected PlotCoordinate getCoordinate()
    {
        return coordinate;
    }

    protected boolean hasLabel(Plot2DView view, PlotCoordinate coordinate)
    {
        boolean exists = false;
        PlotAxisModel label = null;
        AnimatedPlot2DModel plot = (AnimatedPlot2DModel) view.getModel();
        // The read lock is taken only for a non-null plot. If the lock cannot be acquired, the
        // label counts as absent.
        if (plot != null && ModelLock.acquireRead(plot, true))
        {
            try
            {
                if (plot != null)
                {
                    PlotAxisModel labelModel = PlotAxisLabelCommand.findLabel(plot, 0, coordinate);
                    if (labelModel != null)
                    {
                        // An axis model alone is not enough: the label exists only when that model
                        // holds a graphics model.
                        exists = labelModel.getGraphicsModel() != null;
                    }
                }
            } catch (NoReadAccessException e)
            {
                ExceptionDialog.report(e);
            } finally
            {
                // Released in finally, so a read failure does not leave the lock held.
                ModelLock.releaseRead(plot);
            }
        }
        return exists;
    }

    public PlotAxisLabelCommand(String baseName, PlotCoordinate coordinate)
    {
        super(baseName + PlotAxisLabelCommand.coordinateLabel(coordinate));
        this.coordinate = coordinate;
    }

    protected abstract boolean canApply(Plot2DView view);

    public boolean isApplicable(WmiView view)
    {
        // The superclass check runs first, and if it fails the plot lookup is skipped.
        boolean enabled = super.isApplicable(view);

        Plot2DView plotView = null;
        if (enabled)
        {
            if (view instanceof Plot2DView)
            {
                plotView = (Plot2DView) view;
            } else
            {
                // For other views the enclosing plot is searched; if none is found, the command is
                // disabled.
                PlotView activePlot = findPlotView2(view);
                if (activePlot == null)
                {
                    enabled = false;
                } else
                {
                    plotView = activePlot.findPlotView();
                }
            }

            // If findPlotView returns null, enabled keeps the superclass result and canApply is
            // not consulted.
            if (plotView != null)
            {
                WmiMathDocumentView docView = plotView.getDocumentView();
                // A null document view does not disable the command; in that case canApply
                // decides.
                if (docView != null && docView.getKeyListener() == null)
                {
                    // Disabled when the document view has no key listener
                    enabled = false;
                } else
                {
                    enabled = canApply(plotView);
                }
            }
        }

        return enabled;
    }

    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        PlotView view = getPlotViewFromEvent(e);
        Plot2DView plotView = null;
        // A view that is itself the plot2d component is used directly; otherwise the nearest
        // ancestor tagged plot2d is used.
        if (view != null && view.getModel().getType() == PlotComponentType.plot2d)
        {
            plotView = (Plot2DView) view;
        } else if (view != null)
        {
            plotView = (Plot2DView) WmiViewUtil.findAncestorOfTag(view, PlotComponentType.plot2d);
        }

        // If no 2-D plot view is found, no label is changed and no edit is applied.
        if (plotView != null)
        {
            // The label change happens before applyEdit, so the recorded edit includes it.
            applyLabelChange(plotView);

            String label = getUndoLabel(5);
            try
            {
                plotView.getModel().getOwner().applyEdit(label);
            } catch (NoUpdateAccessException ex)
            {
                ExceptionDialog.report(ex);
            }
        }
    }

    protected abstract void applyLabelChange(Plot2DView view) throws NoReadAccessException, NoWriteAccessException;

}
