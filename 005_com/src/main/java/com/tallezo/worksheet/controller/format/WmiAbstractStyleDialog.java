/*
 * Provides the shared base for style dialogs: OK and Cancel buttons, and, for global styles only,
 * a style name field with a revert button above a property panel supplied by the subclass. The
 * isGlobal flag decides whether the name components exist, and every other method null-checks or
 * branches on them. initializeComponents must run before addListeners and addComponents, because
 * both use the buttons and fields it creates. Subclasses supply the property panel, the
 * duplicate-name check and the revert behaviour.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public abstract class WmiAbstractStyleDialog extends WmiWorksheetDialog {

	private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";

	protected static final int TEXT_FIELD_WIDTH = 15;	
	protected static final String PROPERTIES_BORDER = "Properties_Title"; 

	/**
	 * Set once in the constructor; only when true are styleNameField and revertButton created.
	 */
	protected boolean isGlobal = false;

    protected WmiDialogTextField styleNameField = null;
    protected WmiDialogButton revertButton = null;
    /**
     * validateStyleName accepts this name without a duplicate check, so keeping a style's own name
     * is not reported as a clash.
     */
    protected String initialStyleName = null;
	
	protected WmiAbstractStyleDialog(boolean isGlobal)
	{
		super();
		this.isGlobal = isGlobal;
	}

	/**
	 * The revert listener is attached only when initializeComponents has already created the
	 * button.
	 */
	protected void addListeners() {
		if (this.revertButton != null) {
			this.revertButton.addActionListener(new ActionListener() {
		          /**
		           * Invoked when an action occurs.
		           */
		          public void actionPerformed(ActionEvent e)
		          {
		        	  // A revert runs only after the typed name validates, so revertStyle never
		        	  // receives a blank name or one that duplicates another style.
		        	  if (validateStyleName()) {
		        		  revertStyle(WmiAbstractStyleDialog.this.styleNameField.getText());
		        	  }
		          }
			});
		}
	}

    protected void initializeComponents() {
	  // make sure there are OK and Cancel buttons 
      createOKButton();
      createCancelButton();
	  
      if (this.isGlobal) {
    	  this.styleNameField = new WmiDialogTextField(TEXT_FIELD_WIDTH);
    	  this.revertButton = createButton("Revert_Button");
    	  // The revert button starts disabled; nothing in this class enables it.
    	  this.revertButton.setEnabled(false);
      }

    }

    
    protected boolean validateStyleName() {
    	boolean success = true;
    	// With no editable name field there is nothing to check, so validation succeeds.
    	if (this.styleNameField != null && this.styleNameField.isEditable()) {
    		String message = null; 
    		String param = null;
    		String name = this.styleNameField.getText().trim();
    		if (name == null || name.length() == 0) {
    			message = "Missing_Style_Name_Error";
    		} else if (!name.equals(this.initialStyleName)) {
    			if (styleNameDefined(name)) {
    				message = "Existing_Style_Name_Error";
    				param = name;
    			}
    		}
    		
    		if (message != null) {
    		    WmiMessageDialog dialog = new WmiMessageDialog(DLG_RESOURCES);
    		    dialog.setTitle("Style_Name");
    		    dialog.setMessageType(102);
    		    dialog.setMessage(message, param);
    		    dialog.show();
    		    success = false;
    		}
			
			// The trimmed name is written back to the field even when validation fails.
			this.styleNameField.setText(name);
    	}

    	return success;
    }
    

    /*
     * Lays out the style name panel, the property panel and the buttons below them.
     * 
     * @see com.tallezo.worksheet.dialog.WmiWorksheetDialog#addComponents()
     */
    protected void addComponents()
    {
        Container contentPane = this.getContentPane();
        JPanel buttonPanel = createDefaultButtonsPanel();
        // okButton is created in initializeComponents, so that method must run before this one.
        this.getRootPane().setDefaultButton(this.okButton);
        JPanel propPanel = createPropertyPanel();
        
        contentPane.setLayout(new GridBagLayout());
        
        GridBagConstraints gc = new GridBagConstraints();
       	gc.gridx = 0;
       	gc.gridy = 0;
      	gc.anchor = GridBagConstraints.CENTER;
       	gc.weightx = 1;
       	gc.weighty = 0;
       	gc.fill = GridBagConstraints.HORIZONTAL;

       	// For global styles the name row takes grid row 0, which pushes the property panel and
       	// buttons down one row.
       	if (this.isGlobal) {
           	JPanel namePanel = new JPanel();
          	
   			namePanel.add(this.styleNameField, BorderLayout.WEST);
   			namePanel.add(this.revertButton, BorderLayout.EAST);
   			
           	contentPane.add(namePanel, gc);
       		gc.gridy++;
       	}

       	// Only the property panel gets vertical weight, so it absorbs any extra height when the
       	// dialog is resized.
       	gc.fill = GridBagConstraints.BOTH;
       	gc.weightx = 1;
       	gc.weighty = 1;
        contentPane.add(propPanel, gc);
        gc.gridy++;

       	gc.fill = GridBagConstraints.HORIZONTAL;
       	// The button row keeps zero vertical weight and stretches only horizontally.
       	gc.weighty = 0;
        contentPane.add(buttonPanel, gc);
    }

    
    /*
     * We use the format resources.
     * 
     * @see com.tallezo.worksheet.dialog.WmiWorksheetDialog#getResourcePath()
     */
    protected String getResourcePath()
    {
        return DLG_RESOURCES;
    }
    
    
    /**
     * Creates the property panel of the concrete class
     * 
     * @return the property panel of this concrete class 
     */
    protected abstract JPanel createPropertyPanel();

    
    /**
     * sets the concrete class to the initial values from the style dialog
     */
    protected abstract void revertStyle(String name);

    
    /**
     * checks to see if the concrete class has the style name defined
     */
    protected abstract boolean styleNameDefined(String name);

}
