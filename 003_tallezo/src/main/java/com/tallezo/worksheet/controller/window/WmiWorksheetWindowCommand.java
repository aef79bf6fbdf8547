package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;

/**
 * An abstract superclass of commands in the Window menu.
 */
public abstract class WmiWorksheetWindowCommand extends WmiCommand
{
    protected WorksheetManagerApi application = null;

    /**
     * Create a new command.
     * 
     * @param actionCommand
     *            the name of the command
     */
    public WmiWorksheetWindowCommand(String actionCommand)
    {
        super(actionCommand);
        // Looked up once, at construction, so commands can only be created after the application
        // instance exists.
        this.application = WorksheetApplication.getInstance().getWorksheetManager();
    }

    /**
     * @see com.tallezo.mathdoc.controller.WmiCommand#getBundleName()
     */
    protected String getBundleName()
    {
        // Every Window menu command reads its resources from this bundle.
        return "com.tallezo.worksheet.controller.window.resources.Window";
    }

}
