/*
 * Implements a pen tool with two drag modes on a pen canvas: drawing a rectangular marquee that
 * selects the strokes it touches, or pressing on a stroke and dragging to move the selected
 * strokes. Arrow keys nudge the selection. The mouse press picks the mode. A press on a stroke
 * sets the move flag. Any other press clears the selection and starts a marquee. Drags then either
 * preview the move by translating views or rebuild an aggregate selection from the clamped
 * rectangle. On release, a move is committed under a write lock by swapping each stroke model for
 * a translated copy, and a pending position handler reselects the new models. All listeners share
 * the press point, the move flag, the mouse-down flag and the stroke under the pointer.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.util.PenStrokeUtil;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenStrokeView;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Selection tool is used to denote a region of the document
 * and/or select drawn strokes. The pen dragging the tool 
 * creates a bounding box, which may or may not intersect strokes.
 */
@Deprecated
public class PenSelectionTool extends PenTool {
    /**
     * Each listener is created once, so the getters always return the same objects, and these
     * inner classes read and write this tool's fields.
     */
    private SelectionToolMouseListener mouseListener = new SelectionToolMouseListener(); 
    private SelectionToolMotionListener motionListener = new SelectionToolMotionListener();
    private SelectionToolKeyListener keyListener = new SelectionToolKeyListener();
    /**
     * Press position in canvas coordinates, or -1 while no press is active; release resets it.
     * Move offsets are measured from here, and the marquee is anchored here.
     */
    private int mouseDownX = -1;
    private int mouseDownY = -1;
    /**
     * True when the last press landed on a stroke, so drags move the selection instead of drawing
     * a marquee; each press clears it first.
     */
    private boolean moveSelection = false;
    /**
     * Stroke found under the pointer on the last press, hover or commit; a non-null value makes
     * createCursor return the move cursor.
     */
    private PenStrokeView viewUnderMouse = null;
    /**
     * Set from press to release; while it is true, arrow-key nudges are ignored so they cannot mix
     * with a drag in progress.
     */
    private boolean mouseDown = false;
    
    public PenSelectionTool(PenDrawingContext drawingContext) {
        super(drawingContext);
    }
    
    public int getIdentifier() {
        return 3;
    }

    public KeyListener getKeyListener() {
        return this.keyListener;
    }

    public MouseListener getMouseListener() {
        return this.mouseListener;
    }

    public MouseMotionListener getMouseMotionListener() {
        return this.motionListener;
    }

    public MouseWheelListener getMouseWheelListener() {
        // This tool supplies no wheel listener.
        return null;
    }
    
    public Cursor createCursor(){
        Cursor cur = null;
        
        // Over a stroke the move cursor is shown because a press there starts a drag; elsewhere a
        // crosshair marks where a marquee would begin.
        if(this.viewUnderMouse != null){
           cur =  Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
        } else {
            cur = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
        }
        return cur;
    }  

    
    private void mouseDownOnCanvas(PenCanvasView canvas, MouseEvent e){
        WmiMathDocumentView docView = canvas.getDocumentView();
        docView.getMouseListener().setMouseDragView(canvas); // Redirect future events to canvas

        // Explicitly Deselect
        docView.setSelection(null);
        
        ((PenDrawingContext)getDrawingContext()).dispatchSelectionStarted(e);
    }
    
    /**
     * Dynamic selection, updates when the selection bounds change.
     * Converts mouse drag to a rectangular shape with constraints to
     * stay within the canvas bounds.
     * 
     * @see #handleSelectionShapeChanged(PenCanvasView, Shape)
     * @param canvas - current canvas
     * @param e - current mouse event
     * @return boolean - if the selection shape contains a stroke view
     */
    private boolean marqueeSelect(PenCanvasView canvas, MouseEvent e){
        // The rectangle is normalized so a drag up or left of the press point still has a top-left
        // origin and a positive size. For example, a press at (50,40) with the pointer at (20,70)
        // gives x=20, y=40, width=30, height=30.
        int x = Math.min(this.mouseDownX, e.getX());
        int y = Math.min(this.mouseDownY, e.getY());
        int width = Math.abs(e.getX() - this.mouseDownX);
        int height = Math.abs(e.getY() - this.mouseDownY);
        
        // Clamping the left edge also shrinks the width to the distance from the edge to the press
        // point. A press at x=50 with the pointer at x=-10 gives x=-10, width=60, which becomes
        // x=0, width=50.
        if(x < 0){  // Don't allow drags past the left edge
            x = 0;
            width = this.mouseDownX;
        }
        
        if(y < 0){  // Don't allow drags past the top edge
            y = 0; 
            height = this.mouseDownY;
        }
        
        // The width is cut so the right edge meets the canvas edge. On a canvas 200 wide, x=150
        // with width=80 becomes width=50.
        if((x + width) > canvas.getWidth()){ // Don't allow drags past the right edge
            width = (canvas.getWidth() - x);
        }
        
        if((y + height) > canvas.getHeight()){  // Don't allow drags past the bottom edge
            height = (canvas.getHeight() - y);
        }

        // It must be a Rectangle because findIntersectingViews casts the shape back to Rectangle.
        Rectangle workingRect = new Rectangle(x, y, width, height);
        
        // The document selection is rebuilt before the drawing context's listeners are told about
        // the new shape.
        boolean result = this.handleSelectionShapeChanged(canvas, workingRect);
        ((PenDrawingContext)getDrawingContext()).dispatchSelectionShapeChanged(e, workingRect);
        
        return result;
    }
    
