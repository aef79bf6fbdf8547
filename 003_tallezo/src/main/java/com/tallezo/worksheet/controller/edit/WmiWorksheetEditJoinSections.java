/*
 * Joins sections by passing the section tag to helpers in WmiWorksheetEditSplitJoin.
 * canApplyToView joins with the next sibling section and canApplyToSelection joins the sections in
 * the selected range. isEnabled checks under a read lock that a single section container is
 * selected; unlike the group join, it does not check for incomplete groups.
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
 * This class is responsible joining sections. The joins appear on the
 * Edit->Split/Join->Join Sections menu item.
 */
public class WmiWorksheetEditJoinSections extends WmiWorksheetEditSplitJoin {

	public WmiWorksheetEditJoinSections() {
		super("Edit.SplitJoin.JoinSections");
	}

	protected boolean canApplyToView(WmiWorksheetView worksheetView) throws NoReadAccessException,
			NoWriteAccessException {
		return joinWithNextSibling(worksheetView, ModelType.SECTION);
	}

	protected boolean canApplyToSelection(WmiWorksheetView worksheetView, WmiSelection selection)
			throws InvalidModelInitException, NoReadAccessException, NoWriteAccessException {
		return joinSelectedRange(worksheetView, selection, ModelType.SECTION);
	}

	public boolean isEnabled(WmiView eventView) {

		boolean enabled = false;
		if (eventView != null) {
			WmiMathDocumentView docView = eventView.getDocumentView();
			ModelNode model = docView.getModel();
			// When the read lock is not obtained, the command reports disabled without touching
			// the model.
			if (ModelLock.acquireRead(model, false)) {
				try {
					enabled = isSingleContainerSelected(docView, ModelType.SECTION);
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
