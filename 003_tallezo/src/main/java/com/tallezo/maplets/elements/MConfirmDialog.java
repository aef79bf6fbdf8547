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
 * A ConfirmDialog element creates and maintains a confirm dialog with
 * yes, no and cancel choices. When the dialog closes, the Action element
 * given for the chosen option (onapprove, ondecline or oncancel) is executed.
 *
 * BASE:  AbstractMDialog
 *
 */

public class MConfirmDialog extends AbstractMDialog implements ParameterGettable, ParameterSettable {
    /**
     * Set by createDialog from onapprove, ondecline and oncancel; null means no Action runs for
     * that choice.
     */
    protected MAction onApprove = null;
    protected MAction onDecline = null;
    protected MAction onCancel = null;

    /**
     * Create the JDialog component associated with the maplets
     * ConfirmDialog element.
     * 
     * Errors in the element's attributes are reported as a
     * ComponentAccessException.
     *
     * @param requestor the component that is causing the creation of this
     *                  dialog. May be null.
     */
    protected JDialog createDialog(Component requestor) throws ComponentAccessException {
        // The window listener uses _this to reach isDialogCreated and reset on this element, since
        // inside it "this" is the listener.
        final MConfirmDialog _this = this;
        String dialogTitle = null;
        String caption = "";
        String attr = null;

        try {
            // Try to get the title from the parameter
            dialogTitle     = resolveValue("title");

            // Get the onapprove. Raise an error if it is not an Action element.
            attr = resolveValue("onapprove");
            if (ElementAttributes.isSet(attr)) {
                MapletElement action = getContext().getElement(attr);
                // Any name that resolves to something other than an Action is an error raised
                // before the dialog is built.
                if (action == null || !(action instanceof MAction)) {
                    throw new TypeMismatchException(this, "onapprove", "Action element");
                }
                assert action != null && action instanceof MAction;

                onApprove = (MAction) action;
            }

            // Get the ondecline. Raise an error if it is not an Action element.
            attr = resolveValue("ondecline");
            if (ElementAttributes.isSet(attr)) {
                MapletElement action = getContext().getElement(attr);
                if (action == null || !(action instanceof MAction)) {
                    throw new TypeMismatchException(this, "ondecline", "Action element");
                }
                assert action != null && action instanceof MAction;

                onDecline = (MAction) action;

            }

            // Get the oncancel. Raise an error if it is not an Action element.
            attr = resolveValue("oncancel");
            if (ElementAttributes.isSet(attr)) {
                MapletElement action = getContext().getElement(attr);
                if (action == null || !(action instanceof MAction)) {
                    throw new TypeMismatchException(this, "oncancel", "Action element");
                }
                assert action != null && action instanceof MAction;

                onCancel = (MAction) action;

            }

            // Check for the optional 'type' parameter
            int type = JOptionPane.PLAIN_MESSAGE;
            attr = resolveValue("type");
            if (ElementAttributes.isSet(attr)) {
                // Validate type as one of PLAIN, WARNING, QUESTION, `ERROR`
                if (attr.equalsIgnoreCase("PLAIN")) {
                    type = JOptionPane.PLAIN_MESSAGE;
                } else if (attr.equalsIgnoreCase("WARNING")) {
                    type = JOptionPane.WARNING_MESSAGE;
                } else if (attr.equalsIgnoreCase("QUESTION")) {
                    type = JOptionPane.QUESTION_MESSAGE;
                } else if (attr.equalsIgnoreCase("`ERROR`")) {
                    type = JOptionPane.ERROR_MESSAGE;
                } else {
                    // Bad type
                    throw new IllegalValueException( "TYPE attribute has a bad value \"" + attr + "\"."); 
                }
            }
            
            // Check for the optional 'caption' parameter
            attr  = resolveValue("caption");
            // Caption is taken whenever the value is not null, even when empty, unlike the other
            // attributes that are tested with isSet.
            if (attr != null) {
                caption = attr;
                caption = ElementAttributes.replacePattern(caption, "__newline__", "\n");
            }

            // Create the option pane with yes, no and cancel choices
            optionPane  = new JOptionPane(caption,type,JOptionPane.YES_NO_CANCEL_OPTION);

            JDialog dialog = optionPane.createDialog(requestor,dialogTitle);

            // Add the listener
            dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosed(WindowEvent e) {
                        if (_this.isDialogCreated()) {
                            // The pressed option is an Integer; for null or any other value no
                            // Action runs, but reset still happens.
                            Object result = optionPane.getValue();
                            if (result != null && result instanceof Integer) {
                                int i = ((Integer)result).intValue();
                                // is the result approve, decline or cancel?
                                if (i == JOptionPane.YES_OPTION) {
                                    if (onApprove != null) {
                                        onApprove.executeAction(false);
                                    }
                                } else if (i == JOptionPane.NO_OPTION) {
                                    if (onDecline != null) {
                                        onDecline.executeAction(false);
                                    }
                                } else if (i == JOptionPane.CANCEL_OPTION) {
                                    if (onCancel != null) {
                                        onCancel.executeAction(false);
                                    }
                                }
                            }
                            _this.reset();
                        }
                    }

                    public void windowClosing(WindowEvent e) {
                        if (_this.isDialogCreated()) {
                            Object result = optionPane.getValue();
                            if (result != null && result instanceof Integer) {
                                int i = ((Integer)result).intValue();
                                // is the result approve, decline or cancel?
                                if (i == JOptionPane.YES_OPTION) {
                                    if (onApprove != null) {
                                        onApprove.executeAction(false);
                                    }
                                } else if (i == JOptionPane.NO_OPTION) {
                                    if (onDecline != null) {
                                        onDecline.executeAction(false);
                                    }
                                } else if (i == JOptionPane.CANCEL_OPTION) {
                                    if (onCancel != null) {
                                        onCancel.executeAction(false);
                                    }
                                }
                            }
                            _this.reset();
                        }
                    }
                    public void windowDeactivated(WindowEvent e) {
                        // Deactivation counts only once the dialog is no longer visible, so focus
                        // moving to another window runs nothing.
                        if (_this.isDialogCreated() && !dialog.isVisible()) {
                            Object result = optionPane.getValue();
                            if (result != null && result instanceof Integer) {
                                int i = ((Integer)result).intValue();
                                // is the result approve, decline or cancel?
                                if (i == JOptionPane.YES_OPTION) {
                                    if (onApprove != null) {
                                        onApprove.executeAction(false);
                                    }
                                } else if (i == JOptionPane.NO_OPTION) {
                                    if (onDecline != null) {
                                        onDecline.executeAction(false);
                                    }
                                } else if (i == JOptionPane.CANCEL_OPTION) {
                                    if (onCancel != null) {
                                        onCancel.executeAction(false);
                                    }
                                }
                            }
                            _this.reset();
                        }
                    }
                });

