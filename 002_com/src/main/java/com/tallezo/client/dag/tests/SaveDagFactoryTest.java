/*
 * Checks that DagBuilder parses DOT-M byte strings into a Dag whose lPrint text equals an expected
 * string. The cases are mostly procedures containing save, read, quit and return statements and
 * quoted file names, mixed with if, local, global and description clauses. Each test sets the two
 * fields and calls routineTesting, the only place where parsing and comparison happen. JUnit
 * builds a separate instance per test method, so the fields never carry state across tests.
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

public class SaveDagFactoryTest extends TestCase {
    String t; // Input bytes
    String after; // Expected output
    
	/**
	 * TestSuite(Class) calls this with a test method's name to build the case that runs it.
	 */
	public SaveDagFactoryTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(SaveDagFactoryTest.suite());

	}

	/**
	 * Test methods are found by reflection, so the run order is not guaranteed to be the source
	 * order.
	 */
	public static Test suite() {
		return new TestSuite(SaveDagFactoryTest.class);
	}
	
	protected void setUp() {
	}
	
	/**
	 * A quoted file name passed to save keeps its double quotes in the printed text.
	 */
	public void testSAVEone() throws IOException, Exception {
		 t = "f*6\"F#F#F#BQ*temp1.txtF#F#F#F#";
		 after = "proc () save \"temp1.txt\" end proc";
		 routineTesting(t, after);	
	}
	
	public void testSAVEtwo() throws IOException, Exception {
		// This test and testSAVEthree expect read, not save: first with a plain name, then with a
		// quoted path.
		t = "f*6\"F#F#F#A%%tempGF#F#F#";
		after = "proc () read temp end proc";
		routineTesting(t, after);	
	}
	
	public void testSAVEthree() throws IOException, Exception {
		t = "f*6\"F#F#F#AQ(lib/f.mF#F#F#F#";
		after = "proc () read \"lib/f.m\" end proc";
		routineTesting(t, after);	
	}
	
	public void testSAVEfour() throws IOException, Exception {
		// A top-level statement, not a proc; the expected text has no quotes around the file name.
		t = "Q1save~\"temp1.txt\"6\"";
		after = "save temp1.txt";
		routineTesting(t, after);	
	}
	
	public void testSAVEfive() throws IOException, Exception {
		t = "f*6%%\"xG%\"yG%\"zG6\"F'F'C$@%2%\"bG%\"aGF,F+BQ(lib/f.mF'F'F'F'";
		after = "proc (x, y, z) if b < a then a else b end if; save \"lib/f.m\" end proc";
		routineTesting(t, after);	
	}
	
	public void testSAVEsix() throws IOException, Exception {
		t = "f*6\"F#F#F#C$@&2%\"cG\"\"&%&test1G2F(F'%&test2GB%%tempGF#F#F#";
		after = "proc () if c < 5 then test1 elif 5 < c then test2 end if; save temp end proc";
		routineTesting(t, after);	
	}
	
	public void testSAVEseven() throws IOException, Exception {
		t = "f*6&%&test1G%&test2G%&test3G'%&test4G%%listG6$%\"rG%\"iG6\"F-C%%$heyG@&2%\"cG\"\"&B6$%\"sG%\"zG2F3F2%)testing2GBQ*temp1.txtF-F-F-F-";
		after = "proc (test1, test2, test3, test4::list) local r, i; hey; if c < 5 then save s, z elif 5 < c then testing2 end if; save \"temp1.txt\" end proc";
		routineTesting(t, after);	
	}
	
	public void testSAVEeight() throws IOException, Exception {
		// The product m*n is an expression statement printed between the names and the save.
		t = "f*6\"6$%\"mG%\"nGF#F#C\'%$hyeG%$whaG%%whatG*&8$\"\"\"8%F-BQ*temp1.txtF#F#F#F#";
		after = "proc () local m, n; hye; wha; what; m*n; save \"temp1.txt\" end proc";
		routineTesting(t, after);	
	}
	
	public void testSAVEnine() throws IOException, Exception {
		// save with two arguments, a quoted name and a plain one, printed after the description
		// clause.
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(B6$Q*temp1.txtF(%%tempG6#Q4this~is~descriptionF(F(F(";
		after = "proc (s, u, t, v) description \"this is description\"; save \"temp1.txt\", temp end proc";
		routineTesting(t, after);	
	}

	public void testSAVEten() throws IOException, Exception {
		t = "f*6\"6$%\"mG%\"nGF#F#C&%$hyeG%$whaG%%whatGBQ*temp1.txtF#F#F#F#";
		after = "proc () local m, n; hye; wha; what; save \"temp1.txt\" end proc";
		routineTesting(t, after);	
	}

	public void testSAVEeleven() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(B6$%\"mG%%tempG6#Q4this~is~descriptionF(6#%\'heloloGF(";
		after = "proc (s, u, t, v) global helolo; description \"this is description\"; save m, temp end proc";
		routineTesting(t, after);	
	}

	public void testSAVEtwelve() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(B6$Q*temp1.txtF(%%tempG6#Q4this~is~descriptionF(F(F(";
		after = "proc (s, u, t, v) description \"this is description\"; save \"temp1.txt\", temp end proc";
		routineTesting(t, after);	
	}

	public void testSAVEthirteen() throws IOException, Exception {
		// Tests thirteen to sixteen reorder read, quit, save and return inside one proc to check
		// that statement order survives parsing and printing.
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(C%A%%tempGDBF+F(F(F(";
		after = "proc (s, u, t, v) read temp; quit; save temp end proc";
		routineTesting(t, after);	
	}

	public void testSAVEfourteen() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(C%DB%%tempGAF,F(F(F(";
		after = "proc (s, u, t, v) quit; save temp; read temp end proc";
		routineTesting(t, after);	
	}

	public void testSAVEfifteen() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(C$DB%%tempGF(F(F(";
		after = "proc (s, u, t, v) quit; save temp end proc";
		routineTesting(t, after);	
	}

	public void testSAVEsixteen() throws IOException, Exception {
		t = "f*6&%\"sG%\"uG%\"tG%\"vG6\"F(F(C%DB%%tempGOF,F(F(F(";
		after = "proc (s, u, t, v) quit; save temp; return temp end proc";
		routineTesting(t, after);	
	}
		
	/**
	 * Builds the Dag with the flag true and requires lPrint to reproduce the expected text
	 * exactly, so one extra or missing space fails the test.
	 */
	public void routineTesting(String input, String expected) throws IOException, Exception {
		Dag dag = null;
		dag = DagBuilder.createDag(input.getBytes(), true);
		Assert.assertTrue(expected.equals(DagBuilder.lPrint(dag)));
	}

}
