package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

/**
 * Counterpart of the lowlimit group. The uplimit attribute is the only thing that sets it apart.
 */
public class WmiMathMLContentUpLimitImportAction extends WmiMathMLImportAction {
    /**
     * Creates an expression group marked with the uplimit semantic attribute.
     * 
     * @param factory The factory used to create the ModelNode
     * @return an ExpressionGroup holding the upper limit
     */
    public ModelNode createElement( DocumentModel factory ) {
        ExpressionGroup model = new ExpressionGroup(factory);
        try {
            model.addAttribute("Typesetting:-msemantics", "uplimit");
        
        } catch ( NoWriteAccessException ex ) {
            ExceptionDialog.report(ex);
        }        
        return model;
    }
}
