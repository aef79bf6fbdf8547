/*
 * Imports MathML maction elements as task placeholders and copies their actiontype and selection
 * attributes onto the model. Two static maps, keyed by actiontype, give an action id and an action
 * class name. When both are found, applyAttributes registers that provider with the placeholder's
 * shared registry. createElement builds the placeholder under a write lock on the document model.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.math.FilteredAttributes;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;

import java.util.HashMap;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMactionImportAction extends WmiMathMLImportAction {
    private static HashMap actionIds;
    private static HashMap actionClasses;
    
    static {
        // Only the sampleAction key is mapped. Any other actiontype is stored and flagged but not
        // registered.
        actionIds = new HashMap();
        actionClasses = new HashMap();
        actionIds.put( "sampleAction", "1-click-1" );
        actionClasses.put( "sampleAction", "com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationTestMathActionCommand" );
    }
    
    /**
     * Create a Math Task placeholder, which holds the maction attributes.
     * 
     * @param factory The factory used to create the ModelNode
     * @return a TaskPlaceholder
     */
    public ModelNode createElement( DocumentModel factory ) {
        TaskPlaceholder maction = null;
        
        try {
            //obtain a write lock on the model tree before creating any model nodes
            ModelLock.acquireWrite( factory, true );
            
            maction = new TaskPlaceholder( factory );
            
        } finally {
            // The lock is released in finally so it is freed even if the constructor throws.
            ModelLock.releaseWrite( factory );
        }
        
        return maction;
    }    
    
    public void applyAttributes( ImportSession session, Attributes attributes, ModelNode modelEl ) 
    	throws NoReadAccessException, NoWriteAccessException {
        super.applyAttributes( session, attributes, modelEl );
    	
        // Attributes are added to this set and written back with setAttributes at the end.
        FilteredAttributes attrs = (FilteredAttributes) modelEl.getAttributes();
        String action = attributes.getValue( "actiontype" );
        
        if ( action != null ) {
            Object actionId = actionIds.get( action );
            Object className = actionClasses.get( action );
            attrs.addAttribute( "actiontype", action );
            ((PresentationAttributes)modelEl).setFlag( PresentationAttributes.ACTIONTYPE_FLAG );
            
			// get the action id and class name from the map and register the
            // action provider
            
            if ( actionId != null && className != null ) {
                TaskPlaceholder.providerRegistry.register( action, actionId.toString(), className.toString() );
            }

        } 
        
        String selection = attributes.getValue( "selection" );
        
        if ( selection != null) {
            // The selection value is parsed as an integer, so 2 is stored as Integer 2. A
            // non-numeric value makes the Integer constructor throw NumberFormatException.
            attrs.addAttribute( "selection", new Integer( selection )); 
            ((PresentationAttributes)modelEl).setFlag( PresentationAttributes.SELECTION_FLAG );
        }
        
        modelEl.setAttributes( attrs );
    }     
}
