/*
 * Base for the MathML import actions. It inherits the block import behaviour and supplies a no-op
 * applyAttributes, which subclasses that read XML attributes override.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;

import org.xml.sax.Attributes;

public abstract class WmiMathMLImportAction extends WmiXMLBlockImportAction {
    
    private static boolean initialized = false;

    /**
     * The default behaviour is to do nothing.
     * 
     * @param session The importing session
     */
    public void applyAttributes( ImportSession session, Attributes attributes, ModelNode modelEl ) 
    	throws NoReadAccessException, NoWriteAccessException {
        // Do nothing
    }
}
