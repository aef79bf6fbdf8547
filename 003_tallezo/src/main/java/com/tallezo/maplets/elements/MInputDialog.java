/*
 * Builds a Swing input dialog from the element's attributes and runs the matching action when the
 * user answers it. createDialog resolves the title, the onapprove and oncancel action references,
 * the message type, caption, initial value, size and resizability, then wraps a JOptionPane that
 * wants input in a JDialog. A window listener reads the pane's chosen option when the dialog
 * closes, is closing or is deactivated; it stores the typed text in inputValue, runs the approve
 * or cancel action and calls reset(). getParameter and setParameter work on the dialog from
 * getDialog(null) and on optionPane, which only createDialog assigns.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Represents and dialog element that allows simple input of of a value.
 */

public class MInputDialog extends AbstractMDialog implements ParameterGettable, ParameterSettable {

    /** We keep a reference to an options pane. */
    protected JOptionPane optionPane;

    /** The resulting input value. */
    protected String inputValue = "";

    /** The action to perform if the user clicks OK. */
    protected MAction approveAction = null;

    /** The action to perform if the user clicks Cancel. */
    protected MAction cancelAction = null;

    /**
     * This allocates a new InputDialog
     */
    public MInputDialog() {}


    /*
     * =========================
     * Implementation methods
     * =========================
     */


    /**
     * Creates the option pane and the dialog that contains it.
     */
    protected JDialog createDialog(Component parent) throws ComponentAccessException {

        // Defaults used when attributes are absent: title stays null, caption is empty, and the
        // message type is PLAIN.
        String title = null;
        String caption = "";
        int messageType = JOptionPane.PLAIN_MESSAGE;

        // Any ExecutionException from resolving or checking attributes is rethrown as a
        // ComponentAccessException that carries only the localized message.
        try {
            // resolve the title. The value defaults to null if not specified.
            String titleValue = resolveValue("title");
            if (titleValue != null) {
                title = titleValue;
            }

            // Resolve the <onApprove> value to get the action that is executed
            // the user clicks OK.
            String actionName = resolveValue("onapprove");
            // The name is looked up in the context's elements, and anything missing or not an
            // MAction is rejected. The result is kept in approveAction for the window listener
            // below.
            if (ElementAttributes.isSet(actionName)) {
                MapletElement e = getContext().getElement(actionName);
                if (e == null || !(e instanceof MAction)) {
                    throw new TypeMismatchException(this, "onapprove", "Action element");
                }
                assert (e != null && e instanceof MAction);
                approveAction = (MAction) e;
            }

            // Resolve the <onCancel> value to get the action that is executed
            // the user clicks Cancel.
            actionName = resolveValue("oncancel");
            // Same lookup for the cancel action. If this attribute is unset, cancelAction keeps
            // whatever value it already holds.
            if (ElementAttributes.isSet(actionName)) {
                MapletElement e = getContext().getElement(actionName);
                if (e == null || !(e instanceof MAction)) {
                    throw new TypeMismatchException(this, "oncancel", "Action element");
                }
                assert (e != null && e instanceof MAction);
                cancelAction = (MAction) e;
            }

            // Resolve the type of the dialog and convert the value to a Java
            // constant.
            String value = resolveValue("type");
            // Matching ignores case, so "warning" gives WARNING_MESSAGE. An unrecognized word
            // throws IllegalValueException, and an unset attribute leaves PLAIN_MESSAGE.
            if (ElementAttributes.isSet(value)) {

                if (value.equalsIgnoreCase("PLAIN")) {
                    messageType = JOptionPane.PLAIN_MESSAGE;
                } else if (value.equalsIgnoreCase("INFORMATION")) {
                    messageType = JOptionPane.INFORMATION_MESSAGE;
                } else if (value.equalsIgnoreCase("WARNING")) {
                    messageType = JOptionPane.WARNING_MESSAGE;
                } else if (value.equalsIgnoreCase("`ERROR`")) {
                    messageType = JOptionPane.ERROR_MESSAGE;
                } else {
                    throw new IllegalValueException(
                            "TYPE attribute has a bad value \"" + value + "\"." 
                            );
                }
            }

            // resolve the caption value. If the caption is null, then no
            // message appears.
            String captionValue = resolveValue("caption");
            // The "__newline__" marker becomes a real newline, so "Enter__newline__name" is shown
            // by the option pane on two lines.
            if (captionValue != null) {
                caption = ElementAttributes.replacePattern(captionValue, "__newline__", "\n");
            }

            // The "value" attribute seeds the text field. If it is absent, the previous inputValue
            // is kept, and its initial value is the empty string.
            captionValue = resolveValue("value");
            if (captionValue != null) {
                inputValue = captionValue;
            }

            // With OK_CANCEL_OPTION, pressing a button leaves an Integer OK_OPTION or
            // CANCEL_OPTION as the pane's value, which the listener tests.
            optionPane = new JOptionPane(caption, messageType, JOptionPane.OK_CANCEL_OPTION);
            // setWantsInput adds the text field. Setting both the input value and the initial
            // selection value pre-fills it with inputValue.
            optionPane.setWantsInput(true);
            optionPane.setInputValue(inputValue);
            optionPane.setInitialSelectionValue(inputValue);

            // Create a dialog that contains and uses the optionPane.
            JDialog dialog = optionPane.createDialog(parent, title);

            // Applied after createDialog has sized the dialog, so only the height changes: "200"
            // on a 300x150 dialog gives 300x200. Non-integer text throws TypeMismatchException,
            // and zero or negative throws IllegalValueException.
            String attributeValue = resolveValue("height");
            if (ElementAttributes.isSet(attributeValue)) {
                int height = 0;
                try {
                    height = Integer.parseInt(attributeValue);
                } catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "height", "INTEGER");
                }
                if (height <= 0) {
                    throw new IllegalValueException("The HEIGHT parameter must be > 0.");
                }
                dialog.setSize(dialog.getWidth(), height);
            }

