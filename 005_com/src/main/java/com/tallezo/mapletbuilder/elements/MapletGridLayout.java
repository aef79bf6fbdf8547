package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.layouts.MapletLayout;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutRow;
import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * A grid built from MapletGridRow children laid out with one GridBagLayout. m_numrows follows
 * m_children.size() after every add or remove, and the "numrows" property mirrors it.
 */
public class MapletGridLayout extends MapletLayout {
    protected GridBagLayout m_layout;
    protected String m_halign = null;
    protected String m_valign = null;
    protected int m_insets;
    protected Color m_background = new Color(214,211,206);
    protected int m_numrows;

    protected static final String PREFIX = "GridLayout";

    public MapletGridLayout(String name,int numrows,MapletElement parent) {
        super();

        m_layout = new GridBagLayout();
        setLayout(m_layout);
        m_children = new Vector();
        m_name = name;
        m_props = new PropertyList(this);
        m_parentElement = parent;

        // add all properties
        m_props.addProp(new ColorProperty("background",
                true,  // visible
                false, // restricted
                false, // readOnly
                false), // viewMaple
                ColorProperty.colorToValue(m_background));  // defaultValue
        m_props.addProp(new EnumProperty("border",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                "true,false"), // values
                "false");  // defaultValue
        m_props.addProp(new Property("caption",
                true,  // visible
                false, // restricted
                false, // readOnly
                false)); // viewMaple
        m_props.addProp(new TypedProperty("font",
                true,   // visible
                false,  // restricted
                false,  // readOnly
                false,  // viewMaple
                100)); // property type
        m_props.addProp(new EnumProperty("halign",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                "left,right,center"), // values
                "center");  // defaultValue
        m_props.addProp(new RangeProperty("inset",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                0), // min
                new Integer(5));  // defaultValue
        m_props.addProp(new Property("reference",
                true,  // visible
                false, // restricted
                false, // readOnly
                false), // viewMaple
                name);  // defaultValue
        m_props.addProp(new EnumProperty("valign",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                "top,bottom,center"), // values
                "center");  // defaultValue
        m_props.addProp(new EnumProperty("visible",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                "true,false"), // values
                "true");  // defaultValue

        // Rows are added before the "numrows" property is registered. The property's default is
        // the requested count, not a value read back from the rows.
        m_numrows = 0;
        for(int i = 0; i < numrows; i++) {
            addRow(new MapletGridRow(this));
        }
        // Kept out of persistence, so the stored rows rather than this property determine the row
        // count.
        RangeProperty pr = new RangeProperty("numrows",
                                    0);  // min
        pr.setPersistent(false);
        m_props.addProp(pr,
                        new Integer(numrows));  // defaultValue

        // Lays out the rows once, after they have been built.
        performLayout();
    }

    public MapletGridLayout(int numrows,MapletElement parent) {
        this(ElementUtilities.getNewNameForElement(MapletGridLayout.class,PREFIX),numrows,parent);
    }

    public MapletGridLayout(MapletElement parent) {
        this(ElementUtilities.getNewNameForElement(MapletGridLayout.class,PREFIX),0,parent);
    }

    /**
     * Grows by appending new rows and shrinks by dropping rows from the end, which also removes
     * them from the builder. Both loops end only because addRow and removeRow update m_numrows.
     */
    public void setRows(int numrows) {
        if(numrows == m_numrows) {
            return;
        }
        if(numrows > m_numrows) {
            while(m_numrows < numrows) {
                addRow(new MapletGridRow(this));
            }
        } else if(numrows < m_numrows) {
            while(m_numrows > numrows) {
                // Assumes every child is a MapletGridRow. Any other child causes a
                // ClassCastException here.
                removeRow((MapletGridRow)m_children.elementAt(m_children.size()-1),true);
            }
        }
        performLayout();
    }

    /**
     * Return this element's name
     *
     * @return String - the name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Return this element's properties.
     *
     * @return PropertyList - the list of properties for this element
     */
    public PropertyList getProperties() {
        return m_props;
    }

