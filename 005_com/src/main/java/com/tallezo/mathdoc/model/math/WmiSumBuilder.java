package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.SumDagFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelUtil;

import java.util.ArrayList;

/**
 * Builds a model for a Sum operator.
 */
public class WmiSumBuilder extends WmiAbstractElisionBuilder implements WmiMathSemantics {

    public static final String SINGLE_ELIDED_TERM_MARKER = "term";
    public static final String ELIDED_TERM_MARKER = "terms";
    public static final String PLUS_OPERATOR = "+";
    public static final String MINUS_OPERATOR = "&minus;";
    /**
     * The binary proc minus has spaces around it; the unary proc minus does not.
     */
    public static final String PROC_MINUS_OPERATOR = " \u2212 ";
    public static final String UNARY_MINUS_OPERATOR = "&uminus0;";
    public static final String PROC_UNARY_MINUS_OPERATOR = "\u2212"; 

    /**
     * Operator tokens carry these so that toDag can read each sign back as a coefficient of 1 or
     * -1.
     */
    private static final WmiMathSemantics PLUS_SEMANTICS = new PlusSemantics();
    private static final WmiMathSemantics MINUS_SEMANTICS = new MinusSemantics();

    private static final String PLUS_MINUS_OPERATOR_NAME = "&+-"; 
    private static final String PLUS_MINUS_OPERATOR_SEMANTICS = "&plusmn;";
    private static final String PLUS_MINUS_OPERATOR_CHAR = "\u00B1";

