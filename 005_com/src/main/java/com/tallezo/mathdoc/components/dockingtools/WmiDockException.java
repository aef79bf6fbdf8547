package com.tallezo.mathdoc.components.dockingtools;

/**
 * Thrown when a palette cannot be docked into a host.
 */
public class WmiDockException extends DockingException
{
    public WmiDockException(String message)
    {
        super(message);
    }
}