            // Width is applied after height and reads the current height, so setting both
            // attributes keeps both overrides.
            attributeValue = resolveValue("width");
            if (ElementAttributes.isSet(attributeValue)) {
                int width = 0;
                try {
                    width = Integer.parseInt(attributeValue);
                } catch (NumberFormatException nfe) {
                    throw new TypeMismatchException(this, "width", "INTEGER");
                }
                if (width <= 0) {
                    throw new IllegalValueException("The WIDTH parameter must be > 0.");
                }
                dialog.setSize(width, dialog.getHeight());
            }

            attributeValue = resolveValue("resizable");
            if (ElementAttributes.isSet(attributeValue)) {
                // A resizable value that does not parse falls back to true.
                dialog.setResizable(ElementAttributes.parseBooleanOrDefault(attributeValue, true));
            }

            // Add an adapter to the dialog to respond to a user clicking Ok
            // or Cancel.
            dialog.addWindowListener(new WindowAdapter() {

                // When a dialog has been created, the pane's value is read. OK with an approve
                // action copies the typed text into inputValue before running that action, so the
                // action can read it. CANCEL with a cancel action clears inputValue first. A null
                // or non-Integer value, such as after closing from the title bar, runs no action.
                // reset() runs in every case inside the guard.
                public void windowClosed(WindowEvent we) {

                    if (isDialogCreated()) {
                        Object value = optionPane.getValue();
                        if (value != null && value instanceof Integer) {
                            int intValue = ((Integer) value).intValue();
                            if (intValue == JOptionPane.OK_OPTION && approveAction != null) {
                                inputValue = (String) optionPane.getInputValue();
                                approveAction.executeAction(false);
                            }
                            if (intValue == JOptionPane.CANCEL_OPTION && cancelAction != null) {
                                inputValue = "";
                                cancelAction.executeAction(false);
                            }
                        }

                        reset();
                    }
                }

                // Same steps as windowClosed. Hiding the dialog through setParameter("visible",
                // "false") reaches this handler by dispatching WINDOW_CLOSING.
                public void windowClosing(WindowEvent we) {

                    if (isDialogCreated()) {
                        Object value = optionPane.getValue();
                        if (value != null && value instanceof Integer) {
                            int intValue = ((Integer) value).intValue();
                            if (intValue == JOptionPane.OK_OPTION && approveAction != null) {
                                inputValue = (String) optionPane.getInputValue();
                                approveAction.executeAction(false);
                            }
                            if (intValue == JOptionPane.CANCEL_OPTION && cancelAction != null) {
                                inputValue = "";
                                cancelAction.executeAction(false);
                            }
                        }

                        reset();
                    }
                }

                // Same steps again, run when the dialog loses activation.
                public void windowDeactivated(WindowEvent we) {

                    if (isDialogCreated()) {
                        Object value = optionPane.getValue();
                        if (value != null && value instanceof Integer) {
                            int intValue = ((Integer) value).intValue();
                            if (intValue == JOptionPane.OK_OPTION && approveAction != null) {
                                inputValue = (String) optionPane.getInputValue();
                                approveAction.executeAction(false);
                            }
                            if (intValue == JOptionPane.CANCEL_OPTION && cancelAction != null) {
                                inputValue = "";
                                cancelAction.executeAction(false);
                            }
                        }

                        reset();
                    }
                }

            });

