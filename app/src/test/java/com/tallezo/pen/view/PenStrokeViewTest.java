/*
 * Builds a one-stroke pen document while holding its write lock and shifts the stroke with a
 * spatial state. It then checks that the stroke view's rubber-band hit test uses the shifted
 * position rather than the raw packet coordinates.
 */
package com.tallezo.pen.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.Rectangle;

import org.junit.Test;

/** Rubber-band selection of a stroke that was moved by its spatial state. */
public class PenStrokeViewTest
{
	@Test
	public void rubberBandSelectsAMovedStrokeWhereItIsDrawn() throws Exception
	{
		PenDocumentModel doc = new PenDocumentModel();
		// The lock is released in the finally block, so a failed assertion does not leave the
		// document locked.
		WmiModelLock.writeLock(doc, true);
		try {
			PenStrokeModel stroke = new PenStrokeModel(doc);
			// Packets run from x 10 to 50 along y 20; the 200 translation puts the drawn stroke at
			// x 210 to 250.
			for (int x = 10; x <= 50; x += 5) {
				stroke.addPacket(x, 20);
			}
			G2DSpatialState moved = new G2DSpatialState();
			moved.setTranslation(200, 0);
			stroke.addAttribute("spatial-state", moved);
			PenStrokeView view = new PenStrokeView(stroke, null);
			view.updateView();
			// The first box covers part of the shifted stroke, and the second covers only where
			// the unshifted packets lie.
			assertTrue(view.intersects(new Rectangle(205, 10, 50, 20)));
			assertFalse(view.intersects(new Rectangle(5, 10, 50, 20)));
		} finally {
			WmiModelLock.writeUnlock(doc);
		}
	}
}
