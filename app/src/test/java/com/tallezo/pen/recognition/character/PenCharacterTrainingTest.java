/*
 * Exercises training of the character recognizer and its feature database in XML. Strokes are
 * straight lines, taught with addClassification and read back through recognize. Other tests
 * export a confusion matrix, load it back, and compare entry counts, feature names, confidences
 * and counts. The last test covers broken, DOCTYPE-bearing, missing and unknown input. Each test
 * runs under a write lock taken in document() and released in unlock().
 */
package com.tallezo.pen.recognition.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.controller.training.PenTrainingExportXMLConfusionMatrix;
import com.tallezo.pen.controller.training.PenTrainingImportXMLConfusionMatrix;
import com.tallezo.pen.exception.PenRecognizerCorruptDatabaseException;
import com.tallezo.pen.exception.PenRecognizerMissingDatabaseException;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Training the character recognizer from written strokes, and its database as XML. */
public class PenCharacterTrainingTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Created anew for each test; its write lock spans the whole test.
	 */
	private PenDocumentModel doc;

	@Before
	public void document()
	{
		doc = new PenDocumentModel();
		WmiModelLock.writeLock(doc, true);
	}

	@After
	public void unlock()
	{
		WmiModelLock.writeUnlock(doc);
	}

	/**
	 * i runs 0 to 20, so both ends are included: line(0,50,60,50) puts 21 packets at x 0, 3, …,
	 * 60, all at y 50.
	 */
	private PenStrokeModel line(float x0, float y0, float x1, float y1) throws Exception
	{
		PenStrokeModel stroke = new PenStrokeModel(doc);
		for (int i = 0; i <= 20; i++) {
			stroke.addPacket(x0 + (x1 - x0) * i / 20f, y0 + (y1 - y0) * i / 20f);
		}
		return stroke;
	}

	/**
	 * Recognizes all given strokes as one character (start 0, length strokes.length) and returns
	 * the contents of the best candidate. The cast expects that candidate to be a PenTextBoxModel.
	 */
	private String best(PenCharacterRecognizer recognizer, PenStrokeModel... strokes) throws Exception
	{
		PenTextCandidateBoxModel candidates = recognizer.recognize(strokes, 0, strokes.length);
		return ((PenTextBoxModel) candidates.getBestCandidate()).getContents();
	}

	/** Fails until PenBTree.SearchResult stops turning costs above 1 into negative confidences (see report). */
	@Test
	public void trainedRecognizerReadsBackWhatItWasTaught() throws Exception
	{
		PenCharacterRecognizer recognizer = PenCharacterRecognizerFactory.getMathCharacterRecognizerForTraining();
		assertTrue(recognizer.isTrainable());
		PenStrokeModel[] minus = { line(0, 50, 60, 50) };
		PenStrokeModel[] bar = { line(30, 0, 30, 60) };
		// plus reuses a horizontal and a vertical line, so the recognizer must tell it apart from
		// minus and bar by its two strokes.
		PenStrokeModel[] plus = { line(0, 30, 60, 30), line(30, 0, 30, 60) };
		recognizer.addClassification(minus, "-");
		recognizer.addClassification(bar, "|");
		recognizer.addClassification(plus, "+");

		assertEquals("-", best(recognizer, minus));
		assertEquals("|", best(recognizer, bar));
		assertEquals("+", best(recognizer, plus));
		assertEquals("-", best(recognizer, line(5, 80, 70, 82))); // a new, slightly slanted bar
	}

	/**
	 * Fails until the XML writer writes no indentation and writes the recognizer id that the reader
	 * reads (see report).
	 */
	@Test
	public void exportedFeatureDatabaseIsReadBackIntoARecognizer() throws Exception
	{
		// The matrix carries the feature-based recognizer's id and is handed to the factory;
		// training through trainer fills it, and it is then exported.
		PenCharacterConfusionMatrix matrix = new PenCharacterConfusionMatrix(PenFeatureBasedCharacterRecognizer.RECOGNIZER_ID);
		PenCharacterRecognizer trainer = PenCharacterRecognizerFactory.createMathCharacterRecognizer(matrix);
		trainer.addClassification(new PenStrokeModel[] { line(0, 50, 60, 50) }, "-");
		trainer.addClassification(new PenStrokeModel[] { line(0, 60, 20, 0), line(20, 0, 40, 60) }, "\u2227");

		File xml = tmp.newFile("characters.xml");
		assertTrue(PenTrainingExportXMLConfusionMatrix.writeToXMLFile(xml.getPath(), matrix));
		PenConfusionMatrix back = PenTrainingImportXMLConfusionMatrix.loadFromXMLFile(xml);

		assertEquals(matrix.getEntriesCount(), back.getEntriesCount());
		// Compared as sets, so the order in which features come back does not matter.
		assertEquals(new HashSet<Object>(Arrays.asList("-", "\u2227")), new HashSet<Object>(Arrays.asList(back.getFeatureArray())));
		// The factory must accept the loaded matrix, which depends on the recognizer id coming
		// through the XML.
		assertNotNull("recognizer id lost", PenCharacterRecognizerFactory.createMathCharacterRecognizer(back));
	}

	@Test
	public void exportedFeatureDatabaseKeepsItsConfidences() throws Exception
	{
		PenCharacterConfusionMatrix matrix = new PenCharacterConfusionMatrix(PenFeatureBasedCharacterRecognizer.RECOGNIZER_ID);
		PenCharacterRecognizer trainer = PenCharacterRecognizerFactory.createMathCharacterRecognizer(matrix);
		trainer.addClassification(new PenStrokeModel[] { line(0, 50, 60, 50) }, "-");
		trainer.addClassification(new PenStrokeModel[] { line(30, 0, 30, 60) }, "|");

		File xml = tmp.newFile("confidences.xml");
		assertTrue(PenTrainingExportXMLConfusionMatrix.writeToXMLFile(xml.getPath(), matrix));
		PenConfusionMatrix back = PenTrainingImportXMLConfusionMatrix.loadFromXMLFile(xml);

		for (String feature : new String[] { "-", "|" }) {
			// Compares the first entry of each feature: confidence must be positive and match
			// within 0.0001, and count must match exactly.
			PenConfusionMatrix.ConfusionMatrixEntry written = matrix.getConfusionEntryIterator(feature).next();
			PenConfusionMatrix.ConfusionMatrixEntry read = back.getConfusionEntryIterator(feature).next();
			assertTrue(written.confidence > 0);
			assertEquals(written.confidence, read.confidence, 0.0001f);
			assertEquals(written.count, read.count);
		}
	}

	@Test
	public void unreadableDatabasesAreReported() throws Exception
	{
		// An unknown element inside the matrix and a different root element must each raise a
		// corrupt-database exception; fail(text) names any input that gets through.
		String[] broken = { "<confusion-matrix><oops></confusion-matrix>", "<something-else/>" };
		for (String text : broken) {
			try {
				PenTrainingImportXMLConfusionMatrix.loadFromXMLResource(new ByteArrayInputStream(text.getBytes("UTF-8")));
				fail(text);
			} catch (PenRecognizerCorruptDatabaseException expected) {
			}
		}
		File xml = tmp.newFile("doctype.xml");
		// A DOCTYPE naming a DTD that does not exist still loads, giving an empty matrix.
		Files.write(xml.toPath(), ("<!DOCTYPE confusion-matrix SYSTEM \"no-such.dtd\">"
			+ "<confusion-matrix><confusion-entries-matrix/></confusion-matrix>").getBytes("UTF-8"));
		assertEquals(0, PenTrainingImportXMLConfusionMatrix.loadFromXMLFile(xml).getEntriesCount());
		// A missing file yields null, not an exception.
		assertNull(PenTrainingImportXMLConfusionMatrix.loadFromXMLFile(new File(tmp.getRoot(), "absent.xml")));
		try {
			// A null stream counts as a missing database, not a corrupt one.
			new com.tallezo.pen.recognition.io.PenConfusionMatrixXMLReader().load(null, "none");
			fail("no stream");
		} catch (PenRecognizerMissingDatabaseException expected) {
		}
		try {
			// A path whose extension the factory does not know must fail at initialization.
			PenCharacterRecognizerFactory.getMathCharacterRecognizer("/no/such/database.bin");
			fail("unknown extension");
		} catch (com.tallezo.pen.exception.PenRecognizerInitializationException expected) {
		}
	}
}
