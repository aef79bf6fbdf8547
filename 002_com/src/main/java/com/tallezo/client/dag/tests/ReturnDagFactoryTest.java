/*
 * Checks, one JUnit 3 case per method, that DagBuilder turns a DOT-M byte string into a Dag whose
 * lPrint text matches an expected string. The cases are procedures whose bodies use return
 * alongside if, save, read, quit, local, global and description clauses. Each test stores its
 * input and expected text in the two fields and hands them to routineTesting, which parses, prints
 * and compares. Nothing carries over between tests, since JUnit builds a fresh instance for every
 * test method and setUp does no work.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

// ReturnDagFactoryTest is a JUnit TestCase test suite that tests 
// that the RETURN opcode within the DagBuilder.java bytecode reader
// interprets the dots of DOT-M notation correctly.
public class ReturnDagFactoryTest extends TestCase {
    /**
     * Reassigned by every test before routineTesting runs, so neither field needs resetting
     * between cases.
     */
    String t; // Input bytes
    String after; // Expected output
    
	/**
	 * Required by TestSuite(Class), which calls it with each test method's name to make the
	 * instance that runs that method.
	 */
	public ReturnDagFactoryTest(String name) {
		super(name);
	}

	/**
	 * Runs the whole suite in the console text runner, so the class can be run on its own.
	 */
	public static void main(String[] args) {
		TestRunner.run(ReturnDagFactoryTest.suite());

	}

	/**
	 * TestSuite collects by reflection every public void no-argument method whose name starts with
	 * test, so a new case is picked up just by following that naming.
	 */
	public static Test suite() {
		return new TestSuite(ReturnDagFactoryTest.class);
	}
	
	/**
	 * Left empty because each test sets its own fields and there is no common fixture to build.
	 */
	protected void setUp() {
		// Do nothing here
	}
	
	/**
	 * A top-level statement rather than a proc, so the expected text has no proc wrapper.
	 */
	public void testRETURNone() throws IOException, Exception {
		t = "Q,return~temp6\"";
		after = "return temp";
		routineTesting(t, after);
	}
	
	public void testRETURNtwo() throws IOException, Exception {
		t = "f*6\"F#F#F#O%%tempGF#F#F#";
		after = "proc () return temp end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNthree() throws IOException, Exception {
		t = "f*6\"F#F#F#OQ%testF#F#F#F#";
		after = "proc () return \"test\" end proc";
		routineTesting(t, after);
	}
	
	/**
	 * A return with two values must print them comma-separated.
	 */
	public void testRETURNfour() throws IOException, Exception {
		t = "f*6\"F#F#F#O6$%%testG%\"tGF#F#F#";
		after = "proc () return test, t end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNfive() throws IOException, Exception {
		t = "f*6%%\"xG%\"yG%\"zG6\"F'F'C%@%2%\"bG%\"aGF,F+BQ(lib/f.mF'O%\"hGF'F'F'";
		after = "proc (x, y, z) if b < a then a else b end if; save \"lib/f.m\"; return h end proc";
		routineTesting(t, after);
	}
	
	/**
	 * Statements print joined by "; " in their input order, so save temp must appear after the
	 * return.
	 */
	public void testRETURNsix() throws IOException, Exception {
		t = "f*6\"F#F#F#C%@&2%\"cG\"\"&%&test1G2F(F'%&test2GO%%tempGBF-F#F#F#";
		after = "proc () if c < 5 then test1 elif 5 < c then test2 end if; return temp; save temp end proc";
		routineTesting(t, after);
	}
	
	/**
	 * return appears in both the if and the elif branch, including the two-value form return 3, r.
	 */
	public void testRETURNseven() throws IOException, Exception {
		t = "f*6&%&test1G%&test2G%&test3G'%&test4G%%listG6$%\"rG%\"iG6\"F-C$%$heyG@&2%\"cG\"\"&O6$\"\"$8$2F3F2O\"\"#F-F-F-";
		after = "proc (test1, test2, test3, test4::list) local r, i; hey; if c < 5 then return 3, r elif 5 < c then return 2 end if end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNeight() throws IOException, Exception {
		t = "f*6&%&test1G%&test2G%&test3G'%&test4G%%listG6$%\"rG%\"iG6\"F-C$%$heyG@&2%\"cG\"\"&O%\'zorvakG2F3F2/8$,&F8\"\"\"F:F:F-F-F-";
		after = "proc (test1, test2, test3, test4::list) local r, i; hey; if c < 5 then return zorvak elif 5 < c then r = r+1 end if end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNnine() throws IOException, Exception {
		t = "f*6&%&test1G%&test2G%&test3G'%&test4G%%listG6$%\"rG%\"iG6\"F-C$%$heyGOF/F-F-F-";
		after = "proc (test1, test2, test3, test4::list) local r, i; hey; return hey end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNten() throws IOException, Exception {
		t = "f*6&%&test1G%&test2G%&test3G'%&test4G%%listG6$%\"rG%\"iG6\"F-C%%$heyG@$2%\"bG%\"aG>8%\"\"$OF/F-F-F-";
		after = "proc (test1, test2, test3, test4::list) local r, i; hey; if b < a then i := 3 end if; return hey end proc";
		routineTesting(t, after);
	}
	
	/**
	 * Same expected body as testRETURNten except for the untyped test4, so the text drops ::list.
	 */
	public void testRETURNeleven() throws IOException, Exception {
		t = "f*6&%&test1G%&test2G%&test3G%&test4G6$%\"rG%\"iG6\"F+C%%$heyG@$2%\"bG%\"aG>8%\"\"$OF-F+F+F+";
		after = "proc (test1, test2, test3, test4) local r, i; hey; if b < a then i := 3 end if; return hey end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNtwelve() throws IOException, Exception {
		t = "f*6&%&test1G%&test2G%&test3G'%&test4G%$intG6$%\"rG%\"iG6\"F-C$@$2%\"bG%\"aG>8%\"\"$O%$heyGF-F-F-";
		after = "proc (test1, test2, test3, test4::int) local r, i; if b < a then i := 3 end if; return hey end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNthirteen() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(O%%tempG6#Q4this~is~descriptionF(F(F(";
		after = "proc (s, u, t, v) description \"this is description\"; return temp end proc";
		routineTesting(t, after);
	}
	
	/**
	 * No return at all here: the expected body is only a local declaration, three names and read
	 * t.
	 */
	public void testRETURNfourteen() throws IOException, Exception {
		t = "f*6\"6$%\"mG%\"nGF#F#C&%$hyeG%$whaG%%whatGA%\"tGF#F#F#";
		after = "proc () local m, n; hye; wha; what; read t end proc";
		routineTesting(t, after);
	}
	
	/**
	 * Same expected text as testRETURNsixteen plus a global helolo clause, which prints before
	 * description.
	 */
	public void testRETURNfifteen() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(A6$%\"mG%%tempG6#Q4this~is~descriptionF(6#%\'heloloGF(";
		after = "proc (s, u, t, v) global helolo; description \"this is description\"; read m, temp end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNsixteen() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(A6$%\"mG%%tempG6#Q4this~is~descriptionF(F(F(";
		after = "proc (s, u, t, v) description \"this is description\"; read m, temp end proc";
		routineTesting(t, after);
	}
	
	/**
	 * Tests seventeen to twenty keep the same four parameters and permute read, quit, save and
	 * return, checking that each statement keeps its place in the printed sequence.
	 */
	public void testRETURNseventeen() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(C&A%%tempGDBF+OF+F(F(F(";
		after = "proc (s, u, t, v) read temp; quit; save temp; return temp end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNeighteen() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(C&DB%%tempGAF,OF,F(F(F(";
		after = "proc (s, u, t, v) quit; save temp; read temp; return temp end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNnineteen() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(C%DB%%tempGO6$F,%&temp1GF(F(F(";
		after = "proc (s, u, t, v) quit; save temp; return temp, temp1 end proc";
		routineTesting(t, after);
	}
	
	public void testRETURNtwenty() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(C&DB%%tempGOF,AQ\'temp.mF(F(F(F(";
		after = "proc (s, u, t, v) quit; save temp; return temp; read \"temp.m\" end proc";
		routineTesting(t, after);
	}
	
	/**
	 * Parses the bytes with the flag true and compares lPrint's text with expected by exact String
	 * equality, so spacing, quoting and separators must match character for character. On a
	 * mismatch assertTrue reports only a false condition, not the two strings.
	 */
	public void routineTesting(String input, String expected) throws IOException, Exception {
		Dag dag = null;
		dag = DagBuilder.createDag(input.getBytes(), true);
		Assert.assertTrue(expected.equals(DagBuilder.lPrint(dag)));
	}

}