            // Check for the optional 'height' parameter
            attr  = resolveValue("height");
            // Example: "120" sets the height to 120; "0" or "-5" raise IllegalValueException;
            // "abc" raises TypeMismatchException.
            if (ElementAttributes.isSet(attr)) {
                int height = 0;
                try {
                    height = Integer.parseInt(attr);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "height" , "INTEGER");
                }

                if (height <= 0) {
                    throw new IllegalValueException("The HEIGHT parameter must be > 0.");
                }
                
                // If it is valid set the height
                dialog.setSize(dialog.getWidth(),height);
            }

            // Check for the optional 'width' parameter
            attr  = resolveValue("width");
            if (ElementAttributes.isSet(attr)) {
                
                int width = 0;
                try {
                    width = Integer.parseInt(attr);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "width" , "INTEGER");
                }

                if (width <= 0) {
                    throw new IllegalValueException("The WIDTH parameter must be > 0.");
                }
                // If it is valid, set the width of the dialog
                dialog.setSize(width, dialog.getHeight());
            }

            // Check for the optional 'resizable' parameter
            attr  = resolveValue("resizable");
            if (ElementAttributes.isSet(attr)) {
                // parseBooleanOrDefault is given true as the default.
                dialog.setResizable(ElementAttributes.parseBooleanOrDefault(attr, true));
            }

            // Assign the WindowListener
            dialog.addWindowListener(getContext());
            return dialog;
        } catch (ExecutionException e) {
            // Every attribute error above reaches the caller as a ComponentAccessException with
            // the same message.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
    }

    /**
     * Retrieve a parameter value from the dialog.
     *
     * Current parameters to the dialog are accessible by name using this
     * method. If the parameter does not exist, a
     * ParameterNotFoundException is thrown. If the value
     * cannot be retrieved successfully then a
     * ParameterAccessException is thrown.
     */
    public String getParameter(String option)
        throws ComponentAccessException, ParameterNotFoundException,
               ParameterAccessException
    {
        assert option != null;
        String value;

        // 
        // Need to get the underlying component. It may throw a
        // ComponentAccessException.
        //
        JDialog dialog = getDialog((Component) null);

        if (option.equalsIgnoreCase("caption")) {
            // The cast holds for panes built in this class, whose message is always the caption
            // string.
            value = (String)optionPane.getMessage();
        } else if (option.equalsIgnoreCase("title")) {
            value = dialog.getTitle();
        } else if (option.equalsIgnoreCase("enabled")) {
            value = String.valueOf(dialog.isEnabled());
        } else if (option.equalsIgnoreCase("height")) {
            value = String.valueOf(dialog.getHeight());
        } else if (option.equalsIgnoreCase("resizable")) {
            value = String.valueOf(dialog.isResizable());
        } else if (option.equalsIgnoreCase("visible")) {
            value = String.valueOf(dialog.isVisible());
        } else if (option.equalsIgnoreCase("width")) {
            value = String.valueOf(dialog.getWidth());
        } else if (option.equalsIgnoreCase("reference")) {
            value = resolveValue("reference");
        } else if (option.equalsIgnoreCase("name")) {

            value = resolveValue("name");
            // Falls back from name to reference and then to the literal "unknown".
            if (value == null || value == "") {
                value = resolveValue("reference");
                if (value == null || value == "") {
                    value = "unknown";
                }
            }


        } else {
            throw new ParameterNotFoundException(this, "\"" + option + "\"");
        }

        assert value != null;
        // With assertions disabled, a null value is reported as ParameterAccessException.
        if (value == null) {
            throw new ParameterAccessException(this, option);
        }

        // Every value is XML-escaped on the way out, including numbers and booleans.
        return MapletContext.escapeXml(value);
    }

    /**
     * Assign a parameter value to the dialog.
     *
     * Parameters to the dialog can be assigned values using this method. If
     * the parameter does not exist, a ParameterNotFoundException is thrown. If the new
     * value is not valid, a TypeMismatchException or IllegalValueException is thrown.
     */
    public void setParameter(String option, String value)
        throws ComponentAccessException, ParameterNotFoundException,
               TypeMismatchException, IllegalValueException
    {
        assert option != null;
        assert value != null;

        // 
        // Need to get the underlying component. It may throw a
        // ComponentAccessException.
        //
        JDialog dialog = getDialog((Component) null);


        // Only title, enabled, height, resizable, visible and width can be set; caption, name and
        // reference are read-only here.
        if (option.equalsIgnoreCase("title")) {
            dialog.setTitle(value);
        } else if (option.equalsIgnoreCase("enabled")) {
            // Uses parseBoolean here, whereas the resizable attribute at creation goes through
            // parseBooleanOrDefault with true.
            dialog.setEnabled(ElementAttributes.parseBoolean(value));
        } else if (option.equalsIgnoreCase("height")) {
            int height = 0;

            try {
                height = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "height" , "INTEGER");
            }

            // Same rules as the height attribute at creation: "120" is accepted, "0" and "-5" are
            // not.
            if (height <= 0) {
                throw new IllegalValueException("The HEIGHT parameter must be > 0.");
            }

            // If it is valid set the height
            dialog.setSize(dialog.getWidth(),height);
        } else if (option.equalsIgnoreCase("resizable")) {
            dialog.setResizable(ElementAttributes.parseBoolean(value));
        } else if (option.equalsIgnoreCase("visible")) {
            // Only hiding is handled: true, or false on a dialog that is already hidden, changes
            // nothing.
            if (dialog.isVisible() && !ElementAttributes.parseBoolean(value)) {
                // WINDOW_CLOSING is sent first so the window listeners, including the choice
                // listener, get the same event as a user close before the dialog is hidden.
                dialog.dispatchEvent(
                    new WindowEvent(
                        dialog, WindowEvent.WINDOW_CLOSING));
                // The value is false on this path, so this hides the dialog.
                dialog.setVisible(ElementAttributes.parseBoolean(value));
            }
        } else if (option.equalsIgnoreCase("width")) {
            int width = 0;
            
            try {
                width = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "width" , "INTEGER");
            }
            
            // Same rules as the width attribute at creation.
            if (width <= 0) {
                throw new IllegalValueException("The WIDTH parameter must be > 0.");
            }

            // If it is valid, set the width of the dialog
            dialog.setSize(width, dialog.getHeight());
        } else {
            throw new ParameterNotFoundException(this, option);
        }
    }

    /**
     * Set by createDialog; read by the close listener and by getParameter for the caption.
     */
    protected JOptionPane optionPane;

}
