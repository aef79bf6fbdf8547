package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * This is a relative of the WmiECResizeMouseAdapter, which helps pass-through mouse events which are not
 * specific to EC behaviours (ie resizing) back to the math container controller.
 */

public class WmiECRedispatchingMouseListener implements MouseListener, MouseMotionListener {

	private WmiMathDocumentMouseListener docMouseListener = null;
	private WmiECResizeMouseAdapter resizeMouseListener;
	private WmiEmbeddedComponentView myView = null;
    private WmiScrollableContainerView scrollingView = null;

    // backfill fields for retransmitted events
    private Object oldSrc;
    /**
     * Total offset added by adjustEventForContainer so restoreEvent can remove it. There is one
     * pair per instance, so each adjust must be matched by one restore before the next adjust.
     */
    private int xtrans;
    private int ytrans;

	/**
	 * Static, so it is shared by every instance and applies to all embedded components at once.
	 */
	private static WmiMathDocumentMouseListener readerMathContainerListener = null;

    public WmiECRedispatchingMouseListener(WmiEmbeddedComponentView view) {
        myView = view;
        if (myView instanceof WmiScrollableContainerView) {
            scrollingView = (WmiScrollableContainerView) myView;
        }

        WmiMathDocumentView docView = myView.getDocumentView();
        resizeMouseListener = new WmiECResizeMouseAdapter(myView);
        this.docMouseListener = docView.getMouseListener();
    }

    /**
     * Since the event which comes in doesn't respect the current scroll of the component, we need
     * to translate it.
     *
     * @param e source event to retranslate
     * @return sink event to be transformed.
     */
    private MouseEvent adjustEventForContainer(MouseEvent e) {
        // The incoming event is changed in place, not copied. Every handler restores it afterwards
        // so other listeners see the original source and point.
        oldSrc = e.getSource();
        e.setSource(myView);
        if (scrollingView != null) {
            Rectangle visibleRect = scrollingView.getVisibleRect();
            // For example, a view scrolled down 120 pixels has a visible rect at y=120, so a click
            // at y=10 becomes y=130 in content coordinates.
            xtrans = (int) visibleRect.getX();
            ytrans = (int) visibleRect.getY();
            e.translatePoint(xtrans, ytrans);

            Point containerOffset = scrollingView.getContainerOffset();
            e.translatePoint(-containerOffset.x, -containerOffset.y);
            xtrans -= containerOffset.x;
            ytrans -= containerOffset.y;
        } else {
            ytrans = 0;
            xtrans = 0;
        }
        return e;
    }

    private void restoreEvent(MouseEvent e) {
        e.setSource(oldSrc);
        e.translatePoint(-xtrans, -ytrans);
        ytrans = 0;
        xtrans = 0;
    }


    private void requestFocusForScrollingView() {
        if (scrollingView != null){
            WmiMathDocumentView docView = scrollingView.getDocumentView();
            if (docView != null){
                docView.requestFocus();
            }
        }
    }

    public void mouseClicked(MouseEvent e) {
        // The resize adapter is not told about clicks; it ignores them anyway.
        adjustEventForContainer(e);
        // If we have a scrolling view we need to give it the focus
        requestFocusForScrollingView();
        docMouseListener.mouseClicked(e);
        restoreEvent(e);
    }

    public void mouseEntered(MouseEvent e) {
        adjustEventForContainer(e);
        docMouseListener.mouseEntered(e);
        restoreEvent(e);
    }

    public void mouseExited(MouseEvent e) {
        // The resize adapter gets the unadjusted event because it computes its own coordinates
        // from the original source.
        resizeMouseListener.mouseExited(e);
        adjustEventForContainer(e);
        docMouseListener.mouseExited(e);
        restoreEvent(e);
    }

    public void mousePressed(MouseEvent e) {
        resizeMouseListener.mousePressed(e);

        adjustEventForContainer(e);
        // If we have a scrolling view we need to give it the focus
        requestFocusForScrollingView();

        docMouseListener.mousePressed(e);

        // The reader listener only sees presses the document listener left unconsumed.
        if (readerMathContainerListener != null && !e.isConsumed()) {
            readerMathContainerListener.mousePressed(e);
        }
        restoreEvent(e);
    }

    public void mouseReleased(MouseEvent e) {
        // Popup-trigger releases skip the resize adapter.
        if (!WmiMouseInputAdapter.isPopupTrigger(e)){
        	resizeMouseListener.mouseReleased(e);
        }

        adjustEventForContainer(e);

        docMouseListener.mouseReleased(e);

        if (readerMathContainerListener != null && !e.isConsumed()) {
            readerMathContainerListener.mouseReleased(e);
        }

        restoreEvent(e);
    }

	public void mouseDragged(MouseEvent e) {
        resizeMouseListener.mouseDragged(e);
        adjustEventForContainer(e);
        docMouseListener.mouseDragged(e);
        restoreEvent(e);
    }

	public void mouseMoved(MouseEvent e) {
        resizeMouseListener.mouseMoved(e);
        adjustEventForContainer(e);
        docMouseListener.mouseMoved(e);
        restoreEvent(e);
    }


    public static void setReaderMathContainerListener(WmiMathDocumentMouseListener readerMathContainerListener) {
    	WmiECRedispatchingMouseListener.readerMathContainerListener = readerMathContainerListener;
    }

    public static void removeReaderMathContainerListener() {
    	WmiECRedispatchingMouseListener.readerMathContainerListener = null;
    }

}
