/*
 * Base for style dialogs that may let the user rename the style. When built with allowEdit,
 * createDialogButtons adds a name field and a disabled revert button beside OK and Cancel.
 * addComponents stacks that name row above the subclass's style panel and the button row, and
 * addApplyListener wires the revert button to validateStyleName and then applyStyleName.
 * Subclasses must call createDialogButtons before addComponents and addApplyListener, because both
 * read the field and the button it creates.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.dialog.ValueTextField;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public abstract class StyleNameDialog extends WmiWorksheetDialog {
	/**
	 * Set by the constructor; it decides whether the name field and the revert button exist.
	 */
	protected boolean hasRevertButton = false;
    protected ValueTextField textField = null;
    protected WmiDialogButton revertButton = null;
    /**
     * A name equal to this one passes validation even if it already exists, so an unchanged name
     * is not reported as taken.
     */
    protected String originalName = null;
    
    /**
     * Builds the panel holding the style controls.
     */
    protected abstract JPanel createStylePanel();
    
    /**
     * Returns whether a style with the given name already exists.
     */
    protected abstract boolean styleNameExists(String toValidate);
    
    /**
     * Called with the validated name when the revert button is pressed.
     */
    protected abstract void applyStyleName(String styleName);
    
    
    protected StyleNameDialog(boolean allowEdit) {
    	super();
    	hasRevertButton = allowEdit;
    }


	protected void addApplyListener() {
		// Without the revert button, as when allowEdit was false, no listener is attached.
		if (revertButton != null) {
			revertButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Validate the dialog.
					if (validateStyleName()) {
						// validateStyleName has already written the trimmed text back, so
						// applyStyleName receives it trimmed: "  Body " arrives as "Body".
						applyStyleName(textField.getText());
					}
				}
			});
		}
	}


	protected void createDialogButtons() {
		createOKButton();
		createCancelButton();
		if (hasRevertButton) {
			this.textField = new ValueTextField(15);
			this.revertButton = createButton("Revert_Button");
			this.revertButton.setEnabled(false);
	
		}
	}


	/**
	 * Checks the entered style name and reports an error if it is empty or
	 * already taken.
	 *
	 * @return whether the name is acceptable
	 */
	protected boolean validateStyleName() {
		boolean valid = true;
		String errorKey = null;
		String errorParam = null;
		
		// When there is no field, or the field is read-only, validation passes without any check.
		if (this.textField != null && this.textField.isEditable()) {
			String style = textField.getText().trim();

			// For example, with originalName "Title", entering "Title" skips the existence test,
			// while an entry that styleNameExists reports, such as "Heading", gets the taken-name
			// error with that name as its parameter.
			if (style == null || style.length() == 0) {
				// Style name cannot be empty.
				errorKey = "Missing_Style_Name_Error";
			} else if (!style.equals(originalName) && styleNameExists(style)) {
				errorKey = "Existing_Style_Name_Error";
				errorParam = style;
			}

			if (errorKey != null) {
				WmiMessageDialog md = new WmiMessageDialog("com.tallezo.worksheet.controller.format.resources.Format");
				md.setTitle("Style_Name");
				md.setMessageType(102);
				md.setMessage(errorKey, errorParam);
				md.show();
				valid = false;
			}
			// The trimmed text is written back whether or not validation failed.
			textField.setText(style);
		}
		return valid;
	}


    /**
     * Lays out the optional name row, the style panel and the button row
     * in the content pane.
     */
    protected void addComponents() {
        Container contentPane = this.getContentPane();
        JPanel bottomPane = createDefaultButtonsPanel();
        // OK becomes the default button, so pressing Enter confirms the dialog.
        getRootPane().setDefaultButton(okButton);

        JPanel center = createStylePanel();
        
        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.weightx = 1;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        if (this.hasRevertButton) {
            JPanel namePanel = new JPanel();
            namePanel.add(this.textField, BorderLayout.WEST);
            namePanel.add(this.revertButton, BorderLayout.EAST);
            contentPane.add(namePanel, constraints);
            
            constraints.gridy++;
        }
        
        // The style panel is the only row with vertical weight, so it takes all the extra height
        // when the dialog is resized.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1;
        constraints.weighty = 1;
        contentPane.add(center, constraints);

        constraints.gridy++;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weighty = 0;
        contentPane.add(bottomPane, constraints);
    }


	protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.format.resources.Format";
	}
}
