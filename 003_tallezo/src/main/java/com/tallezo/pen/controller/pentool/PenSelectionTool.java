/*
 * Selects pen strokes on a canvas and moves them. Three listener objects keep a reference to the
 * tool and reach its private state and helpers through the static accessors at the end; they share
 * the anchor, the drag flag, the pressed flag and the hovered stroke. A press either picks a
 * stroke or clears the selection. A drag shows strokes at an offset or builds a marquee selection
 * over two stroke layers. A release or arrow key commits the move to the document model under a
 * write lock, after which the selection is rebuilt on the new views.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.SelectionViewFactory;
import com.tallezo.mathdoc.controller.graphics2d.CanvasSelectionController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.util.StrokeGeometry;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenStrokeView;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class PenSelectionTool extends PenTool
{
    /**
     * Each listener holds a reference to this tool and works only through the static accessors
     * below.
     */
    private PenSelectionTool$1 pressListener = new PenSelectionTool$1(this);

    // While dragging with the mouse, updates values of new boundary.
    private PenSelectionTool$3 motionListener = new PenSelectionTool$3(this);

    private PenSelectionTool$2 keyListener2 = new PenSelectionTool$2(this);


    /**
     * Origin of the current gesture in canvas coordinates. The mouse listener sets it on press and
     * resets it to -1 on release; the key listener sets it to 0 before a nudge.
     */
    private int anchorX;
    private int anchorY;

    /**
     * Set by a press that hits a stroke and cleared at the start of every press; it decides
     * whether a drag moves strokes or draws a marquee.
     */
    private boolean dragging;
    /**
     * Stroke view under the pointer from the latest hit test, or null. It drives the cursor and is
     * refreshed after each committed move.
     */
    private PenStrokeView selectedStroke;

    /**
     * True while a mouse button is held; arrow-key nudges are ignored during that time.
     */
    private boolean pressed;

    public KeyListener getKeyListener()
    {
        return this.keyListener2;
    }


    public MouseListener getMouseListener()
    {
        return pressListener;
    }


    public MouseWheelListener getMouseWheelListener()
    {
        // this tool doesn't support mouse zooming
        return null;
    }


    public MouseMotionListener getMouseMotionListener()
    {
        return motionListener;
    }


    public Cursor getPointerCursor()
    {
        Cursor result = null;

        if (selectedStroke != null)
        {
            result = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
        }
        else
        {
            result = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
        }

        return result;
    }


    /**
     * Force the canvas into the active state
     *
     * @param penCanvas the canvas that was pressed
     * @param e the mouse event
     */
    private void handleCanvasPress(PenCanvasView penCanvas, MouseEvent e)
    {
        // The selection is cleared before the press is forwarded, so a press on empty canvas drops
        // any previous selection before the input tool sees it.
        WmiMathDocumentView document = penCanvas.getDocumentView();
        document.getMouseListener().setActiveView(penCanvas);
        document.setSelection(null);

        // Forward the mouse down to the input tool
        PenInputTool tool = (PenInputTool)getController();
        tool.dispatchMouseDown(e);
    }


    // Draw marquee and select strokes inside it.
    private boolean marqueeSelect(PenCanvasView penCanvas, MouseEvent e)
    {
        boolean found = false;

        // The rectangle spans from the anchor to the pointer in either direction. Example: anchor
        // (50,30) and pointer (-20,80) give x=-20, w=70; the clamp below turns this into x=0,
        // w=50.
        int x = Math.min(anchorX, e.getX());
        int y = Math.min(anchorY, e.getY());

        int w = Math.abs(e.getX() - anchorX);
        int h = Math.abs(e.getY() - anchorY);

        if (x < 0)
        {
            x = 0;
            w = anchorX;
        }

        if (y < 0)
        {
            y = 0;
            h = anchorY;
        }

        // The far edges are then trimmed to the canvas size: with width 200, x=150 and w=80 become
        // w=50.
        if (x + w > penCanvas.getWidth())
        {
            w = penCanvas.getWidth() - x;
        }

        if (y + h > penCanvas.getHeight())
        {
            h = penCanvas.getHeight() - y;
        }


        Rectangle rect = new Rectangle(x, y, w, h);
        // Runs on every drag event, so the selected strokes follow the marquee as it grows or
        // shrinks.
        found = selectInShape(penCanvas, rect);

        // Forward the selection to the tool for visuals, etc.
        PenInputTool tool = (PenInputTool)getController();
        tool.dispatchSelectionShape(e, rect);

        return found;
    }

    private boolean selectInShape(PenCanvasView penCanvas, Shape shape)
    {
        boolean found = true;
        WmiMathDocumentView docView = penCanvas.getDocumentView();
        WmiAggregateSelection selection = null;

        // An existing aggregate selection is emptied and reused, so the marquee result replaces it
        // rather than extending it. Any other kind of selection is replaced by a new aggregate
        // one.
        if (docView.getSelection() instanceof WmiAggregateSelection)
        {
            selection = (WmiAggregateSelection)docView.getSelection();
            selection.clear();
        }
        else
        {
            selection = createSelection(docView);
        }

        try
        {
            ModelLock.acquireRead(penCanvas.getModel(), true);
            found = selectStrokesIn(penCanvas.getCompositeLayer(2), shape, selection);
            // The search call is on the left of the ||, so layer 1 is searched even when layer 2
            // already matched; strokes from both layers go into one selection.
            found = selectStrokesIn(penCanvas.getCompositeLayer(1), shape, selection) || found;
        }
        catch (NoReadAccessException ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            ModelLock.releaseRead(penCanvas.getModel());
        }

        // An empty result sets no selection at all rather than an empty aggregate, so the key
        // listener's aggregate check fails and arrow keys are passed on.
        if (selection.getViewCount() > 0)
        {
            docView.setSelection(selection);
        }
        else
        {
            // reset selection
            docView.setSelection(null);
        }

        return found;
    }


    /**
     * Recursively collects every stroke view in the group and its nested composites whose stroke
     * model intersects the shape. The shape must be a Rectangle because of the cast in the test;
     * marqueeSelect passes one. Returns true if a stroke was added at any depth.
     */
    private boolean selectStrokesIn(WmiCompositeView group, Shape shape, WmiAggregateSelection selection) throws NoReadAccessException
    {
        boolean found = false;

        for (int i = 0; i < group.getChildCount(); i++)
        {
            WmiView child = group.getChild(i);
            if (child instanceof PenStrokeView)
            {
                PenStroke stroke = (PenStroke)child.getModel();
                if (StrokeGeometry.intersectsRect(stroke, (Rectangle)shape))
                {
                    selection.add(child);
                    found = true;
                }
            }
            else if (child instanceof WmiCompositeView)
            {
                if (selectStrokesIn((WmiCompositeView)child, shape, selection))
                {
                    found = true;
                }
            }
        }

        return found;
    }


    /**
     * Builds the aggregate selection through the document's view factory, which must be a
     * SelectionViewFactory, passing a null stroke set.
     */
    protected WmiAggregateSelection createSelection(WmiMathDocumentView docView)
    {
        SelectionViewFactory vf = (SelectionViewFactory)(docView.getViewFactory());
        return (WmiAggregateSelection)vf.createAggregateSelection2((Set)null);
    }

    // Handle a mouse down on a stroke.
    private void selectStrokeOnPress(PenStrokeView view, MouseEvent e)
    {
        WmiMathDocumentView doc = view.getDocumentView();
        WmiSelection selection = doc.getSelection();

        // Every press on a stroke arms a drag, including a shift-press that removes the stroke
        // from the selection.
        dragging = true;

        // Shift toggles the stroke within an existing aggregate selection; a contains result of 0
        // means the view is absent.
        if (e.isShiftDown() && selection instanceof WmiAggregateSelection)
        {
            if (selection.contains(view) == 0)
            {
                ((WmiAggregateSelection)selection).add(view);
            }
            else
            {
                ((WmiAggregateSelection)selection).remove(view);
            }
        }
        else
        {
            // Without shift, or with shift but no aggregate selection, pressing a stroke that is
            // already selected keeps the whole selection so the drag moves all of it. Otherwise
            // the selection becomes this stroke alone.
            if (selection == null || selection.contains(view) == 0)
            {
                WmiAggregateSelection s = createSelection(doc);
                s.add(view);
                doc.setSelection(s);
                doc.repaint();
            }
        }
    }


    /**
     * Hit-tests layer 2 before layer 1, so a stroke in layer 2 wins where the two overlap. Returns
     * null when nothing is hit or the read lock cannot be taken.
     */
    private PenStrokeView findStrokeAt(PenCanvasView penCanvas, int x, int y)
    {
        PenStrokeView stroke = null;
        try
        {
            // Search layer 2 first, then layer 1
            ModelLock.acquireRead(penCanvas.getModel(), true);

            stroke = StrokeGeometry.findStrokeAt(penCanvas.getCompositeLayer(2), x, y);
            if (stroke == null)
            {
                stroke = StrokeGeometry.findStrokeAt(penCanvas.getCompositeLayer(1), x, y);
            }
        }
        catch (NoReadAccessException ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            ModelLock.releaseRead(penCanvas.getModel());
        }

        return stroke;
    }

    // anchorX and anchorY contain the origin of the drag.
    // currentX and currentY should contain the path's new X and Y. (not the offset)
    private void dragSelection(PenCanvasView penCanvas, int currentX, int currentY)
    {
        // The pointer is clamped to the canvas before the offset is taken. Example: anchor
        // (100,40) and pointer (130,-10) on a canvas 300 wide give the offset (30,-40).
        int boundedX = Math.min(Math.max(currentX, 0), penCanvas.getWidth());
        int boundedY = Math.min(Math.max(currentY, 0), penCanvas.getHeight());

        WmiMathDocumentView docView = penCanvas.getDocumentView();
        WmiSelection selection = docView.getSelection();

        if (selection instanceof WmiAggregateSelection)
        {
            Iterator iter = ((WmiAggregateSelection)selection).getViewIterator();
            while (iter.hasNext())
            {
                // Only the views' display offsets change here, and every selected view is cast to
                // PenStrokeView; the model is changed only by moveSelection.
                PenStrokeView next = (PenStrokeView)iter.next();
                ((PenStrokeView)next).setOffset(boundedX - anchorX, boundedY - anchorY);
            }

            docView.repaint();
        }
    }


    /**
     * Commits a move: each selected stroke model is replaced in its group by a translated copy,
     * and the change is applied as one edit labelled Move Stroke.
     */
    private void moveSelection(PenCanvasView penCanvas, int currentX, int currentY)
    {
        WmiMathDocumentView docView = penCanvas.getDocumentView();
        WmiSelection selection = docView.getSelection();

        if (selection instanceof WmiAggregateSelection)
        {
            try
            {
                // All model changes happen under the write lock. Each listed failure is reported
                // in a dialog, and the lock is released in the finally block.
                ModelLock.acquireWrite(docView.getModel(), true);

                // move the stroke to the new position, clamped to the canvas as in dragSelection.
                int dx = Math.min(Math.max(currentX, 0), penCanvas.getWidth()) - anchorX;
                int dy = Math.min(Math.max(currentY, 0), penCanvas.getHeight()) - anchorY;

                Iterator iter = ((WmiAggregateSelection)selection).getViewIterator();

                final Set strokeSet = new HashSet();
                while (iter.hasNext())
                {
                    PenStrokeView next = (PenStrokeView)iter.next();
                    PenStroke stroke = (PenStroke)next.getModel();
                    // translate returns a new stroke, which takes the old stroke's index in the
                    // same group, so it keeps its place among its siblings.
                    PenStroke moved = stroke.translate(dx, dy);
                    CompositeModel pg = stroke.getGroup();
                    pg.replaceChild(moved, pg.indexOf(stroke));
                    // The new models are collected so the selection can be rebuilt from them once
                    // their views exist.
                    strokeSet.add(moved);
                }

                docView.setPendingPositionUpdateHandler(new WmiPositionUpdateHandler()
                    {
                        private WmiMathDocumentView view = docView;
                        private Set strokes = strokeSet;

                        public void updatePosition()
                            throws NoReadAccessException
                        {
                            // Until the view tree is updated, the new view objects don't
                            // exist. Therefore, the pending selection may only be applied
                            // after the view tree is updated.
                            WmiSelection newSelection = ((SelectionViewFactory)view.getViewFactory()).createAggregateSelection2(strokes);
                            view.setSelection(newSelection);
                        }
                    });

                ((DocumentModel)docView.getModel()).applyEdit("Move Stroke");
                // The hovered stroke is looked up again at the end point so the cursor matches the
                // moved strokes.
                this.selectedStroke = findStrokeAt(penCanvas, currentX, currentY);

            }
            catch (NoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
            catch (NoWriteAccessException e)
            {
                ExceptionDialog.report(e);
            }
            catch (NoUpdateAccessException e)
            {
                ExceptionDialog.report(e);
            }
            catch (ModelIndexOutOfBoundsException e)
            {
                ExceptionDialog.report(e);
            }
            finally
            {
                ModelLock.releaseWrite(docView.getModel());
            }
        }
    }

    // Accessors used by the listener classes.

    static boolean setPressed(PenSelectionTool tool, boolean pressed)
    {
        tool.pressed = pressed;
        return pressed;
    }

    static boolean setDragging(PenSelectionTool tool, boolean dragging)
    {
        tool.dragging = dragging;
        return dragging;
    }

    static void activateView(PenSelectionTool tool, WmiView view)
    {
        tool.activateView(view);
    }

    static PenStrokeView setSelectedStroke(PenSelectionTool tool, PenStrokeView stroke)
    {
        tool.selectedStroke = stroke;
        return stroke;
    }

    static PenStrokeView findStrokeAt(PenSelectionTool tool, PenCanvasView penCanvas, int x, int y)
    {
        return tool.findStrokeAt(penCanvas, x, y);
    }

    static PenStrokeView getSelectedStroke(PenSelectionTool tool)
    {
        return tool.selectedStroke;
    }

    static void selectStrokeOnPress(PenSelectionTool tool, PenStrokeView view, MouseEvent e)
    {
        tool.selectStrokeOnPress(view, e);
    }

    static void handleCanvasPress(PenSelectionTool tool, PenCanvasView penCanvas, MouseEvent e)
    {
        tool.handleCanvasPress(penCanvas, e);
    }

    static int setAnchorX(PenSelectionTool tool, int anchorX)
    {
        tool.anchorX = anchorX;
        return anchorX;
    }

    static int setAnchorY(PenSelectionTool tool, int anchorY)
    {
        tool.anchorY = anchorY;
        return anchorY;
    }

    static boolean isDragging(PenSelectionTool tool)
    {
        return tool.dragging;
    }

    static void moveSelection(PenSelectionTool tool, PenCanvasView penCanvas, int currentX, int currentY)
    {
        tool.moveSelection(penCanvas, currentX, currentY);
    }

    /**
     * The listeners cast this controller to PenInputTool to forward press, release and marquee
     * events.
     */
    static CanvasSelectionController getController(PenSelectionTool tool)
    {
        return tool.getController();
    }

    static void dragSelection(PenSelectionTool tool, PenCanvasView penCanvas, int currentX, int currentY)
    {
        tool.dragSelection(penCanvas, currentX, currentY);
    }

    static boolean marqueeSelect(PenSelectionTool tool, PenCanvasView penCanvas, MouseEvent e)
    {
        return tool.marqueeSelect(penCanvas, e);
    }

    static boolean isPressed(PenSelectionTool tool)
    {
        return tool.pressed;
    }

}
