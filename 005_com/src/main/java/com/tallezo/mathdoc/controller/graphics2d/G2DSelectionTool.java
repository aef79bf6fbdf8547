package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DCompositeView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DCompoundHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;
import com.tallezo.util.RuntimePlatform;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A tool for creating selections in a Graphics2D canvas.
 */
public class G2DSelectionTool extends G2DDrawingTool {

    /**
     * Null when no manipulator applies. Every selection change sets it to null and then rebuilds
     * it.
     */
    protected G2DManipulator manipulator;
    private SelectionToolMouseListener mouseListener = new SelectionToolMouseListener();
    private SelectionToolMotionListener motionListener = new SelectionToolMotionListener();
    private SelectionToolKeyListener keyListener = new SelectionToolKeyListener();
    /**
     * -1 means no press is being tracked. A press sets these and a release resets them.
     */
    private int mouseDownX = -1, mouseDownY = -1; // keep track of Mouse coordinates when user presses down
	private G2DView viewUnderMouse = null;
    /**
     * Set only when the press lands on the canvas and not on a selectable view. While it is set,
     * move, drag and release events bypass the manipulator, so a drag draws a marquee.
     */
    private boolean mouseDown = false;

    /**
     * Create a new selection tool associated with the given Drawing Context.
     * 
     * @param drawingContext
     *      The G2DDrawingContext to associate with this selection tool
     */
    public G2DSelectionTool(G2DDrawingContext drawingContext){
        super(drawingContext);
    }

    public KeyListener getKeyListener() {
        return keyListener;
    }

    public MouseListener getMouseListener() {
    	return mouseListener;
    }

    public MouseWheelListener getMouseWheelListener() {
    	return null;
    }

    public MouseMotionListener getMouseMotionListener() {
        return motionListener;
    }

	/**
	 * Uses the last recorded view under the mouse, not the current pointer position.
	 */
	public Cursor createCursor() {
		int cursorType = Cursor.DEFAULT_CURSOR;
		if (viewUnderMouse != null) {
			// a view is under the mouse, so it can be moved
			cursorType = Cursor.MOVE_CURSOR;            
		} else {
			cursorType = Cursor.CROSSHAIR_CURSOR;
		}		
		return Cursor.getPredefinedCursor(cursorType);
	}

	public G2DAttributeSet getAttributes() throws WmiNoReadAccessException{
		return null;
	}
	
	
    public void notifyToolLostFocus() throws WmiNoWriteAccessException {
        // if the tool loses focus while the user is dragging a view
        // we should release the mouse
        if (mouseDown) {
            // Replays the last mouse event as a release, so the drag state and press coordinates
            // are reset.
            getMouseListener().mouseReleased(getLastMouseEvent());
        }
    }
    
    /**
     * Return the last view under the mouse.
     * Does not consider whether a view is actually 
     * under the mouse cursor or not.
     */
    protected G2DView getViewUnderMouse() {
    	return viewUnderMouse;
    }
    
    private void mouseDownOnCanvas(WmiPositionedView source) {
        source.getDocumentView().getMouseListener().setMouseDragView(source);
    }

