/*
 * Concrete toggle for the "Group Range" worksheet setting, registered under the
 * View.ShowRegionRanges name.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.worksheet.model.WorksheetSettings;

public class WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand extends WmiWorksheetToggleContentCommand {
    public WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand() {
        super("View.ShowRegionRanges");
        CommandDispatcher.addCommandName("View.ShowRegionRanges");
    }
    public void applyToggle(WorksheetSettings settings) {
        // Only the exact string "true" counts as on. A missing value or any other value becomes
        // "true".
        settings.setValue("Group Range", "true".equals(settings.getValue("Group Range")) ? "false" : "true");
    }
}
