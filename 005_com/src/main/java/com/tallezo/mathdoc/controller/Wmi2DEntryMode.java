package com.tallezo.mathdoc.controller;

/**
 * A mode of 2-D math entry, such as standard entry or the entry of Greek
 * letters. The context manager of a document view holds the current mode;
 * its key names the resource shown for it in the status bar.
 */
public class Wmi2DEntryMode extends ContextState
{

    /**
     * @param key the resource key of the mode
     */
    public Wmi2DEntryMode(String key)
    {
        super(key);
    }

    /**
     * @return the resource key of the mode
     */
    public String getKey()
    {
        return this.getName();
    }

}
