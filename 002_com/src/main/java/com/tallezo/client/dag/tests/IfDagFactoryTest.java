package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Covers if/elif/else chains, nested ifs and procedures, and the quit, next and break statements.
 */
public class IfDagFactoryTest extends TestCase {

	/*
	 * The usual constructor one needs for JUnit test classes
	 */
	public IfDagFactoryTest(String str) {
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
		return new TestSuite(IfDagFactoryTest.class);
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

	String t, after;
	
	public void testIFone() throws java.io.IOException, Exception {
		t = "6#f*6\"F$F$F$@%2%\"bG%\"aGF(F'F$F$F$";
		after = "proc () if b < a then a else b end if end proc";
		routineTesting(t,after);
	}

	
	public void testIFtwo() throws java.io.IOException, Exception {
		t = "6#f*6%%\"xG%\"yG%\"zG6\"F(F(@%2%\"bG%\"aGF,F+F(F(F(";
		after = "proc (x, y, z) if b < a then a else b end if end proc";
		routineTesting(t,after);
	}

	
	public void testIFthree() throws java.io.IOException, Exception {
		t = "6#f*6\"F$F$F$@&2%\"cG\"\"&%&test1G2F(F'%&test2GF$F$F$";
		// An elif chain without an else goes straight to end if.
		after = "proc () if c < 5 then test1 elif 5 < c then test2 end if end proc";
		routineTesting(t,after);
	}

	
	public void testIFfour() throws java.io.IOException, Exception {
		t = "6#f*6\"F$F$F$@'2%\"cG\"\"&%&test1G2F(F'%&test2G%&test3GF$F$F$";
		after = "proc () if c < 5 then test1 elif 5 < c then test2 else test3 end if end proc";
		routineTesting(t,after);
	}

	
	public void testIFfive() throws java.io.IOException, Exception {
		t = "6#f*6%%\"tG%\"uG%\"mG6\"F(F(@'2%\"cG\"\"&%&test1G2F,F+%&test2G%&test3GF(F(F(";
		after = "proc (t, u, m) if c < 5 then test1 elif 5 < c then test2 else test3 end if end proc";
		routineTesting(t,after);
	}


	public void testIFsix() throws java.io.IOException, Exception {
		t = "6#f*6#%\"tG6\"F&F&@&2%\"cG\"\"&%&test1G2F*F)%&test2GF&F&F&";
		after = "proc (t) if c < 5 then test1 elif 5 < c then test2 end if end proc";
		routineTesting(t,after);
	}

	
	public void testIFseven() throws java.io.IOException, Exception {
		t = "f*6\"6#%\"iGF#F#f*F$6#%\"tGF#F#@%2\"\"!9$Df*F'6#%\"uGF#F#@%/F,T$>8$\"\"'\\F#F#6$F%F,F#F#F#F#F#F#";
		// Procedures are nested three deep. Each level's parameters and locals print in that
		// level's own header.
		after = "proc () local i; proc (i) local t; if 0 < i then quit else proc (t) local u; if t = i then u := 6 else next end if end proc end if end proc end proc";
		routineTesting(t,after);
	}
	
	
	public void testIFeight() throws java.io.IOException, Exception {
		t = "f*6$%\"uG%\"mG6\"F&F&f*F&F&F&F&C$>%\"tG\"\"(@$/F*F+DF&F&F&F&6#F*F&";
		// The global declaration prints on the outer procedure, while the assignment and test sit
		// in the inner one.
		after = "proc (u, m) global t; proc () t := 7; if t = 7 then quit end if end proc end proc";
		routineTesting(t,after);
	}
	
	
	public void testIFnine() throws java.io.IOException, Exception {
		t = "f*6$%\"mG%\"nG6#%\"hG6\"F(@%/8$9$>9%F,[F(F(F(";
		after = "proc (m, n) local h; if h = m then n := m else break end if end proc";

		routineTesting(t,after);
	}
	
	
	
	public void testIFten() throws java.io.IOException, Exception {
		t = "f*6\"F#F#F#f*F#F#F#F#@%/%\"tG%\"uGf*F#F#F#F#@$/F(%\"yG\\F#F#F#>F(F,F#F#F#F#6%F'F(F,F#";
		// The global names print comma-separated in a single declaration.
		after = "proc () global t, u, y; proc () if t = u then proc () if u = y then next end if end proc else u := y end if end proc end proc";
		
		routineTesting(t,after);
	}
	
	
	public void testIFeleven() throws java.io.IOException, Exception {
		t = "f*6\"F#F#F#@$2%\"vG%\"tG@$2\"\"!F&>F'\"\"'F#6$F'F&F#";
		after = "proc () global t, v; if v < t then if 0 < v then t := 6 end if end if end proc";
		routineTesting(t,after);
	}
	
	public void testIFtwelve() throws java.io.IOException, Exception {					  
		t = "f*6\"F#F#F#@%2%\"vG%\"tG@$2\"\"!F&>F'\"\"'@$2F'F&>F&F,F#6$F'F&F#";
		// A nested if in the else branch stays a separate if and is not merged into an elif.
		after = "proc () global t, v; if v < t then if 0 < v then t := 6 end if else if t < v then v := 6 end if end if end proc";
		routineTesting(t,after);
	}

	
	/*
	 * Parses the text, prints the dag length and compares the printed
	 * form for equality.
	 */
	public void routineTesting(String in, String Out)
	throws java.io.IOException, Exception {
	Dag rD = null;

	rD = DagBuilder.createDag(in.getBytes(), true);

	// The length is only printed to standard output on every run and is never asserted, so it can
	// change without failing a test.
	int count = rD.getLength();
	System.out.println("Number of dags is: " + count);	

	Assert.assertTrue(Out.equals(DagBuilder.lPrint(rD)));
	}
}
