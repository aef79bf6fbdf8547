package com.tallezo.mathdoc.model;

/**
 * This is an interface for listener that can be notified about particular
 * nodes.
 */
public interface NodeListener {

    /**
     * Called with each node the notifying code reports to this listener.
     */
    public void onNode(ModelNode node);
}
