package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.TextViewMouseHandler;

import java.awt.event.MouseEvent;

/**
 * Mouse handler for worksheet views that shows an annotation when the pointer
 * enters a view and hides it when the pointer leaves.
 */
public class WorksheetMouseListener extends TextViewMouseHandler {

    /**
     * Only enter and exit are overridden; other mouse handling comes from the parent.
     */
    public void mouseEntered(MouseEvent e) {
        WmiAnnotationPopup.createPopupForMouseEvent(e);
    }

    public void mouseExited(MouseEvent e) {
        WmiAnnotationPopup.killPopup();
    }

}
