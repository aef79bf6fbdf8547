/*
 * Asks the kernel to parse an expression with Typesetting:-Parse, blocking for the result, and
 * turns the returned structure into linear text. An unambiguous parse is unwrapped directly, while
 * an ambiguous one opens a disambiguation dialog so the user can choose. getParsedText runs update
 * lazily and keeps the first non-null text.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.client.KernelListener;
import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.dialog.WmiDisambiguationDialog;

public class ParseTypesettingCommand extends BlockingEvaluation
{

	
	private String 				expression = "";
	private String				parsedText = null;
	private int     			choiceIndex = -1;
	private WmiMathDocumentModel		worksheetModel;
	
	public ParseTypesettingCommand(int priority, KernelListener tester, String exp, WmiMathDocumentModel model)
	{
		super(priority, tester);
		expression = exp;
		// The priority doubles as the choice index handed to the disambiguation dialog.
		choiceIndex = priority;
		worksheetModel = model;
	}
	
	
	

	protected String getCommand() 
	{
		StringBuffer cmd = new StringBuffer("print(Typesetting:-Parse(");
		// The expression is inserted as-is: x^2 yields print(Typesetting:-Parse(x^2));.
		cmd.append(this.expression);
		cmd.append("));");
		return cmd.toString();
	}

	
	protected void update() 
	{
		Object o = this.getResult();
		if(o instanceof Dag)
		{
			Dag d = DagUtil.getDisplayDataFromPrintslash((Dag)o);
			if(d != null && d.getChild(0) != null)
			{

				Dag mathResult = d.getChild(0);

				Dag parsedChild = null;
				if(DagUtil.isFunctionNamed(mathResult, "Typesetting:-mparsed"))
				{
					parsedChild = d.getChild(0).getChild(1);
			    if (parsedChild.getLength() > 1) 
			    {
					  parsedChild = parsedChild.getChild(1);
			    } 
			    else 
			    {
					  parsedChild = null;
			    }
				}
				else if(DagUtil.isFunctionNamed(mathResult, "Typesetting:-mambiguous"))
				{
					// let the user choose among the possible parses
					WmiDisambiguationDialog tp = new WmiDisambiguationDialog(new WmiMathWrapperModel(this.worksheetModel.getDocument()), d, this.choiceIndex);
					tp.show();
					parsedChild = tp.getResult();
				}
				if (parsedChild != null) 
				{
					parsedText = DagBuilder.lPrint(parsedChild);
				}
				
			}
		}
		
	}
	
	
	
	public String getParsedText()
	{
		// Only a non-null result is cached, so after a failed or cancelled parse each call runs
		// update again, which may reopen the dialog.
		if(parsedText == null)
		{
			this.update();
		}
		return parsedText;
	}

}
