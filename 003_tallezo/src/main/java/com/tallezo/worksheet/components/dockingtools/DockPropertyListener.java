/*
 * Copies a dock property change into the "Palettes" preference group when its name is in
 * PaletteDock.dockPropertyNames, such as a side's divider location or collapsed flag, and ignores
 * every other property change.
 */
package com.tallezo.worksheet.components.dockingtools;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.WorksheetApplication;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DockPropertyListener implements PropertyChangeListener
{
    DockPropertyListener() {
    }
    
    public void propertyChange(final PropertyChangeEvent evt) {
        if (PaletteDock.dockPropertyNames.contains(evt.getPropertyName())) {
            final WmiWorksheetProperties prefStore = WmiWorksheet.getInstance().getProperties();
            // The new value is stored in its string form and written twice, once with each value
            // of the final flag.
            prefStore.setProperty("Palettes", evt.getPropertyName(), evt.getNewValue().toString(), false);
            prefStore.setProperty("Palettes", evt.getPropertyName(), evt.getNewValue().toString(), true);
        }
    }
}