    /**
     * Return the type for this class of MapletElement
     *
     * @return int - the element class
     */
    public int getElementClass() {
        return 2;
    }

    /**
     * Set the specified property to the given value
     *
     * @param key Property - the property being set
     * @param value Object - the value for the property
     */
    public boolean setPropValue(Property key, Object value) {
        return m_props.setValue(key,value);
    }

    /**
     * Set the specified property to the given value
     *
     * @param  key String - the key of the property being set
     * @param  value Object - the value for the property
     */
    public boolean setPropValue(String key, Object value) {
        return m_props.setValue(key,value);
    }

    /**
     * Update the specified property to the given value
     *
     * @param  prop Property - the property being updated
     * @param  value Object - the value for the property
     */
    public void propertyChanged(Property prop,Object value,boolean replaceValue) {
       // A null value becomes "" so the toString calls below cannot throw. For "visible", this
       // means hidden.
       if(value == null) {
           value = "";
       }
       if(prop.getName().equalsIgnoreCase("background")) {
            // The background accepts either a Color or its string form. It is reapplied to the
            // component even when unchanged.
            if(value instanceof Color && !value.equals(m_background)) {
                m_background = (Color)value;
            } else if(value instanceof String &&
                !ColorProperty.valueToColor(value.toString()).equals(m_background)) {
                m_background = ColorProperty.valueToColor(value.toString());
            }
            setBackground(m_background);
       } else if(prop.getName().equalsIgnoreCase("border")) {
            updateBorder();
       } else if(prop.getName().equalsIgnoreCase("caption")) {
            updateBorder();
       } else if(prop.getName().equalsIgnoreCase("font")) {
            // The value names another element. Only a MapletFont is applied, and unknown names or
            // other element types are ignored.
            if(value instanceof String && ((String)value).length() > 0) {
                MapletElement child = MapletBuilder.getInstance().getElementByName(value.toString());
                if(child != null && child instanceof MapletFont) {
                    setFont(((MapletFont)child).getFont());
                }
            }
       } else if(prop.getName().equalsIgnoreCase("inset")) {
            // Text must be a whole number, or parseInt throws NumberFormatException. The grid is
            // laid out again only when an Integer results.
            if(value instanceof String) {
                value = new Integer(Integer.parseInt((String)value));
            }
            if(value instanceof Integer) {
                m_insets = ((Integer)value).intValue();
                performLayout();
            }
       } else if(prop.getName().equalsIgnoreCase("reference")) {
            String oldName = m_name;
            m_name = value.toString();
        
            // update the builder's element name reference
            MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
       } else if(prop.getName().equalsIgnoreCase("numrows")) {
            if(value instanceof String) {
                value = new Integer(Integer.parseInt((String)value));
            }
            // If setting "numrows" from setRows, addRow or removeRow calls back here, the value
            // equals m_numrows and setRows does not run again.
            if(value instanceof Integer && ((Integer)value).intValue() != m_numrows) {
                setRows(((Integer)value).intValue());
            }
       } else if(prop.getName().equalsIgnoreCase("halign")) {
            // Alignment is only stored here. It takes effect at the next performLayout.
            m_halign = value.toString();
       } else if(prop.getName().equalsIgnoreCase("valign")) {
            m_valign = value.toString();
       } else if(prop.getName().equalsIgnoreCase("visible")) {
            // The component is visible only for the exact string "true".
            setVisible(value.equals("true"));
       }
    }

