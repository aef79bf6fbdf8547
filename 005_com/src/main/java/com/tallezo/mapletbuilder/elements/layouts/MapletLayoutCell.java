/*
 * Wraps one MapletElement in a scroll pane and shows focus as its selection mark. A mouse press,
 * release or click asks for focus, and the focus listener then switches between a black line
 * border and an empty border through setSelected. addChild shows the element, records it, and
 * copies its name into the cell's "value" property.
 */
package com.tallezo.mapletbuilder.elements.layouts;

import com.tallezo.mapletbuilder.elements.MapletElement;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

/**
 * Cell represents a scroll pane for a single MapletElement in a layout row.
 */
public abstract class MapletLayoutCell extends JScrollPane implements MapletElement {

	/**
	 * Keeps every element passed to addChild, although the viewport shows only the last Component
	 * added.
	 */
	protected Vector m_children;
	
	public MapletLayoutCell() {
		super();
		// initialize your children
		m_children = new Vector();
		// default back ground paint for border
		this.setBackground(Color.black);

		// define a basic focus listener
		FocusListener fl = new FocusListener() {

			public void focusLost(FocusEvent arg0) {
				setSelected(false);
			}

			public void focusGained(FocusEvent arg0) {
				setSelected(true);
			}
		};

		// define a basic mouse listener for selects
		MouseListener ml = new MouseListener() {
			public void mouseClicked(MouseEvent arg0) {
				MapletLayoutCell.this.requestFocus();
			}

			public void mouseEntered(MouseEvent arg0) {
			}

			public void mouseExited(MouseEvent arg0) {
			}

			public void mousePressed(MouseEvent arg0) {
				MapletLayoutCell.this.requestFocus();
			}

			public void mouseReleased(MouseEvent arg0) {
				MapletLayoutCell.this.requestFocus();
			}
		};

		this.addFocusListener(fl);
		this.addMouseListener(ml);
	}

	public void addChild(MapletElement me) {
		// An element that is not a Component is still recorded and named, but never displayed.
		if (me instanceof Component)
			this.setViewportView((Component)me);
		m_children.add(me);
		this.setPropValue("value", me.getName());
	}

	public void setSelected(boolean isSelected) {
		if (isSelected)
			this.setBorder(BorderFactory.createLineBorder(Color.black));
		else
			this.setBorder(BorderFactory.createEmptyBorder());
		// The line border adds a one-pixel inset on each side and the empty border adds none, so
		// the layout is marked stale.
		invalidate();
	}
}
