/*
 * Checks that a Boolean expression nested in a procedure decodes and prints correctly: testANDten
 * passes one encoded string and its expected source text to routineTesting, which builds a Dag
 * from it and renders it back.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 *  JUnit Test class for Boolean "and" dags
 *  
 */

public class AndDagFactoryTest extends TestCase {

    /**
     * TestSuite creates a new instance for each test method, so these fields hold only the current
     * test's strings.
     */
    String t, after;

    public AndDagFactoryTest(String name) {
	    super(name);
    }

    public static void main(String[] args) {
	    junit.textui.TestRunner.run(suite());
    }
    
    public static Test suite() {
	    return new TestSuite(AndDagFactoryTest.class);
    }

    protected void setUp() {}

    public void testANDten() throws IOException, Exception {
        t = "6#f*6$I\"tG6\"I\"uGF&6#I\"mGF&F&F&C$4g3I&alphaGF&I\"dGF&53I%betaGF&4I\"vGF&I\"hGF&@%/9%\"\"&3I\"aGF&-I\"fGF&6#F83F;F86#Q)BooleansF&F&F&";
        after = "proc (t, u) local m; description \"Booleans\"; not (alpha and d xor beta and not v or h); if u = 5 then a and f(u) else a and u end if end proc";
	    routineTesting(t, after);
    }


    public void routineTesting(String input, String expected) throws IOException, Exception {
        	
        byte[] buffer;
        buffer = null;
	    
        Dag d = DagBuilder.createDag(input.getBytes(), true);
    	String buf = DagBuilder.lPrint(d);
	    // The match must be exact, including spaces and keyword layout; equals on expected gives
	    // false rather than an exception if lPrint returns null.
	    assertTrue(expected.equals(buf));

    }
}
