/*
 * Builds a Swing JSlider from this element's resolved attributes, then reads and changes that
 * slider's live state by attribute name. createComponent requires integer lower and upper bounds
 * with lower below upper. An optional start value must lie in that range, and an optional onchange
 * attribute can name an action element. getParameter reports what the component currently shows as
 * XML-escaped strings. setParameter checks every new bound or value against the slider's current
 * minimum and maximum, so calls that widen or move the range must come in the right order. Bad
 * integers, bad orientations and out-of-range numbers surface as TypeMismatchException or
 * IllegalValueException.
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

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JSlider;

public class MSlider extends AbstractJComponentGettableMElement implements ParameterGettable, ParameterSettable {

	/**
	 * Resolves each attribute in turn and applies it only when it is set, except lower and upper,
	 * which are required. The bounds and value are kept in locals so later checks compare against
	 * what was parsed, not the slider's defaults.
	 */
	public JComponent createComponent() throws ComponentAccessException {
		// Assigned only when onchange is set; it is final so the anonymous listeners below can
		// capture it.
		final MAction action;
		String attrValue;
		int lower;
		int upper;

		try {
			final JSlider component = new JSlider();
			{
				MapletElement e;

				attrValue = resolveValue("background");
				if (ElementAttributes.isSet(attrValue)) {
					component.setBackground(ElementAttributes.parseColor(attrValue));
				}

				attrValue = resolveValue("enabled");
				if (ElementAttributes.isSet(attrValue)) {
					component.setEnabled(ElementAttributes.parseBoolean(attrValue));
				}

				attrValue = resolveValue("filled");
				if (ElementAttributes.isSet(attrValue)) {
					component.setPaintTrack(ElementAttributes.parseBoolean(attrValue));
				}

				attrValue = resolveValue("foreground");
				if (ElementAttributes.isSet(attrValue)) {
					component.setForeground(ElementAttributes.parseColor(attrValue));
				}

				// Lower must be parsed before upper and value, because both later checks read the
				// local lower; the compiler accepts the unset local only because every other path
				// throws.
				attrValue = resolveValue("lower");
				assert attrValue != null;
				if (ElementAttributes.isSet(attrValue)) {
					try {
						// A non-integer such as "1.5" or "ten" becomes a TypeMismatchException
						// naming the attribute.
						lower = Integer.parseInt(attrValue);
					} catch (NumberFormatException ex) {
						throw new TypeMismatchException(this, "lower", "INTEGER");
					}
					component.setMinimum(lower);
				} else {
					throw new AttributeRequiredException(this, "lower");
				}

				attrValue = resolveValue("minorticks");
				if (ElementAttributes.isSet(attrValue)) {
					int ticks = 0;
					try {
						ticks = Integer.parseInt(attrValue);
					} catch (NumberFormatException ex) {
						throw new TypeMismatchException(this, "minorticks", "INTEGER");
					}

					// A spacing of 0 passes this check; only negative numbers are rejected.
					if (ticks < 0) {
						throw new IllegalValueException("The minor tick spacing must be positive.");
					} else {
						component.setMinorTickSpacing(ticks);
					}
				}

				attrValue = resolveValue("majorticks");
				if (ElementAttributes.isSet(attrValue)) {
					int ticks = 0;

					try {
						ticks = Integer.parseInt(attrValue);
					} catch (NumberFormatException ex) {
						throw new TypeMismatchException(this, "majorticks", "INTEGER");
					}

					if (ticks < 0) {
						throw new IllegalValueException("The major tick spacing must be positive.");
					} else {
						component.setMajorTickSpacing(ticks);
					}
				}

				attrValue = resolveValue("orientation");
				if (ElementAttributes.isSet(attrValue)) {
					// Matching ignores case, so "Vertical" and "VERTICAL" both select the vertical
					// layout.
					if (attrValue.equalsIgnoreCase("horizontal")) {
						component.setOrientation(JSlider.HORIZONTAL);
					} else if (attrValue.equalsIgnoreCase("vertical")) {
						component.setOrientation(JSlider.VERTICAL);
					} else {
						throw new IllegalValueException("The orientation must be either HORIZONTAL or VERTICAL.");
					}
				}

				attrValue = resolveValue("showlabels");
				if (ElementAttributes.isSet(attrValue)) {
					component.setPaintLabels(ElementAttributes.parseBoolean(attrValue));
				}

				attrValue = resolveValue("showticks");
				if (ElementAttributes.isSet(attrValue)) {
					component.setPaintTicks(ElementAttributes.parseBoolean(attrValue));
				}

				attrValue = resolveValue("snapticks");
				if (ElementAttributes.isSet(attrValue)) {
					component.setSnapToTicks(ElementAttributes.parseBoolean(attrValue));
				}

				attrValue = resolveValue("tooltip");
				if (ElementAttributes.isSet(attrValue)) {
					// If the marker occurs, the text is wrapped in html so Swing renders the line
					// breaks: "a__newline__b" becomes "<html>a<br>b</html>". Text without the
					// marker is set unchanged.
					String replaced = ElementAttributes.replacePattern(attrValue, "__newline__", "<br>");
					if (!replaced.equals(attrValue)) {
						attrValue = "<html>" + replaced + "</html>";
					}

					component.setToolTipText(attrValue);
				}

				attrValue = resolveValue("upper");
				assert attrValue != null;
				if (ElementAttributes.isSet(attrValue)) {
					try {
						upper = Integer.parseInt(attrValue);
					} catch (NumberFormatException ex) {
						throw new TypeMismatchException(this, "upper", "INTEGER");
					}

					// The range must be strict: lower 0 and upper 10 is accepted, while lower 5
					// and upper 5 throws.
					if (upper > lower) {
						component.setMaximum(upper);
					} else {
						throw new IllegalValueException("Upper value must be greater than lower.");
					}
				} else {
					throw new AttributeRequiredException(this, "upper");
				}

				attrValue = resolveValue("value");
				if (ElementAttributes.isSet(attrValue)) {
					int value = 0;

					try {
						// Parsed only after both bounds, so the range check below uses the final
						// lower and upper.
						value = Integer.valueOf(attrValue).intValue();
					} catch (NumberFormatException ex) {
						throw new TypeMismatchException(this, "value", "INTEGER");
					}
					// Both ends are inclusive: with lower 0 and upper 10, a value of 10 is
					// accepted and 11 throws.
					if (lower <= value && value <= upper) {
						component.setValue(value);
					} else {
						throw new IllegalValueException("The value (" + value
								+ ") of the slider must be between " + lower
								+ " and " + upper + ".");
					}
				}

				attrValue = resolveValue("visible");
				if (ElementAttributes.isSet(attrValue)) {
					component.setVisible(ElementAttributes.parseBoolean(attrValue));
				}

				attrValue = resolveValue("onchange");
				if (ElementAttributes.isSet(attrValue)) {
					// The attribute holds the reference of another element in the same context,
					// which must be an MAction.
					e = getContext().getElement(attrValue);
					if (!(e instanceof MAction)) {
						throw new TypeMismatchException(this, "onchange", "Action element");
					}

					// register the Action as mouse and key listener on the slider
					assert e != null;
					assert e instanceof MAction;
					action = (MAction) e;

					// The action runs when the mouse button is released over the slider, so a drag
					// triggers it once at the end rather than for each intermediate value.
					component.addMouseListener(new MouseAdapter() {
						public void mouseReleased(MouseEvent e) {
							action.execute();
						}
					});

					// Runs the action on any key release while the slider has focus, including
					// keys that do not move the knob.
					component.addKeyListener(new KeyAdapter() {
						public void keyReleased(KeyEvent e) {
							action.execute();
						}
					});
				}
			}

			return component;

		} catch (ExecutionException ex) {
			// Only the message of the ExecutionException is carried into the
			// ComponentAccessException.
			throw new ComponentAccessException(ex.getLocalizedMessage());
		}
	}


	/**
	 * Retrieves the value of a particular attribute on a slider element.
	 *
	 * @param name The name of the attribute to return. The attribute name is
	 *             case-insensitive. The attributes which this method supports are # Background # Enabled # Filled
	 *             (maps to whether the track is painted) # Foreground # Lower # MinorTicks # MajorTicks # Orientation # ShowLabels # ShowTicks # SnapTicks # ToolTip #
	 *             Upper # Value # Visible # Reference # Name
	 * @return The value of the requested attribute.
	 */
	public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
		assert name != null;

		// Reads the existing component, so reported values reflect changes made by setParameter or
		// by the user, not the original attributes.
		final JSlider component = (JSlider) getComponent();
		String value = null;

		// Names are compared ignoring case; an unknown name falls through to
		// ParameterNotFoundException.
		if (name.equalsIgnoreCase("background")) {
			value = ElementAttributes.formatColor(component.getBackground());
		} else if (name.equalsIgnoreCase("enabled")) {
			value = String.valueOf(component.isEnabled());
		} else if (name.equalsIgnoreCase("filled")) {
			value = String.valueOf(component.getPaintTrack());
		} else if (name.equalsIgnoreCase("foreground")) {
			value = ElementAttributes.formatColor(component.getForeground());
		} else if (name.equalsIgnoreCase("lower")) {
			value = Integer.toString(component.getMinimum());
		} else if (name.equalsIgnoreCase("minorticks")) {
			value = Integer.toString(component.getMinorTickSpacing());
		} else if (name.equalsIgnoreCase("majorticks")) {
			value = Integer.toString(component.getMajorTickSpacing());
		} else if (name.equalsIgnoreCase("orientation")) {
			try {
				// Maps the Swing orientation constant back to the same words createComponent and
				// setParameter accept.
				if (component.getOrientation() == JSlider.HORIZONTAL) {
					value = "horizontal";
				} else if (component.getOrientation() == JSlider.VERTICAL) {
					value = "vertical";
				} else {
					// Reports an orientation that is neither constant as a
					// ComponentAccessException to the caller.
					throw new IllegalValueException("The orientation must be either HORIZONTAL or VERTICAL.");
				}
			} catch (IllegalValueException ex) {
				throw new ComponentAccessException(ex.getLocalizedMessage());
			}
		} else if (name.equalsIgnoreCase("showlabels")) {
			value = String.valueOf(component.getPaintLabels());
		} else if (name.equalsIgnoreCase("showticks")) {
			value = String.valueOf(component.getPaintTicks());
		} else if (name.equalsIgnoreCase("snapticks")) {
			value = String.valueOf(component.getSnapToTicks());
		} else if (name.equalsIgnoreCase("tooltip")) {
			// If the tooltip came from an attribute containing the newline marker, it is returned
			// with its html wrapper.
			value = component.getToolTipText();
			if (value == null) {
				// A slider with no tooltip reports an empty string.
				value = "";
			}
		} else if (name.equalsIgnoreCase("upper")) {
			value = Integer.toString(component.getMaximum());
		} else if (name.equalsIgnoreCase("value")) {
			value = Integer.toString(component.getValue());
		} else if (name.equalsIgnoreCase("visible")) {
			value = String.valueOf(component.isVisible());
		} else if (name.equalsIgnoreCase("reference")) {
			// Reference and name come from the element's attributes, not from the component.
			value = resolveValue("reference");
		} else if (name.equalsIgnoreCase("name")) {
			// Falls back from name to reference, then to "unknown".
			value = resolveValue("name");
			if (value == null || value == "") {
				value = resolveValue("reference");
				if (value == null || value == "") {
					value = "unknown";
				}
			}
		} else {
			throw new ParameterNotFoundException(this, name);
		}

		assert value != null;

		if (value == null) {
			throw new ParameterAccessException(this, name);
		}
		// Every successful branch passes its string through MapletContext.escapeXml before
		// returning.
		return MapletContext.escapeXml(value);
	}


	/**
	 * Sets the value of a particular attribute on a slider element.
	 *
	 * @param name  The name of the attribute to set. The attribute name is
	 *              case-insensitive. The attributes which this method supports are # MajorTicks # MinorTicks #
	 *              Lower # Upper # Value # Enabled # Visible # ShowLabels # SnapTicks # ShowTicks # Filled (toggles
	 *              whether the track is painted) # ToolTip # Orientation # Background # Foreground
	 * @param value The value for the attribute.
	 */
	public void setParameter(final String name, final String value) throws ComponentAccessException, ParameterNotFoundException, TypeMismatchException, IllegalValueException {
		assert name != null;
		assert value != null;

		try {
			// Changes apply directly to the component that getComponent returns.
			final JSlider component = (JSlider) getComponent();

			if (name.equalsIgnoreCase("background")) {
				component.setBackground(ElementAttributes.parseColor(value));
			} else if (name.equalsIgnoreCase("enabled")) {
				component.setEnabled(ElementAttributes.parseBoolean(value));
			} else if (name.equalsIgnoreCase("filled")) {
				component.setPaintTrack(ElementAttributes.parseBoolean(value));
			} else if (name.equalsIgnoreCase("foreground")) {
				component.setForeground(ElementAttributes.parseColor(value));
			} else if (name.equalsIgnoreCase("lower")) {
				int lower = 0;

				try {
					lower = Integer.parseInt(value);
				} catch (NumberFormatException ex) {
					throw new TypeMismatchException(this, "lower", "INTEGER");
				}

				// Checked against the current maximum, so a range move needs ordered calls: with a
				// range 0..100, setting lower to 150 throws, while setting upper to 200 first and
				// then lower to 150 succeeds.
				if (lower < component.getMaximum()) {
					component.setMinimum(lower);
				} else {
					throw new IllegalValueException(" Lower value must be smaller than Upper.");
				}
			} else if (name.equalsIgnoreCase("majorticks")) {
				int ticks = 0;
				try {
					ticks = Integer.parseInt(value);
				} catch (NumberFormatException ex) {
					throw new TypeMismatchException(this, "majorticks", "INTEGER");
				}

				// Zero is allowed here as well; only negative spacings are rejected.
				if (ticks < 0) {
					throw new IllegalValueException("The major tick spacing must be positive.");
				} else {
					component.setMajorTickSpacing(ticks);
				}
			} else if (name.equalsIgnoreCase("minorticks")) {
				int ticks = 0;
				try {
					ticks = Integer.parseInt(value);
				} catch (NumberFormatException ex) {
					throw new TypeMismatchException(this, "minorticks", "INTEGER");
				}

				if (ticks < 0) {
					throw new IllegalValueException("The minor tick spacing must be positive.");
				} else {
					component.setMinorTickSpacing(ticks);
				}
			} else if (name.equalsIgnoreCase("orientation")) {
				if (value.equalsIgnoreCase("horizontal")) {
					component.setOrientation(JSlider.HORIZONTAL);
				} else if (value.equalsIgnoreCase("vertical")) {
					component.setOrientation(JSlider.VERTICAL);
				} else {
					throw new IllegalValueException("The orientation must be either HORIZONTAL or VERTICAL.");
				}
			} else if (name.equalsIgnoreCase("showlabels")) {
				component.setPaintLabels(ElementAttributes.parseBoolean(value));
			} else if (name.equalsIgnoreCase("showticks")) {
				component.setPaintTicks(ElementAttributes.parseBoolean(value));
			} else if (name.equalsIgnoreCase("snapticks")) {
				component.setSnapToTicks(ElementAttributes.parseBoolean(value));
			} else if (name.equalsIgnoreCase("tooltip")) {
				// An empty string removes the tooltip. Unlike createComponent, no newline marker
				// is replaced and no html wrapping is added.
				component.setToolTipText(value.equals("") ? null : value);
			} else if (name.equalsIgnoreCase("upper")) {
				int upper = 0;
				try {
					upper = Integer.parseInt(value);
				} catch (NumberFormatException ex) {
					throw new TypeMismatchException(this, "upper", "INTEGER");
				}
				// Mirrors the lower check: upper must exceed the current minimum, so shrinking a
				// range downward means setting lower first.
				if (upper > component.getMinimum()) {
					component.setMaximum(upper);
				} else {
					throw new IllegalValueException("Upper value must be greater than lower.");
				}
			} else if (name.equalsIgnoreCase("value")) {
				int param = 0;
				try {
					param = Integer.parseInt(value);
				} catch (NumberFormatException ex) {
					throw new TypeMismatchException(this, "value", "INTEGER");
				}
				// Inclusive range check against the slider's current bounds; the error message
				// reports those bounds.
				if ((param >= component.getMinimum()) && (param <= component.getMaximum())) {
					component.setValue(param);
				} else {
					throw new IllegalValueException("The value (" + param
							+ ") of the slider must be between "
							+ component.getMinimum() + " and "
							+ component.getMaximum() + ".");
				}
			} else if (name.equalsIgnoreCase("visible")) {
				component.setVisible(ElementAttributes.parseBoolean(value));
			} else {
				throw new ParameterNotFoundException(this, name);
			}
		}
		catch (IllegalValueException ex) {
			throw new IllegalValueException(ex.getLocalizedMessage());
		}
	}

}
