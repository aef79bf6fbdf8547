package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.EnumAttribute;

/**
 * This maps "alignment" to an index into WorksheetFormat.ALIGNMENTS, with default 0 (centred).
 */
public class AlignmentProperty extends EnumAttribute {

    protected AlignmentProperty() {
        super("alignment", WorksheetFormat.ALIGNMENTS, 0);
    }

    public void setIntValue(AttributeSet3 attributes, int value) {
        ((WorksheetFormat) attributes).alignment = value;
    }

    public int getIntValue(AttributeSet3 attributes) {
        return ((WorksheetFormat) attributes).alignment;
    }

}
