/*
 * Checks that quoted expressions, bare or inside procedure dags, survive a full round trip through
 * DagBuilder. Each test sets t to an encoded image and after to the expected text, then calls
 * routineTesting. routineTesting builds a Dag from t's bytes, requires DagBuilder.writeDotm to
 * reproduce t exactly, and then requires DagBuilder.lPrint to equal after. The assertions run in
 * that order, so a writer mismatch fails the test before the printed form is checked.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/** uneval tests */
public class UnevalDagFactoryTest extends TestCase {
	
	public UnevalDagFactoryTest(
		String name) {
			super(name);
	}

	public static void main(
		String[] args) {
			TestRunner.run(suite());
	}
		
	public static Test suite() {
		// The class is looked up once by name and cached in dagTestClass; later calls reuse the
		// cached Class.
		return new TestSuite(dagTestClass == null
			? (dagTestClass =
				classForName("com.tallezo.client.dag.tests.UnevalDagFactoryTest"))
			: dagTestClass);
	}

	/** initial string made up of lower level dag image */
	String t;
	
	/** the string we expect to see after parsing and writing */
	String after;

	/** cached class of this test, looked up lazily in suite() */
	static Class dagTestClass;

	protected void setUp() {
	}
	
	public void testUNEVALone() throws IOException, Exception {
		t = "f*6\"6#%\"fGF#F#>8$.,&%\"xG\"\"\"%\"yGF+F#F#F#";
		after = "proc () local f; f := 'x+y' end proc";
		routineTesting(t,after);
	}
	
	public void testUNEVALtwo() throws IOException, Exception {
		t = "f*6#%\"fG6\"F%F%>9$.,&%\"xG\"\"\"%\"yGF+F%F%F%";
		after = "proc (f) f := 'x+y' end proc";
		routineTesting(t,after);
	}
	
	public void testUNEVALthree() throws IOException, Exception {
		t = "f*6#%\"fG6\"F%F%C$>9$.,&%\"xG\"\"\"%\"yGF,O.F(F%F%F%";
		after = "proc (f) f := 'x+y'; return 'f' end proc";
		routineTesting(t,after);
	}
	
	public void testUNEVALfour() throws IOException, Exception {
		t = "f*6%%\"fG%\"kG%\"sG6#%\"pG6\"F)C%'9%%%listG>8$,(.9$\"\"\".F,F3.9&F3OF1F)F)F)";
		// In the expected text, each quoted name inside the sum is printed in its own parentheses:
		// ('f')+('k')+('s').
		after = "proc (f, k, s) local p; k::list; p := ('f')+('k')+('s'); return 'f' end proc";
		routineTesting(t,after);
	}
	
	public void testUNEVALfive() throws IOException, Exception {
		t = "f*6%%\"fG%\"kG%\"sG6#%\"pG6\"F)C&'9%%%listG>8$,(.9$\"\"\".F,F3.9&F3f*F#F)F)F)F)F)F)F)OF1F)F)F)";
		after = "proc (f, k, s) local p; k::list; p := ('f')+('k')+('s'); proc (f, k, s) end proc; return 'f' end proc";
		routineTesting(t,after);
	}
	
	public void testUNEVALsix() throws IOException, Exception {
		// The same equation appears inside a procedure in testUNEVALseven, where it prints quoted
		// as 'lo = hi'; here it prints with no quotes.
		t = "/%#loG%#hiG";
		after = "lo = hi";
		routineTesting(t,after);
	}
	
	public void testUNEVALseven() throws IOException, Exception {
		t = "f*6#%$ficG6\"F%F%>9$./%#loG%#hiGF%F%F%";
		after = "proc (fic) fic := 'lo = hi' end proc";
		routineTesting(t,after);
	}
	
	/**
	 * Create the Dag, write the Dag. 
	 * Test to make sure the outputs are correct.
	 */
	public void routineTesting(
		String input, String expected) throws IOException, Exception {
			Dag dag = DagBuilder.createDag(input.getBytes(), true);
			// The rewritten image must equal the input exactly, so writeDotm has to rebuild every
			// shared reference the same way it was read.
			assertTrue(input.equals(DagBuilder.writeDotm(dag)));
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
