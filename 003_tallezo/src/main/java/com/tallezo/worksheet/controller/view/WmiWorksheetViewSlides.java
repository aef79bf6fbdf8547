/*
 * Menu command that opens the worksheet view from the action event in a full-screen slide frame.
 * It is available for any non-null view.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetViewSlides extends WmiWorksheetViewCommand  {

    public WmiWorksheetViewSlides() {
        super("View.Slides");
    }//end constructor

    public boolean isAvailable(WmiView view) {
        return (view != null);
    }//end isAvailable
    

    public void actionPerformed(ActionEvent e) 
            throws NoReadAccessException, NoWriteAccessException {

        // The view from the event is cast to a worksheet view, so this command relies on events
        // coming from worksheet views.
        WmiWorksheetView view = (WmiWorksheetView) getViewFromEvent(e);
        
        WorksheetFullScreenFrame.open(view);
    }//end actionPerformed

}//end class WmiWorksheetViewSlides
