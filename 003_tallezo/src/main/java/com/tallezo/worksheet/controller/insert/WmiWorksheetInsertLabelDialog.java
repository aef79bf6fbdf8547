package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.dialog.ValueTextField;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsFixLabels;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Container;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * Dialog that asks for a label reference. It looks the label up and accepts it only if it is valid
 * and comes before the enclosing label.
 */
public class WmiWorksheetInsertLabelDialog extends BaseDialog {


    private String labelText;
	
	private ValueTextField textField;
    private MnemonicLabel labelComponent;
    
    private WmiWorksheetModel targetModel;
    
    /**
     * This is set on every lookup, including ones that are then rejected. Callers must check
     * getLabelText before using it.
     */
    private WmiExecutionGroupModel foundLabel = null; // This is the label that was found in finding the specified label, and can be retrieved once
    							 // the dialog is dismissed.

    private WmiExecutionGroupModel previousLabel;    // The Insert_Label tool must ensure that the labels being referenced are BEFORE
    							 // the current label/reference.

    private final WmiWorksheetInsertLabel label;

    protected WmiWorksheetInsertLabelDialog(WmiWorksheetInsertLabel label,
		WmiWorksheetModel targetModel, WmiExecutionGroupModel enclosingLabel) {

    	super();
		this.label = label;
    	this.targetModel = targetModel;
    	this.previousLabel = enclosingLabel;   // giving the dialog the current enclosing label allows us to determine if
                                               // it's a back reference.
    	this.setTitle("Create_Label");

        // Components are created before layoutDialog because addComponents places labelComponent
        // and textField.
        createComponents();
    	layoutDialog();
    }

    protected void addComponents() {

        Container contentPane = getContentPane();

        JPanel inputPanel = createInputPanel();
        // Assumes createComponents has already created the OK and Cancel buttons.
        JPanel buttonPanel = createDefaultButtonsPanel();

        contentPane.setLayout(new SpringLayout());
        contentPane.add(inputPanel);
        contentPane.add(buttonPanel);
        SpringGrid.makeCompactGrid(contentPane, 2, 1, 5, 5, 5, 5);

        selectDefaultButton(okButton);
        
    }

    /**
     * Text not already starting with "(" is wrapped in parentheses. Example: "3" becomes "(3)",
     * while "(3" stays as it is.
     */
    private String wrapInParens(String text) {
    	
    	String result = text;
    	
    	if (!text.startsWith("(")) {
    		result = new StringBuffer().append("(").append(text).append(")").toString();
    	}
    	
    	return result;
    }

    protected void cancelAction() {
        super.cancelAction();
    }

    private JPanel createInputPanel() {

		JPanel panel = new JPanel();
		panel.setLayout(new SpringLayout());
		panel.add(labelComponent);
		panel.add(textField);
		SpringGrid.makeCompactGrid(panel, 1, 2, 5, 5, 5, 5);

		return panel;
    }

    protected String getResourcePath() {
        return label.getResourcePath();
    }

    protected String getLabelText() {
        return labelText;
    }

    private void createComponents() {

		labelComponent = createLabel("Text_Label");
		
		
		textField = new ValueTextField(5);
		textField.setText("");

		createCancelButton();
		createOKButton();

    }


    /**
     * Process the OK button click. Looks up the entered label in the document
     * and accepts it if it is a valid back reference. The actual insertion happens
     * elsewhere.
     */
    protected void okAction() {

		// The entered text is put in parentheses before lookup, so it is compared with label texts
		// in that form.
		String labelText = wrapInParens(this.textField.getText());
        boolean labelInvalid = false;
        String invalidMsg = null;
        
        try {
        	
        	// First try to locate the label in the document.
        	
        	foundLabel = targetModel.getExecutionGroup(WmiWorksheetInsertLabel.findExistingLabelFor(label, targetModel, labelText));
        	
        	
        	// A missing label starts one repair pass over the document's labels.
        	if (foundLabel == null) {
        		// The label was not found, so we need to try and fix the document before continuing.
        	
        		int fixCount = 0;
				try {
					// If the repair throws, fixCount stays 0 and the lookup is not tried again.
					fixCount = WmiWorksheetToolsFixLabels.fixBrokenLabelReferences(targetModel);
				} catch (WmiNoReadAccessException e1) {
					ExceptionDialog.report(e1);
				} catch (WmiNoWriteAccessException e1) {
					ExceptionDialog.report(e1);
				}
        		
		        // The lookup is only repeated if the repair actually changed labels.
		        if (fixCount > 0) {
		        	// Labels have been fixed, so we need to try the search again...
		        	foundLabel = targetModel.getExecutionGroup(WmiWorksheetInsertLabel.findExistingLabelFor(label, targetModel, labelText));
		        }
            }

            if (foundLabel != null) {
            	WmiModelPath currentPath = previousLabel != null ? new WmiModelPath(previousLabel) : null;
            	WmiModelPath foundPath = new WmiModelPath(foundLabel);
            	
            	// The found label must come strictly before the enclosing label. Equal paths mean
            	// a self reference and later paths mean a forward reference, and both are
            	// rejected. With no enclosing label, any found label goes on to the validity
            	// check.
            	if (currentPath != null && !currentPath.greaterThan(foundPath)) {
                	
            		// Its a self reference, or a forward reference, which is not allowed.
            		
            		labelInvalid = true;
		            invalidMsg = "Invalid_Label_Reference";
                } else {
                    // now check to make sure the label is still valid
	                labelInvalid = !WmiWorksheetInsertLabel.canUseLabel(label, foundLabel);
	                if (labelInvalid) {
	                	invalidMsg = "Label_Not_Exist";
	                } else {
		            	// The dialog only closes and sets labelText here. On every rejection it
		            	// stays open for another try.
		            	this.labelText = foundLabel.getLabelKey(); // Store a reference to the "valid" label. and then dismiss the dialog to continue.
		            	
		            	// Dismiss the dialog and return.
	                    dispose();
                    	
	                }
                }
            } else {
                invalidMsg = "Invalid_Label_Reference";
                labelInvalid = true;
            }
                
        } catch (WmiNoReadAccessException e) {
    		ExceptionDialog.report(e);
        }
            
        // Rejections show an error message and beep. A read failure only reports the exception.
        if (labelInvalid) {
        	MessageDialog illegalIdentifierDialog = new MessageDialog(getResourcePath(), WmiWorksheet.getWindowFrame());
            illegalIdentifierDialog.setMessageType(105);
            illegalIdentifierDialog.setTitle("Label_Error");
            illegalIdentifierDialog.setMessageKey(invalidMsg);
            Toolkit.getDefaultToolkit().beep();
            illegalIdentifierDialog.show();
        }
            
    }

    static WmiExecutionGroupModel getFoundLabel(WmiWorksheetInsertLabelDialog dialog) {
        return dialog.foundLabel;
    }
	
}
