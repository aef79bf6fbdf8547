package com.tallezo.worksheet.view.drawing;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCanvasView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Canvas view for a drawing. It shows an eight-point resizer, draws a label and gray frame only
 * when layer 2 is active, and is numbered in the "figure" category.
 */
public class WmiDrawingCanvasView extends G2DAbstractCanvasView
{
	/**
	 * Content size from the last full validity update. It is null until the first one, so the
	 * first update always takes the full superclass path.
	 */
	private Dimension previousRequestedSize = null;

	/**
	 * Construct a drawing canvas view
	 */
	public WmiDrawingCanvasView( WmiModel model, WmiMathDocumentView documentView )
	{
		super( model, documentView );
	}

    /**
     * Adapt the mark to a resizer handle
     */
    protected WmiBoundsMarker createMarker( WmiMathDocumentView documentView )
    {
        return new WmiEightPointResizer( documentView );
    }

    /**
     * Constrain the size of this view if the parent view is constraining the
     * the size.
     *
     * @return true if the x and y size of this view should be constrained if
     * the parent is constraining the x and y size, false otherwise.
     */
    public boolean shouldConstrainPrintSize()
    {
        return true;
    }

    public void draw( Graphics g, WmiRenderContext context, Rectangle allocation )
    {
		// The label is drawn only on layer 2, and before the superclass draws the canvas.
		if ( context.isLayerActive( 2 ) ){
			drawLabel( g, context, this );
		}
        super.draw( g, context, allocation );
    }

    protected void drawCanvas( Graphics g, WmiRenderContext context, Rectangle allocation )
    {
        // The on-screen position is this view's x and y shifted by the render context offsets.
        int actualX = this.x + context.getHorizontalOffset();
        int actualY = this.y + context.getVerticalOffset();

        super.drawCanvas( g, context, allocation );

        // The frame is drawn after the canvas contents, so it lies on top of them. drawRect covers
        // width+1 by height+1 pixels, so a 100x50 view gets a 101x51 outline.
        if( context.isLayerActive( 2 ) ) {
            g.setColor( Color.GRAY );
            g.drawRect( actualX, actualY, this.width, this.height );
        }
    }

    public void layoutView() throws WmiNoReadAccessException
    {
        // if we are not valid, propagate it to the view's children
        if( !isLayoutValid() ) {
            // The group label is laid out before the children, and only when the layout is
            // invalid.
            layoutGroupLabel();
            super.layoutView();
        }
    }

    /**
     * Resize the model based on the current size of the view.
     *
     * @param newWidth the new width to use.
     * @param newHeight the new height to use.
     * @param updateView if true, then the view will be updated after the model
     * attributes have changed.
     */
    public void resizeModel( int newWidth, int newHeight, boolean updateView )
    {
        // Do nothing if we have no changes
        if ( newWidth == -2 && newHeight == -2 )return;
        WmiModel model = getModel();
        // A value of -2 leaves that dimension unchanged, so each attribute is written only when it
        // differs from -2. If the write lock is not obtained, nothing is changed and no error is
        // reported.
        if ( WmiModelLock.writeLock( model, true ) )
        {
            try
            {
                if ( newWidth != -2 )
                {
                    model.addAttribute( "width",
                        new Integer( newWidth ) );
                }
                if ( newHeight != -2 )
                {
                    model.addAttribute( "height",
                        new Integer( newHeight ) );
                }
                if( updateView )
                {
                    // Without updateView the attributes change but the document is not refreshed.
                    model.getDocument().update("resize");
                }
            }
            catch ( WmiNoWriteAccessException e )
            {
                WmiErrorLog.log( e );
            }
            catch (WmiNoUpdateAccessException e) {
	            WmiErrorLog.log( e );
            }
            finally
            {
                // The lock is released in finally, so a logged access failure still unlocks the
                // model.
                WmiModelLock.writeUnlock( model );
            }
        }
    }

	@Override
	protected void modifyValidityOnUpdateView() throws WmiNoReadAccessException {
		final int width = getContentsFullWidth();
		final int height = getContentsFullHeight();

		// The full superclass update runs only when the content size differs from the last
		// recorded one, and that size is then recorded.
		if ((previousRequestedSize == null) || (width != previousRequestedSize.width) || (height != previousRequestedSize.height)) {
			super.modifyValidityOnUpdateView();
			previousRequestedSize = new Dimension(width, height);
		} else {
			// When the size is the same, the view is marked invalid with 1, queued as dirty on the
			// document view, then marked valid with 2, skipping the superclass work.
			this.markInvalid( 1 );

			final WmiMathDocumentView docView = this.getDocumentView();
			docView.addDirtyView( this );

			this.markValid( 2 );
		}
	}

	protected String getNumberedCategoryType()
	{
		return "figure";
	}
}
