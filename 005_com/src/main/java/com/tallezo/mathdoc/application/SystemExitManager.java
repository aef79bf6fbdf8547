package com.tallezo.mathdoc.application;

import com.tallezo.application.Application;
import com.tallezo.application.ApplicationManager;

import java.util.HashSet;
import java.util.Set;

/***
 * SystemExitManager is a Singleton, its sole responsibility is to
 * manage shutdown of Java when multiple MathDocs are opened.
 *
 * The application exits only once every registered application is ok to exit.
 * When the isPersistent flag is set, the application is never exited.
 */
public class SystemExitManager
{

    private Set<ManagedApplication> apps = new HashSet<ManagedApplication>();
    private static boolean shutDownInProgress = false;
    private static SystemExitManager _instance = null;
    private boolean isPersistent = false;

    /**
     * Creates the single instance on first use; this null check is not synchronized.
     */
    public static SystemExitManager getInstance()
    {
        if (_instance == null)
        {
            _instance = new SystemExitManager();
        }

        return _instance;
    }

    private SystemExitManager() {
    }

    public void setPersistent(boolean isPersistent)
    {
        this.isPersistent = isPersistent;
    }

    /**
     * Marks the application started by name, then adds it to the set that is checked at exit.
     */
    public void registerApplication(ManagedApplication application)
    {
        Application.markApplicationStarted(application.getApplicationName());
        apps.add(application);
    }

    public void unregisterApplication(ManagedApplication application)
    {
        Application.markApplicationFinished(application.getApplicationName());
        apps.remove(application);
    }

    /**
     * Exits through ApplicationManager with the given code only when every registered app agrees.
     * It does nothing while persistent or while another call is already running.
     */
    public void exitIfFinished(int code)
    {
        if (!shutDownInProgress && !isPersistent)
        {
            shutDownInProgress = true; // prevent re-entrancy

            boolean okToExit = true;
            // Any failure, including one from exitAppMgr, clears the flag so a later call can try
            // again.
            try
            {
                // Every app is asked first; none is shut down or marked finished unless all
                // agree.
                for (ManagedApplication application : this.apps)
                {
                    if (!application.isOkToExit())
                    {
                        okToExit = false;
                        break;
                    }
                }
                if (okToExit)
                {
                    //clean shutdown
                    for (ManagedApplication application : this.apps)
                    {
                        application.shutdownNow();
                        Application.markApplicationFinished(application.getApplicationName());
                    }
                    // if we got this far, then there is nothing left running on the client
                    ApplicationManager.exitAppMgr(code);
                }
            }
            catch (Throwable e)
            {
                // ignore any errors from the shutdown attempt
                shutDownInProgress = false;
                return;
            }

            shutDownInProgress = false;
        }
    }

    public void exitIfFinished()
    {
        exitIfFinished(0);
    }
}
