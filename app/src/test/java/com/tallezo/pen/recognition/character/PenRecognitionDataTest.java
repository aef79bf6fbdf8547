/*
 * Draws strokes as a mouse would, about one packet every 4 pixels, into the stroke collection of a
 * locked canvas. It then runs PenRecognitionController over that collection. With the default
 * database, strokes for a one, a plus and a two must flatten to the text 1+2. With the palette's
 * database, a plus must read as + and a lone vertical bar must yield no digit among its
 * candidates.
 */
package com.tallezo.pen.recognition.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.pen.controller.recognition.PenRecognitionController;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The shipped recognition databases read written characters, as a mouse writes them. */
public class PenRecognitionDataTest
{
	private PenDocumentModel doc;
	/**
	 * The canvas's stroke collection; each stroke call appends to it, and a test clears it to
	 * start over.
	 */
	private PenStrokeCollectionModel ink;

	@Before
	public void canvas() throws Exception
	{
		doc = new PenDocumentModel();
		WmiModelLock.writeLock(doc, true);
		PenCanvasModel canvas = new PenCanvasModel(doc);
		canvas.createCompositeLayers();
		doc.appendChild(canvas);
		ink = (PenStrokeCollectionModel) canvas.getCompositeLayer(PenCanvasModel.STROKE_LAYER).getChild(0);
	}

	@After
	public void unlock()
	{
		WmiModelLock.writeUnlock(doc);
	}

	/** A stroke through the points x0,y0, x1,y1, ..., with a packet every 4 pixels. */
	private void stroke(int... xy) throws Exception
	{
		PenStrokeModel stroke = new PenStrokeModel(doc);
		stroke.addPacket(xy[0], xy[1]);
		for (int i = 2; i < xy.length; i += 2) {
			// Packets per segment are the segment length divided by 4, with at least 1. From
			// (100,60) to (100,160) the length is 100, which gives 25 packets after the start
			// point.
			int n = Math.max(1, (int) Math.hypot(xy[i] - xy[i - 2], xy[i + 1] - xy[i - 1]) / 4);
			for (int j = 1; j <= n; j++) {
				// Integer arithmetic puts every point on a whole pixel, and j = n lands exactly on
				// the segment's end.
				stroke.addPacket(xy[i - 2] + (xy[i] - xy[i - 2]) * j / n, xy[i - 1] + (xy[i + 1] - xy[i - 1]) * j / n);
			}
		}
		ink.appendChild(stroke);
	}

	/**
	 * Flattens a model to text: text models give their text, composites concatenate their children
	 * in order, and other models give nothing.
	 */
	private static String text(WmiModel model) throws Exception
	{
		if (model instanceof WmiTextModel) {
			return ((WmiTextModel) model).getText();
		}
		StringBuilder all = new StringBuilder();
		if (model instanceof WmiCompositeModel) {
			for (int i = 0; i < ((WmiCompositeModel) model).getChildCount(); i++) {
				all.append(text(((WmiCompositeModel) model).getChild(i)));
			}
		}
		return all.toString();
	}

	@Test
	public void mathDatabaseReadsOnePlusTwo() throws Exception
	{
		stroke(100, 60, 100, 160);
		stroke(150, 110, 210, 110);
		stroke(180, 80, 180, 140);
		stroke(240, 85, 250, 68, 270, 60, 290, 68, 296, 85, 288, 105, 270, 125, 238, 160, 302, 160);
		WmiModel math = new PenRecognitionController().recognizeMath(ink).getBestCandidate();
		assertEquals("1+2", text(math));
	}

	/** The palette's database, from the batch trainer, knows the symbols but leaves the digits out. */
	@Test
	public void paletteDatabaseReadsSymbolsOnly() throws Exception
	{
		PenRecognitionController palette = new PenRecognitionController(
			"com/tallezo/worksheet/controller/view/palettes/recognition/resources/RecognitionData.compositedata");
		stroke(150, 110, 210, 110);
		stroke(180, 80, 180, 140);
		PenTextCandidateBoxModel plus = (PenTextCandidateBoxModel) palette.recognizeText(ink);
		assertEquals("+", ((PenTextBoxModel) plus.getBestCandidate()).getContents());

		// Clears the ink so the next recognition sees only the vertical bar.
		ink.removeChildren(0, ink.getChildCount());
		stroke(100, 60, 100, 160);
		PenTextCandidateBoxModel one = (PenTextCandidateBoxModel) palette.recognizeText(ink);
		for (int i = 0; i < one.getChildCount(); i++) {
			assertFalse(((PenTextBoxModel) one.getChild(i)).getContents().matches("[0-9]"));
		}
	}
}