    /**
     * Intersects the selection shape with the current strokes in the canvas.
     * Places matching stroke views in an aggregate selection and sets that
     * as the canvas document view's current selection. This allows the
     * user to track which strokes are "selected" and will be modified in
     * a group in other operations.     
     * 
     * @param canvas
     * @param shape
     * @see #findIntersectingViews(WmiCompositeView, Shape, WmiAggregateSelection)
     */
    private boolean handleSelectionShapeChanged(PenCanvasView canvas,  Shape shape){
        WmiMathDocumentView docView = canvas.getDocumentView();
        boolean containsStrokeViews = true;
        
        // Add all the views that intersect our selection shape to the current selection
        WmiSelection selection = docView.getSelection();
        WmiAggregateSelection aggSel = null;
        
        // An existing aggregate selection is reused and emptied, so each drag step reflects only
        // the current rectangle and not strokes hit by earlier, larger rectangles. Any other kind
        // of selection is replaced by a new aggregate.
        if(selection instanceof WmiAggregateSelection){
            aggSel = (WmiAggregateSelection)selection;
            aggSel.clear(); // Remove prior selections before adding
        } else {
            aggSel = createSelection(docView);
        }
        
        try {
            // The read lock is held while stroke geometry is tested, and the finally block
            // releases it.
            WmiModelLock.readLock(canvas.getModel(), true);

            // Layer 2 is searched before layer 1, and both searches add into the same aggregate
            // selection.
            containsStrokeViews = findIntersectingViews(canvas.getCompositeLayer(2), shape, aggSel);
            // The search call sits before the || so layer 1 is always searched. With the operands
            // swapped, a hit in layer 2 would short-circuit the call and layer 1's strokes would
            // never be added.
            containsStrokeViews = findIntersectingViews(canvas.getCompositeLayer(1), shape, aggSel) || containsStrokeViews;

        } catch (WmiNoReadAccessException ex) {
            ex.printStackTrace();
        } finally {
            WmiModelLock.readUnlock(canvas.getModel());
        }
                
        // An empty result clears the document selection instead of leaving an empty aggregate
        // selected.
        if(aggSel.getViewCount() > 0){
            docView.setSelection(aggSel);
        } else {
            docView.setSelection(null);
        }
        
        return containsStrokeViews;
    }
    
    /**
     * Recursively finds the {@link PenStrokeView}s that intersect the passed in shape.
     * These are added to the current selection, allowing the user to perform actions
     * that will effect all the selected stroke views (eg: Move).
     * 
     * @param compositeLayer
     * @param shape
     * @param sel
     * @return boolean - if the selection shape intersects any strokes
     */
    private boolean findIntersectingViews(WmiCompositeView compositeLayer, Shape shape, WmiAggregateSelection sel) 
    throws WmiNoReadAccessException
    {
        // Becomes true if this layer, or any composite nested in it, holds a stroke that meets the
        // rectangle.
        boolean containsStrokes = false;
        
        for(int idx = 0; idx < compositeLayer.getChildCount(); idx++){
            WmiView child = compositeLayer.getChild(idx);
            
            // Stroke views are tested directly and composite views are searched recursively; any
            // other view is skipped.
            if(child instanceof PenStrokeView){

                // The shape must be a Rectangle here, which marqueeSelect provides.
                if(PenStrokeUtil.strokeIntersectsRectangle((PenStrokeModel)child.getModel(), (Rectangle)shape)){
                    sel.add(child);
                    containsStrokes = true;
                }
            } else if(child instanceof WmiCompositeView){

                // Recursion adds nested hits into the same selection, so the selection stays flat
                // however deep the strokes are nested.
                if(findIntersectingViews((WmiCompositeView)child, shape, sel)){
                    containsStrokes = true;
                }
            }
        }
        
        return containsStrokes;
    }
    
