package com.tallezo.mathdoc.model;

/**
 * A model whose input is processed in three steps: before processing the
 * listeners that want to hear of its completion are registered, then the input
 * is processed, and afterwards those listeners are notified.
 */
public interface WmiProcessInput {

    /**
     * Registers a listener to notify when processing has completed.
     *
     * @param controller the listener
     */
    public void preProcessInput(WmiInputProcessCompletionListener controller);

    /**
     * Processes the input.
     */
    public void processInput();

    /**
     * Notifies the registered listeners that processing has completed.
     */
    public void postProcessInput();
}
