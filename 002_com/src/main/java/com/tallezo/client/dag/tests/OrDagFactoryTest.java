/*
 * JUnit 3 round-trip tests for "or" expressions, mixed with "and", "not" and "xor", and for
 * procedures using them. Each test stores an input string and expected text, then calls
 * routineTesting. routineTesting builds a Dag from the input's bytes and asserts that writeDotm
 * reproduces the input exactly. It then asserts that lPrint gives exactly the expected text.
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

 public class OrDagFactoryTest extends TestCase {
    
    String t;
    String after;
	/**
	 * Constructor for OrDagFactoryTest.
	 */
    public OrDagFactoryTest(String arg0) {
        super(arg0);
    }
    
    public static void main(String [] args)
    {
        TestRunner.run(suite());
    }
    
    public static Test suite() {
            return new TestSuite(OrDagFactoryTest.class);
    }
    
	/*
	 * @see TestCase#setUp()
	 */
    protected void setUp() {
    }
    
    public void testORone() throws IOException, Exception {
            t = "6#5%\"aG%\"bG";
            after = "a or b";
            routineTesting(t, after);
    }
    /**
     * Expected output is a bare name, so this checks the round trip on input that prints with no
     * operator.
     */
    public void testORtwo() throws IOException, Exception {
                 t = "6#%\"xG";
                 after = "x";
                 routineTesting(t, after);
     }
    public void testORthree() throws IOException, Exception {
                 t = "55%\"aG%\"bG%\"cG";
                 after = "a or b or c";
                 routineTesting(t, after);
     }
    public void testORfour() throws IOException, Exception {
                 t = "555%\"aG%\"bG%\"cG4%\"dG";
                 after = "a or b or c or not d";
                 routineTesting(t, after);
     }
    /**
     * The expected text fixes lPrint's precedence: "or" groups inside "and" need parentheses,
     * while "not c" inside "or" does not.
     */
    public void testORfive() throws IOException, Exception {
               	t = "355%\"aG%\"bG4%\"cG5F%%\"dG";
                 after = "(a or b or not c) and (a or d)";
                 routineTesting(t, after);
     }
    /**
     * This case adds "xor", and the expected text shows it printed in the same parenthesized group
     * as the surrounding "or".
     */
    public void testORsix() throws IOException, Exception {
                   t = "3g5%\"aG%\"bG4%\"cGg5F%%\"dG4%\"fG";
                  after = "(a or b xor not c) and (a or d xor not g)";
                 routineTesting(t, after);
     }
    /**
     * Only "and" appears in the expected output, so this case exercises the shared path without
     * any "or".
     */
    public void testORseven() throws IOException, Exception {
                  	t = "3%\"iG%\"tG";
                  after = "i and t";
                 routineTesting(t, after);
     }
    public void testOReight() throws IOException, Exception {
                  t = "f*6#'%\"tG%&falseG6$%\"hG%\"nG6\"F*C%>8$F&>8%%%trueG@%/9$F&>F/5F/F->F-4F5F*F*F*";
                 after = "proc (t::false) local h, n; h := false; n := true; if t = false then n := n or h else h := not (n or h) end if end proc";
                 routineTesting(t, after);
     }
    public void testORnine() throws IOException, Exception {
                 t = "f*6$%\"yG%\"hG6$%\"tG%\"gG6\"F)@%2\"\"!9$O58$8%O4F/F)F)F)";
                 after = "proc (y, h) local t, g; if 0 < y then return t or g else return not (t or g) end if end proc";
                 routineTesting(t, after);
     }
    public void testORten() throws IOException, Exception {
                 // Covers an if/elif/else procedure with typed locals such as "t::boolean", where
                 // one branch prints "return" and one does not.
                 t = "f*6$%\"yG%\"hG6$'%\"tG%(booleanG'%\"gGF)6\"F,@'/9$\"\"&O58$8%/9%F055F6F4F3O4F2F,F,F,";
                 after = "proc (y, h) local t::boolean, g::boolean; if y = 5 then return t or g elif h = 5 then h or g or t else return not (t or g) end if end proc";
                 routineTesting(t, after);
     }
 
  public void routineTesting(String dot,String description) throws IOException, Exception
  {
    byte[] bytes=null;
    bytes=dot.getBytes();
    
    Dag dag = DagBuilder.createDag(bytes, true);
    // Checked first: a Dag that re-encodes differently fails here before its printed form is
    // compared.
    Assert.assertTrue(dot.equals( DagBuilder.writeDotm(dag)));
    
    // Any difference in spacing or parentheses between lPrint's output and the expected text fails
    // this assertion.
    Assert.assertTrue(description.equals( DagBuilder.lPrint(dag)));
    
  }   
    
}
