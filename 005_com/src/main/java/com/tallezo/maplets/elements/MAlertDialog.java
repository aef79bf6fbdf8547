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

//--------------------------------------------------------------------------------------------------------------------
//
// The MAlert Element implementation
//
//--------------------------------------------------------------------------------------------------------------------
public class MAlertDialog extends AbstractMDialog implements ParameterGettable, ParameterSettable {

    private static final String category = "maplets.elements.MAlertDialog";
    /**
     * This is the follow-up script for the Approve button.
     */
    protected MAction onApproveAction = null;
    /**
     * This is the follow-up script for the Cancel button.
     */
    protected MAction onCancelAction = null;
    /**
     * Kept after creation so the window listener and getParameter can read the chosen option and
     * the message.
     */
    protected JOptionPane pane;

    /**
     * Creates the JDialog associated with this window.
     * @return the JDialog associated with this window.
     * @throws ComponentAccessException If the attributes are not valid.
     */
    protected JDialog createJDialog(Component owner) throws ComponentAccessException {
        JDialog dialog = null;
        String title = null;
        // Defaults to an empty string so the pane always receives a String message. getParameter
        // depends on this when it casts the caption.
        String caption = "";
        String attrscript;
        try {
            attrscript = this.getAttribute("title");
            if (attrscript != null) {
                title = attrscript;
            }
            attrscript = this.getAttribute("onapprove");
            if (ElementAttributes.isAttributeNonEmpty(attrscript)) {
                MapletElement element = getMapletContext().getElement(attrscript);
                if (element == null || !(element instanceof MAction)) {
                    throw new TypeMismatchException(this, "onapprove", "Action element");
                }
                assert element != null && element instanceof MAction;

                onApproveAction = (MAction) element;
            }
            attrscript = this.getAttribute("oncancel");
            if (ElementAttributes.isAttributeNonEmpty(attrscript)) {
                MapletElement element = getMapletContext().getElement(attrscript);
                if (element == null || !(element instanceof MAction)) {
                    throw new TypeMismatchException(this, "oncancel", "Action element");
                }
                assert element != null && element instanceof MAction;

                onCancelAction = (MAction) element;
            }

            attrscript = this.getAttribute("caption");
            if (attrscript != null) {
                // Each "__newline__" token becomes a real line break in the message.
                caption = ElementAttributes.replace(attrscript, "__newline__", "\n");
            }
            // JOptionPane.OK_OPTION has the same value as YES_OPTION, so the YES_OPTION tests
            // below match the OK button.
            pane = new JOptionPane(caption, JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION);

            // createDialog packs the dialog. The height and width attributes below override that
            // packed size, and each one keeps the other dimension. For example, height "300" on a
            // 400x150 dialog gives 400x300.
            dialog = pane.createDialog(owner, title);

            // set the height if necessary
            attrscript = this.getAttribute("height");
            // A non-integer value raises TypeMismatchException; zero or a negative value raises
            // IllegalValueException.
            if (ElementAttributes.isAttributeNonEmpty(attrscript)) {
                int newHeight = 0;
                try {
                    newHeight = Integer.parseInt(attrscript);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "height", "INTEGER");
                }
                if (newHeight <= 0) {
                    throw new IllegalValueException("The HEIGHT parameter must be > 0.");
                }
                dialog.setSize(dialog.getWidth(), newHeight);
            }
            // set the width if necessary
            attrscript = this.getAttribute("width");
            if (ElementAttributes.isAttributeNonEmpty(attrscript)) {
                int newWidth = 0;
                try {
                    newWidth = Integer.parseInt(attrscript);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "width", "INTEGER");
                }
                if (newWidth <= 0) {
                    throw new IllegalValueException("The WIDTH parameter must be > 0.");
                }
                dialog.setSize(newWidth, dialog.getHeight());
            }

            // set the dialog as resizable or not
            attrscript = this.getAttribute("resizable");
            if (ElementAttributes.isAttributeNonEmpty(attrscript)) {
                dialog.setResizable(ElementAttributes.stringToBoolean(attrscript, true));
            }

