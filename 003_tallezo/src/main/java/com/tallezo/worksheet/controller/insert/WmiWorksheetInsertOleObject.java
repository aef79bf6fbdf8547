/*
 * Lets the user pick a file and embeds it in the worksheet as an OLE object. actionPerformed
 * builds a chooser, which shows itself during construction, and passes any accepted file to
 * insertOleFile. insertOleFile turns the file into a view handle and builds an OleObjectModel from
 * it. insertObjectModel then wraps that model in a centred text field inside a new group and
 * inserts the group at the view. If no view exists the action only beeps; if no handle can be
 * made, an error dialog is shown instead.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.OleObjectAttributes;
import com.tallezo.worksheet.model.OleObjectModel;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelType;
import com.tallezo.worksheet.model.ole.OleDataWrapper;
import com.tallezo.worksheet.view.WmiOleObjectView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.ole.WmiOLEViewHandle;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;

/**
 * Inserts a file into the worksheet as an OLE object.
 */
public class WmiWorksheetInsertOleObject extends WmiWorksheetInsertCommand {

	/** Model types passed on when the new group is inserted into the worksheet. */
    protected static final ModelType[] requiredAttributes = { WorksheetModelType.GROUP,
    															WorksheetModelType.INPUT_REGION,
    															WorksheetModelType.TEXT_FIELD,
    															WorksheetModelType.OUTPUT_REGION,
    															WorksheetModelType.SECTION };

    public WmiWorksheetInsertOleObject() {
    	super("Insert.Object");
    }
    
    private static void showErrorDialog() {
        MessageDialog errorDialog = new MessageDialog("com.tallezo.worksheet.controller.insert.resources.Insert");
        errorDialog.setTitle("Insert_Object_Error");
        errorDialog.setMessageKey("Insert_Object_Error_Msg");
        errorDialog.setMessageType(102);
        errorDialog.show();
    }

    /**
     * Builds the nesting group, then text field, then OLE object before any insertion, so the
     * whole group is inserted in one step.
     */
    private void insertObjectModel(WmiWorksheetView view, WorksheetModel theModel, OleObjectModel oleObject) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException, NoUpdateAccessException {

    	boolean success = false;
    	
    	GroupModel elementModel = new GroupModel(theModel);
    	TextFieldModel commandModel = new TextFieldModel(theModel);
    	commandModel.setAttribute("alignment", "centred");
		elementModel.insertChild(commandModel);
        commandModel.insertChild(oleObject);

        // Normalising and applying the undo edit happen only when insertion succeeds; on failure
        // nothing further is applied.
        success = insertIntoWorksheet(view, elementModel, 1, requiredAttributes);

        if (success) {
            normalizeEntityPlacement(elementModel);
	        theModel.applyEdit(getUndoName(5));
        }
    }


    /**
     * Insert a file as an OLE object.
     * 
     * @param view the view representing the worksheet
     * @param file the handle to the file to insert
     * 
     * @throws NoWriteAccessException
     * @throws NoReadAccessException
     */
    protected void insertOleFile(WmiWorksheetView view, File file) throws NoReadAccessException, NoWriteAccessException {
    	
    	try {
			WmiOLEViewHandle newHandle = WmiOleObjectView.createOLEObjectHandle(file);
			
			if (newHandle != null) {
				OleDataWrapper viewData = new OleDataWrapper(newHandle);
				// The cast assumes the view's model is a worksheet model.
				WorksheetModel theModel = (WorksheetModel) view.getModel();

				OleObjectAttributes attributes = new OleObjectAttributes();
				attributes.setValue("object", viewData);
				Dimension size = newHandle.getExtent();

				// Only extents below 400 are stored as the object's width and height.
				if (size != null) {
					// For example, an extent of 350.7 by 520 stores width 350, since the int cast
					// truncates, and leaves height unset.
					double width = size.getWidth();
					double height = size.getHeight();
					
					if (width < 400) {
						attributes.setValue("width", new Integer((int) width));
					}
					if (height < 400) {
						attributes.setValue("height", new Integer((int) height));
					}
				}

				// Create the new OleObjectModel instance.

				OleObjectModel objectModel = new OleObjectModel(theModel, attributes);

				// Links the handle back to the model that now owns its data, so the two refer to
				// each other.
				newHandle.setModel(objectModel);

				insertObjectModel(view, theModel, objectModel);
				
			} else {
				showErrorDialog();
			}
			
    	} catch (ModelIndexOutOfBoundsException ex) {
    		ExceptionDialog.report(ex);
    	} catch (NoUpdateAccessException ex) {
    		ExceptionDialog.report(ex);
    	}

    }

    

    
    /**
     * Asks for a file and inserts it into the worksheet as an OLE object.
     */
    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
    	
    	WmiWorksheetView view = (WmiWorksheetView)getTargetView(e);
    	
        if (view != null) {
        	
        	// The chooser's constructor displays the dialog and blocks, so the chosen file is
        	// known once construction returns.
        	WmiWorksheetInsertOleObjectChooser fileChooser = new WmiWorksheetInsertOleObjectChooser();

            // A null file means nothing was accepted, for example on cancel, and then nothing is
            // inserted.
            if (WmiWorksheetInsertOleObjectChooser.getChosenFile(fileChooser) != null) {

            	insertOleFile(view, WmiWorksheetInsertOleObjectChooser.getChosenFile(fileChooser));
            	
            }

        } else {
            Toolkit.getDefaultToolkit().beep();
        }
        
    }

    /**
     * Applicable whenever there is a view; unlike the text commands it takes no model lock and
     * checks no caret position.
     */
    public boolean isApplicableTo(WmiView view) {
        boolean insertionPossible;

        insertionPossible = (view != null);

        return insertionPossible;
    }


}
