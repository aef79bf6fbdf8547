/*
 * Exposes orientation as a boolean property keyed "orientation", where true means vertical and the
 * default false means horizontal. The value is stored in ComponentModel's vertical field.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.BooleanProperty;

public class OrientationAttribute extends BooleanProperty {

    public OrientationAttribute(boolean isVertical) {
        super("orientation", isVertical);
    }
    public OrientationAttribute() {
        this(false);
    }
    public boolean isSetFlag(WmiAttributeSet set) {
        return ((ComponentModel)set).isVertical();
    }
    public void setBooleanValue(WmiAttributeSet attr, boolean value) {
        ((ComponentModel)attr).setVertical(value);
    }
}
