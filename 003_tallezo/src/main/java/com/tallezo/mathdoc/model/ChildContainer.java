package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

/**
 * This interface defines a container node, that can have child
 * nodes indexed into it.
 */
public interface ChildContainer extends CompositeModel {

    /**
     * Insert a new ModelNode as a new child block. This call can
     * only be completed while we have write access to the
     * object.
     * @param child
     */
    public void insertChild( ModelNode child ) throws NoWriteAccessException;
    /**
     * Needs read access to the container.
     */
    public ModelNode createChild() throws NoReadAccessException;

    /**
     * Needs read access to the container.
     */
    public int indexOf( ModelNode node ) throws NoReadAccessException;


    /**
     * Retrieve the child at the specified index.
     *
     * This requires read access.
     *
     * @param index
     * @return the child node
     */
    public ModelNode getChild(int index) throws NoReadAccessException;

}
