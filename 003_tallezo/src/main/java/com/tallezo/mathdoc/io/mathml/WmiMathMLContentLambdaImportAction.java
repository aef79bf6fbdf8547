package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

/**
 * Imports a content lambda element as an expression group and closes the parser's lambda handling
 * when the element ends.
 */
public class WmiMathMLContentLambdaImportAction extends WmiMathMLImportAction {
    /**
     * A MathML content Lambda expression is treated as an expression group.
     * 
     * @param factory The factory used to create the ModelNode
     * @return an ExpressionGroup, to act as the lambda expression container
     */
    public ModelNode createElement( DocumentModel factory ) {
        ExpressionGroup lambdaElement = new ExpressionGroup( factory );
        return lambdaElement;
    }
    
    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {
        // With a null session nothing runs, not even the superclass cleanup. endLambda must come
        // before super.endAction.
        if (session != null) {
            ((MathMLParser) session).endLambda();

            //do the super endAction stuff, to make sure we clean up properly
            super.endAction( session, tag );                                    
        }
    }
}
