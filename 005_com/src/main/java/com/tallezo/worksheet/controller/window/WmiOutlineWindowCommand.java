package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiOutlineDialog;

import java.awt.event.ActionEvent;

/**
 * Displays a worksheet outline dialog to allow navigation in the document.
 * 
 */
public class WmiOutlineWindowCommand extends WmiWorksheetWindowCommand {
    /**
     * The command name is fixed, and the command is enabled for any view.
     */
    public WmiOutlineWindowCommand() {
        super("Window.Outline");        
    }
    
    public boolean isEnabled(WmiView v) {
    	// The outline control is always enabled.
        return true;
    }
    
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// The event must resolve to a view that has a document view, whose model the outline
		// dialog shows.
		WmiOutlineDialog.displayInstance(getView(e).getDocumentView().getModel()); 
    }
}
