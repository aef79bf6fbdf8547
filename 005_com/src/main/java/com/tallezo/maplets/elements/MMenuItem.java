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
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * Element for a JMenuItem.
 **/
public class MMenuItem extends AbstractJComponentGettableMElement
implements MenuAddable, ParameterGettable, ParameterSettable {

	private final static String category = "maplets.elements.MMenuItem";

	/**
	 * Builds the JMenuItem. A caption is mandatory, while enabled, image, visible and onclick are
	 * applied only when non-empty. Lookup failures surface as ComponentAccessException.
	 */
	public JComponent createJComponent()
	throws ComponentAccessException {
		JMenuItem menuitem;

		String caption;
		String enabled;
		String image;
		String visible;
		String action;
		char mnemonic;
		MapletElement act;

		try {
			menuitem = null;

			menuitem = new JMenuItem();

			// Caption is required.
			caption = getAttribute("caption");
			if (ElementAttributes.isAttributeNonEmpty(caption) == true) {
				// The mnemonic is read from the raw caption before formatTextWithMnemonic produces
				// the displayed text. A result of '\0' means the caption has no mnemonic, so
				// setMnemonic is skipped.
				mnemonic = ElementAttributes.getTextMnemonic(caption);
				menuitem.setText(ElementAttributes.formatTextWithMnemonic(caption));

				if (mnemonic != '\0') {
					menuitem.setMnemonic(mnemonic);
				}
			} else {
				// An empty caption is treated the same as a missing one.
				throw new AttributeRequiredException(this, "caption");
			}

			enabled = null;

			enabled = getAttribute("enabled");
			if (ElementAttributes.isAttributeNonEmpty(enabled) == true) {
				menuitem.setEnabled(ElementAttributes.stringToBoolean(enabled));
			}

			image = null;

			image = getAttribute("image");
			if (ElementAttributes.isAttributeNonEmpty(image) == true) {
				// The image attribute is an element reference, and it is resolved through the
				// maplet context into the icon.
				menuitem.setIcon(ElementAttributes.elementToImage(getMapletContext(), image));
			}

			visible = null;

			visible = getAttribute("visible");
			if (ElementAttributes.isAttributeNonEmpty(visible) == true) {
				menuitem.setVisible(ElementAttributes.stringToBoolean(visible));
			}

			action = null;

			action = getAttribute("onclick");
			if (ElementAttributes.isAttributeNonEmpty(action) == true) {
				// The onclick value must resolve to an MAction. Any other element, or a reference
				// that resolves to null, fails the instanceof test and raises
				// TypeMismatchException.
				act = getMapletContext().getElement(action);

				if (act instanceof MAction) {
					assert act != null;
					assert act instanceof MAction;

					// This final copy is what the anonymous listener captures, and the action then
					// runs on every click.
					final MAction action1 = (MAction) act;

					menuitem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							action1.execute();
						}
					});
				} else {
					throw new TypeMismatchException(this, "onclick", "Action element");
				}
			}

			return menuitem;

		} catch (ExecutionException ee) {
			throw new ComponentAccessException(ee.getLocalizedMessage());
		}
	}
	/* createJComponent() */

	public String getParameter(String parameter)
	throws ComponentAccessException,
	ParameterNotFoundException,
	ParameterAccessException {
		JMenuItem menuitem;
		String reftxt;
		String nametxt;
		String value;

		assert parameter != null;

		menuitem = (JMenuItem) getJComponent();
		/* Note that the JMenuItem is not modal, and hence does not have
		 * the isAvailable and synchronizeParameterRequest calls.
		 */

		value = null;

		// Check for each parameter.
		if (parameter.equalsIgnoreCase("caption")) {
			// This returns the displayed text, which is the output of formatTextWithMnemonic, so
			// it can differ from the caption that was originally supplied.
			value = menuitem.getText();
		} else if (parameter.equalsIgnoreCase("enabled")) {
			value = String.valueOf(menuitem.isEnabled());
		} else if (parameter.equalsIgnoreCase("visible")) {
			value = String.valueOf(menuitem.isVisible());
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
		JMenuItem menuitem;
		char mnemonic;

		assert parameter != null;
		assert value != null;

		menuitem = (JMenuItem) getJComponent();
		/* Note that the JMenuItem is not modal, and hence does not have
		 * the isAvailable and synchronizeParameterRequest calls.
		 */

		// Check for each parameter.
		if (parameter.equalsIgnoreCase("caption")) {
			// When the new caption has no mnemonic, setMnemonic is not called and any earlier
			// mnemonic stays on the item.
			mnemonic = ElementAttributes.getTextMnemonic(value);
			menuitem.setText(ElementAttributes.formatTextWithMnemonic(value));
			if (mnemonic != '\0') {
				menuitem.setMnemonic(mnemonic);
			}
		} else if (parameter.equalsIgnoreCase("enabled")) {
			// Only caption, enabled and visible can be set. Any other name raises
			// ParameterNotFoundException.
			menuitem.setEnabled(ElementAttributes.stringToBoolean(value));
		} else if (parameter.equalsIgnoreCase("visible")) {
			menuitem.setVisible(ElementAttributes.stringToBoolean(value));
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
		return "MenuItem";
	}

	/**
	 * Returns the list of attributes allowed by this Maplets element.
	 *
	 * @return a list of the attributes allowed by this Maplet element.
	 **/
	public static Attribute [] getAttributes() {
		Attribute [] attributes;

		// WARNING!  Attributes must be in alphabetical order
		attributes = new Attribute[] {
			new Attribute("caption", null, null, 0,
					"Maplets:-Tools:-Attributes:-string", null),
					new Attribute("enabled", "truefalse", null, 1, null, "true"),
					new Attribute("image", null, "IDREF", 1,
							"Maplets:-Tools:-Attributes:-image", null),
							new Attribute("name", null, null, 1, null, null),
							new Attribute("onclick", null, "IDREF", 0,
									"Maplets:-Tools:-Attributes:-action", null),
									new Attribute("reference", null, "ID", 1, null, null),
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
		return "Maplets:-Tools:-Elements:-MenuItem";
	}

}
