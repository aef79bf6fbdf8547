/*
 * Toggles subexpression popups as one application-wide option stored under
 * Options/SubexpressionPopupsEnabled, so the window argument is ignored. isComponentVisible
 * rereads the preference on each call (default true) and caches it in isGlobalVisible. The toggle
 * inverts that value, writes it back and closes any open popup when disabling.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionAdapter;

public class WmiWorksheetToggleSubexpressionPopupCommand extends WmiWorksheetToggleVisualComponentCommand {

    public static final String COMMAND_NAME = "View.SubexpressionPopups";


    public WmiWorksheetToggleSubexpressionPopupCommand() {
        super(COMMAND_NAME);
    }


    /**
     * This key must match the literal used in isComponentVisible and toggleComponentVisibility.
     */
    protected String getPropertiesString() {
        return "SubexpressionPopupsEnabled";
    }


    protected boolean isComponentVisible(WmiWorksheetFrameWindow window) {
        // Get the actual visibility value stored in the preference file.
        WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        if (prefs != null) {
            // When no properties object exists, the last cached value is returned.
            isGlobalVisible = prefs.getPropertyAsBoolean("Options", "SubexpressionPopupsEnabled", true, true);
        }
        return isGlobalVisible;
    }


    protected void toggleComponentVisibility(WmiWorksheetFrameWindow window)
    {
        // The flip starts from the stored preference, not the cached field: stored true becomes
        // false.
        isGlobalVisible = !isComponentVisible(window);
        WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        // Let the whole application know about the new setting.
        if (prefs != null) {
            prefs.setProperty("Options", "SubexpressionPopupsEnabled", Boolean.toString(isGlobalVisible), true);
        }

        if (!isGlobalVisible) {
            // Turning popups off also closes any popup already showing.
            WmiSubexpressionAdapter.killPopup(); 
        }

    }

}
