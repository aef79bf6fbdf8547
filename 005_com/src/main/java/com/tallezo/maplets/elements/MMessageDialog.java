package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * A message dialog built around a JOptionPane. When the dialog ends with OK chosen, the optional
 * onapprove action is run.
 */
public class MMessageDialog extends AbstractMDialog
implements ParameterGettable, ParameterSettable {

	private final static String category =
		"maplets.elements.MMessageDialog";

	/**
	 * Set in createJDialog and read later by getParameter and by the window listener, which needs
	 * the user's choice from the pane.
	 */
	protected JOptionPane pane;
	/**
	 * This stays null when there is no onapprove attribute, and in that case the listener skips
	 * the action.
	 */
	protected MAction onApproveAction = null;

	protected JDialog createJDialog(Component owner)
	throws ComponentAccessException {
		String title;
		String caption;
		int type;
		String height;
		String width;
		String resizable;

		String typeStr;
		String onapprove;

		JDialog dialog;
		try {
			title = "";
			caption = "";
			type = 0;

			title = getAttribute("title");

			if ( title == null ) {
				title = "";
			}

			// The onapprove reference is resolved once, when the dialog is created. A missing
			// element or a non-MAction element raises TypeMismatchException.
			onapprove = getAttribute("onapprove");

			if (ElementAttributes.isAttributeNonEmpty(onapprove) == true) {
				MapletElement act = getMapletContext().getElement(onapprove);

				if (act != null && (act instanceof MAction)) {
					assert act != null && act instanceof MAction;

					onApproveAction = (MAction)act;

				} else {
					throw new TypeMismatchException(this, "onapprove", "Action element");
				}
			}

			typeStr = getAttribute("type");

			// Type names are matched case-insensitively, and the error value is matched as the
			// plain word or with its backquotes, as written in the attribute type list. A missing
			// or empty type gives PLAIN_MESSAGE, and any other text raises IllegalValueException.
			if ( ElementAttributes.isAttributeNonEmpty(typeStr) ) {
				if ( typeStr.equalsIgnoreCase("PLAIN") ) {
					type = JOptionPane.PLAIN_MESSAGE;
				} else if ( typeStr.equalsIgnoreCase("INFORMATION") ) {
					type = JOptionPane.INFORMATION_MESSAGE;
				} else if ( typeStr.equalsIgnoreCase("WARNING") ) {
					type = JOptionPane.WARNING_MESSAGE;
				} else if ( typeStr.equalsIgnoreCase("ERROR") || typeStr.equalsIgnoreCase("`ERROR`") ) {
					type = JOptionPane.ERROR_MESSAGE;
				} else {
					throw new IllegalValueException("TYPE attribute has a bad value \"" +
							typeStr + "\".");
				}
			} else {
				type = JOptionPane.PLAIN_MESSAGE;
			}

			caption = getAttribute("caption");
			if ( caption == null ) {
				caption = "";
			} else {
				// Each "__newline__" marker becomes a line break, so "a__newline__b" is shown on
				// two lines.
				caption = ElementAttributes.replace(caption, "__newline__", "\n");
			}

			pane = new JOptionPane(caption, type);
			// The dialog is created before any sizing. A dimension that is not given keeps the
			// size computed by createDialog; for example, width 300 with no height keeps the
			// pane's own height.
			dialog = pane.createDialog(owner, title);

			height = getAttribute("height");
			if ( ElementAttributes.isAttributeNonEmpty(height) ) {
				int h = 0;
				try {
					// A value that is not an integer raises TypeMismatchException, and a value of
					// zero or less raises IllegalValueException.
					h = Integer.parseInt(height);
				} catch (NumberFormatException nfe) {
					throw new TypeMismatchException(this, "height", "INTEGER");
				}
				if ( h <= 0 ) {
					throw new IllegalValueException("The HEIGHT parameter must be > 0.");
				}
				dialog.setSize(dialog.getWidth(), h);
			}

			width = getAttribute("width");
			if ( ElementAttributes.isAttributeNonEmpty(width) ) {
				int w = 0;
				try {
					w = Integer.parseInt(width);
				} catch (NumberFormatException nfe) {
					throw new TypeMismatchException(this, "width", "INTEGER");
				}
				if ( w <= 0 ) {
					throw new IllegalValueException("The WIDTH parameter must be > 0.");
				}
				// Width is applied after height, so when both are given the final size is (w, h).
				dialog.setSize(w, dialog.getHeight());
			}

			resizable = getAttribute("resizable");
			if ( ElementAttributes.isAttributeNonEmpty(resizable) ) {
				dialog.setResizable(ElementAttributes.stringToBoolean(resizable, true));
			}

			// Closing, closed and deactivation all run the same check, because any one of them can
			// be the first event after the user chooses. Each one is gated on isAvailable(). The
			// action runs only when the pane's value is an Integer equal to OK_OPTION; any other
			// value skips straight to releaseDialog.
			dialog.addWindowListener(new WindowAdapter() {
				public void windowClosed(WindowEvent ev) {
					Object dialogResponse;

					if ( isAvailable() ) {
						dialogResponse = pane.getValue();

						if (dialogResponse != null && dialogResponse instanceof Integer) {
							// Run the approve action only when OK was chosen.
							if ( ((Integer)dialogResponse).intValue() ==
									JOptionPane.OK_OPTION && onApproveAction != null) {

								onApproveAction.execute(false);
							}
						}

						releaseDialog();
					}
				}
				public void windowClosing(WindowEvent ev) {
					Object dialogResponse;

					if ( isAvailable() ) {
						dialogResponse = pane.getValue();

						if (dialogResponse != null && dialogResponse instanceof Integer) {
							// Run the approve action only when OK was chosen.
							if ( ((Integer)dialogResponse).intValue() ==
									JOptionPane.OK_OPTION && onApproveAction != null) {

								onApproveAction.execute(false);
							}
						}

						releaseDialog();
					}
				}
				public void windowDeactivated(WindowEvent ev) {
					Object dialogResponse;

					if ( isAvailable() ) {
						dialogResponse = pane.getValue();

						if (dialogResponse != null && dialogResponse instanceof Integer) {
							// Run the approve action only when OK was chosen.
							if ( ((Integer)dialogResponse).intValue() ==
									JOptionPane.OK_OPTION && onApproveAction != null) {

								onApproveAction.execute(false);
							}
						}

						releaseDialog();
					}
				}
			});

			// The maplet context is added after this element's own listener.
			dialog.addWindowListener(getMapletContext());

			return dialog;
		} catch (ExecutionException ee) {
			throw new ComponentAccessException(ee.getLocalizedMessage());
		}
	}
	/* createJDialog() */

	public String getParameter(String parameter)
	throws ComponentAccessException,
	ParameterNotFoundException,
	ParameterAccessException {
		String value;
		JDialog jdialog;
		String reftxt;
		String nametxt;

		assert parameter != null;

		jdialog = getJDialog(null);

		value = null;

		// Check for each parameter.
		if (parameter.equalsIgnoreCase("caption")) {
			// We get the text by going through the JOptionPane.
			value = (String) pane.getMessage();
		} else if (parameter.equalsIgnoreCase("title")) {
			value = jdialog.getTitle();
		} else if (parameter.equalsIgnoreCase("enabled")) {
			value = String.valueOf(jdialog.isEnabled());
		} else if (parameter.equalsIgnoreCase("height")) {
			// Height and width report the dialog's current size, not the attribute values.
			value = String.valueOf(jdialog.getHeight());
		} else if (parameter.equalsIgnoreCase("resizable")) {
			value = String.valueOf(jdialog.isResizable());
		} else if (parameter.equalsIgnoreCase("visible")) {
			value = String.valueOf(jdialog.isVisible());
		} else if (parameter.equalsIgnoreCase("width")) {
			value = String.valueOf(jdialog.getWidth());
		} else if (parameter.equalsIgnoreCase("reference")) {
			value = getAttribute("reference");
		} else if (parameter.equalsIgnoreCase("name")) {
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
			throw new ParameterNotFoundException(this, "\"" + parameter + "\"");
		}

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
	TypeMismatchException,
	IllegalValueException {
		JDialog jdialog;

		assert parameter != null;
		assert value != null;

		jdialog = getJDialog(null);

		// Check for each parameter.
		if (parameter.equalsIgnoreCase("title")) {
			jdialog.setTitle(value);
		} else if (parameter.equalsIgnoreCase("enabled")) {
			jdialog.setEnabled(ElementAttributes.stringToBoolean(value));
		} else if (parameter.equalsIgnoreCase("height")) {
			int height;

			height = 0;
			try {
				height = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				throw new TypeMismatchException(this, "height", "INTEGER");
			}
			if ( height <= 0 ) {
				throw new IllegalValueException("The HEIGHT parameter must be > 0.");
			}
			// Only the height changes; the current width is kept.
			jdialog.setSize(jdialog.getWidth(), height);
		} else if (parameter.equalsIgnoreCase("resizable")) {
			jdialog.setResizable(ElementAttributes.stringToBoolean(value));
		} else if (parameter.equalsIgnoreCase("visible")) {
			// Only hiding a dialog that is currently visible has any effect; all other visible
			// requests leave the dialog unchanged. The WINDOW_CLOSING event runs the listener's
			// approve check and release before setVisible hides the dialog.
			if ( jdialog.isVisible() && !ElementAttributes.stringToBoolean(value) ) {
				// Hide the dialog by first posting a "closing" event to it.
				jdialog.dispatchEvent(new WindowEvent(jdialog, WindowEvent.WINDOW_CLOSING));
				jdialog.setVisible(ElementAttributes.stringToBoolean(value));
			}
		} else if (parameter.equalsIgnoreCase("width")) {
			int width;

			width = 0;
			try {
				width = Integer.parseInt(value);
			} catch (NumberFormatException nfe) {
				throw new TypeMismatchException(this, "width", "INTEGER");
			}
			if ( width <= 0 ) {
				throw new IllegalValueException("The WIDTH parameter must be > 0.");
			}
			// Only the width changes; the current height is kept.
			jdialog.setSize(width, jdialog.getHeight());
		} else {
			// Caption cannot be set after creation, so it falls through to here like any other
			// unknown name.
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
		return "MessageDialog";
	}

	/**
	 * Returns the list of attributes allowed by this Maplets element.
	 *
	 * @return a list of the attributes allowed by this Maplet element.
	 **/
	public static Attribute [] getAttributes() {
		Attribute [] attributes;

		attributes = new Attribute[] {
			new Attribute("caption", null, null, 1,
					"Maplets:-Tools:-Attributes:-string", null),
					new Attribute("enabled", "truefalse", null, 1, null, "true"),
					new Attribute("height", "posint", null, 1, null, null),
					new Attribute("name", null, null, 1, null, null),
					new Attribute("onapprove", null, "IDREF", 1,
							"Maplets:-Tools:-Attributes:-action", null),
							new Attribute("reference", null, "ID", 1, null, null),
							new Attribute("resizable", "truefalse", null, 1, null, "false"),
							new Attribute("type", "{identical(plain), identical(information), identical(warning), " +
									"identical(`error`)}", null, 1, null, "plain"),
									new Attribute("title", null, null, 1,
											"Maplets:-Tools:-Attributes:-string", "Message"),
											new Attribute("visible", "truefalse", null, 1, null, "true"),
											new Attribute("width", "posint", null, 1, null, null)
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
		return "Maplets:-Tools:-Elements:-MessageDialog";
	}

	/**
	 * Returns the name of the Maple procedure that should be invoked to
	 * cleanup an instance of this element.
	 *
	 * @return the Maple procedure to cleanup an instance of the element.
	 */
	public static String getMapleCleanUpProcedure() {
		return "Maplets:-Tools:-CleanUp:-MessageDialog";
	}

}