    /**
     * Update the component border as required
     */
    protected void updateBorder() {
        // Both "border" and "caption" changes rebuild the border from the current values of both
        // properties. The border is drawn only for the string "true", and the caption only when it
        // is non-empty.
        Object border = getProperties().getPropertyValue("border");
        Object caption = getProperties().getPropertyValue("caption");
        if("true".equals(border)) {
            if(caption != null && caption.toString().length() > 0) {
                TitledBorder brdr = BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),caption.toString());
                brdr.setTitleJustification(TitledBorder.LEFT);
                setBorder(brdr);
            } else {
                setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            }
        } else {
            setBorder(BorderFactory.createEmptyBorder());
        }
    }

    /**
     * Return true if this element produces a visual component, false otherwise
     *
     * @return boolean - true if visual, false otherwise
     */
    public boolean isVisual() {
        return true;
    }

    /**
     * Add a child to this element
     *
     * @param child - the new child element
     */
    public void addChild(MapletElement child) {
        m_children.add(child);
        // Every child counts as a row. The count is pushed into "numrows" so the property stays
        // equal to m_numrows.
        m_numrows = m_children.size();
        setPropValue("numrows",new Integer(m_numrows));
    }

    /**
     * Add a child to this element at the specified location
     *
     * @param child - the new child element
     * @param index int - the location
     */
    public void addChildAt(MapletElement child,int index) {
        // index must be between 0 and the number of children, or insertElementAt throws.
        m_children.insertElementAt(child,index);
        m_numrows = m_children.size();
        setPropValue("numrows",new Integer(m_numrows));
    }

    /**
     * Set the parent for this element.
     *
     * @param parent MapletElement - the parent element
     */
    public void setParentElement(MapletElement parent) {
        m_parentElement = parent;
    }

    /**
     * Return the id indicating the type of this element
     *
     * @return int - the element id
     */
    public int getId() {
       return 54;
    }

    /**
     * Create a new row for this layout.
     *
     * @return MapletLayoutRow - the new row
     */
    public MapletLayoutRow createLayoutRow() {
        return new MapletGridRow(this);
    }

    /**
     * Add the specified row to this layout.
     *
     * @param row MapletLayoutRow - the row to add
     */
    public void addRow(MapletLayoutRow row) {
        addChild(row);
        // The row is counted first and then registered with the builder, so the builder sees a row
        // that already belongs to this grid.
        MapletBuilder.getInstance().addMapletElement(row);
    }

    /**
     * Remove the specified row from this layout.
     *
     * @param row MapletLayoutRow - the row to remove
     * @param removeFromBuilder boolean - whether to also remove the row from the builder
     */
    public void removeRow(MapletLayoutRow row,boolean removeFromBuilder) {
        // A row that is not a child of this grid leaves the count and the builder untouched.
        if(m_children.removeElement(row)) {
            if(removeFromBuilder) {
                MapletBuilder.getInstance().removeElement(row,false);
            }
            m_numrows = m_children.size();
            setPropValue("numrows",new Integer(m_numrows));
        }
    }

    /**
     * Return the first row.
     *
     * @return MapletLayoutRow - the first row, if it exists;
     *         MapletLayoutRow - null otherwise
     */
    public MapletLayoutRow getFirstRow() {
        if(m_children.size() > 0) {
            return (MapletLayoutRow)m_children.elementAt(0);
        }
        return null;
    }

    /**
     * Perform layout of the specified component
     */
    public void performLayout() {
        // All components are removed and then re-added in m_children order, so GridBagLayout
        // places rows and cells in that order.
        clearSelRegion();
        removeAll();
        GridBagConstraints constraints = new GridBagConstraints();
        // One constraints object is shared by all rows. Weights, insets, padding and fill are
        // reset for each row because cells change fill and widths on it.
        for(int i = 0; i < m_children.size(); i++) {
            if(m_children.elementAt(i) instanceof MapletGridRow) {
                constraints.weightx = 1.0;
                constraints.weighty = 1.0;
                constraints.insets = new Insets(m_insets,m_insets,m_insets,m_insets);
                constraints.ipadx = 5;
                constraints.ipady = 5;
                constraints.fill = GridBagConstraints.NONE;
                ((MapletGridRow)m_children.elementAt(i)).performLayout(constraints,m_layout,this,m_halign,m_valign);
            }
        }
        // Arranges the components now, then marks the grid so its container sizes it again.
        doLayout();
        invalidate();
        MapletBuilder.getInstance().resetDesignViewport();
    }

    /**
     * Return the row containing the specified point
     *
     * @return MapletLayoutRow - the row; the first row if no row contains the point
     */
    public MapletLayoutRow getRowAtPoint(Point p) {
        // location may return a row index beyond the grid for points outside it. Such points fall
        // back to the first row, or to null if there are no rows.
        Point cell = m_layout.location(p.x,p.y);
        if(cell.y >= 0 && cell.y < m_numrows) {
            return (MapletLayoutRow)m_children.elementAt(cell.y);
        }
        return getFirstRow();
    }

    /**
     * Compute the bounds of the visual cell containing the supplied point.
     *
     * @param p Point - the point
     * @param r Rectangle - receives the cell bounds
     */
    public void calcVisualCell(Point p,Rectangle r) {
        // dims[0] holds column widths and dims[1] holds row heights from the last layout. Row
        // heights {20,30,25} with p.y 35 give y 20 and h1 30.
        int[][] dims = m_layout.getLayoutDimensions();
        if(dims[0].length > 0 && dims[1].length > 0) {
            int row = 1;
            int x = 0;
            int w1 = dims[0][0];
            int y = 0;
            int h1 = dims[1][0];
            int h2 = dims[1][0];

            // identify the appropriate row
            while(h2 < p.y && row < dims[1].length) {
                h2 += dims[1][row];
                // GridBag rows past the last child are merged into the current height instead of
                // moving y.
                if(row < m_children.size()) {
                    y += dims[1][row-1];
                    h1 = dims[1][row];
                } else {
                    h1 += dims[1][row];
                }
                row++;
            }

            // identify the appropriate column
            int cols = 0;
            // The column count is taken from the row found above, or from the last row when the
            // point lies below all children.
            if(m_children.size() >= row) {
                // current row has all cells
                cols = ((MapletGridRow)m_children.get(row-1)).getChildren().size();
            } else {
                // current row does not have all cells - use last row
                cols = ((MapletGridRow)m_children.get(m_children.size()-1)).getChildren().size();
            }
            int col = 1;
            int x2 = dims[0][0];
            while(x2 < p.x && col < dims[0].length) {
                x2 += dims[0][col];
                if(col < cols) {
                    x += dims[0][col-1];
                    w1 = dims[0][col];
                } else {
                    w1 += dims[0][col];
                }
                col++;
            }

            // skip to the end of the row, as needed
            if(col >= cols) {
                while(col < dims[0].length) {
                    w1 += dims[0][col++];
                }
            }

            r.x = x;
            r.y = y;
            r.setSize(w1,h1);
        } else {
            // An empty grid gives a zero size, and r's position is left as it was.
            r.setSize(0,0);
        }
    }

    /**
     * Paint the selection region of the specified component
     */
    public void updateSelRegion(Point p) {
        // The old region is cleared before the new cell is computed and repainted.
        clearSelRegion();
        calcVisualCell(p,selRegion);
        repaint(selRegion);
    }

    /**
     * Return the position of the cell in the row that is closest to the supplied point.
     *
     * @return int - the cell position. 0-based.
     */
    public int getCellPositionAtPoint(Point p,MapletGridRow parent) {
        int[][] dims = m_layout.getLayoutDimensions();
        // Points left of the origin insert at the start. Otherwise the result is the column under
        // the point, capped at the row's cell count. Widths {40,60}, one cell and p.x 70 give 1,
        // which appends.
        if(p.x <= 0) {
            return 0;
        }
        int x1 = 0;
        for(int i = 0; i < dims[0].length; i++) {
            x1 += dims[0][i];
            if(x1 > p.x) {
                return (i < parent.getChildren().size()) ? i : parent.getChildren().size();
            }
        }
        return parent.getChildren().size();
    }
}