    /**
     * Builds the marquee from the press point to the current event point, both transformed, and
     * clamps it to the canvas. With an identity transform, a press at (50, 40) and a current point
     * of (-10, 70) give (0, 40, 50, 30). Returns true if any views end up selected.
     */
    protected boolean marqueeSelect(G2DCanvasView canvasView, MouseEvent e) {
        // use whatever view we are contained in to decide at what
        // scale the selection shape is painted

        Point2D mouseUp= new Point2D.Double(e.getX(), e.getY());
        // This local shadows the mouseDown field.
        Point2D mouseDown = new Point2D.Double(mouseDownX, mouseDownY);
        Point2D.Double viewTopLeft = new Point2D.Double(0,0);
        Point2D.Double viewBottomRight = new Point2D.Double(canvasView.getWidth(), canvasView.getHeight());

        AffineTransform at = canvasView.getTransform();
        if (at!= null) {
            at.transform(mouseUp, mouseUp);
            at.transform(mouseDown, mouseDown);
            at.transform(viewTopLeft, viewTopLeft);
            at.transform(viewBottomRight, viewBottomRight);
        }

        int controlX = (int) Math.min(mouseDown.getX(), mouseUp.getX());
        int controlY = (int) Math.min(mouseDown.getY(), mouseUp.getY());
        int selectionW = (int) Math.abs(mouseUp.getX() - mouseDown.getX());
        int selectionH = (int) Math.abs(mouseUp.getY() - mouseDown.getY());

        // A drag past the left or top edge moves the origin to 0 and measures the size from the
        // press point to that edge.
        if (controlX < 0) {
            selectionW = (int) mouseDown.getX();
            controlX = 0;
        }
        if (controlY < 0) {
            selectionH = (int) mouseDown.getY();
            controlY = 0;
        }
        // Clamps to the canvas extent. With superW 200, controlX 150 and width 80, the width
        // becomes 50.
        int superW = (int) (viewBottomRight.getX() - viewTopLeft.getX());
        if (controlX + selectionW > superW) {
            selectionW = superW - controlX;
        }
        int superH = (int) (viewBottomRight.getY() - viewTopLeft.getY());
        if (controlY + selectionH > superH) {
            selectionH = superH - controlY;
        }
        Rectangle2D.Float selectionFrame = new Rectangle2D.Float(controlX, controlY, selectionW, selectionH);

        boolean viewsAreSelected = this.handleSelectionChanged(canvasView, selectionFrame, null, e);
        getDrawingContext().dispatchSelectionShapeChanged(canvasView, selectionFrame);
		
        return viewsAreSelected;        
    }

    /**
     * This method based on the inputs will determine the set of views that are 
     * hit by the hitTest parameter. If v is non-null, only that view is considered,
     * otherwise, the view hierarchy is checked from the Canvas out.
     * 
     * @param canvas
     * 		The current canvas control
     * @param hitTest
     * 		The shape that we are testing against views in the canvas
     * @param v
     * 		The candidate view to hit test against
     * @param mouseEvent
     * 		The event to test keyboard modifiers against
     * @return
     *      Return true if there are selected views after this method call
     */
	private boolean handleSelectionChanged(G2DCanvasView canvas, 
			Shape hitTest, 
            G2DView v,
            MouseEvent mouseEvent) 
	{
		WmiMathDocumentView view = canvas.getDocumentView();
        G2DSelection g2dSelection = null;
        int containmentType = 1;	
        
		WmiSelection current = view.getSelection();
		boolean selectionsExist = false;
        // An existing G2DSelection is reused. A plain click clears it first, while an add or
        // subtract modifier keeps it so it can be changed. Any other selection is replaced by a
        // new aggregate selection.
        if (current instanceof G2DSelection) {
            g2dSelection = (G2DSelection)current;
            if (!G2DSelectionTool.isAddOrSubtractEvent(mouseEvent)) {
            	g2dSelection.clear();
            }
        } else {
        	g2dSelection = createSelection(view);
        }
        
		// When a single view is given, hitTest is ignored. With either modifier, a selected view
		// is removed. An unselected view is added unless subtract is held. The method reports true
		// even when the view was just removed.
		if (v != null) {
            selectionsExist = true;
            if (g2dSelection.contains(v) != WmiSelection.SelectionType.None) {
                if (G2DSelectionTool.isAddOrSubtractEvent(mouseEvent)) {
                    // we're deselecting, so remove the selected view from the g2dSelection
                    g2dSelection.remove(v);
                }
            } else if (!isSubtractFromSelectionEvent(mouseEvent)) {
                // the item that we're hitting currently isn't participating in the g2dSelection, so add it
                g2dSelection.add(v);
            }
			
		} else {
            if (G2DSelectionTool.isSubtractFromSelectionEvent(mouseEvent)) {
                // the subtraction from selection event uses a different
                // containment type when testing against the hitTest shape
                containmentType = 2;
            }
			selectionsExist = canvas.getIntersectingChildViews(hitTest, 
					g2dSelection, containmentType);
		}

		
		// Cleared here so that an empty selection leaves no stale manipulator.
		manipulator = null;
		// Always set the selection (empty or not)
		setSelection(canvas, g2dSelection);
        
		return selectionsExist;
	}

