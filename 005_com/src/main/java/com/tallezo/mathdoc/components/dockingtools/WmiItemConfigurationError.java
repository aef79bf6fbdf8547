package com.tallezo.mathdoc.components.dockingtools;

/**
 * Thrown when an item of a palette or tool bar cannot be built from its configuration.
 */
public class WmiItemConfigurationError extends DockingError
{
    public WmiItemConfigurationError(String message, Throwable cause)
    {
        super(message, cause);
    }
}
