package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;

/**
 * Each matrix row becomes an expression group. With no endAction override, the superclass ending
 * applies unchanged.
 */
public class WmiMathMLContentMatrixRowImportAction extends WmiMathMLImportAction {
    /**
     * Matrix rows are treated as expression groups during import.
     * 
     * @param factory The factory used to create the ModelNode
     * @return an ExpressionGroup to hold the row elements
     */
    public ModelNode createElement( DocumentModel factory ) {
        ExpressionGroup group = new ExpressionGroup( factory );
        
        return group;
    }
}
