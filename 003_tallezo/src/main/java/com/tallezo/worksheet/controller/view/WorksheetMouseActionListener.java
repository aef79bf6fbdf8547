/*
 * Handles a mouse action on a view whose model is the given action model: action 5 opens the
 * annotation popup for the event, and action 6 removes it. Other actions, events from other views
 * and sources that are not views are ignored.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.MouseActionHandler;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.WmiAnnotationPopup;

import java.awt.event.MouseEvent;

public class WorksheetMouseActionListener implements MouseActionHandler
{

    public void handle( MouseEvent e, WmiMathActionModel task, int action )
    {
        Object view = e.getSource();
        if (view instanceof WmiView)
        {
            WmiView wView = (WmiView) view;
            // Only react to events on the view of the given task
            if (wView.getModel() == task)
            {
                if (action == 5)
                {
                    WmiAnnotationPopup.createPopupForMouseEvent( e );
                }
                else if (action == 6)
                {
                    WmiAnnotationPopup.killPopup();
                }
            }
        }
    }
}
