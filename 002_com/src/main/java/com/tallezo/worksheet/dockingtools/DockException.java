package com.tallezo.worksheet.dockingtools;

public class DockException extends java.lang.Exception
{
    /**
     * Constructs an exception, populating the exception message with msg
     *
     * @param msg The datail message
     */
    public DockException(String msg)
    {
        // Thrown when a Dockable cannot be docked into a host.
        super(msg);
    }
}
