/*
 * Groups application threads so that an uncaught exception in any of them is printed only when
 * maple.logging is "on", shown in an error dialog, then reported to the manager.
 */
package com.tallezo.applicationmanager;

import com.tallezo.maplets.MapletError;

class ApplicationManagerThreadGroup extends ThreadGroup {
    private ApplicationManager appMgr;

    ApplicationManagerThreadGroup(final ApplicationManager appMgr) {
        super("Application Manager");  //$NON-NLS-1$
        this.appMgr = appMgr;
    }

    public void uncaughtException(final Thread t, final Throwable e) {
        // if logging is not on, don't report message to console
        if ("on".equals(System.getProperty("maple.logging"))) {
            super.uncaughtException(t, e);
        }

        MapletError.showError(e.getLocalizedMessage(), "Maplets Error");

        // This exits the whole process with code -1, so one failing application stops every other
        // one.
        appMgr.applicationDied(t);
    }
}
