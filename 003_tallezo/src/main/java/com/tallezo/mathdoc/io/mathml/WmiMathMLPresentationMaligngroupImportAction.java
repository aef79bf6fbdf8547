package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AlignGroupModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;

import org.xml.sax.Attributes;

/**
 * Imports maligngroup as an AlignGroupModel. It copies only the groupalign attribute.
 */
public class WmiMathMLPresentationMaligngroupImportAction extends WmiMathMLImportAction {
     /**
     * A MathML maligngroup expression is imported as an align group model.
     * 
     * @param factory The factory used to create the ModelNode
     * @return an AlignGroupModel
     */
    public ModelNode createElement( DocumentModel factory ) {
        AlignGroupModel maligngroup = null;
        
		try {
            //obtain a write lock on the model tree before creating any model nodes
            ModelLock.acquireWrite( factory, true );
            
            // Created under a write lock. The finally block releases the lock even if the
            // constructor throws.
            maligngroup = new AlignGroupModel( factory );
            
        } finally {
            ModelLock.releaseWrite( factory );
        }
        
        return maligngroup;
    }
    
    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {

        // A null session skips the superclass cleanup as well.
        if (session != null) {
        	// simply call super endAction to clean up properly                
            super.endAction( session, tag );
        }        
    }
    

    /**
     * Copies the groupalign attribute onto the model's attributes.
     */
    public void applyAttributes( ImportSession session, Attributes attributes, ModelNode modelEl ) 
    	throws NoReadAccessException, NoWriteAccessException {
        super.applyAttributes( session, attributes, modelEl );

        // The cast assumes the node's attributes are an AttributedMathNode. Without groupalign,
        // nothing is added, and the attributes are written back unchanged.
        AttributedMathNode attr = (AttributedMathNode) modelEl.getAttributes();
        // groupalign attribute
        String groupalign = attributes.getValue( "groupalign" );
        
        if ( groupalign != null ) {
        	attr.addAttribute( "groupalign", groupalign );
        }
        
        modelEl.setAttributes( attr );
    }
}
