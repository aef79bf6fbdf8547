/*
 * Handles the close command for the window showing the event's document view. When more than one
 * non-help window is open it calls saveWorksheet(false) on that window; otherwise only
 * hasUnsavedChanges is called on it.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;

import java.awt.event.ActionEvent;

/**
 * This class handles closing a worksheet.
 */
public class WmiWorksheetFileClose extends WmiWorksheetFileCommand {

	private WorksheetManagerApi worksheetManager = null;
	
    public WmiWorksheetFileClose() {
        super("File.Close");
        // The manager is looked up once per command instance, at construction.
        worksheetManager = WorksheetApplication.getInstance().getWorksheetManager();
    }

    public void actionPerformed(ActionEvent event) {
    	WmiMathDocumentView view = getEventView(event);
    	WorksheetWindow window = worksheetManager.findWindowForDocumentView(view);
    	// Nothing happens when no window shows the view.
    	if (window != null) {
    		if (WorksheetApplication.getInstance().getWorksheetManager().getNonHelpWindowCount() > 1) {
    			window.saveWorksheet(false);
    		} else {
    			window.hasUnsavedChanges();
    		}
    	}
    }

    public boolean isEnabled(WmiView view) {
        return view != null;
    }
}
