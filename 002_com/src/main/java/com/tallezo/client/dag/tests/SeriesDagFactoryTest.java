/*
 * Checks a single DOT-M string in both directions: it must parse into a Dag, be written back by
 * writeDotm as the identical string, and print through lPrint as the series call text.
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

public class SeriesDagFactoryTest extends TestCase {

	public SeriesDagFactoryTest(String name) {
		super(name);
	}

	public static void main(String[] args) {
		TestRunner.run(SeriesDagFactoryTest.suite());

	}

	public static Test suite() {
		return new TestSuite(SeriesDagFactoryTest.class);
	}
	
	protected void setUp() {
	}
	
	public void testSET() throws IOException, Exception {
		Dag dag = null;
		String s = "6#+),&%\"xG\"\"\"!\"\"F&\"\"#\"\"!F&F(-%\"OG6#F&\"\"$";
		dag = DagBuilder.createDag(s.getBytes(), true);
		// Requires writeDotm to reproduce the input exactly, not merely an equivalent encoding.
		Assert.assertTrue(s.equals(DagBuilder.writeDotm(dag)));
		// The expected text has a space before the closing parenthesis, and the comparison is
		// exact, so lPrint must emit that space.
		Assert.assertTrue("series(x+1/x, x=1, 3 )".equals(DagBuilder.lPrint(dag)));
		
	}

}
