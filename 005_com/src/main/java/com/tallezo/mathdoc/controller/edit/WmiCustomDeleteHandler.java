package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Delete handling of a kind of document, asked by the delete commands
 * before they delete in the standard way. Each method answers
 * <code>true</code> if it has changed the document, so that the standard
 * delete is left out.
 */
public interface WmiCustomDeleteHandler
{

    /**
     * Deletes at the position marker of the view.
     *
     * @param documentView the document view
     * @param direction the direction of the delete
     * @return <code>true</code> if the handler deleted something
     */
    public boolean deleteAtMarkerPosition(WmiMathDocumentView documentView, int direction)
        throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Deletes the selection of the view.
     *
     * @param documentView the document view
     * @return <code>true</code> if the handler deleted something
     */
    public boolean deleteSelection(WmiMathDocumentView documentView)
        throws WmiNoReadAccessException, WmiNoWriteAccessException;

}
