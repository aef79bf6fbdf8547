/*
 * Checks one procedure whose body holds a read statement and a break. The encoded input is decoded
 * into a Dag, its length is printed, and the lPrint text must equal the expected source exactly.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 *  JUnit Test class for "break" dags
 */

public class BreakDagFactoryTest extends TestCase {

    /**
     * These fields are set anew in each test method and are never shared between tests.
     */
    String t, after;

    public BreakDagFactoryTest(String name) {
	    super(name);
    }

    public static void main(String[] args) {
	    junit.textui.TestRunner.run(suite());
    }
    
    public static Test suite() {
	    return new TestSuite(BreakDagFactoryTest.class);
    }

    protected void setUp() {}

    public void testBREAKseven() throws IOException, Exception {
        t = "f*6#%\"tG6$%\"hG%\"kG6\"F(C$AQ'temp.mF([F(6#%\"jGF(";
        after = "proc (t) local h, k; global j; read \"temp.m\"; break end proc";
	    routineTesting(t, after);
    }


    public void routineTesting(String input, String expected) throws IOException, Exception {
        	
        byte[] buffer;
        buffer = null;
	    
        Dag d = DagBuilder.createDag(input.getBytes(), true);
        // The count is only written to the console for inspection and takes no part in the
        // assertion.
        int dagcount = d.getLength();
        System.out.println("Number of dags is: " + dagcount);
	    String buf = DagBuilder.lPrint(d);
	    assertTrue(expected.equals(buf));

    }
}
