/*
 * Menu command that shows or hides the toolbar of a worksheet frame, under the option name
 * "ToolBar". The visibility state is read from the frame's toolbar when there is one, and
 * otherwise from the inherited visible field.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.worksheet.components.ToolBarComponent;
import com.tallezo.worksheet.components.WorksheetFrame;

public class WmiWorksheetViewToolbar extends WmiWorksheetToggleVisualComponentCommand {

    /**
     * Lets subclasses reuse the toolbar toggling under a different command key.
     */
    protected WmiWorksheetViewToolbar(String key) {
        super(key);
    }

    public WmiWorksheetViewToolbar() {
        super("View.ToolBar");
    }

    protected String getOptionName() {
        return "ToolBar";
    }

    /**
     * Returns the visible state of this component. If the state cannot be found, then
     * it returns the default state.
     * @return boolean
     */
    protected boolean isComponentVisible(WorksheetFrame frame) {
        // When the frame has no toolbar, the inherited visible field is used as the default.
        boolean visible = this.visible;
        ToolBarComponent toolBar = frame.getToolBar();
        if (toolBar != null) {
            visible = toolBar.isVisible();
        }
        return visible;
    }

    protected void setComponentVisible(WorksheetFrame frame) {
        ToolBarComponent toolBar = frame.getToolBar();
        if (toolBar != null) {
            // Flips the toolbar's current visibility and stores it in visible, so a later fallback
            // read gives the last toggled state.
            visible = !toolBar.isVisible();
            toolBar.setVisible(visible);
        }
    }
    
}
