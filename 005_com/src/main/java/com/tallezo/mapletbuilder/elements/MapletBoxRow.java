package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.layouts.BoxRowsContainer;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayout;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutCell;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutRow;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;

/**
 * A row inside a box layout. Its children are cells, nested rows or columns, and glue. m_numrows
 * and m_numcolumns count the nested rows and columns, and every change to them is also written to
 * the numrows and numcolumns properties.
 */
public class MapletBoxRow extends MapletLayoutRow implements BoxRowsContainer {
	protected String m_name = ""; //$NON-NLS-1$
	protected PropertyList m_props; //props for maplet element
	protected Vector m_children; //list of this element's children
	protected MapletElement m_parentElement; //this element's parent

	private static final String PREFIX = "BoxRow";  //$NON-NLS-1$
	protected int m_numrows = 0;
	protected int m_numcolumns = 0;
	protected String m_halign = null;
	protected String m_valign = null;
	protected GridBagLayout m_layout = new GridBagLayout();

	public MapletBoxRow(String name, MapletElement parentElem) {
		setLayout(m_layout);
		setSelected(false);
		m_children = new Vector();
		m_name = name;
		m_props = new PropertyList(this); //add properties here
		m_parentElement = parentElem;

		m_props.addProp(new EnumProperty("halign", true, false, false, false, "left,right,center,none")); //$NON-NLS-1$ //$NON-NLS-2$
		// numrows and numcolumns are not persistent because their values follow the child counts.
		RangeProperty numrows = new RangeProperty("numrows", 0); //$NON-NLS-1$
		numrows.setPersistent(false);
		m_props.addProp(numrows, new Integer(m_numrows));
		RangeProperty numcolumns = new RangeProperty("numcolumns", 0); //$NON-NLS-1$
		numcolumns.setPersistent(false);
		m_props.addProp(numcolumns, new Integer(m_numcolumns));
		m_props.addProp(new EnumProperty("valign", true, false, false, false, "top,bottom,center,none")); //$NON-NLS-1$ //$NON-NLS-2$
		// The reference property starts as the element name and is also not persistent.
		Property ref = new Property("reference", true, false, false, false); //$NON-NLS-1$
		ref.setPersistent(false);
		m_props.addProp(ref, name);
	}

	public MapletBoxRow(MapletElement parent) {
		this(ElementUtilities.getNewNameForElement(MapletBoxRow.class, PREFIX), parent);
	}

	public String getName() {
		return m_name;
	}

	public PropertyList getProperties() {
		return m_props;
	}

	public boolean setPropValue(Property prop, Object value) {
		return m_props.setValue(prop, value);
	}

	public boolean setPropValue(String propName, Object value) {
		return m_props.setValue(propName, value);
	}

	/**
	 * Property changed. Check for halign and valign properties and
	 * handle them specially.
	 *
	 * @param prop The property that changed
	 * @param propVal The new value of the property
	 */
	public void propertyChanged(Property prop, final Object propVal, boolean explicit) {
		Object value = propVal;
		if (prop.getName().equalsIgnoreCase("halign")) { //$NON-NLS-1$
			m_halign = value.toString();
		} else if (prop.getName().equalsIgnoreCase("numrows")) { //$NON-NLS-1$
			// A non-numeric string throws NumberFormatException here.
			if (value instanceof String) {
				value = new Integer(Integer.parseInt((String)value));
			}
			if (value instanceof Integer) {
				// Rows and columns are mutually exclusive. A positive row count while columns
				// exist resets the property to 0 instead of adding rows. A value of 0 passes
				// through and removes every nested row.
				if (m_numcolumns > 0 && ((Integer)value).intValue() > 0) {
					// A Box can contain rows or columns, but not both at the same time.
					m_props.setValue("numrows", new Integer(0)); //$NON-NLS-1$
				} else {
					setRows(((Integer)value).intValue(), 52);
				}
			}
		} else if (prop.getName().equalsIgnoreCase("numcolumns")) { //$NON-NLS-1$
			if (value instanceof String) {
				value = new Integer(Integer.parseInt((String)value));
			}
			if (value instanceof Integer) {
				if (m_numrows > 0 && ((Integer)value).intValue() > 0) {
					// see comment in "numrows" case
					m_props.setValue("numcolumns", new Integer(0)); //$NON-NLS-1$
				} else {
					setRows(((Integer)value).intValue(), 50);
				}
			}
		} else if (prop.getName().equalsIgnoreCase("valign")) { //$NON-NLS-1$
			m_valign = value.toString();
		}
	}

