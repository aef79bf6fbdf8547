package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Each test feeds an encoded DAG string to DagBuilder and checks two things: that the DAG writes
 * back to the same string, and that it prints as the expected procedure. This class covers
 * procedures that raise errors.
 */
public class ErrorDagFactoryTest extends TestCase {

	/*
	 * The usual constructor one needs for JUnit test classes
	 */
	public ErrorDagFactoryTest(String str) {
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
		return new TestSuite(ErrorDagFactoryTest.class);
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

	String t;
	/**
	 * JUnit builds a fresh instance for each test method, so these fields never carry a value from
	 * one test into another.
	 */
	String after;

	public void testERRORone() throws java.io.IOException, Exception {
		// The expected text keeps "%1" as written; lPrint prints the error's format string without
		// substituting the argument.
		t = "6#f*6#I\"xG6\"F&F&F&@%29$\"\"!Y6$Q.invalid~x:~%1F&F)*$F)#\"\"\"\"\"#F&F&F&";
		after = "proc (x) if x < 0 then error \"invalid x: %1\", x else x^(1/2) end if end proc";
		routineTesting(t,after);
	}

	public void testERRORtwo() throws java.io.IOException, Exception {
		t = "f*6#%\"xG6\"F%F%@%29$\"\"!YF(*$F(#\"\"\"\"\"#F%F%F%";
		after = "proc (x) if x < 0 then error x else x^(1/2) end if end proc";
		routineTesting(t,after);
	}

	public void testERRORthree() throws java.io.IOException, Exception {
		t = "6#f*6\"6#I\"xGF$F$F$@%28$\"\"!Y6$Q.invalid~x:~%1F$F)*$F)#\"\"\"\"\"#F$F$F$";
		after = "proc () local x; if x < 0 then error \"invalid x: %1\", x else x^(1/2) end if end proc";
		routineTesting(t,after);
	}

	public void testERRORfour() throws java.io.IOException, Exception {
		// Here error applies only to FAIL. The following x is a separate statement in the same
		// branch.
		t = "f*6#%\"xG6\"F%F%@%29$\"\"!C$Y%%FAILGF(*$F(#\"\"\"\"\"#F%F%F%";
		after = "proc (x) if x < 0 then error FAIL; x else x^(1/2) end if end proc";
		routineTesting(t,after);
	}

	public void testERRORfive() throws java.io.IOException, Exception {
		t = "f*6\"F#F#F#YQ,not~passingF#F#F#F#";
		after = "proc () error \"not passing\" end proc"; 
		routineTesting(t,after);
	}
	
	public void testERRORsix() throws java.io.IOException, Exception {
		t = "f*6\"6#%\"vGF#F#C$YQ,not~passingF#@%/8$\"\"!YQ0v~is~equal~to~0F#Y%+notpassingGF#F#F#";
		after = "proc () local v; error \"not passing\"; if v = 0 then error \"v is equal to 0\" else error notpassing end if end proc";
		routineTesting(t,after);
	}

	public void testERRORseven() throws java.io.IOException, Exception {
		// The two-word unquoted operand prints without quotes, unlike the string in the first
		// error.
		t = "f*6\"6#%\"vGF#F#C$YQ,not~passingF#@%/8$\"\"!YQ0v~is~equal~to~0F#Y4%(passingGF#F#F#";
		after = "proc () local v; error \"not passing\"; if v = 0 then error \"v is equal to 0\" else error not passing end if end proc";
		routineTesting(t,after);
	}

	public void testERROReight() throws java.io.IOException, Exception {
		t = "f*6\"6#%\"vGF#F#C$YQ,not~passingF#@%/8$\"\"!YQ0v~is~equal~to~0F#C$Y4%(passingG*&%\"gG\"\"\"%\"hGF5F#F#F#";
		after = "proc () local v; error \"not passing\"; if v = 0 then error \"v is equal to 0\" else error not passing; g*h end if end proc";
		routineTesting(t,after);
	}

	
	/*
	 * This method is used for testing. It does nothing but parse text and
	 * compare for equality.
	 */
	public void routineTesting(String in, String Out)
			throws java.io.IOException, Exception {
		Dag rD = null;

		// getBytes() uses the platform default charset. The test strings are plain ASCII, which
		// encodes the same way under the usual defaults.
		rD = DagBuilder.createDag(in.getBytes(), true);

		// The round trip is asserted first. The rewritten string must match the input character
		// for character, so any change to writeDotm's layout fails here before the printed form is
		// checked.
		Assert.assertTrue(in.equals(DagBuilder.writeDotm(rD)));
		Assert.assertTrue(Out.equals(DagBuilder.lPrint(rD)));
	}

}
