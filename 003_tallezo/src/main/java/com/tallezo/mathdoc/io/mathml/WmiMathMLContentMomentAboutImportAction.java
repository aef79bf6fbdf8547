package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

/**
 * The expression group type is shared, so the momentabout semantic attribute is what identifies
 * this group. A failed write is reported, and the unmarked group is still returned.
 */
public class WmiMathMLContentMomentAboutImportAction extends WmiMathMLImportAction {
    /**
     * A MathML content momentabout expression is treated as an expression group.
     * 
     * @param factory The factory used to create the ModelNode
     * @return an ExpressionGroup, to act as the momentabout expression container
     */
    public ModelNode createElement( DocumentModel factory ) {
        ExpressionGroup momentAboutElement = new ExpressionGroup( factory );
        
        try {
            // mark the group with the momentabout semantic attribute
            momentAboutElement.addAttribute("Typesetting:-msemantics", "momentabout");
        
        } catch ( NoWriteAccessException ex ) {
            ExceptionDialog.report(ex);
        }         
        
        return momentAboutElement;
    }
}