	/**
	 * Returns the id of the first child that is a MapletBoxRow, which includes columns since
	 * MapletBoxColumn is a subclass. Returns 0 when there is none.
	 */
	public int getRowStyle() {
		Iterator it = m_children.iterator();
		while (it.hasNext()) {
			MapletElement elem = (MapletElement)it.next();
			if (elem instanceof MapletBoxRow) {
				return elem.getId();
			}
		}
		return 0;
	}

	/**
	 * 52 gives a row and 50 a column. Any other type returns null.
	 */
	public MapletBoxRow createRowOfType(int rowType) {
		if (rowType == 52) {
			return new MapletBoxRow(this);
		} else if (rowType == 50) {
			return new MapletBoxColumn(this);
		}
		return null;
	}

	/**
	 * Insert the child at the given position.
	 */
	public void addChildAt(MapletElement child, int position) {
		// Vector.insertElementAt throws if position is greater than the current size.
		m_children.insertElementAt(child, position);
		// MapletBoxColumn must be tested before MapletBoxRow because it is a subclass. Reversing
		// the order would count columns as rows.
		if (child instanceof MapletBoxColumn) {
			m_numcolumns++;
			setPropValue("numcolumns", new Integer(m_numcolumns)); //$NON-NLS-1$
		} else if (child instanceof MapletBoxRow) {
			m_numrows++;
			setPropValue("numrows", new Integer(m_numrows)); //$NON-NLS-1$
		} else if (child instanceof MapletHorizontalGlue) {
			setPropValue("halign", "none"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (child instanceof MapletVerticalGlue) {
			setPropValue("valign", "none"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Recount the rows and columns among the children and update the properties.
	 */
	public void resetNumberOfRows() {
		// This counts by id rather than by class. Children with ids other than 50 or 52 are not
		// counted.
		m_numrows = 0;
		m_numcolumns = 0;
		for (Iterator it = m_children.iterator(); it.hasNext(); ) {
			MapletElement element = (MapletElement)it.next();
			if (element.getId() == 50) {
				++m_numcolumns;
			} else if (element.getId() == 52) {
				++m_numrows;
			}
		}
		setPropValue("numrows", new Integer(m_numrows)); //$NON-NLS-1$
		setPropValue("numcolumns", new Integer(m_numcolumns)); //$NON-NLS-1$
	}

	/**
	 * Set the number of rows (or columns)
	 * if it is a BoxRow, add/remove BoxRows
	 * if it's a BoxColumn, add/remove BoxColumns
	 */
	public void setRows(int c, int subType) {
		// Each addRow raises the count by one through addChild, and each removeRow lowers it, so
		// both loops end. Removal always takes the last child and casts it, so the trailing
		// children must be of the requested kind.
		if (subType == 50 && c != m_numcolumns) {
			while (m_numcolumns < c) {
				addRow(new MapletBoxColumn(this));
			}
			while (c < m_numcolumns) {
				removeRow((MapletBoxColumn)m_children.elementAt(m_children.size() - 1), true);
			}
		} else if (subType == 52 && c != m_numrows) {
			while (m_numrows < c) {
				addRow(new MapletBoxRow(this));
			}
			while (c < m_numrows) {
				removeRow((MapletBoxRow)m_children.elementAt(m_children.size() - 1), true);
			}
		}
		// After any count change the whole enclosing box layout is laid out again. Nothing happens
		// when there is no enclosing layout.
		MapletBoxLayout boxLayout = getParentLayout();
		if (boxLayout != null) {
			boxLayout.performLayout();
		}
	}

	/** Find first parent BoxLayout */
	public MapletBoxLayout getParentLayout() {
		// walk up the parents until a box layout is found
		MapletElement parent = m_parentElement;
		// Returns null when no ancestor is a MapletBoxLayout.
		while (parent != null && !(parent instanceof MapletBoxLayout)) {
			parent = parent.getParentElement();
		}

		return (MapletBoxLayout)parent;
	}

	/**
	 * Add a row to the layout
	 */
	public void addRow(MapletLayoutRow row) {
		addChild(row);
		// The row is added as a child first, which updates the counts, and is then registered with
		// the builder.
		MapletBuilder.getInstance().addMapletElement(row);
	}

	/**
	 * Remove a row (or column) from the layout; if requested, remove it from the maplet, too.
	 */
	public void removeRow(MapletLayoutRow row, boolean addUndo) {
		// Counts change only if the row really was a child. Any child that is not a column is
		// counted as a row.
		if (m_children.removeElement(row)) {
			if (addUndo) {
				MapletBuilder.getInstance().removeElement(row, false);
			}
			if (row instanceof MapletBoxColumn) {
				m_numcolumns--;
				setPropValue("numcolumns", new Integer(m_numcolumns)); //$NON-NLS-1$
			} else {
				m_numrows--;
				setPropValue("numrows", new Integer(m_numrows)); //$NON-NLS-1$
			}
		}
	}

	public boolean isVisual() {
		return true;
	}

	public int getElementClass() {
		return 2;
	}

	public Vector getChildren() {
		return m_children;
	}

	public MapletElement getParentElement() {
		return m_parentElement;
	}

	public void addChild(MapletElement child) {
		m_children.add(child);
		// The column test comes first for the same subclass reason as in addChildAt.
		if (child instanceof MapletBoxColumn) {
			m_numcolumns++;
			setPropValue("numcolumns", new Integer(m_numcolumns)); //$NON-NLS-1$
		} else if (child instanceof MapletBoxRow) {
			m_numrows++;
			setPropValue("numrows", new Integer(m_numrows)); //$NON-NLS-1$
		} else if (child instanceof MapletHorizontalGlue) {
			setPropValue("halign", "none"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (child instanceof MapletVerticalGlue) {
			setPropValue("valign", "none"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Add the child to this row at point pt, given in the
	 * coordinates of the builder's content pane.
	 *
	 * Returns the newly-created adapter cell, if one is created (may be null)
	 */
	public MapletLayoutCell addChildAtPoint(MapletElement childToAdd, Point pt, boolean addAdapterCell) {
		// make sure that if a glue is dropped on the row,
		// the halign or valign prop is set properly
		if (childToAdd instanceof MapletHorizontalGlue) {
			setPropValue("halign", "none"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (childToAdd instanceof MapletVerticalGlue) {
			setPropValue("valign", "none"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// we need to convert point in builder to point in this row
		pt = SwingUtilities.convertPoint(MapletBuilder.getInstance().getContentPane(), pt, this);
		int cellPosition = getCellPositionAtPoint(pt); // which cell is the point over
		int insType;

		// A position equal to the child count with type 1 inserts at the end, which appends.
		if (cellPosition >= m_children.size()) {
			// past the last element: insert at the end
			insType = 1;
		} else {
			// the visual cell
			Rectangle visualCell = calculateVisualCell(pt);
			Rectangle cell = ((Component)m_children.elementAt(cellPosition)).getBounds();
			insType = calculateInsertionType(visualCell, cell, pt);
		}

		// print insertion type to stderr in debug mode
		MapletLayout.debugPrintInsertionType(insType);
		return addChildWithType(childToAdd, cellPosition, insType, addAdapterCell);
	}

	/**
	 * Calculate insertion type based on point: left (1), right (2), top (3),
	 * bottom (4), or into the cell before (5) or after (6) its current content.
	 */
	protected int calculateInsertionType(Rectangle visualCell, Rectangle cell, Point pt) {
		int ret;

		// Outcode bits are OUT_LEFT 1, OUT_TOP 2, OUT_RIGHT 4 and OUT_BOTTOM 8. Exactly 1 or 4
		// means purely left or right. Corners such as 3 fall through to the top and bottom tests,
		// and a point inside the cell (0) reaches the last branch.
		int loc = cell.outcode(pt);
		if (loc == 1) {
			// WEST
			ret = 1;
		} else if (loc == 4) {
			// EAST
			ret = 2;
		} else if ((loc & Rectangle.OUT_TOP) != 0) {
			// above the cell: near the top of the visual cell means a new row above
			if (pt.y <= visualCell.y + 7) {
				ret = 3;
			} else {
				ret = 5;
			}
		} else {
			// near the bottom of the visual cell means a new row below
			if (pt.y >= visualCell.y + visualCell.height - 7) {
				ret = 4;
			} else {
				ret = 6;
			}
		}

		return ret;
	}

	/**
	 * Add the child to this row as a new child in a LayoutCell with type
	 */
	protected MapletLayoutCell addChildWithType(MapletElement child, int pos, int insType, boolean addAdapterCell) {
		MapletLayoutCell ret = null;

		// Cases 1 and 2 insert into m_children directly, bypassing addChild. The row and column
		// counts and the align properties are left unchanged there.
		switch (insType) {
			case 1:
			case 2:
				// child goes in its own new cell before/after pos

				if (insType == 2) {
					pos++;
				}
				if (addAdapterCell) {
					ret = createWrapperLayoutCell(child);
					m_children.insertElementAt(ret, pos);
				} else {
					// just insert child directly
					m_children.insertElementAt(child, pos);
				}
				break;

			case 3:
			case 4: {
				// find the parent layout
				MapletElement nextParent = m_parentElement;
				while (nextParent != null && !(nextParent instanceof MapletBoxLayout)) {
					nextParent = nextParent.getParentElement();
				}
				// Without an ancestor box layout nothing is added and null is returned.
				if (nextParent == null) {
					return null;
				}
				// create/add new row and cell
				MapletLayoutRow newRow = ((MapletBoxLayout)nextParent).createRowOfType(getId());
				if (insType == 4) {
					((MapletBoxLayout)nextParent).addRowAfter(this, newRow);
				} else {
					((MapletBoxLayout)nextParent).addRowBefore(this, newRow);
				}

				if (addAdapterCell) {
					ret = newRow.createWrapperLayoutCell(child);
					newRow.addChild(ret);
				} else {
					// add child directly
					newRow.addChild(child);
				}
				break;
			}

			case 5:
			case 6: {
				// take the existing content out of the cell and put it,
				// together with the child, in a new nested layout.

				MapletLayoutCell cellAtPos = (MapletLayoutCell)m_children.elementAt(pos);
				MapletElement existingSubElem = null;
				if (cellAtPos.getChildren().size() > 0) {
					existingSubElem = (MapletElement)cellAtPos.getChildren().elementAt(0);
					cellAtPos.getChildren().removeElement(existingSubElem);
				}

				MapletBoxLayout newLayout = new MapletBoxLayout(cellAtPos);
				MapletBuilder.getInstance().addMapletElement(newLayout);

				cellAtPos.addChild(newLayout);
				cellAtPos.setPropValue("value", newLayout.getName()); //$NON-NLS-1$

				// the nested layout is oriented across this one
				newLayout.setRows(1, (getId() == 50) ? 52 : 50);
				MapletBoxRow newRow = (MapletBoxRow)newLayout.getFirstRow();

				if (insType == 5) {
					// first the new child, then the existing child after
					newRow.addChild(newRow.createWrapperLayoutCell(child));
					if (existingSubElem != null) {
						newRow.addChild(newRow.createWrapperLayoutCell(existingSubElem));
					}
				} else {
					// put existing child before the new child
					if (existingSubElem != null) {
						newRow.addChild(newRow.createWrapperLayoutCell(existingSubElem));
					}
					newRow.addChild(newRow.createWrapperLayoutCell(child));
				}

				// The existing cell is returned, not a new one.
				if (addAdapterCell) {
					ret = cellAtPos;
				}
				break;
			}
		}

		return ret;
	}

	/**
	 * Return the cell position at point.
	 */
	public int getCellPositionAtPoint(Point pt) {
		// dims[0] holds column widths, and the running sum finds the column containing x. With
		// widths 30, 40 and 50 and x = 65, the sums are 30 and then 70, giving 1. The result is
		// clamped to the child count, so x <= 0 gives 0 and a point past all columns gives the
		// size.
		int[][] dims = m_layout.getLayoutDimensions();

		if (pt.x <= 0) {
			return 0;
		}

		int sum = 0;
		for (int i = 0; i < dims[0].length; i++) {
			sum += dims[0][i];
			if (sum > pt.x) {
				int retPos = i;

				return (retPos < this.m_children.size()) ? retPos : this.m_children.size();
			}
		}

		return this.m_children.size();
	}

	/**
	 * Given a point inside this row, return a rectangle
	 * that represents the visual representation of the cell.
	 *
	 * All coordinates will be relative to this row.
	 *
	 */
	protected Rectangle calculateVisualCell(Point pt) {
		Rectangle ret = null;
		// The layout must have at least one column, or dims[0][0] throws. calculateParentSelRegion
		// avoids this for empty rows.
		int[][] dims = m_layout.getLayoutDimensions();

		int x = 0;
		int firstHeight = dims[0][0];
		int y = 0;
		int height = getSize().height;

		// firstHeight is passed as the Rectangle width. Columns beyond the child count are merged
		// into the last cell. With widths 30, 40 and 50, two children and x = 65, the result is x
		// 30 and width 40 + 50 = 90, always spanning the full row height.
		int i = 1, sum = dims[0][0];
		while (sum < pt.x && i < dims[0].length) {
			sum += dims[0][i];
			if (i < m_children.size()) {
				x += dims[0][i - 1];
				firstHeight = dims[0][i];
			} else {
				firstHeight += dims[0][i];
			}
			i++;
		}

		if (i >= m_children.size()) {
			// the last cell takes up the remaining columns
			while (i < dims[0].length) {
				firstHeight += dims[0][i];
				i++;
			}
		}

		ret = new Rectangle(x, y, firstHeight, height);

		return ret;
	}

	/**
	 * Calculate the selection region for this child as a rectangle.
	 *
	 * The returned rectangle will be relative to parent's coordinate system
	 */
	public Rectangle calculateParentSelRegion(Point pt, MapletLayout parent) {
		// An empty row has no layout columns, so the whole row bounds are used instead.
		if (m_children.size() == 0) {
			// use the bounds of the whole row
			return SwingUtilities.convertRectangle(getParent(), getBounds(), parent);
		} else {
			// convert p to be cell of this box row
			pt = SwingUtilities.convertPoint(parent, pt, this);
			Rectangle ret = calculateVisualCell(pt);
			ret = SwingUtilities.convertRectangle(this, ret, parent);

			return ret;
		}
	}

	public void setParentElement(MapletElement parent) {
		m_parentElement = parent;
	}

	public int getId() {
		return 52;
	}

	public MapletLayoutCell createLayoutCell() {
		return new MapletBoxCell(this);
	}

	/**
	 * Set selected to true if this element is selected (raised
	 * etched border), false otherwise (lowered etched border)
	 */
	public void setSelected(boolean isSel) {
		if (isSel) {
			setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		} else {
			setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		}

		// The border change alters the insets, so the layout is invalidated.
		this.invalidate();
	}

	/**
	 * Perform the layout for the cells that are children of this row
	 *
	 * Removes all of the components, sets the constraints of the Box Cells,
	 * rows and horizontal glue and adds them back.
	 *
	 * Recursively calls children of box row children.
	 */
	public void performLayout(String defHAlign, String defVAlign, int defSpacing) {
		if (m_children.size() > 0) {
			// This row's own alignment overrides the inherited defaults for itself and all its
			// descendants.
			if (m_halign != null && m_halign.length() > 0) {
				defHAlign = m_halign;
			}

			if (m_valign != null && m_valign.length() > 0) {
				defVAlign = m_valign;
			}

			removeAll();
			// One constraints object is reused for every child. fill is set on each pass so no
			// value carries over.
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.ipadx = 5;
			gbc.ipady = 5;
			gbc.insets = new Insets(defSpacing, defSpacing, defSpacing, defSpacing);

			for (int i = 0; i < m_children.size(); i++) {
				if (m_children.elementAt(i) instanceof MapletBoxCell) {

					MapletBoxCell cell = (MapletBoxCell)m_children.elementAt(i);
					if (cell.getChildren().size() > 0) {
						// Cells with content keep their preferred size, while empty cells, nested
						// rows and horizontal glue stretch. Only these three kinds are added back.
						gbc.fill = GridBagConstraints.NONE;
					} else {
						gbc.fill = GridBagConstraints.BOTH;
					}
					m_layout.setConstraints((Component)m_children.elementAt(i), gbc);
					add((Component)m_children.elementAt(i));
				} else if (m_children.elementAt(i) instanceof MapletBoxRow) {

					gbc.fill = GridBagConstraints.BOTH;
					m_layout.setConstraints((Component)m_children.elementAt(i), gbc);
					add((Component)m_children.elementAt(i));
				} else if (m_children.elementAt(i) instanceof MapletHorizontalGlue) {

					gbc.fill = GridBagConstraints.BOTH;
					m_layout.setConstraints((Component)m_children.elementAt(i), gbc);
					add((Component)m_children.elementAt(i));
				}
			}
			// This must run before recursing, because nested performLayout calls read the sizes it
			// sets.
			doLayout(); // so that layout dimensions are set

			for (int i = 0; i < m_children.size(); i++) {
				if (m_children.elementAt(i) instanceof MapletBoxCell) {
					MapletBoxCell cell = (MapletBoxCell)m_children.elementAt(i);
					cell.performLayout(defHAlign, defVAlign);
				} else if (m_children.elementAt(i) instanceof MapletBoxRow) {
					MapletBoxRow row = (MapletBoxRow)m_children.elementAt(i);
					row.performLayout(defHAlign, defVAlign, defSpacing);
				}
			}
		} else {
			removeAll();
		}


		doLayout();
		this.invalidate();
		repaint();
	}
}
