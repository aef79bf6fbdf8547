package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.MouseEvent;

/**
 * The <code>WmiContainerMouseListener</code> class is a default mouse listener that provides
 * simple delegation to the <code>WmiContainerView</code> class
 *
 */
public class WmiContainerMouseListener extends WmiMouseInputAdapter {

	/**
	 * If the view is a <code>WmiContainerView</code> forward the mouse clicked listener
	 */
	public void mouseClicked(MouseEvent e) {
        Object source = e.getSource();

        if (source instanceof WmiContainerView) {
            WmiContainerView view = (WmiContainerView) source;

            view.onMouseClicked(e);
			e.consume();
        }
	}
	
	/**
	 * Ignore
	 * 
	 * @param e
	 */
	public void mouseEntered(MouseEvent e) {
	}
	
	/**
	 * If the view is a <code>WmiContainerView</code> forward the mouse exited listener
	 */
	public void mouseExited(MouseEvent e) {
        Object source = e.getSource();

        if (source instanceof WmiContainerView) {
            WmiContainerView view = (WmiContainerView) source;

            view.onMouseExited(e);
			e.consume();
        }
	}
	
	/**
	 * If the view is a <code>WmiContainerView</code> forward the mouse pressed listener
	 */
	public void mousePressed(MouseEvent e) {
        Object source = e.getSource();

        if (source instanceof WmiContainerView) {
            WmiContainerView view = (WmiContainerView) source;

			view.onMousePressed(e);
			if (!e.isConsumed() && view instanceof WmiPositionedView && e.getButton() == MouseEvent.BUTTON1) {
				WmiMathDocumentView documentView = ((WmiPositionedView)view).getDocumentView();

				// Make sure that we know the drag might contain a selection.
				documentView.getMouseListener().setMouseDragView((WmiView)view);

				// Clear out any previous selection.
				documentView.setSelection(null);
			}
			if (!e.isConsumed() && WmiMathDocumentMouseListener.isCaretPlacingEvent(e)) {
				view.setPositionMarker(0);
				if (!WmiMathDocumentMouseListener.isPopupTrigger(e))  
				    e.consume();
			}
        }
	}

	/**
	 * If the view is a <code>WmiContainerView</code> forward the mouse released listener
	 */
	public void mouseReleased(MouseEvent e) {
        Object source = e.getSource();

        if (source instanceof WmiContainerView) {
            WmiContainerView view = (WmiContainerView) source;

            view.onMouseReleased(e);
	    }

		if (!e.isConsumed() && isPopupTrigger(e) && source instanceof WmiView) {
			((WmiView)source).getDocumentView().notifyPopupRequest((WmiView)source, e);
			e.consume();
		}
	}
	
	/**
	 * If the view is a <code>WmiContainerView</code> forward the mouse dragged listener
	 */
	public void mouseDragged(MouseEvent e) {
        Object source = e.getSource();

        if (source instanceof WmiContainerView) {
            WmiContainerView view = (WmiContainerView) source;

            view.onMouseDragged(e);
			
			// This is the default support for selecting.
			if (!e.isConsumed()) {
				WmiSelection selection = ((WmiView)source).getDocumentView().getSelection();
				if (selection != null) {
					WmiView selectedView = (WmiView)source;
					int offset = 0;
					if (selectedView instanceof WmiTextView) {
						offset = ((WmiTextView)selectedView).getStartOffset();
					}

					selection.updateSelection(new WmiModelPosition(selectedView.getModel(), offset));
					selection.repaintDirtyRegions();
				}
			}

			e.consume();
        }
	}

	/**
	 * If the view is a <code>WmiContainerView</code> forward the mouse moved listener
	 */
	public void mouseMoved(MouseEvent e) {
        Object source = e.getSource();

        if (source instanceof WmiContainerView) {
            WmiContainerView view = (WmiContainerView) source;

            view.onMouseMoved(e);
        }
    }

}
