/*
 * Tests equations built from encoded strings. The cases start with a plain a = b and go on to sets
 * of equations, equations inside procedures with locals, globals, return and if/elif/else, and
 * equations whose sides are themselves equations. Each test sets t and after and calls
 * routineTesting, which builds the dag, logs its length, checks that writeDotm reproduces the
 * input exactly, and then compares lPrint with the expected text.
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

public class EquationDagFactoryTest extends TestCase
{ 
	String t; 
	String after;

	public EquationDagFactoryTest(String name) {
        super(name);
    }

    public static void main (String[] args) {
		TestRunner.run (suite());
    }

    public static Test suite ( ) {
		return new TestSuite(EquationDagFactoryTest.class);
    }

    protected void setUp() {
    }

 // ESSENTIAL EQUATION TESTS
    public void testEQUATIONone() throws IOException, Exception
	{
        t = "/%\"aG%\"bG";
		after = "a = b";
		routineTesting(t, after);      
    }
	
	/**
	 * Same input and expected text as testEQUATIONone.
	 */
	public void testEQUATIONtwo() throws IOException, Exception
	{
        t = "/%\"aG%\"bG";
		after = "a = b";
		routineTesting(t, after);      
    }
	
	public void testEQUATIONthree() throws IOException, Exception
	{
        t = "/%\"kG%\"gG";
		after = "k = g";
		routineTesting(t, after);      
    }
	
	public void testEQUATIONfour() throws IOException, Exception
	{
        // A numeric left side is expected to print as 3 = s.
        t = "/\"\"$%\"sG";
		after = "3 = s";
		routineTesting(t, after);      
    }
	
	public void testEQUATIONfive() throws IOException, Exception
	{
        t = "<%/%#a1G%#b1G/%#a2G%#b2G/%#a3G%#b3G";
		// A set is expected in braces, with comma-space separators and the equations in the order
		// a1, a2, a3.
		after = "{a1 = b1, a2 = b2, a3 = b3}";
		routineTesting(t, after);      
    }
	
	public void testEQUATIONsix() throws IOException, Exception
	{
        t = "/,&*&%\"aG\"\"\"%\"bGF&F&%\"uG!\")F'";
		after = "a*b-8*u = b";
		routineTesting(t, after);      
    }
	
	public void testEQUATIONseven() throws IOException, Exception
	{
        t = "/,&*&%\"aG\"\"\"%\"bGF&F&%\"uG!\")*(F'\"\"#%\"cGF&%\"yGF&";
		after = "a*b-8*u = b^2*c*y";
		routineTesting(t, after);      
    }	
	
	public void testEQUATIONeight() throws IOException, Exception
	{
        t = "f*6$%\"aG%\"bG6\"F&F&O/9$9%F&F&F&";
		after = "proc (a, b) return a = b end proc";
		routineTesting(t, after);      
    }	
	
	public void testEQUATIONnine() throws IOException, Exception
	{
        t = "f*6$%\"aG%\"bG6$%\"tG%\"yG6\"F)O6$/9$8$/9%8%F)F)F)";
		after = "proc (a, b) local t, y; return a = t, b = y end proc";
		routineTesting(t, after);      
    }	
	
	public void testEQUATIONten() throws IOException, Exception
	{
        t = "f*6$%\"aG%\"bG6$%\"tG%\"yG6\"F)C$f*F)F)F)F)O/T&T#F)F)6&F'8$F$9$O/9%8%F)F)F)";
		// Nested procedure: the inner proc () that returns a = t is expected inside the outer
		// body, followed by a semicolon and the outer return.
		after = "proc (a, b) local t, y; proc () return a = t end proc; return b = y end proc";
		routineTesting(t, after);      
    }	
	
	public void testEQUATIONeleven() throws IOException, Exception
	{
        t = "/%%trueG%&falseG";
		after = "true = false";
		routineTesting(t, after);      
    }
	
	public void testEQUATIONtwelve() throws IOException, Exception
	{
        t = "f*6$%\"iG%\"oG6\"F&F&@'/%\"tG\"\"!/F)9%/9$F,F-/F)F.F&6#F)F&";
		// The branches of this if/elif/else hold bare equations, and each condition is an equation
		// as well.
		after = "proc (i, o) global t; if t = 0 then t = o elif i = o then i = o else t = i end if end proc";
		routineTesting(t, after);      
    }
	
	public void testEQUATIONthirteen() throws IOException, Exception
	{
        t = "f*6#%\"yG6\"F%F%@%/9$%\"oG-%&printG6#Q$YesF%-F+6#Q#NoF%F%F%F%";
		after = "proc (y) if y = o then print(\"Yes\") else print(\"No\") end if end proc";
		routineTesting(t, after);      
    }
	
	public void testEQUATIONfourteen() throws IOException, Exception
	{
        t = "f*6\"6$%\"gG%\"tGF#F#@'/8$%\"yGOF(/8%%\"uGOF,O3/F*F)/F.F-F#6$F*F.F#";
		after = "proc () local g, t; global y, u; if g = y then return g = y elif t = u then return t = u else return y = g and u = t end if end proc";
		routineTesting(t, after);      
    }	
	
	public void testEQUATIONfifteen() throws IOException, Exception
	{
        t = "//%\"uG%\"iG%\"yG";
		// An equation on the left side of another equation is expected in parentheses.
		after = "(u = i) = y";
		routineTesting(t, after);      
    }	
	
	public void testEQUATIONsixteen() throws IOException, Exception
	{
        t = "f*6$%\"iG%\"oG6\"F&F&@$/%\"tG/\"\"!9$/F)9%F&6#F)F&";
		// Parentheses are expected when the right side of an equation used as a condition is
		// itself an equation.
		after = "proc (i, o) global t; if t = (0 = i) then t = o end if end proc";
		routineTesting(t, after);      
    }
	
	public void testEQUATIONseventeen() throws IOException, Exception
	{
        t = "//%\"uG%\"iG/%\"yG%\"pG";
		// Both sides are expected in parentheses when both are equations.
		after = "(u = i) = (y = p)";
		routineTesting(t, after);      
    }
	
	public void routineTesting(String encode, String result) throws IOException, Exception
    {
		Dag jDag = null;
		jDag = DagBuilder.createDag(encode.getBytes(), true);
		// getLength is only printed, never asserted, so a change in the dag length does not fail
		// the test.
		int count = jDag.getLength();
		System.out.println( " Number of dags is: " + count);
		// The encoding check runs first, so a write-back mismatch fails the test before the
		// printed text is compared.
		Assert.assertTrue( encode.equals( DagBuilder.writeDotm(jDag) ) );
		Assert.assertTrue( result.equals(DagBuilder.lPrint(jDag)) );
    }
}
