package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.layouts.MapletLayout;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutCell;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutRow;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;

/**
 * A row of a MapletGridLayout. The parent must be a MapletGridLayout, because drop handling casts
 * m_parentElement to it.
 */
public class MapletGridRow extends MapletLayoutRow
{
	protected PropertyList		m_props;
	protected String			m_name = "";
	protected static final String PREFIX = "GridRow";
	protected GridLayout m_layout = null;
	
	protected String m_halign = null;
	protected String m_valign = null;

	
	public MapletGridRow(String n, MapletElement parent)
	{
		super();
		setSelected(false);
		m_name = n;
		m_props = new PropertyList(this);
		m_layout = new GridLayout();
		setLayout(m_layout);
		m_parentElement = parent;
		
		// An empty or unset halign or valign here defers to the alignment passed down by the
		// parent in performLayout.
		m_props.addProp(new EnumProperty("halign", true, false, false, false, "left,right,center"));
		m_props.addProp(new EnumProperty("valign", true, false, false, false, "top,bottom,center"));
		// "reference" mirrors the element name. It is not saved, and changing it renames the
		// element through propertyChanged.
		Property p = new Property("reference", true, false, false, false);
		p.setPersistent(false);
		m_props.addProp(p, n);
	}
	
	public MapletGridRow(MapletElement p)
	{
		this(ElementUtilities.getNewNameForElement(MapletGridRow.class, PREFIX), p);
	}

	/**
	 * Get the name of this element.
	 */
	public String getName()
	{
		return m_name;
	}

	public PropertyList getProperties()
	{
		return m_props;
	}
	
	public boolean setPropValue(Property p, Object val)
	{
		return m_props.setValue(p, val);
	}

	public boolean setPropValue(String s, Object val)
	{
		return m_props.setValue(s, val);
	}

	/**
	 * Property names match case-insensitively. val must be non-null, since each branch calls
	 * toString on it.
	 */
	public void propertyChanged(Property p, Object val, boolean userSpecified)
	{
		if (p.getName().equalsIgnoreCase("halign"))
		{
			m_halign = val.toString();
		}
		else if (p.getName().equalsIgnoreCase("valign"))
		{
			m_valign = val.toString();
		}
		else if (p.getName().equalsIgnoreCase("reference"))
		{
			String old_k = m_name;
			m_name = val.toString();
			// The builder is told both names so it can re-key the element.
			MapletBuilder.getInstance().elementNameChanged(old_k, m_name);
		}
		
	}

	public boolean isVisual()
	{
		return true;
	}

	public int getElementClass()
	{
		return 2;
	}

	public Vector getChildren()
	{
		return m_children;
	}

	public MapletElement getParentElement()
	{
		return m_parentElement;
	}

	public void addChild(MapletElement child)
	{
		m_children.add(child);
	}

	public MapletLayoutCell addChildAtPoint(MapletElement child, Point p, boolean wrap)
	{
		// The point arrives in content pane coordinates; calcVisualCell and getCellPositionAtPoint
		// work in the parent layout's coordinates.
		Point p2 = SwingUtilities.convertPoint(MapletBuilder.getInstance().getContentPane(), p, (MapletGridLayout)m_parentElement);
		Rectangle rect = new Rectangle();
		
		// Get the bounds of the current row
		((MapletGridLayout)m_parentElement).calcVisualCell(p2, rect);
		Component c = null;
		
		// get the index of the containing cell
		int index = ((MapletGridLayout)m_parentElement).getCellPositionAtPoint(p2, this);
		// A null component means the point lies past the last cell.
		if (index >= m_children.size())
		{
			c = null;
		}
		else
		{
			c = (Component)m_children.elementAt(index);
		}
		
		int insertType;
		if (c == null)
		{
			// Past the last cell, so insert at the end of the row.
			insertType = 1;
		}
		else
		{ 
			insertType = calculateInsertionType(rect, c.getBounds(), p2);
		}

		// Report what we figured out.
		MapletLayout.debugPrintInsertionType(insertType);
		
		return addChildWithType(child, index, insertType, wrap);
	}

