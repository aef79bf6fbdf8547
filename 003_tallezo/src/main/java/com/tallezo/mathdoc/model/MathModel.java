package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.math.MathExpression;

/**
 * A text container whose text node is a math expression.
 */
public class MathModel extends TextContainer {

    /**
     * Create a math model
     *
     * @param document
     */
    public MathModel(DocumentModel document) {
        super(document);
    }

    /**
     * Creates a math expression
     *
     * @return a math expression, or <code>null</code> if it could not be created
     * @throws com.tallezo.mathdoc.exception.NoReadAccessException
     */
    protected ModelNode createTextNode() throws NoReadAccessException {
        // The expression gets its own TextStyle, filled from this container's attributes.
        TextStyle attrs = new TextStyle();
        attrs.copyFrom(getAttributesCopy());
        MathExpression expression = null;
        try {
            expression = MathExpression.create(getOwner(), attrs);
        } catch (NoWriteAccessException ex) {
            ExceptionDialog.report(ex);
        }
        return expression;
    }
}
