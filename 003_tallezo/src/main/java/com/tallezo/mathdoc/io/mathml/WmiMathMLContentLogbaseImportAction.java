package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

/**
 * A logbase element gets a plain expression group with no semantic attribute.
 */
public class WmiMathMLContentLogbaseImportAction extends WmiMathMLImportAction {
    /**
     * A MathML content logbase element is simply imported as an expression group.
     */
    public ModelNode createElement( DocumentModel factory ) {
        return new ExpressionGroup( factory );
    }
    
    /**
     * Adds nothing to the superclass ending. Unlike lambda or list, no parser hook is called.
     */
    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {

        //do the super endAction stuff, to make sure we clean up properly
        super.endAction( session, tag );
    }
}
