/*
 * Imports MathML content large-operator elements as an operator container whose first child is
 * later swapped for the operator symbol. createElement builds the container with three empty
 * symbol placeholders. endAction runs when the element closes: it lets the parser process the tag,
 * fetches the parser's last model as that container, and replaces child 0 with a constant for
 * limit, product or sum. Errors from the replacement are reported in a dialog, and the base
 * cleanup still runs.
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
import com.tallezo.mathdoc.model.math.MathOperatorContainer;
import com.tallezo.mathdoc.model.mathml.MathMLTag;

public class WmiMathMLContentLargeOpImportAction extends WmiMathMLImportAction {
    /**
     * The LargeOp element is represented by a MathOperatorContainer model. Current
     * operations are the following:
     * 	product
     * 	sum
     * 	limit
     * Limit is stored as &lim;
     * 
     * 
     * @param factory The factory used to create the ModelNode
     */
    public ModelNode createElement( DocumentModel factory ) {
        // One context object is shared by the container and all three placeholders.
        MathContext context = new MathContext( new AttributedMathNode() );
        MathOperatorContainer largeOp = 
            new MathOperatorContainer( factory, 
            						   DagMathBuilder.createSymbolEntity( factory, "", context ),
            						   DagMathBuilder.createSymbolEntity( factory, "", context ),
            						   DagMathBuilder.createSymbolEntity( factory, "", context ),
            						   context );
       
        return largeOp;
    }
    
    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {
    	 ((MathMLParser) session).processTag( tag.toString());
         try {
        	  DocumentModel factory = session.getModelTree();
        	  MathContext context = new MathContext( new AttributedMathNode() );
        	  // The cast assumes that the parser's last model is the container created for this
        	  // element once processTag has run above.
        	  MathOperatorContainer largeOp = (MathOperatorContainer) ( (MathMLParser) session).getLastModel();
        	  
        	  // The tag is matched by its string form against the tag names. For example, a limit
        	  // tag puts the &lim; constant at index 0. Any other tag leaves child 0 as the empty
        	  // placeholder.
        	  if (tag.toString().equals(MathMLTag.LIMIT.getTagName())){
        		  // <lim/>
                  ModelNode lowerModel = DagMathBuilder.createConstantEntity( factory, "&lim;", context );
              	  largeOp.replaceChild( lowerModel, 0 );
        		  
        	  } else if (tag.toString().equals(MathMLTag.PRODUCT.getTagName())){
        		  // MathMLTag.PRODUCT
                  ModelNode lowerModel = DagMathBuilder.createConstantEntity( factory, "&Pi;", context );
                  largeOp.replaceChild( lowerModel, 0 );
        	  } else if (tag.toString().equals(MathMLTag.SUM.getTagName())){
        		  // MathMLTag.SUM
                  ModelNode lowerModel = DagMathBuilder.createConstantEntity( factory, "&Sigma;", context );
                  largeOp.replaceChild( lowerModel, 0 );
        	  }

        	 
         }  catch ( NoWriteAccessException ex ) {
             ExceptionDialog.report( ex );
         } catch ( ModelIndexOutOfBoundsException ex ) {
             ExceptionDialog.report( ex );
         }
        
        // This runs even after a reported exception, so base cleanup is not skipped. Exceptions
        // from processTag are outside the try and propagate instead.
        super.endAction( session, tag );
    }
}
