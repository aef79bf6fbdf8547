/*
 * Draws a polyline on a 2D canvas one click at a time. The first mouse press asks the factory for
 * a line model, inserts it under the context's insertion parent and opens an undoable edit; each
 * mouse move then keeps a trailing pending point under the cursor. Later presses do one of three
 * things: fix the pending point, finish the line when they land near the previous press, or close
 * it when they land near the first point. Escape, Enter and loss of focus also finish the line.
 * insertModel, insertView and insertArray are set only while a line is in progress, and reset
 * clears them. The undoable edit and undo listener stay open from startLine until updateDocument
 * runs.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelAdapter;
import com.tallezo.mathdoc.model.WmiModelListener;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DBoundaryView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DLineView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.util.GeometryUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;

public class G2DLineTool extends G2DDrawingTool
{

    
    /**
     * The key to use if an edit corresponding to the insertion of a single
     * graphic needs to be undone/redone for line tool insertion.
     */
    public static final String LINE_TOOL_UNDO_KEY = "Line_tool_edit";
    
    //we finish the line if the user clicks within this many pixels of the 
    // place where they clicked first
    private static final int LINE_FINISH_DISTANCE = 8;
    /**
     * Squared so it can be compared against GeometryUtil.distanceSq without a square root: 8 * 8 =
     * 64.
     */
    private static final int LINE_FINISH_DISTANCE_SQ = LINE_FINISH_DISTANCE * LINE_FINISH_DISTANCE;

    //we close the line if the first point is within this many pixels of the last point
    private static final int LINE_CLOSE_DISTANCE = 8;
    /**
     * Also 64; used by shouldCloseLine against the squared distance to the first or last pending
     * point.
     */
    private static final int LINE_CLOSE_DISTANCE_SQ = LINE_CLOSE_DISTANCE * LINE_CLOSE_DISTANCE;
    
    /**
     * Builds the line model at the first press, using the tool attributes.
     */
    private G2DObjectFactory factory;
    /**
     * Model of the line being drawn; null when no line is in progress, which is how mousePressed
     * decides to start a new one.
     */
    private G2DDataModel insertModel;
    /**
     * View of insertModel, found after the model is inserted and the document updated; it holds
     * the pending data, pins and highlight state.
     */
    private G2DLineView insertView;
    /**
     * Single-structure float array of points; structure 0 holds the clicked points plus, while
     * lastPointIsPending is set, one trailing cursor point.
     */
    private GfxMutableArray insertArray;
    
    /**
     * Location of the previous press, compared by isLineFinishEvent to detect a press that repeats
     * the last one.
     */
    private Point2D lastMouseDownLocation;
    private boolean lastPointIsPending; //the last point in the insertArray is just where the mouse is, not where they clicked
    
    private MouseListener mouseListener = new LineMouseListener();
    private MouseMotionListener motionListener = new LineMotionListener();
    private KeyListener keyListener = new LineToolKeyListener();
    
    /**
     * View last highlighted as a pin target, so its highlight can be cleared when the mouse leaves
     * it.
     */
    private G2DView lastViewUnderMouse;
    
    /**
     * Registered in startLine and removed in updateDocument, so undo or redo during drawing drops
     * the tool state.
     */
    private WmiModelListener undoListener = new UndoListener();
    
    /**
     * Fill taken out of the tool attributes in startLine; closeLine puts it back on the model.
     */
    private G2DPaintValue pendingFill = null;
    /**
     * Set when startLine had to add a black outline to a filled line, so closeLine can remove that
     * outline again.
     */
    private boolean resetOutline = false;
    
    public G2DLineTool(G2DDrawingContext toolContext, G2DObjectFactory factory)
    {
        super(toolContext);
        this.factory = factory;
    }
    
    public MouseListener getMouseListener()
    {
        return mouseListener;
    }
    
    public MouseMotionListener getMouseMotionListener()
    {
        return motionListener;
    }
    
    public KeyListener getKeyListener()
    {
        return keyListener;
    }
    
    /**
     * The crosshair is also restored by updateDocument after mouseMoved may switch to the move
     * cursor.
     */
    public Cursor createCursor() throws WmiNoReadAccessException
    {
        return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }
    
    /**
     * Finishes any line in progress when the tool loses focus, closing it if the last mouse event
     * was near the first point.
     */
    public void notifyToolLostFocus() throws WmiNoWriteAccessException
    {
        // No line in progress, so there is nothing to finish or commit.
        if(insertModel == null || insertView == null) {
            return;
        }
        
        // The document is read before finishLine, because reset nulls insertView.
        WmiMathDocumentModel doc = insertView.getModel().getDocument();
        
        try {
            finishLine(isLineCloseEvent(getLastMouseEvent()));
            updateDocument(doc);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Always returns false, so mousePressed leaves the undoable edit open until the line is
     * finished.
     */
    private boolean startLine(MouseEvent e, WmiPositionedView toolView, G2DView hitView, WmiMathDocumentModel doc) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException
    {
        // save any fill value as pending.
        G2DAttributeSet atts = getAttributes();
        // Only a null attribute set fails this test, since getAttributes already returns a
        // G2DAttributeSet.
        if (atts instanceof G2DAttributeSet) {
            G2DAttributeSet g2dAtts = atts;
            pendingFill = g2dAtts.getFill();
            // while we remove any *fill*, we set the outline if it's not set...
            if (pendingFill != null && (g2dAtts.getOutline() == null || g2dAtts.getLineThickness() == 0.0f)) {
                g2dAtts.setOutline(G2DPaintValue.createFlatColorPaintValue(Color.black.getRGB()));
                resetOutline = true;
            }
            else {
                resetOutline = false;
            }
            // The line is drawn without fill while it is still open.
            g2dAtts.setFill(null);
        }
        // start a new line
        insertModel = (G2DDataModel) factory.createObject(e.getPoint(), doc, atts);
        // The new line starts with one point at the press location; the next move appends the
        // pending point.
        insertArray = GfxArrayFactory.createEmptySingleStructureArrayF();
        insertArray.appendValue2F(e.getX(), e.getY());
        insertModel.setDataArray(insertArray);
        
        //insert the line into the document tree
        WmiCompositeModel insertParent = getDrawingContext().getInsertionParent(toolView.getModel());
        // The model must be in the tree before doc.update and modelToView can find its view.
        insertParent.appendChild(insertModel);

        // The same mapped key is used again in updateDocument when the edit is ended.
        String editKey = mapResource(LINE_TOOL_UNDO_KEY);
        doc.startUndoableEdit(editKey);
        doc.addModelListener(undoListener);
        doc.update(editKey);
        
        // Looks up the view just created for insertModel so pending data can be drawn before
        // anything is committed.
        insertView = (G2DLineView) WmiViewUtil.modelToView(toolView.getDocumentView(), insertModel, 0);
        insertView.setPendingData(insertArray);

        // A start pin is set only for a boundary view pressed with the platform pin modifier.
        if(shouldPin(e, hitView)) {
            insertView.setPendingStartPin((G2DBoundaryView) hitView);
        }

        return false;
    }
    
    /**
     * Returns true only when pinning to a shape ends the line, which tells mousePressed to commit
     * the edit.
     */
    private boolean continueLine(MouseEvent e, G2DView hitView) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean modifiedDoc = false;
        
        // Pinning the end to a shape finishes the line at once, without closing it.
        if(shouldPin(e, hitView)) {
            insertView.setPendingEndPin((G2DBoundaryView) hitView);
            modifiedDoc = finishLine(false);
        } else {
            //append a new point to the line
            Point2D location = e.getPoint();
            // Shift-constrained relative to the second-to-last point in the array, which is the
            // previous fixed point when the last one is pending.
            if(shouldConstrain(e)) {
                location = G2DDrawingTool.getConstrainedLocation(location, location, insertArray.getXValueF(insertArray.getValueCount(0) - 2), insertArray.getYValueF(insertArray.getValueCount(0) - 2));
            }
            // The pending cursor point is moved to the press location; mousePressed then clears
            // the flag so the next move appends a new point.
            if (lastPointIsPending) {
                //replace the last point in the array
                int index = insertArray.getValueCount(0) - 1;
                insertArray.setValue2D(index, location.getX(), location.getY());
            }
            
            insertView.setPendingData(insertArray);
        }
        
        return modifiedDoc;
    }
    
     /**
      * Needs at least two values, because the constrained location is computed from the entry at
      * index count - 2.
      */
     private boolean shouldConstrain(MouseEvent e)
    {
        return e.isShiftDown() && insertArray != null && insertArray.getValueCount(0) > 1;
    }
   
    /**
     * Always returns true: whether the line is kept or removed, the document has changed and the
     * edit must be ended.
     */
    private boolean finishLine(boolean closeLine) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean modifiedDoc = true;
        // Closing removes the pending marker and restores the held-back fill before the trivial
        // test below.
        if(closeLine) {
            closeLine(insertView);
        }
        // Empty lines and lines whose points all coincide are removed from their parent instead of
        // committed; the short-circuit keeps isTrivial from reading index 0 of an empty array.
        if(insertArray.getValueCount(0) <= 0 || isTrivial(insertArray)) {
            //line should not actually be inserted into the document
            WmiCompositeModel parent = insertModel.getParent();
            try {
                parent.removeChild(insertModel);
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        } else {
            insertView.centerSpatialOriginInBounds();
            insertView.commit();
        }
        
        // Kept in a local because reset nulls insertView, but the notification below still needs
        // the finished view.
        G2DLineView finishedLineView = insertView;
        
        reset();
        
        G2DDrawingContext context = getDrawingContext();
        // The creation notice is sent even when the line was removed as trivial.
        getToolContext().notifyObjectCreated((G2DCanvasView) context.getCanvasView(finishedLineView), finishedLineView);
        
        return modifiedDoc;
    }
    
    /**
     * Clears all per-line state so the next press starts a new line; called after finishing and on
     * undo or redo.
     */
    private void reset()
    {
        // Releases the mouse from the view before the reference is dropped.
        if(insertView != null) {
            releaseMouse(insertView);
        }
        insertModel = null;
        insertView = null;
        insertArray = null;
        lastViewUnderMouse = null;
        lastPointIsPending = false;
        lastMouseDownLocation = null;
        
    }
    
    /**
     * Example: points (3,4),(3,4),(3,4) are trivial, while (3,4),(3,5) are not; a single point is
     * trivial because the loop never runs.
     */
    private boolean isTrivial(GfxArray polygon)
    {
        //we consider a polygon trivial if all of its points have the same coordinates
        float x = polygon.getXValueF(0);
        float y = polygon.getYValueF(0);
        for(int point = 1; point < polygon.getValueCount(0); point++) {
            if(x != polygon.getXValueF(point))
                return false;
            if(y != polygon.getYValueF(point))
                return false;
        }
        
        return true;
    }
    
    private boolean isLineFinishEvent(MouseEvent e)
    {
        Point2D location = e.getPoint();
        // Example: a press at (100,100) then one at (105,105) gives 25 + 25 = 50 <= 64, so the
        // line finishes; (106,106) gives 72 and adds a point instead.
        return (GeometryUtil.distanceSq(location, lastMouseDownLocation) <= LINE_FINISH_DISTANCE_SQ);
    }
    
    /**
     * Compares the event location with the first pending point, or reports a close when the start
     * and end pins are the same shape.
     */
    private boolean isLineCloseEvent(MouseEvent e)
    {
        Point2D location = e.getPoint();
        return shouldCloseLine(location, insertView, false);
    }
    
    
    /**
     * Ends the edit opened in startLine: stops listening for undo, pushes the final update and
     * closes the undoable edit.
     */
    private void updateDocument(WmiMathDocumentModel doc) throws WmiNoUpdateAccessException
    {
        // The listener is removed first so the tool does not react to its own edit.
        doc.removeModelListener(undoListener);
        doc.update(mapResource(LINE_TOOL_UNDO_KEY));
        doc.endUndoableEdit();
        setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
    }
    
    /**
     * Turns the pending line into a closed shape and gives its model the fill held back in
     * startLine.
     */
    public void closeLine(G2DLineView hitView)
    {   
        // get rid of the pending marker
        GfxMutableArray pendingData = hitView.getPendingData();
        // Deletes the last value, which is the trailing cursor point snapped onto the first point.
        pendingData.deleteValue(0, pendingData.getValueCount(0)-1, 1);
        pendingData.closeStructure(true);

        // reset the fill
        WmiModel hitViewModel = hitView.getModel();
        // Without a model or document nothing more is done; the array change above still applies.
        WmiMathDocumentModel doc = (hitViewModel != null)?hitViewModel.getDocument():null;
        // we're doing direct updates on the model here.
        if (doc != null && WmiModelLock.writeLock(doc, true)) {
            try {
                // The attribute set is changed in place and then written back with setAttributes
                // under the write lock.
                WmiAttributeSet hitViewAtts = hitViewModel.getAttributesForRead();
                // should be a G2D attrib. set but just in case we'll check.
                if (hitViewAtts instanceof G2DAttributeSet) {
                    G2DAttributeSet g2dAtts = (G2DAttributeSet)hitViewAtts;
                    g2dAtts.setFill(pendingFill);
                    // Removes the outline that startLine added only to keep the unfilled line
                    // visible.
                    if (resetOutline) {
                        g2dAtts.setOutline(null);
                    }
                    hitViewModel.setAttributes(g2dAtts);
                }
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                // release the lock
                WmiModelLock.writeUnlock(doc);
            }
        }
    }
    
    /**
     * Also public and static so other code can test a pending line; lastPoint picks whether p is
     * measured against the last point or the first.
     */
    public static boolean shouldCloseLine(Point2D p, G2DLineView hitView, boolean lastPoint)
    {
        boolean shouldClose = false;
        // Without an end pin, the test is purely by distance.
        if(hitView.getPendingEndPin() == null) {
            Point2D.Float hitPoint; // the first or last point of the pending line
            GfxArray data = hitView.getPendingData();
            // Example: with lastPoint false, index 0 is used; a point at (10,10) and p at (14,14)
            // give 32 <= 64, so the line closes.
            int pointIndex = lastPoint?data.getValueCount(0) - 1: 0;
            hitPoint = new Point2D.Float(data.getXValueF(pointIndex), data.getYValueF(pointIndex));

            if (GeometryUtil.distanceSq(hitPoint, p) <= LINE_CLOSE_DISTANCE_SQ) {
                shouldClose = true;
            }
        } else {
            //if we have an end pin, the line should only close if the start pin and end pin are the same
            //shape
            shouldClose = (hitView.getPendingStartPin() == hitView.getPendingEndPin());
        }
        return shouldClose;
    }
    
    /**
     * A null hitView fails the instanceof test, so no pin is made.
     */
    public static boolean shouldPin(MouseEvent e, WmiPositionedView hitView)
    {
        // Only boundary views can be pin targets.
        boolean shouldPin = ((hitView instanceof G2DBoundaryView));
        if(shouldPin) {
            // pinning needs Alt/Option on the Mac and Ctrl elsewhere
            if(RuntimePlatform.isMac()) {
                shouldPin &= ((e.getModifiers() & InputEvent.ALT_MASK) != 0);
            } else {
                shouldPin &= ((e.getModifiers() & InputEvent.CTRL_MASK) != 0);
            }
        }
        
        // A line can be a pin target only once its pending data is a closed structure.
        if(shouldPin && (hitView instanceof G2DLineView)) {
            shouldPin &= ((G2DLineView)hitView).getPendingData().isClosed();        
        }
        
        return shouldPin;
    }
    
    /**
     * Undo or redo during drawing resets the tool so it no longer points at a model the edit may
     * have removed.
     */
    private class UndoListener extends WmiModelAdapter
    {
        public void redoNotify(WmiUndoableEdit args)
        {
            reset();
        }

        public void undoNotify(WmiUndoableEdit args)
        {
            reset();
        }
    }

    /**
     * Escape and Enter finish the current line; other keys are ignored.
     */
    private class LineToolKeyListener extends KeyAdapter {
        
        public void keyPressed(KeyEvent e)
        {
            if(e.getKeyCode() == KeyEvent.VK_ESCAPE || e.getKeyCode() == KeyEvent.VK_ENTER) {
                if(insertArray != null) {
                    int valueCount = insertArray.getValueCount(0);
                    // Escape first drops the trailing cursor point; Enter keeps it as the final
                    // point.
                    if(e.getKeyCode() == KeyEvent.VK_ESCAPE && lastPointIsPending) {
                        
                        //if this is the first point in a line, then the line should not
                        //be inserted into the document.
                        if(valueCount == 2) {
                            // With one clicked point plus the pending one, both are removed, so
                            // finishLine sees an empty array and removes the model.
                            insertArray.deleteValue(0, 0, valueCount);
                        } else {
                            // Otherwise only the pending point at the end is removed.
                            insertArray.deleteValue(0, valueCount - 1, 1);
                        }
                        insertView.setPendingData(insertArray);
                    }
                    
                    WmiMathDocumentModel doc = insertModel.getDocument();
                    // The finish runs only if the write lock is granted; the event is consumed
                    // either way.
                    if (WmiModelLock.writeLock(doc, true)) {
                        
                        try {
                            // Called without closing; updateDocument then ends the edit opened by
                            // startLine.
                            finishLine(false);
                            updateDocument(doc);
                        } catch (WmiNoReadAccessException e1) {
                            WmiErrorLog.log(e1);
                        } catch (WmiNoWriteAccessException e2) {
                            WmiErrorLog.log(e2);
                        } catch (WmiNoUpdateAccessException e3) {
                            WmiErrorLog.log(e3);
                        } finally {
                            WmiModelLock.writeUnlock(doc);
                        }
                    }
                    e.consume();
                }
            }
        }
    }
    
    /**
     * Drags and moves are handled the same way.
     */
    private class LineMotionListener extends DrawingToolMotionListener
    {
        public void mouseDragged(MouseEvent e)
        {
            // just treat dragged as moved.
            mouseMoved(e);
        }

        /**
         * Tracks the mouse: it highlights a pin target or moves the pending end point, then
         * repaints the canvas.
         */
        public void mouseMoved(MouseEvent e)
        {        
            WmiPositionedView toolView = getCanvasView(e);
            super.mouseMoved(e);
            // Stays null when the mouse is not over a 2D canvas.
            G2DView hitView = null;

            if(toolView instanceof G2DCanvasView) {
                // The line being drawn is excluded so the pending line is never its own hit.
                hitView = ((G2DCanvasView) toolView).getChildViewExcluding(e.getPoint(), insertView);
            }
            
            boolean needsRepaint = false;
            
            //update the model under mouse state
            if(hitView != lastViewUnderMouse) {
                // The old highlight is cleared when the mouse moves to another view or to no view.
                if(lastViewUnderMouse != null) {
                    lastViewUnderMouse.clearHighlightState(2);
                    needsRepaint = true;
                }
            }
            
            // Hovering over a pinnable shape sets it as the pending end pin and highlights it
            // instead of moving the end point.
            if(shouldPin(e, hitView)) {
                if(insertView != null) {
                    insertView.setPendingEndPin((G2DBoundaryView) hitView);
                }
                
                lastViewUnderMouse = hitView;
                lastViewUnderMouse.setHighlightState(2);
                needsRepaint = true;
            } else {
                //update the last point along the line
                if(insertArray != null) {
                    // Point updates happen only while a line is in progress.
                    snapToIfNecessary(e);
                    float candidateX;
                    float candidateY;
                    
                    // Near the first point, the pending end snaps onto it and the move cursor
                    // shows that a press will close the line.
                    if(isLineCloseEvent(e)) {
                        
                        candidateX = insertArray.getXValueF(0);
                        candidateY = insertArray.getYValueF(0);
                        
                        setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
                        
                    } else {
                        candidateX = e.getX();
                        candidateY = e.getY();
                        
                        setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
                        
                        // Shift constrains the pending point relative to the entry at index count
                        // - 2.
                        if(shouldConstrain(e)) {
                            Point2D.Float candidate = new Point2D.Float(candidateX, candidateY);
                            Point2D constrained = G2DDrawingTool.getConstrainedLocation(candidate, candidate, insertArray.getXValueF(insertArray.getValueCount(0) - 2), insertArray.getYValueF(insertArray.getValueCount(0) - 2));
                            candidateX = (float) constrained.getX();
                            candidateY = (float) constrained.getY();
                        }
                    }
                    // The first move after a press appends a point; later moves overwrite it.
                    if (lastPointIsPending) {
                        //replace the last lastPoint in the array
                        int index = insertArray.getValueCount(0) - 1;
                        insertArray.setValue2F(index, candidateX, candidateY);
                    } else {
                        insertArray.appendValue2F(candidateX, candidateY);
                        lastPointIsPending = true;
                    }
                    // Leaving a pin target drops the pending end pin.
                    insertView.setPendingEndPin(null);
                    insertView.setPendingData(insertArray);
                    needsRepaint = true;
                }
            }
            
            if(needsRepaint) {
                // The repaint area is the canvas bounds translated to document coordinates.
                Point2D canvasOffset = WmiViewUtil.getAbsoluteOffset(toolView);
                toolView.getDocumentView().repaint((int)canvasOffset.getX(), (int)canvasOffset.getY(), toolView.getWidth(), toolView.getHeight());
            }
            
            e.consume();
        }
    }
    
    private class LineMouseListener extends DrawingToolMouseListener
    {
        /**
         * Sorts each press into one of four cases: starting a line, closing it near the first
         * point, finishing it on a repeated press, or adding a point.
         */
        public void mousePressed(MouseEvent e)
        {
            WmiPositionedView toolView = getCanvasView(e);
            super.mousePressed(e);
            
            Point point = e.getPoint();
            G2DView hitView = null;

            if(toolView instanceof G2DCanvasView) {
                // The line in progress is excluded so clicks on it are not taken as pin targets.
                hitView = ((G2DCanvasView) toolView).getChildViewExcluding(point, insertView);
            } 
            
            // Snapping runs before the cases below, which read the event location.
            snapToIfNecessary(e);
            
            boolean modifiedDoc = true;
            WmiMathDocumentModel doc = toolView.getModel().getDocument();
            // All model changes for this press happen under the document write lock; without the
            // lock the press only updates the fields below.
            if (WmiModelLock.writeLock(doc, true)) {
                try {
                    // The order matters: the close test runs before the finish test, so a press
                    // near the first point closes the line even if it also repeats the last press.
                    if(insertModel == null) {
                        modifiedDoc = startLine(e, toolView, hitView, doc);
                    } else if(isLineCloseEvent(e)) {
                        modifiedDoc = finishLine(true);
                    } else if(isLineFinishEvent(e)) {
                        modifiedDoc = finishLine(false);
                    } else {
                        modifiedDoc = continueLine(e, hitView);
                    }
    
                    //commit these changes to the document  - we don't commit the line
                    //until its final point is determined
                    if(modifiedDoc) {
                        // Set only when finishing paths ran; startLine and most continueLine calls
                        // return false, keeping the edit open.
                        updateDocument(doc);
                    }
                }
                catch (WmiNoReadAccessException e1) {
                    WmiErrorLog.log(e1);
                }
                catch (WmiNoWriteAccessException e1) {
                    WmiErrorLog.log(e1);
                }
                catch (WmiNoUpdateAccessException e1) {
                    WmiErrorLog.log(e1);
                } finally {
                    WmiModelLock.writeUnlock(doc);
                }
            }
            
            // Recorded for the next press's finish test, whether or not the lock was granted.
            lastMouseDownLocation = point;
            // The point just placed is now fixed, so the next move appends a new pending point.
            lastPointIsPending = false;
            e.consume();    
        }

        /**
         * Releases do nothing; points are placed only on presses.
         */
        public void mouseReleased(MouseEvent e)
        {
        }

        public void mouseExited(MouseEvent e)
        {
            super.mouseExited(e);
            // Forgets the highlighted view without clearing its highlight state.
            lastViewUnderMouse = null;
        }
        
    }
    
}
