package com.tallezo.mathdoc.controller;

import java.awt.event.ActionEvent;

/**
 * ContextActionEvent is an ActionEvent that includes an object of contextual
 * information. This object can be used, for example, by an ActionListener as
 * an argument for an Action that it is going to perform.
 */
public class ContextActionEvent extends ActionEvent {


    /**
     * May be null. It can be replaced after construction through setContext.
     */
    private Object context = null;


    public ContextActionEvent(Object source,
                              int id,
                              String command,
                              Object context) {

        super(source, id, command);

        // The context goes through the setter, so a subclass override also applies during
        // construction.
        this.setContext(context);
    }


    /**
     * Returns the contextual information contained in this ContextActionEvent.
     *
     * @return An Object that stores additional information about this
     * ContextActionEvent.
     */
    public Object getContext() {

        return this.context;
    } // getContext()


    /**
     * Sets the Object for this ContextActionEvent to save its contextual
     * information.
     *
     * @param context An object containing contextual information about this
     *                ContextActionEvent.
     */
    public void setContext(Object context) {

        this.context = context;
    } // setContext()

}
