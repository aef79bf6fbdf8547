package com.tallezo.mathdoc.controller;

/**
 * Builds the controller for the views of one model tag; a view factory maps
 * each tag to its builder.
 */
public interface WmiControllerBuilder extends ControllerFactory
{

    /**
     * @return the controller, or <code>null</code> if the views take no input
     */
    public WmiController createController();

}
