/*
 * Records a freehand pen stroke from left-button mouse input and commits it into the document
 * model. A press creates a PenStroke, copies the tool's outline and line thickness onto it and
 * adds the first point. Drags add further points once the pointer has moved far enough from the
 * last recorded point. The release adds a final point, appends the stroke to the container chosen
 * by resolveModel and applies the pending edit under the tool's resource name. Each step holds the
 * model write lock while it changes the stroke, and tells the PenInputTool controller about pen
 * down, drag or up; currentStroke and startX/startY carry state between these calls.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics2d.GraphicStyle;
import com.tallezo.mathdoc.model.graphics2d.PaintValue;
import com.tallezo.mathdoc.model.graphics2d.PropertyKeys;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.PenAttributes2;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.model.PointF;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;

public abstract class PenStrokeDrawingTool extends PenTool
{
    /**
     * The superclass handler runs first for every button, so it sees presses and releases that
     * this listener then ignores.
     */
    private MouseListener 
    mouseListener = new G2DDrawingTool.LocationTrackingListener(){
    	
        public void mousePressed(MouseEvent e){
        	super.mousePressed(e);
        	if (e.getButton() != MouseEvent.BUTTON1)
        		return;
        	WmiView mathmlView = getEventView(e);
        	ModelNode mathmlModel = mathmlView.getModel();
        	if (mathmlView instanceof WmiPositionedView)
        		((WmiPositionedView)mathmlView).setPositionMarker(0);
        	// A new press replaces any unfinished stroke. The stroke is created for the clicked
        	// model's document but has no parent until the release appends it.
        	currentStroke = new PenStroke(mathmlModel.getDocument());
        	try
			{
				// The stroke's attributes and first point are set while the write lock is held;
				// the finally releases the lock even when setting them throws.
				ModelLock.acquireWrite(mathmlModel, true);
	        	applyToolProperties(currentStroke);
	            startX = e.getX();
	            startY = e.getY();
	            PointF point = new PointF(startX, startY);
	            currentStroke.addPoint(point);
			
			}catch (NoReadAccessException ex){
				ExceptionDialog.report(ex);
			}catch (NoWriteAccessException ex){
				ExceptionDialog.report(ex);
			}
			finally{
				ModelLock.releaseWrite(mathmlModel);
			}            
        	// Pen-down is dispatched after the lock is released, when the stroke already holds its
        	// first point; the document selection is cleared after the view is activated.
        	PenInputTool penInputTool = (PenInputTool) getController();
        	penInputTool.dispatchPenDown(e, currentStroke);
        	e.consume();
        	activateView(mathmlView);
        	mathmlView.getDocumentView().setSelection(null);
        }
        
    	public void mouseReleased(MouseEvent e){
        	super.mouseReleased(e);
        	// A release from another button keeps currentStroke, so a later left release still
        	// finishes the stroke; a release with no stroke does nothing.
        	if (e.getButton() != MouseEvent.BUTTON1 || currentStroke == null)
        		return;
        	WmiView mathMLView = getEventView(e);
        	ModelNode mathMLModel = mathMLView.getModel();
        	// The commit runs only when the lock is granted; otherwise the stroke is dropped below
        	// without being added anywhere.
        	if (ModelLock.acquireWrite(mathMLModel, true))
        	{
        	try
			{
				PointF point = new PointF(e.getX(), e.getY());
				currentStroke.addPoint(point);
	    		// resolveModel picks the parent: a bounds model in the canvas's target layer, or
	    		// the controller's cast of the model.
	    		CompositeModel mathMLModel2 = resolveModel(mathMLModel);
	    		mathMLModel2.appendChild(currentStroke);
	    		DocumentModel doc = mathMLModel.getDocument();
	            // The model is registered as pending before applyEdit commits it under the
	            // localized string for getToolName().
	            doc.addPending(mathMLModel);
	            doc.applyEdit(getResourceString(getToolName()));
	        	PenInputTool penInputTool = (PenInputTool) getController();
	        	penInputTool.dispatchPenUp(e, currentStroke);
			}catch (NoReadAccessException ex){
				ExceptionDialog.report(ex);
			}catch (NoWriteAccessException ex){
				ExceptionDialog.report(ex);
			}catch(NoUpdateAccessException ex)
			{
				ExceptionDialog.report(ex);
			}finally{
        		ModelLock.releaseWrite(mathMLView.getModel());
        		e.consume();
        	}
        	}
        	// Cleared in every case, including a refused lock, so drags do nothing until the next
        	// press.
        	currentStroke = null;
        }
    	
    	public void mouseClicked(MouseEvent e)
        {
            e.consume();
        }
    };
    
    private MouseMotionListener 
    mouseMotionListener = new G2DDrawingTool.NopDragListener(){
    	
    	public void mouseDragged(MouseEvent e){
			if (currentStroke == null)
				return;
			// Squared distance from the last recorded point must exceed 1: from (10,10), a drag to
			// (11,10) gives 1 and is skipped, while (11,11) gives 2 and is added. Skipped movement
			// still adds up, because startX/startY advance only when a point is added.
			int distX = e.getX() - startX;
	        int distY = e.getY() - startY;
	        int currDist = distX * distX + distY * distY;
	        if (currDist > 1)
	        {
	        	// The event source must be a WmiView; its model is the one locked.
	        	ModelNode mathmlModel = ((WmiView)e.getSource()).getModel();
	        	try
				{
					ModelLock.acquireWrite(mathmlModel, true);
					PointF point = new PointF(e.getX(), e.getY());
					currentStroke.addPoint(point);
					startX = e.getX();
		            startY = e.getY();
				}catch (NoWriteAccessException ex)
				{
					ExceptionDialog.report(ex);
				}
				finally
				{
					ModelLock.releaseWrite(mathmlModel);
				}
	        }
	        // The controller gets every drag with a stroke in progress, whether or not a point was
	        // added.
	        PenInputTool penInputTool = (PenInputTool) getController();
	        penInputTool.dispatchPenDrag(e, currentStroke);
	        e.consume();
		}
    	    	
    }; 
    
    /**
     * Return the listener that draws pen strokes.
     * 
     * @return The mouse listener.
     */
    public MouseListener getMouseListener() {
        return this.mouseListener;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool#getMouseMotionListener()
     */
    public MouseMotionListener getMouseMotionListener() {
        return this.mouseMotionListener;
    }

    /**
     * This tool has no mouse wheel listener.
     * 
     * @return null
     */
    public MouseWheelListener getMouseWheelListener() {
        return null;
    }

    /**
     * Copies the outline and line thickness attributes of this tool onto
     * the given node.
     */
    protected void applyToolProperties(ModelNode node) throws NoReadAccessException,  NoWriteAccessException{
    	// get the attributes
    	AttributeSet3 attrs = getToolAttributes();
    	// Null attributes leave the node unchanged, and applyProperty copies a key only when it
    	// has a non-null value.
    	if (attrs != null){
	    	applyProperty(node, attrs, PropertyKeys.OUTLINE);
	    	applyProperty(node, attrs, PropertyKeys.LINE_THICKNESS);
    	} 	
    }

    private void applyProperty(ModelNode node, AttributeSet3 attrs, Object key) throws NoWriteAccessException {
    	Object value = attrs.getValue(key);
        if (value != null) {
            node.setAttribute(key, value);
        }
    }
    
    /**
     * Return the name of the tool
     * 
     * @return name
     */
    protected abstract String getToolName();
    
    protected abstract int getTargetIndex();
    
    /**
     * For a CanvasModel2 the target is the first BoundsModel that MathTreeUtils.findNextOfClass
     * finds from the layer at getTargetIndex(); any other model goes through the controller's
     * castModel.
     */
    protected CompositeModel resolveModel(ModelNode  mathMLModel) throws NoReadAccessException, NoWriteAccessException
    {
        
        CompositeModel mathMLModel2  = null;
    	if (mathMLModel instanceof CanvasModel2)
        {  
	    	BoundsModel boundsModel = null;
	    	CanvasModel2 canvasModel = (CanvasModel2)mathMLModel;
	    	int targetIdx = getTargetIndex();
	    	CompositeModel tl = canvasModel.getLayer(targetIdx);
	    	boundsModel =  (BoundsModel) MathTreeUtils.findNextOfClass(tl, BoundsModel.class);
			mathMLModel2 = boundsModel;
        }
        else
        {
        	mathMLModel2  = getController().castModel(mathMLModel);
        }
        return mathMLModel2;
    }  
    
    public void reset(){
    	// Replays the last mouse event as a release, which finishes and commits a stroke in
    	// progress only if that event reports button 1.
    	getMouseListener().mouseReleased(getLastMouseEvent());
    }
    
    public Cursor createCursor() throws NoReadAccessException
    {
        Cursor cursor;
        AttributeSet3 attrSet = getToolAttributes();
    	// Width 4, height 4 and black are kept when the attributes are of neither kind.
    	int width = 4;
    	int height = 4;
    	Color color = Color.BLACK;

        if (attrSet instanceof PenAttributes2)
    	{
        	PenAttributes2 attrs = (PenAttributes2) attrSet;        	
        	if (attrs != null)
        	{
        		Number widthV = attrs.getNumber("pen-width");
            	Number heightV = attrs.getNumber("pen-height");
            	// Pen width and height are raised to at least 4, and on Windows also capped at 30:
            	// a pen-width of 50 gives 30 on Windows and 50 elsewhere, where the oval is
            	// clipped by the 32-pixel image.
            	width = Math.max(width, widthV.intValue());
            	height = Math.max(height, heightV.intValue());
            	if (RuntimePlatform.isWindows())
                {
                    width = Math.min(30, width);
                    height = Math.min(30, height);
                }
            	color = (Color) attrs.getValue("pen-color");        		        	
        	}
    	}
    	else if (attrSet instanceof GraphicStyle)
        {
        	GraphicStyle attrs = (GraphicStyle) attrSet;
        	// A graphic style gives a round cursor whose diameter is the line thickness truncated
        	// to int, at least 4; any outline other than type 1 leaves the colour black.
        	width = height = Math.max(4, (int) attrs.getLineThickness());
        	PaintValue paintValue = attrs.getOutline();
        	// type 1 holds a plain colour
        	if (paintValue != null && paintValue.getType() == 1){
        		color = new Color(paintValue.getColor());		        
        	}
        }
        
        // The oval is drawn in a transparent 32 by 32 image, and the hotspot is its centre, for
        // example (3, 3) for a 6 by 6 oval.
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D big = image.createGraphics();
        big.setColor(color);
        big.fillOval(0, 0, width , height);
        big.dispose();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        cursor = toolkit.createCustomCursor(image, new Point(width/2, height/2),
                                              "drawing tool");

		return cursor;
    }
    
	
    
    
    /**
     * The last recorded coordinates of the stroke being drawn
     */
    private int startX = -1;
    /**
     * Both stay at -1 until the first press records a point.
     */
    private int startY = -1;    
    
    /**
     * Constructs a pen stroke drawing tool for the given pen input
     * controller.
     */
    protected PenStrokeDrawingTool(PenInputTool controllerModel){
        super(controllerModel);
    }
}
