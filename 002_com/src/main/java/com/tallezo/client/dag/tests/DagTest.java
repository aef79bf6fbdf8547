/*
 * Round-trips one encoded string: builds a dag from its bytes, writes it back with createDotm, and
 * checks that the output matches the input and that lPrint gives the expected Array text.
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

public class DagTest extends TestCase
{
	Dag dag;
    public DagTest(String name) {
        super(name);
    }
     
    public static void main (String[] args) 
	{
		TestRunner.run (suite());
    }

    public static Test suite ( ) 
	{
		return new TestSuite(DagTest.class);
    }

    protected void setUp() {
    }

    public void testDag() throws IOException, Exception
	{
		String encode = "6#-I'RTABLEG6\"6%\")#\\A!=-I'VECTORGF%6#7%\"\"\"\"\"#\"\"$I&ArrayGI*protectedGF0";
		byte[] encoding = encode.getBytes();
		// round trip through the platform charset, as the dag is built from these bytes
		String nativeEncode = new String(encoding);
		
		dag = DagBuilder.createDag(encoding, true);
		String encodeBack = DagBuilder.createDotm(dag);
		String unindent = "Array([1, 2, 3])"; 
		
		// The comparison uses nativeEncode and not encode, so the check still holds if the
		// platform charset changes characters during getBytes.
		Assert.assertTrue( nativeEncode.equals(encodeBack) );
		Assert.assertTrue( DagBuilder.lPrint(dag).equals(unindent) );
	}
}
