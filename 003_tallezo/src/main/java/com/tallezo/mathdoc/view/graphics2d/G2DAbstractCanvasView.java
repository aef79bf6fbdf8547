/*
 * Draws a fixed-size canvas: an optional translucent background and grid, then its child graphics
 * views clipped to the canvas rectangle. updateView copies size, colours, grid flags, spacing and
 * opacity from the model's GraphicsState attributes, and draw paints from those fields, so
 * updateView must run before drawing reflects the model. Hit testing and rubber-band selection
 * scan G2DView children from the highest index down. The static helpers let other G2DCanvasView
 * implementations share that logic. The canvas reports no transform, and it accepts highlight and
 * pending-size calls without acting on them.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics2d.GraphicsState;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiNonzoomingResizableContainerView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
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
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.SwingUtilities;

public abstract class G2DAbstractCanvasView extends WmiNonzoomingResizableContainerView implements G2DCanvasView
{
    protected boolean horizontalGridEnabled = true;
    protected boolean verticalGridEnabled = true;

    protected Color backgroundColor = null;
    protected Color gridColor = null;
    protected int horizontalGridSpacing = 50;
    protected int verticalGridSpacing = 50;

    protected float backgroundAlpha = 1.0f;

    /**
     * -1 means not yet queried since the last draw; isViewMarked turns it into 0.
     */
    protected byte markState = -1;
    protected WmiBoundsMarker boundsMarker = null;

    public G2DAbstractCanvasView(ModelNode node, WmiMathDocumentView docView)
    {
        super(node, docView);
    }

    public void draw(java.awt.Graphics g, WmiRenderPath renderPath, Rectangle clipRegion)
    {
        // Reset so the first isViewMarked call after this paint starts from the unqueried state.
        this.markState = -1;
        Graphics2D g2D = (Graphics2D)g;
        // The antialiasing hint is saved here and put back at the end, so the caller's Graphics
        // keeps its setting after return.
        Object savedHints = g2D.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Background and grid are painted before the clip is narrowed, so they are limited only by
        // the incoming clip.
        this.drawCanvas(g2D, renderPath, clipRegion);

        Shape originalClip = g2D.getClip();
        // Canvas rectangle in the coordinates of this Graphics: the view's own offset plus the
        // render path's accumulated offset.
        int xOffset = this.horizontalOffset + renderPath.getHorizontalOffset();
        int yOffset = this.verticalOffset + renderPath.getVerticalOffset();
        Rectangle adjustedClip = new Rectangle(xOffset, yOffset, this.width, this.height);
        // computeIntersection overwrites adjustedClip with the overlap; with no overlap its width
        // and height become 0 and children draw nothing. A non-rectangular existing clip is not
        // folded in, and setClip below replaces it.
        SwingUtilities.computeIntersection(clipRegion.x, clipRegion.y, clipRegion.width, clipRegion.height, adjustedClip);
        if (originalClip instanceof Rectangle) {
            Rectangle originalBounds = (Rectangle)originalClip;
            SwingUtilities.computeIntersection(originalBounds.x, originalBounds.y, originalBounds.width, originalBounds.height, adjustedClip);
        }
        g2D.setClip(adjustedClip);

        // Children are painted under the narrowed clip, which is set on the Graphics and also
        // passed as the clip region argument.
        super.draw(g2D, renderPath, adjustedClip);

        // Restored in reverse order of setup, so the caller's clip and hint are unchanged after
        // return.
        g2D.setClip(originalClip);
        g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, savedHints);
    }

    protected void drawChildren(java.awt.Graphics g, WmiRenderPath renderPath, Rectangle clipRegion)
    {
        // Children keep coordinates relative to the render path origin, so the Graphics is shifted
        // by that offset while they paint and shifted back afterwards; without the reverse
        // translate, later painting would be displaced.
        int tx = renderPath.getHorizontalOffset();
        int ty = renderPath.getVerticalOffset();
        g.translate(tx, ty);
        super.drawChildren(g, renderPath, clipRegion);
        g.translate(-tx, -ty);
    }

    /**
     * @return null (event is not over a child) or the G2DView of the child that the event occurred in
     */
    public G2DView getChildView2D(Point2D p)
    {
        return G2DAbstractCanvasView.getChildViewExcluding(this, p, null);
    }

    /**
     * Unlike getChildView2D, returns the direct child containing the point without descending into
     * it. Scanning from the highest index down means the child at the highest index wins where
     * several overlap; non-G2DView children are skipped, and null is returned if none contains the
     * point.
     */
    public WmiPositionedView getChildView(Point pt)
	{
		G2DView childView = null;
		for (int i = this.getChildCount() - 1; i >= 0; i--) {
			WmiView child = this.getChild(i);
			if ((child instanceof G2DView) && ((G2DView)child).contains(pt)) {
				childView = (G2DView)child;
				break;
			}
		}
        return childView;
	}

    public G2DView getChildViewExcluding(Point2D p, G2DView excludedChild)
    {
        return G2DAbstractCanvasView.getChildViewExcluding(this, p, excludedChild);
    }

    /**
     * Finds the highest-index G2DView child that contains the point, ignoring excludedChild, then
     * lets that child resolve the point further through its own getChildView2D, so the result can
     * be a deeper view. Only the first containing child is asked; if it returns null, the search
     * does not go on to lower children.
     */
    public static G2DView getChildViewExcluding(G2DCanvasView canvas, Point2D p, G2DView excludedChild)
    {
        G2DView childView = null;
        for (int i = canvas.getChildCount() - 1; i >= 0; i--) {
            WmiView child = canvas.getChild(i);
            if (child != excludedChild && (child instanceof G2DView) && ((G2DView)child).contains(p)) {
                childView = ((G2DView)child).getChildView2D(p);
                break;
            }
        }
        return childView;
    }

	public boolean getIntersectingChildViews(Shape selBounds, WmiAggregateSelection transientSelection, int action)
	{
	    return G2DAbstractCanvasView.getIntersectingChildViews(this, selBounds, transientSelection, action);
	}

    /**
     * Action 1 adds every intersecting G2DView child to the selection and action 2 removes it; any
     * other action only tests. The result is true when at least one child intersects, whatever the
     * action, so with action 2 it means children were matched, not added.
     */
    public static boolean getIntersectingChildViews(G2DCanvasView canvas, Shape selBounds, WmiAggregateSelection transientSelection, int action)
    {
        boolean childViewsAdded = false;
        for (int i = canvas.getChildCount() - 1; i >= 0; i--) {
            WmiView child = canvas.getChild(i);
            if ((child instanceof G2DView) && ((G2DView)child).intersects(selBounds)) {
                if (action == 1) {
                    transientSelection.add(child);
                } else if (action == 2) {
                    transientSelection.remove(child);
                }
                childViewsAdded = true;
            }
        }
        return childViewsAdded;
    }

    public void setHighlightState(int state)
    {
    }

    public void clearHighlightState(int state)
    {
    }

    public void notifyParentSizeChanged(Rectangle2D p)
    {
    }

    public void commitPendingSizeChange() throws NoWriteAccessException, NoUpdateAccessException
    {
    }

    public void notifyViewHierarchyChanged(G2DView hierarchyChangedView)
    {
    }

    /**
     * Rectangle is itself a Rectangle2D, so the integer bounds serve directly.
     */
    public Rectangle2D getBounds2D()
    {
        return this.getBounds();
    }

    protected void drawCanvas(Graphics g, WmiRenderPath renderPath, Rectangle clipRegion)
    {
        Graphics2D g2D = (Graphics2D)g;
        int xOffset = this.horizontalOffset + renderPath.getHorizontalOffset();
        int yOffset = this.verticalOffset + renderPath.getVerticalOffset();

        // Opacity 0 skips the background entirely and opacity 1 fills with the current composite.
        // Values in between blend with SRC_ATOP at that alpha, so 0.5 gives a half-transparent
        // fill. The composite is restored afterwards, so the grid and children are unaffected.
        if (this.backgroundAlpha > 0) {
            Composite originalComposite = g2D.getComposite();
            if (this.backgroundAlpha < 1) {
                g2D.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, this.backgroundAlpha));
            }
            this.drawBackground(g2D, xOffset, yOffset, this.width, this.height, this.backgroundColor);
            g2D.setComposite(originalComposite);
        }

        // The grid is drawn whatever the opacity, governed only by the two enabled flags.
        this.drawGrid(g2D, xOffset, yOffset, this.width, this.height, this.gridColor);
    }

    protected void drawBackground(Graphics2D g2D, int xOffset, int yOffset, int width, int height, Color color)
    {
        g2D.setColor(color);
        g2D.fillRect(xOffset, yOffset, width, height);
    }

    protected void drawGrid(Graphics2D g2D, int xOffset, int yOffset, int width, int height, Color color)
    {
        // A 1-pixel stroke is set for the grid lines and left in place.
        g2D.setStroke(new BasicStroke(1.0f));

        if (this.verticalGridEnabled) {
            g2D.setColor(color);
            // Lines start one spacing in from the edge and stop before the far edge, so neither
            // border gets a line: width 120 with spacing 50 draws at x offsets 50 and 100. Spacing
            // must be positive or the loop never advances; updateView clamps it to at least 1.
            for (int xIndex = this.verticalGridSpacing; xIndex < width; xIndex += this.verticalGridSpacing) {
                g2D.drawLine(xOffset + xIndex, yOffset, xOffset + xIndex, yOffset + height);
            }
        }

        if (this.horizontalGridEnabled) {
            g2D.setColor(color);
            for (int yIndex = this.horizontalGridSpacing; yIndex < height; yIndex += this.horizontalGridSpacing) {
                g2D.drawLine(xOffset, yOffset + yIndex, xOffset + width, yOffset + yIndex);
            }
        }
    }

    /**
     * Returns true only while markState is positive. The -1 left by draw becomes 0 on the first
     * query, so a freshly drawn canvas reports unmarked.
     */
    public boolean isViewMarked()
    {
        if (this.markState == -1) {
            this.markState = 0;
        }
        return this.markState > 0;
    }

    public Cursor getDefaultCursor()
    {
        return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }

    public void layoutView() throws NoReadAccessException
    {
        // Nothing to do while the layout is still valid; otherwise the size constraint is applied
        // before the inherited layout runs.
        if (this.isLayoutValid()) {
            return;
        }

        this.applySizeConstraint(true);
        super.layoutView();
    }

    public void updateView() throws NoReadAccessException
    {
        super.updateView();
        // The model's attributes must be a GraphicsState, or the cast fails.
        GraphicsState g2DModel = (GraphicsState)this.getModel().getAttributes();
        // Width and height are truncated to whole pixels, so 200.9 becomes 200.
        this.width = (int)g2DModel.getWidth();
        this.height = (int)g2DModel.getHeight();
        this.backgroundColor = g2DModel.getBackgroundColor();
        this.gridColor = g2DModel.getGridColor();
        this.horizontalGridEnabled = g2DModel.isShowHorizontalGrid();
        this.verticalGridEnabled = g2DModel.isShowVerticalGrid();
        this.horizontalGridSpacing = (int)g2DModel.getGridHorizontalSpace();
        // Clamped to at least 1 because drawGrid steps by this value: a model spacing of 0.4
        // truncates to 0 and becomes 1.
        this.horizontalGridSpacing = Math.max(this.horizontalGridSpacing, 1);
        this.verticalGridSpacing = (int)g2DModel.getGridVerticalSpace();
        this.verticalGridSpacing = Math.max(this.verticalGridSpacing, 1);
        this.backgroundAlpha = g2DModel.getOpacity();
    }

    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView docView)
    {
        return new WmiEightPointResizer(docView);
    }

    protected void drawContents(java.awt.Graphics g, int xOffset, int yOffset)
    {
    }

    protected void createResizeImage()
    {
    }

    protected int getContentsVisibleHeight() throws NoReadAccessException
    {
        return this.getModelDimension("height");
    }

    protected int getContentsVisibleWidth() throws NoReadAccessException
    {
        return this.getModelDimension("width");
    }

    /**
     * Reads the attribute stored under id and truncates it with intValue; a missing or non-numeric
     * value yields 0.
     */
    protected int getModelDimension(Object id) throws NoReadAccessException
    {
        int dimension = 0;
        Object oDimension = this.getModel().getAttributes().getValue(id);
        if (oDimension instanceof Number) {
            dimension = ((Number)oDimension).intValue();
        }
        return dimension;
    }

    protected String getResizeUpdateName()
    {
        return "Resize Canvas";
    }

    public boolean contains(Point2D p)
    {
        return this.getBounds().contains(p);
    }

    public AffineTransform getTransform()
    {
        return null;
    }

    public boolean intersects(Shape s)
    {
        return s.intersects(this.getBounds());
    }

    /**
     * With no transform, the plain bounds are returned. Otherwise the rectangle is transformed as
     * a path and its bounding box taken, rounded outward to integers: a 10 by 20 rectangle rotated
     * by 90 degrees gives a 20 by 10 box.
     */
    public Rectangle2D getTransformedBounds(AffineTransform t)
    {
        Rectangle transformedBounds = this.getBounds();
        if (t != null) {
            GeneralPath fullShape = new GeneralPath(transformedBounds);
            Shape transformedShape = fullShape.createTransformedShape(t);
            transformedBounds = transformedShape.getBounds();
        }
        return transformedBounds;
    }
}
