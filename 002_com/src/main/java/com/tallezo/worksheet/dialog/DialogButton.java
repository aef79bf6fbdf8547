package com.tallezo.worksheet.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * This class represents the simplest function invocation button that can be placed on a dialog.  
 * 
 */
abstract public class DialogButton extends JButton implements DialogUpdateHook {


	/**
	 * Subclasses must still supply getValue and setValue from DialogUpdateHook, because this class
	 * leaves them abstract.
	 */
	protected DialogButton(String label) {
		super(label); // when the user clicks the button our actionPerformed method should be called.
		// Registered once per button, so every click reaches doCommand with the original event.
		addActionListener(new ActionListener() {
           
			public void actionPerformed(ActionEvent e) {
           	        doCommand(e);
            }
        });
	}
	
	/**
	 * The method to be overridden by specific instances of DialogButtons, they should do whatever it is 
	 * that they wish to do when they are clicked on. 
	 * @param e
	 */
	abstract public void doCommand(ActionEvent e);

}
