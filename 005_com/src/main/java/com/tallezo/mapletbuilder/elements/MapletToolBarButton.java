/*
 * Models a tool bar button that is a Swing JButton and also a MapletElement with six properties:
 * caption, enabled, image, onclick, reference and tooltip. The constructors chain down to the
 * name-and-label form, which seeds those properties. Later edits arrive in propertyChanged and are
 * mirrored onto the Swing button. Caption and image changes also ask the MapletBuilder singleton
 * to redo the layout for this button.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * MapletToolBarButton models buttons inside of tool bars
 */
public class MapletToolBarButton extends JButton implements MapletElement
{

	private PropertyList m_props;
	private MapletElement m_parentElement;
	private Vector m_children;
	private String m_name;
	/**
	 * This is the seed for the tooltip property, but the Swing tooltip text is only set when
	 * propertyChanged handles a tooltip change.
	 */
	private String m_tooltip = "Tooltip";

	private static final String PREFIX = "ToolBarButton";

	public MapletToolBarButton(String name, String label,
			MapletElement parent) {
		super(label);

		this.m_name = name;
		m_props = new PropertyList(this);
		m_parentElement = parent;
		m_children = new Vector();

		m_props.addProp(new Property("caption", true, true, true, true), label);
		EnumProperty enabledProp = new EnumProperty("enabled", true, false,
				true, true, "true,false");
		enabledProp.setDefaultValue("true");
		m_props.addProp(enabledProp);
		m_props.addProp(new TypedProperty("image",true, false, false, false,101));
		m_props.addProp(new TypedProperty("onclick",
				true, true, false, false,97," "));
		m_props.addProp(new Property("reference", true, false, false, false),
				name);
		m_props.addProp(new Property("tooltip", true, false, true, true), m_tooltip);
	}

	/**
	 * The label also serves as the element name, so a button made with "Save" is both named and
	 * captioned "Save".
	 */
	public MapletToolBarButton(String label, MapletElement parent) {
		this(label, label, parent);
	}

	/**
	 * Through the label constructor, the generated name becomes both the element name and the
	 * visible caption.
	 */
	public MapletToolBarButton(MapletElement parent) {
		this(ElementUtilities.getNewNameForElement(MapletToolBarButton.class, PREFIX),
				parent);
	}

	public String getName() {
		return m_name;
	}

	public void propertyChanged(Property prop, Object oldValue,
			boolean notify) 
	{
		// Caption, enabled and tooltip changes are skipped when the passed value is null.
		if(prop.getName().equalsIgnoreCase("caption") && oldValue != null)
		{
			setText(oldValue.toString());
			// A new caption can change the button's preferred size, which is why a layout pass
			// follows.
			MapletBuilder.getInstance().performLayoutForElement(this);
		}
		else if(prop.getName().equalsIgnoreCase("enabled") && oldValue != null)
		{
			// The comparison ignores case, so "TRUE" enables the button and any other text
			// disables it.
			setEnabled(oldValue.toString().equalsIgnoreCase("true"));
		}
		else if(prop.getName().equalsIgnoreCase("tooltip") && oldValue != null)
		{
			m_tooltip = oldValue.toString();
			setToolTipText( m_tooltip );
		}
		else if(prop.getName().equalsIgnoreCase("reference"))
		{
			String oldName = m_name;
			m_name = oldValue.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
		}
		else if(prop.getName().equalsIgnoreCase("image"))
		{
			// The value is an element name, and only String values trigger a lookup, although the
			// layout pass below runs for any value.
			if(oldValue instanceof String)
			{
				MapletElement imageElement = MapletBuilder.getInstance().getElementByName(oldValue.toString());

				if(imageElement instanceof MapletImage)
				{
					MapletImage image = (MapletImage) imageElement;
					setIcon(new ImageIcon(image.getImage()));
				}
				else
				{
					// If the name resolves to an element that is not a MapletImage, the current
					// icon stays unchanged; only an unknown name clears it.
					if (imageElement == null)
					{
						//no image element
						setIcon(null);
					}
				}
			}

			MapletBuilder.getInstance().performLayoutForElement(this);
		}

	}

	public int getElementClass() {
		return 4;
	}

	public int getId() {
		return 82;
	}

	public PropertyList getProperties() {
		return m_props;
	}

	public boolean setPropValue(Property prop, Object value) {
		return m_props.setValue(prop, value);
	}

	public boolean setPropValue(String name, Object value) {
		return m_props.setValue(name, value);
	}

	public boolean isVisual() {
		return true;
	}

	public Vector getChildren() {
		return m_children;
	}

	public MapletElement getParentElement() {
		return m_parentElement;
	}

	public void addChild(MapletElement child) {
		m_children.add(child);
	}
	
	public void setParentElement(MapletElement parent)
	{
		m_parentElement = parent;
	}

}
