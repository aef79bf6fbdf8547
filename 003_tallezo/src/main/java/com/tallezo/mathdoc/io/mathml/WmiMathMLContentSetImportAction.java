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
 * Imports a set as a brace-fenced model. The type attribute read in applyAttributes selects set or
 * multiset semantics at the end.
 */
public class WmiMathMLContentSetImportAction extends WmiMathMLImportAction {
	
    // either normal set or multiset
	private String typeValue = ""; 
	
    /**
     * A MathML content Set expression is treated as a fenced model.
     * 
     * @param factory The factory used to create the ModelNode
     * @return a FencedModel, to act as the set container
     */
    public ModelNode createElement( DocumentModel factory ) {
    	FencedModel setModel = null;
    	
        try {
        	MathContext context = new MathContext( new AttributedMathNode() );
        	// Created without delimiters; endAction adds the braces and the semantics.
        	setModel = new FencedModel( factory, new ModelNode[] {}, context );
                        
        } catch ( InvalidModelInitException ex ) {
            ExceptionDialog.report( ex );
        }

        return setModel;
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
    
    public void endAction( ImportSession session, Object tag ) 
    	throws NoReadAccessException, NoWriteAccessException {
        
    	// The cast assumes the parser's last model is this set's fenced model.
    	FencedModel setModel = (FencedModel)( (MathMLParser) session).getLastModel();
        
        // set up the opening and closing delimiters for the fence
    	setModel.addAttribute( "open", "&lbrace;");
        setModel.addAttribute( "close", "&rbrace;");
        
    	// Only the exact value "multiset" gives multiset semantics. A missing or other type gives
    	// set.
    	if ( typeValue.equals("multiset") ) {
    		setModel.addAttribute( "Typesetting:-msemantics", "multiset");
    	} else {
    		setModel.addAttribute( "Typesetting:-msemantics", "set");
    	}
    	
        //do the super endAction stuff, to make sure we clean up properly
        super.endAction( session, tag );
    }      
}
