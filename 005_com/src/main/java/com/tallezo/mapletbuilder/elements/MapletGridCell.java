package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.layouts.MapletLayout;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutCell;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 * One cell of a grid row, laid out by GridBagLayout. Only the first entry of m_children is used as
 * the cell's content. Width and height are counted in grid columns and rows.
 */
public class MapletGridCell extends MapletLayoutCell {
    protected PropertyList m_props;
    protected MapletElement m_parentElement;
	protected String m_name = "";
    protected int m_width = 1;
    protected int m_height = 1;
    protected String m_halign = null;
    protected String m_valign = null;

    private static final String PREFIX = "GridCell";

    public MapletGridCell(String name,MapletElement parent) {
        m_parentElement = parent;
        m_name = name;
        m_props = new PropertyList(this);

        // add all properties
        m_props.addProp(new EnumProperty("halign",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                "left,right,center")); // values
        m_props.addProp(new RangeProperty("height",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                1), // min
                new Integer(1));  // defaultValue
        m_props.addProp(new EnumProperty("hscroll",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                "never,as_needed,always"), // values
                "never");  // defaultValue
        m_props.addProp(new EnumProperty("valign",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                "top,bottom,center")); // values
        m_props.addProp(new EnumProperty("vscroll",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                "never,as_needed,always"), // values
                "never");  // defaultValue
        m_props.addProp(new RangeProperty("width",
                true,  // visible
                false, // restricted
                false, // readOnly
                false, // viewMaple
                1), // min
                new Integer(1));  // defaultValue
        m_props.addProp(new Property("value",
                true,   // visible
                false,  // restricted
                false,  // readOnly
                false)); // viewMaple
        // Kept out of persistence, with the cell's current name as its default. Renaming goes
        // through propertyChanged, which keeps m_name in step.
        Property pr = new Property("reference",
                true,   // visible
                false,  // restricted
                false,  // readOnly
                false); // viewMaple
        pr.setPersistent(false);
        m_props.addProp(pr,m_name);  // defaultValue
    }

