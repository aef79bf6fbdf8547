/*
 * Helper that parses an encoded string with createDag, passes it through DagBuilder.normalize, and
 * returns the lPrint text. It declares no test methods of its own.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class MainTest extends TestCase {
    
    com.tallezo.client.dag.Dag dag;
    public MainTest(String name) {
        super(name);
    }
    
    public MainTest() {
        super("MainDagTest");
    }
    
    public static void main(String args[]) {
        junit.textui.TestRunner.run(suite());
    }
    
    public static Test suite() {
        return new TestSuite(MainTest.class);
    }
    
    // The following performs set-up of the tests
    protected void setUp() {
    }
    
    /**
     * Normalization runs between parsing and printing, so the returned text reflects whatever Dag
     * normalize returns rather than the one just parsed.
     */
    public String routineTesting(String input) throws IOException, Exception {
        Dag dag = null;
        dag = DagBuilder.createDag(input.getBytes(), true);
        dag = DagBuilder.normalize(dag);
        return DagBuilder.lPrint(dag);
    }
}
