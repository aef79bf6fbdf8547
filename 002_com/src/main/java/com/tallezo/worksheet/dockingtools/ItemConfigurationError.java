package com.tallezo.worksheet.dockingtools;

/**
 * Error class for configuration type issues for the UI.
 *
 */
public class ItemConfigurationError extends Error
{
    /**
     * An Error, so callers need not declare it. The cause is kept.
     */
    public ItemConfigurationError(String message, Throwable cause)
    {
        super(message, cause);
    }
}
