/*
 * Runs nine round trips from encoded assignment data to printed source. Each test sets an encoded
 * input and its expected text, and routineTesting decodes the bytes with DagBuilder.createDag and
 * compares the DagBuilder.lPrint output with the expectation. The cases cover an "and" expression,
 * a typed name, three integers, procedures with if, for and while, a nested procedure, and an
 * equation.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 *  JUnit Test class for "assign" dags
 */

public class AssignDagFactoryTest extends TestCase {

    /**
     * A fresh instance per test method means these fields never carry a value from one case into
     * the next.
     */
    String t, after;

    public AssignDagFactoryTest(String name) {
	    super(name);
    }

    public static void main(String[] args) {
	    junit.textui.TestRunner.run(suite());
    }
    
    public static Test suite() {
	    return new TestSuite(AssignDagFactoryTest.class);
    }

    protected void setUp() {}

    public void testASSIGNone() throws IOException, Exception {
        t = "6#>I\"fG6\"3I\"xGF%I\"yGF%";
        after = "x and y";
	    routineTesting(t, after);
    }

    public void testASSIGNtwo() throws IOException, Exception {
        t = "6#>I\"fG6\"'I'ZelvinGF%I(integerGI*protectedGF)";
        after = "Zelvin::integer";
	    routineTesting(t, after);
    }

    public void testASSIGNthree() throws IOException, Exception {
        t = "6#>I+testNumberG6\"\"\"%";
        after = "4";
	    routineTesting(t, after);
    }

    public void testASSIGNfour() throws IOException, Exception {
        t = "6#>I+testNumberG6\"\"\"!";
        after = "0";
	    routineTesting(t, after);
    }

    public void testASSIGNfive() throws IOException, Exception {
        t = "6#>I+testNumberG6\"!&++\"";
        after = "-10000";
	    routineTesting(t, after);
    }

    /**
     * An empty procedure still prints a space between proc and its empty parameter list, and the
     * match is exact.
     */
    public void testASSIGNsix() throws IOException, Exception {
        t = "6#>I)testProcG6\"f*F%F%F%F%F%F%F%F%";
        after = "proc () end proc";
	    routineTesting(t, after);
    }

    public void testASSIGNseven() throws IOException, Exception {
        t = "6#>I)testProcG6\"f*6%I\"tGF%I\"yGF%I\"uGF%F%F%F%C$@%/9&\"\"&>9$F/>9%\"\"(?(F3\"\"\"F6F%2F3F/>F3,&F1F6F6F6F%F%F%";
        after = "proc (t, y, u) if u = 5 then t := 5 else y := 7 end if; for y while y < 5 do y := t+1 end do end proc";
	    routineTesting(t, after);
    }

    /**
     * The expected text types the inner procedure's parameter as i::integer but leaves the outer i
     * untyped.
     */
    public void testASSIGNeight() throws IOException, Exception {
        t = "6#>I\"gG6\"f*6#I\"iGF%6#I\"fGF%F%F%>8$f*6#'F(I(integerGI*protectedGF1F%F%F%>9$\"\"&F%F%F%F%F%F%";
        after = "proc (i) local f; f := proc (i::integer) i := 5 end proc end proc";
	    routineTesting(t, after);
    }

    public void testASSIGNnine() throws IOException, Exception {
        t = "6#>I\"uG6\"/I%funcGF%\"#g";
        after = "func = 60";
	    routineTesting(t, after);
    }

    public void routineTesting(String input, String expected) throws IOException, Exception {
        	
        byte[] buffer;
        buffer = null;
	    
        Dag d = DagBuilder.createDag(input.getBytes(), true);
	    String buf = DagBuilder.lPrint(d);
	    // assertTrue gives no message on failure, so the actual lPrint text is not shown when this
	    // fails.
	    assertTrue(expected.equals(buf));

    }
}
