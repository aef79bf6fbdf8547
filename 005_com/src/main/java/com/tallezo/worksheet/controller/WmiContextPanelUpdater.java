package com.tallezo.worksheet.controller;

/**
 * An interface which defines a single method, {@link #update()}, which is
 * called to update the context panel.
 */
public interface WmiContextPanelUpdater {

    /**
     * Called on each refresh request, for example when a context-panel field loses focus.
     */
    public void update();
}
