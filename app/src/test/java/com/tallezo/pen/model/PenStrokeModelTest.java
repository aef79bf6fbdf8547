/*
 * Checks stroke bounds under the document's write lock. translateStroke must return a stroke at
 * the shifted position while the original keeps its bounds. After setDataArray with another
 * stroke's points and an update, the stroke must report the new points' bounds.
 */
package com.tallezo.pen.model;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModelLock;

import java.awt.Rectangle;

import org.junit.Test;

/** Moving strokes with the selection tool. */
public class PenStrokeModelTest
{
	@Test
	public void movedStrokeReportsTheBoundsOfItsNewPosition() throws Exception
	{
		PenDocumentModel doc = new PenDocumentModel();
		WmiModelLock.writeLock(doc, true);
		try {
			PenCanvasModel canvas = new PenCanvasModel(doc);
			canvas.createCompositeLayers();
			doc.appendChild(canvas);
			PenStrokeModel stroke = new PenStrokeModel(doc);
			stroke.addPacket(10, 20);
			stroke.addPacket(30, 50);
			((PenStrokeCollectionModel) canvas.getCompositeLayer(PenCanvasModel.STROKE_LAYER).getChild(0)).appendChild(stroke);
			doc.update(null);
			// Points (10,20) and (30,50) give width 30-10+1 = 21 and height 50-20+1 = 31.
			assertEquals(new Rectangle(10, 20, 21, 31), stroke.getBounds());
			PenStrokeModel moved = stroke.translateStroke(100, 5);
			// Shifting by (100,5) moves the origin to (110,25) and leaves the size unchanged.
			assertEquals(new Rectangle(110, 25, 21, 31), moved.getBounds());
			assertEquals(new Rectangle(10, 20, 21, 31), stroke.getBounds());
		} finally {
			WmiModelLock.writeUnlock(doc);
		}
	}

	@Test
	public void strokeGivenNewPointsReportsTheirBounds() throws Exception
	{
		PenDocumentModel doc = new PenDocumentModel();
		WmiModelLock.writeLock(doc, true);
		try {
			PenCanvasModel canvas = new PenCanvasModel(doc);
			canvas.createCompositeLayers();
			doc.appendChild(canvas);
			PenStrokeModel stroke = new PenStrokeModel(doc);
			stroke.addPacket(10, 20);
			stroke.addPacket(30, 50);
			((PenStrokeCollectionModel) canvas.getCompositeLayer(PenCanvasModel.STROKE_LAYER).getChild(0)).appendChild(stroke);
			doc.update(null);
			assertEquals(new Rectangle(10, 20, 21, 31), stroke.getBounds());
			PenStrokeModel other = new PenStrokeModel(doc);
			other.addPacket(100, 200);
			other.addPacket(140, 210);
			stroke.setDataArray(other.getDataArrayForRead());
			doc.update(null);
			// (100,200) to (140,210) gives width 41 and height 11; the old bounds must not linger
			// after the update.
			assertEquals(new Rectangle(100, 200, 41, 11), stroke.getBounds());
		} finally {
			WmiModelLock.writeUnlock(doc);
		}
	}
}
