/*
 * Checks that DagBuilder turns encoded dag images of tables, arrays and a procedure holding a
 * table into the expected printed text. Each test puts its input in t and its expected text in
 * after, then hands both to routineTesting. routineTesting builds a Dag from the input's bytes and
 * compares DagBuilder.lPrint against the expected string. Only the printed form is checked here:
 * the dag is not written back out and compared with the input.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.io.IOException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/** table and array tests */
public class TableDagFactoryTest extends TestCase {
	
	public TableDagFactoryTest(
		String name) {
			super(name);
	}

	public static void main(
		String[] args) {
			TestRunner.run(suite());
	}
		
	public static Test suite() {
		// The class is looked up by name on the first call and kept in dagTestClass, so later
		// calls build the suite from the cached Class.
		return new TestSuite(dagTestClass == null
			? (dagTestClass =
				classForName("com.tallezo.client.dag.tests.TableDagFactoryTest"))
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
		
	public void testTABLEone() throws IOException, Exception {
		t = "6#-%&TABLEG6#7%/\"\"\"\"#6/\"\"#%$redG/\"\"$%#PiG";
		after = "table([(1)=11,(2)=red,(3)=Pi])";
		routineTesting(t,after);
	}
	
	public void testTABLEtwo() throws IOException, Exception {
		t = "=6\"%&falseGE\\[l#\"\"\"\"#A\"\"#\"#U";
		// The spacing of the expected text is exact: this case expects "(1) = 22", while
		// testTABLEone expects "(1)=11" with no spaces.
		after = "table([(1) = 22, (2) = 42])";
		routineTesting(t,after);
	}
	
	public void testTABLEthree() throws IOException, Exception {
		t = "f*6\"F#F#F#-%&tableG6#7$\"#A\"#UF#F#F#";
		after = "proc () table([22, 42]) end proc";
		routineTesting(t,after);
	}
	
	public void testTABLEfour() throws IOException, Exception {
		t = "=%*symmetricG6$;\"\"\"\"\"#F%E\\[l$6$F&F&F&6$F'F'*$%\"xGF'6$F&F'F,";
		after = "array(symmetric,1 .. 2, 1 .. 2,[(1, 1)=1,(1, 2)=x,(2, 2)=x^2])";
		routineTesting(t,after);
	}
	
	public void testTABLEfive() throws IOException, Exception {
		t = "=6\"%&falseGE\\[l#%$sinG%$cosGF',$F&!\"\"";
		after = "table([(cos)=-sin,(sin)=cos])";
		routineTesting(t,after);
	}
	
	public void testTABLEsix() throws IOException, Exception {
		t = "=6\"%&falseGE\\[l\"%$sinG%$cosG";
		after = "table([(sin)=cos])";
		routineTesting(t,after);
	}
	
	public void testTABLEseven() throws IOException, Exception {
		t = "=6\"%&falseGE\\[l&\"\"\"/\"\"#\"#XF(/\"\"%\"#h\"\"$%\"hGF+%\"gG\"\"&Q'RowenaF#";
		after = "table([(1)=(2 = 45),(2)=(4 = 61),(3)=h,(4)=g,(5)=\"Rowena\"])";
		routineTesting(t,after);
	}	
	
	/**
	 * Create the Dag. 
	 * Test to make sure the printed output is correct.
	 */
	public void routineTesting(
		String input, String expected) throws IOException, Exception {
			// input.getBytes() encodes the string with the platform's default charset before the
			// bytes reach createDag.
			Dag dag = DagBuilder.createDag(input.getBytes(), true);
			// The equals check is exact, character for character, so any change in lPrint's
			// spacing, brackets or entry order fails the test.
			assertTrue(expected.equals(DagBuilder.lPrint(dag)));
	}
	
	static Class classForName(
		String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				// ClassNotFoundException is checked, so it is rethrown as NoClassDefFoundError, an
				// unchecked Error, which lets suite() declare no exceptions.
				throw new NoClassDefFoundError(ex.getMessage());
			}
	}
	
}
