package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.components.WmiFloatValueControl;
import com.tallezo.mathdoc.components.WmiFloatValueTarget;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.TransparencyOption;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * A command that allows a user to specify the transparency of the selected
 * data node, or of the whole plot if nothing is selected.
 */
public class WmiPlotTransparencyCommand extends WmiPlotCommand implements WmiFloatValueTarget
{

	private static final long serialVersionUID = 542482729127294740L;
	public static final String COMMAND_NAME = "Plot.Transparency";

	/**
	 * The control used to present and receive transparency values
	 */
	private WmiFloatValueControl transCtrl = new WmiFloatValueControl(
			"com.tallezo.worksheet.controller.plot.resources.Plot", "Transparency");
	
	//Keep track of the plotView on which our action is being executed.
	private WmiPlotView actionView = null;

	/**
	 * Builds the transparency command
	 */
	public WmiPlotTransparencyCommand()
	{
		// Registered as a safe read-only command under the same name passed to super.
		super(COMMAND_NAME, null, 2);
		WmiTaskMonitor.registerSafeReadOnlyCommand(COMMAND_NAME);
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Remembered so valueChangeNotify, which the control calls while the dialog is open, knows
		// which plot to update. It is cleared on exit, so notifications outside doCommand are
		// ignored.
		actionView = getPlotView(e);
		if(actionView != null)
		{
			// Plot-wide transparency read before editing, or 0.0 if there is no manager. Cancel
			// falls back to it when nothing else was saved.
			double transparencySetting = getTransparencySetting(getPlotView(e));
			transCtrl.setRange(0.0, 1.0);
			transCtrl.setValue(transparencySetting);
			// The target is added only for the life of the dialog and removed as soon as it
			// closes, so edits apply live only while it is open.
			transCtrl.addTarget(this);

			// turn on coalescing while the dialog is open
			WmiPlotModel pm = (WmiPlotModel)actionView.getModel();
			if (pm != null)
			{
				pm.setCoalescing(true);
			}

			PlotManager pmgr = pm != null ? pm.getModelProxy() : null;
			SelectedOption selectedOpt = null;
			if (pmgr != null)
			{
				selectedOpt = (SelectedOption)(Object)pmgr.getPlotOption(AttributeKeyEnum.SELECTED);
			}
			TransparencyOption transOpt = null;
			// With a selection, the selected node's own transparency is saved, which may be null
			// if the node has none. Without one, the plot-wide option is saved.
			if (selectedOpt != null)
			{
				PlotDataNode data = selectedOpt.get();
				if (data != null)
				{
					transOpt = (TransparencyOption)data.getLocalAttribute(AttributeKeyEnum.TRANSPARENCY);
				}
			}
			else
			{
				transOpt = (TransparencyOption)pmgr.getPlotOption(AttributeKeyEnum.TRANSPARENCY);
			}
			// in the cancel case we need to restore the previous.
			if (transOpt != null)
			{
				// A copy is kept so the live edits made during the dialog cannot change the value
				// restored on cancel.
				transOpt = (TransparencyOption)transOpt.clone();
			}
			// The plot-wide option itself, read from the root: transparencySetting is the selected
			// node's value when there is a selection.
			TransparencyOption plotTransOpt = pmgr != null ? (TransparencyOption)pmgr.getPlotDataModel().getLocalAttribute(AttributeKeyEnum.TRANSPARENCY) : null;
			plotTransOpt = plotTransOpt != null ? (TransparencyOption)plotTransOpt.clone() : new TransparencyOption((float)transparencySetting);
			
			String title = WmiResourcePackage.getResourcePackage(
					"com.tallezo.worksheet.controller.plot.resources.Plot").getStringForKey(
					"Transparency.TITLE");

			int option = JOptionPane.showConfirmDialog(null, transCtrl, title, JOptionPane.OK_CANCEL_OPTION);
			transCtrl.removeTarget(this);
			// Cancel and closing the dialog (CLOSED_OPTION) restore; OK keeps the values applied
			// while editing.
			if (option == JOptionPane.CANCEL_OPTION || option == JOptionPane.CLOSED_OPTION)
			{
				// restore the previous transparency
				final TransparencyOption transOptReset = (selectedOpt == null && transOpt != null) ? transOpt :
					plotTransOpt;
				// The plot-wide option is restored first. A selected node then gets back its saved
				// local value, which may be null.
				pmgr.changePlotOption(transOptReset);
				if (selectedOpt != null)
				{
					PlotDataNode data = selectedOpt.get();
					if (data != null)
					{
						data.setAttribute(AttributeKeyEnum.TRANSPARENCY, transOpt);
					}
				}
			}

			// turn off coalescing and clear selection
			if (pm != null)
			{
				// Coalescing ends and the selection is cleared whatever button closed the dialog.
				pm.setCoalescing(false);
				pm.getModelProxy().clearSelection(false);
			}
		}
		actionView = null;
	}

	/**
	 * get the current transparency setting from the plot manager for the active
	 * plot view
	 * 
	 * @return the current transparency setting from the plot manager for the
	 *         active plot view, 0.0 if none could be found
	 */
	protected double getTransparencySetting(WmiPlotView plotView)
	{
		// Returns 0.0 when the view or its manager is null.
		double retVal = 0.0;
		PlotManager pMgr = plotView == null ? null : plotView.getPlotManager();
		if (pMgr != null)
		{
			retVal = ((TransparencyOption)pMgr.getPlotOption(AttributeKeyEnum.TRANSPARENCY)).get();
		}
		return retVal;
	}

	/**
	 * ix is ignored. Each value is narrowed to float and applied at once, and a change that cannot
	 * be written is dropped without notice.
	 */
	public void valueChangeNotify(int ix, double value)
	{
		if(actionView != null)
		{
			try
			{
			   WmiModel model = actionView.getModel();
			   WmiModel parent = model instanceof WmiPlotModel ? model : null;
				setSelectedPlotOption(new TransparencyOption((float)value),(WmiPlotModel)parent);
			}
			catch (WmiNoWriteAccessException e)
			{
			}
		}
	}
}
