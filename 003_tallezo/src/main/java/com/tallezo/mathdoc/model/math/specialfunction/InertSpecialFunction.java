/*
 * Holds the checks and styling shared by the inert special-function factories: a base canHandle
 * test and a way to restyle an operator as inert.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.Style;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.NodeFactory;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;

/**
 * The abstract parent class for all inert representations of special functions.
 * 
 */
public abstract class InertSpecialFunction implements NodeFactory
{

    public boolean canHandle(Dag node, MathContext context)
    {
        // Requires at least two children with a non-null argument at index 1, and declines any
        // context that needs parentheses.
        return !context.needsParentheses() && node.getChildCount() > 1 && node.getChild(1) != null;
    }


    public void markInert(WmiMathOperatorModel operator) throws NoReadAccessException, NoWriteAccessException
    {
        // The attributes are edited on a copy and applied once through copyFrom, so the style and
        // the inert semantics reach the operator together. A document without the "2D Inert
        // Output" style still gets the semantics mark.
        AttributeSet defaultAttrSet = operator.getAttributesCopy();
        Style s = operator.getDocument().getStyle("2D Inert Output");
        if (s != null)
        {
            ((Style) defaultAttrSet).setStyleValue(s.getStyleValue());
        }
        defaultAttrSet.setValue("Typesetting:-msemantics", "inert");
        operator.copyFrom(defaultAttrSet);
    }
}
