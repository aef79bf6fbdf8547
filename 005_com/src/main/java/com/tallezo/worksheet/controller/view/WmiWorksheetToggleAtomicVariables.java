package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Toggles the format of atomic variables.
 * 
 */
public class WmiWorksheetToggleAtomicVariables extends WmiWorksheetViewCommand {

	private static final long serialVersionUID = 6393308593826462983L;

	/**
     * Default constructor for toggling atomic variables.
     */
    public WmiWorksheetToggleAtomicVariables()
    {
        super("View.ToggleAtomicVariables");
    }


	/**
	 * Always enabled, even for a null view; doCommand then finds no view and does nothing.
	 */
	public boolean isEnabled(WmiView view)
	{
		return true;
	}

	public void doCommand(ActionEvent e)
	    throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Read-access failures are logged and swallowed here; write-access failures reach the
		// caller.
		try {
			WmiWorksheetView worksheetView = null;
			worksheetView = (WmiWorksheetView)getDocumentView(e);

			if (worksheetView != null) {
				worksheetView.setFormatAtomicVariables(!worksheetView.isFormatAtomicVariables());

				// Changing the format of the formatting option requires that we
				// invalidate all attributes and regions
				worksheetView.invalidateAll(worksheetView);
				// Runs after the invalidation so the layout measures content in the new format.
				worksheetView.layoutView();
			}
		} catch (WmiNoReadAccessException nrae) {
			WmiErrorLog.log(nrae);
		}
	}


	/**
	 * This command draws as a checkbox menu item.
	 */
	public int getType()
	{
		return 1;
	}


	/**
     * Determines, by querying the active document, whether this command should be
     * drawn selected.  It is drawn selected if the active worksheet view
     * formats atomic variables.
     */
    public boolean isSelected()
    {
    	// False when there is no worksheet manager, active window or worksheet view.
    	boolean isSelected = false;

    	WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
    	if (manager != null) {
    		WmiWorksheetWindow window = manager.getActiveWindow();
    		if (window != null) {
    			WmiWorksheetView view = window.getWorksheetView();
    			if (view != null)
    				isSelected = isSelected(view);
    		}
    	}

        return isSelected;
    }


    /**
     * Determines, by querying the view, whether this command should be
     * drawn selected.  It is drawn selected if the view formats atomic
     * variables.
     */
    public boolean isSelected(WmiMathDocumentView docView)
    {
        boolean selected = false;
        if (docView != null) {
        	// Callers must pass a WmiWorksheetView; any other document view throws
        	// ClassCastException.
        	selected = ((WmiWorksheetView)docView).isFormatAtomicVariables();
        }
        return selected;
    }
}
