/*
 * Provides the shared base for command elements: a Swing panel showing an icon and the element's
 * name, plus a property list, parent link and child vector. Subclasses pass a name to the
 * constructor, then add their own properties to m_props, usually a reference property seeded with
 * that name. Property edits come back through propertyChanged, where a change to the reference
 * property renames the element, tells the MapletBuilder singleton the old and new names, and
 * updates the label. Subclasses override propertyChanged for their own properties and delegate the
 * rest here.
 */
package com.tallezo.mapletbuilder.elements.commands;

import com.tallezo.mapletbuilder.elements.ElementManager;
import com.tallezo.mapletbuilder.elements.ElementUtilities;
import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class  MapletCommand extends JPanel implements MapletElement {
    protected JLabel labText = null;
    protected JLabel labIcon = null;
    protected PropertyList m_props;
    protected  MapletElement m_parentElement;
    protected Vector m_children;
    protected String m_name;
    protected Property m_reference = null;
    protected FocusListener fl;
    /**
     * getType is called here before the subclass constructor body runs, so overrides must return a
     * value without using subclass fields; the icon is the element manager's image for that type.
     */
    public MapletCommand(String id, MapletElement parent){
        super(new BorderLayout());
        m_parentElement = parent;
        m_children = new Vector();
        m_name = id;
        m_props = new PropertyList(this);
        // Draws a black line border while the panel has focus and replaces it with an empty border
        // when focus leaves.
        fl = new FocusListener(){
            public void focusGained(FocusEvent e) {
                setBorder(BorderFactory.createLineBorder(Color.black));
            }
            public void focusLost(FocusEvent e) {
                setBorder(BorderFactory.createEmptyBorder());
            }
        };
        this.addFocusListener(fl);
        // used for icon and type
        ElementManager fac = ElementUtilities.getManagerInstance();
        labIcon = new JLabel(fac.getImage(getType()));
        labText = new JLabel(id);
        this.add(labIcon, BorderLayout.NORTH);
        this.add(labText, BorderLayout.SOUTH);
    }
    /**
     * Overrides Component.getName, so Swing code asking the panel for its name also gets the
     * element name.
     */
    public String getName(){
        return  m_name;
    }
	protected abstract String getType();
    public int getElementClass(){
        return 0;
    }
    public abstract int getId();
    /**
     * Accepts changes to property values from external elements. If the reference property has been
     * changed on this element then the new name is propagated to all linked elements.
     * @param p The property being changed.
     * @param value The new value the property will have.
     * @param defaultValue If true, a default value is being set.
     */
    public void propertyChanged(Property p, Object value, boolean defaultValue){
        // A null value is treated as an empty string, so clearing the reference renames the
        // element to the empty string.
        if(value == null){ value = ""; }
        if(p.getName().equalsIgnoreCase("reference")){
            String oldName = m_name;
            m_name = value.toString();
            MapletBuilder.getInstance().elementNameChanged(oldName, m_name);
            if(labText != null){
                labText.setText(m_name);
            }
        }
    }
    public PropertyList getProperties(){
        return  m_props;
    }
    public Object getPropValue(Property p){
        return m_props.getValue(p);
    }
    public Object getPropValue(String name){
        return m_props.getValue(name);
    }
    public boolean setPropValue(Property p, Object value){
        return m_props.setValue(p,value);
    }
    public boolean setPropValue(String pname, Object value){
        return m_props.setValue(pname, value);
    }
    public boolean isVisual(){
        return false;
    }
    /**
     * Returns the live vector, so a caller's changes alter this element's children.
     */
    public Vector getChildren(){
        return  m_children;
    }
    public MapletElement getParentElement() {
        return m_parentElement;
    }
    public void addChild(MapletElement e){
        m_children.add(e);
    }
    public void setParentElement(MapletElement e) {
        this.m_parentElement = e;
    }    
}
