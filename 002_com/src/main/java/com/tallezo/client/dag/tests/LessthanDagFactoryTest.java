package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Round-trip tests for less-than relations. Each case parses a dotm string, writes it back, and
 * also checks the linear print.
 */
public class LessthanDagFactoryTest extends TestCase {

    /**
     * t and after are set by each test before use. JUnit makes a fresh instance per test method,
     * so no value carries over from one test to another.
     */
    String t;
    String after;

    public LessthanDagFactoryTest(String name) {
        super(name);
    }

    public static void main(String args[]) {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(LessthanDagFactoryTest.class);
    }

    // The following performs set-up of the tests
    protected void setUp() {
    }

    // Test assignment of a comparison of 2 unknowns
    public void testLESSTHANone() throws java.io.IOException, Exception {
        t = "6#>%\"eG2%\"aG%\"bG";
        after = "e:=a < b";
        this.routineTesting(t, after);
    }

    // Test cases where no e is returned and there is no assignment implicit in
    // the Lessthan relation
    public void testLESSTHANtwo() throws java.io.IOException, Exception {
        t = "6#2%\"aG%\"bG";
        after = "a < b";
        this.routineTesting(t, after);
    }

    // Test case of a plain assignment between 2 variables
    public void testLESSTHANthree() throws java.io.IOException, Exception {
        t = "6#>%\"fG%\"gG";
        after = "f:=g";
        this.routineTesting(t, after);
    }

    // Test a case with assignment operator for a lessthan comparison
    public void testLESSTHANfour() throws java.io.IOException, Exception {
        t = "6#>%\"zG2\"\"$%\"sG";
        after = "z:=3 < s";
        this.routineTesting(t, after);
    }

    // Confirm functional behaviour for multiple comparisons
    public void testLESSTHANfive() throws java.io.IOException, Exception {
        t = "6#>%$eqsG<%2%#a1G%#b1G2%#a2G%#b2G2%#a3G%#b3G";
        after = "eqs:={a1 < b1, a2 < b2, a3 < b3}";
        this.routineTesting(t, after);
    }

    // Relation of comparison between 2 expressions of unknowns
    public void testLESSTHANsix() throws java.io.IOException, Exception {
        t = "2,&*&%\"aG\"\"\"%\"bGF&F&%\"uG!\")F'";
        after = "a*b-8*u < b";
        this.routineTesting(t, after);
    }

    // Relation of comparison between expression of unknowns and expression of
    // unknowns raised to higher powers
    public void testLESSTHANseven() throws java.io.IOException, Exception {
        t = "2,&*&%\"aG\"\"\"%\"bGF&F&%\"uG!\")*(F'\"\"#%\"cGF&%\"yGF&";
        after = "a*b-8*u < b^2*c*y";
        this.routineTesting(t, after);
    }

    // Test the use of a proc with unknowns in its context and the use of a
    // comparison between these unknowns
    public void testLESSTHANeight() throws java.io.IOException, Exception {
        t = "f*6$%\"aG%\"bG6\"F&F&O29$9%F&F&F&";
        after = "proc (a, b) return a < b end proc";
        this.routineTesting(t, after);
    }

    // Test the use of locals and return with a comparison between two of these
    // locals
    public void testLESSTHANnine() throws java.io.IOException, Exception {
        t = "f*6$%\"aG%\"bG6$%\"tG%\"yG6\"F)O6$29$8$29%8%F)F)F)";
        after = "proc (a, b) local t, y; return a < t, b < y end proc";
        this.routineTesting(t, after);
    }

    // Test comparisons from cases of nested procedures using proc unknowns,
    // proc objects
    public void testLESSTHANten() throws java.io.IOException, Exception {
        t = "f*6$%\"aG%\"bG6$%\"tG%\"yG6\"F)C$f*F)F)F)F)O2T$T%F)F)6&F$9$F'8$O29%8%F)F)F)";
        after = "proc (a, b) local t, y; proc () return a < t end proc; return b < y end proc";
        this.routineTesting(t, after);
    }

    // Comparison between two boolean values
    public void testLESSTHANeleven() throws java.io.IOException, Exception {
        t = "2%%trueG%&falseG";
        after = "true < false";
        this.routineTesting(t, after);
    }

