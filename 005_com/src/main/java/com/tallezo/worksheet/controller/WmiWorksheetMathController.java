package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiKeyBinder;
import com.tallezo.mathdoc.controller.WmiMathController;
import com.tallezo.mathdoc.controller.WmiMathKeyListener;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.tools.rtable.WmiRTableBrowserCommand;
import com.tallezo.worksheet.controller.view.WmiAnnotationMathPopupCommand;

import java.awt.event.KeyListener;

/**
 * This class works like the parent class {@link com.tallezo.mathdoc.controller.WmiMathController}.
 * It adds worksheet action mappings and binds the underscore key according
 * to the subscript preference.
 *
 */
public class WmiWorksheetMathController extends WmiMathController {

	/**
	 * The action mappings go into the static actionTable, so every instance adds the same mappings
	 * again.
	 */
	public WmiWorksheetMathController() {
		//
		// Associate the Run browsertable command to double click
		//
		WmiMathActionModel.actionTable.addMapping("browsertable", "double-click", WmiRTableBrowserCommand.class.getName());
		
		// Do the same mapping for annotation placeholders
		WmiMathActionModel.actionTable.addMapping("tallezo:annotation-placeholder", "0-enter-0 0-exit-0", WmiAnnotationMathPopupCommand.class.getName());

		///////////////////////////////////////
		// Register the subscript preference 
		///////////////////////////////////////
		
		WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
		boolean useSingleUnderscoreSubscript = false;
		
		// With no properties the flag stays false, so underscore is bound to an atomic subscript.
		if (properties != null) {
			//
			// In the case where the worksheet application is not available,
			// there will be no properties.
			//
			useSingleUnderscoreSubscript = properties.getPropertyAsBoolean("Options", "SingleUnderscoreSubscript", true, false);
		}
		
		// The key listener must be a WmiMathKeyListener for this cast to succeed.
		// createKeyListener below supplies a WmiWorksheetMathKeyListener.
		WmiKeyBinder defaultBindings = ((WmiMathKeyListener)getKeyListener()).getDefaultBindings();
		if (!useSingleUnderscoreSubscript) {
			// Underscore inserts an atomic subscript
			defaultBindings.registerBinding('_', new WmiMathKeyListener.WmiCommandDispatch("Insert.AtomicMsub"));
		} else {
			// Underscore inserts a regular subscript
			defaultBindings.registerBinding('_', new WmiMathKeyListener.WmiCommandDispatch("Insert.Msub"));
		}
	}


	/**
     * Creates a listener that will handle key events for a particular controller
     *
     * @return the key listener
     */
    protected KeyListener createKeyListener() {
        // This listener is the one whose default bindings the constructor changes.
        return new WmiWorksheetMathKeyListener();
    }
}
