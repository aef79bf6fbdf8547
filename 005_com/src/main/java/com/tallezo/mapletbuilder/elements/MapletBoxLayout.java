/*
 * Holds box rows or box columns as children, keeps a count of each, maps its editable properties
 * onto Swing component state and lays the children out in a grid-bag layout. Property edits arrive
 * in propertyChanged, which updates fields and then calls performLayout, updateBorder or setRows.
 * setRows grows or shrinks the child list through addRow and removeRow, and these keep m_numrows
 * and m_numcolumns in step with the children. performLayout places each row child and then asks it
 * to lay out its own content, passing down alignment and inset. propertyChanged refuses to make
 * both counts non-zero.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.layouts.BoxRowsContainer;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayout;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutCell;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutRow;
import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class MapletBoxLayout extends MapletLayout implements BoxRowsContainer {
	protected static final String PREFIX = "BoxLayout";
	
	protected int m_orientation = 0; // 0 = horizontal, 1 = vertical
	/**
	 * Inset in pixels, applied on all four sides of each child and passed down to the children's
	 * own layouts.
	 */
	protected int m_insets;
	/**
	 * Alignment defaults passed to the children; null until set through propertyChanged.
	 */
	protected String m_halign = null;
	protected String m_valign = null;
	/**
	 * Counts of row and column children, kept in step by addChild, addChildAt, removeRow and
	 * resetNumberOfRows.
	 */
	protected int m_numrows = 0;
	protected int m_numcolumns = 0;
	protected Color m_background = new Color(214, 211, 206); // default background color

	/**
	 * Constructor.
	 * @param n name of the element
	 * @param p parent element
	 */
	public MapletBoxLayout(String n, MapletElement p)
	{
		super();
		
		setLayout(m_layout);
		
		m_name = n;
		m_parentElement = p;
		
		m_props.addProp(new ColorProperty("background",true,false,false,false),
							ColorProperty.colorToValue(m_background));
		m_props.addProp(new EnumProperty("border",true,false,false,false,"true,false"), "false");
		m_props.addProp(new Property("caption",true,false,false,false));
		m_props.addProp(new TypedProperty("font",true,false,false,false,100));
		m_props.addProp(new EnumProperty("halign",true,false,false,false,"left,right,center,none"), "center");
		m_props.addProp(new RangeProperty("inset",true,false,false,false,0), new Integer(5));
		RangeProperty numrows = new RangeProperty("numrows", 0);
		numrows.setPersistent(false);
		m_props.addProp(numrows, new Integer(m_numrows));
		RangeProperty numcols = new RangeProperty("numcolumns", 0);
		numcols.setPersistent(false);
		m_props.addProp(numcols, new Integer(m_numcolumns));
		m_props.addProp(new Property("reference",true,false,false,false),m_name);
		m_props.addProp(new EnumProperty("valign",true,false,false,false,"top,bottom,center,none"), "center");
		m_props.addProp(new EnumProperty("vertical",true,false,false,false,"true,false"), "false");
		m_props.addProp(new EnumProperty("visible",true,false,false,false,"true,false"), "true");

		performLayout();
	}
	
	/**
	 * Constructor.
	 * @param p parent element
	 */
	public MapletBoxLayout(MapletElement p)
	{
		this(ElementUtilities.getNewNameForElement(MapletBoxLayout.class, PREFIX), p);
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletElement#getElementClass()
	 */
	public int getElementClass()
	{
		return 2;
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletElement#setPropValue(com.tallezo.mapletbuilder.props.Property, java.lang.Object)
	 */
	public boolean setPropValue(Property prop, Object o)
	{
		return m_props.setValue(prop, o);
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletElement#setPropValue(java.lang.String, java.lang.Object)
	 */
	public boolean setPropValue(String name, Object o)
	{
		return m_props.setValue(name, o);
	}

	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.props.PropertyClient#propertyChanged(com.tallezo.mapletbuilder.props.Property, java.lang.Object, boolean)
	 */
	public void propertyChanged(Property prop, Object o, boolean result)
	{
		// A null value becomes an empty string so the toString and equals calls below never see
		// null.
		if (o == null)
			o = "";
		
		if (prop.getName().equalsIgnoreCase("background")) {
			// The background accepts either a Color or its string form decoded by ColorProperty;
			// setBackground runs even when the value is unchanged.
			if (o instanceof Color && !o.equals(m_background))
				m_background = (Color)o;
			else if (o instanceof String && !(ColorProperty.valueToColor((String)o).equals(m_background)))
				m_background = ColorProperty.valueToColor((String)o);
			setBackground(m_background);
		} 
		else if (prop.getName().equalsIgnoreCase("border"))
			updateBorder();
		else if (prop.getName().equalsIgnoreCase("caption"))
			updateBorder();
		else if (prop.getName().equalsIgnoreCase("font")) {
			// The value names another element, and it is applied only when that element exists and
			// is a MapletFont; an empty name leaves the font as it is.
			if (o instanceof String) {
				if (((String)o).length() > 0) {
					MapletElement f = MapletBuilder.getInstance().getElementByName(o.toString());
					if (f != null && f instanceof MapletFont)
						setFont(((MapletFont)f).getFont());
				}
			}
		}
		else if (prop.getName().equalsIgnoreCase("inset")) {
			if (o instanceof java.lang.String)
				o = new Integer(Integer.parseInt((String)o));
			if (o instanceof java.lang.Integer) {
				m_insets = ((Integer)o).intValue();
				performLayout();
			}
		}
		else if (prop.getName().equalsIgnoreCase("reference")) {
			String oldName = m_name;
			m_name = o.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
		}
		else if (prop.getName().equalsIgnoreCase("halign")) {
			m_halign = o.toString();
			performLayout();
		}
		else if (prop.getName().equalsIgnoreCase("numrows")) {
			// An unparsable string is ignored. Rows may be set only while there are no columns: a
			// positive request with columns present puts the property back to 0 instead, and
			// otherwise a changed count goes to setRows with type 52.
			if (o instanceof String) {
				try {
					o = new Integer(Integer.parseInt((String)o));
				} catch (NumberFormatException e) { return; }
			}
			if (o instanceof Integer) {
				if (m_numcolumns > 0 && ((Integer)o).intValue() > 0)
					m_props.setValue("numrows", new Integer(0)); // force constraint
				else if (m_numrows != ((Integer)o).intValue()) {
					setRows(((Integer)o).intValue(), 52);
				} // unchanged
			}
		}
		else if (prop.getName().equalsIgnoreCase("numcolumns")) {
			// Mirrors the numrows branch: columns may be set only while there are no rows, and a
			// change goes to setRows with type 50.
			if (o instanceof String) {
				try {
					o = new Integer(Integer.parseInt((String)o));
				} catch (NumberFormatException e) { return; }
			}
			if (o instanceof Integer) {
				if (m_numrows > 0 && ((Integer)o).intValue() > 0)
					m_props.setValue("numcolumns", new Integer(0)); // force constraint
				else if (m_numcolumns != ((Integer)o).intValue())
					setRows(((Integer)o).intValue(), 50);
			} // unchanged
		}
		else if (prop.getName().equalsIgnoreCase("valign")) {
			m_valign = o.toString();
			performLayout();
		}
		else if (prop.getName().equalsIgnoreCase("vertical")) {
			// Any value other than "true" means horizontal; only a real change of orientation
			// triggers a relayout and the builder-wide invalidate and viewport reset.
			int orientation = m_orientation;

			if (o.equals("true"))
				m_orientation = 1;
			else
				m_orientation = 0;
				
			if (m_orientation != orientation) {
				performLayout();
				MapletBuilder.getInstance().invalidate(); // force all containers to get a chance to repaint
				MapletBuilder.getInstance().resetDesignViewport(); // ensure all containers get painted
			}
		}
		else if (prop.getName().equalsIgnoreCase("visible"))
			setVisible(o.equals("true"));
	}

	/**
	 * Internal method to ensure border property is reflected correctly.
	 */
	protected void updateBorder()
	{
		// A border is drawn only when the border property is the string "true". A non-empty
		// caption turns the lowered etched border into a left-justified titled one, and every
		// other case gets an empty border.
		Object bd = getProperties().getPropertyValue("border");
		Object bc = getProperties().getPropertyValue("caption");

		if ("true".equals(bd)) {
			if (bc == null || bc.toString().length() <= 0)
				setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			else {
				TitledBorder tb = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), bc.toString());
				tb.setTitleJustification(TitledBorder.LEFT);
				setBorder(tb);
			}
		} else
			setBorder(BorderFactory.createEmptyBorder());
	}

	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletElement#isVisual()
	 */
	public boolean isVisual()
	{
		return true;
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletElement#addChild(com.tallezo.mapletbuilder.elements.MapletElement)
	 */
	public void addChild(MapletElement c)
	{
		// The column test must come first because a MapletBoxColumn is also a MapletBoxRow;
		// children of any other type are not added. Each add raises the matching count and writes
		// it back to its property.
		if (c instanceof MapletBoxColumn) {
			m_children.add(c);
			m_numcolumns++;
			setPropValue("numcolumns", new Integer(m_numcolumns));
		}
		else if (c instanceof MapletBoxRow) {
			m_children.add(c);
			m_numrows++;
			setPropValue("numrows", new Integer(m_numrows));
		}
	}

	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletElement#setParentElement(com.tallezo.mapletbuilder.elements.MapletElement)
	 */
	public void setParentElement(MapletElement p)
	{
		m_parentElement = p;
	}

	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletElement#getId()
	 */
	public int getId()
	{
		return 51;
	}

	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.layouts.MapletLayout#createLayoutRow()
	 */
	public MapletLayoutRow createLayoutRow()
	{
		// A new row matches the kind of the first child: a plain row when the first child is a row
		// but not a column, and a column when the first child is a column or there are no
		// children.
		if (m_children.size() > 0 && m_children.elementAt(0) instanceof MapletBoxRow
				&& !(m_children.elementAt(0) instanceof MapletBoxColumn))
			return new MapletBoxRow(this);
		else
			return new MapletBoxColumn(this);
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.layouts.MapletLayout#createRowOfType(int)
	 */
	public MapletBoxRow createRowOfType(int type)
	{
		if (type == 52)
			return new MapletBoxRow(this);
		else if (type == 50)
			return new MapletBoxColumn(this);
		return null;
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.layouts.MapletLayout#addRow(com.tallezo.mapletbuilder.elements.layouts.MapletLayoutRow)
	 */
	public void addRow(MapletLayoutRow row)
	{
		addChild(row);
		
		MapletBuilder.getInstance().addMapletElement(row);
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.layouts.MapletLayout#removeRow(com.tallezo.mapletbuilder.elements.layouts.MapletLayoutRow, boolean)
	 */
	public void removeRow(MapletLayoutRow row, boolean removeChildren) 
	{
		// Nothing happens when the row is not a child. With removeChildren set, the builder also
		// drops the row, and any removed child that is not a column lowers the row count.
		if (m_children.removeElement(row)) {
			if (removeChildren)
				MapletBuilder.getInstance().removeElement(row,false);
			if (row instanceof MapletBoxColumn) {
				m_numcolumns--;
				setPropValue("numcolumns", new Integer(m_numcolumns));
			} else {
				m_numrows--;
				setPropValue("numrows", new Integer(m_numrows));
			}
		}
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.layouts.MapletLayout#getFirstRow()
	 */
	public MapletLayoutRow getFirstRow()
	{
		if (m_children.size() > 0 && m_children.elementAt(0) instanceof MapletLayoutRow)
			return (MapletLayoutRow)m_children.elementAt(0);
		else
			return null;
	}

	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.layouts.MapletLayout#performLayout()
	 */
	public void performLayout()
	{
		// Rebuilds from scratch: the highlight is cleared and every component removed, then each
		// MapletBoxRow child (columns included) is added back in child order.
		clearSelRegion();

		removeAll();

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(m_insets, m_insets, m_insets, m_insets);
		gbc.ipadx = 5;
		gbc.ipady = 5;
		gbc.fill = GridBagConstraints.BOTH;
		// Ending each grid row stacks the children top to bottom; ending each grid column puts
		// them side by side.
		if (m_orientation == 1)
			gbc.gridwidth = GridBagConstraints.REMAINDER; // end row in vertical orientation
		else
			gbc.gridheight = GridBagConstraints.REMAINDER; // end column in horizontal orientation
		
		for (int c = 0; c < m_children.size(); c++) {
			if (m_children.elementAt(c) instanceof MapletBoxRow) {
				m_layout.setConstraints((java.awt.Component)m_children.elementAt(c),gbc);
				add((java.awt.Component)m_children.elementAt(c));
			}
		}
		
		// This container is laid out before its children so each child has its bounds when it lays
		// out its own content with this layout's alignment and inset.
		doLayout();
		
		for (int c = 0; c < m_children.size(); c++)
			if (m_children.elementAt(c) instanceof MapletBoxRow)
				((MapletBoxRow)m_children.elementAt(c)).performLayout(m_halign, m_valign, m_insets);

		doLayout();
		invalidate();
		repaint();
		MapletBuilder.getInstance().resetDesignViewport(); // ensure all containers get painted
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.layouts.MapletLayout#getRowAtPoint(java.awt.Point)
	 */
	public MapletLayoutRow getRowAtPoint(Point p)
	{
	    // When the deepest component under the point is a cell, the code climbs one level so that
	    // it yields the row holding that cell; anything that is not a row gives null.
	    Object o = SwingUtilities.getDeepestComponentAt(this, p.x, p.y);
		if (o instanceof MapletLayoutCell)
			o = ((MapletElement)o).getParentElement();
		if (o instanceof MapletLayoutRow)
			return (MapletLayoutRow)o;
		else
			return null;
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.layouts.BoxRowsContainer#resetNumberOfRows()
	 */
	public void resetNumberOfRows()
	{
		// Recounts from scratch by element id (50 for columns, 52 for rows), writes both counts
		// back, and makes the layout vertical exactly when at least one row exists.
		m_numrows = m_numcolumns = 0;
		for (MapletElement c:(Vector<MapletElement>)m_children) {
			if (c.getId() == 50)
				m_numcolumns++;
			else if (c.getId() == 52)
				m_numrows++;
		}
		setPropValue("numrows", new Integer(m_numrows));
		setPropValue("numcolumns", new Integer(m_numcolumns));
		if (m_numrows > 0)
			setPropValue("vertical", "true");
		else
			setPropValue("vertical", "false");
	}

	/**
	 * Internal method used to add or remove rows so that the number of rows
	 * of the indicated type is changed to the indicated number, then sets
	 * the orientation to match the type and lays out again.
	 *  
	 * @param n the requested number of rows
	 * @param type - either 50 (columns) or 52 (rows), indicates type of children layout uses.
	 */
	public void setRows(int n, int type)
	{
		// Adds children, or removes them from the end of the child list, until the count equals n.
		// Each addRow and removeRow call moves the count by one, which is what ends the loops, and
		// removal with true also drops the child from the builder.
		if (type == 50 && n != m_numcolumns) {			
			while (m_numcolumns < n)
				addRow(new MapletBoxColumn(this));
			while (n < m_numcolumns)
				removeRow((MapletBoxColumn)m_children.elementAt(m_children.size()-1),true);
			setPropValue("numcolumns", new Integer(m_numcolumns));
		}
		else if (type == 52 && n != m_numrows) {
			while (m_numrows < n)
				addRow(new MapletBoxRow(this));
			while (n < m_numrows)
				removeRow((MapletBoxRow)m_children.elementAt(m_children.size()-1), true);
			setPropValue("numrows", new Integer(m_numrows));
		}
		
		// Orientation follows the type: columns lie side by side and rows stack vertically.
		setPropValue("vertical", (type == 50 ? "false":"true"));

		// ensure existing layout is applied
		performLayout();
	}

	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.MapletElement#updateSelRegion(java.awt.Point)
	 */
	public void updateSelRegion(Point p)
	{
		// The previous highlight is cleared first. A new one is set and repainted only when the
		// point is over a box row, which computes the region relative to this container.
		clearSelRegion();

		MapletLayoutRow row = getRowAtPoint(p);
		if (row != null && row instanceof MapletBoxRow) {
			selRegion = ((MapletBoxRow)row).calculateParentSelRegion(p, this);
			repaint(selRegion);
			repaint();
		}
	}

	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.layouts.MapletLayout#getRowStyle()
	 */
	public int getRowStyle()
	{
		// Returns the id of the first box row or column child, so 50 when that child is a column,
		// or 0 when there is none.
		for (MapletElement c:(Vector<MapletElement>)m_children)
			if (c instanceof MapletBoxRow)
				return c.getId();

		return 0;
	}
	
	/* (non-JavaDoc)
	 * @see com.tallezo.mapletbuilder.elements.layouts.BoxRowsContainer#addChildAt(com.tallezo.mapletbuilder.elements.MapletElement, int)
	 */
	public void addChildAt(MapletElement c, int index)
	{
		// Same as addChild but inserts at index, which must lie between 0 and the child count;
		// other element types are ignored.
		if (c instanceof MapletBoxColumn) {
			m_children.insertElementAt(c, index);
			m_numcolumns++;
			setPropValue("numcolumns", new Integer(m_numcolumns));
		}
		else if (c instanceof MapletBoxRow) {
			m_children.insertElementAt(c, index);
			m_numrows++;
			setPropValue("numrows", new Integer(m_numrows));
		}
	}
			
}
