package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.controller.graphics2d.IndexChangeListener;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.inline.InlineEventDispatcher;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * PenCanvasController controls the interactions with the PenCanvasView.
 */
public class PenCanvasController
    implements InputListenerProvider, IndexChangeListener
{

    /**
     * A null model makes onIndexDeselected return without doing anything.
     */
    private DocumentModel model = null;

    private MouseListener mouseListener = null;
    private MouseMotionListener mouseMotionListener = null;
    private KeyListener keyListener = null;
    /**
     * One dispatcher is returned by all three listener getters, each installing its cached
     * listener before returning.
     */
    private InlineEventDispatcher inlineController = null;

    /**
     * Constructs a controller for the given document model.
     */
    public PenCanvasController(DocumentModel model)
    {
        this.model = model;
        this.inlineController = new InlineEventDispatcher();
    }

    /**
     * Returns the inline dispatcher, set up with the selected pen's key listener.
     */
    public KeyListener getKeyListener()
    {
        // The listener is handed over on each call, so fetching after a tool change installs the
        // new tool's listener.
        this.inlineController.setKeyListener(this.keyListener);
        return this.inlineController;
    }

    /**
     * Returns the inline dispatcher, set up with the selected pen's mouse listener.
     */
    public MouseListener getMouseListener()
    {
        this.inlineController.setDefaultMouseListener(this.mouseListener);
        return this.inlineController;
    }

    /**
     * Returns the inline dispatcher, set up with the selected pen's mouse motion listener.
     */
    public MouseMotionListener getMouseMotionListener()
    {
        this.inlineController.setDefaultMouseMotionListener(this.mouseMotionListener);
        return this.inlineController;
    }


    /**
     * The selected tool's listeners are only cached here; the dispatcher receives them when the
     * getters are next called.
     */
    public void onIndexSelected( InputListenerProvider sender, int index)
    {
        this.keyListener = sender.getKeyListener();
        this.mouseListener = sender.getMouseListener();
        this.mouseMotionListener = sender.getMouseMotionListener();
    }


    public void onIndexDeselected( InputListenerProvider sender, int index)
    {
        if (model == null)
        {
            return;
        }

        // Only drawing tools supply a cursor.
        if (sender instanceof G2DDrawingTool)
        {
            Cursor cursor = null;
            try
            {
                // The tool's cursor is read under the model's read lock; if read access fails,
                // cursor stays null.
                ModelLock.acquireRead(model, true);
                cursor = ((G2DDrawingTool)sender).getCursor();
            }
            catch(NoReadAccessException nrae)
            {
                ExceptionDialog.report(nrae);
            }
            finally
            {
                ModelLock.releaseRead(model);
            }

            WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
            // Only the active view showing this same model is touched.
            if(view != null && view.getModel() == this.model)
            {
                // Only a custom cursor is replaced; standard cursors are left alone. A null cursor
                // makes the view use its parent's cursor.
                if(view.getCursor().getType() == Cursor.CUSTOM_CURSOR)
                {
                    view.setCursor(cursor);
                }
            }
        }
    }


    /**
     * Given a view contained by the view manipulated by the current DrawingContext, this method finds
     * the PenCanvasView that contains the view (if we are currently over a canvas).
     *
     * @param view the view whose ancestors are searched for the presence of a PenCanvasView
     * @return The specific PenCanvasView that contains <code>view</code>, null if no canvas view is
     * one of the ancestors of <code>view</code>.
     * @throws NoReadAccessException if a lock applicable to [part of] the view heirarchy cannot be obtained.
     */
    public static PenCanvasView findCanvasView( WmiMathDocumentView view )
        throws NoReadAccessException
    {
        // A null drop target returns null.
        WmiView dropTarget = view.getDropTargetView();

        // When the target is not a canvas itself, the nearest canvas ancestor is used, or null if
        // none exists.
        if( !( dropTarget instanceof PenCanvasView ) && dropTarget != null )
        {
            dropTarget = WmiViewUtil.findAncestorOfClass(dropTarget, PenCanvasView.class);
        }

        return (PenCanvasView)dropTarget;
    }


    /**
     * Removes <code>droppedView</code> from the model it currently belongs to and moves it
     * to the appropriate location in <code>targetView</code>.  The location within
     * <code>targetView</code> is determined by the drop location and by the canvas layer on
     * to which the content is dropped.  <code>sourceView</code> is the canvas from which
     * <code>droppedView</code> is moved.
     *
     * @param view the view manipulated by the drawing context on which an inline drop is occuring
     * @param dropLocation the location to which <code>droppedView</code> was dropped
     * @param droppedView the view being dragged
     * @param sourceView the canvas view from which <code>droppedView</code> is being dropped
     * @param targetView the canvas view in which <code>droppedView</code> should be placed
     * @param targetLayer the canvas layer to which <code>droppedView</code> should belong
     * @throws NoReadAccessException if a lock applicable to [part of] the view heirarchy cannot be obtained.
     * @throws NoWriteAccessException if the old or new owning model cannot be acquired for editing.
     */
    public static void moveDroppedContent( WmiMathDocumentView view, Point dropLocation,
                                           WmiView droppedView, PenCanvasView sourceView,
                                           PenCanvasView targetView, int targetLayer )
        throws NoReadAccessException, NoWriteAccessException
    {
        // Position in canvas coordinates is mouse point minus canvas offset minus drop location;
        // mouse (300,200), offset (100,50) and drop location (10,5) give (190,145).
        Point mouseLocation = view.getLastMousePoint();
        Point offset = WmiViewUtil.getAbsoluteOffset( targetView );

        // The user was dragging something, this is where it ended up
        int x = mouseLocation.x - offset.x - dropLocation.x;
        int y = mouseLocation.y - offset.y - dropLocation.y;

        ModelNode droppedModel = droppedView.getModel();
        CanvasModel2 srcCanvas = (CanvasModel2)sourceView.getModel();
        CanvasModel2 dstCanvas = (CanvasModel2)targetView.getModel();

        // The same layer index is used on both canvases.
        CompositeModel srcLayer = srcCanvas.getLayer( targetLayer );
        CompositeModel dstLayer = dstCanvas.getLayer( targetLayer );

        try
        {
            // If removal throws, the insert is skipped, but the coordinates below are still set.
            srcLayer.removeChild( droppedModel );
            dstLayer.insertChild( droppedModel );
        }
        catch( ModelIndexOutOfBoundsException mioobe )
        {
            // The error is reported but the method continues, so the new model is
            // still positioned even if it was not previously removed.
            ExceptionDialog.report( mioobe );
        }

        // Coordinates are set first; the edit is then applied under the exclusive lock.
        droppedModel.setAttribute( "x", new Integer( x ) );
        droppedModel.setAttribute( "y", new Integer( y ) );

        try
        {
            ModelLock.acquireExclusive( droppedModel, true );
            // The move is applied as an edit named "move" on the model's owner.
            droppedModel.getOwner().applyEdit( "move" );

            // Listeners are notified only after the edit is applied; a NoUpdateAccessException
            // skips this.
            view.notifyDragAndDropComplete( droppedModel, dropLocation );
        }
        catch( NoUpdateAccessException nuae )
        {
            ExceptionDialog.report( nuae );
        }
        finally
        {
            ModelLock.releaseExclusive( droppedModel );
        }
    }
    /**
     * No wheel listener is provided.
     */
    public MouseWheelListener getMouseWheelListener()
    {
        return null;
    }


}
