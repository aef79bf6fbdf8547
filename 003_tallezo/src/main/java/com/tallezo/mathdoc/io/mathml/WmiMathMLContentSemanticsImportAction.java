package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

/**
 * Only createElement is overridden. Attributes are ignored, and the element ends with the
 * superclass behaviour.
 */
public class WmiMathMLContentSemanticsImportAction extends WmiMathMLImportAction {
    /**
     * A MathML content SEMANTICS expression is simply imported as an expression group.
     */
    public ModelNode createElement( DocumentModel factory ) {
        ExpressionGroup semElement = new ExpressionGroup( factory );
        
        return semElement;
    }    
}
