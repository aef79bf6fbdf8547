package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiPrecedenceRules;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

import java.util.ArrayList;

/**
 * Special function builder to create infix notations for certain operators and functions
 */
public class WmiInfixNotationBuilder extends WmiAbstractSpecialFunctionBuilder {

    public static final String INTERSECT_FUNCTION_NAME = "intersect";
    public static final String IN_FUNCTION_NAME = "in";
    public static final String MINUS_FUNCTION_NAME = "minus";
    public static final String UNION_FUNCTION_NAME = "union";
    public static final String SUBSET_FUNCTION_NAME = "subset";
    public static final String ASSUMING_FUNCTION_NAME = "assuming";

    public static final String EXPR_SEQ_OPERATOR = "$";
    public static final String COMPOSITION_OPERATOR = "@";
    public static final String DOT_PRODUCT_OPERATOR = "\u00b7";
    public static final String MOD_OPERATOR = "mod";

    // Unicode characters for the various set operators
    public static final String ELEMENT_OF_OPERATOR = "\u2208";
    public static final String INTERSECT_OPERATOR = "\u2229";
    public static final String UNION_OPERATOR = "\u222a";
    public static final String SUBSET_OPERATOR = "\u2286";
    public static final String ASSUMING_OPERATOR = "assuming";
    public static final String SET_MINUS_OPERATOR = "\u2216";
    
    public static final String PLUS_MINUS_NAME = "&+-";
    public static final String PLUS_MINUS_SEMANTICS = "&plusmn;";
    public static final String PLUS_MINUS_OPERATOR ="\u00b1";
    
    // Each infix operator is associated with some text, optionally
    // padded with an mspace on either side.
    // The builder requires this text, as well as precedence rules.
    // In addition, the builder requires max/min argument sizes.
    private int minArgumentSize;
    private int maxArgumentSize;
    private int precedence;
    private String opString;
    private boolean addMSpacePadding;
    private int precedenceRule;
    /**
     * Only the seven-argument constructor sets this. All others leave single-element lists as they
     * are.
     */
    private boolean removeTopLevelLists = false;

    
    /**
     * The caller is required to supply a min and a max argument size.
     */
    public WmiInfixNotationBuilder(String opString, int minArgumentSize, int maxArgumentSize, boolean addMSpacePadding) {
        // Precedence defaults to 2 when the caller gives none.
        this(opString, 2, minArgumentSize, maxArgumentSize, addMSpacePadding);
    }
    
    /**
     * Creates a builder with the default precedence rule
     * @param opString the infix operator
     * @param precedence the precedence for the new expression
     * @param minArgumentSize the minimum number of arguments
     * @param maxArgumentSize the maximum number of arguments
     * @param addMSpacePadding flag to indicate whether a space is desired before and after the infix operator
     */
    public WmiInfixNotationBuilder(String opString, int precedence, int minArgumentSize, int maxArgumentSize, boolean addMSpacePadding) {
        this.minArgumentSize = minArgumentSize;
        this.maxArgumentSize = maxArgumentSize;
        this.precedence = precedence;
        this.addMSpacePadding = addMSpacePadding;
        this.opString = opString;
        // Rule 0 is the default. The longer constructors overwrite it after delegating here.
        this.precedenceRule = 0;
    }
    
    /**
     * Creates a builder with a given precedence rule
     * @param opString the infix operator
     * @param precedence the precedence for the new expression
     * @param minArgumentSize the minimum number of arguments
     * @param maxArgumentSize the maximum number of arguments
     * @param addMSpacePadding flag to indicate whether a space is desired before and after the infix operator
     * @param precedenceRule the rule used to map input precedence values to absolute precedence values. 
     */
    public WmiInfixNotationBuilder(String opString, int precedence, int minArgumentSize, int maxArgumentSize, boolean addMSpacePadding, int precedenceRule) {
        this(opString, precedence, minArgumentSize, maxArgumentSize, addMSpacePadding);
        
        this.precedenceRule = precedenceRule;
    }

    public WmiInfixNotationBuilder(String opString, int precedence, int minArgumentSize, int maxArgumentSize, boolean addMSpacePadding, int precedenceRule, boolean removeTopLevelLists) {
        this(opString, precedence, minArgumentSize, maxArgumentSize, addMSpacePadding);
        
        this.precedenceRule = precedenceRule;
        this.removeTopLevelLists = removeTopLevelLists;
    }

    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel mathDoc, String name, Dag functionDag, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        // functionDag holds the arguments directly and must have at least one child, since child 0
        // is always read. The operator count is numArgs - 1.
        int numArgs = functionDag.getLength();
        int modelArraySize;
        if (this.addMSpacePadding) {
            // Each argument after the first adds space, operator, space and argument. For example,
            // 3 arguments give (3-1)*4+1 = 9 slots.
            modelArraySize = (numArgs - 1) * 4 + 1;
        } else {
            // Each argument after the first adds operator and argument only. For example, 3
            // arguments give 3*2-1 = 5 slots.
            modelArraySize = numArgs * 2 - 1;
        }
        WmiMathModel[] models = new WmiMathModel[modelArraySize];
        
