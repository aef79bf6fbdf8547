/*
 * Shows a modal dialog for the current plot's symbol size and applies each value as it changes,
 * restoring the starting size if the dialog is cancelled or closed. The starting size is read
 * before the dialog opens, and coalescing is turned on for as long as the dialog is open.
 * valueChangeNotify writes each new value as a SymbolSizeOption.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.WmiFloatValueControl;
import com.tallezo.mathdoc.components.WmiFloatValueTarget;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class WmiSymbolSizeCommand extends WmiPlotCommand implements WmiFloatValueTarget
{


	public static final String COMMAND_NAME = "Plot.Symbol.SymbolSize";

	public WmiSymbolSizeCommand()
	{
		super(COMMAND_NAME, null, 3);
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
	    // setup the dialog
	    WmiFloatValueControl fvCtrl = new WmiFloatValueControl("com.tallezo.worksheet.controller.plot.resources.Plot",
	                                                           "SymbolSize", 0);
        // Saved before any change so the cancel branch can put it back.
        double symbolSizeSetting = getSymbolSizeSetting(getPlotView(e));
        // The control's range runs from 1 to 500.
        fvCtrl.setRange(1.0, 500.0);
        fvCtrl.setValue(symbolSizeSetting);
        // Registers this command so that edits in the control call valueChangeNotify.
        fvCtrl.addTarget(this);
        
        // coalesce the dialog changes, clear any previous selections
        WmiPlotModel pm = WmiPlotUtil.getPlotModel(WmiPlotUtil.getPlotView());
        if (pm!=null)
        {
            // Coalescing stays on until the dialog returns, and it is turned off whichever button
            // closed the dialog.
            pm.setCoalescing(true);
            PlotManager pmgr = pm.getModelProxy();
            pmgr.clearSelection(false);
        }

        String title = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.plot.resources.Plot").getStringForKey("SymbolSize.TITLE");
        int option = JOptionPane.showConfirmDialog(null, fvCtrl, title, JOptionPane.OK_CANCEL_OPTION);

        // done with the coalescing
        if (pm!= null)
            pm.setCoalescing(false);

        // on cancel, restore the original symbol size
        if (option == JOptionPane.CANCEL_OPTION || option == JOptionPane.CLOSED_OPTION)
        {
            // Cancel, or closing the window, reapplies the saved size truncated to an int; OK
            // keeps the last value applied live.
            setSelectedPlotOption(new SymbolSizeOption((int)symbolSizeSetting), WmiPlotUtil.getPlotView());
        }

	}

	   /**
     * get the current symbol size from the plot manager for the active plot view
     *
     * @return            the current symbol size from the plot manager for the
     *                    active plot view, 0.0 if one could not be determined
     */
    protected double getSymbolSizeSetting(WmiPlotView plotView)
    {
        // Returned unchanged when the view is null or has no plot manager.
        double retVal = 0.0;
        PlotManager pMgr = plotView==null ? null : plotView.getPlotManager();
        if (pMgr != null)
        {
            retVal = ((SymbolSizeOption)pMgr.getPlotOption( AttributeKeyEnum.SYMBOL_SIZE)).get();
        }
        return retVal;
    }
    
    public void valueChangeNotify(int ix, double value)
    {
        try
        {
            // Each value is truncated to an int, so 12.8 becomes 12. A WmiNoWriteAccessException
            // is caught and that value is dropped.
            setSelectedPlotOption(new SymbolSizeOption((int)value), WmiPlotUtil.getPlotView());
        }
        catch (WmiNoWriteAccessException e)
        {
        }
    }
}
