/*
 * Adapts the highlight callback to an align command. It holds one command and relays each callback
 * to it as a single call.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.ViewHighlightListener;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;

/**
 * Forwards each highlighted view, with its highlighter and bounds unchanged, to the owning
 * command's alignView.
 */
class AlignSelectionListener implements ViewHighlightListener {
    private final WmiDrawingAlignCommand owner;

    AlignSelectionListener(WmiDrawingAlignCommand command) {
        this.owner = command;
    }


    /**
     * The arguments are passed on reordered as view, highlighter, bounds. Read- and write-access
     * exceptions propagate to whoever invoked the callback.
     */
    public void highlightView(G2DViewHighlighter highlighter, G2DMutableView view, Rectangle2D bounds) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        owner.alignView(view, highlighter, bounds);
    }
}
