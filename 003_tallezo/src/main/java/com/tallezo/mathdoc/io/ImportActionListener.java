package com.tallezo.mathdoc.io;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * This interface is used by the reader to route actions specific to a model type
 * to a handler class. This class can be used to process reader events.
 */
public interface ImportActionListener
{
    /**
     * This method is called when an action begins.
     *
     * @param importer The import session that is being used to handle this proxy.
     * @param begin The value being handled by this action.
     * @exception WmiNoReadAccessException If the model corresponding to the action is locked for
     *              read.
     * @exception WmiNoWriteAccessException If the model corresponding to the action is locked for
     *             write.
     */
    public void beginAction(ImportSession importer, Object begin) throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * This method is called when an action ends.
     *
     * @param importer The import session that is being used to handle this proxy.
     * @param value The value being handled by this action.
     * @exception WmiNoReadAccessException If the model corresponding to the action is locked for read.
     * @exception WmiNoWriteAccessException If the model corresponding to the action is locked for write.
     */
    public void endAction(ImportSession importer, Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