            // Run the follow-up action for the chosen option when the dialog goes away.
            dialog.addWindowListener(new WindowAdapter() {

                // The closed, closing and deactivated handlers share the same logic. An Integer
                // value appears only after a button is chosen; null or any other value runs
                // neither follow-up action. Each handler releases the dialog only while
                // isAvailable() holds.
                public void windowClosed(WindowEvent event) {
                    if (isAvailable()) {
                        Object reply = pane.getValue();
                        if (reply != null && (reply instanceof Integer)) {
                            int rep = ((Integer) reply).intValue();
                            
                            if (rep == JOptionPane.YES_OPTION) {
                                if (onApproveAction != null) {
                                    onApproveAction.execute(false);
                                }
                            }

                            if (rep == JOptionPane.CANCEL_OPTION) {
                                if (onCancelAction != null) {
                                    onCancelAction.execute(false);
                                }
                            }
                        }

                        releaseDialog();
                    }
                }

                public void windowClosing(WindowEvent event) {
                    if (isAvailable()) {
                        Object reply = pane.getValue();
                        if (reply != null && (reply instanceof Integer)) {
                            int rep = ((Integer) reply).intValue();
                            if (rep == JOptionPane.YES_OPTION) {
                                if (onApproveAction != null) {
                                    onApproveAction.execute(false);
                                }
                            }

                            if (rep == JOptionPane.CANCEL_OPTION) {
                                if (onCancelAction != null) {
                                    onCancelAction.execute(false);
                                }
                            }
                        }

                        releaseDialog();
                    }
                }

                public void windowDeactivated(WindowEvent event) {
                    if (isAvailable()) {
                        Object reply = pane.getValue();
                        if (reply != null && (reply instanceof Integer)) {
                            int rep = ((Integer) reply).intValue();
                            
                            if (rep == JOptionPane.YES_OPTION) {
                                if (onApproveAction != null) {
                                    onApproveAction.execute(false);
                                }
                            }

                            if (rep == JOptionPane.CANCEL_OPTION) {
                                if (onCancelAction != null) {
                                    onCancelAction.execute(false);
                                }
                            }
                        }

                        releaseDialog();
                    }
                }
            });
        } catch (ExecutionException e) {
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
        // Registered after the follow-up listener, so the context receives each window event after
        // the action dispatch. It is reached only if the attributes were valid.
        dialog.addWindowListener(getMapletContext());
        return dialog;
    }

    /**
     * Get the value of a parameter.  The current parameter set is equal to the AWT component parameter set
     * plus the following attributes: caption, title, height, and width.
     *
     * @return the value of the given parameter.
     * @param param The name of the parameter that should be fetched.
     * @throws ComponentAccessException If the JDialog cannot be created.
     * @throws ParameterNotFoundException If the parameter does not exist.
     * @throws ParameterAccessException If the parameter cannot be read for some reason.
     */
    public String getParameter(String param) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        String value = null;
        assert param != null;

        // The caption is read from the pane, which only createJDialog assigns. The other branches
        // read from the dialog.
        JDialog dialog = getJDialog(null);
        if (param.equalsIgnoreCase("caption")) {
            Object obj = pane.getMessage();
            // This cast holds because createJDialog always passes a String caption.
            value = (String) (obj);
        } else if (param.equalsIgnoreCase("title")) {
            value = dialog.getTitle();
        } else if (param.equalsIgnoreCase("enabled")) {
            value = String.valueOf(dialog.isEnabled());
        } else if (param.equalsIgnoreCase("height")) {
            value = String.valueOf(dialog.getHeight());
        } else if (param.equalsIgnoreCase("resizable")) {
            value = String.valueOf(dialog.isResizable());
        } else if (param.equalsIgnoreCase("visible")) {
            value = String.valueOf(dialog.isVisible());
        } else if (param.equalsIgnoreCase("width")) {
            value = String.valueOf(dialog.getWidth());
        } else if (param.equalsIgnoreCase("reference")) {
            value = getAttribute("reference");
        } else if (param.equalsIgnoreCase("name")) {
            value = this.getAttribute("name");
            // The name falls back to the reference, then to "unknown".
            if (value == null || "".equals(value)) {
                value = this.getAttribute("reference");
                if (value == null || "".equals(value)) {
                    value = "unknown";  //return 'unknown' as set property does not have a value
                }
            }
        } else {
            throw new ParameterNotFoundException(this, "\"" + param + "\"");
        }
        assert value != null;
        // This is still reached when assertions are disabled; it covers a missing reference
        // attribute.
        if (value == null) {
            throw new ParameterAccessException(this, param);
        }
        return MapletContext.makeStringXMLClean(value);
    }

    /**
     * Set the value of a parameter.  The current parameter set is equal to the AWT component parameter set
     * plus the following attributes: title, height, and width.
     *
     * @param param The name of the parameter being set.
     * @param value The new value for the parameter.
     * @throws ComponentAccessException If the JDialog cannot be created.
     * @throws ParameterNotFoundException If the parameter does not exist.
     * @throws TypeMismatchException If the parameter is of an unacceptable type.
     * @throws IllegalValueException If the parameter is set to an illegal value.
     */
    public void setParameter(String param, String value) throws ComponentAccessException, ParameterNotFoundException, TypeMismatchException, IllegalValueException {
        assert param != null;
        assert value != null;

        // The caption cannot be set here; only the listed parameters are accepted.
        JDialog dialog = getJDialog(null);
        if (param.equalsIgnoreCase("title")) {
            dialog.setTitle(value);
        } else if (param.equalsIgnoreCase("enabled")) {
            dialog.setEnabled(ElementAttributes.stringToBoolean(value));
        } else if (param.equalsIgnoreCase("height")) {
            // Uses the same rules as the height attribute: the value must parse as an integer
            // greater than 0.
            int newHeight = 0;
            try {
                newHeight = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }
            if (newHeight <= 0) {
                throw new IllegalValueException("The HEIGHT parameter must be > 0.");
            }
            dialog.setSize(dialog.getWidth(), newHeight);
        } else if (param.equalsIgnoreCase("resizable")) {
            dialog.setResizable(ElementAttributes.stringToBoolean(value));
        } else if (param.equalsIgnoreCase("visible")) {
            // maplets uses the Event to close all resources correctly (ie,  WINDOW_CLOSING). not just setVisible(false)
            if (dialog.isVisible() && !ElementAttributes.stringToBoolean(value)) {
                // WINDOW_CLOSING is dispatched first so the listeners run the follow-up action and
                // release the dialog before it is hidden.
                dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
                dialog.setVisible(ElementAttributes.stringToBoolean(value));
            }
        } else if (param.equalsIgnoreCase("width")) {
            int newWidth = 0;
            try {
                newWidth = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }
            if (newWidth <= 0) {
                throw new IllegalValueException("The WIDTH parameter must be > 0.");
            }
            dialog.setSize(newWidth, dialog.getHeight());
        } else {
            throw new ParameterNotFoundException(this, param);
        }
    }

    /**
     * Gets an abbreviated name for the element, suitable for reporting as a
     * part of the name of the element.
     * 
     * @return The name of the element.
     */
    public static String getAbbreviatedName() {
        return "AlertDialog";
    }

    /**
     * This method returns a complete list of the valid attributes for this
     * element.
     * @return The array of valid attribute objects.
     */
    public static Attribute[] getAttributes() {
        String required = null;
        int quantity = 1;
        return new Attribute[]{
                    new Attribute("enabled", "truefalse", required, quantity, required, "true"),
                    new Attribute("caption", required, required, quantity, "Maplets:-Tools:-Attributes:-string", null),
                    new Attribute("height", "posint", required, quantity, required, null),
                    new Attribute("name", required, required, quantity, required, null),
                    new Attribute("onapprove", required, "IDREF", quantity, "Maplets:-Tools:-Attributes:-action", null),
                    new Attribute("oncancel", required, "IDREF", quantity, "Maplets:-Tools:-Attributes:-action", null),
                    new Attribute("reference", required, "ID", quantity, required, null),
                    new Attribute("resizable", "truefalse", required, quantity, required, "false"),
                    new Attribute("title", required, required, quantity, "Maplets:-Tools:-Attributes:-string", "Alert"),
                    new Attribute("visible", "truefalse", required, quantity, required, "true"),
                    new Attribute("width", "posint", required, quantity, required, null)
                };
    }

    /**
     * Gets the corresponding Maple procedure for this element.
     * @return The Maple procedure name.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-AlertDialog";
    }

    /**
     * Gets the corresponding Maple procedure for rolling back this element.
     * @return The Maple procedure name.
     */
    public static String getMapleCleanUpProcedure() {
        // Names the Maple procedure that rolls this element back, as opposed to the one that
        // creates it.
        return "Maplets:-Tools:-CleanUp:-AlertDialog";
    }
}
