/*
 * Toggles the quick help popup of a worksheet view. perform hides the popup through the
 * QuickHelpManager singleton if it is visible, or requests it otherwise. The isQuickHelp methods
 * report popup visibility for the active document view. The command applies to any view except
 * help worksheet views.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.QuickHelpManager;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetQuickHelp extends WmiWorksheetHelpCommand {
    public WmiWorksheetQuickHelp() {
        super("Help.QuickHelp");
    }

    public void perform(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // The document view is cast to WmiWorksheetView; if it has no quick help popup, the action
        // does nothing.
        WmiWorksheetView view = (WmiWorksheetView) getDocumentView(e);
        if (view.getQuickHelpPopup() != null) {
            if (view.getQuickHelpPopup().isPopupVisible()) {
                QuickHelpManager.getInstance().hideQuickHelp(view);
            } else {
                QuickHelpManager.getInstance().requestPopup(view);
            }
        }
    }
    
    /**
     * False when there is no active document view or it has no popup.
     */
    public boolean isQuickHelpEnabled() {
    	return isQuickHelpShown(WmiMathDocumentView.getActiveDocumentView());
    }
    
    public boolean isQuickHelpShown(WmiMathDocumentView view) {
    	boolean isShown = false;
    	if (view != null){
    		WmiWorksheetView wsView = (WmiWorksheetView) view;
    		if (wsView != null && wsView.getQuickHelpPopup() != null){
    			isShown = wsView.getQuickHelpPopup().isPopupVisible();
    		}
    	}
    	
    	return isShown;
    }

    public int getCategory() {
        return 1;
    }

    public boolean isApplicableTo(WmiView view) {
        boolean enabled = false;
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            // A null document view still counts as enabled here; only a null view or a help
            // worksheet document view gives false.
            enabled = !(docView instanceof WmiHelpWorksheetView);
        }
        return enabled;
    }
}
