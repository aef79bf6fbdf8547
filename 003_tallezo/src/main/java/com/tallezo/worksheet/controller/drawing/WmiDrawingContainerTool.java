package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.CanvasSelectionController;
import com.tallezo.mathdoc.controller.graphics2d.G2DHighlighterFactory;
import com.tallezo.mathdoc.controller.graphics2d.G2DObjectCreationTool;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.graphics2d.GraphicStyle;
import com.tallezo.mathdoc.model.graphics2d.ShapeAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.worksheet.view.drawing.WmiDrawingContainerView;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Tool for inserting Drawing Container objects into the canvas.
 */
public class WmiDrawingContainerTool extends G2DObjectCreationTool
{

    /**
     * Handles the mouse while this tool is active. A press inside a drawing container opens its
     * editor. A press elsewhere either cancels active edits or starts a new container.
     */
    private MouseListener mouseListener;
    private MouseMotionListener mouseMotionListener;

    /**
     * Creates a new <code>WmiDrawingContainerTool</code>.
     * 
     * @param selectionController
     *            <code>CanvasSelectionController</code> used to set and clear selections
     * @param highlighterFactory
     *            <code>G2DHighlighterFactory</code> used for creating highlighters
     */
    protected WmiDrawingContainerTool(CanvasSelectionController selectionController,
        G2DHighlighterFactory highlighterFactory)
    {
        super(selectionController, highlighterFactory);

        this.mouseListener = new G2DObjectCreationTool.G2DDrawingMouseListener() {

            @Override
            public void mousePressed(MouseEvent e)
            {
                // Find the view under the mouse
                WmiPositionedView positionedView = getPositionedView(e);
                // Presses that hit no positioned view are ignored and are not consumed.
                if (positionedView == null) {

                    // Not interested
                    return;
                }
                WmiDrawingContainerView containerView = getContainerViewAt(e);
                if (containerView != null) {
                    // Make sure the container doesn't have an active edit; otherwise, create a popup
                    // editor
                    if (G2DDrawingContainerView.getActiveContainerView() == null
                        && !containerView.hasActiveEdit()) {
                        // This runs only when no container is active anywhere and this one has no
                        // edit of its own. Otherwise the press is left unconsumed.
                        containerView.createPopupEditor();

                        e.consume();
                    }
                } else {
                    // Mouse press was outside of the Container View. So, remove any existing
                    // edits.
                    boolean resetEdits = resetActiveEdits(positionedView);
                    // Cancelling an edit uses up the press, so no new container is started by this
                    // click.
                    if (resetEdits) {

                        // We've cancelled an edit, so take the click into account
                        positionedView.setPositionMarker(0);
                        e.consume();

                    } else {

                        // getTargetView is read only after the superclass has handled the press.
                        // The result is used without a null check, so that handling must leave a
                        // target view.
                        super.mousePressed(e);

                        // Highlight as we draw the rectangle
                        G2DView targetView = getTargetView();
                        targetView.setHighlightState(1);
                    }
                }
            }

            @Override
            public void mouseReleased(MouseEvent e)
            {

                // The target is read before the superclass handles the release, so the view from
                // the press is the one finished here.
                G2DView g2dView = getTargetView();

                super.mouseReleased(e);

                // Only drawing containers get a popup editor and a position update; any other
                // target gets only the superclass handling.
                if (g2dView instanceof WmiDrawingContainerView) {

                    ModelNode m = g2dView.getModel();

                    // Clear highlight, since we set highlight in mouse press
                    WmiDrawingContainerView view = (WmiDrawingContainerView) g2dView;
                    // This clears the same highlight state, 1, that mousePressed set.
                    view.clearHighlightState(1);

                    WmiMathDocumentView mathDocumentView = view.getDocumentView();

                    // Create a popup editor for this view
                    view.createPopupEditor();

                    // The read lock guards only the position update and is released in finally
                    // even when the exception is reported.
                    if (ModelLock.acquireRead(m, true)) {
                        try {
                            mathDocumentView.updatePosition(new ModelPosition(view.getModel(), 0), 0);
                        } catch (NoReadAccessException nre) {
                            ExceptionDialog.report(nre);
                        } finally {
                            ModelLock.releaseRead(m);
                        }
                    }

                    // This runs whether or not the read lock was obtained.
                    view.setPositionMarker(0);
                }
            }
        };

        // Puts the graphic in a dragging state while the mouse is dragged.
        this.mouseMotionListener = new G2DObjectCreationTool.G2DDrawingMouseMotionListener() {
            @Override
            public void mouseDragged(MouseEvent e)
            {
                super.mouseDragged(e);

                // Get the target view
                G2DView gdv = getTargetView();
                // A drag with no target view changes nothing.
                if (gdv == null) {
                    return;
                }
                ModelNode m = gdv.getModel();

                // If the write lock is not obtained, the dragging and snapped flags stay unchanged
                // for this drag event.
                if (ModelLock.acquireWrite(m, true)) {
                    try {

                        // Put graphic in 'dragging' state
                        ShapeAttributeSet attr = (ShapeAttributeSet) m.getAttributes();
                        attr.setDragging(true);
                        attr.setSnapped(true);

                        // Propagate changes back to view
                        m.setAttributes(attr);

                    } catch (NoReadAccessException nre) {
                        ExceptionDialog.report(nre);
                    } catch (NoWriteAccessException nwe) {
                        ExceptionDialog.report(nwe);
                    } finally {
                        ModelLock.releaseWrite(m);
                    }
                }
            }

        };

    }

