/*
 * Maps the evaluation-type attribute onto a WorksheetFormat through its getEvaluationType and
 * setEvaluationType accessors, with value names from EVALUATION_TYPES and index 0 passed to the
 * superclass.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.EnumAttribute;

public class EvaluationTypeProperty extends EnumAttribute {

    protected EvaluationTypeProperty() {
        super("evaluation-type", WorksheetFormat.EVALUATION_TYPES, 0);
    }

    public int getIntValue(WmiAttributeSet attributes) {
        return ((WorksheetFormat) attributes).getEvaluationType();
    }

    public void setIntValue(WmiAttributeSet attributes, int value) {
        ((WorksheetFormat) attributes).setEvaluationType(value);
    }

}
