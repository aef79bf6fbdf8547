package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;

public class WmiMathMLContentSepImportAction extends WmiMathMLImportAction {
    /**
     * Separators are ignored: no model node is created for them and nothing
     * is done when the element ends.
     */
    public ModelNode createElement( DocumentModel factory ) {       
        return null;
    }
    
    /**
     * Unlike the other actions here, this does not call super.endAction, since no model node was
     * created for the separator.
     */
    public void endAction( ImportSession session, Object tag ) 
    	throws NoReadAccessException, NoWriteAccessException {
    }
}
