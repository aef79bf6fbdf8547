package com.tallezo.applicationmanager;

/**
 * An ApplicationList has a Tree structure of these 
 * ApplicationListElements.  <br /><br />
 * 
 * An ApplicationListElement stores the currently running Applications
 * and their corresponding threads.  <br /><br />
 */
class ApplicationListElement {
    private Application app;
    private Thread t;
    
    ApplicationListElement(Application app, Thread t) {
        this.app = app;
        this.t = t;
    }
    
    Application getApplication() {
        return app;
    }
    
    Thread getThread() {
        return t;
    }
}
