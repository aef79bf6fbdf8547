package com.tallezo.application;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.util.WmiStartup;
import com.tallezo.worksheet.application.WmiStartupStrategy;
import com.tallezo.worksheet.help.WmiHelpStartup;

public class MapleHelp extends Maple
{

    /**
     * Load the configuration for the Help browser.
     * 
     */
    protected WmiStartupStrategy getStartupStrategy()
    {
        return WmiHelpStartup.getInstance();
    }
    

    /** 
     * The toFront() method for the Help browser invokes the general help command.  
     */
    public void toFront()
    {
        // Unlike Maple, the application window is not activated here.
        WmiCommand.invokeCommand("Help.General");
    }

    protected void doStartup(String[] args)
    {
        // Don't wait on the startup.
        WmiStartup.overrideStartupWait();
        super.doStartup(args);
    }

    public boolean opensFile(String filterArg)
    {
        // The Help browser claims no file types.
        return false;
    }
    
}
