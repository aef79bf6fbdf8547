/*
 * Declares cursor moves on a math document view, either in a direction or by one advancing step,
 * each returning a success flag and possibly failing on read or write access.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

public interface CursorMover
{
    boolean moveCursor(final WmiMathDocumentView view, final int direction) throws WmiNoReadAccessException, WmiNoWriteAccessException;
    
    boolean advanceCursor(final WmiMathDocumentView view) throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
