package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Caret movement in a math document view; both methods return a boolean and may need read or write
 * model access.
 */
public interface CursorMover
{
    boolean moveCursor(final WmiMathDocumentView view, final int direction) throws NoReadAccessException, NoWriteAccessException;
    
    boolean advanceCursor(final WmiMathDocumentView view) throws NoReadAccessException, NoWriteAccessException;
}
