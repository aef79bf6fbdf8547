/*
 * Configures the shared evaluate base for Edit.EvaluateAndAnswer. It evaluates the current
 * selection, or the view's last interval when the base builds none, and inserts the answer through
 * a bridge rather than a new block, without the assignment left-hand side. The insertion type
 * depends on the group's existing output.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.insert.WmiActionsCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;

public class WmiWorksheetEditEvaluateExpressionAndAnswer extends WmiAbstractEvaluate {

	private static final long serialVersionUID = 0;
	public static final String COMMAND_NAME = "Edit.EvaluateAndAnswer";

	public WmiWorksheetEditEvaluateExpressionAndAnswer() {
		super(COMMAND_NAME);
		addQueueableCommand("Edit.Execute.ExecuteWorksheet");
	}

	protected WmiModelPosition[] buildAndExpandSelection(WmiMathDocumentView docView) throws WmiNoReadAccessException {
		WmiModelPosition[] interval = super.buildAndExpandSelection(docView);
		// When the base returns null, the last interval recorded for this view is used instead,
		// and that may also be null.
		if (interval == null) {
			interval = WmiActionsCommand.getLastInterval(docView);
		}
		
		return interval;
	}

	protected int outputInsertionType(WmiExecutionGroupModel group) throws WmiNoReadAccessException {
		WmiOutputRegionModel output = group.getOutput();
		// An existing error output changes where the answer is inserted
		int outputInsertionType = 1;
		
		if (output != null) {
			// Type 0 is chosen only when an output exists and reports an error. A missing or
			// non-error output keeps type 1.
			if (output.isError()) {
				outputInsertionType = 0;
			}
		}
		
		return outputInsertionType;
	}
	
	protected boolean showAssignmentLHS() {
		return false;
	}
	
	protected boolean shouldInsertBridge() {
		return true;
	}

	protected boolean shouldInsertNewBlock() {
		return false;
	}

    protected int getIgnorableModifier() {
    	return 64;
    }
}
