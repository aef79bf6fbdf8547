package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

/**
 * <code>WmiWorksheetEditExecuteCode</code> restricts the command to Codeblocks.
 * 
 */
public class WmiWorksheetEditExecuteCode extends WmiWorksheetEditExecuteSelection {

	private static final long serialVersionUID = -416748706671505074L;
	public static final String COMMAND_NAME = "Edit.ExecuteCode";

	/**
	 * public constructor default
	 */
	public WmiWorksheetEditExecuteCode() {
		this(COMMAND_NAME);
	}

	/**
	 * public constructor.
	 * 
	 * @param commandName
	 */
	public WmiWorksheetEditExecuteCode(String commandName) {
		super(commandName);
	}

	/**
	 * Decide if this action is enabled or not.
	 * 
	 * @param view
	 *            a component that cares about this action being enabled or not.
	 * 
	 * @return true if the action is enabled, false otherwise.
	 */
	public boolean isEnabled(WmiView view) {
		boolean enabled = false;
		
		if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            // Enable this only if a Code block is currently selected.
    	    WmiEmbeddedComponentView embeddedComp = WmiWorksheetEditComponentProperties.getSelectedComponent(docView);
    	    if (embeddedComp instanceof  WmiECCodeView) {
    	        // In the player, an expanded code block never enables the command. This check
    	        // returns before any lock is taken.
    	        if (docView instanceof WmiPlayerWorksheetView && ((WmiECCodeView) embeddedComp).isExpanded()) {
	                return false;
	            }

    	        WmiECCodeModel model = (WmiECCodeModel)embeddedComp.getModel();
				// The read lock is released in finally, even when reading the attributes fails. A
				// failed read is logged and leaves the command disabled.
				WmiModelLock.readLock(model, true);
				try {
					WmiECCodeModel.WmiECCodeAttributeSet valueAttribs = (WmiECCodeModel.WmiECCodeAttributeSet)model.getAttributesForRead();
					// Within a code block, only one marked as Maple code enables the command.
					enabled = valueAttribs.isMapleCode();
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
				} finally {
					WmiModelLock.readUnlock(model);
				}

    		}
		}

		return enabled;
	}

	/**
	 * @return false, the event is not consumed
	 */
	public boolean shouldConsumeEvent() {
		return false;
	}



}
