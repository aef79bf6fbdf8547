/*
 * Routes mouse events from the widgets inside an embedded component to the document view and to a
 * parent listener. A click clears the document's selection and position marker, and for some
 * widget sources, or any button other than BUTTON1, sets the component's own position marker to 0.
 * A press or release first turns a popup trigger into a popup request on the document view and
 * consumes it. It then passes the event to a reader listener that all instances share. Last, if
 * the event is still unconsumed, it sets the event's source to the component view and hands it to
 * the parent listener.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import aurelienribon.slidinglayout.SLPanel;

import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECLabelView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECMeterComponent;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECRotaryGaugeComponent;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

public class WmiECMouseListener extends WmiMouseInputAdapter {

    WmiEmbeddedComponentView myView = null;

    private MouseListener _parentlistener;
    /**
     * Static, so one value serves every instance; it is set and cleared only through the two
     * static methods below.
     */
    private static WmiMathDocumentMouseListener readerMathContainerListener = null;

    public WmiECMouseListener(WmiEmbeddedComponentView view) {
        this.myView = view;
    }

    public void setParentMouseListener(MouseListener mouselistener) {
        this._parentlistener = mouselistener;
    }

    public void mouseClicked(MouseEvent e) {

        if (!e.isConsumed() && myView != null) {
            final WmiMathDocumentView docView = myView.getDocumentView();
            if (docView != null) {
                // Clear out any graphical selection.
                docView.setSelection(null);
                // Clear out any position marker.
                docView.setPositionMarker(null);
            }
        }

        // set position marker when clicked on the widget's component
        if (((e.getSource()) instanceof JTextComponent) ||
            ((e.getSource()) instanceof WmiECLabelView.ECLabel) ||
            ((e.getSource()) instanceof SLPanel) ||
            (e.getButton() != MouseEvent.BUTTON1) ||
            (e.getSource() instanceof WmiECMeterComponent) ||
            (e.getSource() instanceof WmiECRotaryGaugeComponent)) {
            // Runs for clicks on text components, labels, sliding panels, meters and rotary
            // gauges, and for any click not made with BUTTON1.
            if (myView != null) {
                myView.setPositionMarker(0);
            }
        }

        if (!e.isConsumed() && _parentlistener != null) {
            // The parent listener sees the embedded component view instead of the inner widget,
            // and the event keeps this new source after the call returns.
            e.setSource(myView);
            this._parentlistener.mouseClicked(e);
        }
    }

    public void mousePressed(MouseEvent e) {

        // Runs before the other listeners so a popup trigger is consumed and the parent listener
        // then skips it.
        handlePressOrReleaseEvent(e);

		if (readerMathContainerListener != null) {
			// Called even when the popup handling above has consumed the event.
			readerMathContainerListener.mousePressed(e);
		}

        if (!e.isConsumed() && this._parentlistener != null) {
            e.setSource(myView);
            this._parentlistener.mousePressed(e);
        }
    }

    public void mouseReleased(MouseEvent e) {

        handlePressOrReleaseEvent(e);

        if (readerMathContainerListener != null) {
            readerMathContainerListener.mouseReleased(e);
        }

        if (!e.isConsumed() && this._parentlistener != null) {
            e.setSource(myView);
            this._parentlistener.mouseReleased(e);
        }

    }

    /**
     * Runs only for an unconsumed popup trigger on a component that has a view.
     */
    private void handlePressOrReleaseEvent(MouseEvent e) {
        // set popupmenu for widget
        if(isPopupTrigger(e)&&(!e.isConsumed()) && myView != null){
            WmiMathDocumentView docView = myView.getDocumentView();
			if (docView != null && e.getSource() instanceof JTextArea){
				// Translate Y coord by vertical scrollpane offset
				int yOffset = -((JTextArea)e.getSource()).getVisibleRect().y;
				// For example, a click at y 130 in a text area scrolled down by 100 becomes y 30,
				// measured from the top of the visible part.
				e.translatePoint(0, yOffset);
			}

            if (docView != null) {
                docView.notifyPopupRequest(myView, e);
            }
            // Consumed even when there is no document view, so the parent listener ignores the
            // trigger.
            e.consume();
        }
    }

    /**
     * Replaces any listener already set, for all instances at once.
     */
    public static void setReaderMathContainerListener(WmiMathDocumentMouseListener l){
        readerMathContainerListener = l;

    }

    public static void removeReaderMathContainerListener(){
        readerMathContainerListener = null;
    }
}
