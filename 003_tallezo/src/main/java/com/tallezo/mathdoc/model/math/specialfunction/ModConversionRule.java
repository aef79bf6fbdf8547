/*
 * Renders a dag whose first child is a type-18 node headed by "ConvertIn" as "argument mod index",
 * and returns null for any other shape. The argument is the first child of the type-18 node's
 * second child, and the index is the dag's second child rendered whole. canHandle only adds the
 * requirement that this second child has at least two children.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagPrecedence;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathModel;

public class ModConversionRule extends InertSpecialFunction
{

    public MathModel create(DocumentModel document, String mapleName, Dag dag, MathContext serializer)
        throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
    {
        ExpressionGroup result = null;

        Dag base = dag.getChild(0);
        // A non-matching shape leaves result null, so the caller gets null rather than a partial
        // group.
        if (base.getType() == 18) {
            if (base.getChild(0).getLabel().equals("ConvertIn")) {
                Dag theArg = base.getChild(1).getChild(0);
                
                Dag theIndex = dag.getChild(1);

                MathModel modParent = DagMathBuilder.renderInternal(document, theArg, serializer);
                // Parentheses are added when comparePrecedence returns true for the argument's dag
                // length compared against 6 and 1, which keeps the argument grouped before " mod
                // ".
                if (DagPrecedence.comparePrecedence(DagBuilder.getDagLength(theArg), 6, 1)) {
                    modParent = DagMathBuilder.wrapInParentheses(modParent, serializer);
                }
                
                result = new ExpressionGroup(document);
                result.insertChild(modParent);
                result.insertChild(DagMathBuilder.createConstantEntity(document, " mod ", serializer));
                result.insertChild(DagMathBuilder.renderInternal(document, theIndex, serializer));
            }
        }
        
        return result;
    }        

    public boolean canHandle(Dag dag, MathContext context)
    {
        boolean retVal = super.canHandle(dag, context);
        Dag xRange = dag.getChild(1);
        retVal = retVal && (xRange != null && xRange.getChildCount() >= 2);
        return retVal;
    }

}
