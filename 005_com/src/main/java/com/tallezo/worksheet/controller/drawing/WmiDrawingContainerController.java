package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.controller.WmiSelectionManager;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionInView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.worksheet.view.drawing.WmiDrawingContainerView;

import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Gives drawing containers mouse handling only; it supplies no key or wheel listener.
 */
public class WmiDrawingContainerController implements WmiController
{
    private WmiMouseInputAdapter mouseListener;


    public WmiDrawingContainerController()
    {
        // One adapter serves as both the mouse and the motion listener, so the state kept between
        // press and click lives in this single instance.
        this.mouseListener = new DrawingContainerMouseListener();
    }


    public KeyListener getKeyListener()
    {
        return null;
    }


    public MouseListener getMouseListener()
    {
        return mouseListener;
    }


    public MouseMotionListener getMouseMotionListener()
    {
        return mouseListener;
    }


    public MouseWheelListener getMouseWheelListener()
    {
        return null;
    }


    private static class DrawingContainerMouseListener extends WmiMouseInputAdapter
    {
        private boolean selectedOnMouseDown;


        public void mousePressed(MouseEvent me)
        {
            Object source = me.getSource();
            // Reset before the source check, so a press elsewhere never leaves a stale value for
            // the next click.
            selectedOnMouseDown = false;
            if (!(source instanceof WmiDrawingContainerView)) {
                // nothing to be done if the source is not a WmiDrawingContainerView
                return;
            }

            WmiDrawingContainerView drawingContainer = (WmiDrawingContainerView)source;
            WmiMathDocumentView documentView = drawingContainer.getDocumentView();

            // Remember whether the selection consisted of exactly this
            // drawing container at mouse down. This value is only used
            // if we get a mouseClick event after the mouseDown, since
            // the selection may have changed by then.
            WmiSelection selection = documentView.getSelection();
            if (selection instanceof G2DSelection) {
                // True only when this container is the sole selected view and is fully selected;
                // partial or multiple selections leave it false.
                selectedOnMouseDown = ((G2DSelection)selection).getViewCount() == 1 &&
                    selection.contains(drawingContainer) == WmiSelection.SelectionType.Full;
            }

            // Caret placement only applies while the popup editor is active on this container.
            if (drawingContainer.hasActiveEdit() && isCaretPlacingEvent(me)) {
                WmiPositionInView positionInView = WmiViewUtil.getPositionInView(me, drawingContainer);

                WmiViewPosition viewPos = WmiViewUtil.findNearestView(positionInView.getView(), positionInView.getPosition());
                if (viewPos != null) {
                    if (!me.isShiftDown()) {
                        // if the user isn't holding down shift,
                        // update the position to match the click location.
                        viewPos.snapToPosition();
                    } else {
                        // if the user is trying to select text,
                        // keep the current position and update
                        // the location of the mark
                        WmiSelectionManager selectionManager = documentView.getSelectionManager();
                        if (selectionManager != null) {
                            selectionManager.updateSelection(viewPos.getView(), viewPos.getOffset());
                        }
                    }

                    // Consumed only when a nearest view was found; otherwise the press passes on
                    // to other listeners.
                    me.consume();
                }
            }
        }


        public void mouseClicked(MouseEvent me)
        {
            Object source = me.getSource();

            if (!(source instanceof WmiDrawingContainerView)) {
                // nothing to be done if the source is not a WmiDrawingContainerView
                return;
            }

            WmiDrawingContainerView drawingContainer = (WmiDrawingContainerView)source;
            WmiMathDocumentView documentView = drawingContainer.getDocumentView();

            boolean launchEditor = false;

            // on mouse clicks, we should launch the editor or not,
            // depending on the tool type in the drawer, and what was
            // selected.
            G2DToolContext drawingToolContext = documentView.getDrawingToolContext();
            if (drawingToolContext != null) {
                int toolType = drawingToolContext.getCurrentToolIndex();

                if (toolType == 3) {
                    // whenever the text tool is chosen, we always
                    // open the editor.
                    launchEditor = true;
                } else if (toolType == 0) {
                    // if the select tool is chosen, only launch the
                    // editor if we only have the drawing selected as
                    // of the last mouse down event
                    launchEditor = this.selectedOnMouseDown;
                }
            }

            // The editor is created only once; a click while editing falls through to the double-
            // and triple-click handling below.
            if (launchEditor && !drawingContainer.hasActiveEdit()) {
                drawingContainer.createPopupEditor(me);

                // make sure we force the marker to a 0 position
                // whenever we launch the editor.
                WmiModel model = drawingContainer.getModel();
                // The position reset happens only if the read lock is obtained; the event is
                // consumed either way.
                if (WmiModelLock.readLock(model, true)) {
                    try {
                        documentView.updatePosition(new WmiModelPosition(drawingContainer.getModel(), 0), 0);
                        drawingContainer.setPositionMarker(0);
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        // Unlocking in finally keeps a failed position update from leaving the
                        // model locked.
                        WmiModelLock.readUnlock(model);
                    }
                }
                me.consume();
            } else {
                // Shift-clicks are not consumed and stay available to other listeners. An
                // unshifted single click is consumed but selects nothing.
                if (!me.isShiftDown()) {
                    int numClicks = me.getClickCount();
                    if (numClicks == 2) {
                        WmiCommand.invokeCommand("select.word");
                    } else if (numClicks == 3) {
                        WmiCommand.invokeCommand("select.paragraph");
                    }

                    me.consume();
                }
            } 
        }
    }
}
