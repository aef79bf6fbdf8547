package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/** SUM tests */
public class SumDagFactoryTest extends TestCase {
	
	public SumDagFactoryTest(
		String name) {
			super(name);
	}

	public static void main(
		String[] args) {
			TestRunner.run(suite());
	}

	public static Test suite() {
		// TestSuite runs every public method whose name starts with "test", so routineTesting runs
		// only through the tests that call it.
		return new TestSuite(dagTestClass == null
			? (dagTestClass =
				classForName("com.tallezo.client.dag.tests.SumDagFactoryTest"))
			: dagTestClass);
	}

	/** initial string made up of lower level dag image */
	String t;

 	/** what we want to see after the dag is created and written out */
	String after;

	/** cached class of this test, looked up lazily in suite() */
	static Class dagTestClass;
	
	protected void setUp() {
	}
	
	public void testSUM_threeNamesBothAddSub() throws IOException, Exception {
		t = "6#,(I\"xG6\"!\"\"I\"yGF%\"\"\"I\"fGF%F&"; 
		after = "-x+y-f";
		routineTesting(t,after);	
	} 
	
	
	/**
	 * Create the Dag, write the Dag. 
	 * Test to make sure the outputs are correct.
	 */
	public void routineTesting(
		String input, String expected) throws IOException, Exception {
			Dag dag = DagBuilder.createDag(input.getBytes(), true);
			// Passing the built dag to createDotm must give back the input string unchanged.
			assertTrue(input.equals(DagBuilder.createDotm(dag)));
			// "-x+y-f" is compared exactly, so the printer must write no spaces around + and -.
			assertTrue(expected.equals(DagBuilder.lPrint(dag)));
	}
	
	static Class classForName(
		String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
	}

}
