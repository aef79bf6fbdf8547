package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Round-trip and print tests for expression sequences, lists and sets, including nesting and mixed
 * arithmetic.
 */
public class ExpseqDagFactoryTest extends TestCase {

	/*
	 * The usual constructor one needs for JUnit test classes
	 */
	public ExpseqDagFactoryTest(String str) {
		super(str);
	}

	/*
	 * A static main method. It invokes the JUnit test runner
	 * (specifically, textUI test runner).
	 */
	public static void main(java.lang.String[] args) {
		TestRunner.run(suite());
	}

	/*
	 * The suite() method is built using introspection (a Java feature which
	 * allows us to inquire about programming language constructs such as
	 * methods and whether they satisfy certain properties) and this test class'
	 * bytecode. This introspection automatically looks for methods whose name
	 * begin with "test" and creates a TestSuite object which contains all of
	 * these methods.
	 */
	public static Test suite() {
		return new TestSuite(ExpseqDagFactoryTest.class);
	}

	/*
	 * The setUp() method should set up the initial state of the test cases.
	 * However, there are none in this case.
	 */
	protected void setUp() {
	};

	/*
	 * The test cases to be added to the TestSuite in the above suite() method
	 */

	String after;
	/**
	 * Every test reassigns both fields, and JUnit gives each test method its own instance.
	 */
	String t;

	public void testEXPSEQ_general() throws java.io.IOException, Exception {
		t = "7&\"\"!7$F#F#F$F#";
		after = "[0, [0, 0], [0, 0], 0]";
		routineTesting(t,after);
	}

	public void testEXPSEQ_generalB() throws java.io.IOException, Exception {
		t = "I\"xG6\"";
		after = "x, y, y";
		routineTesting(t,after);
	}

	/**
	 * This test uses the same input and expected text as testEXPSEQ_generalB.
	 */
	public void testEXPSEQ_generalAssign() throws java.io.IOException, Exception {
		t = "I\"xG6\"";
		after = "x, y, y";
		routineTesting(t,after);
	}

	
	public void testEXPSEQ_nested() throws java.io.IOException, Exception {							
		t = "6'7#\"\"\"7$\"\"#\"\"$7%\"\"%7$\"\"&\"\"'\"\"(<$\"\")\"\"*\"#5";
		after = "[1], [2, 3], [4, [5, 6], 7], {8, 9}, 10";
		routineTesting(t,after);
	}
	
	public void testEXPSEQ_nestedWithArithmetic() throws java.io.IOException, Exception {							
		t = "6(\"#M)%\"cG%\"bGF&<%\"\"%\"\"(7$\"\"&<%\"\"#F+%\"yG*&%\"nG\"\"\")F.,$F0!\"&!\"\"\"\"*";
		// A negative exponent prints inside parentheses, as in y^(-5*n).
		after = "34, c^b, b, {4, 7, [5, {2, 5, y}]}, n/(y^(-5*n)), 9";
		routineTesting(t,after);
	}

	
	
	public void testEXPSEQ_nestedComplex() throws java.io.IOException, Exception {							
		t = "6%,$*&%\"vG\"\"\"7$\"#M7$)%\"cG%\"bGF,F&#F&\"\"&7%\"\"%7$F.<%\"\"#F.%\"yG\"\"(*$7$*&%\"nGF&)F4,$F9!\"&!\"\"\"\"*!\"'";							
		// The concatenation yields one expected line; no separator is added between the pieces.
		after = "1/5*v*[34, [c^b, b]], [4, [5, {2, 5, y}], 7], 1/[n/(y^(-5*n)), "+ "9"+"]^6";
		routineTesting(t,after);
	}

	
	public void testEXPSEQ_generalWithTextString() throws java.io.IOException, Exception {
		t = "6%%*hi_sampleGQ\"y6\"F$";
		// Strings print inside double quotes, names without them.
		after = "hi_sample, \"y\", \"y\"";
		routineTesting(t,after);
	}	
	
	public void testEXPSEQ_complexWithTextString() throws java.io.IOException, Exception {
		t = "6%f*6\"6%%\"hG%\"nG%\"uGF$F$*&%\"gG\"\"\"%\"vGF+F$F$F$f*6#%\"iGF$F$F$@%2F,%\"tG>9$\"\"&>F4\"\"(F$F$F$Q+some~testsF$"    ;
		after = "proc () local h, n, u; g*v end proc, proc (i) if v < t then i := 5 else i := 7 end if end proc, \"some tests\"";
		routineTesting(t,after);
	}

	
	public void testEXPSEQ_generalWithTextStringb() throws java.io.IOException, Exception {
		// This test uses the same input and expected text as testEXPSEQ_generalWithTextString.
		t = "6%%*hi_sampleGQ\"y6\"F$";
		after = "hi_sample, \"y\", \"y\"";
		routineTesting(t,after);
	}

	public void testEXPSEQten() throws java.io.IOException, Exception {
		t = "-%\"gG6#\"\"\"";
		after = "g(1), g(2), g(3)";
		routineTesting(t,after);
	}

	
	
	
	public void testEXPSEQeleven() throws java.io.IOException, Exception {
		t = "6%I\"xG6\"I\"yGF$I\"zGF$";
		after = "x, y, z";
		routineTesting(t,after);
	}

	

	public void testEXPSEQtwelve() throws java.io.IOException, Exception {
		t = "6%I\"xG6\"F#F#";
		after = "x, x, x";
		routineTesting(t,after);
	}

	public void testEXPSEQthirteen() throws java.io.IOException, Exception {
		t = "6)\"\"!#\"\"\"\"\"#,$*$\"\"$F$F$F%F'F$F#";
		// Repeated values keep their order and are not collapsed, so 1/2 and 0 each appear twice.
		after = "0, 1/2, 1/2*3^(1/2), 1, 1/2*3^(1/2), 1/2, 0";
		routineTesting(t,after);
	}

	
	/*
	 * This method is used for testing. It does nothing but parse text and
	 * compare for equality.
	 */
	public void routineTesting(String in, String Out)
			throws java.io.IOException, Exception {
		Dag rD = null;

		rD = DagBuilder.createDag(in.getBytes(), true);

		// The rewritten string must equal the input exactly. An equivalent encoding with a
		// different layout still fails.
		Assert.assertTrue(in.equals(DagBuilder.writeDotm(rD)));
		Assert.assertTrue(Out.equals(DagBuilder.lPrint(rD)));
	}
}
