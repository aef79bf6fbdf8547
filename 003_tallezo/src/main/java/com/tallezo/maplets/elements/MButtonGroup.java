package com.tallezo.maplets.elements;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Button group holding a hidden radio button, used to clear the selection.
 */
public class MButtonGroup extends AbstractJavaObjectGettableMElement implements
		ParameterGettable {

	// the element currently associated with this group, if any
	private ButtonGroupAddable parentGroup = null;

	// reported for the "value" parameter: the reference of the selected button
	private String groupValue = null;

	// a hidden radio button used as a placeholder in the group
	private JRadioButton radioButton = null;

	public MButtonGroup() {
	}

	public Object createValue() {
		ButtonGroup bg = new ButtonGroup();
		// Selecting this invisible member deselects every other button in the group, since a group
		// allows one selected button.
		radioButton = new JRadioButton();
		radioButton.setVisible(false); // don't display the radio button
		bg.add(radioButton);

		return bg;

	}

	protected ButtonGroupAddable getParentGroup() {
		return this.parentGroup;
	}

	/**
	 * A null parent clears the selection through the hidden button. createValue must have run
	 * first, or radioButton is still null.
	 */
	protected void setParentGroup(ButtonGroupAddable parent) {

		if (parent == null) {
			this.parentGroup = null;
			this.groupValue = null;

			// selecting the hidden button clears the selection of the others
			this.radioButton.setSelected(true);
		} else {
			this.parentGroup = parent;
			this.groupValue = ((AbstractMElement) parent).resolveValue("reference");
		}
	}

	/**
	 * @param parameter
	 *            The parameter to get the value of.
	 * @return An XML escaped String value of the requested parameter.
	 * @throws ParameterNotFoundException
	 *             If the parameter does not exist.
	 * @throws ParameterAccessException
	 *             If the value could not be obtained for some other reason.
	 */
	public String getParameter(String parameter)
			throws ParameterNotFoundException, ParameterAccessException {

		String value = null;

		assert (parameter != null);

		// When no button is selected, "value" ends in ParameterAccessException below.
		if (parameter.equalsIgnoreCase("value")) {
			// "value" requested
			value = this.groupValue;
		} else if (parameter.equalsIgnoreCase("reference")) {
			// "reference" requested
			value = resolveValue("reference");
		} else if (parameter.equalsIgnoreCase("name")) {
			// "name" requested
			value = resolveValue("name");
			if (value == null || value == "") {
				value = resolveValue("reference");
				if (value == null || value == "") {
					value = "unknown";
				}
			}
		} else
			throw new ParameterNotFoundException(this, parameter);

		assert (value != null);
		if (value == null) {
			throw new ParameterAccessException(this, parameter);
		}
		return MapletContext.escapeXml(value);

	}

}