    /**
     * Asks the document's selection manager for an aggregate selection, passing null rather than a
     * set of models; callers then add views themselves. Subclasses may override it.
     */
    protected WmiAggregateSelection createSelection(WmiMathDocumentView docView){
        WmiAggregateSelection result = null;

        result = (WmiAggregateSelection)docView.getSelectionManager().createAggregateSelection(null);
        
        return result;
    }
    
    private void mouseDownOnStroke(PenStrokeView stroke, MouseEvent e){
        WmiMathDocumentView docView = stroke.getDocumentView();
        WmiSelection selection = docView.getSelection();
        
        // Any press on a stroke puts the following drag into move mode, even when Shift removes
        // that stroke from the selection.
        this.moveSelection = true;

        // Shift toggles only when an aggregate selection already exists; otherwise Shift is
        // ignored and the next branch applies.
        if(e.isShiftDown() && (selection instanceof WmiAggregateSelection)) {
            // Toggle the stroke in the active selection
            if(selection.contains(stroke) == WmiSelection.SelectionType.None){
                ((WmiAggregateSelection)selection).add(stroke);
            } else {
                ((WmiAggregateSelection)selection).remove(stroke);
            }
        } else if(selection ==  null || selection.contains(stroke) == WmiSelection.SelectionType.None){

            // Pressing an unselected stroke replaces the selection with that stroke alone.
            // Pressing one that is already selected keeps the whole selection, so the drag moves
            // the group.
            WmiAggregateSelection sel = createSelection(docView);
             sel.add(stroke);
             docView.setSelection(sel);
             docView.repaint();
            
        }
    }
    
    /**
     * Returns the topmost pen stroke view if it exists, null otherwise.
     * 
     * @param canvas
     * @param x
     * @param y
     * @return null if no pen stroke view is under the mouse, the Stroke View otherwise
     */
    private PenStrokeView getStrokeUnderMouse(PenCanvasView canvas, int x, int y){
        // Stays null when nothing is hit or when the read lock cannot be taken.
        PenStrokeView result = null;

        try {
            WmiModelLock.readLock(canvas.getModel(), true);
            
            // Layer 1 is checked only if layer 2 misses, so when both layers have a stroke at the
            // point, the one in layer 2 is returned.
            result = PenStrokeUtil.getStrokeAtPoint(canvas.getCompositeLayer(2), x, y);

            if(result == null){
                result = PenStrokeUtil.getStrokeAtPoint(canvas.getCompositeLayer(1), x, y);
            }
            
        } catch (WmiNoReadAccessException ex) {
            ex.printStackTrace();
        } finally {
            WmiModelLock.readUnlock(canvas.getModel());
        }
        
        return result;
    }
    
    /**
     * Handles mouse drags for moving existing strokes around the canvas.
     * Positions outside of the canvas are clamped to its bounds.
     * 
     * @param canvas
     * @param x
     * @param y
     */
    private void moveSelection(PenCanvasView canvas, int x, int y){        
        // Clamp the position to the canvas bounds
        int testX = Math.max(x, 0);
        // The pointer is clamped to 0 through width and 0 through height. On a canvas 200 wide, a
        // drag to x=-30 is treated as x=0.
        int testY = Math.max(y, 0);
        
        testX = Math.min(testX, canvas.getWidth());
        testY = Math.min(testY, canvas.getHeight());

        {
            WmiMathDocumentView docView = canvas.getDocumentView();
            WmiSelection selection = docView.getSelection();
           
            if(selection instanceof WmiAggregateSelection){
                Iterator iter = ((WmiAggregateSelection)selection).getViewIterator();
                PenStrokeView aPenStrokeView = null;
                
                while(iter.hasNext()){
                    aPenStrokeView = (PenStrokeView)iter.next();
                    // Each selected view is shifted by the offset from the press point to the
                    // clamped pointer. A press at (100,100) with the pointer at (130,90) gives
                    // (30,-10). Only views are touched here; models are replaced in
                    // commitMovedSelection.
                    aPenStrokeView.translate(testX - this.mouseDownX, testY - this.mouseDownY);
                }
                
                // Repainting shows the previewed positions.
                docView.repaint();
            }
        }
    }

