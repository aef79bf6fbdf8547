/*
 * A lazily created single instance that answers the application manager's exit and name queries
 * for help; exit is allowed when WmiHelpStartup.isHelpLaunch() is false or once
 * setExternalApplication has been called.
 */
package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.application.ManagedApplication;

public class HelpApplication implements ManagedApplication {

    private boolean isExternalHelp = false;
    private static HelpApplication instance = null;
    
    public static HelpApplication getInstance() {
        if(instance == null) {
            instance = new HelpApplication();
        }
        return instance;
    }
    
    private HelpApplication() {};
    
    public void setExternalApplication()  {
        this.isExternalHelp = true;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.application.ManagedApplication#isOkToExit()
     */
    public boolean isOkToExit() {
        // Example: with isHelpLaunch() true and no call to setExternalApplication, this returns
        // false and exit is refused.
        return !WmiHelpStartup.isHelpLaunch() || isExternalHelp;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.application.ManagedApplication#shutdownNow()
     */
    public void shutdownNow() {
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.application.ManagedApplication#getApplicationName()
     */
    public String getApplicationName() {
        return "MapleHelp";
    }

}
