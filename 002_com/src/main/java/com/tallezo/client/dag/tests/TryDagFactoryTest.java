package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Tests try statements with catch and finally parts. Each input must survive a round trip and
 * print as the expected text.
 */
public class TryDagFactoryTest extends TestCase {
	
	public TryDagFactoryTest(
		String name) {
			super(name);
	}
	
	public static void main(
		String[] args) {
			TestRunner.run(suite());
	}
	
	public static Test suite() {
		return new TestSuite(dagTestClass == null
			? (dagTestClass =
				classForName("com.tallezo.client.dag.tests.TryDagFactoryTest"))
			: dagTestClass);
	}
	
	/** initial string made up of lower level dag image */
	String t;
	
	/** the string we expect to see after parsing and writing */
	String after;

	/** cached class of this test, looked up lazily in suite() */
	static Class dagTestClass;
	
	protected void setUp() {
	}
	
	/** catch with a "FAIL" string and an empty body */
	public void testTRYone() throws IOException, Exception {
		t = "f*6\"F#F#F#Z%%&helloGQ%FAILF#F#F#F#F#";
		after = "proc () try hello catch \"FAIL\": NULL end try end proc";
		routineTesting(t,after);
	}
	
	/** catch without a string */
	public void testTRYtwo() throws IOException, Exception {
		t = "f*6\"F#F#F#Z%%&helloGF#%%FAILGF#F#F#";
		after = "proc () try hello catch: FAIL end try end proc";
		routineTesting(t,after);
	}
	
	/** assignments in both the try and the catch */
	public void testTRYthree() throws IOException, Exception {
		t = "f*6\"6#%'resultGF#F#Z%>8$-%(MethodAG6$%\"fG%\"xGQ%FAILF#>F(-%(MethodBGF+F#F#F#";
		after = "proc () local result; try result := MethodA(f,x) catch \"FAIL\": result := MethodB(f,x) end try end proc";
		routineTesting(t,after);
	}
	
	/** a while loop inside the try, with a finally */
	public void testTRYfour() throws IOException, Exception {
		t = "f*6\"6#%%lineGF#F#C$-%&fopenG6%Q'myfileF#%%TEXTG%%READGZ$C$>8$-%)readlineG6#%\"fG?(F#\"\"\"F6F#0F0\"\"!C$-%6ProcessContentsOfLineG6#F0>F0F1-%'fcloseGF3F#F#F#";
		// The expected text has two spaces before "while". The comparison is exact, so that
		// spacing is part of what lPrint must produce.
		after = "proc () local line; fopen(\"myfile\",TEXT,READ); try line := readline(f);  while line <> 0 do ProcessContentsOfLine(line); line := readline(f) end do finally fclose(f) end try end proc";
		routineTesting(t,after);
	}
	
	/** a for loop inside the try, with a catch and a finally */
	public void testTRYfive() throws IOException, Exception {
		t = "f*6\"6#%\"iGF#F#C$-%&fopenG6%Q'myfileF#%%TEXTG%&WRITEGZ&?(8$\"\"\"F0\"$+\"%%trueG-%(fprintfG6&%\"fGQ1Result~%d~is~%q|+F#F/-%1ComputeSomethingG6#F/F#C$-F46%F6Q:Something~went~wrong:~%q|+F#%.lastexceptionGYF#-%'fcloseG6#F6F#F#F#";
		// Each "\n" in the expected literal is a real newline character, so the lPrint output must
		// contain a newline inside each format string.
		after = "proc () local i; fopen(\"myfile\",TEXT,WRITE); try for i to 100 do fprintf(f,\"Result %d is %q\n\",i,ComputeSomething(i)) end do catch: fprintf(f,\"Something went wrong: %q\n\",lastexception); error finally fclose(f) end try end proc";
		routineTesting(t,after);
	}
	
	/**
	 * Create the Dag, write the Dag. 
	 * Test to make sure the outputs are correct.
	 */
	public void routineTesting(
		String input, String expected) throws IOException, Exception {
			Dag dag = DagBuilder.createDag(input.getBytes(), true);
			int length = dag.getLength(); 
			// The length is only printed for inspection, and nothing asserts on it.
			System.out.println("Number of dags is: " + length);
			// Writing the dag back must reproduce the input exactly.
			assertTrue(input.equals(DagBuilder.writeDotm(dag)));
			// lPrint must then match the expected text character for character.
			assertTrue(expected.equals(DagBuilder.lPrint(dag)));
	}
	
	static Class classForName(
		String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				// The checked exception is turned into an error so suite() needs no throws clause.
				throw new NoClassDefFoundError(ex.getMessage());
			}
	}	

}
