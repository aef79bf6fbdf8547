package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.components.WorksheetFrame;
import com.tallezo.worksheet.controller.view.WmiWorksheetToggleVisualComponentCommand;
import com.tallezo.worksheet.help.HelpWindow;

public class WmiWorksheetHelpViewNavigatorCommand extends WmiWorksheetToggleVisualComponentCommand {

    public WmiWorksheetHelpViewNavigatorCommand() {
        super("HelpView.Navigator");
    }

    /**
     * The option name for the help entry pane
     */
    protected String getOptionName() {
        // The option name the toggle base class uses for this pane.
        return "HelpNavigator";
    }

    /**
     * The resource bundle this command belongs to.
     */
    protected String getResourceName() {
        // Resolves resources from the help window menu bundle.
        return WmiWorksheetHelpWindowCommand.getResourceBundle();
    }

    /**
     * Determines if the navigator is visible on the worksheet.
     *
     * @param frame The WorksheetFrame
     * @return true if visible, false if not
     */
    protected boolean isComponentVisible(WorksheetFrame frame) {
        // Frames that are not a HelpWindow are reported as visible.
        boolean result = true;
        if (frame instanceof HelpWindow) {
            result = ((HelpWindow) frame).isNavigatorVisible();
        }
        return result;
    }

    /**
     * Toggles the help navigation pane in the worksheet view.
     *
     * @param frame the WorksheetFrame
     */
    protected void setComponentVisible(WorksheetFrame frame) {
        if (frame instanceof HelpWindow) {
            HelpWindow helpWindow = (HelpWindow) frame;
            // Stores the new state in the inherited visible field. For other frames both the field
            // and the frame stay unchanged.
            visible = !helpWindow.isNavigatorVisible();
            helpWindow.setNavigatorVisible(visible);
        }
    }

}
