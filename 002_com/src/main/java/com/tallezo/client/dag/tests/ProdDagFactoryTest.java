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
 * Each test feeds an encoded string to DagBuilder.createDag and compares the lPrint text of the
 * resulting Dag with the expected string. Only the printed form is checked, not a re-encoding.
 */
public class ProdDagFactoryTest extends TestCase {

    /**
     * JUnit 3 builds a fresh instance for each test method, so t and after are never shared
     * between tests. Each test sets both before calling routineTesting.
     */
    String t;
    String after;

    /**
     * arg0 is the name of the test method this instance runs.
     */
    public ProdDagFactoryTest(String arg0) {
        super(arg0);
    }

    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    /**
     * TestSuite collects every public void method whose name starts with "test". A method renamed
     * without that prefix silently drops out of the run.
     */
    public static Test suite() {
        return new TestSuite(ProdDagFactoryTest.class);
    }

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() {
    }

    /**
     * Child: Name
     * 
     * @throws IOException
     * @throws Exception
     *  
     */
    public void testPROD_oneVar() throws IOException, Exception {
        t = "6#%\"xG";
        after = "x";
        this.routineTesting(t, after);
    }

    /***************************************************************************
     * MULTIPLICATION
     */

    /**
     * (*): 2-children a 1-level deep
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testPROD_basicMultiplication() throws IOException, Exception {
        t = "*&%\"aG\"\"\"%\"bGF$";
        after = "a*b";
        this.routineTesting(t, after);
    }

    /**
     * (*): 2-children b 1-level deep
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testPROD_twoSameNamesMultiplication() throws IOException,
            Exception {
        t = "*$%\"xG\"\"#";
        // A repeated factor is expected to print as a power, x^2, not as x*x.
        after = "x^2";
        this.routineTesting(t, after);
    }

    /**
     * (*): 3-children a 1-level deep
     * 
     * @throws IOException
     * @throws Exception
     *  
     */
    public void testPROD_threeNamesMultiplication() throws IOException,
            Exception {
        t = "*(%\"xG\"\"\"%\"yGF$%\"fGF$";
        after = "x*y*f";
        this.routineTesting(t, after);
    }

    /**
     * General Complex
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testPROD_generalComplexMultiplication() throws IOException,
            Exception {
        t = ",**$%\"vG\"\"#\"\"\"F$\"\"&\"\"*F&*&%\"yGF%%\"xGF&F%";
        after = "v^2+5*v+9+2*y^2*x";
        this.routineTesting(t, after);
    }

    /***************************************************************************
     * DIVISION
     */

    /**
     * (/): 2-children a 1-level deep
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testPROD_basicDivision() throws IOException, Exception {
        t = ",&%\"aG!\"\"%\"bGF$";
        after = "-a-b";
        this.routineTesting(t, after);
    }

    /**
     * (/): 2-children b 1-level deep
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testPROD_twoSameNamesDivision() throws IOException, Exception {
        t = "*$%\"xG!\"\"";
        // A negative exponent is expected to print as a reciprocal, 1/x.
        after = "1/x";
        this.routineTesting(t, after);
    }

    /**
     * (/): 3-children a 1-level deep
     * 
     * @throws IOException
     * @throws Exception
     *  
     */
    public void testPROD_threeNamesDivision() throws IOException, Exception {
        t = "*(%\"xG\"\"\"%\"yG!\"\"%\"fGF&";
        // Each factor with a negative exponent is expected to print as its own division, giving
        // x/y/f rather than x/(y*f).
        after = "x/y/f";
        this.routineTesting(t, after);
    }

    /**
     * General Complex
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testPROD_generalComplexDivision() throws IOException,
            Exception {
        t = ",(#!#<\"#N\"\"\"%\"vG!\"\"*&%\"yG\"\"#%\"xGF(#F&F+";
        after = "-17/35-v+1/2*y^2/x";
        this.routineTesting(t, after);
    }

    /***************************************************************************
     * BOTH-MUL-DIV
     */

    /**
     * (/)*: 2-children a part of a 2-level deep
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testPROD_basicBothMulDiv() throws IOException, Exception {
        t = "*(%\"aG\"\"\"%\"bG!\"\"%\"cGF$";
        after = "a/b*c";
        this.routineTesting(t, after);
    }

    /**
     * (/)*: 3-children a 1-level deep
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testPROD_threeNamesBothMulDiv() throws IOException, Exception {
        t = ",$*(%\"xG\"\"\"%\"yG!\"\"%\"fGF%F'";
        after = "-x/y*f";
        this.routineTesting(t, after);
    }

    /**
     * General Complex
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testPROD_generalComplexBothMulDiv() throws IOException,
            Exception {
        t = ",(%\"vG#!#V\"#5%\"yG\"\"\"*&%\"xGF(F'!\"\"\"\"#";
        after = "-43/10*v+y+2*x/y";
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
        // getBytes uses the platform default charset. The inputs here are plain ASCII, so each
        // character becomes one byte.
        dag = DagBuilder.createDag(input.getBytes(), true);
        // The match is exact: spacing, operator order and coefficient form must equal lPrint's
        // output character for character.
        Assert.assertTrue(expected.equals(DagBuilder.lPrint(dag)));
    }
}
