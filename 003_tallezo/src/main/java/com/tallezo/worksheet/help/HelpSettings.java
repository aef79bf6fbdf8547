/*
 * Loads the help window's position, size and maximized state from the worksheet properties under
 * the "Size-Position" section, taking each fallback value from a help-specific window sizer.
 */
package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.WindowPlacement;
import com.tallezo.worksheet.application.WorksheetApplication;

/**
 * Retrieves help window settings from the user preference store
 */
public class HelpSettings extends WindowPlacement {

    public HelpSettings() {
        // Runs before the property reads because metrics supplies every default passed to them.
        initMetrics();
        WmiWorksheetProperties ps = WmiWorksheet.getInstance().getProperties();
        // With no property store, the placement fields are not assigned here.
        if (ps != null) {
            this.x = ps.getPropertyAsInt("Size-Position", "HelpPosX", false, metrics.getOriginX());
            this.y = ps.getPropertyAsInt("Size-Position", "HelpPosY", false, metrics.getOriginY());
            this.width = ps.getPropertyAsInt("Size-Position", "HelpWidth", false, metrics.getDefaultWidth());
            this.height = ps.getPropertyAsInt("Size-Position", "HelpHeight", false, metrics.getDefaultHeight());
            this.maximized = ps.getPropertyAsBoolean("Size-Position", "HelpMaximizedState",
                true, false);
        }
    }

    protected void initMetrics() {
        this.metrics = new HelpWindowSizer();
    }
}
