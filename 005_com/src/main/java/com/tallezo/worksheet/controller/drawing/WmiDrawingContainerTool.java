/*
 * Creates text-box drawing containers on a 2D canvas and activates their popup editors. A mouse
 * press opens the editor of the container under the pointer, or closes any open text edits on the
 * canvas, or else starts the base class's drag-to-create gesture and highlights the insert view.
 * Dragging marks the new container's width and height as fixed, under a model write lock.
 * Releasing opens the editor on the created container and moves the document position to its
 * start, under a read lock. The listeners share the insert view kept by the base class.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DObjectCreationTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DObjectFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.worksheet.view.drawing.WmiDrawingContainerView;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class WmiDrawingContainerTool extends G2DObjectCreationTool {

    private static final int DEFAULT_TEXT_BOX_WIDTH = 200;
    private static final int DEFAULT_TEXT_BOX_HEIGHT = 10;

    /**
     * Each listener is built once and returned by its getter, so every caller gets the same
     * instance; both are inner classes, so they reach the tool's insert view and helpers.
     */
    private MouseListener mouseListener = new TextContainerMouseListener();
    private MouseMotionListener motionListener = new TextContainerMotionListener();

    public WmiDrawingContainerTool(G2DDrawingContext drawingContext, G2DObjectFactory factory) {
        super(drawingContext, factory);
    }

    @Override
    public Cursor createCursor() throws WmiNoReadAccessException {
        return Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
    }

    @Override
    public MouseListener getMouseListener() {
        return mouseListener;
    }

    @Override
    public MouseMotionListener getMouseMotionListener() {
        return motionListener;
    }

    @Override
    public G2DAttributeSet getAttributes() throws WmiNoReadAccessException {
        G2DAttributeSet copy = (G2DAttributeSet) getDrawingContext().getDocument().getActiveDrawingAttributes().copyAttributes();
        // New containers take the document's active drawing attributes, except that the outline is
        // set to null.
        copy.setOutline(null);
        return copy;
    }


    @Override
    public void notifyToolLostFocus() throws WmiNoWriteAccessException {
        // Replays the last recorded mouse event as a release, so losing focus finishes a pending
        // creation through the same path as a real release.
        MouseEvent releaseEvent = getLastMouseEvent();
        getMouseListener().mouseReleased(releaseEvent);
    }

    @Override
    protected String getResourceLocation() {
        return "com.tallezo.worksheet.controller.drawing.resources.Drawing";
    }

    @Override
    protected int getDefaultWidth() {
        return DEFAULT_TEXT_BOX_WIDTH;
    }

    @Override
    protected int getDefaultHeight() {
        return DEFAULT_TEXT_BOX_HEIGHT;
    }


    @Override
    protected void adjustBounds() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        adjustBounds(15, 5);
    }

    /**
     * Returns null when the event source is not a WmiView or its canvas view is not a
     * G2DCanvasView.
     */
    private WmiDrawingContainerView getDrawingContainer(MouseEvent event) {
        WmiDrawingContainerView target = null;
        WmiPositionedView view = null;
        Object src = event.getSource();
        if (src instanceof WmiView) {
            view = this.getDrawingContext().getCanvasView((WmiView) src);
        }
        if (view instanceof G2DCanvasView) {
            // The container already active at the point wins; only when there is none is the
            // canvas child directly under the point checked.
            target = (WmiDrawingContainerView) G2DDrawingContainerView.getActiveContainerViewForPoint(event);
            if (target == null) {
                WmiPositionedView child = ((G2DCanvasView)view).getChildView(event.getPoint());
                if (child instanceof WmiDrawingContainerView) {
                    target = (WmiDrawingContainerView) child;
                }
            }
        }
        return target;
    }

    /**
     * Returns true if any container reached from this view reported that resetting its active edit
     * did something; mousePressed uses this to turn a click off every container into just closing
     * the open edit.
     */
    private boolean resetActiveTextBox(WmiPositionedView view) {
        boolean committed = false;

        if (view instanceof WmiCompositeView) {
            WmiCompositeView composite = (WmiCompositeView)view;
            for (int i = 0, count = composite.getChildCount(); i < count; i++) {
                WmiPositionedView child = (WmiPositionedView) composite.getChild(i);
                if (child instanceof WmiDrawingContainerView) {
                    // The flag is set rather than returning early, so each container in the loop
                    // is reset even after an earlier one reports true.
                    if (((WmiDrawingContainerView) child).resetActiveEdit()) {
                        committed = true;
                    }
                } else if (child instanceof G2DDefaultRootModel) {
                    // only check drawings
                    committed |= resetActiveTextBox(child);
                }
            }
        }
        return committed;
    }

    private class TextContainerMotionListener extends G2DObjectCreationTool.ObjectCreationMotionListener {

        @Override
        public void mouseDragged(MouseEvent e) {
            // The base drag runs first, so the insert view checked below reflects this drag.
            super.mouseDragged(e);

            G2DView target = getInsertView();
            if (target == null) {
                return;
            }
            WmiModel model = target.getModel();
            // When the lock cannot be taken, the drag still happens but the size flags stay
            // unchanged; the unlock in finally runs only after a successful lock.
            if (WmiModelLock.writeLock(model, true)) {
                try {
                    G2DDrawingContainerModel.G2DDrawingContainerAttributeSet attr = (G2DDrawingContainerModel.G2DDrawingContainerAttributeSet)model.getAttributes();
                    // Marks both dimensions of the dragged container's size as fixed.
                    attr.setFixedWidth(true);
                    attr.setFixedHeight(true);
                    model.setAttributes(attr);
                } catch (WmiNoReadAccessException wnre) {
                    WmiErrorLog.log(wnre);
                } catch (WmiNoWriteAccessException wnwe) {
                    WmiErrorLog.log(wnwe);
                } finally {
                    WmiModelLock.writeUnlock(model);
                }
            }
        }

    }

    
    private class TextContainerMouseListener extends ObjectCreationMouseListener {

        @Override
        public void mousePressed(MouseEvent e) {
            // Events that do not resolve to a canvas view are ignored and left unconsumed.
            WmiPositionedView view = getCanvasView(e);
            if (view == null) {
                return;
            }
            WmiDrawingContainerView container = getDrawingContainer(e);
            if (container != null) {
                // The editor opens only when no container is active anywhere and this one has no
                // edit; otherwise the event is left unconsumed and passes on.
                if (G2DDrawingContainerView.getActiveContainerView() == null && !container.hasActiveEdit()) {
                    container.createPopupEditor();
                    //prevent interaction further up the tree once we've handled the active state
                    e.consume();
                }
            } else if(resetActiveTextBox(view)) {
                // For example, with a text box open, a press on empty canvas space finds no
                // container and resetActiveTextBox returns true, so the edit closes, the marker
                // resets, and no new box is started.
                view.setPositionMarker(0);
                //prevent interaction further up the tree once we've handled the active state
                e.consume();
            } else {
                // Only reached when the press hits no container and closed no edit, so only then
                // does a new container begin.
                super.mousePressed(e);

                // highlight the view to indicate we're creating a rectangle within it
                G2DView inserted = getInsertView();
                inserted.setHighlightState(1);
            }
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            // The insert view is read before the base release runs, so the code below handles the
            // view that the press and drag produced.
            G2DView view = getInsertView();
            super.mouseReleased(e);
            if (view instanceof WmiDrawingContainerView) {
                WmiModel model = view.getModel();

                // create the initial edit state
                view.clearHighlightState(1);
                WmiMathDocumentView docView = view.getDocumentView();
                WmiDrawingContainerView container = (WmiDrawingContainerView) view;
                // The new container opens its editor straight away, so typing can begin without a
                // second click.
                container.createPopupEditor();

                // and set the document's position to this editor
                if(WmiModelLock.readLock(model, true)){
                    try {
                        // Position 0 inside the container's model is its start, so the document
                        // caret begins at the start of the new text.
                        WmiModelPosition pos = new WmiModelPosition(view.getModel(), 0);
                        docView.updatePosition(pos, 0);
                    } catch (WmiNoReadAccessException wnre) {
                        WmiErrorLog.log(wnre);
                    } finally {
                        WmiModelLock.readUnlock(model);
                    }
                }
                // Runs even if the read lock failed, so the view's marker is reset either way.
                view.setPositionMarker(0);
            }
        }
    }
}
