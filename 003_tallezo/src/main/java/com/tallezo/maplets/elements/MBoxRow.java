package com.tallezo.maplets.elements;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;

/**
 * Row form of MBoxLayout. The constructor sets `vertical` to false, but a set "vertical" attribute
 * still overrides it in createComponent.
 */
public class MBoxRow extends MBoxLayout implements ParameterGettable {

	public MBoxRow() {
		super();
		this.vertical = false;
	}



	/**
	 * Get the associated AbstractMLayout object. For MBoxLayouts, the layout
	 * object is itself.
	 */
	public AbstractMLayout getLayoutElement() {
		return this;
	}

	/**
	 * @param parameter
	 *            The parameter to get the value of
	 * @return An XML escaped String value of the requested parameter
	 * @throws ParameterNotFoundException
	 *             If the parameter does not exist
	 * @throws ParameterAccessException
	 *             If the value could not be obtained for some other reason
	 */
	public String getParameter(String parameter)
			throws ParameterNotFoundException, ParameterAccessException {

		String value = null;

		assert (parameter != null);

		// Same parameters as MBoxLayout: "reference" and "name". "name" falls back to "reference",
		// then to "unknown".
		if (parameter.equalsIgnoreCase("reference")) {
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
		// The result is always XML-escaped.
		return MapletContext.escapeXml(value);
	}

}