	/**
	 * Given an insertion type, perform the addition. The index is the
	 * position of the cell the point was over; types that insert next to
	 * that cell use it to decide where to put the new content.
	 * @param child element to add
	 * @param index index of the cell the point was over
	 * @param insertType kind of insertion to perform
	 * @param wrap whether to wrap the child in a layout cell
	 * @return the cell created for the child, or null
	 */
	protected MapletLayoutCell addChildWithType(MapletElement child, int index, int insertType, boolean wrap)
	{
		// This is the cell we optionally return; it is only set when wrapping.
		MapletLayoutCell newCell = null;
		
		switch (insertType)
		{
			case 1: // left of the cell
				// intentional fall-through
			case 2: // right of the cell
				if (insertType == 2)
				{
					// Note: the index we're given is of the element which
					// we were over, so we need to shift it to the right by one
					// to get the correct insert position 
					++index;
				}

				// With wrap the new cell, not the child, goes into the row and is returned.
				if (wrap)
				{
					newCell = createWrapperLayoutCell(child);
					m_children.insertElementAt(newCell, index);
				}
				else
				{
					m_children.insertElementAt(child, index);
				}
				break;
			case 3: // above the row
				// intentional fall-through
			case 4: // below the row
				// Create a new row above or below this one
				MapletLayoutRow row = ((MapletGridLayout)m_parentElement).createLayoutRow();
				if (insertType == 4)
				{
					((MapletLayout)m_parentElement).addRowAfter(this, row);
				}
				else
				{
					((MapletLayout)m_parentElement).addRowBefore(this, row);
				}
				if (wrap)
				{
					newCell = createWrapperLayoutCell(child);
					row.addChild(newCell);
				}
				else
				{
					row.addChild(child);
				}
				break;
			case 5: // left side inside the cell
				// intentional fall-through
			case 6: // right side inside the cell
				// Here we put a box layout into the current cell and add
				// the relevant components to it.
				// We place the dragged maplet into the desired location,
				// and if there is any original content, we place that next to it.
				
				// Take the original content out of the cell
				MapletLayoutCell oldCell = (MapletLayoutCell)m_children.elementAt(index);
				// Types 5 and 6 need the child at index to be a MapletLayoutCell. Only its first
				// child is moved into the box layout.
				MapletElement oldElement = null;
				if (oldCell.getChildren().size() > 0)
				{
					oldElement = (MapletElement)oldCell.getChildren().elementAt(0);
					oldCell.getChildren().removeElement(oldElement);
				}
				MapletBoxLayout newLayout = new MapletBoxLayout(oldCell);
				MapletBuilder.getInstance().addMapletElement(newLayout);
				oldCell.addChild(newLayout);
				// The cell's "value" now names the box layout in place of the old content.
				oldCell.setPropValue("value", newLayout.getName());

				// Modify the new element
				newLayout.setRows(1, 50);
				// setRows creates one row, so getFirstRow returns the single column both pieces go
				// into.
				MapletBoxColumn col = (MapletBoxColumn)newLayout.getFirstRow();
				
				if (insertType == 5)
				{
					col.addChild(col.createWrapperLayoutCell(child));
					if (oldElement != null)
					{
						col.addChild(col.createWrapperLayoutCell(oldElement));
					}
				}
				else
				{
					if (oldElement != null)
					{
						col.addChild(col.createWrapperLayoutCell(oldElement));
					}
					col.addChild(col.createWrapperLayoutCell(child));
				}
				// Both pieces are already wrapped inside the column, so with wrap the existing
				// cell is returned, and without it null.
				if (wrap)
				{
					newCell = oldCell;
				}
				else
				{
					newCell = null;
				}
				break;
			default:
				break;
		}
		
		return newCell;
	}
	
	/**
	 * Given the rectangle of the row, and cell, along with the point
	 * of interest, determine what kind of insertion would be desired.
	 * @param rowRect Rectangle of the row
	 * @param cellRect Rectangle of the cell
	 * @param p Point in "question"
	 * @return the insertion type
	 */
	protected int calculateInsertionType(Rectangle rowRect, Rectangle cellRect, Point p)
	{
		// outcode must equal OUT_LEFT or OUT_RIGHT exactly. A point that is also above or below
		// the cell falls through to the vertical tests.
		int outcode = cellRect.outcode(p);
		
		if (outcode == Rectangle.OUT_LEFT)
		{
			return 1;
		}
		if (outcode == Rectangle.OUT_RIGHT)
		{
			return 2;
		}
		if ((outcode & Rectangle.OUT_TOP) != 0)
		{
			// On the upper edge of the row, so we insert above it.
			if (p.y <= rowRect.y + 7)
			{
				return 3;
			}
			return 5;
		}
		// On the lower edge of the row, so we insert below it.
		if (p.y >= rowRect.y + rowRect.height - 7)
		{
			return 4;
		}
		return 6;
	}

	/**
	 * Set the parent element for this element.
	 */
	public void setParentElement(MapletElement parent)
	{
		m_parentElement = parent;
	}

	/**
	 * Get the unique ID for this element
	 */
	public int getId()
	{
		return 55;
	}
	
	/**
	 * Factory method for creating appropriate cell
	 * @return a new grid cell
	 */
	protected MapletLayoutCell createLayoutCell()
	{
		return new MapletGridCell(this);
	}
	
	/**
	 * Set the display as selected
	 */
	public void setSelected(boolean selected)
	{
		if (selected)
		{
			setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		}
		else
		{
			setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		}
		// A border change alters the insets, so the row is marked for a new layout.
		invalidate();
	}

	public void performLayout(GridBagConstraints gbc, GridBagLayout layout, MapletGridLayout parent, String pHalign, String pValign)
	{
		
		// Cells place themselves into the parent. An empty row adds itself, filling the rest of
		// the grid line, so it stays visible as a drop target.
		int numChildren = m_children.size();
		if (numChildren > 0)
		{
			
			String halign = pHalign;
			String valign = pValign;
			if (m_halign != null && m_halign.length() > 0)
			{
				halign = m_halign;
			}
			if (m_valign != null && m_valign.length() > 0)
			{
				valign = m_valign;
			}
			
			for (int i = 0; i < numChildren; i++)
			{
				// a row always has a height of 1
				gbc.gridheight = 1;
				
				// the last cell in the row always fill width remaining
				if (i == numChildren - 1)
				{
					gbc.gridwidth = GridBagConstraints.REMAINDER;
				}
				else
				{
					gbc.gridwidth = 1;
				}
				
				// Children that are not MapletGridCell get no constraints and are not added to the
				// parent.
				if (m_children.elementAt(i) instanceof MapletGridCell)
				{
					MapletGridCell cell = (MapletGridCell)m_children.elementAt(i);
					// if the cell doesn't have any children, then give it a big fill
					gbc.fill = (cell.getChildren().size() > 0) ? GridBagConstraints.NONE : GridBagConstraints.BOTH;
					cell.performLayout(gbc, layout, parent, halign, valign);
				}
			}
		}
		else
		{
			// These constraint changes stay on the shared gbc for whatever is laid out next.
			gbc.fill = GridBagConstraints.BOTH;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			layout.setConstraints(this, gbc);
			parent.add(this);
		}
		
	}

	public void removeRow(MapletLayoutRow row, boolean useShiftedLocation) {
	}
}
