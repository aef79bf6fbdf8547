package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.controller.view.WmiWorksheetToggleVisualComponentCommand;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;

/**
 * Description: The "View Navigator" command.
 *  Usage: Execute this command to view the navigator or not.
 */
public class WmiWorksheetHelpViewNavigatorCommand extends WmiWorksheetToggleVisualComponentCommand {

    /**
     * Constructor.
     */
    public WmiWorksheetHelpViewNavigatorCommand() {
        super("HelpView.Navigator");
    }

    /**
     * Returns the name of the property used to store if the navigator is shown or not.
     */
    protected String getPropertiesString() {
        // This property key stores whether the navigator is shown.
        return "HelpNavigator";
    }

    /**
     * Returns the name of the menu resource bundle that is used when the component is toggled.
     */
    protected String getResourcePath() {
        // Toggling resolves its entries from the help window bundle.
        return WmiWorksheetHelpWindowCommand.getResourcePathName();
    }

    /**
     * Determines if the navigator is displayed or not. 
     * 
     * Inherits documentation from <code>WmiWorksheetToggleVisualComponentCommand</code>
     */
    protected boolean isComponentVisible(WmiWorksheetFrameWindow window) {
        // Windows that are not help frames report the navigator as visible.
        boolean componentVisible = true;
        if (window instanceof WmiHelpFrameWindow) {
            WmiHelpFrameWindow helpWindow = (WmiHelpFrameWindow) window;
            componentVisible = helpWindow.isNavigatorDisplayed();
        }
        return componentVisible;
    }

    /**
     * Toggles the navigator between displayed and hidden.
     * 
     * Inherits documentation from <code>WmiWorksheetToggleVisualComponentCommand</code>
     */
    protected void toggleComponentVisibility(WmiWorksheetFrameWindow window) {
        // Other window types are left unchanged.
        if (window instanceof WmiHelpFrameWindow) {
            WmiHelpFrameWindow helpWindow = (WmiHelpFrameWindow) window;
            // The new state is stored in the inherited isGlobalVisible before it is applied to the
            // window.
            isGlobalVisible = !helpWindow.isNavigatorDisplayed();
            helpWindow.displayNavigator(isGlobalVisible);
        }
    }
}
