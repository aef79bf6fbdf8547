/*
 * Lays out box elements as a vertical stack, one child per grid row of a grid-bag layout, then has
 * each nested cell or row lay out its own content. The other methods turn a point inside the
 * column into an insertion kind, a highlighted band and a child index, all derived from the grid's
 * computed row heights.
 */
package com.tallezo.mapletbuilder.elements;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

public class MapletBoxColumn extends MapletBoxRow {
	private static final String PREFIX = "BoxColumn";

	/**
	 * Constructor.
	 * @param n name of the element
	 * @param p parent element
	 */
	public MapletBoxColumn(String n,MapletElement p) 
	{
		super(n, p);
	}

	/**
	 * Constructor.
	 * @param p parent element
	 */
	public MapletBoxColumn(MapletElement p)
	{
		this(ElementUtilities.getNewNameForElement(MapletBoxColumn.class, PREFIX), p);
	}

    /* (non-JavaDoc)
     * @see com.tallezo.mapletbuilder.elements.MapletElement#getId()
     */
    public int getId() {
        return 50;
    }
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletBoxRow#performLayout(java.lang.String, java.lang.String, int)
	 */
	public void performLayout(String halign, String valign, int inset)
	{
		// This column's own non-empty alignment overrides the one passed in, and the result is
		// handed to every child below.
		if (m_children.size() > 0) {
			if (m_halign != null && m_halign.length() > 0)
				halign = m_halign;
			if (m_valign != null && m_valign.length() > 0)
				valign = m_valign;

			removeAll();
			doLayout();

			GridBagConstraints gbc = new GridBagConstraints();

			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.ipadx = 5;
			gbc.ipady = 5;
			gbc.insets = new Insets(inset, inset, inset, inset);
			// REMAINDER ends the grid row after each child, which is what stacks the children
			// vertically.
			gbc.gridwidth = GridBagConstraints.REMAINDER; // end row
			
			for (int c = 0; c < m_children.size(); c++) {
				// Cells keep their preferred size, while rows (nested columns included) and glue
				// stretch to fill their slot; other child types are left out.
				if (m_children.elementAt(c) instanceof MapletBoxCell) {
					gbc.fill = GridBagConstraints.NONE; // prevent boxes from getting big
					m_layout.setConstraints((java.awt.Component)m_children.elementAt(c),gbc);
					add((java.awt.Component)m_children.elementAt(c));
				} else if (m_children.elementAt(c) instanceof MapletBoxRow) {
					gbc.fill = GridBagConstraints.BOTH;
					m_layout.setConstraints((java.awt.Component)m_children.elementAt(c),gbc);
					add((java.awt.Component)m_children.elementAt(c));
				} else if (m_children.elementAt(c) instanceof MapletVerticalGlue) {
					gbc.fill = GridBagConstraints.BOTH;
					m_layout.setConstraints((java.awt.Component)m_children.elementAt(c),gbc);
					add((java.awt.Component)m_children.elementAt(c));
				}
			}
			
			// Laid out before recursing so each child already has its bounds.
			doLayout();
			
			for (int c = 0; c < m_children.size(); c++)
			{
				if (m_children.elementAt(c) instanceof MapletBoxCell)
					((MapletBoxCell)m_children.elementAt(c)).performLayout(halign, valign);
				else if (m_children.elementAt(c) instanceof MapletBoxRow)
					((MapletBoxRow)m_children.elementAt(c)).performLayout(halign, valign, inset);
			}
		}
		else {
			removeAll();
		}

		doLayout();		
		invalidate();
		repaint();
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletBoxRow#calculateInsertionType(java.awt.Rectangle, java.awt.Rectangle, java.awt.Point)
	 */
	protected int calculateInsertionType(Rectangle r1, Rectangle r2, Point p)
	{
		int insertionType;
		// Only a point purely above or purely below r2 gives 1 or 2. A point left of r2 is split 7
		// pixels from r1's left edge, and any other point 7 pixels from r1's right edge. With
		// r1.x=0, width 100 and p.x=95 inside r2, 95 >= 93 gives 4.
		int or = r2.outcode(p);
		if (or == Rectangle.OUT_TOP)
			insertionType = 1;
		else if (or == Rectangle.OUT_BOTTOM)
			insertionType = 2;
		else if ((or & Rectangle.OUT_LEFT) != 0) {
			if (p.x <= r1.x+7)
				insertionType = 3;
			else
				insertionType = 5;
		}
		else if (p.x >= r1.x+r1.width-7)
			insertionType = 4;
		else
			insertionType = 6;
		
		return insertionType;
	}

	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletBoxRow#calculateVisualCell(java.awt.Point)
	 */
	protected Rectangle calculateVisualCell(Point p) 
	{
		// The scan ends at the first row whose bottom reaches p.y, and rows past the last child
		// are folded into that child's band. Heights 30, 40 and 20 with two children and p.y=50
		// give (0, 30, width, 60).
		int layoutDims[][] = m_layout.getLayoutDimensions();
		int x = 0;
		int w = this.getSize().width;
		int y = 0;
		int h = layoutDims[1][0];
		int i = 1;
		// bottom edge of the rows scanned so far
		int bottom = layoutDims[1][0];
		for (; bottom < p.y && i < layoutDims[1].length; i++)
		{
			bottom += layoutDims[1][i];
			if (i < m_children.size()) {
				y += layoutDims[1][i-1];
				h = layoutDims[1][i];
			}
			else
				h += layoutDims[1][i];
		}
		if (i >= m_children.size()) {
			while (i < layoutDims[1].length)
				h += layoutDims[1][i++];
		}
		return new Rectangle(x, y, w, h);
	}

	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletBoxRow#getCellPositionAtPoint(java.awt.Point)
	 */
	public int getCellPositionAtPoint(Point p)
	{
		int layoutDims[][] = m_layout.getLayoutDimensions();
		if (p.y <= 0)
			return 0;
			
		int x = 0;
		// Returns the first row whose bottom passes p.y, capped at the child count; heights 30 and
		// 40 with p.y=35 give 1.
		for (int i = 0; i < layoutDims[1].length; i++)
		{
			x += layoutDims[1][i];
			if (x > p.y) {
				if (i < m_children.size())
					return i; // -> insert before this cell
				else
					return m_children.size();
			}
		}
		return m_children.size();
	}
 }
