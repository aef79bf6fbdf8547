/*
 * JUnit 3 round-trip tests for the not-equal operator, used alone and inside assignments, sets,
 * arithmetic, procedures and if/elif branches. Each test sets field t to an encoded input and
 * after to its expected printed form, then calls routineTesting. That helper builds a Dag with
 * DagBuilder.createDag and prints its length to standard output. It then asserts that writeDotm
 * returns the input unchanged and that lPrint returns the expected text exactly.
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

public class InequatDagFactoryTest extends TestCase {

	/**
	 * Per-test input and expected text; JUnit creates a fresh instance for each test method, so
	 * these fields do not leak between tests.
	 */
	String t, after;

	public InequatDagFactoryTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(InequatDagFactoryTest.suite());
	}

	public static Test suite() {
		return new TestSuite(InequatDagFactoryTest.class);
	}

	/**
	 * No shared fixture is needed, because each test supplies all of its data through
	 * routineTesting.
	 */
	protected void setUp() {
	}

	public void testINEQUATone() throws IOException, Exception {
		t = "6#>%\"eG0%\"aG%\"bG"; // a<>b
		after = "e:=a <> b";
		this.routineTesting(t, after);
	}

	public void testINEQUATtwo() throws IOException, Exception {
		t = "6#>%\"fG%\"gG"; // g
		after = "f:=g";
		this.routineTesting(t, after);
	}

	public void testINEQUATthree() throws IOException, Exception {
		t = "6#>%\"zG0\"\"$%\"sG"; // 3<>s
		after = "z:=3 <> s";
		this.routineTesting(t, after);
	}

	public void testINEQUATfour() throws IOException, Exception {
		// The expected text prints the set in brace form, with its elements in the same order as
		// the input: a1, a2, a3.
		t = "6#>%$eqsG<%0%#a1G%#b1G0%#a2G%#b2G0%#a3G%#b3G"; // (a1<>b1,
															// a2<>b2, a3<>b3)
		after = "eqs:={a1 <> b1, a2 <> b2, a3 <> b3}";
		this.routineTesting(t, after);
	}

	public void testINEQUATfive() throws IOException, Exception {
		t = "6#0%\"aG%\"bG";                    // a<>b
		after = "a <> b";
		this.routineTesting(t, after);
	}

	public void testINEQUATsix() throws IOException, Exception {
		t = "0,&*&%\"aG\"\"\"%\"bGF&F&%\"uG!\")F'";   // a*b-8*u<>b
		after = "a*b-8*u <> b";
		this.routineTesting(t, after);
	}

	public void testINEQUATseven() throws IOException, Exception {
		t = "0,&*&%\"aG\"\"\"%\"bGF&F&%\"uG!\")*(F'\"\"#%\"cGF&%\"yGF&";  // a*b-8*u<>b^2*c*y   
		after = "a*b-8*u <> b^2*c*y";
		this.routineTesting(t, after);
	}

	public void testINEQUATeight() throws IOException, Exception {
		t = "f*6$%\"aG%\"bG6\"F&F&O09$9%F&F&F&";  // proc(a, b) return a <>b  end proc
		after = "proc (a, b) return a <> b end proc";
		this.routineTesting(t, after);
	}

	public void testINEQUATnine() throws IOException, Exception {
		t = "f*6$%\"aG%\"bG6$%\"tG%\"yG6\"F)O6$09$8$09%8%F)F)F)";  // proc(a, b) local
																	// t, y;
																	// return
																	// a<>t,
																	// b<>y end
																	// proc
		after = "proc (a, b) local t, y; return a <> t, b <> y end proc";
		this.routineTesting(t, after);
	}


	/**
	 * Nests one procedure inside another; the expected text shows the inner proc printed inline,
	 * before the outer procedure's return.
	 */
	public void testINEQUATten() throws IOException, Exception {
		t = "f*6$%\"aG%\"bG6$%\"tG%\"yG6\"F)C$f*F)F)F)F)O0T$T%F)F)6&F$9$F'8$O09%8%F)F)F)";
		// proc(a, b) local t, y; proc() return a <> t end proc; return b <> y
		// end proc
		after = "proc (a, b) local t, y; proc () return a <> t end proc; return b <> y end proc";
		this.routineTesting(t, after);
	}

	public void testINEQUATeleven() throws IOException, Exception {
		t = "0%%trueG%&falseG";                // true <> false
		after = "true <> false";
		this.routineTesting(t, after);
	}

	public void testINEQUATtwelve() throws IOException, Exception {
		t = "f*6$%\"iG%\"oG6\"F&F&@'2\"\"!%\"tG0F*9%2F,9$0F.F,0F*F.F&6#F*F&";  
		// proc(i, o) global t;if 0<t then t<>o elif o<i then 
		// i<>o else t<>i end if end proc
		after = "proc (i, o) global t; if 0 < t then t <> o elif o < i then i <> o else t <> i end if end proc";
		this.routineTesting(t, after);
	}
	
	
	/**
	 * Builds the Dag, reports its size, then checks both writers; the writeDotm comparison runs
	 * first, so a serialisation mismatch stops the test before lPrint is checked.
	 */
	public void routineTesting(String dagText, String printed) throws IOException, Exception {
		Dag dag = null;
		dag = DagBuilder.createDag(dagText.getBytes(), true);
		// The value of getLength is only logged here, not asserted, so a change in node count
		// alone does not fail any test.
		int length = dag.getLength();
		System.out.println(" Number of dags is: " + length);
		Assert.assertTrue(dagText.equals(DagBuilder.writeDotm(dag)));
		Assert.assertTrue(printed.equals(DagBuilder.lPrint(dag)));
	}

}
