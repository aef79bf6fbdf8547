/*
 * Exposes ComponentModel's show-labels flag as a boolean property keyed "show-labels", defaulting
 * to false like the model field. Both accessors cast the set to ComponentModel.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.BooleanProperty;

public class ShowLabelsAttribute extends BooleanProperty {

    public ShowLabelsAttribute(boolean isShown) {
        super("show-labels", isShown);
    }
    public ShowLabelsAttribute() {
        this(false);
    }
    public boolean isSetFlag(WmiAttributeSet set) {
        return ((ComponentModel)set).isShowLabels();
    }
    public void setBooleanValue(WmiAttributeSet attr, boolean value) {
        ((ComponentModel)attr).setShowLabels(value);
    }

}
