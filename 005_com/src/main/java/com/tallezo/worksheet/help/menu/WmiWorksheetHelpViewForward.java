package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.event.ActionEvent;

/**
 * Description: The Go History Forward command.
 * Usage: Registered in the class constructor
 */
public class WmiWorksheetHelpViewForward extends WmiWorksheetHelpWindowCommand {

    /**
	 * The serial version ID 
	 */
	private static final long serialVersionUID = -2717330414383398081L;

	/**
     * Constructor.
     */
    public WmiWorksheetHelpViewForward() {
        super("HelpView.Forward");
    }

    /**
     * {@inheritDoc}
     */
    public boolean isEnabled(WmiView baseView) {
        boolean enabled = false;

        // Get the worksheet window that contains the view.
        if (baseView != null) {
            WmiWorksheetWindow window = this.getWorksheetWindow(baseView);
            
            // Determine if the window can move forwards in history. 
            if (window != null) {
            	// Without a window the command stays disabled.
            	enabled = window.historyCanGoForwards();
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
        // The enabled state is checked again, so an action fired when there is no history ahead
        // does nothing.
        if (this.isEnabled(view)) {
        	
        	// Move forwards in history for this worksheet.
            WmiWorksheetWindow window = this.getWorksheetWindow(view);
            if (window != null) {
            	// The current position is stored before leaving, so it is recorded for the page
            	// being left.
            	window.storeVisiblePosition();
        		window.moveForwardInHistory();
            }
        }
    }
}
