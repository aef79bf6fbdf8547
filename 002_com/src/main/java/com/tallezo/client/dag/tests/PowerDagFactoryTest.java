/*
 * JUnit 3 tests for how powers print, with positive, negative and mixed exponents inside sums and
 * products. Each test sets an input string and the expected text, then calls routineTesting.
 * routineTesting builds a Dag from the string's bytes and asserts only that lPrint gives exactly
 * the expected text. Unlike the other factory tests, it does not check that writeDotm re-encodes
 * the input.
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

public class PowerDagFactoryTest extends TestCase {
    
    String t;
    String after;
    /**
     * Constructor for PowerDagFactoryTest.
     */
    public PowerDagFactoryTest(String arg0) {
        super(arg0);
    }
    
    public static void main(String [] args)
    {
        TestRunner.run(suite());
    }
    
    public static Test suite() {
        return new TestSuite(PowerDagFactoryTest.class);
    }
    
    /*
     * @see TestCase#setUp()
     */
    protected void setUp() {
    }
    
    /**
     * A single name: the base case, where the printed form has no "^".
     */
    public void testPOWER_oneVar()
    throws IOException, Exception
    {
        t = "6#%\"xG";
        after = "x";
        routineTesting(t, after);
    }
    
    public void testPOWER_basicPositivePower()
    throws IOException, Exception
    {
        t = ")%\"cG%\"yG";
        after = "c^y";
        routineTesting(t, after);
    }
    
    public void testPOWER_squarePositivePower()
    throws IOException, Exception
    {
        // An integer exponent is printed directly after "^" with no parentheses.
        t = "*$%\"xG\"\"#";
        after = "x^2";
        routineTesting(t, after);
    }
    
    public void testPOWER_squareExpPositivePower()
    throws IOException, Exception
    {
        t = ")%\"xGF#";
        after = "x^x";
        routineTesting(t, after);
    }
    
    public void testPOWER_threeNamesPositivePower()
    throws IOException, Exception
    {
        // A product exponent is parenthesized, so "x^(y*f)" and not "x^y*f".
        t = ")%\"xG*&%\"yG\"\"\"%\"fGF&";
        after = "x^(y*f)";
        routineTesting(t, after);
    }
    
    public void testPOWER_twoNamesOneIntPositivePower()
    throws IOException, Exception
    {
        // A power used as a base is parenthesized, giving "(x^3)^f".
        t = ")*$%\"xG\"\"$%\"fG";
        after = "(x^3)^f";
        routineTesting(t, after);
    }
    
    public void testPOWER_oneNameTwoIntPositivePower()
    throws IOException, Exception
    {
        // A power used as an exponent is parenthesized too, giving "2^(u^9)".
        t = ")\"\"#*$%\"uG\"\"*";
        after = "2^(u^9)";
        routineTesting(t, after);
    }
    
    public void testPOWER_generalComplexPositivePower()
    throws IOException, Exception
    {
        t = ",*)%\"vG%\"fG\"\"\"*$F$\"\"%F&*&)\"\"&%\"rGF&F$F&F&*&)\"#F,&%\"yGF&!\"\"F&F&,&%\"xGF&F1F2\"\"#F&";
        after = "v^f+v^4+5^r*v+27^(y-1)*(x-y)^2";
        routineTesting(t, after);
    }
    
    public void testPOWER_basicNegativePower()
    throws IOException, Exception
    {
        // A negated name as exponent prints in parentheses as "(-y)".
        t = ")%\"cG,$%\"yG!\"\"";
        after = "c^(-y)";
        routineTesting(t, after);
    }
    
    public void testPOWER_squareNegativePower()
    throws IOException, Exception
    {
        // A negative integer exponent prints as a reciprocal: the expected text is "1/x^2", not
        // "x^(-2)".
        t = "*$%\"xG!\"#";
        after = "1/x^2";
        routineTesting(t, after);
    }
    
    public void testPOWER_squareExpNegativePower()
    throws IOException, Exception
    {
        t = ")%\"xG,$F#!\"\"";
        after = "x^(-x)";
        routineTesting(t, after);
    }
    
    public void testPOWER_threeNamesNegativePower()
    throws IOException, Exception
    {
        // The leading minus comes out before the whole power, and the exponent keeps its own inner
        // minus: "-x^(-y*f)".
        t = ",$)%\"xG,$*&%\"yG\"\"\"%\"fGF(!\"\"F*";
        after = "-x^(-y*f)";
        routineTesting(t, after);
    }
    
    public void testPOWER_twoNamesOneIntNegativePower()
    throws IOException, Exception
    {
        t = ")*$%\"xG!\"$,$%\"fG!\"\"";
        after = "(1/x^3)^(-f)";
        routineTesting(t, after);
    }
    
    /**
     * Both rules apply at once here: a negative outer sign and a reciprocal inside the exponent,
     * giving "-2^(-1/u^9)".
     */
    public void testPOWER_oneNameTwoIntNegativePower()
    throws IOException, Exception
    {
        t = ",$)\"\"#,$*$%\"uG!\"*!\"\"F)";
        after = "-2^(-1/u^9)";
        routineTesting(t, after);
    }
    
    public void testPOWER_generalComplexNegativePower()
    throws IOException, Exception
    {
        t = ",*)%\"vG,$%\"fG!\"\"\"\"\"*$F$\"\"%F(*&)\"\"&,$%\"rGF'F(F$F(F(*&)\"#F,&%\"yGF'F(F(F(,&%\"xGF(F4F'!\"#F'";
        after = "v^(-f)+v^4+5^(-r)*v-27^(-y+1)/(x-y)^2";
        routineTesting(t, after);
    }
    
    public void testPOWER_basicBothPower()
    throws IOException, Exception
    {
        // A power with a negative multiplier prints as a division with its denominator
        // parenthesized: "a/(b^c)".
        t = "*&%\"aG\"\"\")%\"bG%\"cG!\"\"";
        after = "a/(b^c)";
        routineTesting(t, after);
    }
    
    public void testPOWER_generalOperationsBothPower()
    throws IOException, Exception
    {
        t = ",$*(%\"xG\"\"\")\"\"$,$%\"yG!\"\"F*%\"fGF'F*";
        after = "-x/(3^(-y))*f^3";
        routineTesting(t, after);
    }
    
    public void testPOWER_generalComplexBothPower()
    throws IOException, Exception
    {
        // Mixes a fractional coefficient, "-1/128*v^7", with a power raised to a power, so several
        // printing rules meet in one sum.
        t = ",*%\"vG!\"\"*&F#\"\"\")\"\"&F#F$F&*$F#\"\"(#F$\"$G\"*$)%\"yG,$*&%\"xGF&F/F$F$\"\"#F&";
        after = "-v+v/(5^v)-1/128*v^7+(y^(-x/y))^2";
        routineTesting(t, after);
    }    
    
    public void testPOWER_finalCheckBothPower()
    throws IOException, Exception
    {
        // The coefficient 2 goes above the reciprocal, giving "2/x^2" rather than "2*1/x^2".
        t = ",$*$%\"xG!\"#\"\"#";
        after = "2/x^2";
        routineTesting(t, after);
    }    
        
    public void routineTesting(String dot, String description) 
    throws IOException, Exception
    {
        byte[] bytes=null;
        
        bytes = dot.getBytes();
        Dag dag = DagBuilder.createDag(bytes, true);
        // Only the printed text is compared, so a change in how powers are re-encoded would not
        // fail any test in this class.
        Assert.assertTrue(description.equals( DagBuilder.lPrint(dag)));
    }
}
