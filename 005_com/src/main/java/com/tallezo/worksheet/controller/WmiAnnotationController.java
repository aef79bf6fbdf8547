package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiTextMouseListener;

/**
 * This controller implements the annotation behaviour
 *
 */
public class WmiAnnotationController extends WmiWorksheetTextController
{

    /**
     * Instantiates the annotation mouse listener
     * 
     * @return
     * A new annotation mouse listener
     */
    protected WmiTextMouseListener createMouseListener()
    {
        // Hovering over annotated text shows its popup through this listener.
        return new WmiAnnotationMouseListener();
    }


}
