/*
 * Mouse listener that shows an annotation popup when the pointer enters a text view and removes it
 * when the pointer leaves.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiTextMouseListener;

import java.awt.event.MouseEvent;

public class WmiAnnotationMouseListener extends WmiTextMouseListener
{
    
    
    public void mouseEntered( MouseEvent e )
    {
        WmiAnnotationPopup.createPopupForMouseEvent(e);
    }

    public void mouseExited( MouseEvent e )
    {
        WmiAnnotationPopup.killPopup();
    }

}
