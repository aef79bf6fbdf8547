/*
 * Worksheet text controller for annotations, differing from its parent only in creating a
 * WorksheetMouseListener as its mouse handler.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.TextViewMouseHandler;

public class WmiAnnotationController extends WmiWorksheetTextController {
    public WmiAnnotationController() {
    }

    protected TextViewMouseHandler createMouseHandler() {
        return new WorksheetMouseListener();
    }
}
