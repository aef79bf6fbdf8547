package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiMathMLDocumentModel;
import com.tallezo.worksheet.model.WmiWorksheetHierarchyValidator;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Expression editor document, using the worksheet style count and hierarchy rules.
 */
public class WmiECExpressionEditorModel extends WmiMathMLDocumentModel {

    /**
     * Fixed once at class load. Every editor model shares this count and the single validator
     * instance.
     */
    private static final int EXP_STYLE_TABLE_SIZE = WmiWorksheetModel.getDefaultStyleCount();
    private static final WmiWorksheetHierarchyValidator EXPRESSION_EDITOR_VALIDATOR = new WmiWorksheetHierarchyValidator();

    /**
     * Gets the document hierarchy validator responsible for ensuring that
     * this document has the correct structure.
     *
     * @return the document's hierarchy validator.
     */
    public WmiMathDocumentHierarchyValidator getModelHierarchyValidator() {
        return EXPRESSION_EDITOR_VALIDATOR;
    }

    protected int getStyleFamilyCount() {
        return EXP_STYLE_TABLE_SIZE;
    }

}
