/*
 * Round-trips a pen document through the XML export formatter and import parser. A training canvas
 * with a non-ASCII training-data attribute and two strokes is written to a temporary file and read
 * into a fresh document. The test then compares the tag, attribute, stroke count, last packet, pen
 * colour and bounds. Writing happens under a write lock and reading under a read lock on the
 * opened document. The second test expects false from the opener for null, missing or truncated
 * input.
 */
package com.tallezo.pen.io.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.controller.file.PenFileOpen;
import com.tallezo.pen.controller.file.PenFileWriteCommand;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.model.PenTrainingCanvasModel;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.File;
import java.io.StringReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Saving captured strokes as a pen document and opening it again. */
public class PenDocumentXMLTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Returns the first child of the canvas's stroke layer, the collection that holds its strokes.
	 */
	private static PenStrokeCollectionModel strokes(PenCanvasModel canvas) throws Exception
	{
		return (PenStrokeCollectionModel) canvas.getCompositeLayer(PenCanvasModel.STROKE_LAYER).getChild(0);
	}

	@Test
	public void strokesOfATrainingCanvasSurviveSaveAndOpen() throws Exception
	{
		PenDocumentModel doc = new PenDocumentModel();
		File file = tmp.newFile("sample.mpn");
		WmiModelLock.writeLock(doc, true);
		try {
			PenTrainingCanvasModel canvas = new PenTrainingCanvasModel(doc);
			canvas.createCompositeLayers();
			canvas.addAttribute("training-data", "\u222b");
			doc.appendChild(canvas);
			PenStrokeModel vertical = new PenStrokeModel(doc, 2, 2, Color.BLUE);
			// y runs 10, 15, …, 70, giving thirteen packets, so packet 12 is the last one, at y
			// 70.
			for (int y = 10; y <= 70; y += 5) {
				vertical.addPacket(40.5f, y);
			}
			PenStrokeModel dot = new PenStrokeModel(doc);
			dot.addPacket(60, 5);
			strokes(canvas).appendChild(vertical);
			strokes(canvas).appendChild(dot);
			// Both end pixels count: x spans 40 (from 40.5) to the dot at 60, so the width is 21;
			// y spans 5 to 70, so the height is 66.
			assertEquals(new Rectangle(40, 5, 21, 66), strokes(canvas).getBounds());
			doc.update(null);
			assertTrue(PenFileWriteCommand.writeToFile(file, doc, new PenXMLExportFormatter()));
		} finally {
			WmiModelLock.writeUnlock(doc);
		}

		PenDocumentModel opened = new PenDocumentModel();
		assertTrue(PenFileOpen.readFromFile(file, opened, new PenXMLImportParser()));
		WmiModelLock.readLock(opened, true);
		try {
			assertEquals(1, opened.getChildCount());
			PenCanvasModel canvas = (PenCanvasModel) opened.getChild(0);
			assertEquals(PenModelTag.TRAINING_CANVAS, canvas.getTag());
			assertEquals("\u222b", canvas.getAttributesForRead().getAttribute("training-data"));
			PenStrokeCollectionModel collection = strokes(canvas);
			assertEquals(2, collection.getChildCount());
			PenStrokeModel vertical = (PenStrokeModel) collection.getChild(0);
			assertEquals(13, vertical.getPacketCount());
			assertEquals(40.5f, vertical.getPacket(12).x, 0);
			assertEquals(70f, vertical.getPacket(12).y, 0);
			assertEquals(Color.BLUE, vertical.getAttributesForRead().getAttribute("pen-color"));
			// Matching bounds after reading show that both strokes and the fractional x came back.
			assertEquals(new Rectangle(40, 5, 21, 66), collection.getBounds());
		} finally {
			WmiModelLock.readUnlock(opened);
		}
	}

	@Test
	public void unreadableInputOpensNothing() throws Exception
	{
		PenDocumentModel doc = new PenDocumentModel();
		// Null reader, null parser, null file, missing file and unclosed markup must each return
		// false rather than throw.
		assertFalse(PenFileOpen.readFromReader(null, doc, new PenXMLImportParser()));
		assertFalse(PenFileOpen.readFromReader(new StringReader("<Document/>"), doc, null));
		assertFalse(PenFileOpen.readFromFile(null, doc, new PenXMLImportParser()));
		assertFalse(PenFileOpen.readFromFile(new File(tmp.getRoot(), "absent.mpn"), doc, new PenXMLImportParser()));
		assertFalse(PenFileOpen.readFromReader(new StringReader("<Document><Training-canvas>"), doc, new PenXMLImportParser()));
	}
}
