/*
 * Receives throwables that escape application threads, which startApplication creates in this
 * group, shows them in an error dialog, then calls applicationDied, which shuts the manager down
 * with the error exit code.
 */
package com.tallezo.applicationmanager;

import com.tallezo.maplets.MapletError;

class ApplicationManagerThreadGroup extends ThreadGroup
{
    private ApplicationManager appMgr;

    ApplicationManagerThreadGroup(ApplicationManager appMgr)
    {
    	super("Application Manager");
        this.appMgr = appMgr;
    }
    
    public void uncaughtException(Thread thread, Throwable t)
    {
        // print the stack trace only if logging has been turned on
    	if ("on".equals(System.getProperty("maple.logging")))
        {
	        super.uncaughtException(thread, t);
        }
	
       	MapletError.showError(t.getLocalizedMessage(), "Maplets Error");
        appMgr.applicationDied(thread);
    }
}
