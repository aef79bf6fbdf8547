package com.tallezo.mathdoc.controller;

/**
 * This interface defines the operations that an abstract factory used to
 * create a controller should implement.
 */
public interface ControllerFactory {

    /**
     * Implementations may return a shared instance, as ReflectingControllerBuilder does.
     */
    public InputListenerProvider createController();
}
