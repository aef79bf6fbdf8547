/*
 * Toggles whether the current plot's legend is shown. The command is enabled only for a
 * non-animation plot whose manager has at least one legend entry. isSelected reports legend
 * visibility only while the command is enabled, and doCommand writes the opposite
 * LegendVisibleOption through setSelectedPlotOption. The isSelected overloads without a plot view
 * first look one up, from the active document or a given document view, and return false when none
 * is found.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * This class displays or hides the plot legend.
 */
public class WmiShowLegendCommand extends WmiPlotCommand
{

    private static final long serialVersionUID = 3935718805751814805L;
    protected static final String COMMAND_NAME = "Plot.Legend.ShowLegend";

    protected boolean isEnabled(WmiPlotView plotView)
    {

        PlotManager manager = plotView == null ? null : plotView.getPlotManager();

        // A view without a plot manager, or an animation plot, disables the command before legend
        // entries are checked.
        boolean enabled = (manager != null)&&(!WmiPlotUtil.isAnimation(plotView));


        if (enabled)
        {
            if (manager != null)
            {
                // A plot with no legend entries leaves the command disabled.
                enabled = manager.getLegendEntries().size() > 0;
            }
        }

        return enabled;

    }

    public WmiShowLegendCommand()
    {
        super("Plot.Legend.ShowLegend", null, 1);
        WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Legend.ShowLegend");
    }

    protected boolean isOptionSet(PlotOption option, WmiPlotView plotView)
    {
        // The passed option is ignored; the state comes from the plot's actual legend visibility.
        return isSelected(plotView);

    }

    /**
     * Indicates whether the legend of the given plot view is visible.
     *
     * @return true if the legend is shown
     */
    protected boolean isSelected(WmiPlotView plotView)
    {
        boolean selected = false;
        // Because of this gate, a disabled command reads as unselected; for example, an animation
        // reports false whatever the legend flag says.
        if ( isEnabled(plotView) )
        {
            PlotManager pmgr = plotView.getPlotManager();
            if (pmgr != null)
            {
                selected = pmgr.getLegendVisibleAsBoolean();
            }
        }

        return selected;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiPlotView   plotView= getPlotView(e);
        // When the event yields no plot view, nothing changes and the default toolkit beeps.
        if (plotView!=null)
        {
            LegendVisibleOption lvo;
            // Flips the current state: a visible legend gets LegendVisibleOption(false), and a
            // hidden one gets LegendVisibleOption(true).
            if ( isSelected(plotView) )
            {
                lvo = new LegendVisibleOption(false);
            }
            else
            {
                lvo = new LegendVisibleOption(true);
            }
            WmiModel model = plotView.getModel();
            setSelectedPlotOption(lvo, (WmiPlotModel)(model instanceof WmiPlotModel ? model : null));
        }
        else
            Toolkit.getDefaultToolkit().beep();


    }

    public int getType()
    {
        return 1;
    }

    public boolean isSelected()
    {
        boolean  selected = false;
        WmiPlotView plotView = WmiPlotUtil.getPlotView();
        if (plotView!=null)
        {
            selected = isSelected(plotView);
        }
        return selected;
    }

    public boolean isSelected(WmiMathDocumentView docView)
    {
        boolean  selected = false;
        WmiPlotView plotView = WmiPlotUtil.getPlotView(docView);
        if (plotView!=null)
        {
            selected = isSelected(plotView);
        }
        return selected;
    }
}