        // Build a list of models with proper spacing and formatting, derived from the dag.
        int modelIndex = 0;  
        Dag argDag = functionDag.getChild(0);
        // Only a list of exactly one element is unwrapped. Longer or empty lists are kept and
        // built as lists.
        if (this.removeTopLevelLists && DagUtil.isList(argDag) && argDag.getLength() == 1) {
        	// Extract the single element from the list.
        	argDag = argDag.getChild(0);
        }
        models[modelIndex++] = createAndBracketChild(mathDoc, argDag, mathContext);
        for (int argIndex = 1; argIndex < numArgs; argIndex++) {
        	// The same unwrapping rule must apply to every argument, not only the first, so that
        	// all operands are laid out alike.
        	argDag = functionDag.getChild(argIndex);
            if (this.removeTopLevelLists && DagUtil.isList(argDag) && argDag.getLength() == 1) {
            	// Extract the single element from the list.
            	argDag = argDag.getChild(0);
            }

        	if (this.addMSpacePadding) {
                models[modelIndex] = new WmiMathSpaceModel(mathDoc);
                models[modelIndex++].addAttribute("width", "0.5em");
            }
        	
            // Under proc rules the operator token shows the function name instead of opString.
            if (mathContext.useProcRules()) {
            	models[modelIndex++] = WmiMathFactory.createMathOperatorToken(mathDoc, name, mathContext);
            } else {
            	models[modelIndex++] = WmiMathFactory.createMathOperatorToken(mathDoc, this.opString, mathContext);
            }
        	
            if (this.addMSpacePadding) {
                models[modelIndex] = new WmiMathSpaceModel(mathDoc);
                models[modelIndex++].addAttribute("width", "0.5em");  
            }

        	// Each operand is bracketed independently against this builder's precedence and rule.
        	models[modelIndex++] = createAndBracketChild(mathDoc, argDag, mathContext);
        }
        
        // Create an inline math model of the individual pieces
        WmiInlineMathModel mathModel = new WmiInlineMathModel(mathDoc, models);
        // The semantics rebuild a call to the function name, not to opString, so the displayed
        // symbol never becomes the function name in the dag.
        mathModel.setSemantics(new WmiInfixNotationSemantics(name));
        return mathModel;
    }

    /**
     * Create a model for the child dag, and brackets it if necessary, given the rules for this
     * particular infix operator.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private WmiMathModel createAndBracketChild(WmiMathDocumentModel mathDoc, Dag argDag, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	WmiMathModel result = WmiMathFactory.createMath(mathDoc, argDag, mathContext);
    	// Whether brackets are needed depends on the child dag itself, this operator's precedence
    	// and the mapping rule.
    	if (WmiPrecedenceRules.areBracketsRequired(argDag, this.precedence, this.precedenceRule)) {
    		result = WmiMathFactory.addBrackets(result, mathContext);
    	}
    	return result;
    }

    @Override
    public boolean shouldBeUsed(Dag dag, WmiMathContext mathContext) {
        // The argument count is the length of the second child. A missing second child means the
        // notation is never used.
        boolean isInfixNotation = (dag.getLength() > 1 && dag.getChild(1) != null);
        
        int argumentSize = isInfixNotation ? dag.getChild(1).getLength() : 0;
        return isInfixNotation && 
                argumentSize >= this.minArgumentSize && 
                argumentSize <= this.maxArgumentSize;
    }

    private class WmiInfixNotationSemantics implements WmiMathSemantics {

    	private final String functionName;
    	
    	public WmiInfixNotationSemantics(String functionName) {
            super();
            this.functionName = functionName;
        }

        @Override
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
    		Dag result = null;
    		
    		if (model != null && model.isComposite()) {
    			WmiCompositeModel composite = (WmiCompositeModel) model;
    			ArrayList<Dag> argDags = new ArrayList<Dag>();
    			for (int modelIndex = 0; modelIndex < composite.getChildCount(); modelIndex++) {
    				WmiMathModel argModel = (WmiMathModel) composite.getChild(modelIndex);
    				// Only text children whose text equals opString or the function name are treated
    				// as operator symbols and skipped. Every other non-null child contributes a dag.
    				if (argModel != null && !(argModel instanceof WmiTextModel && (WmiInfixNotationBuilder.this.opString.equals(((WmiTextModel) argModel).getText()) || functionName.equals(((WmiTextModel) argModel).getText())))) {
    					argDags.add(argModel.toDag());
    				}
    			}
    			// The same min/max bounds as shouldBeUsed. An out-of-range count leaves result
    			// null for handleNullDag.
    			if (argDags.size() <= WmiInfixNotationBuilder.this.maxArgumentSize && argDags.size() >= WmiInfixNotationBuilder.this.minArgumentSize) {
    				// Make sure the argument counts are consistent with the minimum and maximum
        			result = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.createName(functionName), argDags.toArray(new Dag[0]));
    			}
    		}
    		
    		return WmiSemanticDagUtil.handleNullDag(result, model);
    	}
    }
        
}
