/*
 * Toggles the context bar through a frame window's toolbar manager, keeping the last chosen state
 * in the inherited isGlobalVisible field. Visibility checks fall back to that field when a window
 * has no toolbar manager.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetToolBarManager;

public class WmiWorksheetViewContextbar extends WmiWorksheetToggleVisualComponentCommand
{
    private static final long serialVersionUID = 0;

    public static final String COMMAND_NAME = "View.ContextBar";

    public WmiWorksheetViewContextbar()
    {
        super(COMMAND_NAME);
    }


    protected String getPropertiesString()
    {
        return "ContextBar";
    }

    protected boolean isComponentVisible(WmiWorksheetFrameWindow window)
    {
        // Used only when the window has no toolbar manager.
        boolean isVisible = isGlobalVisible;       
        WmiWorksheetToolBarManager toolbar = window.getToolBarManager();
        if (toolbar != null)
        {
            isVisible = toolbar.isContextVisible();
        }
        return isVisible;
    }

    protected void toggleComponentVisibility(WmiWorksheetFrameWindow window)
    {
        WmiWorksheetToolBarManager toolbar = window.getToolBarManager();
        if (toolbar != null)
        {
            // The new state comes from the toolbar itself, so each toggle flips relative to that
            // window's current state; windows without a toolbar leave the field unchanged.
            isGlobalVisible = !toolbar.isContextVisible();
            toolbar.setContextVisible(isGlobalVisible);
        }
    }
}
