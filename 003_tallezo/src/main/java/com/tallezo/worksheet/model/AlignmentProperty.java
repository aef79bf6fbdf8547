/*
 * Maps the alignment attribute onto the alignment field of a WorksheetFormat, naming its values
 * from ALIGNMENTS and passing index 0 to the superclass.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.EnumAttribute;

public class AlignmentProperty extends EnumAttribute {

    protected AlignmentProperty() {
        super("alignment", WorksheetFormat.ALIGNMENTS, 0);
    }

    /**
     * Writes the field directly rather than through setAlignment, and casts, so any other
     * attribute set throws ClassCastException.
     */
    public void setIntValue(WmiAttributeSet attributes, int value) {
        ((WorksheetFormat) attributes).alignment = value;
    }

    public int getIntValue(WmiAttributeSet attributes) {
        return ((WorksheetFormat) attributes).alignment;
    }

}
