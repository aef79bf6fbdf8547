/*
 * Exposes major tick spacing as an int property keyed "major-tick-spacing", default 20. Writes go
 * through ComponentModel.setMajorTickSpacing, which ignores values of zero or below.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.IntProperty;

public class MajorTickSpacingAttribute extends IntProperty {

    public MajorTickSpacingAttribute(int value) {
        super("major-tick-spacing", value);
    }
    public MajorTickSpacingAttribute() {
        this(20);
    }
    public int getIntValue(WmiAttributeSet attr) {
        return ((ComponentModel)attr).getMajorTickSpacing();
    }
    public void setIntValue(WmiAttributeSet attr, int value) {
        ((ComponentModel)attr).setMajorTickSpacing(value);
    }
}
