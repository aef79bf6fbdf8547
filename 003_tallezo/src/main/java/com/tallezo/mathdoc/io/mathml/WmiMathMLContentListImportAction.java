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
import com.tallezo.mathdoc.model.math.MathContext;

import org.xml.sax.Attributes;

/**
 * Imports a content list as a fenced model. Its semantic attribute records the list order.
 */
public class WmiMathMLContentListImportAction extends WmiMathMLImportAction {
	
    // the order of the list.  default is the empty string, ""
    private String orderValue = ""; 
	
    /**
     * A MathML content List expression is treated as a fenced model.
     * 
     * @param factory The factory used to create the ModelNode
     * @return a FencedModel, to act as the list container
     */
    public ModelNode createElement( DocumentModel factory ) {
    	FencedModel list = null;
    	
    	try {
    		MathContext context = new MathContext( new AttributedMathNode() );
            list = new FencedModel( factory, new ModelNode[] {}, context );
            // Default semantics, overwritten in applyAttributes once the order attribute has been
            // read.
            list.addAttribute( "Typesetting:-msemantics", "list" );
            
        } catch ( NoWriteAccessException ex ) {
            ExceptionDialog.report( ex );
        } catch ( InvalidModelInitException ex ) {
            ExceptionDialog.report( ex );
        }        
            
        // Null if the FencedModel constructor fails. Failures are passed to ExceptionDialog.report
        // rather than thrown.
        return list;
    }

    public void applyAttributes( ImportSession session, Attributes attributes, ModelNode modelEl ) 
    	throws NoReadAccessException, NoWriteAccessException {
        
        String orderAttribute = attributes.getValue("order");
        
        if ( orderAttribute != null ) {
        	orderValue = orderAttribute;
        }
        
        // Case-sensitive match: "numeric" gives list-numeric, "lexicographic" gives
        // list-lexicographic, and any other value gives plain list.
        if ( orderValue.equals( "numeric" )) {
        	modelEl.addAttribute( "Typesetting:-msemantics", "list-numeric" );        	
		} else if ( orderValue.equals( "lexicographic" )) {
        	modelEl.addAttribute( "Typesetting:-msemantics", "list-lexicographic" );        	
		} else {
			modelEl.addAttribute( "Typesetting:-msemantics", "list" );
		}             
    }
    
    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {
    	((MathMLParser) session).endList();

        //do the super endAction stuff, to make sure we clean up properly
        super.endAction( session, tag );
    }
}
