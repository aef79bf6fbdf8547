package com.tallezo.worksheet.controller;

import com.tallezo.client.KernelEvalTask;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.ErrorReporter;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathElement;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.worksheet.model.WorksheetModel;

public class MathMLImportTask extends KernelEvalTask
{
	private WorksheetModel worksheet;
	
	private String mathMLSource;
	
	private MathExpression result = null;
	
	protected MathMLImportTask(WorksheetModel ws, String mathML)
	{
		super(ws.getKernelConnection(), ws.getKernelContext());
		this.mathMLSource = mathML;
		this.worksheet = ws;
	}

	protected String getCommandText()
	{
		StringBuffer buf = new StringBuffer();
		
		// For example, the source a"b\c yields the command MathML:-Import( "a\"b\\c");
		buf.append("MathML:-Import( \"");
		appendMapleStringContent(buf, mathMLSource);
		buf.append("\");");
		
		return buf.toString();
	}
	
	/**
	 * Only backslash and double quote are escaped, and every other character is copied as is. A
	 * null text is written as the four letters null.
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
	
	protected void onComplete()
	{
		// result stays null unless the response is a Dag that renders to a non-null element.
		// Access errors are reported and set no result.
		Object response = getResult();
		try
		{
			if (response instanceof Dag)
			{
				Dag simplifiedDag = DagBuilder.simplifyDag((Dag)response);
				MathElement mathModel = DagMathBuilder.renderDagString(worksheet, simplifiedDag, "Maple Output");
				if (mathModel != null)
				{
					result = new MathExpression(worksheet);
					result.setRoot(mathModel);
				}
			}
		}
		catch(NoReadAccessException nre)
		{
			ErrorReporter.report(nre);
		}
		catch(NoWriteAccessException nwe)
		{
			ErrorReporter.report(nwe);
		}
	}
	
	/**
	 * This is null until onComplete has built an expression.
	 */
	public MathExpression getMathExpression()
	{
		return this.result;
	}

}
