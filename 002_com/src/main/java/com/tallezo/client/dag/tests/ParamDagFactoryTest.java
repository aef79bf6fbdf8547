/*
 * JUnit 3 round-trip tests for procedure parameters, including nested procedures, typed parameters
 * such as "a::y", and locals. routineTesting builds a Dag from each input string and prints its
 * length. It then asserts that writeDotm gives back the input exactly and that lPrint gives
 * exactly the expected text.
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

 public class ParamDagFactoryTest extends TestCase {
    
    String t;
    String after;
	/**
	 * Constructor for ParamDagFactoryTest.
	 */
    public ParamDagFactoryTest(String arg0) {
        super(arg0);
    }
    
    public static void main(String [] args)
    {
        TestRunner.run(suite());
    }
    
    public static Test suite() {
            return new TestSuite(ParamDagFactoryTest.class);
    }
    
	/*
	 * @see TestCase#setUp()
	 */
    protected void setUp() {
    }
    
    public void testPARAMone() throws IOException, Exception {
            t = "f*6$%\"aG%\"bG6\"F&F&*&9$\"\"\"9%F)F&F&F&";
            after = "proc (a, b) a*b end proc";
            routineTesting(t, after);
    }
    public void testPARAMtwo() throws IOException, Exception {
                 // The expected text has a procedure nested inside another whose parameters have
                 // the same names, so both parameter lists must print in full.
                 t = "f*6$%\"aG%\"bG6\"F&F&f*F#F&F&F&*&9$\"\"\"9%F*F&F&F&F&F&F&";
                 after = "proc (a, b) proc (a, b) a*b end proc end proc";
                 routineTesting(t, after);
     }
    public void testPARAMthree() throws IOException, Exception {
                 t = "f*6$'%\"aG%\"yG'%\"bGF&6\"F)F)f*6$'F%%(integerG'F(F-F)F)F)*&9$\"\"\"9%F1F)F)F)F)F)F)";
                 after = "proc (a::y, b::y) proc (a::integer, b::integer) a*b end proc end proc";
                 routineTesting(t, after);
     }
    public void testPARAMfour() throws IOException, Exception {
                 // A local shares the name y with the parameters' type, and the expected text
                 // keeps "local y" and the "a::y" annotations apart.
                 t = "f*6$'%\"aG%\"yG'%\"bGF&6#F&6\"F**(8$\"\"\"9$F-9%F-F*F*F*";
                 after = "proc (a::y, b::y) local y; y*a*b end proc";
                 routineTesting(t, after);
     }
    public void testPARAMfive() throws IOException, Exception {
                 // In this body "a::String" appears as a statement, not as a parameter
                 // declaration, so the same "::" form is printed in two places.
                 t = "f*6$'%\"aG%\"yG'%\"bGF&6\"F)F)C$'9$%'StringG'9%F-F)F)F)";
                 after = "proc (a::y, b::y) a::String; b::String end proc";
                 routineTesting(t, after);
     }
 
  public void routineTesting(String dot,String description) throws IOException, Exception
  {
    byte[] bytes=null;
    int length;
    bytes=dot.getBytes();
    
    Dag dag = DagBuilder.createDag(bytes, true);
    // The length is printed for inspection only; no assertion checks it.
    length = dag.getLength();
    System.out.println(" Number of dags is: " + length);
    // If the round trip fails, the lPrint comparison below never runs.
    Assert.assertTrue(dot.equals( DagBuilder.writeDotm(dag)));
    
    Assert.assertTrue(description.equals( DagBuilder.lPrint(dag)));
  }   
    
}
