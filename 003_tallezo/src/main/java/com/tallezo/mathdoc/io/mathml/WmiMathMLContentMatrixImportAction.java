/*
 * Imports MathML content matrix and vector elements as a bracket-fenced model that wraps one math
 * container. When the element closes, the parser is told whether a vector or a matrix ended, and
 * then the base cleanup runs.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathContext;

public class WmiMathMLContentMatrixImportAction extends WmiMathMLImportAction {
    /**
     * Create a fenced model with a math container inside. The fences are
     * square brackets.
     * 
     * @param factory The factory used to create the ModelNode
     */
    public ModelNode createElement( DocumentModel factory ) {
    	// This stays null, and null is returned, if building the fence fails. The failure is only
    	// reported.
    	FencedModel result = null;
    	
        try {
            MathContainer content = new MathContainer( factory );
            ModelNode[] children = new ModelNode[] { content };
            MathContext context = new MathContext( new AttributedMathNode() );
            result = new FencedModel( factory, children, context );
            result.addAttribute("open", "[");
            result.addAttribute("close", "]");
            
        } catch ( NoWriteAccessException ex ) {
            ExceptionDialog.report( ex );
        } catch ( InvalidModelInitException ex ) {
            ExceptionDialog.report( ex );
        }        
        
        return result;
    }
    
    public void endAction( ImportSession session, Object tag ) 
    	throws NoReadAccessException, NoWriteAccessException {
        // With a null session nothing happens, not even the base endAction.
        if (session != null){
        	// Only a tag equal to the string vector takes the vector path. A null tag or any other
        	// tag ends a matrix.
        	if ( tag != null && tag.equals("vector") ) {
        		( (MathMLParser) session).endVector();
			} else {
				( (MathMLParser) session).endMatrix();
			}

            super.endAction(session, tag);
        }
    }
}
