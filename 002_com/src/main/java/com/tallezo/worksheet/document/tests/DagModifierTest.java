package com.tallezo.worksheet.document.tests;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelConnectionEvent;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.DagModifier;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.tests.TestDagData;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;

/**
 * Is a list of tests which run DagModifier.modify, comparing the results to a
 * series of canned answers.
 */
public class DagModifierTest extends EquationSelectionTest {

	/**
	 * replacements[k] pairs with verifiers[k], and configureTests uses the same index for both. A
	 * verifier is the lPrint form of the rebuilt Dag. For example, replacing the content of the
	 * sqrt selection with "y" must print "sqrt(y)".
	 */
	static String replacements[] = { "", "x^2", "x^2+2*x*y+2*x*z+y^2+2*y*z+z^2", "a^2+2*x*y+2*x*z+y^2+2*y*z+z^2",
			"a^2+3*b*y+2*x*z+y^2+2*y*z+z^2", "y", "a+b", "a", };

	static String verifiers[] = { "", "x^2", "x^2+2*x*y+2*x*z+y^2+2*y*z+z^2", "a^2+2*x*y+2*x*z+y^2+2*y*z+z^2",
			"a^2+3*b*y+2*x*z+y^2+2*y*z+z^2", "sqrt(y)", "sqrt(a+b)", "`<,>`(`<|>`(2, a), `<|>`(2, 3))", };

	public DagModifierTest() {
		this("Dag Modifier Test");
	}

	public DagModifierTest(String name) {
		super(name);

		// Create a kernel connection with a listener that ignores all events
		KernelProxy.getInstance().createKernelConnection(new QuietListener());
	}

	private void configureTests() {
		/*
		 * Each modified result is lPrinted and compared to the verifier.
		 * The selections use the raw layouts from TestDagData.
		 */
		addTest(new ModifierTest(this, "Sum Total Selection/modification - null Replacement", TestDagData.layouts[SELECTION_ONE],
				selectionBoxes[SELECTION_ONE + 0], selectionBoxes[SELECTION_ONE + 1], replacements[0], verifiers[0]));

		addTest(new ModifierTest(this, "Sum Total Selection/modification - power Replacement", TestDagData.layouts[SELECTION_ONE],
				selectionBoxes[SELECTION_ONE + 0], selectionBoxes[SELECTION_ONE + 1], replacements[1], verifiers[1]));

		addTest(new ModifierTest(this, "Sum Total Selection/modification - duplicate Replacement", TestDagData.layouts[SELECTION_ONE],
				selectionBoxes[SELECTION_ONE + 0], selectionBoxes[SELECTION_ONE + 1], replacements[2], verifiers[2]));

		addTest(new ModifierTest(this, "Sum Total Selection/modification - single Replacement", TestDagData.layouts[SELECTION_ONE],
				selectionBoxes[SELECTION_ONE + 0], selectionBoxes[SELECTION_ONE + 1], replacements[3], verifiers[3]));

		addTest(new ModifierTest(this, "Sum Total Selection/modification - multi Replacement", TestDagData.layouts[SELECTION_ONE],
				selectionBoxes[SELECTION_ONE + 0], selectionBoxes[SELECTION_ONE + 1], replacements[4], verifiers[4]));

		addTest(new ModifierTest(this, "Sqrt Content Selection/modification - name Replacement", TestDagData.layouts[SELECTION_TWO],
				selectionBoxes[SELECTION_TWO + 0], selectionBoxes[SELECTION_TWO + 1], replacements[5], verifiers[5]));

		addTest(new ModifierTest(this, "Sqrt Content Selection/modification - multi Replacement", TestDagData.layouts[SELECTION_TWO],
				selectionBoxes[SELECTION_TWO + 0], selectionBoxes[SELECTION_TWO + 1], replacements[6], verifiers[6]));

		// This case indexes the layout and boxes directly: layout 3 with boxes 12 and 13.
		addTest(new ModifierTest(this, "`<,>`(`<|>`(2, 1), `<|>`(2, 3)) - replacement 1 with a", TestDagData.layouts[3],
				selectionBoxes[12], selectionBoxes[13], replacements[7], verifiers[7]));
	}

	public static Test suite() {
		DagModifierTest tester = new DagModifierTest();
		// Tests are added only here. A suite built through the constructor alone is empty.
		tester.configureTests();
		return tester;
	}

	public static class ModifierTest extends TestCase {

		LayoutBox root, selectionStart, selectionFinish;
		String verification, replacement;

		/**
		 * Build a new test case
		 * 
		 * @param name Name for this object
		 * @param starter LayoutBox of root equation
		 * @param sStart LayoutBox where this selection bracket starts
		 * @param sFinish LayoutBox where this selection bracket finishes
		 * @param expression Replacement text for the selection
		 * @param verify String to compare against our modification
		 */
		public ModifierTest(DagModifierTest owner, String name, LayoutBox starter, LayoutBox sStart, LayoutBox sFinish,
				String expression, String verify) {
			super(name);
			this.owner = owner;
			root = starter;
			selectionStart = sStart;
			selectionFinish = sFinish;
			verification = verify;
			replacement = expression;
		}

		@Override
		public void runTest() {
			List<LayoutBox> bigSelection = owner.makeSelection(root, selectionStart, selectionFinish);

			Dag rebuild = DagModifier.modify(root, bigSelection, replacement, 0);

			// A null result fails before lPrint is reached.
			assertTrue(rebuild != null);

			String lPrinted = DagBuilder.lPrint(rebuild);
			// compare the printed value
			assertEquals(verification, lPrinted);
		}

		private final DagModifierTest owner;

	}// END CLASS ModifierTest

	/**
	 * Kernel connection listener that ignores all events
	 */
	public class QuietListener implements KernelConnectionListener {
		public QuietListener() {
			super();
		}

		public void setConnection(KernelConnection connection) {
			this.connection = connection;
		}

		public KernelConnection getConnection() {
			return connection;
		}

		/**
		 * Every instance reports kernel ID 0.
		 */
		public int getKernelID() {
			return 0;
		}

		public void processConnection(KernelConnectionEvent evt) {
		}

		public void processDisconnection(KernelConnectionEvent evt) {
		}

		KernelConnection connection;
	}
}
