package com.tallezo.worksheet.controller.plot;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.dialog.WmiDisambiguationDialog;

/**
 * Parse typeset maple data using Typesetting:-Parse. Capable of prompting the 
 * user with a disambiguation dialog box if necessary.
 */
public class TypesettingParseEvaluation extends BlockingEvaluation {
	
	/**
	 * For an expression E the command is print(Typesetting:-Parse(E));.
	 */
	private static final String PARSE_COMMAND_START = "print(Typesetting:-Parse(";
	private static final String PARSE_COMMAND_END = "));";
	private static final String PARSE_FUNCTION_NAME = "Typesetting:-mparsed";
	private static final String AMBIGUOUS_FUNCTION_NAME = "Typesetting:-mambiguous";
	private String typeSetExpression = "";
	private String parsedExpression = null;
	private int kernelId = -1;
	private WmiMathDocumentModel docModel;
	
	/**
	 * Standard constructor for the class.
	 * 
	 * @param kernelId the kernel to evaluate in
	 * @param listener the kernel listener
	 * @param expression the typeset expression to parse
	 * @param docModel the document model used for the disambiguation dialog
	 */
	public TypesettingParseEvaluation(int kernelId, KernelListener listener, String expression, WmiMathDocumentModel docModel) {
		super(kernelId, listener);
		typeSetExpression = expression;
		this.kernelId = kernelId;
		this.docModel = docModel;
	}

	/**
	 * This passes the typeset data into maple's Typesetting:-Parse inside a print.
	 */
	@Override
	protected String getCommand() {
		StringBuffer parseCommand = new StringBuffer();
		parseCommand.append(PARSE_COMMAND_START);
		parseCommand.append(typeSetExpression);
		parseCommand.append(PARSE_COMMAND_END);
		
		return parseCommand.toString();
	}

	/**
	 * Look at the results of the kernel evaluation. The result should be a mparsed, or a mambiguous.
	 * Extract the resulting Dag.
	 */
	@Override
	protected void update() {
		Object result = this.getResult();
		
		if(result instanceof Dag){
			Dag resultDag = (Dag)result;
			resultDag = DagUtil.getDisplayDataFromPrintslash(resultDag);
			// Stops without storing anything when unwrapping gives null or there is no first
			// child.
			if(resultDag == null || resultDag.getChild(0) == null) return;
			
			Dag resultDataDag = null;
			// Both mparsed and mambiguous are checked on child 0. The parsed data is child 1 of
			// that call's child 1. With one child or fewer, nothing is stored.
			if(DagUtil.isFunctionNamed(resultDag.getChild(0), PARSE_FUNCTION_NAME)){
				// See if the command has succeeded.
				Dag funcModel = resultDag.getChild(0).getChild(1);
				if(funcModel.getLength() > 1){
					resultDataDag = funcModel.getChild(1);
				}
			}else if(DagUtil.isFunctionNamed(resultDag.getChild(0),  AMBIGUOUS_FUNCTION_NAME)){
				// Open a dialog for the user
				WmiDisambiguationDialog dialog = new WmiDisambiguationDialog(new WmiMathWrapperModel(docModel.getDocument()), resultDag, kernelId);
				dialog.show();
				resultDataDag = dialog.getResult();
			}
			
			if (resultDataDag != null) {
				this.parsedExpression = DagBuilder.lPrint(resultDataDag);	
			}
		}
	}
	
	/**
	 * Return the parsed expression from our result.
	 * @return the parsed expression
	 */
	public String getParsedExpression(){
		// update() runs again on every call while no expression has been parsed, so an ambiguous
		// result can reopen the dialog each time.
		if(parsedExpression == null){
			this.update();
		}
		return this.parsedExpression;
	}

}
