package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCanvasView;
import com.tallezo.pen.controller.inline.PenInlineControl;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Canvas made of composite layers (children 0 to 2 are searched by getNearestChildView). Inline
 * controls are painted over a translucent wash.
 */
public class PenCanvasView extends G2DAbstractCanvasView implements PenInlineControlContainerView
{
	
	// flag to indicate that the inline controls need to be laid out
	private boolean inlineControlLayoutValid = false;
	/**
	 * Created lazily on first add. While null, getInlineControlCount reports 0 without allocating
	 * the list.
	 */
	private List inlineControls = null;
	
	/**
	 * PenCanvasView 2D
	 * @param model
	 * @param documentView
	 */
	public PenCanvasView(WmiModel model, WmiMathDocumentView documentView)
	{ //2D
		super(model, documentView);
	} //2D

	protected void drawCanvas(Graphics g, WmiRenderContext rc, Rectangle updateRegion)
	{ //2D
		super.drawCanvas(g, rc, updateRegion);
		
		// When any control exists, the whole canvas is washed with 40% light gray before the
		// controls are painted on top.
		if (this.getInlineControlCount() > 0)
		{
			Graphics2D g2d = (Graphics2D)g;
			Composite oldComposite = g2d.getComposite();
			
			g2d.setColor(Color.LIGHT_GRAY);
			
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.4f));
			
			g2d.fillRect(0, 0, getWidth(), getHeight());
			
			// The composite is restored first so the controls themselves draw without the 40%
			// alpha.
			g2d.setComposite(oldComposite);
			
