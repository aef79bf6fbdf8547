package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.event.ActionEvent;

/**
 * Description: The Go History Back command.
 * Usage: Registered in the class constructor
 */
public class WmiWorksheetHelpViewBack extends WmiWorksheetHelpWindowCommand {

    /**
	 * The serial version ID 
	 */
	private static final long serialVersionUID = 38573713677845245L;

	/**
     * Constructor.
     */
    public WmiWorksheetHelpViewBack() {
        super("HelpView.Back");
    }

    /**
     * {@inheritDoc}
     */
    public boolean isEnabled(WmiView baseView) {
        boolean enabled = false;
        
        // Get the worksheet window that contains the view.
        if (baseView != null) {
            WmiWorksheetWindow window = this.getWorksheetWindow(baseView);
            
            // Determine if the window can move backwards in history.
            if (window != null) {
            	// Without a window the command stays disabled.
            	enabled = window.historyCanGoBackwards();
            }
        }
        return enabled;
    }

    /**
     * {@inheritDoc}
     */
    public void doCommand(ActionEvent ae) {
    	
    	// Determine the worksheet window for this view.
        WmiMathDocumentView view = this.getDocumentView(ae);
        // The enabled state is checked again, so an action fired when there is no history behind
        // does nothing.
        if (this.isEnabled(view)) {
        	
        	// Move backwards in history for this worksheet.
            WmiWorksheetWindow window = this.getWorksheetWindow(view);
            if (window != null) {
            	// The current position is stored before leaving, so it is recorded for the page
            	// being left.
            	window.storeVisiblePosition();
        		window.moveBackInHistory();
            }
        }
    }
}
