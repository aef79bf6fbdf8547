/*
 * JUnit 3 round-trip tests for expressions and procedures that use "not". routineTesting decodes
 * each input string into a Dag. It then asserts two things: DagBuilder.writeDotm re-encodes the
 * Dag to exactly the original string, and DagBuilder.lPrint gives exactly the expected text. Each
 * test method sets the shared fields t and after and hands them to routineTesting.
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

 public class NotDagFactoryTest extends TestCase {
    
    String t;
    String after;
	/**
	 * Constructor for NotDagFactoryTest.
	 */
    public NotDagFactoryTest(String arg0) {
        super(arg0);
    }
    
    public static void main(String [] args)
    {
        TestRunner.run(suite());
    }
    
    public static Test suite() {
            return new TestSuite(NotDagFactoryTest.class);
    }
    
	/*
	 * @see TestCase#setUp()
	 */
    protected void setUp() {
    }
    
    public void testNOTone() throws IOException, Exception {
            t = "6#4%\"mG";
            after = "not m";
            routineTesting(t, after);
    }
    public void testNOTtwo() throws IOException, Exception {
                 t = "6#4%\"sG";
                 after = "not s";
                 routineTesting(t, after);
     }
    public void testNOTthree() throws IOException, Exception {
                 // Here the expected text has no "not" at all, so the same path is checked on
                 // input whose printed form is a plain name.
                 t = "I\"nG6\"";
                 after = "n";
                 routineTesting(t, after);
     }
    public void testNOTfour() throws IOException, Exception {
                 // These cases build up nesting step by step; the expected texts fix where lPrint
                 // adds parentheses, such as around an "and" operand of "not".
                 t = "43%\"mG%\"nG";
                 after = "not (m and n)";
                 routineTesting(t, after);
     }
    public void testNOTfive() throws IOException, Exception {
                 t = "343%\"mG%\"nG%\"tG";
                 after = "not (m and n) and t";
                 routineTesting(t, after);
     }
    public void testNOTsix() throws IOException, Exception {
               	t = "4343%\"mG%\"nG%\"tG";
                 after = "not (not (m and n) and t)";
                 routineTesting(t, after);
     }
    public void testNOTseven() throws IOException, Exception {
                   t = "54343%\"mG%\"nG%\"tG%\"gG";
                  after = "not (not (m and n) and t) or g";
                 routineTesting(t, after);
     }
    public void testNOTeight() throws IOException, Exception {
                  	t = "45343%\"mG%\"nG%\"tG3%\"yG%\"gG";
                  after = "not (not (m and n) and t or y and g)";
                 routineTesting(t, after);
     }
    public void testNOTnine() throws IOException, Exception {
                  // These procedure cases put "not" inside return statements and if branches and
                  // print typed parameters such as "t::false".
                  t = "f*6$%\"hG%\"yG6#%\"gG6\"F(C$>8$%%trueG@%2\"\"!9$O4F+OF+F(F(F(";
                 after = "proc (h, y) local g; g := true; if 0 < h then return not g else return g end if end proc";
                 routineTesting(t, after);
     }
    public void testNOTten() throws IOException, Exception {
                 t = "f*6#'%\"tG%&falseG6$%\"hG%\"nG6\"F*C%>8$F&>8%%%trueG@%/9$F&4F-4F/F*F*F*";
                 after = "proc (t::false) local h, n; h := false; n := true; if t = false then not h else not n end if end proc";
                 routineTesting(t, after);
     }
 
  public void routineTesting(String dot,String description) throws IOException, Exception
  {
    byte[] bytes=null;
    bytes=dot.getBytes();
    
    Dag dag = DagBuilder.createDag(bytes, true);
    // The re-encoded string must equal the input byte for byte, so a change in how writeDotm
    // orders or formats its output fails here even if lPrint's text still matches.
    Assert.assertTrue(dot.equals( DagBuilder.writeDotm(dag)));
    
    // Runs only when the round trip above passed, because a failed assertion ends the test method.
    Assert.assertTrue(description.equals( DagBuilder.lPrint(dag)));
    
  }   
    
}