			// first paint the background, then paint the controls
			for (int i = 0; i < this.getInlineControlCount(); ++i)
			{
				PenInlineControl control = this.getInlineControl(i);
				
				if (control != null)
				{
					if (control.isVisible())
					{
						control.draw(g, rc.getHorizontalOffset(), rc.getVerticalOffset(), updateRegion);
					}
				}
			}
		}
	} //2D
	
	/**
	 * setHorizontalOffset 2D
	 */
	public void setHorizontalOffset(int horizontalOffset)
	{ //2D
		super.setHorizontalOffset(horizontalOffset);
		
		// flag that inline controls might need to be laid out
		this.inlineControlLayoutValid = false;
	} //2D
	
	/**
	 * setVerticalOffset 2D
	 */
	public void setVerticalOffset(int verticalOffset)
	{ //2D
		super.setVerticalOffset(verticalOffset);
		
		// flag that inline controls might need to be laid out
		this.inlineControlLayoutValid = false;
	} //2D
	
	/**
	 * Returns the composite layer in this view.
	 * @param layerID the index of the composite layer.
	 */
	 public WmiCompositeView getCompositeLayer(int layerID)
	{ //2D
		// layerID is a child index. The cast fails if that child is not a composite view.
		return (WmiCompositeView)this.getChild(layerID);
	} //2D

	/**
	 * Returns the child view that contains the point p in this view.
	 */
	public WmiPositionedView getChildView(Point p)
	{ //2D
		// Use the default behavior, but only strokes and floating containers are returned.
		WmiPositionedView view = super.getChildView(p);

		return checkForEmptyChild(view);
	} //2D

	public WmiPositionedView getNearestChildView(Point p)
	{ //2D
		WmiPositionedView view = null;
		WmiViewPosition pos = null;
		
		// Find the nearest child layer by layer, starting with the highest layer index and
		// moving to the next layer whenever no stroke is found.
		pos = WmiViewUtil.findNearestView((WmiPositionedView)this.getCompositeLayer(2), p);
		// Layers are tried from 2 down to 0. A non-stroke hit on a higher layer is discarded, so a
		// floating container can only come back from layer 0.
		if (pos == null || !(pos.getView() instanceof PenStrokeView))
		{ //2D
			pos = WmiViewUtil.findNearestView((WmiPositionedView)this.getCompositeLayer(1), p);
		} //2D
		if (pos == null || !(pos.getView() instanceof PenStrokeView))
		{ //2D
			pos = WmiViewUtil.findNearestView((WmiPositionedView)this.getCompositeLayer(0), p);
		} //2D
		
		if (pos != null)
		{ //2D
			view = pos.getView();
		} //2D

        return checkForEmptyChild(view);
	} //2D

	/**
	 * checkForEmptyChild 2D
	 * @param v the view that was to be returned. if it is neither a stroke nor a floating container,
	 * then null should be returned instead.
	 * @return the view, unless it's neither a stroke nor a floating container, in which case it returns null.
	 */
	private WmiPositionedView checkForEmptyChild(WmiPositionedView v)
	{ //2D
		// if the view is not a stroke or floating container, return null instead.
		WmiPositionedView result = v;
		
		// A null view is not an instance of either type, so null stays null.
		if (!(v instanceof PenStrokeView) && !(v instanceof PenFloatingContainerView))
		{ //2D
			result = null;
		} //2D

		return result;
	}
    
    /**
     * isViewMarked 2D
     */
    public boolean isViewMarked()
    { //2D
    	// -1 means not yet computed. The result is cached as 0 (unmarked) or 2 (marked) until the
    	// field is reset to -1.
    	if (paintSelectionStatus == -1)
    	{ //2D
    		paintSelectionStatus = 0;
    		
    		// The document view must be a PenDocumentView here, or the cast fails.
    		PenDocumentView documentView = (PenDocumentView)this.getDocumentView();
    		
    		if (documentView != null)
    		{ //2D
    			PenHierarchalPositionMarker marker = documentView.getHierarchalPositionMarker();
    			
    			if (marker.encompassesView(this))
    			{ //2D
    				// in this case, show a border.
    				paintSelectionStatus = 2;
    			} //2D
    		} //2D
    		
    		// Computing the status also shows or hides every inline control, so controls are
    		// visible only on a marked canvas.
    		if (paintSelectionStatus == 0)
    		{ //2D
    			this.setControlVisibility(false);
    		} //2D
    		else
    		{ //2D
    			this.setControlVisibility(true);
    		} //2D
    	} //2D
    	
    	return (paintSelectionStatus > 0);
    } //2D

	/**
	 * Returns a crosshair as the default cursor.
	 * @return 
	 */
	public Cursor getDefaultCursor()
	{ //2D
		return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
	} //2D
	
	/**
	 * Returns the list of controls, creating them if necessary.
	 */
	private List getInlineControlList()
	{ //2D
		if (inlineControls == null)
		{ //2D
			inlineControls = new ArrayList();
		} //2D
		
		return inlineControls;
	} //2D
	
	/**
	 * addControl 2D
	 */
	public void addInlineControl(PenInlineControl control)
	{ //2D
		// The control is added to the list and then attached to this view.
		this.getInlineControlList().add(control);
		
		control.attach(this);
	} //2D
	
	/**
	 * removeControl 2D
	 */
	public void removeInlineControl(PenInlineControl control)
	{ //2D
		// detach is called even when the control was not in the list.
		this.getInlineControlList().remove(control);
		
		control.detach();
    } //2D
	
	/**
	 * removeAllControls 2D
	 */
	public void removeAllInlineControls()
	{ //2D
		List controls = this.getInlineControlList();
		
		// Every control is detached before the list is emptied.
		for (int i = 0; i < controls.size(); ++i)
		{ //2D
			PenInlineControl control = (PenInlineControl)controls.get(i);
			
			control.detach();
		} //2D
		
		controls.clear();
    } //2D
	
	/**
	 * removeAllControlsOfClass 2D
	 */
	public void removeAllInlineControlsOfClass(Class c)
	{ //2D
		List controls = this.getInlineControlList();
		
		// The index advances only when nothing was removed, because a removal shifts the next
		// control into slot i.
		for (int i = 0; i < controls.size();)
		{ //2D
			PenInlineControl control = (PenInlineControl)controls.get(i);
			
			if (c.isInstance(control))
			{ //2D
				controls.remove(i);
				control.detach();
			} //2D
			else
			{ //2D
				++i;
			} //2D
		} //2D
    } //2D

	/**
	 * getControlCount 2D
	 **/
	public int getInlineControlCount()
	{ //2D
		if (this.inlineControls == null)
		{ //2D
			return 0;
		} //2D
		
		return this.getInlineControlList().size();
	} //2D
	
	/**
	 * getControl 2D
	 **/
	public PenInlineControl getInlineControl(int index)
	{ //2D
		return (PenInlineControl)this.getInlineControlList().get(index);
	} //2D
	
	/**
	 * setControlVisibilities 2D
	 */
	public void setControlVisibility(boolean visible)
	{ //2D
		for (int i = 0; i < this.getInlineControlCount(); ++i)
		{ //2D
			PenInlineControl control = this.getInlineControl(i);
			
			control.setVisible(visible);
		} //2D
	} //2D
	
	/**
	 * layoutView 2D
	 */
	public void layoutView() throws WmiNoReadAccessException
	{ //2D
		// When layout is already valid, nothing runs, including an "auto" width lookup or a
		// control relayout.
		if (isLayoutValid())
		{ //2D
			return;
		} //2D
		
		// An 'auto' width takes the document's break width.
		Object widthObj = this.getModel().getAttributesForRead().getAttribute("width");
		// The "auto" width is replaced by the break width before super.layoutView, so the
		// superclass lays out at that width.
		if (widthObj != null && widthObj.equals("auto"))
		{ //2D
			width = getDocumentView().getBreakWidth();
		} //2D
		
		super.layoutView();
		
		// Controls are laid out after the superclass so getBounds reflects the new size. The
		// offset setters clear the flag to force this again.
		if (!this.inlineControlLayoutValid)
		{ //2D
			this.layoutInlineControls();
			
			this.inlineControlLayoutValid = true;
		} //2D
	} //2D
	
	/**
	 * layoutInlineControls 2D
	 *
	 **/
	protected void layoutInlineControls()
	{ //2D
		for (int i = 0; i < this.getInlineControlCount(); ++i)
		{ //2D
			PenInlineControl control = this.getInlineControl(i);
			
			control.layout(this.getBounds());
		} //2D
		
		this.inlineControlLayoutValid = true;
	} //2D
	
	/**
	 * setPositionMarker 2D
	 */
	public void setPositionMarker(int offset)
	{ //2D
		WmiMathDocumentView docView = this.getDocumentView();
		
		if (docView instanceof PenDocumentView)
		{ //2D
			PenDocumentView penDocView = (PenDocumentView)docView;
			
			PenHierarchalPositionMarker positionMarker = penDocView.getHierarchalPositionMarker();
			
			// Offset is not used on this path; the marker always covers the whole canvas. A new
			// marker is made only when this canvas has none or its marker is no longer innermost.
			if (canvasMarker == null || !positionMarker.isInnermostMarker(canvasMarker))
			{ //2D
				canvasMarker = this.createMarker(docView);
				canvasMarker.updateView(this);
				
				WmiPositionedView markerParent = positionMarker.getView();
				
				// The canvas that held the previous marker drops its reference, so its next call
				// builds a fresh marker.
				if (markerParent instanceof PenCanvasView && markerParent != this)
				{ //2D
					((PenCanvasView)markerParent).unsetMarker();
				} //2D
				
				docView.setPositionMarker(canvasMarker);
				
				docView.repaint();
			} //2D
		} //2D
		else
		{ //2D
			super.setPositionMarker(offset);
		} //2D
	} //2D
	
	/**
	 * Clears the marker held by this canvas without setting a new one.
	 */
	private void unsetMarker()
	{ //2D
		this.canvasMarker = null;
	} //2D

	/**
	 * createMarker 2D
	 */
	protected WmiBoundsMarker createMarker(WmiMathDocumentView docView)
	{ //2D
		// false: this marker does not draw its bounds.
		return new PenCanvasMarker(docView, false);
	} //2D
	
	/**
	 * getModelDimensionForResizer 2D
	 */
	protected int getModelDimensionForResizer(Object attribute) throws WmiNoReadAccessException
	{ //2D
		int dim = 0;
		Object modelAttribute = this.getModel().getAttributesForRead().getAttribute(attribute);
		
		// Numeric attributes are truncated to int. An "auto" width gives the break width, and any
		// other value gives 0.
		if (modelAttribute instanceof Number)
		{ //2D
			dim = ((Number)modelAttribute).intValue();
		} //2D
		else if (attribute == "width")
		{ //2D
			// see layoutView()
			if (modelAttribute != null && modelAttribute.equals("auto"))
			{ //2D
				dim = getDocumentView().getBreakWidth();
			} //2D
		} //2D
		
		return dim;
	} //2D
	
	/**
	 * Resizes the model.
	 * @param newWidth The new width for the model.  To use the model's existing
	 * value specify -2.
	 * @param newHeight The new height for the model.  To use the model's
	 * existing value specify -2.
	 * @param redraw Indicates whether the model/document should be redrawn after
	 * updating it.
	 * Sample invocation:
	 *         // Resize the model using the height specified by the mouse and the
	 *         // width specified at construction time.
	 *         resizeModel(-2, heightFromMouse, true);
	 */
	public void resizeModel(int newWidth, int newHeight, boolean redraw)
	{ //2D
		// Go ahead and run if either one of the width or height is not '-2'.
		if (newHeight != -2 || newWidth != -2)
		{ //2D
			// Get the model we need to update.  It is locked for writing below.
			WmiModel model = getModel();
			
			try
			{ //2D
				// The write lock covers both attribute changes and the document update. The
				// finally block releases it on every path.
				WmiModelLock.writeLock(model, true);
				
				// Figure out what is being updated and adjust the model accordingly
				// before updating the view.
				if (newWidth != -2)
				{ //2D
					// -2 leaves that attribute unchanged; any other value, including other
					// negatives, is stored as given. For example, resizeModel(-2, 150, true)
					// changes only the height.
					model.addAttribute("width", new Integer(newWidth));
				} //2D
				if (newHeight != -2)
				{ //2D
					model.addAttribute("height", new Integer(newHeight));
				} //2D
				
				// Update to synchronize the selected document view.
				if(redraw)
				{
					// Without redraw, the attributes change but the document is not updated here.
					model.getDocument().update(getResizeUpdateName());
				}
			}
			catch (WmiNoWriteAccessException e)
			{ //2D
				WmiErrorLog.log(e);
			}
			catch (WmiNoUpdateAccessException e)
			{ //2D
				WmiErrorLog.log(e);
			}
			finally
			{ //2D
				// Release the model if it all goes well or an error is generated.
				WmiModelLock.writeUnlock(model);
			}
		} //2D
	} //2D

}
