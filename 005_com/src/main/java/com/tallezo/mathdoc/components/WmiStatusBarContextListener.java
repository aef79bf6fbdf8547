package com.tallezo.mathdoc.components;

/**
 * Told by the context manager when the context that the status bar describes has changed, so
 * that the status bar can be brought up to date.
 */
public interface WmiStatusBarContextListener
{
    public void notifyContextStatusChange();
}
