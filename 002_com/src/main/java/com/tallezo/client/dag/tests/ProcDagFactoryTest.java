/*
 * JUnit 3 test for an assignment of a procedure whose body is a "use" block that binds operators
 * to named functions. routineTesting builds a Dag from the input string's bytes and asserts that
 * lPrint gives exactly the expected text. It does not compare writeDotm output.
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

 public class ProcDagFactoryTest extends TestCase {
    
    String t;
    String after;
	/**
	 * Constructor for ProcDagFactoryTest.
	 */
    public ProcDagFactoryTest(String arg0) {
        super(arg0);
    }
    
    public static void main(String [] args)
    {
        TestRunner.run(suite());
    }
    
    public static Test suite() {
            return new TestSuite(ProcDagFactoryTest.class);
    }
    
	/*
	 * @see TestCase#setUp()
	 */
    protected void setUp() {
    }
    
    public void testPROCfive() throws IOException, Exception {
            // The expected text differs in layout from the other procedure tests: "proc( a, b )"
            // has inner spaces, backquoted operator names, and a trailing semicolon after "end
            // proc".
            t = "6#>I\"pG6\"f*6$I\"aGF%I\"bGF%F%F%F%-I$MulGF%6$-F+6$-F+6$9$9%-I$AddGF%F0-I$InvGF%6#-F46$F1-I$NegGF%6#F2F%F%F%";
            after = "p := proc( a, b ) use `*` = Mul, `/` = Inv, `+` = Add, `-` = Neg in a*b*(a + b)/(a - b) end use end proc;";
            routineTesting(t, after);
    }
 
  public void routineTesting(String dot,String description) throws IOException, Exception
  {
    byte[] bytes=null;
    bytes=dot.getBytes();
    
    
    Dag dag = DagBuilder.createDag(bytes, true);
    // An exact string match, so every space and backquote in the expected text counts.
    Assert.assertTrue(description.equals( DagBuilder.lPrint(dag)));
  }   
    
}
