/*
 * Exposes ComponentModel's continuous-update flag as a boolean property keyed "continuous-update",
 * defaulting to false like the model field. Both accessors cast the set to ComponentModel, so any
 * other set type throws ClassCastException.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.BooleanProperty;

public class ContinuousUpdateAttribute extends BooleanProperty {

    public ContinuousUpdateAttribute(boolean doUpdate) {
        super("continuous-update", doUpdate);
    }
    public ContinuousUpdateAttribute() {
        this(false);
    }
    public boolean isSetFlag(WmiAttributeSet set) {
        return ((ComponentModel)set).isContinuousUpdate();
    }
    public void setBooleanValue(WmiAttributeSet attr, boolean value) {
        ((ComponentModel)attr).setContinuousUpdate(value);
    }
}
