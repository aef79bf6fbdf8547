/*
 * Implements the pen eraser, which removes or trims ink under the pointer inside one undo edit per
 * press. A left-button press clears the document selection, begins an undo edit, locks the model
 * for writing and erases once; each drag erases again under the lock, and the release ends the
 * edit. Erasing walks a composite view's children with a square of the tool-set stroke width: in
 * mode 2 strokes are clipped into remnants, nested G2D composites are searched with shifted
 * coordinates, and other hit children are removed whole.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.UndoManager;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;
import com.tallezo.mathdoc.view.graphics2d.G2DCompositeView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.pen.component.PenColors;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.controller.PenToolSet;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.util.StrokeGeometry;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenStrokeCollectionView;
import com.tallezo.pen.view.PenStrokeView;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;

public class PenEraserTool extends PenTool
{

    public PenEraserTool( PenInputTool inputTool )
    {
        super( inputTool );
    }


    /**
     * Press handler; beginEdit here is paired with endEdit in mouseReleased, and no edit is begun
     * when the write lock is refused.
     */
    private MouseListener mouseListener = new G2DDrawingTool.G2DDrawingToolMouseListener()
    {

        // Finds the undo manager through the document view of the source component, whose model is
        // cast to DocumentModel.
        private UndoManager getUndoManager( MouseEvent evt )
        {
            return ( ( DocumentModel ) ( ( WmiView ) evt.getSource() ).getDocumentView().getModel() )
                    .getUndoManager();
        }


        /**
         * <code>mousePressed</code>
         * 
         * @param evt
         *            <code>MouseEvent</code>
         * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
         */
        public void mousePressed( MouseEvent evt )
        {
            super.mousePressed( evt );
            // Only the primary button erases; other buttons pass through the superclass handler
            // unconsumed.
            if ( evt.getButton() == MouseEvent.BUTTON1 )
            {
                UndoManager undo = getUndoManager( evt );
                // The lock and erase below target the model of the view under the pointer, not the
                // event source.
                WmiPositionedView under = getViewAt( evt );
                handleView( under );
                ModelNode node = under.getModel();

                under.setPositionMarker( 0 );
                // deselect other document regions
                under.getDocumentView().setSelection( null );
                // If the write lock is not obtained, nothing is erased and no edit is begun, but
                // the event is still consumed.
                if ( ModelLock.acquireWrite( node, true ) )
                {
                    try
                    {
                        undo.beginEdit( getResourceString( "Eraser_edit" ) );

                        eraseAt( evt );

                    }
                    catch ( NoReadAccessException e )
                    {
                        ExceptionDialog.report( e );
                    }
                    catch ( NoWriteAccessException e )
                    {
                        ExceptionDialog.report( e );
                    }
                    finally
                    {
                        // Released in finally so that a read or write access failure during
                        // erasing cannot leave the model locked.
                        ModelLock.releaseWrite( node );
                    }
                }

                evt.consume();
            }
        }


        /**
         * <code>mouseReleased</code>
         * 
         * @param evt
         *            <code>MouseEvent</code>
         * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
         */
        public void mouseReleased( MouseEvent evt )
        {
            super.mouseReleased( evt );
            if ( evt.getButton() == MouseEvent.BUTTON1 )
            {
                // Closes the edit opened on press, so that press and drag erasures are grouped
                // under the "Eraser_edit" label.
                getUndoManager( evt ).endEdit();
                evt.consume();
            }
        }
    };

    private MouseMotionListener mouseMotionListener = new G2DDrawingTool.G2DDrawingToolMouseMotionListener()
    {

        /**
         * <code>mouseDragged</code>
         * 
         * @param evt
         *            <code>MouseEvent</code>
         * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
         */
        public void mouseDragged( MouseEvent evt )
        {
            // Unlike the press, a drag locks the model of the event source view; each drag event
            // takes and releases its own lock.
            ModelNode node = ( ( WmiView ) evt.getSource() ).getModel();
            if ( ModelLock.acquireWrite( node, true ) )
            {
                try
                {
                    eraseAt( evt );
                }
                catch ( NoReadAccessException e )
                {
                    ExceptionDialog.report( e );
                }
                catch ( NoWriteAccessException e )
                {
                    ExceptionDialog.report( e );
                }
                finally
                {
                    ModelLock.releaseWrite( node );
                }
            }
            // Consumed even when the lock is refused, so the drag never reaches other listeners.
            evt.consume();
        }
    };


    /**
     * <code>getMouseListener</code>
     * 
     * @return <code>MouseListener</code>
     */
    public MouseListener getMouseListener()
    {
        return this.mouseListener;
    }


    /**
     * <code>getMouseMotionListener</code>
     * 
     * @return <code>MouseMotionListener</code>
     */
    public MouseMotionListener getMouseMotionListener()
    {
        return this.mouseMotionListener;
    }


    /**
     * Builds a square cursor one pixel larger than the stroke width, because drawRect on a width w
     * outline covers w + 1 pixels. For example, width 5 gives a 6x6 image with the outline on
     * pixels 0 through 5.
     */
    public Cursor createEraserCursor() throws NoReadAccessException
    {
        PenToolSet toolSet = ( PenToolSet ) this.getToolSet();
        int width = toolSet.getStrokeWidth();
        int imageWidth = width + 1;
        if ( RuntimePlatform.isWindows() )
        {
            // On Windows the image is at least 32 pixels; a width 5 square then sits in the
            // top-left of a 32x32 image, and the rest of the ARGB image stays transparent.
            imageWidth = Math.max( 32, imageWidth );
        }
        BufferedImage cursorImage = new BufferedImage( imageWidth, imageWidth, BufferedImage.TYPE_INT_ARGB );
        Graphics2D g = cursorImage.createGraphics();

        // The fill colour shows the mode: 2 is white and 1 is yellow; any other value keeps the
        // graphics context's default colour.
        switch ( toolSet.getEraserWidth() )
        {
            case 2:
                g.setColor( java.awt.Color.WHITE );
                break;

            case 1:
                g.setColor( PenColors.sketchYellow );
                break;

        }
        g.fillRect( 0, 0, width, width );

        g.setColor( Color.BLACK );
        g.drawRect( 0, 0, width, width );
        g.dispose();

        // The hotspot at (0, 0) matches the erase square, which starts at the pointer and extends
        // right and down.
        return Toolkit.getDefaultToolkit().createCustomCursor( cursorImage, new Point( 0, 0 ), "eraser" ); //$NON-NLS-1$
    }


    /**
     * Returns true when the view was hit and its model removed from the composite. Strokes are
     * hit-tested by distance against the eraser width, and other G2D views by rectangle
     * intersection; any other view is never removed.
     */
    protected boolean eraseFromView( int x, int y, int width, CompositeModel composite, WmiPositionedView view, MouseEvent evt ) throws NoReadAccessException,
            NoWriteAccessException
    {
        boolean result = false;

        if ( view instanceof PenStrokeView )
        {
            PenStroke stroke = ( PenStroke ) view.getModel();
            if ( StrokeGeometry.isNearStroke( stroke, x, y, width ) )
            {
                // A stroke that is hit is also passed to the input tool as a pen-hover event.
                result = true;
                ( ( PenInputTool ) getController() ).dispatchPenHover( evt, ( stroke ) );
            }
        }

        else if ( view instanceof G2DView )
        {
            result = ( ( G2DView ) view ).intersects( new Rectangle( x, y, width, width ) );
        }

        if ( result )
        {
            try
            {
                // An index failure is only printed, and the deletion notification below still
                // runs.
                composite.remove( view.getModel() );
            }
            catch ( ModelIndexOutOfBoundsException e )
            {
                e.printStackTrace();
            }
            if ( view instanceof G2DAbstractView )
            {
                ( ( G2DAbstractView ) view ).notifyViewDeleted();
            }
            else if ( view instanceof G2DDrawingContainerView )
            {
                ( ( G2DDrawingContainerView ) view ).notifyViewDeleted();
            }
        }
        return result;
    }


    /**
     * Erases inside one composite view, with x and y given in that composite's coordinates. When a
     * stroke or view is erased directly in this composite, it applies a single document edit at
     * the end; nested composites apply their own.
     */
    protected void eraseFromComposite( int x, int y, int width, int eraserMode, WmiCompositeView composite, MouseEvent evt ) throws NoReadAccessException,
            NoWriteAccessException
    {
        CompositeModel model = ( CompositeModel ) composite.getModel();
        // The owning document is needed for applyEdit once the loop finishes.
        DocumentModel document = model.getOwner();

        boolean erased = false;

        for ( int i = 0; i < composite.getChildCount(); i++ )
        {
            WmiPositionedView child = ( WmiPositionedView ) composite.getChild( i );
            // Mode 2 trims strokes instead of deleting them whole; in any other mode strokes fall
            // through to eraseFromView and are deleted entirely when hit.
            if ( ( eraserMode == 2 ) && ( child instanceof PenStrokeView ) )
            {
                PenStroke stroke = ( PenStroke ) child.getModel();
                // A null result means the eraser did not touch the stroke, so the stroke is left
                // unchanged.
                PenStroke[] remnants = StrokeGeometry.clipStroke( stroke, x, y, width );
                if ( remnants != null )
                {
                    erased = true;
                    int index = model.indexOf( stroke );
                    // A stroke no longer found in the model is skipped, although erased is already
                    // set.
                    if ( index != -1 )
                    {
                        try
                        {
                            // Replaces exactly one element, the original stroke, at its index with
                            // the remnant strokes.
                            model.replaceRange( remnants, index, 1 );
                        }
                        catch ( ModelIndexOutOfBoundsException e )
                        {
                            ExceptionDialog.report( e );
                        }
                    }

                }
            }
            else if ( child instanceof G2DCompositeView )
            {
                // Converts the point into the child's coordinates; for example, pointer (100, 50)
                // and child offsets (30, 20) give (70, 30). The child's result does not set erased
                // here.
                eraseFromComposite( x - child.getHorizontalOffset(), y - child.getVerticalOffset(), width, eraserMode,
                        ( G2DCompositeView ) child, evt );
            }
            else if ( eraseFromView( x, y, width, model, child, evt ) )
            {
                erased = true;
            }
        }

        // Only composites that changed commit an edit, so a miss adds nothing to the undo history.
        if ( erased )
        {
            try
            {
                document.applyEdit( getResourceString( "Eraser_edit" ) );
            }
            catch ( NoUpdateAccessException e )
            {
                ExceptionDialog.report( e );
            }
        }
    }


    /**
     * Reads the eraser size from the stroke width and the mode from getEraserWidth, then erases at
     * the event point.
     */
    private void eraseAt( MouseEvent evt ) throws NoReadAccessException, NoWriteAccessException
    {
        WmiPositionedView view = getViewAt( evt );
        PenToolSet toolSet = ( PenToolSet ) this.getToolSet();
        int width = toolSet.getStrokeWidth();
        int mode = toolSet.getEraserWidth();
        if ( view instanceof PenCanvasView )
        {
            // Use the stroke collections of the canvas's ink layers rather
            // than going through the full drawing collection
            PenCanvasView canvas = ( PenCanvasView ) view;
            // On a canvas, only the first stroke collection in composite layer 2 and then in layer
            // 1 is searched, using the same pointer coordinates for both.
            WmiCompositeView strokeCollection = ( WmiCompositeView ) WmiViewUtil.findFirstDescendantOfClass( canvas
                    .getCompositeLayer( 2 ), PenStrokeCollectionView.class );
            eraseFromComposite( evt.getX(), evt.getY(), width, mode, strokeCollection, evt );
            strokeCollection = ( WmiCompositeView ) WmiViewUtil.findFirstDescendantOfClass( canvas.getCompositeLayer( 1 ), PenStrokeCollectionView.class );
            eraseFromComposite( evt.getX(), evt.getY(), width, mode, strokeCollection, evt );

        }
        else
        {
            // Any other view under the pointer is cast to a composite view and searched directly.
            eraseFromComposite( evt.getX(), evt.getY(), width, mode, ( WmiCompositeView ) view, evt );
        }
    }


    /**
     * <code>getMouseWheelListener</code>
     * 
     * @return <code>MouseWheelListener</code>
     */
    public MouseWheelListener getMouseWheelListener()
    {
        // No mouse wheel handling in eraser mode.
        return null;
    }


}
