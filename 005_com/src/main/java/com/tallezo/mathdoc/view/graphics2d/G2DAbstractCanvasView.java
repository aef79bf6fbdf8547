package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeKeys;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonzoomingResizableContainerView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.SwingUtilities;

/**
 * This class deals with generic aspects of {@link com.tallezo.mathdoc.view.graphics2d.G2DCanvasView} classes
 */
public abstract class G2DAbstractCanvasView extends WmiNonzoomingResizableContainerView implements G2DCanvasView
{
    /**
     * Name of the resize undo/redo entry, returned by getResizeUpdateName. The NON-NLS marker
     * exempts it from translation externalization.
     */
    protected static final String RESIZE = "Resize Canvas"; //$NON-NLS-1$
    
    // Rendering information
	private GridProperties gridProperties = new GridProperties();
	/**
	 * Null until updateView reads the model's background colour.
	 */
	protected Color backgroundColor = null;			// The background colour
	/**
	 * Values between 0 and 1 draw the background through an alpha composite, and 0 skips the
	 * background entirely. The grid and children are drawn without this opacity.
	 */
	protected float opacity = 1.0f;					// The fill opacity - a value of 0 is transparent
	
	/**
	 * draw resets this to -1 on every pass, and isViewMarked turns -1 into 0. Nothing in this
	 * class stores 1, so isViewMarked returns true only after other code sets it.
	 */
	protected byte paintSelectionStatus = -1;		// -1 for unknown, 0 for false, 1 for true
	
