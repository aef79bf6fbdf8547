package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;

/**
 * Enables multiple types of late-bound attributes to provide
 * an associated <Code>Dag</code>.
 *
 */
public interface DagHolder {

    /**
     * Indicates whether or not this attribute contains a
     * <code>Dag</code>
     *
     * @return true if this attribute contains a <code>Dag</code>
     */
    public boolean isDagValued();

    /**
     * Retrieves the <code>Dag</code> stored in this
     * attribute object, if there is one.
     *
     * @return a <code>Dag</code> if the attribute contains
     * one, <code>null</code> otherwise.
     */
    public Dag getDag();

}
