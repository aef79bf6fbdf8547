/*
 * Handles resize-related mouse input for an embedded component view on top of
 * WmiContainerMouseListener. Each handler first builds a new event in the view's coordinate space
 * whose source is the view. It runs the superclass or handleMousePressed on that copy, then
 * consumes the caller's event if the copy was consumed, so the dispatcher can tell the event was
 * handled. Clicks are dropped, and drags pass on only while the view reports a resizing hold.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiContainerMouseListener;
import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECSliderView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

public class WmiECResizeMouseAdapter extends WmiContainerMouseListener {

    protected WmiEmbeddedComponentView myView = null;

    public WmiECResizeMouseAdapter(WmiEmbeddedComponentView container) {
        super();
        myView = container;
    }

    public void mouseClicked(MouseEvent _e) {
        // Clicks are deliberately ignored here.
    }

    public void mouseDragged(MouseEvent _e) {
        MouseEvent e = getAdjustedMouseEvent(_e);

        // Without a resizing hold the drag goes unhandled and the original event stays unconsumed.
        if (myView != null && myView.isResizingHold()) {
            super.mouseDragged(e);
            consumeOriginalEvent(_e, e);
        }
    }

    public void mouseExited(MouseEvent _e) {
        MouseEvent e = getAdjustedMouseEvent(_e);

        super.mouseExited(e);
        consumeOriginalEvent(_e, e);
    }

    public void mouseMoved(MouseEvent _e) {
        MouseEvent e = getAdjustedMouseEvent(_e);

        super.mouseMoved(e);

        consumeOriginalEvent(_e, e);
    }

    public void mousePressed(MouseEvent _e) {
        MouseEvent e = getAdjustedMouseEvent(_e);

        handleMousePressed(e);

        consumeOriginalEvent(_e, e);
    }

    public void handleMousePressed(MouseEvent e) {
        Object obj = e.getSource();
        // This check relies on getAdjustedMouseEvent having set the source to the view; the local
        // variable shadows the field of the same name.
        if (obj instanceof WmiEmbeddedComponentView) {
            WmiEmbeddedComponentView myView = (WmiEmbeddedComponentView)obj;
            if ( myView.getDocumentView() instanceof WmiPlayerWorksheetView ){
            	// If the EC is being used in the player we want the EC to completely
            	// own its events.
            	return;
            }

            myView.onMousePressed(e);
            // The border test runs only if onMousePressed left the event unconsumed; a hit resets
            // the position marker and normally consumes the press.
            if (!e.isConsumed() && isBorderEvent(e)) {
                myView.setPositionMarker(0);

                if (!WmiMathDocumentMouseListener.isPopupTrigger(e) || myView instanceof WmiECSliderView) {
                    // don't consume on Windows RMB, else you stop the popup menu
                    e.consume();
                }
            }
        }
    }

    public void mouseReleased(MouseEvent _e) {
        MouseEvent e = getAdjustedMouseEvent(_e);

        super.mouseReleased(e);
        consumeOriginalEvent(_e, e);
    }

    protected boolean isBorderEvent(MouseEvent e) {
        boolean result = false;
        // Example: for a 100 by 50 view the inner rectangle spans x 10 to 89 and y 10 to 39, so a
        // point at (5, 20) counts as border and one at (50, 20) does not.
        Rectangle bounds = new Rectangle(10, 10, myView.getWidth() - 20, myView.getHeight() - 20);
        if (!bounds.contains(e.getPoint())) {
            result = true;
        }
        return result;
    }

    protected MouseEvent getAdjustedMouseEvent(MouseEvent e) {
        JComponent container = myView.getViewComponent();
        Object obj = e.getSource();
        int x = e.getX();
        int y = e.getY();

        // Adds the viewport offset when the view component is a scroll pane and the event did not
        // come from the pane itself, then adds the source component's own position; e.g. a source
        // at (4, 3) with the event at (20, 15) and no scroll pane gives (24, 18).
        if (container instanceof JScrollPane && !(obj instanceof JScrollPane)) {
            JViewport vp = ((JScrollPane) container).getViewport();
            if (vp != null) {
                x += vp.getX();
                y += vp.getY();
            }
        }

        if (obj instanceof JComponent) {
            JComponent c = (JComponent) obj;
            x += c.getX();
            y += c.getY();
        }

        // Building a new event leaves the caller's coordinates untouched; id, time, modifiers,
        // click count and popup flag are copied across.
        MouseEvent newE = new MouseEvent(myView.getViewComponent(),
                e.getID(),
                e.getWhen(),
                e.getModifiers(),
                x, y,
                e.getClickCount(),
                e.isPopupTrigger());
        newE.setSource(myView);

        return newE;
    }

    /**
     * Consumes the original event if the adjusted was consumed.
     *
     * @param origEvent the original event passed in to this listener
     * @param adjustedEvent the adjusted event from this listener
     */
    protected void consumeOriginalEvent(MouseEvent origEvent, MouseEvent adjustedEvent) {
        if (adjustedEvent.isConsumed()) {
            origEvent.consume();
        }
    }
}
