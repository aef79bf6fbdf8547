/*
 * Feeds hand-placed character boxes, each with a single candidate, through grouping, the
 * structural recognizer's post-geometric pass and the structural parser. It then checks the math
 * produced. Text is flattened from the best candidate, and a superscript node is found to check
 * its base and exponent. The placement test compares the printed form of the recognition data
 * instead. Each test holds the document's write lock from document() until unlock().
 */
package com.tallezo.pen.recognition.structural;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tallezo.mathdoc.model.WmiCandidateModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.PenRecognizerFactory;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxFactory;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.recognition.structural.geometric.PenGroupingStructuralRecognizer;

import java.awt.Rectangle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Recognized characters laid out on the page turned into math, the way recognition runs again
 * after a character is corrected. Needs the character table bundle
 * (com.tallezo.pen.recognition.character.resources.character) in the build.
 */
public class PenStructuralRecognizerTest
{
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

	/** Each character: its text, then x, y, width and height of its box. */
	private PenRecognitionData layout(Object... characters) throws Exception
	{
		// Each group of five arguments becomes a candidate box holding one PenTextBoxModel, which
		// is given the box's bottom edge (y + height). Each is wrapped as a CHARACTER_BOX under
		// one root box, which is grouped and then passed to recognizePostGeometric.
		PenStructuralBoxFactory factory = PenStructuralBoxFactory.getInstance();
		PenStructuralBoxModel root = factory.createRootBox(doc);
		for (int i = 0; i < characters.length; i += 5) {
			Rectangle box = new Rectangle((Integer) characters[i + 1], (Integer) characters[i + 2],
				(Integer) characters[i + 3], (Integer) characters[i + 4]);
			PenTextCandidateBoxModel candidates = new PenTextCandidateBoxModel(doc, new PenStrokeModel[0]);
			// The candidate box takes the same bounds as the text box it holds.
			candidates.setBounds(box);
			candidates.addChild(new PenTextBoxModel(doc, (String) characters[i], box, box.y + box.height, -1), 1.0f);
			root.appendChild(factory.createBox(doc, PenModelTag.CHARACTER_BOX, candidates));
		}
		PenStructuralBoxModel grouped = new PenGroupingStructuralRecognizer().recognize(root, false);
		return PenRecognizerFactory.getStructuralRecognizer().recognizePostGeometric(grouped);
	}

	private WmiCandidateModel parse(PenRecognitionData data) throws Exception
	{
		return PenRecognizerFactory.getStructuralParser().parse(data, doc);
	}

	/**
	 * Concatenates the text of text models in child order; other leaf models add nothing.
	 */
	private static String text(WmiModel model) throws Exception
	{
		if (model instanceof WmiTextModel) {
			return ((WmiTextModel) model).getText();
		}
		StringBuilder all = new StringBuilder();
		if (model instanceof WmiCompositeModel) {
			WmiCompositeModel composite = (WmiCompositeModel) model;
			for (int i = 0; i < composite.getChildCount(); i++) {
				all.append(text(composite.getChild(i)));
			}
		}
		return all.toString();
	}

	@Test
	public void raisedDigitAndStackedBarsBecomePowerAndEquals() throws Exception
	{
		// x spans y 20 to 40, and the 2 at 4 to 16 sits above and right of it. The two bars, both
		// 20 wide at x 40, lie at y 24 and 33, one over the other.
		WmiModel math = parse(layout("x", 0, 20, 20, 20, "2", 22, 4, 10, 12, "-", 40, 24, 20, 2,
			"-", 40, 33, 20, 2, "y", 70, 20, 20, 26)).getBestCandidate();
		assertNotNull(math);
		assertEquals("x2=y", text(math));
		// The first MATH_SUPERSCRIPT in document order must hold the base as child 0 and the
		// exponent as child 1.
		WmiCompositeModel power = (WmiCompositeModel) WmiModelSearcher.findFirstDescendantForward(math,
			WmiModelSearcher.matchModelTag(WmiModelTag.MATH_SUPERSCRIPT));
		assertEquals("x", text(power.getChild(0)));
		assertEquals("2", text(power.getChild(1)));
	}

	@Test
	public void lessThanSignBetweenLettersBecomesMath() throws Exception
	{
		// The < box lies between x and y horizontally and within their vertical span.
		WmiModel math = parse(layout("x", 0, 20, 20, 20, "<", 25, 22, 16, 16, "y", 45, 20, 20, 26)).getBestCandidate();
		assertNotNull(math);
		assertEquals("x<y", text(math));
	}

	@Test
	public void placementRules() throws Exception
	{
		// Expected printed forms of the recognition data after parsing, one per layout below and
		// in the same order.
		String[] expected = { "y{SUB 2 /SUB}", "-{BELOW - /BELOW}", "-{ABOVE 2 /ABOVE}{BELOW x /BELOW}", "x-y", "2x" };
		PenRecognitionData[] layouts = {
			layout("y", 0, 20, 20, 26, "2", 22, 40, 10, 12), // lowered: subscript
			layout("-", 0, 24, 20, 2, "-", 0, 33, 50, 2), // bars too unequal for an equals sign
			layout("2", 5, 0, 10, 12, "-", 0, 20, 20, 2, "x", 5, 28, 10, 12), // a fraction
			layout("x", 0, 20, 20, 20, "-", 25, 29, 20, 2, "y", 50, 20, 20, 26), // on the baseline
			layout("2", 0, 20, 10, 20, "x", 12, 20, 20, 20) };
		for (int i = 0; i < layouts.length; i++) {
			parse(layouts[i]); // regroups the tree in place
			// toString is read after parse, so it shows the regrouped tree rather than the one
			// layout returned.
			assertEquals(expected[i], layouts[i].toString());
		}
	}
}
