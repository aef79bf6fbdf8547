/*
 * Passes every mouse event the plot container gets on to the plot's document view. Each event has
 * its source swapped to the document view and its point shifted into document coordinates before
 * dispatch. Both changes are undone afterwards, so the caller keeps an unchanged event.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.controller.MouseInputHelper;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.awt.event.MouseEvent;

class WmiECPlotView$PlotContainerMouseListener
    extends MouseInputHelper
{
    /**
     * Set by the constructor and used for every event without a null check.
     */
    private WmiECPlotView plotView = null;
    
    public WmiECPlotView$PlotContainerMouseListener(WmiECPlotView view)
    {
        plotView = view;
    }
    
    private void dispatchEventToDocument(MouseEvent e)
    {
        Object source = e.getSource();

        WmiMathDocumentView docView = plotView.getDocumentView();
        
        Point offset = WmiViewUtil.getAbsoluteOffset(plotView);
        
        // The event moves by the plot's absolute offset plus 2 on each axis. An offset of (100,40)
        // moves a click at (10,10) to (112,52).
        int dx = offset.x + 2;
        int dy = offset.y + 2;
        
        e.setSource(docView);
        e.translatePoint(dx, dy);
        
        docView.dispatchEvent(e);
        
        // The same MouseEvent object goes back to its original source, so source and point are
        // restored after dispatch.
        e.setSource(source);
        e.translatePoint(-dx, -dy);
    }
    
    public void mousePressed(MouseEvent e)
    {
        dispatchEventToDocument(e);
    }

    public void mouseClicked(MouseEvent e)
    {
        dispatchEventToDocument(e);
    }

    public void mouseDragged(MouseEvent e)
    {
        dispatchEventToDocument(e);
    }

    public void mouseEntered(MouseEvent e)
    {
        dispatchEventToDocument(e);
    }

    public void mouseExited(MouseEvent e)
    {
        dispatchEventToDocument(e);
    }

    public void mouseMoved(MouseEvent e)
    {
        dispatchEventToDocument(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        dispatchEventToDocument(e);
    }
    
}
