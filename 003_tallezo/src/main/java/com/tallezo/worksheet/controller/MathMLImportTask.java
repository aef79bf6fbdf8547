/*
 * Builds a MathML:-Import command around a MathML string, runs it through the blocking kernel
 * evaluation it extends, and turns a Dag reply into a math wrapper model for the worksheet.
 * getCommand supplies the text to evaluate, update reads the evaluation result, and
 * getMathExpression hands back what update built.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

public class MathMLImportTask extends BlockingEvaluation
{
	private WmiWorksheetModel worksheet;
	
	private String mathMLSource;
	
	private WmiMathWrapperModel result = null;
	
	/**
	 * The worksheet gives both the kernel id and the listener the evaluation runs with, and is
	 * passed to every model that update builds.
	 */
	protected MathMLImportTask(WmiWorksheetModel ws, String mathML)
	{
		super(ws.getKernelID(), ws.getKernelListener());
		this.mathMLSource = mathML;
		this.worksheet = ws;
	}

	protected String getCommand()
	{
		StringBuffer buf = new StringBuffer();
		
		buf.append("MathML:-Import( \"");
		appendMapleStringContent(buf, mathMLSource);
		buf.append("\");");
		
		return buf.toString();
	}
	
	/**
	 * Backslashes and double quotes each get a leading backslash so the text stays inside one
	 * string literal: the input a"b\c is written as a\"b\\c, giving MathML:-Import( "a\"b\\c");.
	 */
	private static void appendMapleStringContent(StringBuffer buf, String text)
	{
		if (text == null)
		{
			buf.append(text);
			return;
		}
		for (int i = 0; i < text.length(); i++)
		{
			char ch = text.charAt(i);
			if (ch == '\\' || ch == '"')
			{
				buf.append('\\');
			}
			buf.append(ch);
		}
	}
	
	protected void update()
	{
		Object response = getResult();
		try
		{
			// A reply that is not a Dag, or a null model from createMath, leaves result null.
			if (response instanceof Dag)
			{
				Dag simplifiedDag = DagBuilder.normalize((Dag)response);
				WmiMathModel mathModel = WmiMathFactory.createMath(worksheet, simplifiedDag, "Maple Output");
				if (mathModel != null)
				{
					result = new WmiMathWrapperModel(worksheet);
					result.appendChild(mathModel);
				}
			}
		}
		catch(WmiNoReadAccessException nre)
		{
			WmiErrorLog.log(nre);
		}
		catch(WmiNoWriteAccessException nwe)
		{
			WmiErrorLog.log(nwe);
		}
	}
	
	/**
	 * This is null until update has built an expression.
	 */
	public WmiMathWrapperModel getMathExpression()
	{
		return this.result;
	}

}
