package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/** STATSEQ (statement sequence) tests */
public class StatseqDagFactoryTest extends TestCase {
	
	/**
	 * JUnit 3 passes the name of the test method to run, and TestCase uses it to pick that method
	 * by reflection.
	 */
	public StatseqDagFactoryTest(
		String name) {
			super(name);
	}

	public static void main(
		String[] args) {
			TestRunner.run(suite());
	}

	public static Test suite() {
		// The assignment inside the conditional caches the class, so only the first call looks it
		// up by name. TestSuite then runs every public method whose name starts with "test", so
		// routineTesting never runs on its own.
		return new TestSuite(dagTestClass == null
			? (dagTestClass =
				classForName("com.tallezo.client.dag.tests.StatseqDagFactoryTest"))
			: dagTestClass);
	}

	/** initial string made up of lower level dag image */
	String t;
	
	/** what we want to see after the dag is created and written out */
	String after;

	/** cached class of this test, looked up lazily in suite() */
	static Class dagTestClass;

	/**
	 * JUnit builds a fresh instance for each test method, and every test assigns t and after
	 * before using them, so nothing needs preparing.
	 */
	protected void setUp() {
	}
	
	public void testSTATSEQone() throws IOException, Exception {
		// proc () hye; what; wha end proc
		t = "6#f*6\"F$F$F$C%%$hyeG%%whatG%$whaGF$F$F$"; 
		after = "proc () hye; what; wha end proc";
		routineTesting(t,after);	
	} 
	
	public void testSTATSEQtwo() throws IOException, Exception {
		// proc () a; b; c end proc 
		t = "f*6\"F#F#F#C%%\"aG%\"bG%\"cGF#F#F#";
		after = "proc () a; b; c end proc";
		routineTesting(t,after);
	}
	
	public void testSTATSEQthree() throws IOException, Exception {
		// proc () a::list; b::set; c::String end proc
		t = "f*6\"F#F#F#C%'%\"aG%%listG'%\"bG%$setG'%\"cG%'StringGF#F#F#";
		after = "proc () a::list; b::set; c::String end proc";
		routineTesting(t,after);
	}
	
	/**
	 * Same input and expected text as testSTATSEQtwo, so the two tests pass or fail together.
	 */
	public void testSTATSEQfour() throws IOException, Exception {
		// proc () a; b; c end proc
		t = "f*6\"F#F#F#C%%\"aG%\"bG%\"cGF#F#F#";
		after = "proc () a; b; c end proc";
		routineTesting(t,after);
	} 
	
	public void testSTATSEQfive() throws IOException, Exception {
		// proc () a::list; b::set; c::String end proc
		t = "f*6\"F#F#F#C%'%\"aG%%listG'%\"bG%$setG'%\"cG%'StringGF#F#F#";
		after = "proc () a::list; b::set; c::String end proc";
		routineTesting(t,after);
	}
	
	public void testSTATSEQsix() throws IOException, Exception {
		// proc () a; b; c; proc (a, b, c) end proc end proc
		t = "f*6\"F#F#F#C&%\"aG%\"bG%\"cGf*6%F%F&F'F#F#F#F#F#F#F#F#F#F#";
		after = "proc () a; b; c; proc (a, b, c) end proc end proc";
		routineTesting(t,after);
	}
	
	public void testSTATSEQseven() throws IOException, Exception {
		// proc () a; b; c; proc (a, b, c) a; b; b; d; hi; Rowena end proc end proc
		t = "f*6\"F#F#F#C&%\"aG%\"bG%\"cGf*6%F%F&F'F#F#F#C(9$9%F,%\"dG%#hiG%'RowenaGF#F#F#F#F#F#";
		after = "proc () a; b; c; proc (a, b, c) a; b; b; d; hi; Rowena end proc end proc";
		routineTesting(t,after);
	}
	
	public void testSTATSEQeight() throws IOException, Exception {
		// proc () a; b; c; proc (a, b, c) a; b; f; f*a*b end proc end proc
		t = "f*6\"F#F#F#C&%\"aG%\"bG%\"cGf*6%F%F&F'F#F#F#C&9$9%%\"fG*(F-\"\"\"F+F/F,F/F#F#F#F#F#F#";
		after = "proc () a; b; c; proc (a, b, c) a; b; f; f*a*b end proc end proc";
		routineTesting(t,after);
	}
	
	public void testSTATSEQnine() throws IOException, Exception {
		// proc () a; b; c; proc (a, b, c) a; b; f; f*a*b; if a = b then not f end if end proc end proc
		t = "f*6\"F#F#F#C&%\"aG%\"bG%\"cGf*6%F%F&F'F#F#F#C'9$9%%\"fG*(F-\"\"\"F+F/F,F/@$/F+F,4F-F#F#F#F#F#F#";
		after = "proc () a; b; c; proc (a, b, c) a; b; f; f*a*b; if a = b then not f end if end proc end proc";
		routineTesting(t,after);
	}

	
	/**
	 * Create the Dag, write the Dag. 
	 * Test to make sure the outputs are correct.
	 */
	public void routineTesting(
		String input, String expected) throws IOException, Exception {
			// The inputs hold only ASCII characters, so getBytes gives one byte per character
			// whatever the default charset.
			Dag dag = DagBuilder.createDag(input.getBytes(), true);
			// This is a round trip: writing the dag back must reproduce the input exactly, so
			// every input must already be in the form the writer emits.
			assertTrue(input.equals(DagBuilder.writeDotm(dag)));
			// The comparison is exact, so the spacing and the "; " separators in the expected text
			// matter.
			assertTrue(expected.equals(DagBuilder.lPrint(dag)));
	}
	
	static Class classForName(
		String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				// The checked exception is wrapped in an error so suite() need not declare it, and
				// its message is kept.
				throw new NoClassDefFoundError(ex.getMessage());
			}
	}
}
