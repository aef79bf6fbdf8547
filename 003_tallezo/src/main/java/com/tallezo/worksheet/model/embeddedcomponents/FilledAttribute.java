/*
 * Exposes ComponentModel's filled flag as a boolean property keyed "filled", defaulting to true
 * like the model field. Both accessors cast the attribute set to ComponentModel.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.BooleanProperty;

public class FilledAttribute extends BooleanProperty {

    public FilledAttribute(boolean filled) {
        super("filled", filled);
    }
    public FilledAttribute() {
        this(true);
    }
    public boolean isSetFlag(WmiAttributeSet set) {
        return ((ComponentModel)set).isFilled();
    }
    public void setBooleanValue(WmiAttributeSet attr, boolean value) {
        ((ComponentModel)attr).setFilled(value);
    }
}
