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
 * An <alert> element shown as a warning dialog with OK and Cancel buttons. Pressing a button runs
 * the action named by the "onapprove" or "oncancel" attribute.
 */
public class MAlertDialog extends AbstractMDialog implements ParameterGettable, ParameterSettable {

    // Actions run when the dialog is approved or cancelled.
    protected MAction onApprove = null;
    /**
     * An unset attribute leaves the field unchanged, so it stays null unless an earlier build set
     * it.
     */
    protected MAction onCancel = null;

    // The dialog is created through this option pane.
    protected JOptionPane optionPane;

    /**
     * Use the <alert> tag to construct the dialog.
     * The attributes onApprove and onCancel should be actions
     * (<action> elements).  The dialog has the buttons "OK" and "Cancel".
     */
    protected JDialog createDialog(Component c) throws ComponentAccessException {

        // By default, the caption says nothing and has no title.
        JDialog dialog = null;
        // Stays null when "title" is absent and is passed to createDialog as null.
        String title = null;
        String message = "";
        try {

            // Read the "title" attribute.
            String attrValue = resolveValue("title");
            if (attrValue != null) {
                title = attrValue;
            }

            // Read the "onapprove" attribute.  Default to null if this is not
            // set, but throw an exception if it does not refer to an
            // <action> element, as required.
            attrValue = resolveValue("onapprove");
            // An unset onapprove means no approve action. A reference to anything but an <action>
            // is an error, not ignored.
            if (ElementAttributes.isSet(attrValue)) {

                // Check if this object is the right type of element.
                MapletElement element = getMaplet().getElement(attrValue);
                if (element == null || !(element instanceof MAction)) {
                    throw new TypeMismatchException(this, "onapprove", "Action element");
                }
                // The check above already ensures this; the assertion only records it.
                assert (element != null && element instanceof MAction);
                onApprove = (MAction) element;
            }

            // Read the "oncancel" attribute.  Default to null if this is not
            // set, but throw an exception if it does not refer to an
            // <action> element, as required.
            attrValue = resolveValue("oncancel");
            if (ElementAttributes.isSet(attrValue)) {

                // Check if the desired component is an action.
                MapletElement element = getMaplet().getElement(attrValue);
                if (element == null || !(element instanceof MAction)) {
                    throw new TypeMismatchException(this, "oncancel", "Action element");
                }
                assert (element != null && element instanceof MAction);
                onCancel = (MAction) element;
            }

            // Read the "caption" attribute.  Default to "" if this is not set.
            attrValue = resolveValue("caption");
            // For example, "Line one__newline__Line two" shows as two lines.
            if (attrValue != null) {
                // Replace the newline placeholder with real newlines.
                message = ElementAttributes.replacePattern(attrValue, "__newline__", "\n");
            }

            // A warning pane with "OK" and "Cancel" buttons.
            optionPane = new JOptionPane(
                    message,
                    JOptionPane.WARNING_MESSAGE,
                    JOptionPane.OK_CANCEL_OPTION);

            // Create the dialog with the title.
            dialog = optionPane.createDialog(c, title);

            // <alert> also supports height and width.
            String height = resolveValue("height");
            // The packed size from createDialog is the starting point. Height replaces only the
            // height and keeps the width. Non-numeric text is a type error; zero or a negative
            // value is rejected.
            if (ElementAttributes.isSet(height)) {
                int iheight = 0;
                try {
                    iheight = Integer.parseInt(height);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "height", "INTEGER");
                }
                if (iheight <= 0) {
                    throw new IllegalValueException("The HEIGHT parameter must be > 0.");
                }
                dialog.setSize(dialog.getWidth(), iheight);
            }
            // Width is applied after height and keeps whatever height is current at that point.
            String width = resolveValue("width");
            if (ElementAttributes.isSet(width)) {
                int iwidth = 0;
                try {
                    iwidth = Integer.parseInt(width);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "width", "INTEGER");
                }
                if (iwidth <= 0) {
                    throw new IllegalValueException("The WIDTH parameter must be > 0.");
                }
                dialog.setSize(iwidth, dialog.getHeight());
            }
            String resizable = resolveValue("resizable");
            // parseBooleanOrDefault is given true as its default.
            if (ElementAttributes.isSet(resizable)) {
                dialog.setResizable(ElementAttributes.parseBooleanOrDefault(resizable, true));
            }