	/**
	 * Given a selection, determine the appropriate manipulator and
	 * set that manipulator to this selection.
	 * 
	 * @param canvas
	 *      The canvas containing the selection
	 * @param selection
	 *      The selection to set, or null to clear the manipulator
	 */
	public void setSelection(G2DCanvasView canvas, G2DSelection selection) {
		
		// Null only clears the manipulator; the document view's selection is left untouched.
		if (selection == null) {
			manipulator = null;
			return;
		}
		
		WmiMathDocumentView view = canvas.getDocumentView();
		
		G2DViewHighlighter manip = null;
		// Several views share one compound highlighter. The parent of the first selected view must
		// be a G2DCompositeView.
		if (selection.getViewCount() > 1) {
            G2DDrawingContext drawingContext = getDrawingContext();
            G2DView firstView = selection.getFirstSelectedView();
			manip = new G2DCompoundHighlighter(selection, 
                    (G2DCompositeView)firstView.getParentView(), canvas, drawingContext);
			createManipulator(manip, canvas);
		} else if (selection.getViewCount() == 1) {
			// A single selected view also becomes viewUnderMouse, which drives the cursor. manip
			// stays null if its tag has no factory.
			viewUnderMouse = (G2DView)selection.getViewIterator().next();
			manip = createManipulator(viewUnderMouse, canvas);
		}
		
		if (manip != null) {
			if (selection != null) {
	        	selection.setHighlightPainter(manip);
    		}
		}
		
		// An empty selection is pushed to the document view as null.
		if (selection == null || selection.getViewCount() <= 0) {
			view.setSelection(null);
		} else {
			view.setSelection(selection);
		}		
	}

	/**
	 * Create the highlighter for the given view and the manipulator
	 * that uses it.
	 * 
	 * @param parent
	 *      The view to manipulate
	 * @param view
	 *      The canvas containing the view
	 *      
	 * @return
	 * 		G2DViewHighlighter The highlighter, or null if no manipulator
	 * 		factory exists for the view's tag.
	 */
	protected G2DViewHighlighter createManipulator(G2DView parent, G2DCanvasView view) {
		// The cast to G2DMutableView only happens when a factory exists for the tag.
		WmiModelTag tag = parent.getModel().getTag();
        G2DObjectFactory m = getToolContext().getManipulator(tag);
        G2DViewHighlighter manip = null;
        if (m != null) {
            manip = m.createHighlighter((G2DMutableView)parent, view);
            createManipulator(manip, view);
        }

        return manip;
	}

	/*
	 * Given the highlighter, create a manipulator. The provided highlighter
	 * must have a model.
	 * 
	 * @param highlighter
	 *      The highlighter to use in creating the manipulator
	 * @param canvas
	 *      The canvas whose model is read-locked while creating the manipulator
	 */
	protected void createManipulator(G2DViewHighlighter highlighter, G2DCanvasView canvas) {

		// If the read lock is not obtained, manipulator keeps its previous value and no unlock is
		// attempted.
		if (WmiModelLock.readLock(canvas.getModel(), true)) {
			try {
				manipulator = new G2DManipulator(highlighter, this);
			} catch (WmiNoReadAccessException ex) {
				WmiErrorLog.log(ex);
            } finally {
            	WmiModelLock.readUnlock(canvas.getModel());
            }
        }
	}

	protected G2DSelection createSelection(WmiMathDocumentView view) {
		// The selection manager must return a G2DSelection here, or the cast fails.
		return (G2DSelection)view.getSelectionManager().createAggregateSelection(null);
	}
	
