/*
 * A worksheet view with a fixed light background that keeps a reference to a target document view
 * and hands out that view and its model. The caret, selection, focused view, position updates,
 * overlays, mouse motion and marker painting are stubbed here: they do nothing, return null or
 * return false. The line width is seeded by the constructor and later picked by
 * calculatePendingBreakWidth, which prefers the viewport width.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMiniWorksheetModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JViewport;

public class WmiMiniWorksheetView extends WmiWorksheetView
{
    public static final Color BACKGROUND = new Color(0xBE, 0xDC, 0xF0);

    WmiMathDocumentView targetDocumentView;


    /**
     * Constructs a new <code>WmiMiniWorksheetView</code> instance from a
     * model.
     */
    public WmiMiniWorksheetView(WmiMathDocumentView targetDocumentView, WmiMiniWorksheetModel model, WmiViewFactory viewFactory, int breakWidth)
    {
        super( model, viewFactory );

        this.setBackground(BACKGROUND);
        this.targetDocumentView = targetDocumentView;
        // Both fields take the caller's width, so calculatePendingBreakWidth can fall back to
        // breakWidth when there is no usable viewport width.
        this.breakWidth = breakWidth;
        this.pendingBreakWidth = breakWidth;

    }


    public WmiMathDocumentView getTargetDocumentView()
    {
        return targetDocumentView;
    }


    public WmiMathDocumentModel getTargetDocument()
    {
        // Returns null when there is no target view or when its model is not a
        // WmiMathDocumentModel.
        if(targetDocumentView!=null && targetDocumentView.getModel() instanceof WmiMathDocumentModel)
        {
            return (WmiMathDocumentModel)targetDocumentView.getModel();
        }
        return null;
    }


    public void mayShowOverlay(WmiView view)
    {
    }

    public void mayCloseOverlay()
    {
    }



    /**
     * The mini-worksheet view does not necessarily live in a
     * scroll pane, so the viewport width is used when there is one, and
     * the given break width otherwise.
     */
    protected void calculatePendingBreakWidth(  )
    {
        Container parent = this.getParent(  );

        // Outside a viewport, pendingBreakWidth keeps whatever value it already had, such as the
        // constructor's width.
        if ( parent instanceof JViewport )
        {
            this.pendingBreakWidth = ( (JViewport)parent ).getViewRect(  ).width;
        }

        // This catches a viewport that has not yet been sized. For example, a view rect width of 0
        // with breakWidth 300 gives a pending width of 300.
        if ( this.pendingBreakWidth <= 0 )
        {
            this.pendingBreakWidth = this.breakWidth;
        }
    }


    protected int getRootViewLeftIndent()
    {
        return 0;
    }

    public void updatePosition( WmiModelPosition position, int leadTrail )
        throws WmiNoReadAccessException
    {
    }


    public void setFocusedView( WmiView focusedView )
    {
    }


    public void setSelection( WmiSelection selection )
    {
    }


    /**
     * Callers get no caret from this view, so they must handle null.
     */
    public WmiCaret getCaret()
    {
        return null;
    }


    public boolean isAutosaveable()
    {
        return false;
    }


    protected void processMouseMotionEvent( MouseEvent mouseEvent )
    {
    }


    public boolean isVisibleMarkers()
    {
        return false;
    }


    public boolean isMathContainerEditable()
    {
        return false;
    }


    public void paintMarkerInContext(Graphics graphics)
    {
    }
}
