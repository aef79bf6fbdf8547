package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

/**
 * A selector imports as a plain expression group with no semantic attribute.
 */
public class WmiMathMLContentSelectorImportAction extends WmiMathMLImportAction {
    /**
     * A MathML content Selector expression is treated as an expression group.
     * 
     * @param factory The factory used to create the ModelNode
     * @return an ExpressionGroup, to act as the selector expression container
     */
    public ModelNode createElement( DocumentModel factory ) {
        ExpressionGroup selectorElement = new ExpressionGroup( factory );
        
        return selectorElement;
    }
    
    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {
        ((MathMLParser) session).processTag( tag.toString());

        //do the super endAction stuff, to make sure we clean up properly
        super.endAction( session, tag );
    }
}