    /**
     * On mouse release the caller passes clamped pointer coordinates. On an arrow key it passes
     * the raw one-step delta, with the press point set to 0,0.
     */
    private void commitMovedSelection(PenCanvasView canvas, int x, int y){
        WmiMathDocumentView docView = canvas.getDocumentView();
        WmiSelection selection = docView.getSelection();
        
        if(selection instanceof WmiAggregateSelection){
            try {

                // The write lock covers the model swaps and the document update, and the finally
                // block releases it on every path.
                WmiModelLock.writeLock(docView.getModel(), true);

                Iterator iter = ((WmiAggregateSelection)selection).getViewIterator();

                PenStrokeModel strokeModel = null;
                PenStrokeModel newStrokeModel = null;
                Set<PenStrokeModel> newStrokes = new HashSet<PenStrokeModel>();
                PenStrokeView view = null;
                WmiCompositeModel parent = null;
                while(iter.hasNext()){
                    view = (PenStrokeView)iter.next();

                    strokeModel = (PenStrokeModel)view.getModel();
                    // translateStroke returns a stroke model for the new position. That model
                    // takes the old model's slot at the same index in its parent, so the order
                    // among siblings is kept.
                    newStrokeModel = strokeModel.translateStroke(x - this.mouseDownX, y - this.mouseDownY);
                    parent = strokeModel.getParent();
                    parent.replaceChild(newStrokeModel, parent.indexOf(strokeModel));

                    // The new models are collected because the current selection holds views of
                    // the replaced models; they are reselected after the update.
                    newStrokes.add(newStrokeModel);
                }

                // The handler rebuilds the selection from the new models when its updatePosition
                // runs; it is registered before the update call.
                PenStrokeModelPositionUpdateHandler pendingHandler = new PenStrokeModelPositionUpdateHandler(docView, newStrokes);
                docView.setPendingPositionUpdateHandler( pendingHandler );

                ((WmiMathDocumentModel)docView.getModel()).update("Move Stroke");

                // After the move the pointer may no longer be over a stroke, so the hover stroke,
                // and with it the cursor, is found again at the release point.
                this.viewUnderMouse = getStrokeUnderMouse(canvas, x, y);
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            } finally {  
                WmiModelLock.writeUnlock(docView.getModel());
            }
        }
    }
    
    /**
     * Picks the mode on press and either commits a move or finishes the selection on release.
     */
    private class SelectionToolMouseListener extends G2DDrawingTool.DrawingToolMouseListener {
        
        public void mousePressed(MouseEvent e){
            // The base drawing-tool handling runs before this tool's own.
            super.mousePressed(e);
            mouseDown = true;
            WmiView view = (WmiView)e.getSource();

            // Cleared on every press so a previous move does not carry into a marquee drag.
            moveSelection = false;
           if(view instanceof PenCanvasView){
               captureMouse(view);
               
               PenCanvasView canvasView = (PenCanvasView)view;
               canvasView.setPositionMarker(0);
               
               // The hit test picks the mode: a stroke starts a move, and empty canvas starts a
               // marquee.
               viewUnderMouse = getStrokeUnderMouse(canvasView, e.getX(), e.getY());

               if(viewUnderMouse != null){
                   mouseDownOnStroke(viewUnderMouse, e);
               } else {
                   mouseDownOnCanvas(canvasView, e);
               }
           }
           
           // The press point is stored after the mode handlers run, and also for presses outside a
           // canvas. Drags and the release measure from it.
           mouseDownX = e.getX();
           mouseDownY = e.getY();
           
           e.consume();
        }
        

        public void mouseReleased(MouseEvent e){
            mouseDown = false;
            WmiView view = (WmiView)e.getSource();
                
            // Only a move started on a canvas is committed here; a marquee drag has already set
            // the selection while dragging.
            if(moveSelection && (view instanceof PenCanvasView)){
                PenCanvasView canvas = (PenCanvasView)view;
                // The release position is clamped to the canvas bounds, as in the drag preview.
                commitMovedSelection(canvas, Math.min(Math.max(e.getX(), 0), canvas.getWidth()),
                        Math.min(Math.max(e.getY(), 0), canvas.getHeight()));
            } 
            
            // The press point returns to the no-press value.
            mouseDownX = -1;
            mouseDownY = -1;

           ((PenDrawingContext)getDrawingContext()).dispatchSelectionFinished(e);

            // The release event is consumed, as are the press and click events.
            e.consume();
        }
        
