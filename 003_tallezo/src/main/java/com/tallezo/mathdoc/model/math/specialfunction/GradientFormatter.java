/*
 * Renders an inert vector-calculus call as a row of the ∇ symbol, an operator symbol given to the
 * constructor and the operand, and attaches gradientMatcher to read the row back. The reverse path
 * maps the operator text at child 1 to curl, divergence or gradient, so the constructor argument
 * decides which function the row reads back as.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagPrecedence;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathNode;

public class GradientFormatter extends InertSpecialFunction {

    private static final DagProvider gradientMatcher = new DagProvider() {
            public Dag toDag(MathNode expr) throws NoReadAccessException {
                Dag result = null;
                if (expr != null && expr.isComposite()) {
                    CompositeModel node = (CompositeModel)expr;
                    ModelNode operator = node.getChild(1);
                    MathNode value = (MathNode)node.getChild(2);
                    
                    if ((operator instanceof TextNode) && (value != null)) {
                        Dag r = value.toDag();
                        
                        String operatorText = ((TextNode)operator).getText();
                        
                        Dag dagOperator = null;
                        
                        if("\u00d7".equals(operatorText)){
                            dagOperator = MathDags.curl;
                        }else if("\u00b7".equals(operatorText)){
                            dagOperator = MathDags.divergence;
                        }else if(" ".equals(operatorText)){
                            dagOperator = MathDags.gradient;
                        }
                        result = MathDags.makeApplication(dagOperator, r);
                    }
                }
                
                return MathDags.resolveDag(result, expr);        
            }
        };
        
        /**
         * Set from the constructor argument and drawn between ∇ and the operand.
         */
        private String operator = "";
	
	/**
	 * The del sign, drawn first in every row.
	 */
	private String symbol = "∇";
        
        public GradientFormatter( String symbol){
            super();
            this.operator = symbol;
        }
    
    public MathNode create(DocumentModel model, String functionName, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
        MathNode result;
        
        MathNode del = DagMathBuilder.createSymbolEntity(model, symbol, context);
	MathNode op  = DagMathBuilder.createSymbolEntity(model, operator, context);
        
        MathNode theta = DagMathBuilder.renderInternal(model, dag.getChild(0), context);
        
        // The operand is parenthesised under the same precedence test DerivativeFormatter applies
        // to its differentiated expression.
        if (DagPrecedence.hasPrecedenceAt(dag.getChild(0), 3, 0)) {
            theta = DagMathBuilder.wrapInParentheses(theta, context);
        }

        // Insertion order fixes the child indices gradientMatcher reads.
        result = new ExpressionGroup(model);

        ((ExpressionGroup)result).insertChild(del);
	((ExpressionGroup)result).insertChild(op);
        ((ExpressionGroup)result).insertChild(theta

);
	((ExpressionGroup)result).setSerializer( gradientMatcher );
        
        return result;
    }
}
