/*
 * Toggles legend visibility on the active plot. isAvailable is true only when the plot is enabled
 * for this command and its legend is currently visible. execute uses that result to set a
 * LegendVisibleOption with the opposite value on the plot's model. The enabled checks for the
 * active view and for a document both find a plot view and defer to isAvailable, so the command is
 * enabled only while a legend is showing.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.worksheet.plot.PlotViews;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/** 
* A command that enables/disables the display of the legend in the plot view.
* 
 */
public class WmiShowLegendCommand extends WmiPlotCommand
{
    //Overrides the super method: the plot manager must be available, the plot not animated and legend entries present.
    protected boolean isEnabledForPlot(WmiPlotView activePlot)
    {
        PlotManager manager = (activePlot == null) ? null : activePlot.getPlotManager();
        // Example: a non-animated plot with a manager passes here, but it still ends disabled
        // below if it has zero legend entries.
        boolean enable = ((manager != null) && !PlotViews.isAnimated(activePlot)? true : false);

        if (enable && (manager != null)) {
            enable = (manager.getLegendEntries().size() > 0 ? true : false);
        }

        return enable;
    }
    
    public WmiShowLegendCommand()
    {
        // Registers its name with the dispatcher after the superclass is set up with no preset
        // option.
        super("Plot.Legend.ShowLegend", null, 1);

        CommandDispatcher.addCommandName("Plot.Legend.ShowLegend");
    }
    
    protected boolean isApplicable(PlotOption option, WmiPlotView plotView)
    {
        // The option argument is ignored; applicability follows only the current legend
        // visibility.
        return this.isAvailable(plotView);
    }
    

    protected boolean isAvailable(WmiPlotView activePlot)
    {
        boolean isAvailable = false;

        if (this.isEnabledForPlot(activePlot))
        {
            PlotManager manager = activePlot.getPlotManager();
            if (manager != null)
            {
                // A plot that has legend entries but a hidden legend makes this false, so execute
                // will show the legend.
                isAvailable = manager.getLegendVisibleAsBoolean();
            }
        }

        return isAvailable;
    }

    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiPlotView activePlot = this.getViewFromEvent(e);

        if (activePlot != null)
        {
            LegendVisibleOption option;

            if (this.isAvailable(activePlot))
            {
                //We are switching the legend from visible to invisible, so create the legend visible option with 'false'
                option = new LegendVisibleOption(false);
            }
            else
            {
                //We are switching the legend from invisible to visible, so create the legend visible option with 'true'
                option = new LegendVisibleOption(true);
            }

            ModelNode model = activePlot.getModel();
            // A model that is not a PlotModel is passed on as null.
            PlotModel plotModel = (model instanceof PlotModel ? (PlotModel) model : null);
            setOptionOnModel(option, plotModel);
        }
        else
        {
            // With no plot view in the event, the command only beeps.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public boolean isEnabledInActiveView()
    {
        WmiPlotView activePlotView = PlotViews.getActivePlotView();
        boolean enabled = false;
        if (activePlotView != null)
        {
            enabled = isAvailable(activePlotView);
        }
        return enabled;
    }

    public boolean isEnabledForDocument(WmiMathDocumentView doc)
    {
        WmiPlotView activePlotView = PlotViews.findPlotView(doc);
        boolean enabled = false;
        if (activePlotView != null)
        {
            enabled = isAvailable(activePlotView);
        }
        return enabled;
    }

    /**
     * Returns the same type constant as WmiSymbolStyleCommand.
     */
    public int getCommandType()
    {
        return 1;
    }
}
