/*
 * Reuses the selection fixtures and makeSelection from EquationSelectionTest, but checks the
 * result in another way. Each selection list, with its root layout, goes to
 * SelectionDagBuilder.typeAndBuildDag. The resulting DAG is printed with DagBuilder.lPrint and
 * compared as a string with the expected text.
 */
package com.tallezo.worksheet.document.tests;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionDagBuilder;
import com.tallezo.client.prettyprinter.tests.TestDagData;

import java.util.List;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;

public class SelectionDagBuilderTest extends EquationSelectionTest{
	
	/**
	 * Hides the parent's verifier lists; entry k is the expected print for the k-th case
	 * registered below, seven in all.
	 */
	static String[] verifiers = {
		"x^2+2*x*y+2*x*z+y^2+2*y*z+z^2",
		"sqrt(x)",
		"sqrt(x)",
		"1/7",
		"1/7",
		"1/7",
		"1"
		};
	
	public SelectionDagBuilderTest(){
		this("Selection Dag Builder Test");
	}
	
	public SelectionDagBuilderTest(String name){
		super(name);
	}
	
	/**
	 * configureTests is private in both classes, so this call reaches this class's own version and
	 * not the parent's.
	 */
	public static Test suite(){
		SelectionDagBuilderTest p = new SelectionDagBuilderTest();
		p.configureTests();
		return p;
	}
	
	private void configureTests(){
		addTest(new BuilderTest(
				this,
				"Sum Total Selection Dag Building",
				TestDagData.layouts[SELECTION_ONE], 
				selectionBoxes[SELECTION_ONE + 0], 
				selectionBoxes[SELECTION_ONE + 1], 
				verifiers[0]));

		// SELECTION_TWO + 0 and + 1 give boxes 1 and 2, and + 2 and + 3 give boxes 3 and 4, so the
		// index pairs differ from the parent suite's.
		addTest(new BuilderTest(
				this,
				"Sqrt Partial Selection Dag Building", 
				TestDagData.layouts[SELECTION_TWO], 
				selectionBoxes[SELECTION_TWO + 0],
				selectionBoxes[SELECTION_TWO + 1],
				verifiers[1]));
		
		addTest(new BuilderTest(
				this,
				"Sqrt Total Selection Dag Building", 
				TestDagData.layouts[SELECTION_TWO], 
				selectionBoxes[SELECTION_TWO + 2], 
				selectionBoxes[SELECTION_TWO + 3], 
				verifiers[2]));
		addTest(new BuilderTest(
				this,
				"x^(1/7), Selection at top level", 
				TestDagData.layouts[2], 
				selectionBoxes[6], 
				selectionBoxes[7], 
				verifiers[3]));
		
		addTest(new BuilderTest(
				this,
				"x^(1/7), Selection from 1 to 7",
				TestDagData.layouts[2],
				selectionBoxes[8],
				selectionBoxes[9],
				verifiers[4]));
		addTest(new BuilderTest(
				this,
				"x^(1/7), Selection at /",
				TestDagData.layouts[2],
				selectionBoxes[10],
				selectionBoxes[11],
				verifiers[5]));
		
		addTest(new BuilderTest(
				this,
				"`<,>`(`<|>`(2, 1), `<|>`(2, 3)), Selection at 1",
				TestDagData.layouts[3],
				selectionBoxes[12],
				selectionBoxes[13],
				verifiers[6]));
	}
	
	public static class BuilderTest extends TestCase{
		LayoutBox root, selectionStart, selectionFinish;
		String verification;
		private final SelectionDagBuilderTest test;

		public BuilderTest(SelectionDagBuilderTest test, String name, LayoutBox r, LayoutBox st, LayoutBox fin, String v){
			super(name);
			this.test = test;
			this.root = r;
			this.selectionStart = st;
			this.selectionFinish = fin;
			this.verification = v;
		}
		
		public void runTest(){
			List selection = this.test.makeSelection(root, selectionStart, selectionFinish);
			// Builds the DAG from the selected boxes within root and turns it into text for a
			// plain string comparison.
			String output = DagBuilder.lPrint(SelectionDagBuilder.typeAndBuildDag(selection, root));
			Assert.assertEquals(verification, output);
		}
	}
}
