/*
 * Maps a content apply element to an expression group and wraps its contents in a parser group
 * level. beginAction opens the level before the inherited begin handling, and endAction closes it
 * before the inherited end handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

/**
 * Begins a group level on the parser when the element starts and ends it
 * when the element ends.
 */
public class WmiMathMLContentApplyImportAction extends WmiMathMLImportAction {


    public ModelNode createElement(DocumentModel factory) {
        return new ExpressionGroup(factory);
    }
    
    public void beginAction(ImportSession session, Object type) 
        throws NoReadAccessException, NoWriteAccessException {
        
        ((MathMLParser)session).beginGroup();
        super.beginAction(session, type);
    }
    
    public void endAction(ImportSession session, Object type) 
        throws NoReadAccessException, NoWriteAccessException {
        
        // A null session skips both closing the group level and the inherited end handling.
        if (session != null) {
            ((MathMLParser)session).endGroup();
            super.endAction(session, type);
        }
    }
}
