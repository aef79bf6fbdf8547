/*
 * Turns a maplet tool bar button element into a Swing Action rather than a component; an enclosing
 * MToolBar adds that Action to its JToolBar, which creates the visible button. createObject wraps
 * the onclick MAction in the inner MActionAdapter and stores caption, image and tooltip under the
 * standard Action keys. getParameter and setParameter read and change those keys on the same
 * Action object, so changes reach the buttons bound to it.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class MToolBarButton extends AbstractJavaObjectGettableMElement implements ParameterGettable, ParameterSettable
{

	private final static String category = "maplets.elements.MToolBarButton";

	@Override
	public Object createObject() throws ComponentAccessException
	{
		// action stays null when onclick is absent. The adapter then does nothing on click, and
		// the requirement check below uses that null to tell whether onclick was given.
		MAction action = null;
		Action toolBarButtonAction = null;
		String attr = null;
		/* MActionAdapter is the concrete AbstractAction that runs the ONCLICK
		 * action, if any, when the button is pressed. */
		final AbstractAction actionAdapter;
		
		try
		{
			/* Define an action based on our ONCLICK attribute. */
			attr = this.getAttribute("onclick");
			if (ElementAttributes.isAttributeNonEmpty(attr))
			{
				MapletElement elem = this.getMapletContext().getElement(attr);
				if (!(elem instanceof MAction))
					throw new TypeMismatchException(this, "onclick", "Action element");
				assert elem != null;
				assert elem instanceof MAction;
				action = (MAction)elem;
			}
			// The adapter is created even without onclick, so a button with only a caption or only
			// an image still has an Action to carry its name and icon.
			actionAdapter = new MActionAdapter(action);
			toolBarButtonAction = actionAdapter;
			
			
			/* Add a name to the action. */
			final String captionAttr = this.getAttribute("caption");
			// "Name", "SmallIcon" and "ShortDescription" are the string values of Action.NAME,
			// Action.SMALL_ICON and Action.SHORT_DESCRIPTION. Swing buttons read these keys for
			// their text, icon and tooltip.
			if (ElementAttributes.isAttributeNonEmpty(captionAttr))
				toolBarButtonAction.putValue("Name", captionAttr);
			
			/* Add a small image to the action. */
			final String imageAttr = this.getAttribute("image");
			if (ElementAttributes.isAttributeNonEmpty(imageAttr))
				toolBarButtonAction.putValue("SmallIcon", ElementAttributes.elementToImage(this.getMapletContext(), imageAttr));
			
			/* Enforce that at least one of ONCLICK, CAPTION or IMAGE is set. */
			if ((action == null) &&
				!ElementAttributes.isAttributeNonEmpty(captionAttr) &&
				!ElementAttributes.isAttributeNonEmpty(imageAttr))
			{
				// This check runs after the values are stored and rejects a button with none of
				// the three attributes. For example, a button that has only a tooltip fails here.
				throw new AttributeRequiredException(this.getClass().getName() + " elements require at least one of " +
														"the attributes ONCLICK, CAPTION, or IMAGE.");
			}
			
			/* Enabled. */
			attr = this.getAttribute("enabled");
			if (ElementAttributes.isAttributeNonEmpty(attr))
				toolBarButtonAction.setEnabled(ElementAttributes.stringToBoolean(attr));
			
			/* Tooltip. */
			attr = this.getAttribute("tooltip");
			if (ElementAttributes.isAttributeNonEmpty(attr))
				toolBarButtonAction.putValue("ShortDescription", attr);
			
			/* Done. */
			return toolBarButtonAction;
		}
		catch (ExecutionException e)
		{
			throw new ComponentAccessException(e.getLocalizedMessage());
		}
	}

	
	/**
	 * Caption is read back from the Action's Name value. A button built from only an image
	 * therefore has no caption, and the request ends in ParameterAccessException when assertions
	 * are disabled. A missing tooltip is reported as an empty string instead.
	 */
	@Override
	public String getParameter(final String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
	{
		String value = null;
		assert name != null;
		final Action item = (Action)this.getObject();
		if (name.equalsIgnoreCase("caption"))
			value = (String)item.getValue("Name");
		else if (name.equalsIgnoreCase("enabled"))
			value = String.valueOf(item.isEnabled());
		else if (name.equalsIgnoreCase("tooltip"))
			value = (item.getValue("ShortDescription") == null) ?
					"" :
					((String)item.getValue("ShortDescription"));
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
	 * An empty tooltip stores null, which removes it from the Action, while caption is stored as
	 * given. Image and onclick cannot be changed after creation.
	 */
	@Override
	public void setParameter(final String name, final String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException
	{
		assert name != null;
		assert value != null;
		final Action item = (Action)this.getObject();
		if (name.equalsIgnoreCase("caption"))
			item.putValue("Name", value);
		else if (name.equalsIgnoreCase("enabled"))
			item.setEnabled(ElementAttributes.stringToBoolean(value));
		else if (name.equalsIgnoreCase("tooltip"))
			item.putValue("ShortDescription", value.equals("") ? null : value);
		else
			throw new ParameterNotFoundException(this, name);
	}
	
	/**
	 * Holds the onclick action fixed at creation. actionPerformed runs that action on each click
	 * and ignores the click when it is null.
	 */
	private class MActionAdapter extends AbstractAction
	{
		final MAction actionElement;

		private MActionAdapter(final MAction actionElem) {
		  actionElement = actionElem;
			}

		@Override
		public void actionPerformed(final ActionEvent e) {
			if (actionElement != null)
				actionElement.execute();
			}

		}
	/* Static Properties **********************************************************/
	/*
	 * These methods are static; they represent properties of the MToolBarButton
	 * element type, not of MToolBarButton instances.
	 */
	public static String getAbbreviatedName() { return "ToolBarButton"; }

	/**
	 * Builds a new array on each call, listing the seven attribute names this element accepts.
	 */
	public static Attribute[] getAttributes()
	{
		final Attribute[] attributes =
		{
			new Attribute("caption", null, null, 0, "Maplets:-Tools:-Attributes:-string", null),
			new Attribute("enabled", "truefalse", null, 1, null, "true"),
			new Attribute("image", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-image", null),
			new Attribute("name", null, null, 1, null, null),
			new Attribute("onclick", null, "IDREF", 0, "Maplets:-Tools:-Attributes:-action", null),
			new Attribute("reference", null, "ID", 1, null, null),
			new Attribute("tooltip", null, null, 1, "Maplets:-Tools:-Attributes:-string", null)
		};
		return attributes;
	}

	public static String getMapleProcedure() { return "Maplets:-Tools:-Elements:-ToolBarButton"; }


	
}
