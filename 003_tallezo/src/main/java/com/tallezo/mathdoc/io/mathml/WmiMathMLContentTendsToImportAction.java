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

import org.xml.sax.Attributes;

/**
 * Imports tendsto as an arrow operator. A type of "above" switches the arrow glyph when the
 * element ends.
 */
public class WmiMathMLContentTendsToImportAction extends WmiMathMLImportAction {
    //type value should either be 'above' or 'both'.
	private String typeValue = ""; 
	
	
	/**
     * Creates a right arrow operator for the tendsto element.
     * 
     * @param factory The factory used to create the ModelNode
     */
    public ModelNode createElement( DocumentModel factory ) {
    	MathContext context = new MathContext( new AttributedMathNode() );
    	// Starts as a plain right arrow. endAction swaps it only when the type is "above".
    	ModelNode tendsto = DagMathBuilder.createConstantEntity( factory, "&RightArrow;", context );
    	   
        return tendsto;
    }

    public void applyAttributes( ImportSession session, Attributes attributes, ModelNode modelEl ) 
    	throws NoReadAccessException, NoWriteAccessException {
        
        String typeAttribute = attributes.getValue("type");
        
        if ( typeAttribute != null ) {
        	typeValue = typeAttribute;
        } else {
        	// Reset when the attribute is absent, so a type read for an earlier element on this
        	// instance does not carry over.
        	typeValue = "";
        }
    }
    
    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {
    	( (MathMLParser) session).processTag( tag.toString());
    	
    	// if the type is 'above' then we just change the ligature so that it
    	// appears as an LLRA as opposed to just an RA.
    	// if the type is 'both' (ie. underneath and above the limit operator)
    	// then we do nothing, the only thing we are concerned with is the above.
        if (typeValue.equals("above")) {
    	    try {
    	    	WmiMathOperatorModel operatorModel = (WmiMathOperatorModel)( (MathMLParser) session).getLastModel();
    	    	// Replaces offsets 0 to 12, the length of "&RightArrow;". This is the whole
    	    	// initial text, so the text must still be that entity. Only index failures are
    	    	// caught; write failures propagate.
    	    	operatorModel.replaceText( "&LowerRightArrow;", 0, "&RightArrow;".length() );
    	    	
            } catch (ModelIndexOutOfBoundsException ex) {
	            ExceptionDialog.report( ex );
	        }
        }
        
        super.endAction( session, tag );
    }
}
