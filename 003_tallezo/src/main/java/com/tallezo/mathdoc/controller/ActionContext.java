package com.tallezo.mathdoc.controller;

import java.awt.event.ActionEvent;

/**
 * ActionContext holds an action to perform and a set of context-dependant data.
 * The context would be used as arguments to the action.
 *
 */
public class ActionContext {

    /**
     * A context built from a name alone has a null action, event and context.
     */
    private WmiCommand action = null;
    private ActionEvent event = null;
    private Object context = null;
    private String actionName = null;

    public ActionContext(WmiCommand action, ActionEvent event, Object context) {
        this.action = action;
        this.event = event;
        this.context = context;
    }

    public ActionContext(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Returns the action contained in this ActionContext.
     *
     * @return The action contained in this ActionContext.
     */
    public WmiCommand getAction() {
        return action;
    }

    /**
     * Returns the ActionEvent contained in this ActionContext.
     *
     * @return The ActionEvent contained in this ActionContext.
     */
    public ActionEvent getEvent() {
        return event;
    }

    /**
     * Returns the context-dependent object contained in this ActionContext.
     *
     * @return The object contained in this ActionContext.
     */
    public Object getContext() {
        return context;
    }

    /**
     * Returns the name of the action, or the given name when there is no action.
     *
     * @return A String that names this context's action.
     */
    public String getActionName() {
        String s = null;
        // The action's name takes precedence. The stored name is used only when there is no
        // action.
        if (action != null) {
            s = action.getResource(6);
        } else {
            if (actionName != null) {
                s = actionName;
            }
        }
        // Null when there is neither an action nor a name.
        return s;
    }
}
