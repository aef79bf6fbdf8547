/*
 * Builds a Dag from a DOM Document via DagBuilder and returns the text TTYFormatter writes for it
 * with center indentation off.
 */
package com.tallezo.client.prettyprinter.tests;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.TTYFormatter;

import java.io.PrintWriter;
import java.io.StringWriter;

import junit.framework.TestCase;

import org.w3c.dom.Document;

public class TTYFormatTest extends TestCase
{

	public TTYFormatTest(String name)
	{
		super(name);
	}

	public TTYFormatTest()
	{
		this("TTYFormatTest");
	}

	/**
	 * JUnit does not run this itself because it takes a parameter; callers pass the Document.
	 */
	public String testFormat(Document input)
	{
		TTYFormatter formatter = new TTYFormatter();
		formatter.setCenterIndent(false);
		Dag dag = DagBuilder.createDag(input);
		StringWriter text = new StringWriter();
		formatter.display(dag, new PrintWriter(text));
		return text.toString();
	}

}
