package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.BooleanProperty;

/**
 * Boolean "show-ticks" property, default true, matching ComponentModel's initial showTicks. The
 * attribute set is cast to ComponentModel.
 */
public class ShowTicksAttribute extends BooleanProperty {

    public ShowTicksAttribute(boolean showTicks) {
        super("show-ticks", showTicks);
    }
    public ShowTicksAttribute() {
        this(true);
    }
    public boolean isSetFlag(AttributeSet3 set) {
        return ((ComponentModel)set).isShowTicks();
    }
    public void setBooleanValue(AttributeSet3 attr, boolean value) {
        ((ComponentModel)attr).setShowTicks(value);
    }
}
