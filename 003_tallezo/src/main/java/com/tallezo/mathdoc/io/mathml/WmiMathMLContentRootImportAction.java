package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.StyledOperator;

/**
 * A root element becomes a StyledOperator with a fresh default context. The tag name goes to
 * processTag when the element ends.
 */
public class WmiMathMLContentRootImportAction extends WmiMathMLImportAction {
    /**
     * Creates the container for the ROOT element.
     * 
     * @param factory The factory used to create the ModelNode
     * @return a StyledOperator, to act as ROOT operator container
     */
    public ModelNode createElement( DocumentModel factory ) {
        MathContext context = new MathContext( new AttributedMathNode() );
                
        return new StyledOperator( factory, context );
    }      

    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {
        ((MathMLParser) session).processTag( tag.toString());
        
        //do the super endAction stuff, to make sure we clean up properly
        super.endAction( session, tag );
    }
}
