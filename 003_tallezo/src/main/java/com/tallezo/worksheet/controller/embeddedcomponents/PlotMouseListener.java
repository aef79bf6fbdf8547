/*
 * Passes each mouse event straight to the plot view that produced it, by calling the matching
 * handler on the event's source; events whose source is not a plot view are ignored.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.MouseInputHelper;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECPlotView;

import java.awt.event.MouseEvent;

public class PlotMouseListener extends MouseInputHelper {

    /**
     * Enter events are not overridden here, so only exit, move, press, release, click and drag
     * reach the view.
     */
    public void mouseExited(MouseEvent e) {
        WmiECPlotView view = viewOf(e);
        if(view != null){
            view.onMouseExited(e);
        }
    }

    public void mouseMoved(MouseEvent e) {
        WmiECPlotView view = viewOf(e);
        if(view != null){
            view.onMouseMoved(e);
        }
    }

    public void mousePressed(MouseEvent e) {
        WmiECPlotView view = viewOf(e);
        if(view != null){
            view.onMousePressed(e);
        }
    }

    public void mouseReleased(MouseEvent e) {
        WmiECPlotView view = viewOf(e);
        if(view != null){
            view.onMouseReleased(e);
        }
    }
    
    public void mouseClicked(MouseEvent e) {
        WmiECPlotView view = viewOf(e);
        if(view != null){
            view.onMouseClicked(e);
        }
    }

    public void mouseDragged(MouseEvent e) {
        WmiECPlotView view = viewOf(e);
        if(view != null){
            view.onMouseDragged(e);
        }
    }
    
    /**
     * Returns the source cast to a plot view, or null for any other source, which each handler
     * treats as nothing to do.
     */
    private WmiECPlotView viewOf(MouseEvent e){
        WmiECPlotView view = null;
        
        Object source = e.getSource();
        if(source instanceof WmiECPlotView){
            view = ((WmiECPlotView)source);
        }
        
        return view;
    }

}
