package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpCommand;

import java.awt.Component;

/**
 * Base for the help window menu commands; every subclass reads its labels from the single
 * RESOURCES bundle.
 */
public abstract class WmiWorksheetHelpWindowCommand extends WmiWorksheetHelpCommand
{

    private static final String RESOURCES = "com.tallezo.worksheet.help.menu.resources.HelpWindowMenus"; //$NON-NLS-1$

    /**
     * Static access to the same bundle path that getResourcePath returns, for callers that have no
     * command instance.
     */
    public static String getResourcePathName() {
        return WmiWorksheetHelpWindowCommand.RESOURCES;
    }

    /**
     * Constructor for a window command.
     * 
     * @param commandName The name of the command
     */
    protected WmiWorksheetHelpWindowCommand(String commandName)
    {
        super(commandName);
    }


    /**
     * Get the resource path associated with this command
     * 
     * @return A <code>String</code> specifying the resource path
     */
    protected String getResourcePath()
    {
        return RESOURCES;
    }


    /**
     * Retrieves the window containing the document view of the supplied view.
     * 
     * @param activeView The view whose containing window is wanted
     * @return The containing window, or <code>null</code> if the view is
     * <code>null</code> or not inside a worksheet window
     */
    protected WmiWorksheetWindow getWorksheetWindow(WmiView activeView)
    {
        WmiWorksheetWindow activeWindow = null;

        if (activeView != null) {
            // The search starts at the document view, not at activeView itself, and stops at the
            // nearest WmiWorksheetWindow. It yields null if the top of the hierarchy is reached
            // first.
            Component component = activeView.getDocumentView();

            // walk up the component hierarchy until we find the containing window
            while (component != null) {
                if (component instanceof WmiWorksheetWindow) {
                    activeWindow = (WmiWorksheetWindow) component;
                    break;
                }
                component = component.getParent();
            }
        }

        return activeWindow;
    }
}
