/*
 * Toggles the frame's context bar and stores its visibility under the "ContextBar" option.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.worksheet.components.ContextBar;
import com.tallezo.worksheet.components.WorksheetFrame;

public class WmiWorksheetViewContextbar extends WmiWorksheetToggleVisualComponentCommand {
    
    public WmiWorksheetViewContextbar() {
        super("View.ContextBar");
    }
    
    protected String getOptionName() {
        return "ContextBar";
    }
    
    protected boolean isComponentVisible(WorksheetFrame frame) {
        // When the frame has no context bar, the cached flag stands in for its state.
        boolean visible = this.visible;
        ContextBar contextbar = frame.getContextBar();
        if (contextbar != null) {
            visible = contextbar.isShown();
        }
        
        return visible;
    }
    
    protected void setComponentVisible(WorksheetFrame frame) {
        ContextBar contextbar = frame.getContextBar();
        if (contextbar != null) {
            // The new state is the opposite of what the bar shows now. It is stored in visible so
            // persistState saves it. If there is no bar, neither value changes.
            visible = !contextbar.isShown();
            contextbar.setShown(visible);
        }
    }
}
