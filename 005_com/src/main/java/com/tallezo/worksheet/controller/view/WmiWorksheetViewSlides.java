/*
 * Opens a slideshow window for the document view behind the invoking event. The protected
 * constructor lets subclasses reuse this behaviour under another command name.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetViewSlides extends WmiWorksheetViewCommand {

    
    private static final long serialVersionUID = 0L;
    
    public static final String COMMAND_NAME = "View.Slides";

    public WmiWorksheetViewSlides() {
        super(COMMAND_NAME);
    }

    protected WmiWorksheetViewSlides(String name) {
        super(name);
    }

    public boolean isEnabled(WmiView view) {
		return view != null;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The document view must be a WmiWorksheetView or null, because any other type fails the
        // cast with ClassCastException.
        WmiSlideshowWindow.createInstance((WmiWorksheetView) getDocumentView(e));
    }
}
