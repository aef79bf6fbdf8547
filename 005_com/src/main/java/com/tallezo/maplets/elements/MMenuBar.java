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

import javax.swing.JComponent;
import javax.swing.JMenuBar;

/**
 * Maplet element for JMenuBar.
 **/
public class MMenuBar extends AbstractJComponentGettableMElement
implements ParameterGettable, ParameterSettable {
	/**
	 * Builds the JMenuBar from this element's attributes, then adds one menu for each child
	 * element, in document order. An ExecutionException thrown during lookup is rethrown as a
	 * ComponentAccessException that carries its localized message.
	 */
	public JComponent createJComponent()
	throws ComponentAccessException {
		JMenuBar menubar;

		String enabled;
		String visible;

		MapletXmlElement child;
		MapletElement submenu;

		try {
			menubar = null;

			menubar = new JMenuBar();

			enabled = null;

			enabled = getAttribute("enabled");
			// The enabled and visible settings are applied only when the attribute is present and
			// non-empty. Otherwise the new JMenuBar keeps its Swing defaults.
			if (ElementAttributes.isAttributeNonEmpty(enabled) == true) {
				menubar.setEnabled(ElementAttributes.stringToBoolean(enabled));
			}

			visible = null;

			visible = getAttribute("visible");
			if (ElementAttributes.isAttributeNonEmpty(visible) == true) {
				menubar.setVisible(ElementAttributes.stringToBoolean(visible));
			}

			// Add the menus
			for (child = getElement().getFirstChild(); child != null;
			child = child.getNextSibling()) {
				// Each child names its menu through its "reference" attribute. The menu element is
				// looked up in the maplet context rather than built from the child node.
				submenu = getMapletContext().getElement(child.getAttribute("reference"));

				assert(submenu instanceof MenuBarAddable);

				// This cast depends on the content rule in getContent. When assertions are off, a
				// child that is not MenuBarAddable fails here with a ClassCastException.
				menubar.add(((MenuBarAddable) submenu).getJComponent());
			}

			return menubar;

		} catch (ExecutionException ee) {
			throw new ComponentAccessException(ee.getLocalizedMessage());
		}
	}
	/* createJComponent() */

	public String getParameter(String parameter)
	throws ComponentAccessException,
	ParameterNotFoundException,
	ParameterAccessException {
		JMenuBar menubar;
		String reftxt;
		String nametxt;
		String value;

		assert parameter != null;

		menubar = (JMenuBar) getJComponent();
		/* Note that the JMenuBar is not modal, and hence does not have
		 * the isAvailable and synchronizeParameterRequest calls.
		 */

		value = null;

		// Check for each parameter.
		if (parameter.equalsIgnoreCase("enabled")) {
			value = String.valueOf(menubar.isEnabled());
		} else if (parameter.equalsIgnoreCase("visible")) {
			value = String.valueOf(menubar.isVisible());
		} else if (parameter.equalsIgnoreCase("reference")) {
			value = getAttribute("reference");
		} else if (parameter.equalsIgnoreCase("name")) {
			// The name falls back to the reference attribute and then to the literal "unknown", so
			// this branch never leaves value null.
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
			// Every value returned to the caller is passed through makeStringXMLClean first.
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
		JMenuBar menubar;

		assert parameter != null;
		assert value != null;

		menubar = (JMenuBar) getJComponent();
		/* Note that the JMenuBar is not modal, and hence does not have
		 * the isAvailable and synchronizeParameterRequest calls.
		 */

		// Check for each parameter.
		if (parameter.equalsIgnoreCase("enabled")) {
			// Only enabled and visible can be set. Reference and name can be read but not written,
			// so setting them raises ParameterNotFoundException.
			menubar.setEnabled(ElementAttributes.stringToBoolean(value));
		} else if (parameter.equalsIgnoreCase("visible")) {
			menubar.setVisible(ElementAttributes.stringToBoolean(value));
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
		return "MenuBar";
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
			new Attribute("visible", "truefalse", null,
					1, null, "true")
		};
		return attributes;
	}
	/* getAttributes() */

	/**
	 * Returns an object that describes the content allowed by this
	 * Maplets element.  The content describes the kind of elements allowed
	 * as descendants of this element.  Currently the Maplets element
	 * <code>MenuBar</code> allows elements of type: <code>MenuBarAddable</code>.
	 *
	 * @return the object describing the content allowed by this element.
	 **/
	public static Content getContent() {
		// Only elements implementing MenuBarAddable are allowed as children, and createJComponent
		// casts each child's element to that interface.
		return new Content() {
			public String [] getContentList() {
				return new String[] {
						"com.tallezo.maplets.elements.MenuBarAddable"
				};
			}
		};
	}

	/**
	 * Returns the name of the Maple procedure that should be invoked to create
	 * an instance of this element.
	 *
	 * @return the Maple procedure to create an instance of the element.
	 */
	public static String getMapleProcedure() {
		return "Maplets:-Tools:-Elements:-MenuBar";
	}

}
