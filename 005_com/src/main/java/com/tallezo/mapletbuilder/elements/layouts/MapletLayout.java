package com.tallezo.mapletbuilder.elements.layouts;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * <code>MapletLayout</code> is an abstract superclass for the classes that
 * provide the layout capabilities for the Maplet Builder.
 *
 */
public abstract class MapletLayout extends JPanel implements MapletElement {

	/**
	 * The properties of this layout.
	 */
	protected PropertyList m_props;

	/**
	 * Rows are located in this Vector by indexOf, so its order is the row order used by
	 * addRowBefore and addRowAfter.
	 */
	protected Vector m_children;

	protected MapletElement m_parentElement;

	/**
	 * The internal name of the layout
	 */
	protected String m_name = "";

	/**
	 * The GridBagLayout manager used by this layout
	 */
	protected GridBagLayout m_layout;

	/**
	 * The region currently selected for drag-drop
	 */
	protected Rectangle selRegion = new Rectangle();

	/**
     * The color to paint the selection region
     */
	private Color selColor = null;

	// INSERT_HERE types
	public static final int INSERT_HERE_BEFORE = 1;

	public static final int INSERT_HERE_AFTER = 2;

	// INSERT_NEW_ROW types
	public static final int INSERT_NEW_ROW_BEFORE = 3;

	public static final int INSERT_NEW_ROW_AFTER = 4;

	/**
	 * The insertion codes 1 to 7 are distinct ints, so callers can tell them apart with plain
	 * comparisons.
	 */
	public static final int INSERT_NEW_BOX_BEFORE = 5;

	public static final int INSERT_NEW_BOX_AFTER = 6;
	
	// CLOSER_TYPE
	public static final int CLOSER_BOUNDARY = 7;

	/**
	 * Empty MapletLayout constructor
	 */
	public MapletLayout() {
		super();
		// setup some colors
		Color c = this.getBackground();
		c = c.brighter();
		// Alpha 122 of 255 makes the fill about half transparent, so the components under the drop
		// zone stay visible.
		selColor = new Color(c.getRed(), c.getGreen(), c.getBlue(), 122);

		// clears the selRegion when the mouse exits or is released
		MouseListener ml = new MouseListener() {
			public void mouseClicked(MouseEvent arg0) {
			}

			public void mouseEntered(MouseEvent arg0) {
			}

			public void mouseExited(MouseEvent arg0) {
				clearSelRegion();
			}

			public void mousePressed(MouseEvent arg0) {
			}

			public void mouseReleased(MouseEvent arg0) {
				clearSelRegion();
			}
		};
		// update the selRegion while the mouse is dragged
		this.addMouseMotionListener(new MouseMotionListener() {
			public void mouseDragged(MouseEvent me) {
				updateSelRegion(me.getPoint());
			}

			public void mouseMoved(MouseEvent me) {
			}
		});
		this.addMouseListener(ml);

		m_children = new Vector();
		m_props = new PropertyList(this);
		// just save the standard GridBagLayout for all MapletLayout classes
		m_layout = new GridBagLayout();
	}

	/**
	 * clear drag-drop selection area of this components representation
	 */
	public void clearSelRegion() {
		// Repaint before resetting the size; after setSize(0, 0) the repaint would cover an empty
		// area and leave the old fill on screen.
		repaint(selRegion);
		selRegion.setSize(0, 0);
	}

	/**
	 * Returns a new <code>MapletLayoutRow</code>.
	 * 
	 */
	public abstract MapletLayoutRow createLayoutRow();

	/**
	 * Return the first <code>MapletLayoutRow</code> for this layout box.
	 * 
	 */
	public abstract MapletLayoutRow getFirstRow();

	/**
	 * Add a row to the end of the children.
	 * 
	 */
	public abstract void addRow(MapletLayoutRow row);

	/**
	 * Add newRow before row.
	 * 
	 */
	public void addRowBefore(MapletLayoutRow row, MapletLayoutRow newRow) {
		int i = m_children.indexOf(row);
		// indexOf returns -1 when row is not a child, and then nothing is inserted or registered
		// with the builder.
		if (i >= 0 && i < m_children.size()) {
			this.addChildAt(newRow, i);
			// The new row is registered with the builder only after it has been inserted into this
			// layout.
			MapletBuilder.getInstance().addMapletElement(newRow);
		}
	}

	/**
	 * Add newRow after row.
	 * 
	 */
	public void addRowAfter(MapletLayoutRow row, MapletLayoutRow newRow) {
		int i = m_children.indexOf(row);
		if (i >= 0 && i < m_children.size()) {
			// Index i + 1 places newRow just behind row; when row is last this equals the current
			// size.
			this.addChildAt(newRow, i + 1);
			MapletBuilder.getInstance().addMapletElement(newRow);
		}
	}

	/**
	 * Remove <code>row</code> from the children.
	 * 
	 */
	public abstract void removeRow(MapletLayoutRow row, boolean isDelete);

	/**
	 * Returns the <code>MapletLayoutRow</code> at position p.
	 * 
	 */
	public abstract MapletLayoutRow getRowAtPoint(Point p);

	/**
	 * Draws the selection region around the drop zone to indicate that a
	 * drop-drag is in progress
	 * @param p 
	 */
	protected abstract void updateSelRegion(Point p);

	/**
	 * Lays out the children of this layout.
	 */
	public abstract void performLayout();
	
	/**
	 * Paint the layout component and the selection region
	 */
	public void paintComponent(Graphics g) {
		// call super.paintComponent
		super.paintComponent(g);
		// clearSelRegion sets the size to 0 by 0, which makes isEmpty true, so the fill is drawn
		// only while a drag is under way.
		if (!selRegion.isEmpty()) {

			g.setColor(selColor);
			g.fillRect(selRegion.x, selRegion.y, selRegion.width,
					selRegion.height);
		}

	}

	/**
	 * Add a <code>MapletElement</code> as a child of this layout.
	 */
	public abstract void addChild(MapletElement newChild);

	/**
	 * Add a <code>MapletElement</code> to the specified index .
	 * 
	 */
	public abstract void addChildAt(MapletElement child, int index);

	/**
	 * Return the internal name of this layout.
	 * 
	 * @return String
	 */
	public String getName() {
		return m_name;
	}

	public PropertyList getProperties() {
		return m_props;
	}

	/**
	 * Return the children of this layout.
	 */
	public Vector getChildren() {
		// This returns the field itself, so changes made by a caller alter this layout's children
		// directly.
		return m_children;
	}

	/**
	 * Get the parent element of this MapletElement
	 * 
	 * @return MapletElement
	 */
	public MapletElement getParentElement() {
		return m_parentElement;
	}

	public static void debugPrintInsertionType(int insertionType) {
	}
}
