package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetManager;
import com.tallezo.worksheet.dialog.WmiWorksheetInputDialog;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * Inserts a named spreadsheet. The spreadsheet is wrapped in an output execution group, then an
 * input region, then a centred text field, and the whole group is inserted as one unit.
 */
public class WmiWorksheetInsertSpreadsheet extends WmiWorksheetInsertCommand {

	/**
	 * Tags that performInsert may use as the reference for placing the new group. Unlike the table
	 * command's list, this one includes PRESENTATION_BLOCK.
	 */
	protected static final WmiModelTag[] ELIGIBLE_TAGS = { 
		WmiWorksheetTag.EXECUTION_GROUP,
		WmiWorksheetTag.SECTION_TITLE,
		WmiWorksheetTag.TEXT_FIELD,
		WmiWorksheetTag.PARAGRAPH,
		WmiWorksheetTag.PRESENTATION_BLOCK,
		WmiWorksheetTag.SECTION
	};

	public WmiWorksheetInsertSpreadsheet() {
		super("Insert.Spreadsheet");
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException,
			WmiNoWriteAccessException {
		WmiMathDocumentView view = getDocumentView(e);
		if (view instanceof WmiWorksheetView) {
			// The cast is applied to view.getDocumentView(), not to the view that passed the
			// instanceof test.
			WmiWorksheetView wview = (WmiWorksheetView) view.getDocumentView();
			try {
				// Model index and update failures are only logged, so the user sees no message
				// when insertion fails.
				insertSpreadsheet(wview);
			} catch (WmiModelIndexOutOfBoundsException e1) {
				WmiErrorLog.log(e1);
			} catch (WmiNoUpdateAccessException e1) {
				WmiErrorLog.log(e1);
			}
		}
	}

	/**
	 * User has invoked the Insert Spreadsheet action.  First, prompt for the
	 * name of the spreadsheet.  Then, create the necessary models for a spreadsheet. 
	 * If the insertion completes successfully,
	 * scroll to the inserted spreadsheet.
	 * 
	 * Note that the models of a spreadsheet are an Output Execution Group containing an Input
	 * Region containing a Text Field that in turn contains the spreadsheet.
	 * 
	 * @param wview
	 * @throws WmiModelIndexOutOfBoundsException
	 * @throws WmiNoUpdateAccessException
	 * @throws WmiNoReadAccessException
	 */
	private void insertSpreadsheet(WmiWorksheetView wview) throws WmiNoReadAccessException,
			WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException {
		// First, get spreadsheet name from user.
		WmiWorksheetModel worksheetModel = (WmiWorksheetModel) wview.getModel();
		WmiSpreadsheetView spreadsheetView = null;
		
		String spreadsheetName = null;
		try {
			String s = getInput("Spreadsheet_Name", "Enter_Spreadsheet_Name", null, worksheetModel);
			// A null result means the dialog was cancelled. Nothing is inserted and no name is
			// assigned.
			if (s == null) {
				return;
			}
			
			// Assign a unique name to the new spreadsheet.  If the name
			// is a duplicate, a WmiDuplicateSpreadsheetNameException is
			// thrown. 		
			spreadsheetName = WmiSpreadsheetManager.assignSpreadsheetName(worksheetModel, s);
		} catch (WmiSpreadsheetManager.WmiDuplicateSpreadsheetNameException e) {
			// A duplicate name ends the command after the error dialog, and no models are created.
			WmiMessageDialog dialog = new WmiMessageDialog(getResourcePath());
			dialog.setMessageType(64);
			dialog.setTitle("Duplicate_Spreadsheet_Name_Error");
			dialog.setMessage("Spreadsheet_Name_Already_Exists");
			dialog.showDialog();
			return;
		}
		
		// Models must be in the following hierarchy:  output execution group ->
		// input region -> text field in center alignment -> spreadsheet
		 
		WmiExecutionGroupModel outputGroupModel = new WmiExecutionGroupModel(worksheetModel); 
		WmiInputRegionModel inputRegionModel = new WmiInputRegionModel(worksheetModel); 		
		// The whole hierarchy is built before insertion, so performInsert receives a complete
		// group.
		outputGroupModel.appendChild(inputRegionModel);
		WmiTextFieldModel textFieldModel = new WmiTextFieldModel(worksheetModel);
		textFieldModel.addAttribute("alignment", "centred");
		inputRegionModel.appendChild(textFieldModel);
		WmiSpreadsheetModel spreadsheetModel = createSpreadsheet(worksheetModel, spreadsheetName); 
		textFieldModel.appendChild(spreadsheetModel);

		// Insert the output execution group at the point
		// of insertion.	
		if (performInsert(wview, outputGroupModel, 1, ELIGIBLE_TAGS)) {
			// Formatting and the model update run only when performInsert reports success. The
			// update has to come before modelToView, which needs the spreadsheet's view to exist.
			formatGroup(outputGroupModel);
			worksheetModel.update(getResource(5));
			scrollToInsertedView(wview, outputGroupModel);
			spreadsheetView =  (WmiSpreadsheetView)WmiViewUtil.modelToView(wview, spreadsheetModel, 0);
			// Puts the spreadsheet's position marker at offset 0.
			spreadsheetView.setPositionMarker(0);
			WmiSpreadsheetComponent comp = spreadsheetView.getComponent();
			// The focuser schedules itself in its constructor, so no reference to it needs to be
			// kept.
			new SpreadsheetFocuser(comp);
		}
	}
	
    protected WmiSpreadsheetModel createSpreadsheet(
        WmiWorksheetModel worksheetModel,
        String spreadsheetName)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiSpreadsheetModel spreadsheetModel =
            new WmiSpreadsheetModel(worksheetModel);
        WmiSpreadsheetAttributeSet attrs =
            (WmiSpreadsheetAttributeSet) spreadsheetModel.getAttributes();
        attrs.setName(spreadsheetName);
        // The attribute set is written back explicitly, so the name takes effect whatever
        // getAttributes returned.
        spreadsheetModel.setAttributes(attrs);
        return spreadsheetModel;
    }	

	/**
	 * Pops up a dialog that asks for the spreadsheet name.
	 * @param title
	 * @param key
	 * @param msgObj
	 * @param wmidoc
	 * @return the entered name, or null if the dialog was cancelled
	 */
	public String getInput(String title, String key,
			Object msgObj, WmiMathDocumentModel wmidoc) {
		// Pre-fills the field with an untitled name from WmiSpreadsheetManager, so the user can
		// accept a default name.
		WmiWorksheetInputDialog dlg = new WmiWorksheetInputDialog(getResourcePath());
		dlg.setTitle(title);
		dlg.setMessage(key, msgObj);
		dlg.setMessageType(104);
		dlg.setOptionType(1);
		// Get an untitled spreadsheet name to put in the field.
		String s = WmiSpreadsheetManager.getUntitledSpreadsheetName(wmidoc);	
		dlg.setInput(s);
		dlg.show();
		return dlg.getInput();
	}
	
	/**
	 * Requests focus through SwingUtilities.invokeLater, so it runs on the event thread after the
	 * events already queued, including this command's own.
	 */
	private class SpreadsheetFocuser implements Runnable {
		private Component comp;

		public SpreadsheetFocuser(Component comp) {
			this.comp = comp;
			try {
				SwingUtilities.invokeLater(this);
			} catch (Exception e) {
				WmiErrorLog.log(e);
			}
		}
		
		public void run() {
			comp.requestFocus();
		}
	}
}
