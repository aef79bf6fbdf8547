/*
 * Checks that an encoded module definition parses with createDag and prints through lPrint as the
 * expected module source. Only the printed text is asserted, and the node count is written to
 * standard output.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class ModdefDagFactoryTest extends TestCase {

    String t;
    String after;

    public ModdefDagFactoryTest(String name) {
        super(name);
    }

    public static void main(String args[]) {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(ModdefDagFactoryTest.class);
    }

    // The following performs set-up of the tests
    protected void setUp() {
    }

    public void testMODDEFone()
        throws IOException, Exception {

        t =
            "`6\"b6#%+thismoduleG6\"F'F'F'F'F'F'%&helloG6\"";
        // The pieces join to module hello () end module, with one space before end, which lPrint
        // must match exactly.
        after = "module hello () " +
            "end module";
        routineTesting(t, after);
    }

    public void routineTesting(String input, String expected)
        throws IOException, Exception {

        Dag dag = null;
        int numDags;
        byte tBytes[];
        tBytes = input.getBytes();
        dag = DagBuilder.createDag(tBytes, true);
        numDags = dag.getLength();
        System.out.println("Number of dags is: " + numDags);

        // equals is called on the expected string, so a null from lPrint fails the assertion
        // instead of throwing.
        assertTrue(expected.equals(DagBuilder.lPrint(dag)));
    }

}
