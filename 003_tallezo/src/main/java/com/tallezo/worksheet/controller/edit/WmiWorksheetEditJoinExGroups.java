/*
 * Joins execution groups by passing the group tag to helpers in WmiWorksheetEditSplitJoin.
 * canApplyToView joins with the next sibling group and canApplyToSelection joins the groups in the
 * selected range, each returning the helper's result. isEnabled checks the selection under a read
 * lock.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * This class is responsible joining execution groups. The joins appear on the
 * Edit->Split/Join->Join Ex Groups menu item.
 */
public class WmiWorksheetEditJoinExGroups extends WmiWorksheetEditSplitJoin {

	public WmiWorksheetEditJoinExGroups() {
		super("Edit.SplitJoin.JoinExGroups");
	}

	protected boolean canApplyToView(WmiWorksheetView worksheetView) throws NoReadAccessException,
			NoWriteAccessException {
		return joinWithNextSibling(worksheetView, ModelType.GROUP);
	}

	protected boolean canApplyToSelection(WmiWorksheetView worksheetView, WmiSelection selection)
			throws InvalidModelInitException, NoReadAccessException, NoWriteAccessException {
		return joinSelectedRange(worksheetView, selection, ModelType.GROUP);
	}

	public boolean isEnabled(WmiView eventView) {

		boolean enabled = false;
		if (eventView != null) {
			WmiMathDocumentView docView = eventView.getDocumentView();
			ModelNode model = docView.getModel();
			// When acquireRead returns false, no release is attempted and the command reports
			// disabled.
			if (ModelLock.acquireRead(model, false)) {
				try {
					// Enabled only when the selection is a single group container and
					// hasIncompleteGroupInSelection finds no incomplete group.
					enabled = isSingleContainerSelected(docView, ModelType.GROUP)
							&& !hasIncompleteGroupInSelection(docView);
				} catch (NoReadAccessException noReadAccess) {
					// just return disabled
				} finally {
					ModelLock.releaseRead(model);
				}
			}
		}
		return enabled;
	}
}
