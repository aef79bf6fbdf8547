/*
 * Tests string concatenation dags in both directions. routineTesting decodes each encoded input
 * into a Dag, re-encodes it with DagBuilder.writeDotm and requires exactly the original string,
 * then requires lPrint to produce the expected source. The five cases cover a plain a || b,
 * products as right operands, a string sequence and a concatenation inside a procedure.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 *  JUnit Test class for String concatenation (catenate) dags
 */

public class CatenateDagFactoryTest extends TestCase {

    String t, after;

    public CatenateDagFactoryTest(String name) {
	    super(name);
    }

    public static void main(String[] args) {
	    junit.textui.TestRunner.run(suite());
    }
    
    public static Test suite() {
	    return new TestSuite(CatenateDagFactoryTest.class);
    }

    protected void setUp() {}

    public void testCATENATEone() throws IOException, Exception {
        t = "6#I#abG6\"";
        after = "a || b";
	    routineTesting(t, after);
    }

    public void testCATENATEtwo() throws IOException, Exception {
        t = "6#(I\"aG6\",$I\"iGF%\"\"#";
        after = "a || (2*i)";
	    routineTesting(t, after);
    }

    public void testCATENATEthree() throws IOException, Exception {
        t = "Q%foo16\"";
        after = "\"foo1\", \"foo2\", \"foo3\"";
	    routineTesting(t, after);
    }

    public void testCATENATEfour() throws IOException, Exception {
        t = "6#f*6\"F$F$F$(I\"cGF$,$I\"dGF$\"\"&F$F$F$";
        after = "proc () c || (d*5) end proc";
	    routineTesting(t, after);
    }

    public void testCATENATEfive() throws IOException, Exception {
        // The expected text puts the constant first (5*d), while testCATENATEfour expects d*5, so
        // these two cases pin down factor order.
        t = "6#(I\"cG6\",$I\"dGF%\"\"&";
        after = "c || (5*d)";
	    routineTesting(t, after);
    }


    public void routineTesting(String input, String expected) throws IOException, Exception {
        	
        byte[] buffer;
        buffer = null;
	    
        Dag d = DagBuilder.createDag(input.getBytes(), true);
	    // The round-trip check runs first, so a mismatch in the encoding fails the test before the
	    // printed form is compared.
	    assertTrue(input.equals(DagBuilder.writeDotm(d)));
        String buf = DagBuilder.lPrint(d);
	    assertTrue(expected.equals(buf));

    }
}