    /**
     * Get the cursor to be displayed for the drawing container tool.
     */
    @Override
    public Cursor getCursor() throws NoReadAccessException
    {
        return Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
    }

    /**
     * Get our mouse listener
     */
    @Override
    public MouseListener getMouseListener()
    {
        return this.mouseListener;
    }

    /**
     * Get our mouse motion listener
     */
    public MouseMotionListener getMouseMotionListener()
    {
        return this.mouseMotionListener;
    }

    /**
     * Create graphic attributes for this shape.
     */
    @Override
    public AttributeSet createDefaultAttributes() throws NoReadAccessException
    {
        // Use a GraphicStyle with our default properties,
        // and clear the outline
        GraphicStyle attr = (GraphicStyle) getSelectionController().getCanvas().getCanvasModel().getDefaultStyle();
        // New containers start with the canvas default style but no outline.
        attr.setOutline(null);
        return attr;
    }

    /**
     * Allow release by mouse release
     */
    @Override
    public void releaseMouse() throws NoWriteAccessException
    {
        // This replays the last recorded mouse event through the tool's listener. A release
        // triggered this way therefore runs the same popup-editor and position steps as a real
        // release.
        getMouseListener().mouseReleased(getLastMouseEvent());
    }

    /**
     * Return the name of the resource bundle file.
     */
    @Override
    protected String getResourceBaseName()
    {
        return "com.tallezo.worksheet.controller.drawing.resources.Drawing";
    }

    /**
     * The default width of a new container.
     */
    @Override
    protected int getDefaultWidth()
    {
        return 200;
    }

    /**
     * The default height of a new container.
     */
    @Override
    protected int getDefaultHeight()
    {
        return 10;
    }

    /**
     * Apply special default size rules.
     */
    @Override
    protected void applyDefaultSize() throws NoReadAccessException, NoWriteAccessException
    {
        // Make the shape at least 15 by 5
        ensureMinimumSize(15, 5);
    }

    /**
     * Returns null unless the event source maps to a G2DCanvasView. A container already active at
     * the point wins over a hit test on the canvas children.
     */
    private WmiDrawingContainerView getContainerViewAt(MouseEvent e)
    {
        WmiDrawingContainerView containerView = null;
        Object src = e.getSource();
        WmiPositionedView positionedView = null;
        if (src instanceof WmiView) {
            WmiView view = (WmiView) src;
            positionedView = getSelectionController().findCanvasView(view);
        }

        if (positionedView instanceof G2DCanvasView) {

            // First check if there is an active container
            containerView = (WmiDrawingContainerView) G2DDrawingContainerView
                .getActiveContainerViewForPoint(e);

            if (containerView == null) {

                // Wasn't an active container view, so look for a child at the
                // given
                // point
                Point pt = e.getPoint();
                G2DCanvasView canvasView = (G2DCanvasView) positionedView;
                WmiPositionedView child = canvasView.getChildView(pt);
                // If the child at the point is not a drawing container, the result is null.
                if (child instanceof WmiDrawingContainerView) {
                    containerView = (WmiDrawingContainerView) child;
                }
            }
        }

        return containerView;
    }

    /**
     * Try and clean up any active edit views.
     * 
     * @param positionedView
     *            a view of the worksheet
     * @return <code>true</code> if any active edit views were reset.
     */
    private boolean resetActiveEdits(WmiPositionedView positionedView)
    {
        // Walks the view tree recursively. It resets every drawing container found rather than
        // stopping at the first, and descends only into children that are ShapeNodes. A view that
        // is not composite gives false.
        boolean foundOne = false;
        if (positionedView instanceof WmiCompositeView) {
            WmiCompositeView compositeView = (WmiCompositeView) positionedView;
            int n = compositeView.getChildCount();
            WmiPositionedView child = null;
            for (int i = 0; i < n; i++) {
                // Every child of the composite must be a WmiPositionedView, or this cast fails.
                child = (WmiPositionedView) compositeView.getChild(i);
                if (child instanceof WmiDrawingContainerView) {
                    WmiDrawingContainerView container = ((WmiDrawingContainerView) child);
                    if (container.resetActiveEdit()) {
                        foundOne = true;
                    }
                } else if (child instanceof ShapeNode) {
                    // The |= always evaluates the recursive call, so nested containers are reset
                    // even after an earlier one was.
                    foundOne |= resetActiveEdits(child);

                }
            }
        }

        return foundOne;
    }
}
