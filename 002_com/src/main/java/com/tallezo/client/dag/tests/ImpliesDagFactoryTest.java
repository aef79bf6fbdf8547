/*
 * JUnit 3 round-trip tests for expressions built with implies. Each test method puts an encoded
 * input into field t and its expected printed form into after, then calls routineTesting. That
 * helper builds a Dag from the input bytes with DagBuilder.createDag. It then asserts that
 * DagBuilder.writeDotm gives back the identical text and that DagBuilder.lPrint gives exactly the
 * expected string, spaces and parentheses included. suite and main let the class run on its own
 * under the JUnit text runner.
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

public class ImpliesDagFactoryTest extends TestCase {
	
	/**
	 * Scratch fields reused by every test method; JUnit 3 builds a new instance for each test
	 * method, so these values never carry over from one test to another.
	 */
	String t, after;


	public ImpliesDagFactoryTest(String name) {
		super(name);
	}
	
	public static void main(String[] args) {
		TestRunner.run(ImpliesDagFactoryTest.suite());
	}

	/**
	 * TestSuite finds, by reflection, every public no-argument method whose name begins with test,
	 * and runs each on its own instance.
	 */
	public static Test suite() {
		return new TestSuite(ImpliesDagFactoryTest.class);
	}

	protected void setUp() {
	}


	public void testIMPLIESone() throws IOException, Exception {
		t = "6#h%\"aG%\"bG"; 	            // a implies b
		after = "a implies b";
		this.routineTesting(t, after);
	}
	
	public void testIMPLIEStwo() throws IOException, Exception {
		t = "6#h%\"xGF$";               // x implies x
		after = "x implies x";
		this.routineTesting(t, after);
	}
	
	public void testIMPLIESthree() throws IOException, Exception {
		t = "hh%\"aG%\"bG%\"cG";        // a implies b implies c
		// The expected output wraps the nested left implication in parentheses, so the printer's
		// grouping is part of what this test checks.
		after = "(a implies b) implies c";
		this.routineTesting(t, after);
	}

	public void testIMPLIESfour() throws IOException, Exception {
		t = "hh%\"aG%\"bGh%\"cG%\"dG";  // a implies b implies c implies d
		after = "(a implies b) implies (c implies d)";
		this.routineTesting(t, after);
	}

	public void testIMPLIESfive() throws IOException, Exception {
		t = "hh3%\"aG%\"iG5%\"bG%\"cGhgF)%\"tG4%\"dG";                         // a and i implies b or c implies c xor t implies not d.
		after = "(a and i implies b or c) implies (c xor t implies not d)";
		this.routineTesting(t, after);
	}

	public void testIMPLIESsix() throws IOException, Exception {
		t = "h4h3%\"aG%\"iG5%\"bG%\"cGhgF*%\"tG4%\"dG";                                   // not a and i implies b or c implies c xor t implies not d.	
		after = "not (a and i implies b or c) implies (c xor t implies not d)";
		this.routineTesting(t, after);
	}

	public void testIMPLIESseven() throws IOException, Exception {
		t = "hh34h%\"xGg%\"tGh%\"gG4%\"uG%\"iGF.%\"oG";                                 // not x implies t xor g implies not u and i implies i implies o
		after = "(not (x implies t xor (g implies not u)) and i implies i) implies o";
		this.routineTesting(t, after);
	}

	public void testIMPLIESeight() throws IOException, Exception {
		t = "f*6#'%\"tG%&falseG6$%\"hG%\"nG6\"F*C%>8$F&>8%%%trueG@%/9$F&>F/hF/F->F-4F5F*F*F*";
		after = "proc (t::false) local h, n; h := false; n := true; if t = false then n := n implies h else h := not (n implies h) end if end proc";
		this.routineTesting(t, after);
	}

	public void testIMPLIESnine() throws IOException, Exception {
		t = "f*6$%\"yG%\"hG6$%\"tG%\"gG6\"F)@%2\"\"!9$Oh8$8%O4F/F)F)F)";
		after = "proc (y, h) local t, g; if 0 < y then return t implies g else return not (t implies g) end if end proc";
		this.routineTesting(t, after);
	}

	public void testIMPLIESten() throws IOException, Exception {
		t = "f*6$%\"yG%\"hG6$'%\"tG%(booleanG'%\"gGF)6\"F,@'/9$\"\"&Oh8$8%/9%F0hF6hF4F3O4F2F,F,F,";
		after = "proc (y, h) local t::boolean, g::boolean; if y = 5 then return t implies g elif h = 5 then h implies (g implies t) else return not (t implies g) end if end proc";
		this.routineTesting(t, after);
	}


	/**
	 * Both checks must pass: writeDotm has to reproduce the input character for character, and
	 * lPrint has to match the expected text exactly, including every space.
	 */
	public void routineTesting(String dagText, String printed) throws IOException, Exception {
		Dag dag = null;
		// getBytes encodes with the platform default charset, and the writeDotm result is later
		// compared with the original String rather than with these bytes.
		dag = DagBuilder.createDag(dagText.getBytes(), true);
		Assert.assertTrue(dagText.equals(DagBuilder.writeDotm(dag)));
		Assert.assertTrue(printed.equals(DagBuilder.lPrint(dag)));
	}

}
