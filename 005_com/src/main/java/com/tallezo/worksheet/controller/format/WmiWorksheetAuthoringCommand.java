package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * The WmiWorksheetAuthoringCommand class is an abstract class that is responsible for
 * configuring and creating an instance of WmiAuthoringApplyMetatag. Once that has
 * been accomplished, it tells the WmiAuthoringApplyMetatag to do the command and
 * it will perform the actions required.
 * 
 */



public abstract class WmiWorksheetAuthoringCommand extends WmiWorksheetFormatCommand {
	
	protected WmiWorksheetAuthoringCommand(String actionID) {
		super(actionID);
	}
	
	/**
	 * Any special actions (such as marking a variable) that should occur
	 * after formatting is done via the WmiAuthoringApplyMetatag class.
	 * 
	 * @param event the event associated with this formatting action
	 * @throws WmiNoWriteAccessException 
	 * @throws WmiNoReadAccessException 
	 */
	protected void postFormatting(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	}
	
	/** 
	 * Sets up and does many of the required actions for adding the authoring metatags. 
	 * Once that has been done, it will call the Apply Metatag and ask it to perform
	 * the action required to add the metatags. 
	 * 
	 * @param event the event associated with this formatting action
	 */
	public void doCommand(ActionEvent event) {
		// The event source must be a WmiWorksheetView, or the cast throws ClassCastException. The
		// undoable edit is opened before the metatag is applied, so the metatag and any
		// postFormatting changes undo as one step. postFormatting runs only when performUpdate()
		// reports the metatag was applied. Model exceptions are logged, not rethrown.
		try {
			WmiMathDocumentModel document = ((WmiWorksheetView) event.getSource()).getModel().getDocument();
			document.startUndoableEdit(getResource(5));	
			try {
			WmiAuthoringApplyMetatag metatag = new WmiAuthoringApplyMetatag(this);
			metatag.doCommand(event);
			
			// If the metatag was successfully applied we may need to perform some
			// additional operations, such as marking a variable for assignment.
			if (metatag.performUpdate()) {
				postFormatting(event);
			}
			} finally {
				document.endUndoableEdit();
			}
		} catch (WmiModelException e) {
			WmiErrorLog.log(e);
		}		
	}
	
	/**
	 * Returns true if this is enabled for the specified target. Currently just checks that the view is not null.
	 */
	public boolean isEnabled(WmiView target) {
		// Only checks for a null view; the document state is not examined.
		return (target != null);
	}
	
	/**
	 * Subclasses that want math endpoints ignored override this to return true.
	 */
	protected boolean ignoreMathEndpoints() {
		return false;
	}
	
	protected abstract void editMetatag(WmiMetadataManager metadataManager, WmiMetatag tag);
	
	protected abstract WmiMetatagWrapperModel createMetatagWrapperModel(boolean metatagInline, WmiMathDocumentModel document, 
			WmiModelPath startPath, WmiModelPath endPath, WmiMetadataContainer container) 
					throws WmiNoReadAccessException, WmiNoWriteAccessException, 
						WmiModelIndexOutOfBoundsException;
	
}
