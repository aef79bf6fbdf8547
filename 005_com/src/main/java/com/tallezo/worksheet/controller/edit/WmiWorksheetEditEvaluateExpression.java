/*
 * Configures the shared evaluate base for Edit.Evaluate: it registers worksheet execution as
 * queueable, picks an output insertion type per group, and asks for a new block but no bridge.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

public class WmiWorksheetEditEvaluateExpression extends WmiAbstractEvaluate {

	private static final long serialVersionUID = 0;
	public static final String COMMAND_NAME_EVAL = "Edit.Evaluate";

	public WmiWorksheetEditEvaluateExpression() {
		super(COMMAND_NAME_EVAL);
		addQueueableCommand("Edit.Execute.ExecuteWorksheet");
	}
	
	protected int outputInsertionType(WmiExecutionGroupModel group) throws WmiNoReadAccessException {
		int outputInsertionType = 2;
		// Groups inside a code region get type 3 instead of the default 2.
		if (group.isInCodeRegion()) {
			outputInsertionType = 3;
		}
		
		return outputInsertionType;
	}
	
	protected boolean shouldInsertBridge() {
		return false;
	}

	protected boolean shouldInsertNewBlock() {
		return true;
	}

}