    public MapletGridCell(MapletElement parent) {
        this(ElementUtilities.getNewNameForElement(MapletGridCell.class,PREFIX),parent);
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
     * @param  prop Property - the property being set
     * @param  value Object - the value for the property
     */
    public void propertyChanged(Property prop,Object value,boolean replaceValue) {
       // Every branch that uses this value sets it again first, so this initial value never
       // reaches a scroll bar setter.
       int scroll = JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED;
       // A rename only updates the builder's name table. It returns before the relayout at the end
       // because nothing visual changes.
       if(prop.getName().equalsIgnoreCase("reference")) {
            String oldName = m_name;
            m_name = value.toString();
        
            // update the builder's element name reference
            MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
            return;
       } else if(prop.getName().equalsIgnoreCase("hscroll")) {
            // Anything other than "always" or "as_needed", including an unknown string, turns the
            // scroll bar off.
            if(value.toString().equals("always")) {
                scroll = JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS;
            } else if(value.toString().equals("as_needed")) {
                scroll = JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED;
            } else {
                scroll =  JScrollPane.HORIZONTAL_SCROLLBAR_NEVER;
            }
            setHorizontalScrollBarPolicy(scroll);
       } else if(prop.getName().equalsIgnoreCase("vscroll")) {
            if(value.toString().equals("always")) {
                scroll = JScrollPane.VERTICAL_SCROLLBAR_ALWAYS;
            } else if(value.toString().equals("as_needed")) {
                scroll = JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED;
            } else {
                scroll =  JScrollPane.VERTICAL_SCROLLBAR_NEVER;
            }
            setVerticalScrollBarPolicy(scroll);
       } else if(prop.getName().equalsIgnoreCase("width")) {
            // Text must be a whole number, or parseInt throws NumberFormatException. Types other
            // than String and Integer leave m_width as it was, but the cell is still laid out
            // again.
            if(value instanceof String) {
                value = new Integer(Integer.parseInt((String)value));
            }
            if(value instanceof Integer) {
                m_width = ((Integer)value).intValue();
            }
       } else if(prop.getName().equalsIgnoreCase("height")) {
            if(value instanceof String) {
                value = new Integer(Integer.parseInt((String)value));
            }
            if(value instanceof Integer) {
                m_height = ((Integer)value).intValue();
            }
       } else if(prop.getName().equalsIgnoreCase("halign")) {
            // The value must not be null, since toString is called on it. It is stored as given
            // and only checked against the known names in performLayout.
            m_halign = value.toString();
       } else if(prop.getName().equalsIgnoreCase("valign")) {
            m_valign = value.toString();
       } else if(prop.getName().equalsIgnoreCase("value")) {
            // The content is swapped only when the cell already holds a first child that differs
            // from the named element. An empty name, an unknown name or the same child changes
            // nothing. The early return skips the general relayout when nothing was swapped.
            if(value instanceof String && ((String)value).length() > 0) {
                MapletElement child = MapletBuilder.getInstance().getElementByName((String)value);
                if(child != null) {
                    if(m_children.size() > 0 &&
                       !m_children.elementAt(0).equals(child)) {
                        m_children.clear();
                        m_children.add(child);
                        MapletBuilder.getInstance().performLayoutForElement(this);
                    }
                }
            }
            return;
       }
       // Scroll policy, size and alignment changes all reach this point and relayout the cell.
       MapletBuilder.getInstance().performLayoutForElement(this);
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
     * Return the type for this class of MapletElement
     *
     * @return int - the element class
     */
    public int getElementClass() {
        return 2;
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
     * Return the list of children for this element
     */
    public Vector getChildren() {
        return m_children;
    }

    /**
     * Return the parent for this element.
     *
     * @return MapletElement - the parent
     */
    public MapletElement getParentElement() {
        return m_parentElement;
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
        return 53;
    }

    /**
     * Perform layout of the specified component
     *
     * @param constraints GridBagConstraints - constraints for the layout
     * @param layout GridBagLayout - layout manager
     * @param parent MapletGridLayout - parent container
     * @param halign String - default horizontal alignment
     * @param valign String - default vertical alignment
     */
    public void performLayout(GridBagConstraints constraints,GridBagLayout layout,
                              MapletGridLayout parent,String halign,String valign) {
       // The cell's own alignment overrides the defaults passed in. When the cell has none, the
       // defaults must not be null, or the equals calls below throw.
       if(m_halign != null && m_halign.length() > 0) {
           halign = m_halign;
       }
       if(m_valign != null && m_valign.length() > 0) {
           valign = m_valign;
       }
       // Any value that is not recognised, including an empty one from the caller, centres the
       // cell.
       if(halign.equals("left")) {
            setAlignmentX(LEFT_ALIGNMENT);
       } else if(halign.equals("right")) {
            setAlignmentX(RIGHT_ALIGNMENT);
       } else {
            setAlignmentX(CENTER_ALIGNMENT);
       }
       if(valign.equals("top")) {
            setAlignmentY(TOP_ALIGNMENT);
       } else if(valign.equals("bottom")) {
            setAlignmentY(BOTTOM_ALIGNMENT);
       } else {
            setAlignmentY(CENTER_ALIGNMENT);
       }
       // If the caller marked this cell as the last in its row with REMAINDER, that is kept so
       // GridBagLayout ends the row here. Otherwise the cell spans m_width columns.
       if(constraints.gridwidth != GridBagConstraints.REMAINDER) {
            constraints.gridwidth = m_width;
       }
       constraints.gridheight = m_height;
       // GridBagLayout stores a copy of the constraints. Setting fill below does not change this
       // cell's entry, only the shared object that the caller goes on to use for later cells.
       layout.setConstraints(this,constraints);
       if(m_children.size() != 0) {
            // A nested layout child arranges its own children before this cell is added to the
            // grid.
            if(m_children.elementAt(0) instanceof MapletLayout) {
                constraints.fill = GridBagConstraints.NONE;
                ((MapletLayout)m_children.elementAt(0)).performLayout();
            }
       }
       // add uses the constraints registered above for this component.
       parent.add(this);
    }
}
