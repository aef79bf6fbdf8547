package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * A composite model's handler for deletions among its children. The delete
 * manager hands each marked composite model's handler to itself once the
 * deletes have been made, so the handler can restructure the model.
 */
public interface WmiDeleteHandler {

    /**
     * Restructures the handler's model after children were deleted from it.
     *
     * @param manager the delete manager running the deletion
     */
    public void processDelete(WmiDeleteManager manager) throws
        WmiNoReadAccessException,
        WmiNoWriteAccessException,
        WmiModelIndexOutOfBoundsException;

    /**
     * @return true if deleting a selection inside the model must go through this
     * handler even when the selection does not cover a whole child.
     */
    public boolean forceDeleteHandling() throws WmiNoReadAccessException;
}
