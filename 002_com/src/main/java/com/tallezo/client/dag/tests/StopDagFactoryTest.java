package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/** break, next, quit testing */
public class StopDagFactoryTest extends TestCase {
	
	/**
	 * The name selects the test method that this instance runs.
	 */
	public StopDagFactoryTest(
		String name) {
			super(name);
	}
	
	public static void main(
		String[] args) {
			TestRunner.run(suite());
	}
		
	public static Test suite() {
		// The class is cached after the first lookup. The name must match this class exactly, or
		// classForName throws NoClassDefFoundError.
		return new TestSuite(dagTestClass == null
			? (dagTestClass =
				classForName("com.tallezo.client.dag.tests.StopDagFactoryTest"))
			: dagTestClass);
	}

	/** initial string made up of lower level dag image */
	String t;
	
	/** the string we expect to see after parsing and writing */
	String after;

	/** cached class of this test, looked up lazily in suite() */
	static Class dagTestClass;

	/**
	 * Every test sets t and after itself, and JUnit gives each test method a new instance, so
	 * there is nothing to reset.
	 */
	protected void setUp() {
	}

	/** smallest dag */
	public void testSTOPone() throws IOException, Exception {
		t = "f*6\"F#F#F#DF#F#F#";
		after = "proc () quit end proc";
		routineTesting(t,after);
	}
	
	/** three parameters, simple statements */
	public void testSTOPtwo() throws IOException, Exception {
		t = "6#f*6%I\"xG6\"I\"yGF&I\"zGF&F&F&F&@%2I\"bGF&I\"aGF&F,DF&F&F&";
		after = "proc (x, y, z) if b < a then a else quit end if end proc";
		routineTesting(t,after);
	}
	
	/** else absent */
	public void testSTOPthree() throws IOException, Exception {
		t = "6#f*6\"F$F$F$@&2I\"cGF$\"\"&D2F(F'[F$F$F$";
		after = "proc () if c < 5 then quit elif 5 < c then break end if end proc";
		routineTesting(t,after);
	}
	
	/** an elif and an else after IF */
	public void testSTOPfour() throws IOException, Exception {
		t = "6#f*6\"F$F$F$@'2I\"cGF$\"\"&C$AI%tempGF$D2F(F'D[F$F$F$";
		after = "proc () if c < 5 then read temp; quit elif 5 < c then quit else break end if end proc";
		routineTesting(t,after);
	}
	
	/** statement sequences inside the if branches */
	public void testSTOPfive() throws IOException, Exception {
		t = "6#f*6%I\"tG6\"I\"uGF&I\"bGF&F&F&F&@'2I\"cGF&\"\"&C%[DD2F,F+BI%tempGF&C$F.DF&F&F&";
		after = "proc (t, u, b) if c < 5 then break; quit; quit elif 5 < c then save temp else break; quit end if end proc";
		routineTesting(t,after);
	}
	
	/** if and elif each with a quit statement */
	public void testSTOPsix() throws IOException, Exception {
		t = "6#f*6#I\"tG6\"F&F&F&@&2I\"cGF&\"\"&D2F*F)DF&F&F&";
		after = "proc (t) if c < 5 then quit elif 5 < c then quit end if end proc";
		routineTesting(t,after);
	}
	
	/** procedure with an if only */
	public void testSTOPseven() throws IOException, Exception {
		t = "f*6\"F#F#F#@$%*somethingGDF#F#F#";
		after = "proc () if something then quit end if end proc";
		routineTesting(t,after);
	}
	
	/** three statements, statement sequence */
	public void testSTOPeight() throws IOException, Exception {
		t = "f*6\"F#F#F#C%D[DF#F#F#";
		after = "proc () quit; break; quit end proc";
		routineTesting(t,after);
	}
	
	/** a for loop with a quit statement */
	public void testSTOPnine() throws IOException, Exception {
		t = "f*6\"6#%\"iGF#F#C%?(8$\"\"!\"\"\"\"#5%%trueGDBQ$t.mF#DF#F#F#";
		// The expected text keeps the escaped quotes, so lPrint must print the file name "t.m"
		// inside double quotes.
		after = "proc () local i; for i from 0 to 10 do quit end do; save \"t.m\"; quit end proc";
		routineTesting(t,after);
	}
	
	/** an if statement and a statement sequence with next statements */
	public void testSTOPten() throws IOException, Exception {
		// In the Java literal, "\\[" is one backslash followed by "[", so the bytes given to
		// createDag contain a single backslash.
		t = "f*6%%\"yG%\"uG%\"tG6\"F'F'C%@%/9%9&DC%\\[DF/DF'F'F'";
		after = "proc (y, u, t) if u = t then quit else next; break; quit end if; next; quit end proc";
		routineTesting(t,after);
	}
	
	/** a procedure within a procedure with only a quit stmt in the inner */
	public void testSTOPeleven() throws IOException, Exception {
		t = "f*6\"F#F#F#f*F#F#F#F#DF#F#F#F#F#F#";
		after = "proc () proc () quit end proc end proc";
		routineTesting(t,after);
	}
	
	/** a procedure within a procedure with complex stmts in the inner */
	public void testSTOPtwelve() throws IOException, Exception {
		t = "f*6\"6#%\"iGF#F#f*F$6#%\"tGF#F#@%2\"\"!9$Df*F'F#F#F#@%/F,T$DC$\\DF#F#6$F%F,F#F#F#F#F#F#";
		after = "proc () local i; proc (i) local t; if 0 < i then quit else proc (t) if t = i then quit else next; quit end if end proc end if end proc end proc";
		routineTesting(t,after);
	}
	
	/** statement sequence of five stmts */
	public void testSTOPthirteen() throws IOException, Exception {
		t = "f*6\"F#F#F#C'AQ$t.mF#BF&\\[DF#F#F#";
		after = "proc () read \"t.m\"; save \"t.m\"; next; break; quit end proc";
		routineTesting(t,after);
	}
	
	/**
	 * Create the Dag and print its length. 
	 * Test to make sure the printed output is correct.
	 */
	public void routineTesting(
		String input, String expected) throws IOException, Exception {
			// The inputs are ASCII only, so each character becomes one byte.
			Dag  dag = DagBuilder.createDag(input.getBytes(), true);
			int length = dag.getLength();
			// The length is printed only for inspection, and no assertion depends on it.
			System.out.println("Number of dags is: " + length);
			// Only the printed form is checked here. Unlike the other dag test classes, nothing
			// checks that writing the dag reproduces the input.
			assertTrue(expected.equals(DagBuilder.lPrint(dag)));
	}
	
	static Class classForName(
		String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				// The checked lookup failure is turned into an error so suite() needs no throws
				// clause.
				throw new NoClassDefFoundError(ex.getMessage());
			}
	}
		
}
