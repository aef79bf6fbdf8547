package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Button element. Parameters are read back from the live JButton, so they reflect earlier
 * setParameter calls.
 */
public class MButton extends AbstractJComponentGettableMElement implements
		ParameterGettable, ParameterSettable, ButtonGroupAddable {

	/**
	 * 
	 * Constructs an uninitialized button.
	 */
	public MButton() {

	}

	/**
	 * 
	 * Creates the JComponent for this button. Adds the valid properties and
	 * sets the values of any parameters.
	 * 
	 */
	public JComponent createComponent() throws ComponentAccessException {
		// Each attribute is applied only when set; unset ones keep Swing's defaults. A width or
		// height of -1 and a mnemonic of '\0' mean "not given".
		JButton b = null;
		String attr = null;
		int width = -1; // -1: undefined
		int height = -1; // -1: undefined
		char mnemonic = '\0'; // 0: undefined

		try {
			// Create the button.
			b = new JButton();

			/*----------------------------/
			/    Set non-null attributes
			/	 ---------------------/*/

			// Background
			attr = resolveValue("background");
			if (ElementAttributes.isSet(attr)) {
				b.setBackground(ElementAttributes.parseColor(attr));
			}
			// Enabled
			attr = resolveValue("enabled");
			if (ElementAttributes.isSet(attr)) {
				b.setEnabled(ElementAttributes.parseBoolean(attr));
			}
			// Font
			attr = resolveValue("font");
			if (ElementAttributes.isSet(attr)) {
				b.setFont(ElementAttributes.resolveFont(getContext(), attr));
			}
			// Foreground
			attr = resolveValue("foreground");
			if (ElementAttributes.isSet(attr)) {
				b.setForeground(ElementAttributes.parseColor(attr));
			}
			// Image
			attr = resolveValue("image");
			if (ElementAttributes.isSet(attr)) {
				b.setIcon(ElementAttributes.resolveImageIcon(getContext(), attr));
			}
			// onClick
			attr = resolveValue("onclick");
			if (ElementAttributes.isSet(attr)) {
				// onclick must name an MAction element; anything else raises
				// TypeMismatchException.
				MapletElement elem = getContext().getElement(attr);
				if (elem instanceof MAction) {
					// Wrap the action to which the button event should be
					// delegated.
					final MAction action = (MAction) elem;
					assert (elem != null);
					assert (elem instanceof MAction);
					b.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							// Runs the action on every click, on the thread Swing uses to deliver
							// the event.
							action.execute();
						}
					});
				} else {
					throw new TypeMismatchException(this,
							"onclick", "Action element");
				}
			}
			// caption
			attr = resolveValue("caption");
			if (ElementAttributes.isSet(attr)) {
				// parse the mnemonic character, if any
				mnemonic = ElementAttributes.getMnemonic(attr);

				// Strip the markers from the attribute
				attr = ElementAttributes.removeMnemonicMarkers(attr);

				// Replace __newline__ with <br> so that the caption can be
				// wrapped and use HTML.
				String tmp = ElementAttributes.replacePattern(attr,
						"__newline__", "<br>");
				// Only a caption in which __newline__ was replaced is wrapped in html;
				// "Save__newline__All" becomes "<html>Save<br>All</html>".
				if (tmp != attr) {
					// have a caption with potentially embedded html elements
					// need to make sure we wrap it in the necessary html tags
					tmp = "<html>" + tmp + "</html>";
					b.setText(tmp);
				} else {
					// no html, set the text
					b.setText(attr);
				}

				if (mnemonic != '\0') {
					b.setMnemonic(mnemonic);
				}

			}
			// Tooltip
			attr = resolveValue("tooltip");
			if (ElementAttributes.isSet(attr)) {
				String tmptip = attr;
				// Replace __newline__ with <br> so that the tooltip can be
				// wrapped and use HTML.
				tmptip = ElementAttributes.replacePattern(tmptip,
						"__newline__", "<br>");
				// The tooltip is compared by content; only changed text gets the html wrapper.
				if (!tmptip.equals(attr)) {
					// have a tooltip with potentially embedded html elements
					// need to make sure we wrap it in the necessary html tags
					tmptip = "<html>" + tmptip + "</html>";
				}
				b.setToolTipText(tmptip);
			}
			// Visible
			attr = resolveValue("visible");
			if (ElementAttributes.isSet(attr)) {
				b.setVisible(ElementAttributes.parseBoolean(attr));
			}
			// Horizontal alignment
			attr = resolveValue("halign");
			if (ElementAttributes.isSet(attr)) {
				if (attr.equalsIgnoreCase("left")) {

					// Left and right alignment also shrink the margin to 2 pixels on each side.
					// Any other value centres the text and keeps the default margin.
					b.setMargin(new Insets(2, 2, 2, 2));
					b.setHorizontalAlignment(SwingConstants.LEFT);
				} else if (attr.equalsIgnoreCase("right")) {

					b.setMargin(new Insets(2, 2, 2, 2));
					b.setHorizontalAlignment(SwingConstants.RIGHT);
				} else {
					b.setHorizontalAlignment(SwingConstants.CENTER);
				}
			}
			// Vertical alignment
			attr = resolveValue("valign");
			if (ElementAttributes.isSet(attr)) {
				if (attr.equalsIgnoreCase("top")) {
					b.setVerticalAlignment(SwingConstants.TOP);
				} else if (attr.equalsIgnoreCase("bottom")) {
					b.setVerticalAlignment(SwingConstants.BOTTOM);
				} else {
					b.setVerticalAlignment(SwingConstants.CENTER);
				}
			}
			// width
			attr = resolveValue("width");
			if (ElementAttributes.isSet(attr)) {
				// A non-numeric value throws NumberFormatException, which the ExecutionException
				// handler below does not catch.
				width = Integer.valueOf(attr);
			}
			// height
			attr = resolveValue("height");
			if (ElementAttributes.isSet(attr)) {
				height = Integer.valueOf(attr);
			}
			// Only the given dimension replaces the preferred one; width=120 with no height keeps
			// the preferred height. The same size is set as minimum, preferred and maximum to pin
			// it.
			if (width != -1 || height != -1) {
				Dimension dim = b.getPreferredSize();
				if (width != -1) {
					dim.width = width;
				}
				if (height != -1) {
					dim.height = height;
				}
				b.setPreferredSize(dim);
				b.setMinimumSize(dim);
				b.setMaximumSize(dim);
			}
		} catch (ExecutionException e) {
			throw new ComponentAccessException(e.getLocalizedMessage());
		}

		// Every button built here registers itself with the context as the default button.
		getContext().setDefaultButton(this);

		return b;
	}

	/**
	 * @param parameter
	 *            The parameter to get the value of.
	 * @return An XML escaped String value of the requested parameter.
	 * @throws ComponentAccessException
	 *             If access to the component failed.
	 * @throws ParameterNotFoundException
	 *             If the parameter does not exist.
	 * @throws ParameterAccessException
	 *             If the value could not be obtained for some other reason.
	 */
	public String getParameter(String parameter)
			throws ComponentAccessException, ParameterNotFoundException,
			ParameterAccessException {

		JButton button;
		String value = null;

		assert (parameter != null);

		// Values come from the component, so the caption includes any html wrapping added at
		// creation.
		button = (JButton) getComponent();

		if (parameter.equalsIgnoreCase("background")) {
			// "background" requested
			value = ElementAttributes.formatColor(button.getBackground());
		} else if (parameter.equalsIgnoreCase("caption")) {
			// "caption" requested
			value = button.getText();
		} else if (parameter.equalsIgnoreCase("enabled")) {
			// "enabled" requested
			value = String.valueOf(button.isEnabled());
		} else if (parameter.equalsIgnoreCase("font")) {
			// "font" requested
			value = button.getFont().toString();
		} else if (parameter.equalsIgnoreCase("foreground")) {
			// "foreground" requested
			value = ElementAttributes.formatColor(button.getForeground());
		} else if (parameter.equalsIgnoreCase("tooltip")) {
			// "tooltip" requested
			value = button.getToolTipText();
		} else if (parameter.equalsIgnoreCase("visible")) {
			// "visible" requested
			value = String.valueOf(button.isVisible());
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
		} else {
			throw new ParameterNotFoundException(this, parameter);
		}

		// A null value, such as an unset tooltip, raises ParameterAccessException.
		assert (value != null);
		if (value == null) {
			throw new ParameterAccessException(this, parameter);
		}
		return MapletContext.escapeXml(value);

	}

	/**
	 * @param parameter
	 *            The parameter to set the value of.
	 * @param value
	 *            An XML escaped String to set the state of the parameter to.
	 * @throws ComponentAccessException
	 *             If access to the component failed.
	 * @throws ParameterNotFoundException
	 *             If the parameter does not exist.
	 * @throws IllegalValueException
	 *             If the value could not be used for some reason.
	 */
	public void setParameter(String parameter, String value)
			throws ComponentAccessException, ParameterNotFoundException,
			IllegalValueException {

		JButton button;
		char mnemonic = 0;
		assert (parameter != null);
		assert (value != null);
		try {
			button = (JButton) getComponent();

			// An empty tooltip value removes the tooltip. Unknown or read-only names raise
			// ParameterNotFoundException.
			if (parameter.equalsIgnoreCase("background")) {
				// "background" requested
				button.setBackground(ElementAttributes.parseColor(value));
			} else if (parameter.equalsIgnoreCase("caption")) {
				// parse the mnemonic character, if any
				mnemonic = ElementAttributes.getMnemonic(value);

				// Strip the markers from the attribute
				value = ElementAttributes.removeMnemonicMarkers(value);

				// "caption" requested
				button.setText(value);

				// A caption without a mnemonic leaves the previous mnemonic in place.
				if (mnemonic != '\0') {
					button.setMnemonic(mnemonic);
				}

			} else if (parameter.equalsIgnoreCase("enabled")) {
				// "enabled" requested
				button.setEnabled(ElementAttributes.parseBoolean(value));
			} else if (parameter.equalsIgnoreCase("font")) {
				// "font" requested
				button.setFont(ElementAttributes.resolveFont(getContext(), value));
			} else if (parameter.equalsIgnoreCase("foreground")) {
				// "foreground" requested
				button.setForeground(ElementAttributes.parseColor(value));
			} else if (parameter.equalsIgnoreCase("image")) {
				// "image" requested
				button.setIcon(ElementAttributes.resolveImageIcon(getContext(), value));
			} else if (parameter.equalsIgnoreCase("tooltip")) {
				// "tooltip" requested
				button.setToolTipText(value.equals("") ? null : value);
			} else if (parameter.equalsIgnoreCase("visible")) {
				// "visible" requested
				button.setVisible(ElementAttributes.parseBoolean(value));
			} else {
				// offending parameter is either missing or not settable
				throw new ParameterNotFoundException(this, parameter);
			}
		} catch (ElementNotFoundException e) {
			// Lookup failures while applying the value are reported as IllegalValueException.
			throw new IllegalValueException(e.getLocalizedMessage());
		}
	}
}
