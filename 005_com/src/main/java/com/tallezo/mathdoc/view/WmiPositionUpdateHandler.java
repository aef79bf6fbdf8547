package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * A pending move of the caret or selection. The document view runs it once the views are laid
 * out again after a model update, so that the position can be found in the new views.
 */
public interface WmiPositionUpdateHandler
{
    /**
     * Moves the position.
     */
    public void updatePosition() throws WmiNoReadAccessException;
}
