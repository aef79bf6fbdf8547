/*
 * Checks DagBuilder by turning encoded strings and XML DOM documents into Dag trees and comparing
 * their printed form with expected text. Most string tests store the input and the expected output
 * in the fields t and after and pass them to routineTesting, which builds the dag from the
 * string's bytes, normalizes it, and asserts that lPrint gives exactly the expected text.
 * testXMLToDag loads three classpath resources as DOM documents, builds each without normalizing,
 * and compares the lPrint output. Three public methods that take a Document return the printed dag
 * instead of asserting; JUnit 3 does not run them as tests because they take an argument and
 * return a value.
 */
package com.tallezo.client.dag.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.Logger;
import com.tallezo.util.ResourceLoader;

import java.io.IOException;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.w3c.dom.Document;

/**
 * Tests that .m encodings and XML documents are turned into dags by
 * DagBuilder and printed back as the expected Maple expressions.
 */
public class DagBuilderTest extends TestCase
{
	Dag dag;
	/**
	 * t holds the encoded input and after holds the expected lPrint text; each test overwrites
	 * both before calling routineTesting, and JUnit 3 makes a fresh instance for each test method,
	 * so values never carry from one test to the next.
	 */
	String t, after;

    /**
     * JUnit 3 uses this name to pick which test method the instance runs; TestSuite(Class) prefers
     * this constructor when it exists.
     */
    public DagBuilderTest(String name) {
        super(name);
    }

    /**
     * Default name for a case created without one.
     */
    public DagBuilderTest() {
        super("DagBuilder");
    }

    public static void main (String[] args) {
		TestRunner.run (suite());
    }

    /**
     * Collects each public void no-argument method whose name starts with test, which is why the
     * Document-taking methods below are left out of the suite.
     */
    public static Test suite ( ) {
		return new TestSuite(DagBuilderTest.class);
    }

    /**
     * Nothing to prepare, since each test sets its own t and after before running.
     */
    protected void setUp() {
    }

    /******** SUM TESTS ************************************************/
    
//  some basic sum tests
	public void testDagBuilder_SUM_oneVar() throws IOException, Exception
	{
        t = "6#%\"xG";
		after = "x";
		routineTesting(t, after);        
    }

