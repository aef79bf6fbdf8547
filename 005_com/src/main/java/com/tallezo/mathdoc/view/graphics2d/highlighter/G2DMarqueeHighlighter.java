/*
 * Paints a selection marquee over a view: the selection shape is filled translucent light gray and
 * outlined in gray, shifted by the view's absolute offset taken at construction. An optional
 * bounds painter is then drawn on top. The boundary queries ignore their argument and report edges
 * of the shape's integer bounding box, falling back to 0, or null for getBounds, until a shape is
 * set.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.view.WmiAbstractSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class G2DMarqueeHighlighter extends WmiAbstractSelectionHighlighter
{
	/** (x,y) absolute offset of the view the highlighter belongs to */
	private int x, y;

	/**
	 * Held relative to the view; paint adds the x, y offset, but the boundary methods do not.
	 */
	private Shape shape;
	
	private WmiHighlightPainter boundsHighlighter;
	
	public G2DMarqueeHighlighter(WmiPositionedView view)
	    {
	        // initialize the location of the highlight
	        Point p = WmiViewUtil.getAbsoluteOffset(view);
	        x = p.x;
	        y = p.y;
	    }
	
	public void setGraphicsViewHighlighter(WmiHighlightPainter boundsHighlighter)
	    {
	        this.boundsHighlighter = boundsHighlighter;
	    }

	public void setSelectionShape(Shape shape)
	{
		this.shape = shape;
	}
	
	public void paint(Graphics g)
	{
		// Paint the marquee shape
	    if (shape != null) {
			// Works on a copy so the stroke, translation and composite changes do not leak into
			// the caller's Graphics.
			Graphics2D g2D = (Graphics2D)g.create();

			g2D.setStroke(new BasicStroke(1f));
			g2D.translate(x, y);
	    	
			g2D.setColor(Color.LIGHT_GRAY);
			// A 0.2 alpha lets content under the fill show through; the outline below goes back to
			// plain SrcOver so it is drawn fully opaque.
			g2D.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f));
			g2D.fill(shape);
			
			g2D.setColor(Color.GRAY);
			g2D.setComposite(AlphaComposite.SrcOver);
			g2D.draw(shape);
	    }
	    
		// Draw the bounds highlighter of the graphics view
	    if(boundsHighlighter != null) {
	        // Uses the original untranslated Graphics, after the marquee, so this painter lands on
	        // top of it.
	        this.boundsHighlighter.paint(g);
	    }
	}

	public int getLeftBoundary(int pos)
	{
		int left = 0;

		if (shape != null)
		{
			Rectangle bounds = shape.getBounds();
			left = bounds.x;
		}

		return left;
	}

	public int getRightBoundary(int pos)
	{
		int right = 0;

		if (shape != null)
		{
			Rectangle bounds = shape.getBounds();
			right = bounds.x + bounds.width;
		}

		return right;
	}

	public int getTopBoundary(int pos)
	{
		int top = 0;
		if (shape != null)
		{
			Rectangle bounds = shape.getBounds();
			top = bounds.y;
		}

		return top;
	}

	public int getBottomBoundary(int pos)
	{
		int bottom = 0;
		if (shape != null)
		{
			Rectangle bounds = shape.getBounds();
			bottom = bounds.y + bounds.height;
		}

		return bottom;
	}

	public Rectangle getBounds()
	{
		// Returns null without a shape, unlike the boundary methods, which return 0.
		Rectangle bounds = null;
		if (shape != null)
		{
			bounds = shape.getBounds();
		}

		return bounds;
	}

	public Rectangle[] intersect(int start, int end, int after, int depth)
	{
		return null;
	}

	public int getDrawingLayer()
	{
		return 1;
	}
}
