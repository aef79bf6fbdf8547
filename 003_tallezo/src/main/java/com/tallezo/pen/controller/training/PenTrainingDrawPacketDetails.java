/*
 * Menu toggle that flips the global packet-drawing flag held by PenStrokeView, then repaints every
 * open document frame.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.application.PenApplication;
import com.tallezo.pen.component.PenDocumentFrame;
import com.tallezo.pen.view.PenStrokeView;

import java.awt.event.ActionEvent;
import java.util.Iterator;

/**
 * Code for manipulating the ink packet drawing enable/disable flag.
 */
public class PenTrainingDrawPacketDetails extends PenTrainingCommand {

	public PenTrainingDrawPacketDetails() {
		super("Training.DrawPacketDetails");
	}

	public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {

		// The flag is static, so flipping it changes all stroke views in every document, not just
		// the one that sent the event.
		PenStrokeView.setDrawingEnabled(!isPacketDetailsVisible());

		// Each frame is repainted so that views already on screen show the new state at once
		// instead of at their next redraw.
		Iterator iter = PenApplication.getInstance().documentIterator();
		PenDocumentFrame doc;
		
		while (iter.hasNext()) {
			doc = (PenDocumentFrame) iter.next();
			doc.repaint();
		}
	}

	public int getPriority() {
		return 1;
	}

	public boolean isPacketDetailsVisible() {
		return (PenStrokeView.isDrawingEnabled());
	}

	/**
	 * The toggle is always available, whatever the packet visibility status.
	 */
	public boolean isEnabled(WmiMathDocumentView docView) {
		return true;
	}
}