    /**
     * Create a WmiMathModel from the DAG passed in.
     * 
     * @param dag
     * @param document
     * @param context
     * @return
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathModel model = null;
        // dag holds a term and a coefficient for each summand
        int numDags = dag.getLength();
        int modelCount = numDags;
        // Half the dag length is the number of summands; a length of 2000 means 1000 summands.
        boolean elide = isElisionRequired(modelCount / 2);
        int hiddenTerms = 0;
        if (elide) {
            // only 'leftSample' terms on the left, and 'rightSample' terms on the right
            hiddenTerms = (modelCount / 2) - leftSample - rightSample;
            // reduce the modelCount for the upcoming algorithm
            modelCount -= hiddenTerms;
        }

        WmiMathModel[] children = new WmiMathModel[modelCount];
        int modelIndex = 0;
        boolean foundPlusMinus = false;
        // A single term is shown on its own, with a unary minus when its coefficient is -1
        if (modelCount == 2) {
        	// Only a coefficient of -1 changes the display. Otherwise the term's model is returned
        	// alone, without this builder's semantics or the context style.
        	Dag term = dag.getChild(0);
        	Dag coefficient = dag.getChild(1);
        	model = WmiMathFactory.createMath(document, term, context);
        	if (coefficient.equals(DagConstants.MINUS_ONE)) {
        		// The bracket test is given 8 and a negative flag of 1, because the term follows a
        		// unary minus.
        		if (WmiPrecedenceRules.areBracketsRequired(term, 8, 1)) { 
                    model = WmiMathFactory.addBrackets(model, context);
        		}
        		children[0] = WmiMathFactory.createMathOperatorToken(document, (context.useProcRules()) 
        				? (PROC_UNARY_MINUS_OPERATOR) : (UNARY_MINUS_OPERATOR), context);
        		children[0].setSemantics(MINUS_SEMANTICS);
        		children[1] = model;
        		try {
        			model = new WmiInlineMathModel(document, children);
        			model.setSemantics(this);
        		} catch (WmiInvalidModelInitializationException e) {
        			WmiErrorLog.log(e);
        		}
        	}
        }else {
        	for (int i = 0; i < numDags; i += 2) {
        		Dag term = dag.getChild(i);
        		Dag coefficient = dag.getChild(i + 1);
        		if (SumDagFactory.suppressTermForDisplay(term, coefficient)) {
        			// this term is not displayed
        			continue;
        		}
        		WmiMathTokenModel operator = null;
        		// The marker goes in once leftSample summands have passed; with leftSample 3 that
        		// is at i = 6. Then i jumps to the first right-hand summand: numDags 2000 and
        		// rightSample 2 give i = 1996. With rightSample 0, i equals numDags and nothing
        		// follows the marker.
        		if (elide && i == (leftSample * 2)) {
        			// This is the index at which we need to add the elision marker
        			children[modelIndex++] = WmiMathFactory.createMathOperatorToken(document, PLUS_OPERATOR, context);
        			children[modelIndex++] = getElisionMarker(document, hiddenTerms, context);
        			// skip over the other terms
        			i = numDags - (rightSample * 2);
        			if (i == numDags) {
        				break; // no terms left on the right
        			}
        			term = dag.getChild(i);
        			coefficient = dag.getChild(i + 1);
        		}
        		// The first summand gets an operator only for a coefficient of -1, shown as a
        		// unary minus; otherwise it has no sign.
        		if (i == 0) {
        			if (coefficient.equals(DagConstants.MINUS_ONE)) {
        				operator = WmiMathFactory.createMathOperatorToken(document, (context.useProcRules()) 
        						? (PROC_UNARY_MINUS_OPERATOR) : (UNARY_MINUS_OPERATOR), context);
        				operator.setSemantics(MINUS_SEMANTICS);
        			}
        		} else {
        			// a coefficient of one gets a plus, any other a minus
        			if (coefficient.equals(DagConstants.ONE)) {
        				operator = WmiMathFactory.createMathOperatorToken(document, PLUS_OPERATOR, context);
        				operator.setSemantics(PLUS_SEMANTICS);
        			} else {
        				operator = WmiMathFactory.createMathOperatorToken(document, (context.useProcRules()) 
        						? (PROC_MINUS_OPERATOR) : (MINUS_OPERATOR), context);
        				operator.setSemantics(MINUS_SEMANTICS);
        			}
        		}
        		// A +- function call is shown as the plus-minus operator followed by its argument
        		if (term.getType() == 18) {
        			// A call is unwrapped only when its second child has type 29 and exactly one
        			// child. That child becomes the displayed term, and the ± operator replaces
        			// the sign chosen above.
        			Dag operator_dag = term.getLength() > 1 ? term.getChild(0) : null;
        			String name = operator_dag != null ? operator_dag.getData() : null;
        			if (name != null && name.equals(PLUS_MINUS_OPERATOR_NAME)) {
        				Dag param = term.getChild(1);
        				if (param != null && param.getType() == 29 && param.getLength() == 1) {
        					term = param.getChild(0);
        					operator = new WmiMathOperatorModel(document, PLUS_MINUS_OPERATOR_CHAR, PLUS_MINUS_OPERATOR_SEMANTICS, context);
        					foundPlusMinus = true;
        				}
        			}
        		}

        		// Now process the term's model
        		int negative = DagUtil.isNegative(coefficient) ? 1 : 0;
        		WmiMathModel subModel = WmiMathFactory.createMath(document, term, context);
        		boolean brackets = false;
        		if (WmiPrecedenceRules.areBracketsRequired(term, 8, negative)) {
        			subModel = WmiMathFactory.addBrackets(subModel, context);
        			brackets = true;
        		}

        		// An unbracketed nested sum that starts with an operator: use a minus here
        		// and drop the nested leading operator.
        		if (!brackets && term.getType() == 16 && subModel instanceof WmiCompositeModel
        				&& ((WmiCompositeModel)subModel).getChild(0) instanceof WmiMathOperatorModel) {
        			// The nested sum's leading operator is removed below so the sign does not
        			// appear twice. This minus is always the entity form, even under proc rules.
        			operator = WmiMathFactory.createMathOperatorToken(document, (MINUS_OPERATOR), context);
        			operator.setSemantics(MINUS_SEMANTICS);
        			try {
        				((WmiCompositeModel)subModel).removeChild(0);
        			} catch (WmiModelIndexOutOfBoundsException ex) {
        				WmiErrorLog.log(ex);
        			}
        		}

        		if (operator != null) {
        			children[modelIndex++] = operator;
        		}

        		children[modelIndex++] = subModel;
        	}

        	// in case the term was trimmed off
        	if (modelIndex < modelCount) {
        		// Skipped terms, a first summand with no operator, and elision all leave slots
        		// unused. Cutting the array to modelIndex keeps null entries out of the inline
        		// model.
        		WmiMathModel[] temp = new WmiMathModel[modelIndex];
        		System.arraycopy(children, 0, temp, 0, modelIndex);
        		children = temp;
        	}

        	// Create the model, add the style and semantics
        	try {
        		model = new WmiInlineMathModel(document, children);
        		model.addAttributes(context.getStyle());
        		// If we found a plus minus we already applied these semantics to the operator
        		if (!foundPlusMinus) {
        			// With a plus-minus present, the model is not given this builder as its
        			// semantics.
        			model.setSemantics(this);
        		}
        	} catch (WmiInvalidModelInitializationException e) {
        		WmiErrorLog.log(e);
        	}
        }

        // Applies to both the single-term and the multi-term result.
        if (context.shouldSubExpressionLabel(model, dag)) {
        	model = context.createSubexpressionLabel(model, dag);
        }
        return model;
    }

    /**
     * Return the Dag that this model represents.
     * 
     * @param model
     * @return
     */
    public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
    	// Children alternate operator and term, with an optional leading operator. Each term is
    	// paired with the Dag of the operator before it, or ONE when there is none. For example, x
    	// + y - z gives x, 1, y, 1, z, -1 when the operators carry the plus and minus semantics.
    	WmiCompositeModel composite = (WmiCompositeModel) model;
    	int childCount = composite.getChildCount();
    	Dag dag = null;
    	if (childCount > 0) {
    		int offset;
    		WmiMathModel nextOperator = null;
    		WmiMathModel t = (WmiMathModel) composite.getChild(0);
    		if (t instanceof WmiMathOperatorModel) {
    			nextOperator = t;
    			offset = 1;
    		} else {
    			offset = 0;
    		}

    		ArrayList children = new ArrayList();
    		for (int i = offset, currIndex = 0; i < childCount; i += 2) {
    			t = (WmiMathModel) composite.getChild(i);
    			// An empty identifier is skipped; the child after it is then read as a term.
    			if (WmiModelUtil.isEmptyIdentifierModel(t)) {
    				i -= 1;
    				continue;
    			}

    			// process this term and insert its DAG
    			children.add(currIndex, t.toDag());

    			// process the operator and insert its Dag
    			children.add(currIndex + 1, (nextOperator != null) ? nextOperator.toDag() : DagConstants.ONE);
    			// An operator whose Dag is null counts as a coefficient of one.
    			if (children.get(currIndex+1) == null) {
    				children.set(currIndex + 1, DagConstants.ONE);
    			}

    			// update the next operator to be processed next iteration
    			if (i < (childCount - 1)) {
    				nextOperator = (WmiMathModel) composite.getChild(i + 1);
    			}

    			// increase the index for the next insertion at the back of the list
    			currIndex += 2;
    		}
    		Dag[] dags = (Dag[])children.toArray(new Dag[0]);

    		// Dag doesn't like null entries as argument, so we first have to fix that issue...
    		WmiSemanticDagUtil.fillNullDags(dags);

    		// and finally create the resulting sum function:
    		dag = Dag.createDag(16, dags, null, false);
    	}

