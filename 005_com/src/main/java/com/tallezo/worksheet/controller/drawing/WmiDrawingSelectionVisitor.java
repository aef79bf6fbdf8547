/*
 * Declares a single-method callback that receives a highlighter, a mutable view and a rectangle,
 * and may throw read-access or write-access exceptions.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.Rectangle;

/**
 * Performs custom actions on a <code>G2DViewHighlighter</code> within a selection.
 * 
 */
public interface WmiDrawingSelectionVisitor
{
    /**
     * Both access exceptions are checked, so any caller of visit must catch or declare them.
     */
    void visitView( G2DViewHighlighter highlighter, G2DMutableView cloneView, Rectangle area )
        throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
