/*
 * Base for the help window menu commands: subclasses pass their command key up, and their labels
 * resolve through the help window menu bundle.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;

/**
 * Base class for the commands of the help window menus.
 */
public abstract class WmiWorksheetHelpWindowCommand extends WmiWorksheetHelpCommand {

    /**
     * The method is static, so other commands, such as the navigator and toolbar toggles, can name
     * the same bundle without extending this class.
     */
    public static String getResourceBundle() {
        return "com.tallezo.worksheet.help.menu.resources.HelpWindowMenus";
    }

    protected WmiWorksheetHelpWindowCommand(String commandKey) {
        super(commandKey);
    }

    protected String getResourceName() {
        return getResourceBundle();
    }
}
