/*
 * Opens the data import dialog for the worksheet view that fired the command, parented to that
 * view's window. The command reports itself available for every view, null included, so the null
 * check in performAction is what guards against a missing view.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.tools.dataimport.DataImportDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiDataImportCommand extends WmiCommand{

	public WmiDataImportCommand(){
		super("Tools.Assistants.DataImport");
	}
	
	@Override
	public boolean isAvailable(WmiView view) {
		return true;
	}

	@Override
	protected String getResourceBundle() {
		return "com.tallezo.worksheet.controller.tools.resources.Tools";
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#performAction(java.awt.event.ActionEvent)
	 */
	@Override
	public void performAction(ActionEvent event)
			throws NoReadAccessException, NoWriteAccessException {
		WmiView view = this. getView(event);
		// When getView finds no view for the event, nothing opens.
		if( view != null ){
			// The window manager looks up the window that holds this worksheet view; it is then
			// passed to the dialog as its owner frame.
			WorksheetWindow window = WorksheetApplication.getInstance().getWindowManager().getWindow((WmiWorksheetView)view);
			// The dialog is bound to the view's document view rather than to the view itself, and
			// is shown as soon as it is built.
			new DataImportDialog((JFrame)window, (WmiWorksheetView)view.getDocumentView()).setVisible(true);
		}
	}

}
