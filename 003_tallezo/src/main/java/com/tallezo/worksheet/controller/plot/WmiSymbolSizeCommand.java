package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.ColumnValueListener;
import com.tallezo.mathdoc.components.FloatValueSliderPanel;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.worksheet.plot.PlotViews;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * A command which controls the size of the plot symbols.
 */
public class WmiSymbolSizeCommand extends WmiPlotCommand
    implements ColumnValueListener
{

    /**
     * Sole constructor for symbol size command.
     */
    public WmiSymbolSizeCommand()
    {
        // No fixed option; each size is built from the slider value.
        super("Plot.Symbol.SymbolSize", null, 3);
    }

    /**
     * Executes the command.
     */
    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException 
    {

        final FloatValueSliderPanel slider = 
            new FloatValueSliderPanel("com.tallezo.worksheet.controller.plot.resources.Plot", "SymbolSize", 
                                      SwingConstants.HORIZONTAL);

        // if there is an active view, get the correct value from the plot manager
        WmiPlotView activePlot = this.getViewFromEvent(e);
        // This is 0 when the view has no plot manager, which lies outside the 1 to 500 range set
        // next.
        double value = this.getSymbolSize(activePlot);
        slider.setRange(1.0, 500.0);
        slider.setValue(value);

        // Registered after setValue, so setting the starting value is never reported to
        // valueChanged.
        slider.addValueListener(this);

        // set selected nodes to be updating so deselecting them from this dialog does not replot
        PlotModel activePlotModel = PlotViews.findPlotModel((WmiView)PlotViews.getActivePlotView());

        if(activePlotModel != null)
        {
            // Done before the modal dialog so that clearing the selection here does not trigger a
            // replot.
            activePlotModel.setUpdating(true);
            activePlotModel.getPlotModel().clearSelection(false);
        }

        // Blocks until the dialog closes, while slider moves apply sizes live through
        // valueChanged.
        int result = JOptionPane.showConfirmDialog(null,
                                                   slider,
                                                   LocalizedStrings.create("com.tallezo.worksheet.controller.plot.resources.Plot").getString("SymbolSize.TITLE"),
                                                   JOptionPane.OK_CANCEL_OPTION);

        // end updating for plot model
        if(activePlotModel != null)
        {
            // Cleared for OK and Cancel alike.
            activePlotModel.setUpdating(false);
        }

        // on cancel, restore the symbol size the plot had before the dialog
        if(result == JOptionPane.CANCEL_OPTION)
        {
            // Only CANCEL_OPTION restores. Closing the window gives CLOSED_OPTION and keeps the
            // live size. The starting value is truncated, so 12.7 restores 12.
            SymbolSizeOption option = new SymbolSizeOption((int)value);
            this.applyOption(option, PlotViews.getActivePlotView());
        }

    }

    protected double getSymbolSize(WmiPlotView activePlot)
    {
        PlotManager manager = (activePlot == null) ? null : activePlot.getPlotManager();
        double symbolSize = 0;

        // if we have a plot manager query the symbol size, otherwise use 0
        if(manager != null)
        {
            // Assumes the manager returns a SymbolSizeOption for the symbolSize key.
            SymbolSizeOption sizeOption = (SymbolSizeOption)manager.getPlotOption(AttributeKeyEnum.symbolSize);
            symbolSize = sizeOption.get();
        }

        return symbolSize;
    }

    /**
     * Adjust the symbol size dynamically as it is changed.
     */
    public void valueChanged(int id, double value) 
    {
        try
        {
            // Slider values are truncated, so 3.9 applies size 3. Without write access the plot
            // keeps its previous size.
            SymbolSizeOption option = new SymbolSizeOption((int)value);
            this.applyOption(option, PlotViews.getActivePlotView());
        } 
        catch(NoWriteAccessException nwae) 
        {
            /* do nothing */
        }
    }

}