    public G2DManipulator getManipulator(){
        return manipulator;
    }
    
    /**
     * @return Returns true if the mouse event is such that 
     * the user is attempting to add to the selection.
     */
    public static boolean isAddToSelectionEvent(MouseEvent e) {
    	// Command on Mac, Ctrl elsewhere.
    	if (RuntimePlatform.isMac()) {
			return e.isMetaDown();
    	}
    	return e.isControlDown();
    }
    
	/**
	 * @return true if the current mouse event is such that a view is being subtracted
	 * from the selection
	 */
    public static boolean isSubtractFromSelectionEvent(MouseEvent e) {
		// Alt is also an add-or-subtract gesture, so toggling on a single view removes a selected
		// view just as the add modifier does.
		return e.isAltDown();
	}
    
    public static boolean isAddOrSubtractEvent(MouseEvent e) {
		return isAddToSelectionEvent(e) || isSubtractFromSelectionEvent(e);
	}    

	private class SelectionToolKeyListener extends WmiDefaultKeyListener {
		
		public void keyPressed(KeyEvent e) {
			// Arrow-key nudging needs a manipulator, no drag in progress and a WmiView as the
			// event source.
			if (manipulator != null && !mouseDown && e.getSource() instanceof WmiView) {
				WmiView view = (WmiView)e.getSource();
				WmiMathDocumentView docView = view.getDocumentView();

                if (docView.getSelection() instanceof WmiAggregateSelection) {
                    // With Command (Mac) or Ctrl held, the key is left for the superclass
                    // listener.
                    if((RuntimePlatform.isMac())?!e.isMetaDown():!e.isControlDown()) {
                    int dx = 0, dy = 0;
                    boolean keyConsumed = true;
                    switch (e.getKeyCode()) {
                        case KeyEvent.VK_LEFT:
                            dx = -1;
                            break;
                        case KeyEvent.VK_RIGHT:
                            dx = 1;
                            break;
                        case KeyEvent.VK_UP:
                            dy = -1;
                            break;
                        case KeyEvent.VK_DOWN:
                            dy = 1;
                            break;
                        default:
                            keyConsumed = false;
                            break;
                    }

                    // Shift multiplies the step by 10, so Shift+Left moves by -10.
                    if (dx != 0 || dy != 0) {
                        if (e.isShiftDown()) {
                            dx *= 10;
                            dy *= 10;
                        }

                        // The translation is applied before locking. The commit and the document
                        // update only happen if the write lock is obtained.
                        manipulator.translate(null, dx, dy);

                         // Retrieve the model and lock
                        WmiMathDocumentModel model = (WmiMathDocumentModel) docView.getModel();

                        if (WmiModelLock.writeLock(model, true)) {
                            try {
                                manipulator.commit();
                                
                                // Ask the model to update the document
                                model.update(mapResource("Translate_edit"));
                            } catch (WmiNoWriteAccessException ex) {
                                WmiErrorLog.log(ex);
                            } catch(WmiNoUpdateAccessException ex) {
                                WmiErrorLog.log(ex);
                            } finally {
                                WmiModelLock.writeUnlock(model);
                            }
                        }
                    }
                    // Keys other than arrows stay unconsumed and fall through to the superclass
                    // listener.
                    if (keyConsumed) {
                        e.consume();
                    }
                    }
				}
			
				if(!e.isConsumed()){
					super.keyPressed(e);
				}
			} else {
				super.keyPressed(e);
			}
		}
	}


	private class SelectionToolMotionListener extends DrawingToolMotionListener {

