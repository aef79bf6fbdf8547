/*
 * Runs a kernel evaluation that asks for the context menu of one expression text. getCommand
 * builds the kernel code from the stored expression and flag, update stores getResult() in
 * contextMenuResult, and getContextMenuResult returns it. Until update runs, it returns the
 * mathTreeRoot value given to the constructor.
 */
package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.KernelListener;
import com.tallezo.client.BlockingEvaluation;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Asks the kernel for the context menu of an expression.
 */
public class ContextMenuTask extends BlockingEvaluation {
	
	String expression;
	boolean flag;
	Object contextMenuResult;
	
	protected ContextMenuTask(
			WmiWorksheetModel worksheetModel,
			String expression, 
			boolean isFalse, 
			Object mathTreeRoot, 
			KernelListener expressionTest)	{
		
		super(worksheetModel.getKernelID(), expressionTest);

		this.expression = expression;
        this.flag = isFalse;
        this.contextMenuResult = mathTreeRoot;
	}
	

	/** {@inheritDoc} */
	protected String getCommand() {
		// For expression "x+1" and flag false this builds print(ContextMenu([x+1],false,true));
		// the boolean is appended as its Java text.
		StringBuffer code = new StringBuffer("print(ContextMenu([");
		code.append(this.expression);
		code.append("],");
		code.append(this.flag);
		code.append(",true));");
		
		return code.toString();
	}
	
	public Object getContextMenuResult() {
		return this.contextMenuResult;
	}
	
	protected void update() {
		this.contextMenuResult = getResult();
	}
	
}
