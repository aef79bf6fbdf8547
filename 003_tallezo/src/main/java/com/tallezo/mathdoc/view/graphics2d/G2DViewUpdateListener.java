/*
 * Callbacks for a 2D view being updated or deleted; a deletion may throw for lack of write access.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

public interface G2DViewUpdateListener {
    public void viewUpdated(G2DView view);
    public void viewDeleted(G2DView view) throws WmiNoWriteAccessException;
}
