/*
 * Shows a SaveTaskDialog for the worksheet model behind the action event's document view, parented
 * on that view's window frame. Nothing happens when the event has no document view.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.help.dialog.SaveTaskDialog;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * WmiWorksheetTaskDescription opens a dialog in which a description of the task can be given.
 * 
 */
public class WmiWorksheetTaskDescription extends WmiWorksheetFormatCommand {
	
	public WmiWorksheetTaskDescription() {
		super("Format.TaskAuthoring.Description");
	}

	public void performAction(ActionEvent evt) {
		
		WmiMathDocumentView view = findDocumentView(evt);
		if (view != null) {
			// Casts to WorksheetModel, so the view's model must be a worksheet model.
			WorksheetModel model = (WorksheetModel) view.getModel();
			
			JFrame parent = WorksheetApplication.getInstance().getWindowManager().getWindowFor(view).getFrame();
			SaveTaskDialog dialog = new SaveTaskDialog(parent, model, false);
			dialog.show();
		}

	}

	/**
	 * Enabled for any non-null view, but performAction still checks for a document view.
	 */
	public boolean isEnabledFor(WmiView view) {
		return (view != null);
	}
	
}