            // Run the onapprove and oncancel actions when the window is
            // closed or deactivated.
            dialog.addWindowListener(new WindowAdapter() {

                // All three handlers share the same steps: run the action for the chosen button,
                // then reset. Index 0 is JOptionPane.OK_OPTION and 2 is CANCEL_OPTION.
                public void windowClosed(WindowEvent windowevent) {

                    if (isDialogCreated()) {

                        // When a JOptionPane closes as a dialog window,
                        // its value is the Integer of the chosen option.
                        Object result = optionPane.getValue();
                        // A null or non-Integer value runs neither action, but the dialog is still
                        // reset.
                        if (result != null && result instanceof Integer) {
                            int chosenButton = ((Integer) result).intValue();
                            if (chosenButton == 0 && onApprove != null) {
                                // executeAction(false) runs the action's children on the event
                                // thread before reset() is called.
                                onApprove.executeAction(false);
                            }
                            if (chosenButton == 2 && onCancel != null) {
                                onCancel.executeAction(false);
                            }
                        }

                        // Now the dialog can reset itself.
                        reset();
                    }
                }

                // Same steps as windowClosed: run the action for the chosen button, then reset.
                public void windowClosing(WindowEvent windowevent) {

                    if (isDialogCreated()) {

                        // When a JOptionPane closes as a dialog window,
                        // its value is the Integer of the chosen option.
                        Object result = optionPane.getValue();
                        if (result != null && result instanceof Integer) {
                            int chosenButton = ((Integer) result).intValue();

                            // Perform the appropriate actions.
                            if (chosenButton == 0 && onApprove != null) {
                                onApprove.executeAction(false);
                            }
                            if (chosenButton == 2 && onCancel != null) {
                                onCancel.executeAction(false);
                            }
                        }

                        // Now the dialog can reset itself.
                        reset();
                    }
                }

                // Same steps as windowClosed: run the action for the chosen button, then reset.
                public void windowDeactivated(WindowEvent windowevent) {

                    if (isDialogCreated()) {

                        // When a JOptionPane closes as a dialog window,
                        // its value is the Integer of the chosen option.
                        Object result = optionPane.getValue();
                        if (result != null && result instanceof Integer) {
                            int chosenButton = ((Integer) result).intValue();

                            // Perform the appropriate actions.
                            if (chosenButton == 0 && onApprove != null) {
                                onApprove.executeAction(false);
                            }
                            if (chosenButton == 2 && onCancel != null) {
                                onCancel.executeAction(false);
                            }
                        }

                        // Now the dialog can reset itself.
                        reset();
                    }
                }
            });
        } catch (ExecutionException e) {
            // Attribute errors reach callers as ComponentAccessException, keeping only the
            // message.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }

        // The maplet also listens for window events.
        dialog.addWindowListener(getMaplet());
        // Reached only when every attribute was valid. The maplet is added as a second window
        // listener, after the one above.
        return dialog;
    }

    /**
     * Retrieve the value for a parameter of this alert.
     *
     * @param attrName Name of parameter to be retrieved.
     */
    public String getParameter(String attrName)
            throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {

        assert (attrName != null);
        JDialog dialog = getDialog(null);

        // Retrieve the value for each allowed parameter.
        String value = null;
        if (attrName.equalsIgnoreCase("caption")) {
            // Returns the caption after the newline replacement. The cast holds because the
            // message was built as a String.
            value = (String) optionPane.getMessage();
        } else if (attrName.equalsIgnoreCase("title")) {
            value = dialog.getTitle();
        } else if (attrName.equalsIgnoreCase("enabled")) {
            // Booleans come back as "true" or "false", and sizes as decimal pixel counts.
            value = String.valueOf(dialog.isEnabled());
        } else if (attrName.equalsIgnoreCase("height")) {
            value = String.valueOf(dialog.getHeight());
        } else if (attrName.equalsIgnoreCase("resizable")) {
            value = String.valueOf(dialog.isResizable());
        } else if (attrName.equalsIgnoreCase("visible")) {
            value = String.valueOf(dialog.isVisible());
        } else if (attrName.equalsIgnoreCase("width")) {
            value = String.valueOf(dialog.getWidth());
        } else if (attrName.equalsIgnoreCase("reference")) {
            value = resolveValue("reference");
        } else if (attrName.equalsIgnoreCase("name")) {

            // Supply a default name for self-identification.
            value = resolveValue("name");
            if (value == null || value == "") {
                value = resolveValue("reference");
                if (value == null || value == "") {
                    value = "unknown";
                }
            }

        } else {
            // Here the parameter name is quoted in the exception text.
            throw new ParameterNotFoundException(this, "\"" + attrName + "\"");
        }

        // We need to return a value.
        assert (value != null);
        if (value == null) {
            throw new ParameterAccessException(this, attrName);
        }
        return MapletContext.escapeXml(value);
    }


    public void setParameter(String attrName, String attrValue)
            throws ComponentAccessException, ParameterNotFoundException, TypeMismatchException, IllegalValueException {

        assert (attrName != null);
        assert (attrValue != null);
        JDialog dialog = getDialog(null);

        // Set the value for each allowed parameter.
        if (attrName.equalsIgnoreCase("title")) {
            dialog.setTitle(attrValue);
        } else if (attrName.equalsIgnoreCase("enabled")) {
            dialog.setEnabled(ElementAttributes.parseBoolean(attrValue));
        } else if (attrName.equalsIgnoreCase("height")) {
            int value = 0;
            try {
                value = Integer.parseInt(attrValue);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }
            // Zero and negative heights are rejected and leave the size unchanged.
            if (value <= 0) {
                throw new IllegalValueException("The HEIGHT parameter must be > 0.");
            }
            dialog.setSize(dialog.getWidth(), value);
        } else if (attrName.equalsIgnoreCase("resizable")) {
            dialog.setResizable(ElementAttributes.parseBoolean(attrValue));
        } else if (attrName.equalsIgnoreCase("visible")) {

            // Only hiding a visible dialog is supported.
            if (dialog.isVisible() && !ElementAttributes.parseBoolean(attrValue)) {

                // Send a closing event so the close handling runs.
                dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));

                // Make the window really invisible.
                dialog.setVisible(ElementAttributes.parseBoolean(attrValue));

            }
        } else if (attrName.equalsIgnoreCase("width")) {
            int value = 0;
            try {
                value = Integer.parseInt(attrValue);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }
            if (value <= 0) {
                throw new IllegalValueException("The WIDTH parameter must be > 0.");
            }
            dialog.setSize(value, dialog.getHeight());
        } else {
            // "caption", "reference" and "name" can be read but not set.
            throw new ParameterNotFoundException(this, attrName);
        }
    }

}
