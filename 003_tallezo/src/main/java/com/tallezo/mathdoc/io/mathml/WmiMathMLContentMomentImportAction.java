package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

/**
 * A moment imports as a plain expression group. Unlike momentabout, it carries no semantic
 * attribute.
 */
public class WmiMathMLContentMomentImportAction extends WmiMathMLImportAction {
    /**
     * A MathML content Moment expression is treated as an expression group.
     * 
     * @param factory The factory used to create the ModelNode
     * @return an ExpressionGroup, to act as the moment expression container
     */
    public ModelNode createElement( DocumentModel factory ) {
        ExpressionGroup momentElement = new ExpressionGroup( factory );
        return momentElement;
    }
    
    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {
        ((MathMLParser) session).processTag( tag.toString());

        //do the super endAction stuff, to make sure we clean up properly
        super.endAction( session, tag );
    }
}
