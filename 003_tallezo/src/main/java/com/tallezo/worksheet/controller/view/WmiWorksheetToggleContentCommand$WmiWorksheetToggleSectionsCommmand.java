/*
 * Concrete toggle for the "Section Range" worksheet setting, registered under the
 * View.ShowSectionRanges name.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.worksheet.model.WorksheetSettings;

public class WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand extends WmiWorksheetToggleContentCommand {
    public WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand() {
        super("View.ShowSectionRanges");
        CommandDispatcher.addCommandName("View.ShowSectionRanges");
    }
    public void applyToggle(WorksheetSettings settings) {
        // Only the exact string "true" counts as on. A missing value or any other value becomes
        // "true".
        settings.setValue("Section Range", "true".equals(settings.getValue("Section Range")) ? "false" : "true");
    }
}