	protected WmiBoundsMarker canvasMarker = null;
	
	
	public G2DAbstractCanvasView(WmiModel model, WmiMathDocumentView view)
	{
		super(model, view);
	}
	
	
	/**
	 * Draws the canvas and children views
	 */
	public void draw(Graphics g, WmiRenderContext context, Rectangle dirtyRegion)
	{
		// Nothing is drawn, not even the background, unless render layer 2 is active.
		if(context.isLayerActive(2)) {
			paintSelectionStatus = -1;
			
			Graphics2D g2 = (Graphics2D)g;
	    	
			// Set antialiasing on
			WmiFontMetrics.RenderingHintsContainer prevHints = WmiFontMetrics.getRenderingHints(g2);
			WmiFontMetrics.setRenderingHints(g2);
			    	
			// Background and grid are painted before the children, so the children appear on top.
			// They are also painted before the clip is narrowed.
			drawCanvas(g2, context, dirtyRegion);		// Draw where we affect the graphics
			
			Shape prevClip = g2.getClip();
			
			// The view's bounds are shifted by the context offsets, the same shift drawChildren
			// applies.
			Rectangle displayRegion = new Rectangle(x + context.getHorizontalOffset(), y + context.getVerticalOffset(), width, height);
            // computeIntersection narrows displayRegion in place. If the dirty region misses the
            // canvas, the result has zero width and height, so nothing paints.
            SwingUtilities.computeIntersection(dirtyRegion.x, dirtyRegion.y, dirtyRegion.width, dirtyRegion.height, displayRegion);
            
            // Only a rectangular previous clip is merged. Any other shape is replaced by the new
            // clip until it is restored below.
            if(prevClip instanceof Rectangle) {
            	Rectangle prevClipRect = (Rectangle)prevClip;
            	SwingUtilities.computeIntersection(prevClipRect.x, prevClipRect.y, prevClipRect.width, prevClipRect.height, displayRegion);
            }

            g2.setClip(displayRegion);
			
			G2DAbstractCanvasView.super.draw(g2, context, displayRegion);	// Draw the rest of the canvas
					        
            // Restoring the clip keeps later drawing by the caller from being cut to this canvas.
            g2.setClip(prevClip);
			
			// Puts back the hints captured before drawing, so later painting sees the caller's
			// antialiasing state.
			WmiFontMetrics.setRenderingHints(g2, prevHints);	// Return to previous state of antialiasing
		}
	}

    
    /**
     * This draws the children of a G2DCanvasView, translated by the render context offsets
     */
	@Override
    protected void drawChildren(Graphics g, WmiRenderContext context, Rectangle dirtyRegion)
    {
		int horizontalOffset = context.getHorizontalOffset();
		int verticalOffset = context.getVerticalOffset();

		// The same Graphics goes back to the caller, so this translation must be undone after the
		// children draw.
		g.translate(horizontalOffset, verticalOffset);
		
		super.drawChildren(g, context, dirtyRegion);
    	
		g.translate(-horizontalOffset, -verticalOffset);
    }

	
	/**
	 * Gets the deepest child view at a given 2D point
	 */
	public G2DView getChildView2D(Point2D point)
	{
		return getChildViewExcluding(this, point, null);
	}
	
	
	/**
	 * Gets the topmost direct child view containing a given point
	 */
	public WmiPositionedView getChildView(java.awt.Point point)
	{
		G2DView view = null;
		// Scanning from the last child means that where children overlap, the one with the highest
		// index wins. The result is null if no G2DView child contains the point.
		for (int i = getChildCount() - 1; i >= 0; i--) {
			WmiView child = getChild(i);
			if (child instanceof G2DView && ((G2DView)child).contains(point)) {
				view = (G2DView)child;
				break;
			}
		}
		return view;
	}

	
	/**
	 * Gets the deepest child view at a point, ignoring a given excluded view
	 * 
	 * @param point The point to find the child view at
	 * @param excluded These views and their children will be ignored
	 * @return The view that contains the given point
	 */
	public G2DView getChildViewExcluding(java.awt.geom.Point2D point, G2DView excluded)
	{
		return getChildViewExcluding(this, point, excluded);
	}
	
	
	/**
	 * Gets the child view at a given point, excluding a view an its children
	 * 
	 * @param point The point to find the child view at
	 * @param excluded A view to exclude, as well as any descendants in the tree
	 * @return The child view at this point (including the given views children)
	 */
	public static G2DView getChildViewExcluding(G2DCanvasView canvasView, java.awt.geom.Point2D point, G2DView excluded)
	{
		G2DView view = null;
		// Same reverse scan: the pre-decrement runs from count-1 down to 0. The excluded view is
		// compared by identity and never descended into.
		for(int i = canvasView.getChildCount(); --i >= 0;) {
			WmiView child = canvasView.getChild(i);
			if (child != excluded && child instanceof G2DView) {
				G2DView gChild = (G2DView)child;
				if (gChild.contains(point)) {
					// The first containing child ends the search even if its own lookup returns
					// null; lower-index children are not tried. The point is passed down
					// unchanged.
					view = gChild.getChildView2D(point);
					break;
				}
			}
		}

		return view;
	}
	
	
	/**
	 * Gets the views that intersect with a shape (in 2D coordinates)
	 * 
	 * @param shape The selection in 2D coordinates
	 * @param selection The object to return the view set and relative region in
	 * @param level The level to start filling the selection at - this should be increased during computation
	 * @return Whether the selection completely encloses this view
	 */
	public boolean getIntersectingChildViews(Shape shape, WmiAggregateSelection selection, int level) 
	{
		return G2DAbstractCompositeView.getIntersectingChildViews(this, shape, selection, level);
	}
	
	
	public void setHighlightState(int state)
	{
		// Do nothing
	}

	
	public void clearHighlightState(int state)
	{
		// Do nothing
	}
	
	
	public Rectangle2D getBounds2D()
	{
		// A Rectangle is a Rectangle2D, so these bounds are always whole pixels.
		return getBounds();
	}
	
	
	/**
	 * Overriden to do nothing
	 */
	public void notifyParentSizeChanged(Rectangle2D oldParentBounds)
	{
	}
	
	
	/**
	 * Overriden to do nothing
	 */
	public void commitPendingSizeChange() throws WmiNoWriteAccessException, WmiNoUpdateAccessException
	{
	}
	
	
	/**
	 * Overriden to do nothing.
	 */
	public void notifyViewHierarchyChanged(G2DView child)
	{
        // Do nothing
	}

	
	/**
     * Draws a point at the x-y location using the given size.
     * 
     * @param g The graphics object on which is drawn.
     * @param x The 2D x location
     * @param y The 2D y location
     * @param size The height and width of the point
     */
    protected void drawPoint(Graphics g, int x, int y, int size)
    {
        // Each arm extends size/2 using integer division. So size 4 and size 5 both give a cross
        // spanning 5 pixels, from x-2 to x+2.
        g.drawLine(x - size/2, y, x + size/2, y);
        g.drawLine(x, y - size/2, x, y + size/2);
    }
	
	
	/**
	 * Draws the canvas for a given rendering context.
	 */
	protected void drawCanvas(Graphics g, WmiRenderContext context, Rectangle dirtyRegion)
	{
		if(context.isLayerActive(2)) {
			Graphics2D g2 = (Graphics2D)g;
            // Same offset-adjusted origin as the clip region built in draw.
            int drawX = x + context.getHorizontalOffset();
            int drawY = y + context.getVerticalOffset();
            
            if(opacity > 0) {
            	// Draw the background, taking account of the opacity setting.
            	Composite prevComposite = g2.getComposite();
            	if(opacity < 1) {
            		// SRC_ATOP with the opacity as alpha. At exactly 1 the existing composite is
            		// left alone.
            		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, opacity));
            	}
            	drawBackground(g2, drawX, drawY, width, height, backgroundColor);
	            // Restored before the grid, so grid lines are always drawn at full opacity.
	            g2.setComposite(prevComposite);
            }
                    		
