package com.tallezo.mathdoc.model;

/**
 * This is an interface for listener that can be notified when a model that
 * processes input (an execution group) has finished processing it.
 *
 * @see WmiProcessInput
 */
public interface WmiInputProcessCompletionListener {

    /**
     * Called with each model whose input has been processed.
     */
    public void notifyProcessComplete(WmiModel model);
}