		public void mouseMoved(MouseEvent e) {
			// The manipulator sees the move first. If it consumes the event, the hit test below is
			// skipped.
			if (manipulator != null && !mouseDown) {
				manipulator.mouseMoved(e);
				if (e.isConsumed()) {
					updateCursorOnMouseEvent(e);
					return;
				}
			}

            int cursorType = Cursor.DEFAULT_CURSOR;

            G2DCanvasView gc2dcv = (G2DCanvasView)getCanvasView(e);
            // Recomputed on every move; createCursor reads this value.
            viewUnderMouse = gc2dcv.getChildView2D(e.getPoint());
            if(viewUnderMouse != null){
            	cursorType = Cursor.MOVE_CURSOR;
            } else {
            	cursorType = Cursor.DEFAULT_CURSOR;
            }

            setCursor(Cursor.getPredefinedCursor(cursorType));

			super.mouseMoved(e);
		}

        public void mouseDragged(MouseEvent e) {
            // After a press on the canvas, drags go to marquee selection instead of the
            // manipulator.
            if (manipulator != null && !mouseDown) {
                manipulator.mouseDragged(e);
                if (e.isConsumed()) {
                    return;
                }
            }

            G2DCanvasView canvasView = (G2DCanvasView)getCanvasView(e);
            
            marqueeSelect(canvasView, e);
            e.consume();
        }

	}



	private class SelectionToolMouseListener extends DrawingToolMouseListener {

		public void mousePressed(MouseEvent e) {	
			// The superclass handler runs before the manipulator or selection logic.
			super.mousePressed(e);

			// The existing manipulator gets the first chance at the press. A consumed press skips
			// selection changes and does not record the press point.
			if (manipulator != null) {
				manipulator.mousePressed(e);
				if (e.isConsumed()) {
					return;
				}
			}

            // Determine the position of the mouse event on this image and find the corresponding shape
            G2DCanvasView canvasView = (G2DCanvasView)getCanvasView(e);

			viewUnderMouse = canvasView.getChildView2D(e.getPoint());
            // For multi selection we respect the fact that we pressed on 
            // a Mutable view or Composite view
            //If it's static geometry or a background image we want to invoke
            //selection on the CANVAS instead of the VIEW..
            if((viewUnderMouse instanceof G2DMutableView || viewUnderMouse instanceof G2DCompositeView) 
                    && viewUnderMouse.getModel() != null){

                // The 1x1 shape is not used for hit testing because the view is passed directly.
                // The new manipulator then receives the same press, so a drag can move the view at
                // once.
                handleSelectionChanged(canvasView, new Rectangle2D.Float(e.getX(), e.getY(), 1, 1), viewUnderMouse, e);
				
                if (manipulator != null) {
                	manipulator.mousePressed(e);
				}
            } else {
                // On empty canvas, a modifier keeps the current selection. Otherwise the selection
                // and manipulator are dropped before the marquee starts.
                mouseDownOnCanvas(canvasView);
                if (!isAddOrSubtractEvent(e)) {
                    manipulator = null;
                    canvasView.getDocumentView().setSelection(null);
                }
                mouseDown = true;
            }
            getDrawingContext().dispatchSelectionStarted(canvasView, e.getPoint());
					
			mouseDownX = e.getX();
			mouseDownY = e.getY();
			// Popup triggers stay unconsumed so a context menu can still handle them.
			if (!e.isPopupTrigger()) {
				e.consume();
			}
		}

		public void mouseReleased(MouseEvent e) {
			super.mouseReleased(e);
			// A drag that began on the canvas does not reach the manipulator on release.
			if (manipulator != null && !mouseDown) {
				manipulator.mouseReleased(e);
				if (e.isConsumed()) {
					return;
				}
			}
            // Reset on every release the manipulator does not consume.
            mouseDown = false;
			mouseDownX = -1;
			mouseDownY = -1;
            
            WmiPositionedView source = (WmiPositionedView)e.getSource();
            Point p = e.getPoint();
            getDrawingContext().dispatchSelectionFinished(source, p);
			
			if (!e.isPopupTrigger()) {
				e.consume();
			}
		}

		/**
		 * Clicks are consumed unless they trigger a popup.
		 */
		public void mouseClicked(MouseEvent e) {
			if (!e.isPopupTrigger()) {
				e.consume();
			}
		}
		
	}

}
