package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.DagPrecedence;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.model.math.MathScriptContainer;

/**
 * Renders a <code>binomial(n, k)</code> call with n and the parenthesized k
 * in a script container.
 * 
 */
public class BinomialBuilder extends InertSpecialFunction
{

    /**
     * Converts the stacked form back to a dag. Child 0 is n and child 1 is the parenthesized k. If
     * either is missing, or the node is not composite, null is passed on to resolveDag together
     * with the node.
     */
    private static final DagProvider pairRule = new DagProvider()
    {
        public Dag toDag(MathNode node) throws NoReadAccessException
        {
            Dag ret = null;
            if (node != null && node.isComposite())
            {
                CompositeModel m = (CompositeModel) node;
                MathNode n = (MathNode) m.getChild(0);
                MathNode k = (MathNode) m.getChild(1);
                if (n != null && k != null)
                {
                    ret = MathDags.makeApplication(MathDags.apply, n.toDag(), k.toDag());
                }
            }
            return MathDags.resolveDag(ret, node);
        }
    };
    
    /**
     * Create the rendered representation of the function call.
     * 
     *@param model -
     *            The model to add to
     * @param name -
     *            the name of the command
     * @param dag -
     *            the dag to render.
     * @param context -
     *            the current context, for rendering this dag into
     * @return the rendered construct.
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     * @throws InvalidModelInitException
     */
    public MathNode create(DocumentModel model, String name, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
    {
        MathNode ret = null;
        // The stacked script form is used only when no parentheses are needed. Otherwise the call
        // is rendered flat through SeparatedListRule.
        if (!context.needsParentheses())
        {
            // n and k are the first two children of the dag passed to this method.
            Dag nDag = dag.getChild(0);
            Dag kDag = dag.getChild(1);

            MathNode nVal = null;
            nVal = DagMathBuilder.renderInternal(model, nDag, context);
            // n gets parentheses only when this precedence check holds, while k below is always
            // wrapped.
            if (DagPrecedence.hasPrecedenceAt(nDag, 1, 0))
            {
                nVal = DagMathBuilder.wrapInParentheses(nVal, context);
            }
            
            MathNode kBody = DagMathBuilder.renderInternal(model, kDag, context);
            
            // k is always parenthesized
            kBody = DagMathBuilder.wrapInParentheses(kBody, context);
            ret = new MathScriptContainer(model, nVal, kBody, context);
            // Without pairRule the script container could not be turned back into a binomial dag.
            ret.setDagProvider(pairRule);
        }
        else
        {
            // render through the separated list rule
            SeparatedListRule rule = new SeparatedListRule(name, 2, 2, 2, false, 1);
            ret = rule.create(model, name, dag, context);
        }
        

        return ret;
    }
    
    /**
     * Ensure that we have the right number of parameters.
     * 
     */
    public boolean canHandle(Dag dag, MathContext context)
    {
        // True only when child 1 is present and has exactly two children, so binomial(n) or a
        // three-argument call is refused. A null child 1 counts as zero parameters.
        boolean ret = (dag.getChildCount() > 1 && dag.getChild(1) != null);
        
        // make sure we have the right number of parameters.
        Dag parameters = dag.getChild(1);
        int parameterCount = parameters != null ? parameters.getChildCount() : 0;
        ret = ret && (parameters != null && parameterCount == 2);
        
        return ret;
    }

}
