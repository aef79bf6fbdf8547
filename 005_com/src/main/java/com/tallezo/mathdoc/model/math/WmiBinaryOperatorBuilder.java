package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * The builder itself is set as the semantics of every model it builds, so toDag receives those
 * models back and relies on their child layout.
 */
public abstract class WmiBinaryOperatorBuilder implements WmiMathModelBuilder, WmiMathSemantics
{

    private static final int LEFT_SIDE = 0;
    private static final int RIGHT_SIDE = 1;

    /**
     * This method creates a new math model given a dag structure that has
     * two operands.  The operands are evaluated by this method, and when
     * they are evaluated (i.e. createMath is called), the model for that
     * item may be wrapped in round brackets.
     */
    public WmiMathModel createModel(Dag expr, WmiMathDocumentModel doc, WmiMathContext mathContext)
    throws WmiNoReadAccessException, WmiNoWriteAccessException{
        Dag leftOperand = expr.getChild(LEFT_SIDE);
        Dag rightOperand = expr.getChild(RIGHT_SIDE);

        // Determine the operator; the operands are the two children of expr.
        String operator = getOperator(mathContext);

        return createModel(expr, leftOperand, rightOperand, operator, doc, mathContext);

    }
    
    public WmiMathModel createModel(Dag expr, Dag leftOperand, Dag rightOperand, String operator, WmiMathDocumentModel doc, WmiMathContext mathContext)
    throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // The cast assumes WmiInlineMathModel is an array composite. Children are appended in the
        // order left, optional space, operator, optional space, right.
        WmiMathModel newModel = new WmiInlineMathModel(doc);

        WmiAbstractArrayCompositeModel newModelCast = (WmiAbstractArrayCompositeModel) newModel;

        // Build and append the left operand.
        buildModelForTerm(expr, doc, mathContext, newModelCast, leftOperand);
        
        // Optional space before operator
        if (addMSpacePadding(mathContext)){
            WmiModel spaceBeforeOperator = new WmiMathSpaceModel(doc);
            spaceBeforeOperator.addAttribute("width", "0.5em");
            newModelCast.appendChild(spaceBeforeOperator);
        }
    
        // Build and append the operator.
        WmiMathModel operatorModel = WmiMathFactory.createMathOperatorToken(doc, operator, mathContext);
        newModelCast.appendChild(operatorModel);

        // Optional space after operator
        if (addMSpacePadding(mathContext)){
            WmiModel spaceAfterOperator = new WmiMathSpaceModel(doc);
            spaceAfterOperator.addAttribute("width", "0.5em");
            newModelCast.appendChild(spaceAfterOperator);
        }
        
        // Build and append the right operand.
        buildModelForTerm(expr, doc, mathContext, newModelCast, rightOperand);

        // We've made the math model. Assign the semantics and we are done.
        newModel.setSemantics(this);

        return newModel;
    }
    
    /**
     * Subclasses return true to put a 0.5em space on both sides of the operator.
     */
    protected boolean addMSpacePadding(WmiMathContext mathContext){
    	return false;
    }
    
    protected void buildModelForTerm(Dag expr,WmiMathDocumentModel doc,WmiMathContext mathContext,
    		                         WmiAbstractArrayCompositeModel parentModel, Dag term)
    throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // Brackets are decided per operand from the operand, the whole expression and the subclass
        // precedence rule.
        WmiMathModel termModel = WmiMathFactory.createMath(doc, term, mathContext);
        
        // As part of the precedence rules for this operation, determine if
        // the operand needs to be wrapped in brackets.  If it does, add the
        // brackets to the model and add the result as a child.
        if (WmiPrecedenceRules.areBracketsRequired(term, expr, getPrecedenceRule())) {
            termModel = WmiMathFactory.addBrackets(termModel, mathContext);
        }
        parentModel.appendChild(termModel);
    }
    
    /**
     * Returns the operator string (literal text) for the math model of this
     * operation.
     * @param mathContext The math context our builder is being asked to create
     *                a model in.
     * @return The operator string.
     */
    protected abstract String getOperator(WmiMathContext mathContext);

    /**
     * This method allows subclasses to indicate what precedence rule to use
     * when determining whether or not brackets are required around the
     * operands of this binary expression.
     */
    protected int getPrecedenceRule() {
        // 0 is the default rule; the double colon builder returns 1.
        return 0;
    }

    protected int getOperationPrecedence(Dag dag)
    {
        return DagBuilder.getPrecedence(dag);
    }


    // WmiMathSemantics interface
    public Dag toDag(WmiMathModel context) throws WmiNoReadAccessException {
        WmiCompositeModel newModel = (WmiCompositeModel) context;
        Dag result;

        // Only the three-child layout is read, taking children 0 and 2 as the operands. Any other
        // child count gives null, which is then passed to handleNullDag.
        int childCount = newModel.getChildCount();
        if (childCount == 3) {
            // children are left operand, operator, right operand
            WmiMathModel leftChild = (WmiMathModel) newModel.getChild(0);
            WmiMathModel rightChild = (WmiMathModel) newModel.getChild(2);

            Dag[] children = new Dag[2];
            children[LEFT_SIDE] = leftChild.toDag();
            children[RIGHT_SIDE] = rightChild.toDag();
            WmiSemanticDagUtil.fillNullDags(children);

            result = Dag.createDag(getDagType(), children, null, false);
        } else {
            result = null;
        }

        result = WmiSemanticDagUtil.handleNullDag(result, context);

        return result;
    }

    public abstract int getDagType();

}