    public void testDagBuilder_SUM_basicAddition() throws IOException, Exception
	{
        t = "6#,&%\"aG\"\"\"%\"bGF%";
		after = "a+b";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_SUM_twoSameNamesAddition() throws IOException, Exception
	{
		t = ",$%\"xG\"\"#";
		after = "2*x";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_SUM_threeNamesAddition() throws IOException, Exception
	{
		t = ",(%\"xG\"\"\"%\"yGF$%\"fGF$";
		after = "x+y+f";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_SUM_generalComplexAddition() throws IOException, Exception
	{
		t = ",*%\"vG\"\"(\"\"*\"\"\"%\"yG\"\"$%\"xG\"\"#";
		after = "7*v+9+3*y+2*x";
		routineTesting(t, after);        
    }
	
	/**** SUBTRACTION TEST ******************************************/
	
	public void testDagBuilder_SUM_basicSubtraction() throws IOException, Exception
	{
        t = ",&%\"aG!\"\"%\"bGF$";
		after = "-a-b";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_SUM_twoSameNamesSubtraction() throws IOException, Exception
	{
		t = ",$%\"xG!\"\"";
		// A single negated term is expected to print with a leading minus and no coefficient of 1.
		after = "-x";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_SUM_threeNamesSubtraction() throws IOException, Exception
	{
		t = ",(%\"xG!\"\"%\"yGF$%\"fGF$";
		after = "-x-y-f";
		routineTesting(t, after);        
    }

	public void testDagBuilder_SUM_generalComplexSubtraction() throws IOException, Exception
	{
		t = "6#,*%\"vG!\"$!#9\"\"\"%\"yGF'%\"xG\"\"#";
		after = "-3*v-14+y+2*x";
		routineTesting(t, after);        
    }
	

	
//  more complex sum tests...
	public void testDagBuilder_SUM_basicBothAddSub() throws IOException, Exception
	{
        t = ",&%\"aG\"\"\"%\"bG!\"\"";
		after = "a-b";
		routineTesting(t, after);        
    }

	public void testDagBuilder_SUM_AddSubTest() throws IOException, Exception
	{
		t = "6#,&*&,&%\"xG\"\"\"%\"yG\"\"#F'%\"zGF'F'\"\"$F'";
		// Expected output checks that a sum nested inside a product is put in parentheses, while
		// the outer sum is not.
		after = "(x+2*y)*z+3";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_SUM_AddSubTestThreeVars() throws IOException, Exception
	{
		t = "6#,(%\"tG\"\"&%\"yG!\"$%#hgGF%";
		after = "5*t-3*y+5*hg";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_SUM_threeNamesBothAddSub() throws IOException, Exception
	{
		t = ",(%\"xG!\"\"%\"yG\"\"\"%\"fGF$";
		after = "-x+y-f";
		routineTesting(t, after);        
    }

	public void testDagBuilder_SUM_generalComplexBothAddSub() throws IOException, Exception
	{
		t = ",*%\"vG!\"\"!#5\"\"\"%\"yGF$%\"xG\"\"#";
		after = "-v-10-y+2*x";
		routineTesting(t, after);        
    }

/******** END OF SUM TESTS ************************************************/

/******** PRODUCT TEST ************************************************/
	
	public void testDagBuilder_PRODTest() throws IOException, Exception
	{
		t = "6#*$%\"xG\"\"#";
		after = "x^2";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_PRODTestTwo() throws IOException, Exception
	{
		t = "6#*&%\"yG\"\"\"%\"xG\"\"$";
		after = "y*x^3";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_PRODTestThree() throws IOException, Exception
	{
        t = "6#,$%\"xG!\"#";
		after = "-2*x";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_PRODTestFour() throws IOException, Exception
	{
		t = "6#,$*&%\"xG\"\"\"%\"yG\"\"(!\"#";
		after = "-2*x*y^7";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_PRODTestTen() throws IOException, Exception
	{
		t = "6#*(%\"aG\"\"))%\"yG%\"rG\"\"\"),&%\"uGF)%\"vGF)%\"tGF)";
		// Covers symbolic exponents: y^r, and (u+v)^t, where a sum used as a base has to be in
		// parentheses.
		after = "a^8*y^r*(u+v)^t";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_PRODTestSeven() throws IOException, Exception
	{
		t = "6#*(%\"aG\"\"\"%\"bGF%,&%\"cGF%%\"dGF%!\"&";
		// A negative power is expected to print as a division, with the sum kept in parentheses
		// under the power.
		after = "a*b/(c+d)^5";
		routineTesting(t, after);        
    }
	
	/**
	 * Builds a dag from a DOM document and returns its lPrint text, with no normalizing and no
	 * assertion, so the caller does the comparison. Each stage sits in its own try block, so a
	 * failure logs which stage broke, prints the stack trace to standard output and rethrows the
	 * same exception.
	 */
	public String testDagBuilder_PRODTestSevenXML(Document doc) throws IOException, Exception
	{
		Dag jDag = null;
		try
		{
			jDag =DagBuilder.createDag(doc);
		}
		catch(Exception e){
			Logger.error("Failed because of Creation...");
			e.printStackTrace(System.out);
			throw e;
		}
		
		try
		{
			Logger.error("DagBuilder.lPrint( jd ) is: " + DagBuilder.lPrint(jDag));
			Logger.error(jDag);
		}
		catch(Exception e){
			Logger.error("Failed because of Normalization...");
			e.printStackTrace(System.out);
			throw e;
		}
		
		return DagBuilder.lPrint(jDag);
    }
	
	public void testDagBuilder_PRODTestFive() throws IOException, Exception
	{
		Logger.error("THIS IS TEST # 5 !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		t = "6#*$%\"xG!\"\"";
		// A lone reciprocal is expected to print as a division with 1 as the numerator.
		after = "1/x";
		routineTesting(t, after);        
    }

	public void testDagBuilder_PRODTestSix() throws IOException, Exception
	{
		Logger.error("THIS IS TEST # 6 !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		t = "6#*&%\"aG\"\"()%\"rG,$%\"tG\"\"&\"\"\"";
		// An exponent that is itself a product, 5*t, is expected in parentheses.
		after = "a^7*r^(5*t)";
		routineTesting(t, after);
    }
	
	
	public void testDagBuilder_PRODTestNine() throws IOException, Exception
	{
		Logger.error("THIS IS TEST # 9 !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		t = "6#,$*$%\"xG!\"#\"\")";
		// The numeric coefficient is expected to become the numerator of the division: 8/x^2.
		after = "8/x^2";
		routineTesting(t, after);        
    }
	
	public void testDagBuilder_PRODTestEight() throws IOException, Exception
	{
		Logger.error("THIS IS TEST # 8 !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		t = "6#*&%\"xG!\"\"%\"yGF%";
		// Several negative powers are expected under a single denominator, grouped in parentheses.
		after = "1/(x*y)";
		routineTesting(t, after);        
    }
	

/******** END OF PRODUCT TESTS **************************************/
	public String testDagBuilder_SUM_AddSubTestXML(Document doc) throws IOException, Exception
	{
		// Same create-then-print flow as testDagBuilder_PRODTestSevenXML, except that the printed
		// dag is also logged right after creation and once more before the return.
		Logger.error("SUM TEST  for XML !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		Dag jDag = null;
		try
		{
			jDag =DagBuilder.createDag(doc);          
            Logger.error("THE JDAG FROM THE XML:  " + DagBuilder.lPrint(jDag));
		}
		catch(Exception e){
			Logger.error("Failed because of Creation...");
			e.printStackTrace(System.out);
			throw e;
		}
		
		try
		{
			Logger.error("DagBuilder.lPrint( jd ) is: " + DagBuilder.lPrint(jDag));
			Logger.error(jDag);
		}
		catch(Exception e){
			Logger.error("Failed because of Normalization...");
			e.printStackTrace(System.out);
			throw e;
		}
		
		Logger.error("The dag is: " + DagBuilder.lPrint(jDag));
		return DagBuilder.lPrint(jDag);
    }
	
	public String testDagBuilder_POLYNOMIAL_XML(Document doc) throws IOException, Exception
	{
		// Same steps as testDagBuilder_SUM_AddSubTestXML; only the banner text logged first
		// differs.
		Logger.error("POLYNOMIAL TEST  for XML !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		Dag jDag = null;
		try
		{
			jDag =DagBuilder.createDag(doc);          
            Logger.error("THE JDAG FROM THE XML:  " + DagBuilder.lPrint(jDag));
		}
		catch(Exception e){
			Logger.error("Failed because of Creation...");
			e.printStackTrace(System.out);
			throw e;
		}
		
		try
		{
			Logger.error("DagBuilder.lPrint( jd ) is: " + DagBuilder.lPrint(jDag));
			Logger.error(jDag);
		}
		catch(Exception e){
			Logger.error("Failed because of Normalization...");
			e.printStackTrace(System.out);
			throw e;
		}
		
		Logger.error("The dag is: " + DagBuilder.lPrint(jDag));
		return DagBuilder.lPrint(jDag);
    }
	
	/**
	 * Shared check for the string tests. It builds the dag from the bytes of encode in the
	 * platform default charset, normalizes it, and asserts exact text equality with result, so
	 * even a difference in spacing fails the test.
	 */
	public void routineTesting(String encode, String result) throws IOException, Exception
	{
		Dag jDag = null;
		Logger.error("\nBefore:" + encode);
		jDag = DagBuilder.createDag(encode.getBytes(), true);
		// The reassignment keeps the normalized dag, so lPrint below prints the normalized form
		// and not the raw build.
		jDag = DagBuilder.normalize(jDag);
		Logger.error("This is the toString of newDag: " + DagBuilder.lPrint(jDag));
		// assertTrue reports no difference on failure; the logged lPrint line above shows the
		// actual text to compare.
		Assert.assertTrue(result.equals(DagBuilder.lPrint(jDag)));
	}
    
	/**
	 * Unlike routineTesting, these dags are printed without normalizing, and assertEquals reports
	 * both expected and actual text when they differ.
	 */
	public void testXMLToDag( )
	{
		String path = "com/tallezo/util/resources/setpath.xml";
		String path2 = "com/tallezo/client/dag/resources/intsin.xml";
		String path3 = "com/tallezo/client/dag/resources/xyz.xml";
		
		// The double comma means the expected printout has an empty element between the two paths.
		String expected = "setpath,/tmp/source/internal/lib/scandsea.hdb,,/tmp/source/internal/lib/maple.hdb";
		String expected2 = "-cos(x)";
		String expected3 = "a*x^(y^z)*b";
		
		// Each path is a resource name relative to the classpath root, not a file system path.
		Document doc = ResourceLoader.getResourceAsDOM(path);
		Document doc2 = ResourceLoader.getResourceAsDOM(path2);
		Document doc3 = ResourceLoader.getResourceAsDOM(path3);
		
		Dag dag;
		String actual;
		
		dag = DagBuilder.createDag(doc);
		actual = DagBuilder.lPrint(dag);
		Assert.assertEquals(expected, actual);
		
		dag = DagBuilder.createDag(doc2);
		actual = DagBuilder.lPrint(dag);
		Assert.assertEquals(expected2, actual);
		
		dag = DagBuilder.createDag(doc3);
		actual = DagBuilder.lPrint(dag);
		Assert.assertEquals(expected3, actual);
	}
}
