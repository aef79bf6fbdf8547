/*
 * Renders a vector derivative as an inline model made of three children: a nabla token, the
 * operator token chosen when the builder is constructed, and the model of the single argument. The
 * model is tagged with semantics that read those children back by position. The operator text then
 * selects a curl, divergence or gradient function, which is applied to the operand's DAG. Changing
 * the order in which the children are appended would break that lookup.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiPrecedenceRules;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

public class WmiVectorDerivativesBuilder extends WmiAbstractSpecialFunctionBuilder {

	/**
	 * These two strings are matched against the operator token's text in toDag, so a builder must
	 * be constructed with exactly one of them to round-trip as curl or divergence.
	 */
	public static final String CROSS_PRODUCT = "\u00D7"; // times symbol
	public static final String DOT_PRODUCT = "\u00B7"; // middle dot
	
	private static final WmiMathSemantics VECTOR_DERIVATIVE_SEMANTIC = new WmiVectorDerivativeSemantics();
	
	/**
	 * Appended as the second child, at index 1, which is where the semantics later reads it.
	 */
	private String operator = "";
	private String NABLA = "\u2207";

    /**
     * The constructor for this class.
     *
     * @param operator The operator displayed after the nabla symbol.
     */
    public WmiVectorDerivativesBuilder(String operator) {
        this.operator = operator;
    }

    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel document, String identifier, Dag dag, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        
    	int len = dag.getLength();
    	// No model is built when the first argument is of type 34, 30 or 36, or when there is not
    	// exactly one argument; callers then get null.
    	if (len > 0){
    		Dag op = dag.getChild(0);
    		if (op != null){
    			int opType = op.getType();
	        	if (opType == 34 || opType == 30 || opType == 36) return null;
    		}
    	} 
    	
    	if (len != 1) return null;
    	
    	WmiInlineMathModel model = new WmiInlineMathModel(document);
        
        model.appendChild(WmiMathFactory.createMathOperatorToken(document, NABLA, context));
        model.appendChild(WmiMathFactory.createMathOperatorToken(document, operator, context));
        WmiMathModel tempModel;
                
        // Always true here, because any length other than 1 has already returned.
        if (dag.getLength() > 0) {
        	tempModel = WmiMathFactory.createMath(document, dag.getChild(0), context);
        	// The operand is bracketed only when the precedence rules call for it, so child index
        	// 2 may hold the bracketed model rather than the bare one.
        	if (WmiPrecedenceRules.areBracketsRequired(dag.getChild(0), 3, 0)) {
                tempModel = WmiMathFactory.addBrackets(tempModel, context);
        	}
        	model.appendChild(tempModel);
        }   
         
    	model.setSemantics(VECTOR_DERIVATIVE_SEMANTIC);
        
        return model;
    }
    
    /**
     * Index 0 holds the nabla token, and it is never read.
     */
    public static class WmiVectorDerivativeSemantics implements WmiMathSemantics {
    	private static final int INDEX_OF_OPERATOR = 1;
    	private static final int INDEX_OF_OPERAND = 2;
    	private static final String SPACE = " ";
    	public Dag toDag(WmiMathModel semanticsHolder) throws WmiNoReadAccessException {
    		Dag toReturn = null;
    		
    		if ((semanticsHolder != null) && semanticsHolder.isComposite()) {
    			WmiCompositeModel compositeModel = (WmiCompositeModel)semanticsHolder;
    			final WmiModel operatorChild = compositeModel.getChild(INDEX_OF_OPERATOR);
    			final WmiMathModel operandChild = (WmiMathModel)compositeModel.getChild(INDEX_OF_OPERAND);
    			
    			if ((operatorChild instanceof WmiTextModel) && (operandChild != null)) {
    				final Dag operandDag = operandChild.toDag();
    				Dag functionName = null;
    				final String operator = ((WmiTextModel)operatorChild).getText(); 
    		        if (CROSS_PRODUCT.equals(operator)) {
    		        	functionName = WmiSemanticDagUtil.CURL_FUNC_NAME;
    		        } else if (DOT_PRODUCT.equals(operator)) {
    		        	functionName = WmiSemanticDagUtil.DIVERGENCE_FUNC_NAME;
    		        } else if (SPACE.equals(operator)) {
    		        	functionName = WmiSemanticDagUtil.GRADIENT_FUNC_NAME;
    		        }
    		        
    		        toReturn = WmiSemanticDagUtil.createFunction(functionName, operandDag);
    			} 
    		}

    		return WmiSemanticDagUtil.handleNullDag(toReturn, semanticsHolder);
    	}
	}
}
