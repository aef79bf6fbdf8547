package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * This evaluation command refreshes the RTables of the current worksheet.
 */
public class WmiEvaluateLoadRTables extends WmiWorksheetEvaluateCommand {
	public static final String COMMAND_NAME = "Evaluate.Load.RTables";


	public WmiEvaluateLoadRTables()
	{
		super(COMMAND_NAME);
		
		this.addQueuableStartupCommands();
	}

	/**
	 * The autoexecute commands that run when a worksheet starts up may queue behind the RTable
	 * refresh, so they see the refreshed RTables.
	 */
	private void addQueuableStartupCommands() {
		this.addQueueableCommand("Edit.Execute.RepeatAutoexecute");
		this.addQueueableCommand("Evaluate.RepeatAutoexecute");
	}

	/**
	 * Enabled for any non-null view. doCommand acts only on a worksheet view showing a worksheet
	 * model, and every other view does nothing.
	 */
	public boolean isEnabled(WmiView view) {
		boolean enable = false;
		if(view != null){
			enable = true;
		}
		return enable;
	}

	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		WmiView view = this.getView(evt);
		if(view instanceof WmiWorksheetView){
			if(view.getModel() instanceof WmiWorksheetModel){
				WmiWorksheetModel docModel = (WmiWorksheetModel) view.getModel();
				docModel.refreshRTables(true);
			}
		}
	}
}
