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
 * Each case here is checked in both directions. Re-encoding with writeDotm must reproduce the
 * input exactly, and then lPrint must give the expected text.
 */
public class RangeDagFactoryTest extends TestCase {

    String t;
    String after;

    public RangeDagFactoryTest(String arg0) {
        super(arg0);
    }

    public static void main(String[] args) {
        TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(RangeDagFactoryTest.class);
    }

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() {
    }

    /**
     * Child: 1 .. 3
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testRANGEone() throws IOException, Exception {
        t = "f*6\"F#F#F#-%\"$G6#;\"\"\"\"\"$F#F#F#";
        // Ranges are expected to print with a space on each side of "..", and a non-name callee is
        // shown in backquotes.
        after = "proc () `$`(1 .. 3) end proc";
        this.routineTesting(t, after);
    }

    /**
     * Sibling: a .. f
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testRANGEtwo() throws IOException, Exception {
        t = ";%\"aG%\"fG";
        after = "a .. f";
        this.routineTesting(t, after);
    }

    /**
     * Child of a Call: 1 .. 3
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testRANGEthree() throws IOException, Exception {
        t = "f*6\"F#F#F#-%$catG6$\"\"\";F'\"\"$F#F#F#";
        after = "proc () cat(1,1 .. 3) end proc";
        this.routineTesting(t, after);
    }

    /**
     * 1 .. 3 : inside a call in an assignment statement
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testRANGEfour() throws IOException, Exception {
        t = "f*6#%\"fG6\"F%F%>9$-%$catG6$\"\"\";F+\"\"$F%F%F%";
        after = "proc (f) f := cat(1,1 .. 3) end proc";
        this.routineTesting(t, after);
    }

    /**
     * a .. g
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testRANGEfive() throws IOException, Exception {
        t = "f*6$%\"aG%\"gG6\"F&F&-%$catG6$9$;F*9%F&F&F&";
        after = "proc (a, g) cat(a,a .. g) end proc";
        this.routineTesting(t, after);
    }

    /**
     * 1 .. 10 and -5 .. -10
     * 
     * @throws IOException
     * @throws Exception
     *  
     */
    public void testRANGEsix() throws IOException, Exception {
        t = "f*6$%\"aG%\"bG6\"F&F&C$>9$;\"\"\"\"#5>9%;!\"&!#5F&F&F&";
        // A range whose lower bound exceeds its upper bound, -5 .. -10, is expected to print as
        // written, not reordered.
        after = "proc (a, b) a := 1 .. 10; b := -5 .. -10 end proc";
        this.routineTesting(t, after);
    }

    /**
     * 2 .. 9
     * 
     * @throws IOException
     * @throws Exception
     */
    public void testRANGEseven() throws IOException, Exception {
        t = ";\"\"#\"\"*";
        after = "2 .. 9";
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
        dag = DagBuilder.createDag(input.getBytes(), true);
        // This check runs first, so a re-encoding mismatch fails the test before the printed form
        // is compared.
        Assert.assertTrue(input.equals(DagBuilder.writeDotm(dag)));
        Assert.assertTrue(expected.equals(DagBuilder.lPrint(dag)));
    }

}
