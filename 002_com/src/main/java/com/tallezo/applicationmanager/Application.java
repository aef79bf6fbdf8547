package com.tallezo.applicationmanager;

/**
 * This interface is used by classes that wish to be run in their own thread and be managed by the <code>ApplicationManager</code>.
 */
public interface Application extends Runnable {

    /**
     * Set the application request buffer for this application.
     * @param applicationRequest the application request buffer
     */
    public void setApplicationRequest(ApplicationRequestBuffer applicationRequest);

    /**
     * This method gets called when the application should start() is called on the <code>ApplicationManager</code> for this application. This
     * method should perform all non-GUI or other tasks needed to set up the application then return immediately. GUI setup should be done
     * in the <code>run</code> method.
     */
    public void run();

    /**
     * This method gets called when the application is supposed to shut down, as by the user clicking on an Exit button. It should perform
     * any clean up necessary then return immediately. The max, min and close methods of the application have already been disabled so this
     * method should shut down the application immediately.
     */
    public void shutdown();

    /**
     * This method is called when the thread is interrupted for any reason other than the user requesting a shutdown. It should terminate
     * execution of the thread.
     */
    public void exit();

}
