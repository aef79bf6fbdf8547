/*
 * Imports MathML content operator elements as a constant entity whose text is filled in from the
 * closing tag. createElement leaves the text empty. endAction takes the parser's last model, sets
 * its text to the tag's string, and hands it back to the parser with addModel.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;

public class WmiMathMLContentOperatorImportAction extends WmiMathMLImportAction {
    /**
     * Creates an operator with empty text; the text is set from the tag
     * when the element ends.
     * 
     * @param factory The factory used to create the ModelNode
     */
    public ModelNode createElement( DocumentModel factory ) {
        MathContext context = new MathContext( new AttributedMathNode() );
        ModelNode op = DagMathBuilder.createConstantEntity( factory, "", context );
        
        return op;
    }
    
    public void endAction( ImportSession session, Object tag ) 
    	throws NoReadAccessException, NoWriteAccessException {
        
    	try {
    		// The cast assumes the last model is the operator created for this element. If setText
    		// throws, addModel is skipped.
    		WmiMathOperatorModel operatorModel = (WmiMathOperatorModel)( (MathMLParser) session).getLastModel();
        	// For a tag whose string is plus, the operator's text goes from empty to plus.
        	operatorModel.setText( tag.toString() );
        	( (MathMLParser) session).addModel( operatorModel );
            
        } catch ( NoWriteAccessException ex ) {
            ExceptionDialog.report( ex );
        } catch ( ModelIndexOutOfBoundsException ex ) {
            ExceptionDialog.report( ex );
        } catch ( NoReadAccessException ex ) {
            ExceptionDialog.report( ex );
        }
    	
        // This is also reached after any of the three reported exceptions, so base cleanup is not
        // skipped.
        super.endAction( session, tag );
    }    
}
