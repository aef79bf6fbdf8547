package com.tallezo.worksheet.controller.view;

import com.tallezo.worksheet.components.StatusBarComponent;
import com.tallezo.worksheet.components.WorksheetFrame;

/**
 * Shows or hides the status bar of a worksheet frame.
 */
public class WmiWorksheetViewStatusbar extends WmiWorksheetToggleVisualComponentCommand {

    public WmiWorksheetViewStatusbar() {
        super("View.StatusBar");
    }

    protected String getOptionName() {
        return "StatusBar";
    }

    /**
     * Returns the visible state of this component. If the state cannot be found, then
     * it returns the default state.
     * @return boolean
     */
    protected boolean isComponentVisible(WorksheetFrame frame) {
        // Falls back to the stored visible field when the frame has no status bar.
        boolean visible = this.visible;
        StatusBarComponent statusBar = frame.getStatusBar();
        if (statusBar != null) {
            visible = statusBar.isVisible();
        }
        return visible;
    }

    protected void setComponentVisible(WorksheetFrame frame) {
        StatusBarComponent statusBar = frame.getStatusBar();
        if (statusBar != null) {
            // Flips the bar and records the new state in the field, which later serves as the
            // fallback. A frame without a bar is left unchanged.
            visible = !statusBar.isVisible();
            statusBar.setVisible(visible);
        }
    }

}
