/*
 * Declares the contract for views that the document view places and draws directly: size, bounds,
 * offsets and baseline; drawing with force and check repaint flags; layout; finding child or
 * nearest views by point; linking views to their neighbours in each direction; placing the caret;
 * and breaking a paragraph view's content into lines. It holds only constants and abstract
 * methods, so implementors own all of this state.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A view that is directly drawable by the document view.
 * 
 */
public interface WmiPositionedView extends WmiView
{

	static final public int PAINT_OFFSET = 1;

	static final public int DIRECTION_UP = 0;
	static final public int DIRECTION_DOWN = 1;
	static final public int DIRECTION_LEFT = 2;
	static final public int DIRECTION_RIGHT = 3;
	/**
	 * Equals the count of the DIRECTION_ values 0 to 3, so an array indexed by direction can be
	 * sized with it.
	 */
	static final public int TRAVERSAL_DIRECTIONS = 4; // the number of directions that
	// may be traversed.

	static final public int LOCATION_TOP = -2;
	/**
	 * The four LOCATION_ values fill -4 to -1, so they never overlap the direction values 0 to 3;
	 * LOCATION_POINTS matches that count of four.
	 */
	static final public int LOCATION_BOTTOM = -1;
	static final public int LOCATION_START = -4;
	static final public int LOCATION_END = -3;
	static final public int LOCATION_POINTS = 4;

	/**
	 * Powers of two, so both flags fit in one int without sharing a bit.
	 */
	static final public int FORCE_PAINT_VALIDITY = 4;
	static final public int CHECK_PAINT_VALIDITY = 8;

	/**
	 * Named outcome codes; the do*Linebreak methods below each return an int.
	 */
	static final public int LINEBREAK_FAIL = 0;
	static final public int LINEBREAK_SUCCESS_NO_INCREMENT = 1;
	static final public int LINEBREAK_SUCCESS_INCREMENT = 2;

	static final public int DIMENSION_UNCONSTRAINED = -1;

	static final public int SELECTION_NO_OP = 0;
	static final public int SELECTION_ADD = 1;
	static final public int SELECTION_SUBTRACT = 2;

	/**
	 * Geometry of the view; the setters let a parent size and place this view.
	 */
	public Dimension getSize();
    
    public Rectangle getBounds();

	public Rectangle getPrintBounds();

	public int getHeight();

	public void setHeight(int height);

	public int getWidth();

	public void setWidth(int width);

	public int getBaseline();

	public void setBaseline(int baseline);

	public void setHorizontalOffset(int horizontalOffset);

	public int getHorizontalOffset();

	public void setVerticalOffset(int verticalOffset);

	public int getVerticalOffset();

	public void draw(java.awt.Graphics g, com.tallezo.mathdoc.view.WmiRenderContext context, java.awt.Rectangle postPaintInvalidRegion);

	public void layoutView()
			throws WmiNoReadAccessException;

	/**
	 * forceRepaint and checkRepaint each have a matching boolean getter; resetPaintFlags is
	 * declared alongside them.
	 */
	public void paintDirty();

	public void forceRepaint();

	public boolean getForceRepaint();

	public boolean getCheckRepaint();

	public void checkRepaint();

	public void resetPaintFlags();

	public WmiPositionedView getChildView(java.awt.Point containedPoint);

	/**
	 * The direction argument here and in getNextView and setNextView is an int like the DIRECTION_
	 * constants above.
	 */
	public WmiPositionedView getViewForNavigation(int direction, java.awt.Point startPoint);

	public WmiPositionedView getNearestChildView(java.awt.Point point);

	public WmiPositionedView getNextView(int direction);

	public void setNextView(WmiPositionedView view, int direction);

	public void addNavigationLinks();

	public void setPositionMarker(int position);

	public boolean isNavagableView();

	// Line breaking methods for the Paragraph view.
	public int doExplicitLinebreak(com.tallezo.mathdoc.view.WmiParagraphView paragraphView)
			throws WmiNoReadAccessException;

	public int doImplicitLinebreak(com.tallezo.mathdoc.view.WmiParagraphView paragraphView, int location, int offset, int paragraphBoundary)
			throws com.tallezo.mathdoc.exception.WmiNoReadAccessException;

	public int doForcedLinebreak(com.tallezo.mathdoc.view.WmiParagraphView paragraphView, int breakIndex, int paragraphBoundary)
			throws com.tallezo.mathdoc.exception.WmiNoReadAccessException;

	public boolean hasGoodBreakpoint(int offset, int paragraphBoundary, int writeControlBoundary) throws WmiNoReadAccessException;

	/**
	 * The boolean chooses whether the returned width allows for padding.
	 */
	public int getWidthConstraint(boolean withPaddingAdjustment);

	public int getHeightConstraint();

	public int getZoomFactor();

}
