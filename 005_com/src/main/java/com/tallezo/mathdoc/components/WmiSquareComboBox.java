package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.platform.WmiComboBoxUIFactory;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.plaf.ComboBoxUI;

public class WmiSquareComboBox extends WmiComboBox {

	
	/**
	 * Constructor for specifying an array of elements and the
	 * command that will be dispatched to the controller when 
	 * an item is selected from the combo box from the view.
	 * @param items The array of elements to display in the combo
	 * box
	 * @param command The WmiCommand to dispatch to the controller when
	 * a command is selected from the combo box view.
	 */
	public WmiSquareComboBox(Object[] items, WmiCommand command) {
		super(items, command);
	}
	
	
	/**
	 * Constructor for specifying a model for the combo box
	 * @param model The model instance to use for the combo
	 * @param command The command to dispatch to the controller when
	 * an element is selected in the view
	 */
	public WmiSquareComboBox(ComboBoxModel model, WmiCommand command) {
		super(model, command);
	}
	
	
	/**
	 * Constructor specifying a vector of children
	 * @param items The children for the combo box
	 * @param command The command to dispatch to the controller when
	 * the user selects one of the options in the combo box
	 */
	public WmiSquareComboBox(Vector items, WmiCommand command) {
		super(items, command);
	}
	
	
	/**
	 * Constructor for specifying the command for the controller
	 * when a combo box option is selected.
	 * @param command
	 */
	public WmiSquareComboBox(WmiCommand command) {
		super(command);
	}
	
    public void updateUI(){
        // Installs the factory UI, so look-and-feel changes keep this UI.
        super.setUI(WmiComboBoxUIFactory.createUI(1));
        
    }
    
	
	/**
	 * Sets the ui delegate for this component
	 */
	public void setUI(ComboBoxUI ui){
		// The argument is ignored. Every setUI() call installs the same factory UI, so callers
		// cannot replace it.
		super.setUI(WmiComboBoxUIFactory.createUI(1));
	}
	
	

}
