/*
 * Exposes snapping as a boolean property keyed "snap-to-ticks", default false. It reads and writes
 * through isSnapToTicks and setSnapToTicks, which use ComponentModel's snapFlag field.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.BooleanProperty;

public class SnapToTicksAttribute extends BooleanProperty {

    public SnapToTicksAttribute(boolean snap) {
        super("snap-to-ticks", snap);
    }
    public SnapToTicksAttribute() {
        this(false);
    }
    public boolean isSetFlag(WmiAttributeSet set) {
        return ((ComponentModel)set).isSnapToTicks();
    }
    public void setBooleanValue(WmiAttributeSet attr, boolean value) {
        ((ComponentModel)attr).setSnapToTicks(value);
    }
}
