package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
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
import javax.swing.JRadioButton;

/**
 * <p>The MRadioButton class represents a Maplet element used for selecting one item from a collection of items. The 
 * Maplet developer must associate the radio buttons with a button group. This is done by setting the radio button's 
 * <code>GROUP</code> attribute to the desired group. Only one radio button within the group to which it belongs can be 
 * selected at any one time.</p>
 */
public class MRadioButton
	extends AbstractJComponentGettableMElement
	implements ParameterGettable, ParameterSettable, ButtonGroupAddable
{
	private static final String category = "maplets.elements.MRadioButton"; //$NON-NLS-1$

	/**
	 * The button group to which this radio button belongs, set from the <i>group</i> attribute when the
	 * component is created.
	 */
	private MButtonGroup buttonGroup;

	/**
	 * Makes this radio button the selected button of its button group, unless it already is.
	 * 
	 * @return A boolean that is true if a new button has been selected in this button group, and is false otherwise.
	 */
	protected boolean valueChanged() {
		// Returns true only when the selection actually moves to this button. Re-clicking the
		// already selected button therefore does not fire the group's onchange action.
		ButtonGroupAddable selection = buttonGroup.getSelectedButton();

		if (selection == null || selection != this) {
			buttonGroup.setSelectedButton(this);
			return true;
		}
		
		return false;		
	}

	/*
	 * Creates a JComponent and returns it to the superclass.
	 */
	public JComponent createJComponent() throws ComponentAccessException {
		// The component to return.
		JRadioButton component;

		// The actions associated with the component.
		String action;
		MAction buttonGroupAction;
		MAction theAction;
		MapletElement element;

		// Declare the strings used during initialization.
		String caption;
		String enabled;
		String font;
		String foreground;
		String group;
		String tooltip;
		String value;
		String visible;
		String image;
		String background;

		// Declare the mnemonic.
		char mnemonic = '\0';

		try {
			// Get the component attributes.
			background = getAttribute("background"); //$NON-NLS-1$
			caption = getAttribute("caption"); //$NON-NLS-1$
			enabled = getAttribute("enabled"); //$NON-NLS-1$
			font = getAttribute("font"); //$NON-NLS-1$
			foreground = getAttribute("foreground"); //$NON-NLS-1$
			group = getAttribute("group"); //$NON-NLS-1$
			tooltip = getAttribute("tooltip"); //$NON-NLS-1$
			value = getAttribute("value"); //$NON-NLS-1$
			visible = getAttribute("visible"); //$NON-NLS-1$
			image = getAttribute("image"); //$NON-NLS-1$

			// Process The Component Attributes //

			// Create the component.
			component = new JRadioButton();

			/*
			 * Process and validate all user-specified parameters.
			 */
			if (ElementAttributes.isAttributeNonEmpty(background)) {
				component.setBackground(ElementAttributes.stringToColor(background));
			}

			if (ElementAttributes.isAttributeNonEmpty(enabled)) {
				component.setEnabled(ElementAttributes.stringToBoolean(enabled));
			}
			
			if (ElementAttributes.isAttributeNonEmpty(font)) {
				component.setFont(ElementAttributes.elementToFont(getMapletContext(), font));
			}

			if (ElementAttributes.isAttributeNonEmpty(foreground)) {
				component.setForeground(ElementAttributes.stringToColor(foreground));
			}


			/*
			 * Find the button group corresponding to the group attribute of the radio button. Validate it. Throw an
			 * exception if the group is missing or invalid.
			 */
			if (!ElementAttributes.isAttributeNonEmpty(group)) {
				// A radio button cannot be built without a group; its absence stops component
				// creation.
				throw new AttributeRequiredException(this, "group"); //$NON-NLS-1$ 
			}

			element = getMapletContext().getElement(group);

			// instanceof is false for null, so an unknown group reference also fails as a type
			// mismatch.
			if (!(element instanceof MButtonGroup)) {
				throw new TypeMismatchException(this, "group", "ButtonGroup element"); //$NON-NLS-1$ //$NON-NLS-2$ 
			}

			// Must be set before the value and onchange handling below, which both use the group.
			buttonGroup = (MButtonGroup) element;

			// Add the radio button to the specified group.
			((ButtonGroup) buttonGroup.getObject()).add(component);

			if (ElementAttributes.isAttributeNonEmpty(image)) {
				component.setIcon(ElementAttributes.elementToImage(getMapletContext(), image));
			}

			if (ElementAttributes.isAttributeNonEmpty(caption)) {
				// The mnemonic is read from the raw caption; '\0' means the caption names none.
				mnemonic = ElementAttributes.getTextMnemonic(caption);
				component.setText(ElementAttributes.formatTextWithMnemonic(caption));
				if (mnemonic != '\0') {
					component.setMnemonic(mnemonic);
				}
			}

			if (ElementAttributes.isAttributeNonEmpty(tooltip)) {
				// The text is wrapped in HTML only when at least one marker was replaced.
				// "a__newline__b" becomes "<html>a<br>b</html>", while text without markers stays
				// plain.
				String newTooltip = ElementAttributes.replace(tooltip, "__newline__", "<br>");  //$NON-NLS-1$//$NON-NLS-2$
				
				if (!newTooltip.equals(tooltip)) {
					tooltip = "<html>" + newTooltip + "</html>"; //$NON-NLS-1$ //$NON-NLS-2$
				}

				component.setToolTipText(tooltip);
			}

			if (ElementAttributes.isAttributeNonEmpty(value)) {
				component.setSelected(ElementAttributes.stringToBoolean(value));
				// Recording the initial selection in the group means a first click on a
				// pre-selected button is not reported as a change.
				if (component.isSelected()) {
					this.buttonGroup.setSelectedButton(this);
				}
			}

			if (ElementAttributes.isAttributeNonEmpty(visible)) {
				component.setVisible(ElementAttributes.stringToBoolean(visible));
			}

			/*
			 * Attach the button group's onchange action, if any, followed by the onclick action.
			 */
			assert (this.buttonGroup != null);
			// The onchange action belongs to the group but is attached to each member button.
			// Whichever button takes the selection runs it, once per change.
			action = this.buttonGroup.getAttribute("onchange"); //$NON-NLS-1$
			if (ElementAttributes.isAttributeNonEmpty(action)) {
				element = getMapletContext().getElement(action);

				if (!(element instanceof MAction)) {
					throw new TypeMismatchException(buttonGroup, "onchange", "Action element"); //$NON-NLS-1$ //$NON-NLS-2$
				}

				assert (element != null);
				assert (element instanceof MAction);
				buttonGroupAction = (MAction) element;

				// If the RadioButton is clicked on and is currently unselected, fire off
				// the onchange action.
				component.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						if (valueChanged()) {
							buttonGroupAction.execute();
						}
					}
				});
			} else {
				// Without an onchange action a click still records the group's selection.
				component.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						valueChanged();
					}
				});
			}

			// onclick runs on every click, whether or not the selection changed. When both
			// listeners exist, both fire for the same click.
			action = getAttribute("onclick"); //$NON-NLS-1$
			if (ElementAttributes.isAttributeNonEmpty(action)) {
				element = getMapletContext().getElement(action);

				if (!(element instanceof MAction)) {
					throw new TypeMismatchException(this, "onclick", "Action element"); //$NON-NLS-1$ //$NON-NLS-2$
				}

				assert (element != null);
				assert (element instanceof MAction);
				theAction = (MAction) element;

				component.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						theAction.execute();
					}
				});
			}

			/*
			 * Return the new component.
			 */
			return ((JComponent) component);

		} catch (ExecutionException exception) {
			// Attribute, group and action lookup failures surface as ComponentAccessException,
			// keeping only the message.
			throw new ComponentAccessException(exception.getLocalizedMessage());
		}
	}

	/*
	 * Returns the value of a RETURN parameter of a RadioButton element.
	 */
	public String getParameter(String parameter)
			throws ComponentAccessException,
			ParameterNotFoundException,
			ParameterAccessException {

		/*
		 * Declare object to receive the parameter value and the Java component from which the parameter value will be
		 * read.
		 */
		String parameterValue = null;
		JRadioButton radio;

		assert (parameter != null);

		radio = (JRadioButton) this.getJComponent();

		/*
		 * Retrieve the specified parameter.
		 */
		if (parameter.equalsIgnoreCase("background")) { //$NON-NLS-1$
			parameterValue = ElementAttributes.colorToString(radio.getBackground());
		}

		else if (parameter.equalsIgnoreCase("caption")) { //$NON-NLS-1$
			parameterValue = radio.getText();
		}

		else if (parameter.equalsIgnoreCase("enabled")) { //$NON-NLS-1$
			parameterValue = String.valueOf(radio.isEnabled());
		}

		else if (parameter.equalsIgnoreCase("font")) { //$NON-NLS-1$
			// This is the Java Font description, not the reference of a font element.
			parameterValue = radio.getFont().toString();
		}

		else if (parameter.equalsIgnoreCase("foreground")) { //$NON-NLS-1$
			parameterValue = ElementAttributes.colorToString(radio.getForeground());
		}

		else if (parameter.equalsIgnoreCase("tooltip")) { //$NON-NLS-1$
			parameterValue = radio.getToolTipText();
		}

		else if (parameter.equalsIgnoreCase("value")) { //$NON-NLS-1$
			parameterValue = String.valueOf(radio.isSelected());
		}

		else if (parameter.equalsIgnoreCase("visible")) { //$NON-NLS-1$
			parameterValue = String.valueOf(radio.isVisible());
		}
		else if (parameter.equalsIgnoreCase("reference")) { //$NON-NLS-1$
			parameterValue = this.getAttribute("reference"); //$NON-NLS-1$
		} else if (parameter.equalsIgnoreCase("name")) { //$NON-NLS-1$
			parameterValue = this.getAttribute("name"); //$NON-NLS-1$

			if (parameterValue == null || parameterValue.equals("")) { //$NON-NLS-1$
				parameterValue = this.getAttribute("reference"); //$NON-NLS-1$
				if (parameterValue == null || parameterValue.equals("")) //$NON-NLS-1$
					parameterValue = "unknown"; //$NON-NLS-1$
			}
		} else {
			throw new ParameterNotFoundException(this, parameter);
		}

		// Return the parameter value.
		assert (parameterValue != null);
		if (parameterValue == null) {
			throw new ParameterAccessException(this, parameter);
		}
		return (MapletContext.makeStringXMLClean(parameterValue));
	}

	/*
	 * Allows the user to set parameters of the RadioButton Element during program execution. User-settable parameters for
	 * this element include BACKGROUND, CAPTION, ENABLED, FONT, FOREGROUND, IMAGE, TOOLTIP, VALUE, and VISIBLE.
	 */
	public void setParameter(String parameter, String value)
			throws ComponentAccessException,
			ParameterNotFoundException,
			IllegalValueException {

		/*
		 * Declare the mnemonic.
		 */
		char mnemonic = '\0';

		assert (parameter != null);
		assert (value != null);

		try {
			// Get the radio button.
			JRadioButton radio = (JRadioButton) this.getJComponent();

			// Set the specified parameter.
			if (parameter.equalsIgnoreCase("background")) { //$NON-NLS-1$
				radio.setBackground(ElementAttributes.stringToColor(value));
			}

			else if (parameter.equalsIgnoreCase("caption")) { //$NON-NLS-1$
				mnemonic = ElementAttributes.getTextMnemonic(value);
				radio.setText(ElementAttributes.formatTextWithMnemonic(value));
				if (mnemonic != '\0') {
					radio.setMnemonic(mnemonic);
				}
			}

			else if (parameter.equalsIgnoreCase("enabled")) { //$NON-NLS-1$
				radio.setEnabled(ElementAttributes.stringToBoolean(value));
			}

			else if (parameter.equalsIgnoreCase("font")) { //$NON-NLS-1$
				radio.setFont(ElementAttributes.elementToFont(getMapletContext(), value));
			}

			else if (parameter.equalsIgnoreCase("foreground")) { //$NON-NLS-1$
				radio.setForeground(ElementAttributes.stringToColor(value));
			}

			else if (parameter.equalsIgnoreCase("image")) { //$NON-NLS-1$
				radio.setIcon(ElementAttributes.elementToImage(getMapletContext(), value));
			}

			else if (parameter.equalsIgnoreCase("tooltip")) { //$NON-NLS-1$
				// An empty value removes the tooltip instead of setting empty text.
				radio.setToolTipText(value.equals("") ? null : value); //$NON-NLS-1$
			}

			else if (parameter.equalsIgnoreCase("value")) { //$NON-NLS-1$
				// A true value selects this button and records it as the group's selection.
				if (ElementAttributes.stringToBoolean(value)) {
					radio.setSelected(ElementAttributes.stringToBoolean(value));
					if (radio.isSelected()) {
						this.buttonGroup.setSelectedButton(this);
					}
				} else {
					// Only set the radio button off if it is on. Cannot turn a radio button off otherwise
					if (radio.isSelected()) {
						// False on an unselected button is a no-op. On the selected button, the
						// group's selection is cleared with null.
						this.buttonGroup.setSelectedButton(null);
					}
				}
			}

			else if (parameter.equalsIgnoreCase("visible")) { //$NON-NLS-1$
				radio.setVisible(ElementAttributes.stringToBoolean(value));
			}

			else {
				throw new ParameterNotFoundException(this, parameter);
			}
		} catch (ElementNotFoundException e) {
			// Lookup failures for font or image references are reported as an illegal value.
			throw new IllegalValueException(e.getLocalizedMessage());
		}
	}

	/*
	 * Returns the abbreviated name for this element type.
	 */
	public static String getAbbreviatedName() {
		return ("RadioButton"); //$NON-NLS-1$
	}

	/*
	 * Returns a list of attributes for this element type.
	 */
	public static Attribute[] getAttributes() {
		// Allocate the list.
		Attribute list[] = new Attribute[14];

		// Initialize the list elements.
		list[0] = new Attribute("background", null, null, 1, "Maplets:-Tools:-Attributes:-color", null); //$NON-NLS-1$ //$NON-NLS-2$
		list[1] = new Attribute("caption", null, null, 1, "Maplets:-Tools:-Attributes:-string", null); //$NON-NLS-1$ //$NON-NLS-2$
		list[2] = new Attribute("enabled", "truefalse", null, 1, null, "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[3] = new Attribute("font", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-font", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[4] = new Attribute("foreground", null, null, 1, "Maplets:-Tools:-Attributes:-color", null); //$NON-NLS-1$ //$NON-NLS-2$
		list[5] = new Attribute("group", null, "IDREF", 0, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[6] = new Attribute("image", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-image", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[7] = new Attribute("name", null, null, 1, "Maplets:-Tools:-Attributes:-action", null); //$NON-NLS-1$ //$NON-NLS-2$
		list[8] = new Attribute("reference", null, "ID", 1, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[9] = new Attribute("onclick", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[10] = new Attribute("reference", null, "ID", 1, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[11] = new Attribute("tooltip", null, null, 1, "Maplets:-Tools:-Attributes:-string", null); //$NON-NLS-1$ //$NON-NLS-2$
		list[12] = new Attribute("value", "truefalse", null, 1, null, "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[13] = new Attribute("visible", "truefalse", null, 1, null, "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return list;
	}

	/*
	 * Returns the corresponding Maple procedure name.
	 */
	public static String getMapleProcedure() {
		return ("Maplets:-Tools:-Elements:-RadioButton");//$NON-NLS-1$
	}

	/**
	 * Releases object references associated with the radio button so that they
	 * can be garbage collected.
	 */
	public void dispose() {
		// Dropping the group reference lets the group be collected independently of this element.
		if (buttonGroup != null)
			this.buttonGroup = null;

		super.dispose();
	}
}
