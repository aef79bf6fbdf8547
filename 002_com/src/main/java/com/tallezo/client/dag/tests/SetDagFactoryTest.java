/*
 * Checks that DagBuilder parses DOT-M strings holding sets, including nested sets and sets mixed
 * with names, numbers, lists, arithmetic, procedures and strings. lPrint must render each set in
 * braces with comma-space separators. Each test fills the two fields and calls routineTesting,
 * which also prints the Dag's getLength value to standard output before comparing.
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

public class SetDagFactoryTest extends TestCase {
    String t; // Input bytes
    String after; // Expected output
    
	public SetDagFactoryTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(SetDagFactoryTest.suite());

	}

	public static Test suite() {
		return new TestSuite(SetDagFactoryTest.class);
	}
	
	protected void setUp() {
	}
	
	public void testSET_zeros() throws IOException, Exception {
		t = "<%\"\"!<$F#<#F#F%";
		after = "{0, {0, {0}}, {0}}";
		routineTesting(t, after);
	}
	
	public void testSET_general() throws IOException, Exception {
		t = "<&%\"xG%\"yG%\"bG%#yyG";
		after = "{x, y, b, yy}";
		routineTesting(t, after);
	}
	
	public void testSET_nested() throws IOException, Exception {
		t = "<'\"\"\"\"\")\"\"*<$\"\"#\"\"$<%\"\"%\"\"(<$\"\"&\"\"'";
		// The comparison is an exact string match, so this fixes the element order lPrint emits
		// (numbers 1, 8, 9 before the nested sets), not just set membership.
		after = "{1, 8, 9, {2, 3}, {4, 7, {5, 6}}}";
		routineTesting(t, after);
	}
	
	public void testSET_nestedWithArithmetic() throws IOException, Exception {
		t = "<'\"\"*\"#M*&%\"nG\"\"\")%\"yG,$F&!\"&!\"\"<$%\"bG)%\"cGF.<%\"\"%\"\"(<$\"\"&7%\"\"#F5F)";
		after = "{9, 34, n/(y^(-5*n)), {b, c^b}, {4, 7, {5, [2, 5, y]}}}";
		routineTesting(t, after);
	}
	
	public void testSET_nestedComplex() throws IOException, Exception {
		// Here the set is an operand inside a larger expression, printed raised to the power 6
		// within a product.
		t = ",$*&%\"vG\"\"\"<'\"\"*\"#M*&%\"nGF%)%\"yG,$F*!\"&!\"\"<$%\"bG)%\"cGF1<%\"\"%\"\"(<$\"\"&7%\"\"#F8F,!\"\'#F%F8";
		after = "1/5*v/{9, 34, n/(y^(-5*n)), {b, c^b}, {4, 7, {5, [2, 5, y]}}}^6";
		routineTesting(t, after);
	}
	
	public void testSET_generalWithTextString() throws IOException, Exception {
		t = "<$%*hi_zorvakGQ\"y6\"";
		after = "{hi_zorvak, \"y\"}";
		routineTesting(t, after);
	}
	
	public void testSET_generalTextString() throws IOException, Exception {
		// Elements may be whole procedures; their full proc ... end proc text appears inside the
		// braces, next to a quoted string.
		t = "<%f*6\"6%%\"hG%\"nG%\"uGF$F$*&%\"gG\"\"\"%\"vGF+F$F$F$f*6#%\"iGF$F$F$@%2F,%\"tG>9$\"\"&>F4\"\"(F$F$F$Q+some~testsF$";
		after = "{proc () local h, n, u; g*v end proc, proc (i) if v < t then i := 5 else i := 7 end if end proc, \"some tests\"}";
		routineTesting(t, after);
	}
	
	public void routineTesting(String input, String expected) throws IOException, Exception {
		Dag dag = null;
		dag = DagBuilder.createDag(input.getBytes(), true);
		// getLength is printed only for inspection; the pass or fail outcome rests solely on the
		// exact lPrint comparison below.
		int l =dag.getLength();
		System.out.println("Number of dags is: "+l);
		Assert.assertTrue(expected.equals(DagBuilder.lPrint(dag)));
	}

}