        public void mouseClicked(MouseEvent e){
            e.consume();
        }
        
        /**
         * Entering a view resets the document view's cursor to the default, but only if the view
         * belongs to a document view.
         */
        public void mouseEntered(MouseEvent e){
            WmiMathDocumentView docView = ((WmiView)e.getSource()).getDocumentView();
            
            if(docView != null){
                docView.setCursor(Cursor.getDefaultCursor());
            } 
        }
    }
    
    private class SelectionToolMotionListener extends G2DDrawingTool.DrawingToolMotionListener {
        
        public void mouseMoved(MouseEvent e){
            
            WmiView source = (WmiView)e.getSource();

            if(source instanceof PenCanvasView){
                PenCanvasView canvas = (PenCanvasView)source;
                // Hover tracking updates viewUnderMouse before the base handler runs, so
                // createCursor can choose between the move cursor and the crosshair.
                viewUnderMouse = getStrokeUnderMouse(canvas, e.getX(), e.getY());
            }
            
            super.mouseMoved(e);
        }
        
        public void mouseDragged(MouseEvent e){
            if(e.getSource() instanceof PenCanvasView){
               PenCanvasView canvas = (PenCanvasView)e.getSource();
               
               // The mode chosen on press decides whether a drag previews a move or resizes the
               // marquee.
               if(moveSelection){
                  moveSelection(canvas, e.getX(), e.getY());
               } else {
                   marqueeSelect(canvas, e);
               }
            }

            e.consume();
        }
    }

    private class SelectionToolKeyListener extends WmiDefaultKeyListener {
        public void keyPressed(KeyEvent e){
            // A nudge needs a canvas as the key source and no mouse button held.
            if((e.getSource() instanceof PenCanvasView) && mouseDown == false) {
                WmiSelection selection = ((WmiView)e.getSource()).getDocumentView().getSelection();
                int xDelta = 0;
                int yDelta = 0;
                boolean handled = true;
                
                // Without an aggregate selection no key is consumed, and every key goes to the
                // base listener.
                if((selection instanceof WmiAggregateSelection)){
                    PenCanvasView canvas = (PenCanvasView)e.getSource();
                    
                    // Each arrow key moves one unit on one axis. Screen y grows downward, so Up
                    // gives -1.
                    switch(e.getKeyCode()){
                        case KeyEvent.VK_RIGHT :
                            xDelta = 1;
                            break;
                        case KeyEvent.VK_LEFT :
                            xDelta = -1;
                            break;
                        case KeyEvent.VK_UP :
                            yDelta = -1;
                            break;
                        case KeyEvent.VK_DOWN :
                            yDelta = 1;
                            break;
                        default : 
                            handled = false;
                            break;
                    }
                    
                    // With the press point at (0,0), Right gives an offset of 1-0=1 on x and 0 on
                    // y for both the preview and the commit.
                    if(xDelta != 0 || yDelta != 0){
                        // Arrow keys nudge the selection by the delta relative to the origin
                        mouseDownX = 0;
                        mouseDownY = 0;
                        moveSelection(canvas, xDelta, yDelta);
                        commitMovedSelection(canvas, xDelta, yDelta);
                    }
                    
                    // Arrow keys are consumed. Other keys stay unconsumed and fall through to the
                    // base listener below.
                    if(handled){
                        e.consume();
                    }
                 
                }
            }
            
            if(e.isConsumed() == false){
                super.keyPressed(e);
            }
        }
    }
    
    /**
     * Reselects the replacement stroke models after a committed move, because the old selection's
     * views belong to the models that were replaced.
     */
    private class PenStrokeModelPositionUpdateHandler implements WmiPositionUpdateHandler{
        private WmiMathDocumentView docView;
        private Set<PenStrokeModel> selectedModels;
        
        public PenStrokeModelPositionUpdateHandler(WmiMathDocumentView docView, Set<PenStrokeModel> selectedModels){
            super();
            this.docView = docView;
            this.selectedModels = selectedModels;
        }
        
        /**
         * Builds the selection from the stored model set through the selection manager, the same
         * call createSelection makes with null.
         */
        public void updatePosition() throws WmiNoReadAccessException {
            // Select the replaced stroke models
            WmiSelection newSel = docView.getSelectionManager().createAggregateSelection(selectedModels);
            docView.setSelection(newSel);        
        }
        
    }
}
