/*
 * Builds a Swing tool bar whose items come from the element's child XML elements, and exposes its
 * enabled and visible state as string parameters. createJComponent looks up each child's
 * referenced element in the maplet context. It adds an MToolBarButton through that element's
 * Action object, and a separator for an MToolBarSeparator. getContent names these two element
 * types as the allowed children, and getParameter and setParameter work on the live JToolBar.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JToolBar;

public class MToolBar extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable
{

	@Override
	public JComponent createJComponent() throws ComponentAccessException
	{
		try
		{
			// Get a handle on the java component for the element
			JToolBar toolBar = new JToolBar();
			
			// ENABLED
			String attr = this.getAttribute("enabled");
			if (ElementAttributes.isAttributeNonEmpty(attr))
				toolBar.setEnabled(ElementAttributes.stringToBoolean(attr));
			// VISIBLE
			attr = this.getAttribute("visible");
			if (ElementAttributes.isAttributeNonEmpty(attr))
				toolBar.setVisible(ElementAttributes.stringToBoolean(attr));
			
			// CONTENT
			for (MapletXmlElement child = this.getElement().getFirstChild(); child != null; child = child.getNextSibling())
			{
				String id = child.getAttribute("reference");
				MapletElement elem = this.getMapletContext().getElement(id);
				if (elem != null)
				{
					if (elem instanceof MToolBarButton)
					{
						final MToolBarButton toolBarButton = (MToolBarButton)elem;
						// JToolBar.add(Action) creates a new button bound to the action. The
						// button's caption, icon, tooltip and enabled state therefore follow the
						// Action built by MToolBarButton, and later setParameter calls on that
						// element show up on the tool bar.
						Action action = (Action)toolBarButton.getObject();
						toolBar.add(action);
			
					}
					else if (elem instanceof MToolBarSeparator)
					{
						toolBar.addSeparator();
					}
				}
			}
			
			/* Done. */
			return toolBar;
			
		}
		catch (ExecutionException e)
		{
			throw new ComponentAccessException(e.getLocalizedMessage());
		}
	}
	/**
	 * Only enabled, visible, reference and name are readable. name falls back to the reference
	 * attribute and then to "unknown", and every result passes through makeStringXMLClean.
	 */
	@Override
	public String getParameter(final String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
	{
		String value = null;
		assert name != null;
		final JToolBar item = (JToolBar)this.getJComponent();
		if (name.equalsIgnoreCase("enabled"))
			value = String.valueOf(item.isEnabled());
		else if (name.equalsIgnoreCase("visible"))
			value = String.valueOf(item.isVisible());
		else if (name.equalsIgnoreCase("reference"))
			value = this.getAttribute("reference");
		else if (name.equalsIgnoreCase("name"))
		{
			value = this.getAttribute("name");
			if ((value == null) || (value == ""))
			{
				value = this.getAttribute("reference");
				if ((value == null) || (value == ""))
					value = "unknown";
			}
		}
		else
			throw new ParameterNotFoundException(this, name);
		assert value != null;
		if (value == null)
			throw new ParameterAccessException(this, name);
		return MapletContext.makeStringXMLClean(value);
	}

	/**
	 * Only enabled and visible can be changed; any other name, including reference and name,
	 * raises ParameterNotFoundException.
	 */
	@Override
	public void setParameter(final String name, final String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException
	{
		assert name != null;
		assert value != null;
		final JToolBar item = (JToolBar)this.getJComponent();
		if (name.equalsIgnoreCase("enabled"))
			item.setEnabled(ElementAttributes.stringToBoolean(value));
		else if (name.equalsIgnoreCase("visible"))
			item.setVisible(ElementAttributes.stringToBoolean(value));
		else
			throw new ParameterNotFoundException(this, name);
	}
	/* Static Properties **********************************************************/
	/*
	 * These methods are static; they represent properties of the MToolBar
	 * element type, not of MToolBar instances.
	 */
	public static String getAbbreviatedName() { return "ToolBar"; }
	
	/**
	 * Builds a new array on each call, listing three attribute names.
	 */
	public static Attribute[] getAttributes()
	{
		final Attribute[] attributes =
		{
			new Attribute("name", null, null, 1, null, null),
			new Attribute("reference", null, "ID", 1, null, null),
			new Attribute("visible", "truefalse", null, 1, null, "true")
		};
		return attributes;
	}
	
	public static Content getContent()
	{
		final Content content = new Content()
		{
			@Override
			public String[] getContentList()
			{
				final String[] list = 
				{
				"com.tallezo.maplets.elements.MToolBarButton",
				"com.tallezo.maplets.elements.MToolBarSeparator"
				};
				return list;
			}
		};
		return content;
	}
	
	public static String getMapleProcedure() { return "Maplets:-Tools:-Elements:-ToolBar"; }
		
}
