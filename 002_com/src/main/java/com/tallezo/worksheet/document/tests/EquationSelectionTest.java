/*
 * Tests that selecting between two layout boxes in an equation yields the expected list of boxes.
 * A static initializer picks start and end boxes, and builds the matching expected lists, from the
 * shared TestDagData layout trees. The suite() method then registers one TestSelection case per
 * fixture. Each case calls makeSelection and compares the result, element by element and by
 * identity, with its expected list.
 */
package com.tallezo.worksheet.document.tests;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.tests.TestDagData;
import com.tallezo.worksheet.document.EquationSelection;

import java.util.LinkedList;
import java.util.List;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class EquationSelectionTest extends TestSuite {
	
	/* selection boxes need to be set by hand on a per test basis */
	protected static LayoutBox[] selectionBoxes = new LayoutBox[18];
	/**
	 * Expected item lists, one per test case, indexed in the same order the cases are registered.
	 */
	private static List[] verifiers = new List[9];
	
	/**
	 * These constants index verifiers (SELECTION_THREE + 2 is 5, SELECTION_FOUR + 0 is 6);
	 * SELECTION_ONE and SELECTION_TWO also index the layouts and, for ONE, the selection boxes.
	 */
	public static int SELECTION_ONE  = 0;
	public static int SELECTION_TWO  = 1;
	public static int SELECTION_THREE = 3;	
	public static int SELECTION_FOUR  = 6;
	
	
	static {
		// Runs once at class load, so TestDagData.layouts must already be populated; every box
		// stored here is a live node of those trees, which the identity check in runTest depends
		// on.
		LayoutBox firstAdd, lastAdd;
		
		/* Starting with ((x^2 + (2 * x) * y) + (2 * x) * z) + y^2 + (2 * y) * z) + z^2
		 * we need to select from x to z to get a full selection.
		 *  (((PLUS[((*x)*y)+(*2)*z])+y^2+(*2)*z)+z^2)(x+y+z)
		 */
		firstAdd = TestDagData.layouts[0].getChild(0).getChild(0);
		// Takes the last child of the root, then the last child of that, as the selection end.
		lastAdd  = TestDagData.layouts[0].getChild(TestDagData.layouts[0].numChildren() - 1);
		lastAdd = lastAdd.getChild(lastAdd.numChildren() - 1);	
		
		
		selectionBoxes[0] = firstAdd;
		selectionBoxes[1] = lastAdd;	
		
		/* we expect every box in the first row to be added to vExp. */
		List vExp = new LinkedList();	
		// The full-selection case expects each top-level child of layouts[0], in child order.
		for(int i = 0; i < TestDagData.layouts[0].numChildren(); i++)
			vExp.add( TestDagData.layouts[0].getChild(i));
		verifiers[0] = vExp;
		
		/* a single box inside the sqrt is selected here */
		selectionBoxes[2] = selectionBoxes[3] = TestDagData.layouts[1].getChild(1).getChild(0).getChild(0);		
		vExp = new LinkedList();
		vExp.add( selectionBoxes[2]);
		verifiers[1] = vExp;
		
		/* expect sqrt(x) here */
		selectionBoxes[4] = selectionBoxes[5] = TestDagData.layouts[1];
		vExp = new LinkedList();
		vExp.add(selectionBoxes[4]);
		verifiers[2] = vExp;
		
		
		/*
		 *  x^(1/7) - select 1/7 at the top level
		 */		
		selectionBoxes[6] = selectionBoxes[7] = TestDagData.layouts[2].getChild(1).getChild(0); 		
		vExp = new LinkedList();
		vExp.add(TestDagData.layouts[2].getChild(1).getChild(0));
		verifiers[3] = vExp;
		
		/* select from 1 to 7 */
		selectionBoxes[8] = TestDagData.layouts[2].getChild(1).getChild(0).getChild(1); 
		selectionBoxes[9] = TestDagData.layouts[2].getChild(1).getChild(0).getChild(2);
		vExp = new LinkedList();
		vExp.add(TestDagData.layouts[2].getChild(1).getChild(0));
		verifiers[4] = vExp;
		
		/* select -/- */
		selectionBoxes[10] = TestDagData.layouts[2].getChild(1).getChild(0).getChild(0); 
		selectionBoxes[11] = TestDagData.layouts[2].getChild(1).getChild(0).getChild(0);
		vExp = new LinkedList();
		vExp.add(TestDagData.layouts[2].getChild(1).getChild(0));
		verifiers[5] = vExp;
		
		/* <<2,1>|<2,3>> select 1 */
		vExp = new LinkedList();
		// Walks a fixed child path into layouts[3]; the path must match the tree's current shape
		// or getChild fails during class loading.
		selectionBoxes[12] = selectionBoxes[13] = TestDagData.layouts[3].getChild(1).getChild(0).getChild(0).getChild(1).getChild(0).getChild(2).getChild(0);
		vExp.add(selectionBoxes[12]);
		verifiers[6] = vExp;
		
		/* I need to expect to get selection 'a' to 'g' in a large fraction, expect this. */
		/* (a+b+c+d)/(e+f+g+h) */
		vExp = new LinkedList();
		// Endpoints sit in children 1 and 2 of the root, and the expected result is the single
		// root box rather than the boxes in between.
		selectionBoxes[14] = TestDagData.layouts[4].getChild(1).getChild(0).getChild(0);  /* this is the 'a' */
		selectionBoxes[15] = TestDagData.layouts[4].getChild(2).getChild(0).getChild(4);  /* this is the 'g' */
		/* but we expect just the whole fraction. */
		vExp.add(TestDagData.layouts[4]);		
		verifiers[7] = vExp;
		
		/*
		 * select from the arrow to the FIELDPLOT3D.
		 */
		vExp = new LinkedList();
		int punchingbag = 4;
		int punchingbag2 = 28;
		
		selectionBoxes[16] = TestDagData.layouts[5].getChild(0).getChild(punchingbag); 
		selectionBoxes[17] = TestDagData.layouts[5].getChild(0).getChild(punchingbag2);
		
		// The range is inclusive, so children 4 through 28 give 25 expected items.
		for (int i = punchingbag; i <= punchingbag2; i++)
			vExp.add(TestDagData.layouts[5].getChild(0).getChild(i));
		verifiers[8] = vExp;
		
		
	}
	
	public EquationSelectionTest(){
		this("Equation Selection Test");
	}
	public EquationSelectionTest(String name){
		super(name);
	}
	
	/**
	 * Each case pairs the layout passed as the clicked box with one start/end pair and its
	 * expected list, by index.
	 */
	private void configureTests(){
		
		addTest(new TestSelection(
				this,
				"Sum, total selection", 
				TestDagData.layouts[SELECTION_ONE], 
				selectionBoxes[SELECTION_ONE + 0],
				selectionBoxes[SELECTION_ONE + 1],
				verifiers[SELECTION_ONE + 0]
			));
		addTest(new TestSelection(
				this,
				"Sqrt, single selection",
				TestDagData.layouts[SELECTION_TWO],
				selectionBoxes[2],
				selectionBoxes[3],
				verifiers[1]));
		
		addTest(new TestSelection(
				this,
				"Sqrt, whole root selection",
				TestDagData.layouts[SELECTION_TWO],
				selectionBoxes[4],
				selectionBoxes[5],
				verifiers[2]));
		addTest(new TestSelection(
				this, 
				"X^(1/7), exponent selection 1/7 at top",
				TestDagData.layouts[2],
				selectionBoxes[6], 
				selectionBoxes[7], 
				verifiers[SELECTION_THREE]));
		
		addTest(new TestSelection(
				this,
				"X^(1/7), exponent selection 1 to 7", 
				TestDagData.layouts[2], 
				selectionBoxes[8], 
				selectionBoxes[9],
				verifiers[SELECTION_THREE + 1]));
		
		addTest(new TestSelection(
				this,
				"X^(1/7), exponent selection of /", 
				TestDagData.layouts[2], 
				selectionBoxes[10],
				selectionBoxes[11],
				verifiers[SELECTION_THREE + 2]));
		
		addTest(new TestSelection(
				this,
				"`<,>`(`<|>`(2, 1), `<|>`(2, 3)), selection of 1",
				TestDagData.layouts[3],
				selectionBoxes[12],
				selectionBoxes[13],
				verifiers[SELECTION_FOUR + 0]));
		
		addTest(new TestSelection(
				this, 
				"Selection from a-g in (a+b+c+d)/(e+f+g+h)", 
				TestDagData.layouts[4], 
				selectionBoxes[14], 
				selectionBoxes[15], 
				verifiers[7]));
		
		addTest(new TestSelection(
				this,
				"Simple Selection in a list from arrow to fieldplot3d",
				TestDagData.layouts[5],
				selectionBoxes[16],
				selectionBoxes[17],
				verifiers[8]));
	}
	
	/**
	 * Builds the suite by hand, so only the cases added in configureTests run.
	 */
	public static Test suite(){
		EquationSelectionTest p = new EquationSelectionTest();
		p.configureTests();
		return p;
	}
	
	
	/* helper functions: */
	public List makeSelection(LayoutBox whoClicked, LayoutBox start, LayoutBox end){
		EquationSelection selection = new EquationSelection(null, whoClicked, 0);
		selection.addBetween(whoClicked, start, end);
		return selection.getItems();
	}
	
	/* Test Classes */
	public static class TestSelection extends TestCase{
		LayoutBox layout, selectionStart, selectionEnd;
		List verifier;
		private final EquationSelectionTest test;
		
		public TestSelection (EquationSelectionTest test, String name, LayoutBox layout, LayoutBox start, LayoutBox end, List ver) {
			super(name);
			this.test = test;
			this.layout =layout;
			this.selectionStart = start;
			this.selectionEnd = end;
			this.verifier = ver;
		}
		
		public void runTest(){
			List selection = this.test.makeSelection(layout, selectionStart, selectionEnd);
			
			// Sizes are checked first so that the loop below never reads past the end of either
			// list.
			Assert.assertEquals("lists size mismatch", verifier.size(), selection.size());
			for(int i = 0; i < selection.size(); i++){	
				// Uses == rather than equals, so the output must hold the very same LayoutBox
				// instances, in the same order.
				Assert.assertTrue("verifier failed at (" + i +"/" + selection.size() +") " +"\nVERIFIER:\n" + verifier.get(i) + "\nOUTPUT:\n" +  selection.get(i), verifier.get(i) == selection.get(i));
			}	
		}
	}
}
