package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.util.WmiStartup;

/*
 * A ControllerFactory that instantiates a controller via reflection from a class name.
 * The instance is created on first request and reused afterwards.
 */
public class ReflectingControllerBuilder implements ControllerFactory {

    protected String className;
    protected Class controllerClass;
    protected InputListenerProvider controller;

    protected static boolean timingCheckEnabled;
    protected static boolean timingNoteLogged;

    /**
	 * Create a ReflectingController with a given class name.
	 * 
	 * @param className
	 */
    public ReflectingControllerBuilder( String className )
    {
        this.className = className;

        // Loads eagerly only when timingCheckEnabled is set. Otherwise loading waits for the first
        // createController call.
        if ( timingCheckEnabled ) {
            if ( !timingCheckEnabled ) {
                timingCheckEnabled = ( System.currentTimeMillis() % 50 ) == 1;
            }
            if ( timingCheckEnabled ) {
                if ( !timingNoteLogged ) {
                    WmiStartup.progress("* * * NOTE * * * extra check in  WmiReflectingControllerBuilder; do not use this timing");
                }
                loadController();
            }

            timingNoteLogged = true;
        }
    }

    /**
	 * Load the controller class
	 */
    private void loadController()
    {
        try {
            controllerClass = Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            ExceptionDialog.report( e );
        } catch ( IllegalArgumentException e ) {
            ExceptionDialog.report( e );
        }

        // If the class lookup failed, controllerClass is null; the exception thrown here is
        // reported and controller stays null.
        try {
            controller = (InputListenerProvider)controllerClass.newInstance();
        } catch ( Exception ie ) {
            ExceptionDialog.report( ie );
        }
    }

    /**
	 * Return the controller, creating it via reflection if needed.
	 * 
	 * @return - the controller object.
	 */
    public InputListenerProvider createController()
    {
        // The instance is cached after the first successful load. After a failed load, each call
        // tries again.
        if ( controller == null ) {
            loadController();
        }

        // Checked only when assertions are enabled; otherwise null can be returned.
        assert controller != null : "got a null pointer trying to create " + className;

        return controller;
    }
}
