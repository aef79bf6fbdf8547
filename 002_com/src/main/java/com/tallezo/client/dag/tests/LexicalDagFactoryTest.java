/*
 * Parses one encoded procedure string into a Dag with DagBuilder.createDag and checks that
 * DagBuilder.lPrint renders it as the expected source text. The node count is printed only for
 * inspection, and this test does not check a writeDotm round trip.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class LexicalDagFactoryTest extends TestCase {

    public LexicalDagFactoryTest(String name) {
        super(name);
    }

    public static void main(String args[]) {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(LexicalDagFactoryTest.class);
    }

    // The following performs set-up of the tests
    protected void setUp() {
    }

    public void testLEXICALone()
        throws IOException, Exception {

        Dag dag = null;
        int numDags;
        byte tBytes[];

        String t =
            "6#f*6\"6$%\"rG%\"iGF$F$F$F$F$F$";
        String after =
            "proc () local r, i; end proc";

        tBytes = t.getBytes();
        dag = DagBuilder.createDag(tBytes, true);
        numDags = dag.getLength();
        System.out.println(" Number of dags is: " + numDags);
        // The expected text keeps a space before end proc even though the body is empty, so the
        // comparison is exact down to spacing.
        assertTrue(after.equals(DagBuilder.lPrint(dag)));

    }

}
