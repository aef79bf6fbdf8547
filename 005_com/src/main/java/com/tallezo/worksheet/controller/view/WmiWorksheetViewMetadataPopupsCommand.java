/*
 * Toggles whether metadata popups are shown for a document by flipping the popup visibility flag
 * held in the document model's metadata manager. doCommand and both isSelected methods walk the
 * same chain (view, then model, then manager) and stop quietly at any null link. A document
 * without a metadata manager is therefore neither changed nor shown as selected. The no-argument
 * isSelected first resolves the active worksheet window.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.event.ActionEvent;

/**
 * This command toggles display of metadata popups in the current document view.
 */
public class WmiWorksheetViewMetadataPopupsCommand extends WmiWorksheetViewCommand {

    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "View.Metadata.Popups";
    
    /**
	 * Used to register the command.
	 */
	public WmiWorksheetViewMetadataPopupsCommand(){
		super(COMMAND_NAME);
	}

	/**
     * Toggle on/off metadata popups.
     */
    public void doCommand(ActionEvent e)
		throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	WmiMathDocumentView docview = getDocumentView(e);
    	if (docview != null) {
        	WmiMathDocumentModel docmodel = (WmiMathDocumentModel) docview.getModel();
        	if (docmodel != null) {
	        	WmiMetadataManager mdman = docmodel.getMetadataManager();
	        	if (mdman != null) {
	        		// The current flag is read and then written back inverted, so each invocation
	        		// alternates true and false.
	        		mdman.setPopupVisibility(!mdman.getPopupVisibility());
	        	}
        	}
    	}
    }
    
    /**
     * Get command type.
     */
    public int getType() {
    	return 1;
    }
    
    /**
     * This command is enabled whenever there is an invoking view.
     */
    public boolean isEnabled(WmiView view) {
    	// Enablement does not check for a metadata manager; doCommand simply does nothing when
    	// there is none.
    	return view != null;
    }
    
    public boolean isSelected() {
        boolean selected = false;
		// With no active worksheet window, the command reports unselected.
		WmiWorksheetWindow workSheetWindow = WmiWorksheet.getInstance().getActiveWorksheet();
    	if (workSheetWindow != null) {
    		selected = isSelected(workSheetWindow.getWorksheetView());
        }
		return selected;
    }
    
    public boolean isSelected(WmiMathDocumentView documentView) {
		boolean selected = false;
		if (documentView != null) {
        	WmiMathDocumentModel docmodel = (WmiMathDocumentModel) documentView.getModel();
        	if (docmodel != null) {
        		WmiMetadataManager mdman = docmodel.getMetadataManager();
        		if (mdman != null) {
        			selected = mdman.getPopupVisibility();
        		}
        	}
		}
        return selected;
    }
}