    	// A model with no children gives null.
    	return dag;
    }

    
    // configuration

    protected String getElisionThresholdProperty() {
        return "elisiontermsthreshold";
    }

    protected String getElisionAfterProperty() {
        return "elisiontermsafter";
    }

    protected String getElisionBeforeProperty() {
        return "elisiontermsbefore";
    }

    protected int getDefaultElideThreshold() {
        return 1000;
    }

    public String getSingleElisionMarkerText() {
        return SINGLE_ELIDED_TERM_MARKER;
    }

    public String getElisionMarkerText() {
        return ELIDED_TERM_MARKER;
    }
    
    public static boolean isUnaryMinus(WmiMathModel model) throws WmiNoReadAccessException {
    	boolean result = false;
    	if (model instanceof WmiMathOperatorModel) {
    		String operatorText = ((WmiMathOperatorModel)model).getText();
    		if (operatorText != null && operatorText.equals(UNARY_MINUS_OPERATOR)) {
    			result = true;
    		}
    	}
    	return result;
    }

    /**
     * Semantics of a plus sign: a coefficient of one.
     */
    private static class PlusSemantics implements WmiMathSemantics 
    {
        public Dag toDag(WmiMathModel input) 
        {
            return DagConstants.ONE;
        }
    }

    /**
     * Semantics of a minus sign: a coefficient of minus one.
     */
    private static class MinusSemantics implements WmiMathSemantics 
    {
        public MinusSemantics()
        {
        }

        public Dag toDag(WmiMathModel input)
        {
            return DagConstants.MINUS_ONE;
        }
    }
}
