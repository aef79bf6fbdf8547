package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathNode;

/**
 * Special function builder for angle brackets.
 * 
 */
public class AngleBracketBuilder extends InertSpecialFunction
{
     /**
     * Create an angle bracket
     * 
     * @param model -
     *            The model to add to
     * @param name -
     *            the name of the command
     * @param dag -
     *            the dag to render.
     * @param context -
     *            the current context, for rendering this dag into
     * @return the angle bracket construct.
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     * @throws InvalidModelInitException
     */
    public MathNode create(DocumentModel model, String name, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
    {
        ExpressionGroup body = new ExpressionGroup(model);
        String separator = ",";
        // Both the plain and the backquoted spelling of the name select a bar as separator; every
        // other name keeps commas.
        if (name.equals("<|>") || name.equals("`<|>`")) {
            separator = "|";
        }
        
        // Children are rendered in order with one separator between neighbours: three children
        // give a, b, c with two separators, and a dag with no children gives an empty body.
        for (int i = 0; i < dag.getChildCount(); i++)
        {
            body.insertChild(DagMathBuilder.renderInternal(model, dag.getChild(i), context));
            
            // insert a separator between children
            if (i < dag.getChildCount() - 1)
            {
                body.insertChild(DagMathBuilder.createConstantEntity(model, separator, context));
            }
        }
        
        MathNode ret;
        // When the context needs parentheses, plain "<" and ">" are used instead of the angle
        // bracket entities.
        if (context.needsParentheses())
        {
            ret = DagMathBuilder.wrapWithDelimiters(body, "<", ">", context);
        }
        else
        {
            ret = DagMathBuilder.wrapWithDelimiters(body, "&LeftAngleBracket;", "&RightAngleBracket;", context);
        }

        return ret;
    }
    
    /**
     * Check that we have a parameter list
     * 
     */
    public boolean canHandle(Dag dag, MathContext context)
    {
        // Accepts only a dag whose second child exists and is not null.
        return dag.getChildCount() > 1 && dag.getChild(1) != null;
    }

}
