/*
 * Round-trip tests for list dags. Each test hands an encoded string and its expected printed form
 * to routineTesting, which builds a Dag with createDag, requires writeDotm to reproduce the input
 * exactly, and then requires lPrint to give the expected text. The cases grow from flat lists of
 * zeros and names to nested lists holding sets, powers, quotients and procedures, and to a list
 * used as an operand of a product and a power. Fields t and after hold the current case.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class ListDagFactoryTest extends TestCase {

    String after;
    String t;

    public ListDagFactoryTest(String name) {
        super(name);
    }

    public static void main(String args[]) {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(ListDagFactoryTest.class);
    }

    // The following performs set-up of the tests
    protected void setUp() {
    }

    public void testLIST_zeros()
        throws IOException, Exception {

        t = "7&\"\"!7$" + "F#F#F$F#";
        after = "[0, [0, 0], [0, 0], 0]";
        routineTesting(t, after);
    }

    public void testLIST_general()
        throws IOException, Exception{

        t = "7%%\"xG%\"yGF$";
        after = "[x, y, y]";
        routineTesting(t, after);
        
    }
    
    public void testLIST_nested()
        throws IOException, Exception {

        t = "7'\"\"\"7$\"\"#\"\"$7%\"\"%7$\"\"&\"\"'\"\"(\"\")\"\"*";
        after = "[1, [2, 3], [4, [5, 6], 7], 8, 9]";
        routineTesting(t, after);
    }

    /**
     * nested list holding powers, a set and a quotient
     */
    public void testLIST_nestedWithArithmetic()
        throws IOException, Exception {

        t =
            "7'\"#M7$)%\"cG%\"bGF'7%\"\"%7$\"\"&<%\"\"#F+%\"yG\"\"(*&%\"nG\"\"\")F.,$F1!\"&!\"\"\"\"*";
        // The expected form shows a negative product inside an exponent, printed with parentheses
        // as y^(-5*n), inside a quotient.
        after = "[34, [c^b, b], [4, [5, {2, 5, y}], 7], n/(y^(-5*n)), 9]";
        routineTesting(t, after);
    }

    /**
     * nested list used inside a product and a power
     */
    public void testLIST_nestedComplex()
        throws IOException, Exception {

        t = ",$*&%\"vG\"\"\"7'\"#M7$)%\"cG%\"bGF+7%\"\"%7$\"\"&<%\"\"#F/%\"yG\"\"(*&%\"nGF%)F2,$F5!\"&!\"\"\"\"*!\"'#F%F/";
        // Here the whole list is the base of a power and a factor in a product, so the printer
        // must keep the list brackets intact inside the arithmetic.
        after = 
        "1/5*v/[34, [c^b, b], [4, [5, {2, 5, y}], 7], n/(y^(-5*n)), 9]^6";
        routineTesting(t, after);
  }
   
    public void testLIST_generalWithTextString()
        throws IOException, Exception {

        t = "7%%*hi_morganGQ\"y6\"F$";
        after = "[hi_morgan, \"y\", \"y\"]";
        routineTesting(t, after);
    }

    public void testLIST_generalTextString()
        throws IOException, Exception {

        t =
        "7%f*6\"6%%\"hG%\"nG%\"uGF$F$*&%\"gG\"\"\"%\"vGF+F$F$F$f*6#%\"iGF$F$F$@%2F,%\"tG>9$\"\"&>F4\"\"(F$F$F$Q+some~testsF$";
        after =
        "[proc () local h, n, u; g*v end proc, proc (i) if v < t then i := 5 else i := 7 end if end proc, \"some tests\"]";
        routineTesting(t, after);
    }
    
    /**
     * runs the tests in fact!
     */
    public void routineTesting(String input, String expected)
        throws IOException, Exception {

        Dag dag = null;
        byte tBytes[];
        tBytes = input.getBytes();
        // create dag of list
        dag = DagBuilder.createDag(tBytes, true);
        // The round trip is asserted first, so a failure here stops the test before the printed
        // form is checked.
        assertTrue(input.equals(DagBuilder.writeDotm(dag))); //dotm output
        assertTrue(expected.equals(DagBuilder.lPrint(dag))); //nice printing
    }
}