    // Comparisons in the branches and conditions of an if/elif/else
    public void testLESSTHANtwelve() throws java.io.IOException, Exception {
        t = "f*6$%\"iG%\"oG6\"F&F&@'2%\"tG\"\"!2F)9%29$F,F-2F)F.F&6#F)F&";
        after = "proc (i, o) global t; if t < 0 then t < o elif i < o then i < o else t < i end if end proc";
        this.routineTesting(t, after);
    }

    // Lessthan as an if condition choosing between string outputs
    public void testLESSTHANthirteen() throws java.io.IOException, Exception {
        t = "f*6#%\"yG6\"F%F%@%29$%\"oG-%&printG6#Q$YesF%-F+6#Q#NoF%F%F%F%";
        after = "proc (y) if y < o then print(\"Yes\") else print(\"No\") end if end proc";
        this.routineTesting(t, after);
    }

    // Test scoping issue of comparisons of these unknowns
    public void testLESSTHANfourteen() throws java.io.IOException, Exception {
        t = "f*6\"6$%\"gG%\"tGF#F#@'28$%\"yGOF(28%%\"uGOF,O32F*F)2F.F-F#6$F*F.F#";
        after = "proc () local g, t; global y, u; if g < y then return g < y elif t < u then return t < u else return y < g and u < t end if end proc";
        this.routineTesting(t, after);
    }

    // Test for left hand associative rule
    public void testLESSTHANfifteen() throws java.io.IOException, Exception {
        t = "22%\"uG%\"iG%\"yG";
        after = "(u < i) < y";
        // lPrint must keep the parentheses around a comparison used as the left operand, or the
        // exact match fails.
        this.routineTesting(t, after);
    }

    // Test a nested comparison as right operand in an if condition
    public void testLESSTHANsixteen() throws java.io.IOException, Exception {
        t = "f*6$%\"iG%\"oG6\"F&F&@$2%\"tG2\"\"!9$2F)9%F&6#F)F&";
        after = "proc (i, o) global t; if t < (0 < i) then t < o end if end proc";
        this.routineTesting(t, after);
    }

    // Test comparison of two parenthesized comparisons
    public void testLESSTHANseventeen() throws java.io.IOException, Exception {
        t = "22%\"uG%\"iG2%\"yG%\"pG";
        // Both operands are comparisons here, so both must come back parenthesised.
        after = "(u < i) < (y < p)";
        this.routineTesting(t, after);
    }

    // Test for chained comparison statement
    public void testLESSTHANeighteen() throws java.io.IOException, Exception {
        t = "322,&%\"uG\"\"\"%\"pG!\"\",&%\"iGF'%\"yGF)\"\"!22F%\"\"%F-";
        // The expected text follows the printer's spacing: no spaces around + and -, but spaces
        // around < and the logical operators.
        after = "(u-p < i-y) < 0 and (u-p < 4) < 0";
        this.routineTesting(t, after);
    }

    // Test similar structure to previous
    public void testLESSTHANnineteen() throws java.io.IOException, Exception {
        t = "522,&%\"uG\"\"\"%\"pG!\"\",&%\"iGF'%\"yGF)\"\"!322F%\"\"%F-2,&%\"jGF'%\"kGF)F-";
        after = "(u-p < i-y) < 0 or (u-p < 4) < 0 and j-k < 0";
        this.routineTesting(t, after);
    }

    /**
     * Both checks are exact string equality, so any change in spacing or operand order fails.
     * assertTrue shows no diff when it fails.
     */
    public void routineTesting(String input, String expected)
        throws IOException, Exception {
        Dag dag = null;
        byte[] tBytes;
        // getBytes uses the platform default charset. Every input here is ASCII, so the bytes
        // match the characters one to one.
        tBytes = input.getBytes();
        dag = DagBuilder.createDag(tBytes, true);
        // The dag count is only printed for inspection and is never asserted.
        int numDags = dag.getLength();
        System.out.println(" Number of dags is: " + numDags);
        // test the routines that write the dag back out
        assertTrue(input.equals(DagBuilder.writeDotm(dag)));
        assertTrue(expected.equals(DagBuilder.lPrint(dag)));
    }
}
