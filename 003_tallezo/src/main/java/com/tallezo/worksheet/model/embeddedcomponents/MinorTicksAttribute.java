/*
 * Exposes the minor tick count as an int property keyed "minor-ticks", default 10. Writes go
 * through ComponentModel.setMinorTicks, which ignores counts of zero or below.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.IntProperty;

public class MinorTicksAttribute extends IntProperty {

    public MinorTicksAttribute(int value) {
        super("minor-ticks", value);
    }
    public MinorTicksAttribute() {
        this(10);
    }
    public int getIntValue(WmiAttributeSet attr) {
        return ((ComponentModel)attr).getMinorTicks();
    }
    public void setIntValue(WmiAttributeSet attr, int value) {
        ((ComponentModel)attr).setMinorTicks(value);
    }
}
