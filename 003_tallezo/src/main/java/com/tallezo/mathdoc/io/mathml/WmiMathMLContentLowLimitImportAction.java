package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

/**
 * Shares its model type with the uplimit group. The lowlimit attribute is the only thing that
 * tells them apart.
 */
public class WmiMathMLContentLowLimitImportAction extends WmiMathMLImportAction {
    /**
     * Creates an expression group marked with the lowlimit semantic attribute.
     * 
     * @param factory The factory used to create the ModelNode
     * @return an ExpressionGroup holding the lower limit
     */
    public ModelNode createElement( DocumentModel factory ) {
        ExpressionGroup model = new ExpressionGroup(factory);
        
        try {
            model.addAttribute("Typesetting:-msemantics", "lowlimit");
        
        } catch ( NoWriteAccessException ex ) {
            ExceptionDialog.report(ex);
        }        
        return model;
    }
}
