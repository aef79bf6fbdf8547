/*
 * JUnit 3 tests checking how procedures containing "next" are rebuilt and printed. Each test
 * method puts an encoded input string in t and the expected printed text in after, then calls
 * routineTesting. routineTesting turns the string into bytes, builds a Dag with
 * DagBuilder.createDag, prints the Dag's length and asserts that DagBuilder.lPrint gives exactly
 * the expected text. JUnit 3 makes a new instance for each test method, so the shared fields t and
 * after never carry values from one test to the next.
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

 public class NextDagFactoryTest extends TestCase {
    
    /**
     * Scratch fields that each test overwrites before calling routineTesting; nothing else reads
     * them.
     */
    String t;
    String after;
	/**
	 * Constructor for NextDagFactoryTest.
	 */
    public NextDagFactoryTest(String arg0) {
        super(arg0);
    }
    
    public static void main(String [] args)
    {
        // Runs every test from the command line through the text runner, which prints results to
        // the console.
        TestRunner.run(suite());
    }
    
    public static Test suite() {
            // TestSuite finds every public no-argument method whose name starts with "test" by
            // reflection, so adding a test needs only a new method.
            return new TestSuite(NextDagFactoryTest.class);
    }
    
	/*
	 * @see TestCase#setUp()
	 */
    protected void setUp() {
    }
    
    /**
     * Expected strings are compared character for character, so spacing and keywords such as "end
     * proc" must match lPrint's output exactly.
     */
    public void testNEXTone() throws IOException, Exception {
            t = "f*6\"F#F#F#\\F#F#F#";
            after = "proc () next end proc";
            routineTesting(t, after);
    }
    public void testNEXTtwo() throws IOException, Exception {
                 t = "f*6%%\"tG%\"kG%\"dG6$%\"mG%\"nG6\"F*@$2%\"jG\"\"*C$\\/%\"iG,&F2\"\"\"\"\"$F4F*F*F*";
                 after = "proc (t, k, d) local m, n; if j < 9 then next; i = i+3 end if end proc";
                 routineTesting(t, after);
     }
    public void testNEXTthree() throws IOException, Exception {
                 t = "f*6\"F#F#F#@&2%\"cG\"\"&C$\\%&test1G2F'F&%&test2GF#F#F#";
                 after = "proc () if c < 5 then next; test1 elif 5 < c then test2 end if end proc";
                 routineTesting(t, after);
     }
    public void testNEXTfour() throws IOException, Exception {
                 t = "f*6$%\"aG%\"bG6#%\"iG6\"F(@$2%\"cG\"\"&\\F(F(F(";
                 after = "proc (a, b) local i; if c < 5 then next end if end proc";
                 routineTesting(t, after);
     }
    public void testNEXTfive() throws IOException, Exception {
                 t = "f*6%%\"tG%\"uG%\"mG6\"F'F'C$\\DF'F'F'";
                 after = "proc (t, u, m) next; quit end proc";
                 routineTesting(t, after);
     }
    public void testNEXTsix() throws IOException, Exception {
                 t = "f*6#%\"tG6#%\"iG6\"F'\\6#Q,Hello~WorldF'F'F'";
                 after = "proc (t) local i; description \"Hello World\"; next end proc";
                 routineTesting(t, after);
     }
    public void testNEXTseven() throws IOException, Exception {
                 t = "f*6\"6#%\"iGF#F#C&\\D%$heyG%%whatGF#F#F#";
                 after = "proc () local i; next; quit; hey; what end proc";
                 routineTesting(t, after);
     }
    public void testNEXTeight() throws IOException, Exception {
                 t = "f*6\"F#F#F#@$%*somethingG\\F#F#F#";
                 after = "proc () if something then next end if end proc";
                 routineTesting(t, after);
     }
    public void testNEXTnine() throws IOException, Exception {
                 t = "f*6\"F#F#F#C%\\[F%F#F#F#";
                 after = "proc () next; break; next end proc";
                 routineTesting(t, after);
     }
    /**
     * The expected text shows a "for ... do ... end do" loop, so this test also checks how lPrint
     * prints the loop around "next".
     */
    public void testNEXTten() throws IOException, Exception {
                 t = "f*6\"6#%\"iGF#F#?(8$\"\"!\"\"\"\"#5%%trueG\\F#F#F#";
                 after = "proc () local i; for i from 0 to 10 do next end do end proc";
                 routineTesting(t, after);
     }
    public void testNEXTeleven() throws IOException, Exception {
                 t = "f*6%%\"yG%\"uG%\"tG6\"F'F'C%@%/9%9&\\C$F-[F-DF'F'F'";
                 after = "proc (y, u, t) if u = t then next else next; break end if; next; quit end proc";
                 routineTesting(t, after);
     }
 
  public void routineTesting(String dot,String description) throws IOException, Exception
  {
    byte[] bytes=null;
    int length;
    // The inputs hold only ASCII characters, so any ASCII-compatible default charset yields the
    // same bytes.
    bytes=dot.getBytes();
    
    Dag dag = DagBuilder.createDag(bytes, true);
    length = dag.getLength();
    // The length is printed for inspection only; no assertion depends on it.
    System.out.println("Number of dags is: " + length);
    // assertTrue with equals reports only a bare failure, not the two strings, so print lPrint's
    // result when diagnosing a mismatch.
    Assert.assertTrue(description.equals( DagBuilder.lPrint(dag)));
    
    
  }   
    
}
