package com.tallezo.worksheet.document.keyboard;

import com.tallezo.worksheet.document.WorksheetPane;

/**
 * A key handler for the pane when the key pressed corresponds to moving the
 * equation caret up to the next equation.
 * 
 */
public class UpHandler extends AbstractNavigationHandler {
	
	protected boolean doNavigation(WorksheetPane pane, boolean isShiftKeyDown){
		// Always returns true, so the key is claimed wherever the caret ends up.
		updatePosition(pane, getNextPosition(pane, 0), 0, isShiftKeyDown);
		return true;
	}
	
	/**
	 * The base class interprets this movement value. It is not explained here.
	 */
	protected int getEquationMovementDirection(){
		return -2;
	}

}
