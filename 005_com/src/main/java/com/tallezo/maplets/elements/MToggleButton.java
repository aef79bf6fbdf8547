/*
 * Builds a Swing toggle button from a maplet element's attributes and exposes its state as named
 * string parameters. createJComponent applies each attribute to a new JToggleButton. It resolves
 * the referenced elements for font, image, group and onchange through the maplet context, and it
 * wires the click listeners. When the button belongs to an MButtonGroup, the buttonGroup field
 * links it to that group. valueChanged, the listeners and setParameter keep the group's recorded
 * selected button in step with clicks and with programmatic changes. getParameter and setParameter
 * work on the live Swing component, not on the stored attributes.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JToggleButton;

public class MToggleButton extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable, ButtonGroupAddable
{

	private final static String category = "maplets.elements.MToggleButton";
	/**
	 * Set only in createJComponent, when a group attribute resolves to an MButtonGroup; it stays
	 * null for a standalone button. That null decides which onchange wiring is installed and which
	 * path setParameter takes for value.
	 */
	private MButtonGroup buttonGroup = null;

	// The value has been changed. If part of a mutual exclusion group, deselect everything else.
	// returns true if the value has been changed, false otherwise.
	protected boolean valueChanged()
	{
			// Dereferences buttonGroup without a check, so it relies on being called only from the
			// listeners that are added when buttonGroup is non-null. The comparison is by
			// identity. If A is recorded and the user clicks B, the group switches to B and true
			// is returned. A second click on B finds B already recorded and returns false.
			ButtonGroupAddable selectedButton = buttonGroup.getSelectedButton();
			// If it's already the selected, return false, else set to this button and return true
			if (selectedButton != null && selectedButton == this)
			{
				return false;
			}
			else
			{
				buttonGroup.setSelectedButton(this);
				return true;
			}
	}
	
	/**
	 * Attributes are applied in an order that matters. group is resolved before value, so a value
	 * of true can register this button as the group's selected one. It is also resolved before
	 * onchange, so the listener choice knows whether a group exists. Any ExecutionException raised
	 * while resolving attributes is rethrown as a ComponentAccessException carrying its message.
	 */
	@Override
	protected JComponent createJComponent() throws ComponentAccessException
	{
		try
		{
			// Get a handle on the java component for the element
			JToggleButton button = new JToggleButton();
			
			// BACKGROUND
			String attr = this.getAttribute("background");
			if (ElementAttributes.isAttributeNonEmpty(attr))
				button.setBackground(ElementAttributes.stringToColor(attr));
			// CAPTION
			attr = this.getAttribute("caption");
			if (ElementAttributes.isAttributeNonEmpty(attr))
			{
				// getTextMnemonic yields '\0' when the caption marks no mnemonic, and setMnemonic
				// is then skipped. The displayed text comes separately from
				// formatTextWithMnemonic.
				char mnemonic = ElementAttributes.getTextMnemonic(attr);
				button.setText(ElementAttributes.formatTextWithMnemonic(attr));
				if (mnemonic != '\0')
					button.setMnemonic(mnemonic);
			}
			// ENABLED
			attr = this.getAttribute("enabled");
			if (ElementAttributes.isAttributeNonEmpty(attr))
				button.setEnabled(ElementAttributes.stringToBoolean(attr));
			// FONT
			attr = this.getAttribute("font");
			if (ElementAttributes.isAttributeNonEmpty(attr))
				button.setFont(ElementAttributes.elementToFont(this.getMapletContext(), attr));
			// FOREGROUND
			attr = this.getAttribute("foreground");
			if (ElementAttributes.isAttributeNonEmpty(attr))
				button.setForeground(ElementAttributes.stringToColor(attr));
			// BUTTONGROUP
			attr = this.getAttribute("group");
			if (ElementAttributes.isAttributeNonEmpty(attr))
			{
				// The group attribute names another element, and anything that is not an
				// MButtonGroup is rejected. Adding the button to the group's Swing ButtonGroup
				// makes Swing enforce mutual exclusion, while the MButtonGroup separately records
				// which element is selected.
				MapletElement elem = this.getMapletContext().getElement(attr);
				if (!(elem instanceof MButtonGroup))
					throw new TypeMismatchException(this, "group", "ButtonGroup element");
				buttonGroup = (MButtonGroup)elem;
				((ButtonGroup)(buttonGroup.getObject())).add(button);
			}
			// IMAGE
			attr = this.getAttribute("image");
			if (ElementAttributes.isAttributeNonEmpty(attr))
				button.setIcon(ElementAttributes.elementToImage(this.getMapletContext(), attr));
			// TOOLTIP
			attr = this.getAttribute("tooltip");
			if (ElementAttributes.isAttributeNonEmpty(attr))
			{
				// Tooltips mark line breaks with __newline__. When the marker is present the text
				// becomes HTML so that Swing renders the breaks: "a__newline__b" becomes
				// "<html>a<br>b</html>". Text without the marker is set unchanged.
				String newValue = ElementAttributes.replace(attr,"__newline__","<br>");
				if (!newValue.equals(attr)) attr = "<html>" + newValue + "</html>";
				button.setToolTipText(attr);
			}
			// VALUE
			attr = this.getAttribute("value");
			if (ElementAttributes.isAttributeNonEmpty(attr))
			{
				button.setSelected(ElementAttributes.stringToBoolean(attr));
				// Only a true value registers the button with its group; a false value leaves the
				// group's record as it was.
				if (buttonGroup != null && button.isSelected())
					buttonGroup.setSelectedButton(this);
			}
			// VISIBLE
			attr = this.getAttribute("visible");
			if (ElementAttributes.isAttributeNonEmpty(attr))
				button.setVisible(ElementAttributes.stringToBoolean(attr));
			
			
			// ONCHANGE
			if (buttonGroup != null)
			{
				// Inside a group, the group's onchange action runs when this button becomes the selected one
				attr = buttonGroup.getAttribute("onchange");
				// The onchange read here belongs to the group, so a toggle button inside a group
				// ignores its own onchange attribute. A type error names the group element as the
				// offender.
				if (ElementAttributes.isAttributeNonEmpty(attr))
				{
					MapletElement elem = this.getMapletContext().getElement(attr);
					if (!(elem instanceof MAction))
						throw new TypeMismatchException(buttonGroup, "onchange", "Action element");
					assert elem != null;
					assert elem instanceof MAction;
					final MAction buttonGroupAction = (MAction)elem;
					button.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(final ActionEvent e) {
							// The action runs only when valueChanged reports a new selection, so
							// re-clicking the already selected button runs nothing.
							if (valueChanged()) buttonGroupAction.execute();
						}
					});
				}
				else
				{
					// Without an onchange action a click still records the group's selection.
					button.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(final ActionEvent e) {
							valueChanged();
						}
					});
				}
			}
			else
			{
				// Without a group, the button's own onchange action runs on every click
				attr = this.getAttribute("onchange");
				if (ElementAttributes.isAttributeNonEmpty(attr))
				{
					MapletElement elem = this.getMapletContext().getElement(attr);
					if (!(elem instanceof MAction))
						throw new TypeMismatchException(this, "onchange", "Action element");
					assert elem != null;
					assert elem instanceof MAction;
					final MAction action = (MAction)elem;
					button.addActionListener(new ActionListener()
					{
						@Override
						public void actionPerformed(final ActionEvent e) {
							action.execute();
						}
					});
				}
			}
			
			/* Done. */
			return button;
			
		}
		catch (ExecutionException e)
		{
			throw new ComponentAccessException(e.getLocalizedMessage());
		}
	}
	
	/**
	 * Reads the current Swing state, so results reflect user clicks and earlier setParameter
	 * calls. Names are matched ignoring case, and group or image are not readable here; they raise
	 * ParameterNotFoundException. The name parameter falls back to the reference attribute and
	 * then to "unknown". A null result, such as an unset tooltip, passes the assert only when
	 * assertions are disabled, and then becomes ParameterAccessException. Other results pass
	 * through makeStringXMLClean.
	 */
	@Override
	public String getParameter(final String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
	{
		String value = null;
		assert name != null;
		final JToggleButton item = (JToggleButton)this.getJComponent();
		if (name.equalsIgnoreCase("background"))
			value = ElementAttributes.colorToString(item.getBackground());
		else if (name.equalsIgnoreCase("caption"))
			value = item.getText();
		else if (name.equalsIgnoreCase("enabled"))
			value = String.valueOf(item.isEnabled());
		else if (name.equalsIgnoreCase("font"))
			value = item.getFont().toString();
		else if (name.equalsIgnoreCase("foreground"))
			value = ElementAttributes.colorToString(item.getForeground());
		else if (name.equalsIgnoreCase("tooltip"))
			value = item.getToolTipText();
		else if (name.equalsIgnoreCase("value"))
			value = String.valueOf(item.isSelected());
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
	 * An ElementNotFoundException raised by any branch is reported as IllegalValueException. The
	 * tooltip is set verbatim, without the __newline__ conversion done at creation, and an empty
	 * string removes the tooltip.
	 */
	@Override
	public void setParameter(final String name, final String value) throws ComponentAccessException, ParameterNotFoundException, IllegalValueException
	{
		try {
		assert name != null;
		assert value != null;
		final JToggleButton item = (JToggleButton)this.getJComponent();
		if (name.equalsIgnoreCase("background"))
			item.setBackground(ElementAttributes.stringToColor(value));
		else if (name.equalsIgnoreCase("caption"))
		{
			char mnemonic = ElementAttributes.getTextMnemonic(value);
			item.setText(ElementAttributes.formatTextWithMnemonic(value));
			if (mnemonic != '\0')
				item.setMnemonic(mnemonic);
		}
		else if (name.equalsIgnoreCase("enabled"))
			item.setEnabled(ElementAttributes.stringToBoolean(value));
		else if (name.equalsIgnoreCase("font"))
			item.setFont(ElementAttributes.elementToFont(this.getMapletContext(), value));
		else if (name.equalsIgnoreCase("foreground"))
			item.setForeground(ElementAttributes.stringToColor(value));
		else if (name.equalsIgnoreCase("image"))
			item.setIcon(ElementAttributes.elementToImage(this.getMapletContext(),value));
		else if (name.equalsIgnoreCase("tooltip"))
			item.setToolTipText(value.equals("") ? null : value);
		else if (name.equalsIgnoreCase("value"))
		{
			// Doing this here I have to:
			  // 1) set this button's selected state
			  // 2) set the buttonGroup's selected state
			if (buttonGroup == null)
				item.setSelected(ElementAttributes.stringToBoolean(value));
			else
			  if (ElementAttributes.stringToBoolean(value))
			{
				// Setting true on a grouped button selects it in Swing and then records it as the
				// group's selected button. The isSelected recheck means the group only records a
				// button that Swing reports as selected.
				item.setSelected(ElementAttributes.stringToBoolean(value));
				if (item.isSelected())
					buttonGroup.setSelectedButton(this);
			}
			else // trying to deselect all (i.e. set to false)
			{
				// Setting false on a grouped button clears the group's record only when this
				// button is currently selected. This branch does not change the Swing selected
				// state, and false on an unselected button does nothing.
				if (item.isSelected())
					buttonGroup.setSelectedButton(null);
			}
		}
		else if (name.equalsIgnoreCase("visible"))
			item.setVisible(ElementAttributes.stringToBoolean(value));
		else
			throw new ParameterNotFoundException(this, name);
		}
		catch(ElementNotFoundException exp)
		{
			throw new IllegalValueException(exp.getLocalizedMessage());
		}
	}

	/* Static Properties **********************************************************/
	/*
	 * These methods are static; they represent properties of the MToggleButton
	 * element type, not of MToggleButton instances.
	 */
	public static String getAbbreviatedName() { return "ToggleButton"; }
	
	/**
	 * Builds a new array on each call, so no caller shares or alters a common table. It lists the
	 * thirteen attribute names this element accepts.
	 */
	public static Attribute[] getAttributes()
	{
		final Attribute[] attributes =
		{
			new Attribute("background", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),
			new Attribute("caption", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
			new Attribute("enabled", "truefalse", null, 1, null, "true"),
			new Attribute("font", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-font", null),
			new Attribute("foreground", null, null, 1, "Maplets:-Tools:-Attributes:-color", null),
			new Attribute("group", null, "IDREF", 1, null, null),
			new Attribute("image", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-image", null),
			new Attribute("name", null, null, 1, null, null),
			new Attribute("onchange", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null),
			new Attribute("reference", null, "ID", 1, null, null),
			new Attribute("tooltip", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
			new Attribute("value", "truefalse", null, 1, null, "false"),
			new Attribute("visible", "truefalse", null, 1, null, "true")
		};
		return attributes;
	}
	
	public static String getMapleProcedure() { return "Maplets:-Tools:-Elements:-ToggleButton"; }


}