    		// Put the grid above the background
    		drawGrid(g2, drawX, drawY, width, height, gridProperties.getColour());
		}
	}
	
    
    
    /**
     * Draw the canvas background according to width, height, and the given color.
     * 
     * @param g2 Graphics for drawing
     * @param drawX The x value of the upper left corner
     * @param drawY The y value of the upper left corner
     */
    protected void drawBackground(Graphics2D g2, int drawX, int drawY, int width, int height, Color color)
    {
    	g2.setColor(color);
    	g2.fillRect(drawX, drawY, width, height);
    }
    

    /**
     * Draws the canvas grid
     */
    protected void drawGrid(Graphics2D g2, int drawX, int drawY, int width, int height, Color color)
    {
		g2.setStroke(new BasicStroke(1.0f));
		g2.setColor(color);
	    		
		// Draw the vertical grid
		if (gridProperties.showVerticalGrid()) {
			int gridSpacing = gridProperties.getVerticalSpacing();
			// Vertical lines are stepped across the width using the vertical spacing. They start
			// one spacing in and stop before the far edge, so neither border gets a line: width
			// 100 with spacing 25 draws at 25, 50 and 75. Spacing is kept at least 1, which keeps
			// this loop finite.
			for (int i = gridSpacing; i < width; i += gridSpacing) {
		        g2.drawLine(drawX + i, drawY, drawX + i, drawY + height);
		    }
		}
		
		
		if(gridProperties.showHorizontalGrid()) {
			g2.setColor(color);
			int gridSpacing = gridProperties.getHorizontalSpacing();
			// Same rule along the height with the horizontal spacing.
			for(int i = gridSpacing; i < height; i += gridSpacing) {
		        g2.drawLine(drawX, drawY + i, drawX + width, drawY + i);
		    }
		}
    }

    /**
     * Check the status of whether the canvas should be drawn as "selected" or not and set it
     * if necessary.
     * 
     * @return true if the canvas should be drawn as selected
     */
    public boolean isViewMarked() 
    {
        // An unknown status resolves to not selected. It stays 0 until draw resets it or other
        // code stores 1.
        if (paintSelectionStatus == -1) {
        	paintSelectionStatus = 0;			// Indicate that we are not selected
        }
    	
    	return paintSelectionStatus > 0;
    }
    

    
    /**
     * Return this component's preferred cursor.
     * 
     * @return The canvas cursor.
     */
    public Cursor getDefaultCursor()
    {
        return  Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }
    
    
    /**
     * Applies size constrains
     */
    public void layoutView() throws WmiNoReadAccessException
    {
    	// No change, so no notification required
		if (isLayoutValid()) {
			// Nothing to do while the layout is still valid.
			return;
		} else {
			applySizeConstraint(true);
			super.layoutView();
		}
    }
    
	
	/**
	 * Updates view attributes
	 */
	public void updateView() throws WmiNoReadAccessException
	{
		super.updateView();

        // The cast assumes the model's attributes are a G2DCanvasAttributeSet; any other type
        // throws ClassCastException.
        G2DCanvasAttributeSet attributeSet = (G2DCanvasAttributeSet)getModel().getAttributesForRead();
        
		// Assigned after super.updateView, so these values are the ones that stand. The int cast
		// truncates, so a width of 120.9 becomes 120.
		width = (int)attributeSet.getWidth();
		height = (int)attributeSet.getHeight();
		
		
		backgroundColor = attributeSet.getBackgroundColor();
		
		gridProperties.setColour(attributeSet.getGridColor());
		gridProperties.showHorizontalGrid = attributeSet.isHorizontalGridVisible();
		gridProperties.showVerticalGrid = attributeSet.isVerticalGridVisible();
		// Clamping to 1 before the setters keeps their assertions from firing and the drawGrid
		// loops finite. A spacing of 0 or -5 becomes 1.
		gridProperties.setHorizontalSpacing(Math.max(attributeSet.getHorizontalGridSpacing(), 1));
		gridProperties.setVerticalSpacing(Math.max(attributeSet.getVerticalGridSpacing(), 1));
		gridProperties.setHorizontalFineSpacing(Math.max(attributeSet.getHorizontalFineGridSpacing(), 1));
		gridProperties.setVerticalFineSpacing(Math.max(attributeSet.getVerticalFineGridSpacing(), 1));
		opacity = attributeSet.getOpacity();
	}
    
	
	/**
	 * This method creates the {@link WmiResizeDecorator} for the given canvas. 
	 * 
	 * Subclasses might want to override this method
	 */
	protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView mathDocumentView)
	{
		return new WmiEightPointResizer(mathDocumentView);
	}
	
	protected void drawContents(Graphics g, int i, int j) 
	{
	}


	/**
	 * Resize images are unused 
	 */
	protected void createResizeImage() 
	{
	}
	
	
	/**
	 * Gets the height of the view as it is seen on the screen or printer.
	 * 
	 * @return the height of the contents in pixels
	 */
	protected int getContentsVisibleHeight() throws WmiNoReadAccessException
	{
		// Without a model the height is 0.
		int height = 0;
		WmiModel model = getModel();
		if (model != null) {
			height = G2DCanvasAttributeKeys.BOUNDS_HEIGHT_KEY.getIntValue(model.getAttributesForRead());
		}

		return height;
	}

	
	
	/**
	 * Gets the width of the view as it is seen on the screen or printer.
	 * 
	 * @return the width of the contents in pixels
	 */
	protected int getContentsVisibleWidth() throws WmiNoReadAccessException
	{
		int width = 0;
		WmiModel model = getModel();
		if (model != null) {
			width = G2DCanvasAttributeKeys.BOUNDS_WIDTH_KEY.getIntValue(model.getAttributesForRead());
		}
		
		return width;			
	}
	
	
	/**
	 * Gets a numeric model attribute as an int, or 0 if it is not a number.
	 */
	@Deprecated
	protected int getModelDimension(Object key) throws WmiNoReadAccessException
	{
		// Returns 0 when there is no model, or when the attribute is missing or not a Number.
		// Double values are truncated by intValue.
		int dimension = 0;
		WmiModel model = getModel();
		if (model != null) {
			Object attribute = model.getAttributesForRead().getAttribute(key);
			if (attribute instanceof Number) {
				dimension = ((Number)attribute).intValue();
			}
		}
		return dimension;
	}
	
    
	/**
	 * Gets the text for the resize undo/redo menu item
	 */
	protected String getResizeUpdateName()
	{
		return RESIZE;
	}
		
	
	/**
	 * Gets the object describing how grids look
	 */
	protected GridProperties getGridProperties()
	{
		return gridProperties;
	}
	
	
	/**
	 * Grid settings for one canvas. Spacings start at 1 and every setter keeps them at least 1.
	 * Both grids start hidden, and the colour is null until set.
	 */
	public static class GridProperties
	{
		private int horizontalGridSpacing = 1;
		private int verticalGridSpacing = 1;
		private int horizontalFineGridSpacing = 1;
		private int verticalFineGridSpacing = 1;
		private boolean showHorizontalGrid = false;
		private boolean showVerticalGrid = false;
		private Color gridColour;
		
		/**
		 * Set the horizontal spacing between horizontal grid lines.
		 * 
		 * @param horizontalGridSpacing The horizontal spacing between lines must be
		 * 		already transformed to help with pixel rounding.
		 */
		public void setHorizontalSpacing(int horizontalGridSpacing)
		{
			assert (horizontalGridSpacing >= 1) : "G2DAbstractCanvasView.setHorizontalSpacing spacing must be at least 1."; //$NON-NLS-1$
			// The assert runs only with assertions enabled; the clamp enforces the minimum either
			// way.
			this.horizontalGridSpacing = Math.max(1, horizontalGridSpacing);
		}
		
		/**
		 * Set the horizontal spacing between fine horizontal grid lines.
		 * 
		 * @param horizontalGridSpacing The fine horizontal spacing between lines must be
		 * 		already transformed to help with pixel rounding.
		 */
		public void setHorizontalFineSpacing(int horizontalGridSpacing)
		{
			assert (horizontalGridSpacing >= 1) : "G2DAbstractCanvasView.setHorizontalFineSpacing spacing must be at least 1."; //$NON-NLS-1$
			this.horizontalFineGridSpacing = Math.max(1, horizontalGridSpacing);
		}
		
		
		/**
		 * Get the horizontal spacing between horizontal grid lines.
		 * 
		 * @return The horizontal grid spacing
		 */
		public int getHorizontalSpacing()
		{
			return horizontalGridSpacing;
		}
		
		
		/**
		 * Get horizontal spacing between fine horizontal grid lines.
		 */
		public int getHorizontalFineSpacing()
		{
			return this.horizontalFineGridSpacing;
		}

		
		/**
		 * Set the vertical spacing between grid lines.
		 * 
		 * @param verticalGridSpacing The vertical spacing between lines
		 */
		public void setVerticalSpacing(int verticalGridSpacing)
		{
			assert (verticalGridSpacing >= 1) : "G2DAbstractCanvasView.setVerticalSpacing spacing must be at least 1."; //$NON-NLS-1$
			this.verticalGridSpacing = Math.max(1, verticalGridSpacing);
		}
		
		
		/**
		 * Set the vertical spacing between fine grid lines.
		 * 
		 * @param verticalGridSpacing The fine vertical spacing between lines
		 */
		public void setVerticalFineSpacing(int verticalGridSpacing)
		{
			assert (verticalGridSpacing >= 1) : "G2DAbstractCanvasView.setHorizontalFineSpacing spacing must be at least 1."; //$NON-NLS-1$
			this.verticalFineGridSpacing = Math.max(1, verticalGridSpacing);
		}
		
		
		/**
		 * Get the vertical spacing between grid lines.
		 * 
		 * @return The vertical grid spacing.
		 */
		public int getVerticalSpacing()
		{
			return this.verticalGridSpacing;
		}
		
		
		/**
		 * Get the vertical spacing between fine grid lines.
		 * 
		 * @return The fine vertical grid spacing.
		 */
		public int getVerticalFineSpacing()
		{
			return this.verticalFineGridSpacing;
		}
		
		
		/**
		 * Return the grid color.
		 * 
		 * @return The grid color.
		 */
		public Color getColour()
		{
			return this.gridColour;
		}
		
		
		/**
		 * Set the color
		 * @param color The color of the grid.
		 */
		public void setColour(Color color)
		{
			this.gridColour = color;
		}
		
		
		/**
		 * Determine if the vertical grid lines should be visible.
		 * 
		 * @return true If the vertical grid lines should be visible.
		 */
		public boolean showVerticalGrid()
		{
			return this.showVerticalGrid;
		}
		
		
		/**
		 * Determine if the horizontal grid lines should be visible.
		 * 
		 * @return true If the horizontal grid lines should be visible.
		 */
		public boolean showHorizontalGrid()
		{
			return this.showHorizontalGrid;
		}
		
		
		/**
		 * Set the property indicating whether the vertical grid lines should be visible.
		 * 
		 * @param showVerticalGrid Determines whether the vertical grid lines should be visible.
		 */
		public void setShowVerticalGrid(boolean showVerticalGrid)
		{
			this.showVerticalGrid = showVerticalGrid;
		}

		
		/**
		 * Set the property indicating whether the horizontal grid lines should be visible.
		 * 
		 * @param showHorizontalGrid Determines whether the horizontal grid lines should be visible.
		 */
		public void setShowHorizontalGrid(boolean showHorizontalGrid)
		{
			this.showHorizontalGrid = showHorizontalGrid;
		}
		
		
        /**
         * Return the nearest coordinate on the horizontal axis to which the given
         * coordinate is closest.
         * 
         * @param x An x coordinate to be rounded.
         */
        public int snapToHorizontalGrid(int x)
        {
            // The quotient is float division: spacing 10 with fine spacing 3 gives a step of
            // about 3.33. With spacing 10 and fine spacing 1, x = 14 snaps
            // to 10 and x = 15 snaps to 20, since Math.round rounds halves up.
            float horizontalSpacing = (float)getHorizontalSpacing() / getHorizontalFineSpacing();
            return (int)(horizontalSpacing * Math.round(x/horizontalSpacing));
        }
        
        
        /**
         * Return the nearest coordinate on the vertical axis to which the given
         * coordinate is closest.
         * 
         * @param y A y coordinate to be rounded.
         */
        public int snapToVerticalGrid(int y)
        {
            // Same float division as snapToHorizontalGrid: spacing 10 with fine spacing 4 gives a
            // step of 2.5.
            float verticalSpacing = (float)getVerticalSpacing() / getVerticalFineSpacing();
            return (int)(verticalSpacing * Math.round(y/verticalSpacing));
        }
				
		
        /**
         * Return the nearest coordinate pair to which the given point is closest.
         * 
         * @param r The geometric point to be rounded to the nearest
         *                  grid coordinate.
         */
        public Point2D snapToGrid(Point2D r)
        {
            float horizontalSpacing = (float)getHorizontalSpacing() / getHorizontalFineSpacing();
            float verticalSpacing = (float)getVerticalSpacing() / getVerticalFineSpacing();
            
            // X is snapped with the vertical spacing and Y with the horizontal one. This matches
            // drawGrid, where vertical lines are stepped across the width. The point passed in is
            // modified and also returned.
            r.setLocation(
                verticalSpacing * Math.round(r.getX()/verticalSpacing),
                horizontalSpacing * Math.round(r.getY()/horizontalSpacing));
            return r;
        }
        
        
        /**
         * Snaps the origin of the rectangle to the grid, keeping its size.
         * 
         * @param r The rectangle whose origin is to be rounded
         */
        public void snapToGrid(Rectangle2D r)
        {
            // A copy of the origin is snapped, so only r's position changes; its width and height
            // are kept.
            Point2D start = snapToGrid(new Point2D.Double(r.getX(), r.getY()));

            r.setRect(start.getX(), start.getY(), r.getWidth(), r.getHeight());
        }
        

        /**
         * Moves the rectangle so that its centre point 
         * lands on the nearest coordinate pair to which it is closest.
         * 
         * @param r The rectangle to be moved
         */
        public void snapCentreToGrid(Rectangle2D r)
        {
            Point2D cp = snapToGrid(new Point2D.Double(r.getCenterX(), r.getCenterY()));

            // The snapped centre is turned back into an origin by subtracting half the size.
            // Example: a 30 by 20 rectangle centred at (14, 16) with a step of 10 gets its centre
            // at (10, 20) and its origin at (-5, 10).
            r.setRect(cp.getX() - r.getWidth()/2.0, cp.getY() - r.getHeight()/2.0, r.getWidth(), r.getHeight());
        }        
        
        
        /**
         * Return the nearest coordinate pair to which the given point is closest.
         * 
         * @param r The geometric point to be rounded to the nearest
         *                  grid coordinate.  This is modified.
         */
        public void snapToGrid(Point r)
        {
            float horizontalSpacing = (float)getHorizontalSpacing() / getHorizontalFineSpacing();
            float verticalSpacing = (float)getVerticalSpacing() / getVerticalFineSpacing();
            
            // The same swapped spacings as the Point2D form, but the results are cast to int and
            // the point is changed in place, with nothing returned.
            r.setLocation(
                (int)(verticalSpacing * Math.round(r.getX()/verticalSpacing)),
                (int)(horizontalSpacing * Math.round(r.getY()/horizontalSpacing)));
        }

	}
	
	
	/**
	 * The contains method is overriden here so that a call to contained isn't forced
	 */
	public boolean contains(Point2D p)
	{
		// Only this view's rectangular bounds are tested; children are not consulted.
		return getBounds().contains(p);
	}
	
	
	/**
	 * These views won't be transform, so ignore this call
	 */
	public java.awt.geom.AffineTransform getTransform()
	{
		// Null stands for no transform, so callers must handle a null result.
		return null;
	}
	
	
	public boolean intersects(Shape shape) 
	{	
		// Tests the shape against this view's bounds only, not against the children's shapes.
		return shape.intersects(getBounds());
	}
	
	
	/**
	 * Gets the bounds of this view when it is transformed by a given transform.
	 * 
	 * @param transform The current transform as the view is rendered
	 * @return The bounds of the view after being transformed
	 */
	public Rectangle2D getTransformedBounds(AffineTransform transform)
	{
		Rectangle bounds = getBounds();
		if(transform != null) {
			// Gives the integer box enclosing the transformed rectangle; a null transform returns
			// the plain bounds. Example: 100 by 50 bounds under a 90 degree rotation give a 50 by
			// 100 box.
			bounds = new GeneralPath(bounds).createTransformedShape(transform).getBounds();
		}
		return bounds;
	}
	
	
	/**
	 * Repaints the canvas
	 */
	public void repaintView()
	{
		G2DDefaultRootView.repaintCanvasView(this);
	}
}
