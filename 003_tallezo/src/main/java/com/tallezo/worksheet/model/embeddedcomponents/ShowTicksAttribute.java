/*
 * Exposes ComponentModel's show-ticks flag as a boolean property keyed "show-ticks", defaulting to
 * true like the model field. Both accessors cast the set to ComponentModel.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.BooleanProperty;

public class ShowTicksAttribute extends BooleanProperty {

    public ShowTicksAttribute(boolean showTicks) {
        super("show-ticks", showTicks);
    }
    public ShowTicksAttribute() {
        this(true);
    }
    public boolean isSetFlag(WmiAttributeSet set) {
        return ((ComponentModel)set).isShowTicks();
    }
    public void setBooleanValue(WmiAttributeSet attr, boolean value) {
        ((ComponentModel)attr).setShowTicks(value);
    }
}
