package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.connection.DuplicateNameException;
import com.tallezo.worksheet.controller.spreadsheet.SpreadsheetCommandDispatcher;
import com.tallezo.worksheet.dialog.TextInputDialog;
import com.tallezo.worksheet.model.ContentGroup;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.SpreadsheetSettings;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * Menu command that asks for a unique spreadsheet name, inserts a new spreadsheet inside an
 * execution group at the marker, and gives the spreadsheet keyboard focus.
 */
public class WmiWorksheetInsertSpreadsheet extends WmiWorksheetInsertCommand {
	 // The tags that can be inserted at a marker
	protected static final ModelTag[] spreadsheetTags = {ModelType.GROUP, ModelType.TITLE, ModelType.TEXT_FIELD, ModelType.PARAGRAPH, 
												 ModelType.PRESENTATION_BLOCK, ModelType.SECTION};
	
	public WmiWorksheetInsertSpreadsheet() {
		super("Insert.Spreadsheet");
	}
	
	/**
	 * The user has clicked the Inseret|Spreadsheet Menu.
	 * @param e the ActionEvent.
	 * 
	 */
	public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
		WmiMathDocumentView documentView = this.getView(e);
		if (documentView instanceof WmiWorksheetView) {
			WmiWorksheetView wsView = (WmiWorksheetView)((documentView)).getDocumentView();
			try {
				this.insertSpreadsheet(wsView);
			} catch (ModelIndexOutOfBoundsException e1) {
				ExceptionDialog.report(e1);
			} catch (NoUpdateAccessException e1) {
				ExceptionDialog.report(e1);
			}
		}

	}
	
	
	/**
	 * Inserts a spreadsheet into the main region of the worksheet.
	 * 
	 * @param wsView the worksheet view to insert the spreadsheet into.
	 * @throws NoWriteAccessException
	 * @throws NoReadAccessException
	 * @throws NoUpdateAccessException
	 * @throws ModelIndexOutOfBoundsException
	 * 
	 */
	private void insertSpreadsheet(WmiWorksheetView wsView) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException, NoUpdateAccessException {
		WorksheetModel model = (WorksheetModel)wsView.getModel();
		
		//We prompt for a name, and validate it!
		String spreadsheetName = null;
		try {
			String name = this.promptForName("Spreadsheet_Name", "Enter_Spreadsheet_Name", null, model);
			// A null name means the prompt was cancelled, so nothing is built or inserted.
			if (name == null) {
				return;
			}
			// A name clash throws DuplicateNameException, which is reported below and ends the
			// command before any model is created.
			spreadsheetName = SpreadsheetCommandDispatcher.resolveName(model, name);
			
		} catch (DuplicateNameException ne) {
			MessageDialog dialog = new MessageDialog(this.getResourceName());
			dialog.setMessageType(64);
			dialog.setTitle("Duplicate_Spreadsheet_Name_Error");
			dialog.setMessageKey("Spreadsheet_Name_Already_Exists");
			dialog.showAndGetResult();
			return;
		}
		
		// create a container to add the new model in
		ExecutionGroup execModel = new ExecutionGroup(model);
		ContentGroup content = new ContentGroup(model);
		execModel.insertChild(content);
        
		TextFieldModel tf = new TextFieldModel(model);
		tf.setAttributeNoUpdate("alignment","centred");
		content.insertChild(tf);
		
		//Create the SpreadsheetModel
		SpreadsheetModel ssModel = this.createSpreadsheetModel(model, spreadsheetName);
		
		// The spreadsheet is nested before the single insert below, so the complete structure
		// enters the document in one step.
		tf.insertChild(ssModel);
		// When the insert at the marker fails, the built models are dropped and no edit is
		// applied.
		if(this.insertModelAtMarker(wsView, execModel, 1, spreadsheetTags)){
			// normalize the placement of the inserted model
			this.normalizeEntityPlacement(execModel);
			model.applyEdit(this.getEditName(5));
			//Scroll to the execution group so it is visible.
			this.scrollToModel(wsView, execModel);
			
			//Now, we need to move the caret to inside the spreadsheet so that we can edit it.
			WmiSpreadsheetView ssView = (WmiSpreadsheetView)WmiViewUtil.modelToView(wsView, ssModel, 0);
			ssView.setPositionMarker(0);
			final WmiSpreadsheetComponent ssComp = ssView.getComponent();
			// The anonymous Runnable schedules itself from its initializer, so focus is requested
			// on a later event-dispatch turn, after the current event has finished.
			new Runnable() {
				private Component componentToFocus;		
				{
					componentToFocus = ssComp;
					try{
						SwingUtilities.invokeLater(this);
					}catch(Exception ex){
						ExceptionDialog.report(ex);
					}
				}
				
				public void run() {
					componentToFocus.requestFocus();					
				}				
			};	
		}
	}
	
	/**
	 * Creates a new SpreadsheetModel with the specified name, and default attributes.
	 * 
	 * @param model the worksheet model to create the spreadsheet model in.
	 * @param name the name of the spreadsheet model.
	 * @return the spreadsheet model.
	 * @throws NoWriteAccessException
	 * @throws NoReadAccessException
	 * 
	 */
	protected SpreadsheetModel createSpreadsheetModel(WorksheetModel model, String name) throws NoReadAccessException, NoWriteAccessException {
		//Create a SpreadhseetModel and copy default settings for it.
		SpreadsheetModel ssModel = new SpreadsheetModel(model);
		// The name is set on a copy of the attributes, which is then written back with copyFrom.
		SpreadsheetSettings ssAtts = (SpreadsheetSettings)ssModel.getAttributesCopy();
		ssAtts.setName(name);
		ssModel.copyFrom(ssAtts);
		
		return ssModel;
	}
	
	/**
	 * A method that allows the user to be queried for a name that identifies the spreadsheet.
	 * This method will either return a name, or null to indicate that the command was canceled.
	 * 
	 * @param title The resource string that is to be used to set the name of the dialog.
	 * @param key The resource string that is used to describe what the user needs to do.
	 * @param errorMsg An argument passed along with the message key.
	 * @param doc The DocumentModel to check for existing spreadsheet names in
	 * @return the name that the user specified for the spreadsheet, or null to indicate a cancel.
	 *
	 */
	public String promptForName(String title, String key, Object errorMsg, DocumentModel doc) {
		TextInputDialog dialog = new TextInputDialog(this.getResourceName());
		dialog.setTitle(title);
		dialog.setMessage(key, errorMsg);
		dialog.setMessageType(104);
		dialog.setButtonType(1);
		// The field is pre-filled with a generated name that the user may keep or change.
		dialog.setText(SpreadsheetCommandDispatcher.generateName(doc));
		
		dialog.show();
		return dialog.getText();
	}
}
