package com.tallezo.mapletbuilder.elements.layouts;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * <code>MapletLayoutRow</code> is an abstract superclass for the rows of the
 * classes that provide the layout capabilities for the Maplet Builder.
 * 
 */
public abstract class MapletLayoutRow extends JPanel implements MapletElement {

	protected Vector m_children;

	protected MapletElement m_parentElement;

	/**
	 * Empty MapletLayoutRow Class constructor
	 */
	public MapletLayoutRow() {
		super();
		// The row is not opaque, so the parent layout's background and its half-transparent drag
		// fill show behind the row.
		this.setOpaque(false);
		// define a basic focus listener that updates the selection border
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
				MapletLayoutRow.this.requestFocus();
			}

			public void mouseEntered(MouseEvent arg0) {
			}

			public void mouseExited(MouseEvent arg0) {
			}

			public void mousePressed(MouseEvent arg0) {
				MapletLayoutRow.this.requestFocus();
			}

			public void mouseReleased(MouseEvent arg0) {
				MapletLayoutRow.this.requestFocus();
			}
		};
		
		this.addFocusListener(fl);
		this.addMouseListener(ml);
		
		m_children = new Vector();
	}
	
	
	/**
	 * A selected row gets a white border. A deselected row gets an empty border, which keeps the
	 * row painted without an outline.
	 */
	public void setSelected(boolean isSelected) {
		if (isSelected)
			this.setBorder(BorderFactory.createLineBorder(Color.white));
		else
			this.setBorder(BorderFactory.createEmptyBorder());
		invalidate();
	}

	/**
	 * Create a MapletLayoutCell
	 * 
	 * @return MapletLayoutCell
	 */
	protected abstract MapletLayoutCell createLayoutCell();

	/**
	 * Remove <code>row</code> from the children.
	 */
	public abstract void removeRow(MapletLayoutRow row, boolean isDelete);

	/**
	 * Create a new <code>MapletLayoutCell</code> of this row that wraps
	 * MapletElement <code>child</code>.
	 * 
	 */
	public MapletLayoutCell createWrapperLayoutCell(MapletElement child) {
		// The cell is registered with the builder before any of its properties or children are
		// set.
		MapletLayoutCell tmpCell = createLayoutCell();
		MapletBuilder.getInstance().addMapletElement((MapletElement)tmpCell);
		// The cell's parent is this row, and the child's parent becomes the cell rather than the
		// row. This gives the nesting row, then cell, then child.
		tmpCell.setParentElement(this);
		((MapletElement)tmpCell).setPropValue("value", child.getName());
		((MapletElement)tmpCell).addChild(child);
		child.setParentElement((MapletElement)tmpCell);
		return tmpCell;
	}
	
	/**
	 * Return the <code>MapletLayoutCell</code> at position p that wraps
	 * MapletElement <code>child</code>.
	 * 
	 */
	public abstract  MapletLayoutCell addChildAtPoint(MapletElement child, Point p, boolean replace);
	
	

}
