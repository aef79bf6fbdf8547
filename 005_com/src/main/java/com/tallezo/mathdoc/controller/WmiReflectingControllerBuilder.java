package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.WmiStartup;

/**
 * A controller builder that creates controllers via reflection. The controller is loaded
 * the first time it is requested, and then reused.
 */
public class WmiReflectingControllerBuilder implements WmiControllerBuilder {

    /**
     * Built from the package and class name, or passed in whole; always resolved with
     * Class.forName, never validated here.
     */
    protected String fullyQualifiedClassname;
    protected Class clazz; // ...which we need to do only once
    protected WmiController controller; // and create the controller here, once
    /**
     * Shared by every builder. While it is false the constructor does no loading, and the class is
     * first loaded by createController.
     */
    protected static boolean checkAll = false;
    protected static boolean checkChosen = false;

    public WmiReflectingControllerBuilder(String controllerPackage, String defaultControllerName){
        this(controllerPackage + "." + defaultControllerName);
    }
    
    public WmiReflectingControllerBuilder(String fullyQualifiedControllerName){
        fullyQualifiedClassname = fullyQualifiedControllerName;
        if(checkAll){
            if(!checkAll){
                checkAll = (int)(System.currentTimeMillis()%50)==1;// check only a few so we don't choke startup
            }
            if(checkAll){
                if(!checkChosen){
                    // Note to developers: do not obtain timing numbers with this enabled.
                    WmiStartup.progress("* * * NOTE * * * extra check in  WmiReflectingControllerBuilder; do not use this timing");
                }
                // Load the controller eagerly as a reliability check
                loadController();
            }
            checkChosen = true;
        }
    }
    
    private void loadController(){
        try {
            clazz = Class.forName(fullyQualifiedClassname);
        } catch (ClassNotFoundException ex) {
            WmiErrorLog.log(ex);
        } catch (IllegalArgumentException ex){
            WmiErrorLog.log(ex);
        }
        // Instantiate the controller; a failed class lookup is logged here as well
        try {
            controller = (WmiController) clazz.newInstance();
        } catch (Exception ex) {
            WmiErrorLog.log(ex);
        }
    }

    /**
     * @return the controller, loading it on first use
     */
    @Override
    public WmiController createController(){
        // A failed load leaves controller null, so every later call tries the lookup and
        // instantiation again.
        if(controller == null){// if the creation of the controller was not performed by the above code,...
            loadController();
        }
        assert(controller != null): "got a null pointer trying to create " + fullyQualifiedClassname;
        // The same instance is handed to every caller once it has been created.
        return controller;
    }
}
