package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;

import javax.swing.JComponent;
import javax.swing.JSeparator;

/**
 * Element for a JSeparator.
 **/
public class MMenuSeparator extends AbstractJComponentGettableMElement
implements MenuAddable, ParameterGettable, ParameterSettable {

	private final static String category = "maplets.elements.MMenuSeparator";

	/**
	 * Builds the separator. Visible is the only attribute read here, and it is applied only when
	 * non-empty.
	 */
	public JComponent createJComponent()
	throws ComponentAccessException {
		JSeparator jseparator;

		String visible;

		try {
			jseparator = null;

			jseparator = new JSeparator();

			visible = null;

			visible = getAttribute("visible");
			if (ElementAttributes.isAttributeNonEmpty(visible) == true) {
				jseparator.setVisible(ElementAttributes.stringToBoolean(visible));
			}

			return jseparator;

		} catch (ExecutionException ee) {
			throw new ComponentAccessException(ee.getLocalizedMessage());
		}
	}
	/* createJComponent() */

	public String getParameter(String parameter)
	throws ComponentAccessException,
	ParameterNotFoundException,
	ParameterAccessException {
		JSeparator jseparator;
		String reftxt;
		String nametxt;
		String value;

		assert parameter != null;

		// This cast holds because createJComponent always returns a JSeparator.
		jseparator = (JSeparator) getJComponent();
		/* Note that the JSeparator is not modal, and hence does not have
		 * the isAvailable and synchronizeParameterRequest calls.
		 */

		value = null;

		// Check for each parameter.
		if (parameter.equalsIgnoreCase("visible")) {
			value = String.valueOf(jseparator.isVisible());
		} else if (parameter.equalsIgnoreCase("reference")) {
			value = getAttribute("reference");
		} else if (parameter.equalsIgnoreCase("name")) {
			// The name falls back to the reference and then to "unknown", so value is never null
			// after this branch.
			nametxt = getAttribute("name");

			if (nametxt != null && !nametxt.equals("")) {
				value = nametxt;
			} else {
				reftxt = getAttribute("reference");

				if (reftxt != null && !reftxt.equals("")) {
					value = reftxt;
				} else {
					value = "unknown";
				}
				/* else - ID is null or empty */
			}
			/* else - name is null or empty */
		} else {
			throw new ParameterNotFoundException(this, parameter);
		}
		/* else - unknown parameters */

		// Return the parameter value if there is one.
		assert value != null;
		if (value != null) {
			// Every returned value is passed through makeStringXMLClean.
			return MapletContext.makeStringXMLClean(value);
		} else {
			throw new ParameterAccessException(this, parameter);
		}
	}
	/* getParameter() */

	public void setParameter(String parameter, String value)
	throws ComponentAccessException,
	ParameterNotFoundException,
	IllegalValueException {
		JSeparator jseparator;

		assert parameter != null;
		assert value != null;

		jseparator = (JSeparator) getJComponent();
		/* Note that the JSeparator is not modal, and hence does not have
		 * the isAvailable and synchronizeParameterRequest calls.
		 */

		// Check for each parameter.
		if (parameter.equalsIgnoreCase("visible")) {
			// Visible is the only settable parameter. Every other name raises
			// ParameterNotFoundException.
			jseparator.setVisible(ElementAttributes.stringToBoolean(value));
		} else {
			throw new ParameterNotFoundException(this, parameter);
		}
	}
	/* setParameter() */

	/**
	 * Returns the string that is to be used to reference this Maplets element
	 * type.  This will differ from the class name in order to remain Maple-like
	 * and to avoid package collisions
	 *
	 * @return the string to reference the Maplets element implemented by this class.
	 */
	public static String getAbbreviatedName() {
		return "MenuSeparator";
	}

	/**
	 * Returns the list of attributes allowed by this Maplets element.
	 *
	 * @return a list of the attributes allowed by this Maplet element.
	 **/
	public static Attribute [] getAttributes() {
		Attribute [] attributes;

		attributes = new Attribute[] {
			new Attribute("reference", null, "ID", 1, null, null),
			new Attribute("name", null, null, 1, null, null),
			new Attribute("visible", "truefalse", null, 1, null, "true")
		};
		return attributes;
	}
	/* getAttributes() */

	/**
	 * Returns the name of the Maple procedure that should be invoked to create
	 * an instance of this element.
	 *
	 * @return the Maple procedure to create an instance of the element.
	 */
	public static String getMapleProcedure() {
		return "Maplets:-Tools:-Elements:-MenuSeparator";
	}

}
