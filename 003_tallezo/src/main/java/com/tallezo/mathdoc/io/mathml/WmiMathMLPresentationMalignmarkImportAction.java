package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AlignMarkModel;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.model.math.AttributedMathNode;

import org.xml.sax.Attributes;

/**
 * Imports malignmark as an AlignMarkModel. The mark's edge is stored as an index that the parser
 * applies when the element ends.
 */
public class WmiMathMLPresentationMalignmarkImportAction extends WmiMathMLImportAction {
	/**
	 * 1 for an edge of "right" in any letter case, 0 otherwise, including when edge is absent. It
	 * is set in applyAttributes and read in endAction, so applyAttributes must run first.
	 */
	private int edgeIndex;
	
     /**
     * A MathML malignmark expression is imported as an align mark model.
     * 
     * @param factory The factory used to create the ModelNode
     * @return an AlignMarkModel
     */

    public ModelNode createElement( DocumentModel factory ) {
        AlignMarkModel annotatedElement = null;
        
        try {
        	
            //obtain a write lock on the model tree before creating any model nodes
            ModelLock.acquireWrite( factory, true );
            
            // Created under a write lock. The finally block releases the lock even if the
            // constructor throws.
            annotatedElement = new AlignMarkModel( factory );
            
        } finally {
            ModelLock.releaseWrite( factory );
        }       

        return annotatedElement;
    }
    
    public void endAction( ImportSession session, Object tag ) throws NoReadAccessException, NoWriteAccessException {
    	
    	if (session != null) {
            ( (MathMLParser) session).applyAlignEdge( edgeIndex );
            
            // The superclass ending is skipped when the parser's last model is an
            // AnnotatedElement.
            if ( !( ((MathMLParser) session).getLastModel() instanceof AnnotatedElement) ) {
                // the last model is not an annotated element, so finish normally
                super.endAction( session, tag );                                    
            }
            
        }          
    }
    
    /**
     * Copies the edge attribute onto the model's attributes and records
     * whether the mark is on the right edge.
     */
    public void applyAttributes( ImportSession session, Attributes attributes, ModelNode modelEl )
    	throws NoReadAccessException, NoWriteAccessException {
        super.applyAttributes( session, attributes, modelEl );
        
        // The cast assumes the node's attributes are an AttributedMathNode.
        AttributedMathNode attr = (AttributedMathNode) modelEl.getAttributes();
        
        // store edge value as the index value
        edgeIndex = 0;
        String edge = attributes.getValue( "edge" );
        if ( edge != null ) {
            attr.addAttribute( "edge", edge );
            if ( edge.toLowerCase().equals("right") ) {
                edgeIndex = 1;
            } else {
                edgeIndex = 0;
            }
        }
        
        modelEl.setAttributes( attr );
    }  
    
}
