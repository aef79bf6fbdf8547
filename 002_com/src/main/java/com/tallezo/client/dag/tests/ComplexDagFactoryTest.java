package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 *  JUnit Test class for complex dags
 */

public class ComplexDagFactoryTest extends TestCase {

    String t, after;

    public ComplexDagFactoryTest(String name) {
	    super(name);
    }

    public static void main(String[] args) {
	    junit.textui.TestRunner.run(suite());
    }
    
    public static Test suite() {
	    return new TestSuite(ComplexDagFactoryTest.class);
    }

    protected void setUp() {}

    public void testCOMPLEXnineteen() throws IOException, Exception {
        t = "6#f*6#I\"yG6\"6$I\"mGF&I\"fGF&F&F&C$>8%,&8$\"\"\"*&^#F/F/9$F/F/f*F&F&F&F&,&\"\"&F/*&F1F/T#F/F/F&F&6$F)F,F&F&F&";
        after = "proc (y) local m, f; f := m+I*y; proc () 5+I*f end proc end proc";
	    routineTesting(t, after);
    }


    public void routineTesting(String input, String expected) throws IOException, Exception {
        	
        byte[] buffer;
        buffer = null;
	    
        Dag d = DagBuilder.createDag(input.getBytes(), true);
        String buf = DagBuilder.lPrint(d);
	    // The comparison is exact, so spacing such as m+I*y, with no blanks around + and *, must
	    // match the lPrint output.
	    assertTrue(expected.equals(buf));

    }
}
