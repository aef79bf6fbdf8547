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
 * A modal dialog that provides a question caption and "Yes/No" button choices for a response.  The caption may
 * contain line breaks, and optional actions can be run when either button is pressed.
 */
public class MQuestionDialog extends AbstractMDialog implements ParameterGettable, ParameterSettable {
	private static final String category = "maplets.elements.MQuestionDialog"; //$NON-NLS-1$

	/**
	 * Kept in a field so the window listeners can read the pressed button, and getParameter can
	 * read back the caption, after this method returns.
	 */
	protected JOptionPane pane;
	// TODO Is this really needed? Check whether the dialog closes if we add an
	// action listener to a button.
	protected MAction onApproveAction = null; // action if they press the
												// YES button.
	protected MAction onDeclineAction = null; // action if they press the
												// NO button.

	/*
	 * Creates a JDialog and returns it to the superclass.
	 */
	@Override
	protected JDialog createJDialog(Component parent) throws ComponentAccessException {
		// Starts empty so the pane always gets a message, even when no caption attribute is given.
		String caption;

		JDialog dialog = null;

		// Declare and initialize the local strings.
		String title = null;
		String parameter;

		caption = ""; //$NON-NLS-1$

		try {
			/*
			 * Process and validate all user-specified parameters.
			 */
			parameter = getAttribute("title");//$NON-NLS-1$
			// Without a title attribute, title stays null when it is passed to createDialog.
			if (parameter != null) {
				title = parameter;
			}

			parameter = getAttribute("onapprove");//$NON-NLS-1$
			if (ElementAttributes.isAttributeNonEmpty(parameter)) {
				MapletElement element = getMapletContext().getElement(parameter);
				// An unknown reference and a reference to a non-action element both fail the same
				// way, naming the onapprove attribute.
				if ((element == null) || (!(element instanceof MAction))) {
					throw new TypeMismatchException(this, "onapprove", "Action element"); //$NON-NLS-1$ //$NON-NLS-2$
				}

				assert (element != null);
				assert (element instanceof MAction);
				onApproveAction = (MAction) element;
			}

			parameter = getAttribute("ondecline");//$NON-NLS-1$
			if (ElementAttributes.isAttributeNonEmpty(parameter)) {
				MapletElement element = getMapletContext().getElement(parameter);
				if ((element == null) || (!(element instanceof MAction))) {
					throw new TypeMismatchException(this, "ondecline", "Action element"); //$NON-NLS-1$ //$NON-NLS-2$
				}

				assert (element != null);
				assert (element instanceof MAction);
				onDeclineAction = (MAction) element;
			}

			parameter = getAttribute("caption");//$NON-NLS-1$
			if (parameter != null) {
				// Each "__newline__" marker becomes a real line break, which JOptionPane shows as
				// a separate line; "Save?__newline__Now?" shows as two lines.
				caption = ElementAttributes.replace(parameter, "__newline__", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// Create the default dialog with the user-specified parameters.
			pane = new JOptionPane(caption, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
			// Create the dialog.
			final JDialog theDialog = pane.createDialog(parent, title);

			/*
			 * Verify all remaining parameters and configure the dialog with
			 * them.
			 */
			parameter = getAttribute("height");//$NON-NLS-1$
			// Size attributes are applied after createDialog, which packs the dialog to its
			// preferred size and would otherwise replace them. Height alone keeps the packed
			// width.
			if (ElementAttributes.isAttributeNonEmpty(parameter)) {
				int height = 0;
				try {
					height = Integer.parseInt(parameter);
				} catch (NumberFormatException exception) {
					throw new TypeMismatchException(this, "height", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
				}

				// Zero and negative sizes are rejected here; non-numeric text has already failed
				// above as a type mismatch.
				if (height <= 0) {
					throw new IllegalValueException("The HEIGHT parameter must be > 0."); //$NON-NLS-1$ 
				}

				theDialog.setSize(theDialog.getWidth(), height);
			}

			parameter = getAttribute("width");//$NON-NLS-1$
			// Applied after height, so when both are given the final size is width by height.
			if (ElementAttributes.isAttributeNonEmpty(parameter)) {
				int width = 0;
				try {
					width = Integer.parseInt(parameter);
				} catch (NumberFormatException exception) {
					throw new TypeMismatchException(this, "width", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
				}

				if (width <= 0) {
					throw new IllegalValueException("The WIDTH parameter must be > 0."); //$NON-NLS-1$ 
				}

				theDialog.setSize(width, theDialog.getHeight());
			}

			parameter = getAttribute("resizable");//$NON-NLS-1$
			if (ElementAttributes.isAttributeNonEmpty(parameter)) {
				theDialog.setResizable(ElementAttributes.stringToBoolean(parameter, true));
			}

			/*
			 * Get the dialog ready to process window events.
			 */
			theDialog.addWindowListener(new WindowAdapter() {
				// windowClosed, windowClosing and windowDeactivated share one body. Each runs only
				// while isAvailable() is true and always ends by releasing the dialog, whether or
				// not a button was pressed.
				public void windowClosed(WindowEvent e) {
					if (isAvailable()) {
						Object buttonObj = pane.getValue();
						// getValue() holds an Integer only when a button was chosen. Closing from
						// the title bar leaves a non-Integer or null value, so neither action
						// runs.
						if (buttonObj != null && buttonObj instanceof Integer) {
							int buttonIndex = ((Integer) buttonObj).intValue();
							if (buttonIndex == JOptionPane.YES_OPTION) {
								// onapprove
								if (onApproveAction != null) {
									onApproveAction.execute(false);
								}
							}

							if (buttonIndex == JOptionPane.NO_OPTION) {
								// ondecline
								if (onDeclineAction != null) {
									onDeclineAction.execute(false);
								}
							}
						}

						releaseDialog();
					}
				}

				public void windowClosing(WindowEvent e) {
					if (isAvailable()) {
						Object buttonObj = pane.getValue();
						if (buttonObj != null && buttonObj instanceof Integer) {
							int buttonIndex = ((Integer) buttonObj).intValue();
							if (buttonIndex == JOptionPane.YES_OPTION) {
								// onapprove
								if (onApproveAction != null) {
									onApproveAction.execute(false);
								}
							}

							if (buttonIndex == JOptionPane.NO_OPTION) {
								// ondecline
								if (onDeclineAction != null) {
									onDeclineAction.execute(false);
								}
							}
						}

						releaseDialog();
					}
				}

				public void windowDeactivated(WindowEvent e) {
					/*
					 * A dialog that is deactivated while hidden is treated
					 * as closed.
					 */
					if (isAvailable() && !theDialog.isVisible()) {
						Object buttonObj = pane.getValue();
						if (buttonObj != null && buttonObj instanceof Integer) {
							int buttonIndex = ((Integer) buttonObj).intValue();
							if (buttonIndex == JOptionPane.YES_OPTION) {
								// onapprove
								if (onApproveAction != null) {
									onApproveAction.execute(false);
								}
							}

							if (buttonIndex == JOptionPane.NO_OPTION) {
								// ondecline
								if (onDeclineAction != null) {
									onDeclineAction.execute(false);
								}
							}
						}
						releaseDialog();
					}
				}
			});
			// The context also receives this dialog's window events, in addition to the listener
			// above.
			theDialog.addWindowListener(getMapletContext());
			/*
			 * Return the new dialog.
			 */
			dialog = theDialog;

		} catch (ExecutionException exception) {
			// Attribute lookup and validation failures are rethrown as ComponentAccessException,
			// keeping only the message.
			throw new ComponentAccessException(exception.getLocalizedMessage());
		}
		return dialog;
	}

	/*
	 * Returns the value of a RETURN parameter of a QuestionDialog element.
	 */
	@Override
	public String getParameter(String parameter) throws ComponentAccessException, ParameterNotFoundException,
			ParameterAccessException {
		String parameterValue = null;
		JDialog dialog;

		assert (parameter != null);

		dialog = this.getJDialog(null);

		if (parameter.equalsIgnoreCase("caption")) { //$NON-NLS-1$
			// The pane's message is the caption String passed to the constructor, so this cast
			// holds.
			parameterValue = (String) pane.getMessage();
		} else if (parameter.equalsIgnoreCase("title")) { //$NON-NLS-1$
			parameterValue = dialog.getTitle();
		} else if (parameter.equalsIgnoreCase("enabled")) { //$NON-NLS-1$
			parameterValue = String.valueOf(dialog.isEnabled());
		} else if (parameter.equalsIgnoreCase("height")) { //$NON-NLS-1$
			parameterValue = String.valueOf(dialog.getHeight());
		} else if (parameter.equalsIgnoreCase("resizable")) { //$NON-NLS-1$
			parameterValue = String.valueOf(dialog.isResizable());
		} else if (parameter.equalsIgnoreCase("visible")) { //$NON-NLS-1$
			parameterValue = String.valueOf(dialog.isVisible());
		} else if (parameter.equalsIgnoreCase("width")) { //$NON-NLS-1$
			parameterValue = String.valueOf(dialog.getWidth());
		} else if (parameter.equalsIgnoreCase("reference")) { //$NON-NLS-1$
			parameterValue = this.getAttribute("reference"); //$NON-NLS-1$
		} else if (parameter.equalsIgnoreCase("name")) { //$NON-NLS-1$
			parameterValue = this.getAttribute("name"); //$NON-NLS-1$

			// Falls back from name to reference and then to "unknown"; an empty string counts as
			// missing.
			if (parameterValue == null || parameterValue.equals("")) { //$NON-NLS-1$
				parameterValue = this.getAttribute("reference"); //$NON-NLS-1$
				if (parameterValue == null || parameterValue.equals("")) //$NON-NLS-1$
					parameterValue = "unknown"; //$NON-NLS-1$
			}

		} else {
			// The unknown parameter name is quoted in the exception message.
			throw new ParameterNotFoundException(this, "\"" + parameter + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		}

		assert (parameterValue != null);
		// Assertions may be disabled at run time, so the null check is repeated explicitly.
		if (parameterValue == null) {
			throw new ParameterAccessException(this, parameter);
		}

		// Every returned value is made XML-clean before it leaves the element.
		return MapletContext.makeStringXMLClean(parameterValue);
	}

	/*
	 * Allows the user to set parameters of the QuestionDialog Element during
	 * program execution. User-settable parameters for this element include
	 * ENABLED, HEIGHT, RESIZABLE, TITLE, VISIBLE, and WIDTH.
	 */
	@Override
	public void setParameter(String parameter, String value) throws ComponentAccessException, ParameterNotFoundException,
			TypeMismatchException, IllegalValueException {

		int i;

		assert (parameter != null);
		assert (value != null);

		// Get the dialog.
		JDialog dialog = this.getJDialog(null);

		// Set the specified parameter.
		if (parameter.equalsIgnoreCase("title")) { //$NON-NLS-1$
			dialog.setTitle(value);

		} else if (parameter.equalsIgnoreCase("enabled")) { //$NON-NLS-1$
			dialog.setEnabled(ElementAttributes.stringToBoolean(value));

		} else if (parameter.equalsIgnoreCase("height")) { //$NON-NLS-1$
			i = 0;
			try {
				i = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				throw new TypeMismatchException(this, "height", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			if (i <= 0) {
				throw new IllegalValueException("The HEIGHT parameter must be > 0."); //$NON-NLS-1$ 
			} else {
				dialog.setSize(dialog.getWidth(), i);
			}

		} else if (parameter.equalsIgnoreCase("resizable")) { //$NON-NLS-1$
			dialog.setResizable(ElementAttributes.stringToBoolean(value));

		} else if (parameter.equalsIgnoreCase("visible")) { //$NON-NLS-1$
			// Only hiding a shown dialog has an effect. Setting visible to true, or to false on a
			// hidden dialog, does nothing.
			if (dialog.isVisible()) {
				if (!ElementAttributes.stringToBoolean(value)) {
					// WINDOW_CLOSING is dispatched before hiding, so the closing listener runs the
					// chosen action and releases the dialog.
					dialog.dispatchEvent(new WindowEvent(dialog,
							java.awt.event.WindowEvent.WINDOW_CLOSING));
					dialog.setVisible(ElementAttributes.stringToBoolean(value));
				}
			}

		} else if (parameter.equalsIgnoreCase("width")) { //$NON-NLS-1$
			i = 0;
			try {
				i = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				throw new TypeMismatchException(this, "width", "INTEGER"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			if (i <= 0) {
				throw new IllegalValueException("The WIDTH parameter must be > 0."); //$NON-NLS-1$ 
			} else {
				dialog.setSize(i, dialog.getHeight());
			}

		} else {
			throw new ParameterNotFoundException(this, parameter);
		}
	}

	/*
	 * Returns the abbreviated name for this element type.
	 */
	public static String getAbbreviatedName() {
		return ("QuestionDialog");//$NON-NLS-1$
	}

	/*
	 * Returns a list of attributes for this element type.
	 */
	public static Attribute[] getAttributes() {
		// Allocate the list.
		Attribute list[] = new Attribute[11];

		// Initialize the list elements.
		list[0] = new Attribute("caption", null, null, 1, "Maplets:-Tools:-Attributes:-string", null); //$NON-NLS-1$ //$NON-NLS-2$
		list[1] = new Attribute("enabled", "truefalse", null, 1, null, "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[2] = new Attribute("height", "posint", null, 1, null, null); //$NON-NLS-1$ //$NON-NLS-2$
		list[3] = new Attribute("name", null, null, 1, null, null); //$NON-NLS-1$
		// Stored as an IDREF and resolved to an MAction when the dialog is created.
		list[4] = new Attribute("onapprove", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[5] = new Attribute("ondecline", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[6] = new Attribute("reference", null, "ID", 1, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[7] = new Attribute("resizable", "truefalse", null, 1, null, "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[8] = new Attribute("title", null, null, 1, "Maplets:-Tools:-Attributes:-string", "Question"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[9] = new Attribute("visible", "truefalse", null, 1, null, "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		list[10] = new Attribute("width", "posint", null, 1, null, null); //$NON-NLS-1$ //$NON-NLS-2$
		return list;
	}

	/*
	 * Returns the corresponding Maple procedure name.
	 */
	public static String getMapleProcedure() {
		return ("Maplets:-Tools:-Elements:-QuestionDialog");//$NON-NLS-1$
	}

	/*
	 * Returns the corresponding Maple clean-up procedure name.
	 */
	public static String getMapleCleanUpProcedure() {
		return ("Maplets:-Tools:-CleanUp:-QuestionDialog");//$NON-NLS-1$
	}
}
