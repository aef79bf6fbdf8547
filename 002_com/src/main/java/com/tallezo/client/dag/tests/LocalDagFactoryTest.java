/*
 * Checks how procedures with locals, parameters and globals print. routineTesting builds a Dag
 * from each encoded string with createDag, prints the node count, and asserts that lPrint yields
 * the expected source text exactly. Unlike the list tests, it does not compare writeDotm output
 * with the input. The cases cover locals at top level, several parameters plus locals, inner
 * procedures whose parameters reuse outer local or global names, and nested procedures that refer
 * to an enclosing local.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class LocalDagFactoryTest extends TestCase {

    // The following are to compare input and after checking
    String t;
    String after;

    public LocalDagFactoryTest(String name) {
        super(name);
    }

    public static void main(String args[]) {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(LocalDagFactoryTest.class);
    }

    // The following performs set-up of the tests
    protected void setUp() {
    }

    // test two locals at top level
    public void testLOCALone()
        throws IOException, Exception {

        t =
            "6#f*6\"6$I$totGF$I\"iGF$F$F$C$>8$\"\"!?(8%\"#6\"\"#F$2F-\"$+\">F*,&F*\"\"\"F-F4F$F$F$";
        // The expected text is joined from pieces, each ending in a space, so the result reads as
        // one line with single spaces between statements.
        after = "proc () local tot, i; " +
            "tot := 0; " +
            "for i from 11 by 2 while i < 100 do " +
            "tot := tot+i " +
            "end do " +
            "end proc";
        routineTesting(t, after);
    }

    // test 3 locals at top level
    public void testLOCALtwo()
        throws IOException, Exception {

        t = "6#f*6\"6%I\"mGF$I\"kGF$I\"lGF$F$F$F$F$F$F$";
        after = "proc () local m, k, l; end proc";
        routineTesting(t, after);
    }

    // test multiple arguments and multiple locals
    public void testLOCALthree()
        throws IOException, Exception {

        t =
            "f*6&%\"sG%\"uG%\"tG%\"vG6$%\"aG%\"bG6\"F+,(*&9$\"\"\"9%F/F/*&9&F/9'F/F/*&8$F/8%F/F/F+F+F+";
        after = "proc (s, u, t, v) local a, b; s*u+t*v+a*b end proc";
        routineTesting(t, after);
    }

    // test locals with the same names as the arguments of an inner proc
    public void testLOCALfour()
        throws IOException, Exception {

        t =
            "f*6#%\"sG6$%\"aG%\"bG6\"F(f*F%F(F(F(*&9$\"\"\"9%F,F(F(F(F(F(F(";
        // The outer locals a and b and the inner parameters a and b must print under the same
        // names, each in its own scope.
        after = "proc (s) local a, b; proc (a, b) a*b end proc end proc";
        routineTesting(t, after);
    }

    // test multiple globals in same Dag and reuse of a and b
    public void testLOCALfive()
        throws IOException, Exception {

        t =
            "f*6#%\"sG6\"F%F%f*6$%\"aG%\"bGF%F%F%*&9$\"\"\"9%F,F%F%F%F%F'F%";
        after = "proc (s) global a, b; proc (a, b) a*b end proc end proc";
        routineTesting(t, after);
    }

    // test multiple globals and locals
    public void testLOCALsix()
        throws IOException, Exception {

        t = "f*6#%\"sG6#%\"tG6\"F'f*6$%\"aG%\"bGF'F'F'" +
            ",&*&9$\"\"\"9%F/F/T#F/F'F'6$F&8$F'F)F'";
        // Global declarations are expected after the local ones, and the inner body's t refers to
        // the outer local.
        after = "proc (s) local t; global a, b; proc (a, b) a*b+t end proc end proc";
        routineTesting(t, after);
    }

    // test nested locals and globals
    public void testLOCALseven()
        throws IOException, Exception {

        t = "f*6#%\"sG6#%\"tG6\"F'f*6$%\"aG%\"bGF'F'F'" +
            "C$,&*&9$\"\"\"9%F0F0T#F0f*F'F'F'F'*&F2F0T&F0F'F'6&F&F2F*F/F'F'6$F&8$F'F)F'";
        after = "proc (s) local t; global a, b; proc (a, b) a*b+t; proc () t*a end proc end proc end proc";
        routineTesting(t, after);
    }

    /**
     * The innermost proc takes a parameter s that shares its name with the outer parameter, while
     * t and a still come from enclosing scopes.
     */
    public void testLOCALeight()
        throws IOException, Exception {

        t = "f*6#%\"sG6#%\"tG6\"F'f*6$%\"aG%\"bGF'F'F'" +
            "C$,&*&9$\"\"\"9%F0F0T#F0f*F#F'F'F'*(F2F0T&F0F/F0F'F'6&F&F2F*F/F'F'6$F&8$F'F'F'";
        after = "proc (s) local t; proc (a, b) a*b+t; proc (s) t*a*s end proc end proc end proc";
        routineTesting(t, after);
    }

    /**
     * A single product mixes two locals and the parameter, and it is expected to print in the
     * order t*y*s.
     */
    public void testLOCALnine()
        throws IOException, Exception {

        t = "f*6#%\"sG6$%\"tG%\"yG6\"F(*(8$\"\"\"8%F+9$F+F(F(F(";
        after = "proc (s) local t, y; t*y*s end proc";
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
        System.out.println("Number of dags is: " + numDags );
        
        // Only the printed form is compared, and assertTrue gives no diff, so a mismatch reports
        // just a failed assertion.
        assertTrue(expected.equals(DagBuilder.lPrint(dag)));
    }
}