            // The maplet context also listens to the dialog's window events.
            dialog.addWindowListener(getContext());

            return dialog;

        } catch (ExecutionException eE) {
            // Wraps failures from the attribute steps above, including the type, height and width
            // checks.
            throw new ComponentAccessException(eE.getLocalizedMessage());
        }
    }


    /**
     * Gets the paramater with the specified name.
     */
    public String getParameter(String name) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        // Every branch must leave a non-null value, or ParameterAccessException is thrown after
        // the checks.
        String value = null;

        assert (name != null);

        JDialog dialog = getDialog(null);

        // Returns the pane's message as it is stored, so newlines already replaced from the
        // caption attribute come back as newlines. It is cast to String.
        if (name.equalsIgnoreCase("caption")) {
            value = (String) optionPane.getMessage();
        } else if (name.equalsIgnoreCase("title")) {
            value = dialog.getTitle();
        } else if (name.equalsIgnoreCase("enabled")) {
            value = String.valueOf(dialog.isEnabled());
        } else if (name.equalsIgnoreCase("height")) {
            value = String.valueOf(dialog.getHeight());
        } else if (name.equalsIgnoreCase("resizable")) {
            value = String.valueOf(dialog.isResizable());
        } else if (name.equalsIgnoreCase("visible")) {
            value = String.valueOf(dialog.isVisible());
        } else if (name.equalsIgnoreCase("width")) {
            value = String.valueOf(dialog.getWidth());
        } else if (name.equalsIgnoreCase("value")) {
            // Reads the pane's live input value rather than the inputValue field, so it reflects
            // edits made before OK or CANCEL.
            value = (String) optionPane.getInputValue();
        } else if (name.equalsIgnoreCase("reference")) {
            value = resolveValue("reference");
        } else if (name.equalsIgnoreCase("name")) {
            value = resolveValue("name");
            // A missing name falls back to the reference attribute, and then to "unknown".
            if (value == null || value == "") {
                // There wasn't a name attribute, so use the reference instead.
                value = resolveValue("reference");
                if (value == null || value == "") {
                    value = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, "\"" + name + "\"");
        }

        assert (value != null);
        if (value == null) {
            throw new ParameterAccessException(this, name);
        }

        // Every returned value is passed through MapletContext.escapeXml before it reaches the
        // caller.
        value = MapletContext.escapeXml(value);

        return value;
    }

    /**
     * Sets the paramater with the specified name and value. To set the value of
     * the input pane, modify the VALUE attribute.
     */
    public void setParameter(String name, String value) throws ComponentAccessException, ParameterNotFoundException, TypeMismatchException, IllegalValueException {
        assert (name != null);
        assert (value != null);

        // Settable names are title, enabled, height, resizable, value, visible and width. Caption
        // and type are read-only here, and any other name throws ParameterNotFoundException.
        JDialog dialog = getDialog(null);

        if (name.equalsIgnoreCase("title")) {
            dialog.setTitle(value);
        } else if (name.equalsIgnoreCase("enabled")) {
            dialog.setEnabled(ElementAttributes.parseBoolean(value));
        } else if (name.equalsIgnoreCase("height")) {
            int height = 0;
            try {
                height = Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }
            if (height <= 0) {
                throw new IllegalValueException("The HEIGHT parameter must be > 0.");
            }
            dialog.setSize(dialog.getWidth(), height);
        } else if (name.equalsIgnoreCase("resizable")) {
            dialog.setResizable(ElementAttributes.parseBoolean(value));

        } else if (name.equalsIgnoreCase("value")) {
            // Writes straight to the option pane. The inputValue field changes only when the
            // listener handles OK or CANCEL.
            optionPane.setInputValue(value);
        } else if (name.equalsIgnoreCase("visible")) {
            // Acts only when the dialog is showing and the value parses as false. WINDOW_CLOSING
            // is dispatched so the listener runs the chosen action, and then the dialog is hidden.
            // A true value, or a dialog that is already hidden, changes nothing.
            if (dialog.isVisible() && !ElementAttributes.parseBoolean(value)) {
                dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
                dialog.setVisible(ElementAttributes.parseBoolean(value));
            }
        } else if (name.equalsIgnoreCase("width")) {
            int width = 0;
            try {
                width = Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }
            if (width <= 0) {
                throw new IllegalValueException("The WIDTH parameter must be > 0.");
            }
            dialog.setSize(width, dialog.getHeight());

        } else {
            throw new ParameterNotFoundException(this, name);
        }
    }

}
