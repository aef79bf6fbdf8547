/*
 * Tests declarations that carry type annotations. Each case gives an encoded string and its
 * expected lPrint text; routineTesting builds the dag, writes it back with writeDotm and asserts
 * that the written encoding equals the input exactly, then checks the printed form. The cases go
 * from a single annotated name, through a list of names with one typed last entry, to procedures
 * with typed parameters, a typed return and typed locals.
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

public class DcolonDagFactoryTest extends TestCase
{ 
	/**
	 * These fields pass values to routineTesting only as arguments; JUnit 3 gives each test method
	 * its own instance, so they never carry over.
	 */
	String t; 
	String after;

	public DcolonDagFactoryTest(String name) {
        super(name);
    }

    public static void main (String[] args) {
		TestRunner.run (suite());
    }

    public static Test suite ( ) {
		return new TestSuite(DcolonDagFactoryTest.class);
    }

    protected void setUp() {
    }

 // PARAMETER DECLARATIONS 
    public void testDCOLONone() throws IOException, Exception
	{
        t = "6#'%\"yG%$intG";
		after = "y::int";
		routineTesting(t, after);      
    }
	
	public void testDCOLONtwo() throws IOException, Exception
	{
        t = "6%%\"mG%\"nG'%\"oG%'StringG";
		after = "m, n, o::String";
		routineTesting(t, after);      
    }
	
	public void testDCOLONthree() throws IOException, Exception
	{
        t = "6&%&test1G%&test2G%&test3G'%&test4G%%listG";
		after = "test1, test2, test3, test4::list";
		routineTesting(t, after);      
    }
	
	public void testDCOLONfour() throws IOException, Exception
	{
        t = "6#f*6#'I\"jG6\"I(integerGI*protectedGF)F'F'F'F'F'F'F'";
		after = "proc (j::integer) end proc";
		routineTesting(t, after);      
    }	
	
	public void testDCOLONfive() throws IOException, Exception
	{
        t = "6#f+6$I\"lG6\"I\"mGF&F&F&F&*&9%\"\"\"9$F*F&F&F&I(integerGI*protectedGF-";
		// The type after the parameter list prints as ::integer followed by a semicolon, before
		// the body.
		after = "proc (l, m)::integer; m*l end proc";
		routineTesting(t, after);      
    }	
		
	public void testDCOLONsix() throws IOException, Exception
	{
        t = "6#f*6$'I\"mG6\"I(integerGI*protectedGF)'I\"lGF'I%nameGF)6#'I\"sGF'I'StringGF'F'F'-I&printGF)6#8$F'F'F'";
		after = "proc (m::integer, l::name) local s::String; print(s) end proc";
		routineTesting(t, after);      
    }		
	
	

	
	public void routineTesting(String encode, String result) throws IOException, Exception
    {
		Dag jDag = null;
		jDag = DagBuilder.createDag(encode.getBytes(), true);
		// The write-back has to be the very same string as the input, so any change in how
		// writeDotm orders or reuses entries fails these tests even when lPrint still matches.
		Assert.assertTrue( encode.equals( DagBuilder.writeDotm(jDag) ) );
		Assert.assertTrue( result.equals(DagBuilder.lPrint(jDag)) );
    }
}
