/*
 * Checks that DagBuilder parses encoded rational-number expressions and writes them back. Each
 * test stores an encoded input in t and its expected printed form in after, then calls
 * routineTesting. That method builds a Dag from the input bytes, requires writeDotm to reproduce
 * the input exactly, and requires lPrint to yield the expected text.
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

/**
 * JUnit 3 style: suite() collects every public test* method by reflection.
 */
public class RationalDagFactoryTest extends TestCase {

    /**
     * Scratch fields shared by all tests; each test assigns both before use, so no state carries
     * between tests.
     */
    String t;
    String after;

    public RationalDagFactoryTest(String arg0) {
        super(arg0);
    }

    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(RationalDagFactoryTest.class);
    }

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() {
    }

    /**
     * 1/2
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testRATIONALone() throws IOException, Exception {
        t = "#\"\"\"\"\"#"; // 1/2
        after = "1/2";
        this.routineTesting(t, after);
    }

    /**
     * d := 5/152*u
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testRATIONALtwo() throws IOException, Exception {
        // The expected text shows lPrint wrapping the body in proc (d) ... end proc.
        t = "f*6#%\"dG6\"F%F%>9$,$%\"uG#\"\"&\"$_\"F%F%F%"; // d :=
                                                            // 5/152*u
        after = "proc (d) d := 5/152*u end proc";
        this.routineTesting(t, after);
    }

    /**
     * d := 5/152*u; 1/17*d
     * 
     * @throws IOException
     * @throws Exception
     *  
     */
    public void testRATIONALthree() throws IOException, Exception {
        t = "f*6#%\"dG6\"F%F%C$>9$,$%\"uG#\"\"&\"$_\",$F(#\"\"\"\"#<F%F%F%"; // d
                                                                            // :=
                                                                            // 5/152*u;
                                                                            // 1/17*d
        after = "proc (d) d := 5/152*u; 1/17*d end proc";
        this.routineTesting(t, after);
    }

    /**
     * 7/j + 8.17*y + 8.7E9
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testRATIONALfour() throws IOException, Exception {
        // The expected "8700000000" shows that lPrint writes the float 8.7E9 out in full.
        t = ",(*$%\"jG!\"\"\"\"(%\"yG$\"$<)!\"#\"+++++()\"\"\""; // 7/j +
                                                                // 8.17*y +
                                                                // 8.7E9
        after = "7/j+8.17*y+8700000000";
        this.routineTesting(t, after);
    }

    /**
     * runs the test for all of the test cases above
     * 
     * @param input
     * @param expected
     * @throws IOException
     * @throws Exception
     */
    public void routineTesting(String input, String expected)
            throws IOException, Exception {
        Dag dag = null;
        // getBytes uses the platform default charset; the inputs are plain ASCII, so each
        // character becomes one byte.
        dag = DagBuilder.createDag(input.getBytes(), true);
        // Calling equals on the known string means a null result fails the assertion instead of
        // throwing; the round-trip check runs before the printed-form check.
        Assert.assertTrue(input.equals(DagBuilder.writeDotm(dag)));
        Assert.assertTrue(expected.equals(DagBuilder.lPrint(dag)));
    }

}
