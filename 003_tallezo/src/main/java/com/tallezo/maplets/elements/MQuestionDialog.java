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
 * <code>MQuestionDialog</code> is an <code>AbstractMDialog</code>
 * sub-class that is implemented as a confirmation from the user, represented
 * by a <code>JOptionPane</code>.
 */
public class MQuestionDialog extends AbstractMDialog
                             implements ParameterGettable,
                                        ParameterSettable {

    // The option pane used by the dialog, for multiple access
    protected JOptionPane optionPane;

    // A ref to any approve or decline action's attached to the dialog.
    protected MAction onApproveAction = null;

    /**
     * Both actions stay null when the matching attribute is unset, and the window listeners then
     * run nothing for that answer.
     */
    protected MAction onDeclineAction = null;

    /**
     * Override <code>createDialog</code> of 
     * <code>AbstractMDialog</code> to create custom UI 
     * behaviour for this element.
     * 
     * @return the JDialog. This dialog could be defined by a JDialog 
     * or anything which extends the JDialog.
     */
    protected JDialog createDialog(Component parent)
        throws ComponentAccessException {

        JDialog dialog;
        String approveRef;
        MapletElement element;
        String caption, title, declineRef;

        try {
            // get form title
            title = null;
            
            // A missing title leaves title null, and createDialog receives it as is.
            String titleString = resolveValue("title");
            if (titleString != null) {
                title = titleString;
            }

            // Parse possible action references.
            approveRef = resolveValue("onapprove");
            // A set onapprove or ondecline reference must name an MAction. Anything else,
            // including a reference that resolves to nothing, fails construction with
            // TypeMismatchException.
            if (ElementAttributes.isSet(approveRef)) {
                element = getContext().getElement(approveRef);
                if (element != null && element instanceof MAction) {
                    assert(element != null && element instanceof MAction);

                    onApproveAction = (MAction)element;
                }
                else {
                    throw new TypeMismatchException(this, "onapprove", 
                        "Action element");
                }
            }
            declineRef = resolveValue("ondecline");
            if (ElementAttributes.isSet(declineRef)) {
                element = getContext().getElement(declineRef);
                if (element != null && element instanceof MAction) {
                    assert(element != null && element instanceof MAction);

                    onDeclineAction = (MAction)element;
                }
                else {
                    throw new TypeMismatchException(this, "ondecline", 
                        "Action element");
                }
            }

            // get the question's caption
            caption = "";
            // The __newline__ markers become real line breaks, which JOptionPane shows as separate
            // lines; for example, a__newline__b is shown on two lines.
            String captionString = resolveValue("caption");
            if (captionString != null) {
                caption = ElementAttributes.replacePattern(captionString, 
                    "__newline__", "\n");
            }
            
            // QUESTION_MESSAGE with YES_NO_OPTION gives two buttons whose answers are YES_OPTION
            // (0) and NO_OPTION (1). These are the only values the listeners act on.
            optionPane = new JOptionPane(caption, JOptionPane.QUESTION_MESSAGE, 
                JOptionPane.YES_NO_OPTION);

            // define the container for the dialog
            dialog = optionPane.createDialog(parent, title);
            
            // Height is applied before width, and each setSize keeps the other dimension. For
            // example, height 200 then width 300 yields a 300 by 200 dialog. An unset dimension
            // keeps the size createDialog chose.
            String heightStr;
            // <height>
            heightStr = resolveValue("height");
            if (ElementAttributes.isSet(heightStr)) {
                int height_int = 0;
                try {
                    // Non-integers such as 12.5, or values beyond the int range, raise
                    // NumberFormatException and are reported as TypeMismatchException.
                    height_int = Integer.parseInt(heightStr);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, 
                            "height", "INTEGER");
                }
                
                // check for valid value
                if (height_int <= 0) {
                    // Zero and negative sizes are rejected after parsing, so a value of 0 gives
                    // IllegalValueException rather than TypeMismatchException.
                    throw new IllegalValueException(
                    "The HEIGHT parameter must be > 0.");
                }
                dialog.setSize(dialog.getWidth(), height_int);
            }
            
            String widthStr;
            // <width>
            widthStr = resolveValue("width");
            if (ElementAttributes.isSet(widthStr)) {
                int width_int = 0;
                try {
                    width_int = Integer.parseInt(widthStr);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, 
                            "width", "INTEGER");
                }
                
                // check for valid value
                if (width_int <= 0) {
                    throw new IllegalValueException(
                    "The WIDTH parameter must be > 0.");
                }
                dialog.setSize(width_int, dialog.getHeight());
            }

            String resizableStr;
            // <resizable>
            resizableStr = resolveValue("resizable");
            if (ElementAttributes.isSet(resizableStr)) {
                dialog.setResizable(
                        ElementAttributes.parseBooleanOrDefault(
                                resizableStr, true));
            }
            
            // If they close the dialog, we check for an associated
            // action to execute.
            dialog.addWindowListener(new WindowAdapter() {
                // Only an Integer answer triggers an action. A null or non-Integer value, which
                // JOptionPane holds before or without a button press, runs nothing but still
                // reaches reset.
                public void windowClosed(WindowEvent e) {
                    if (isDialogCreated()) {
                        Object val = optionPane.getValue();
                        if (val != null && val instanceof Integer) {
                            int valAsInt = ((Integer)val).intValue();
                            if (valAsInt == JOptionPane.YES_OPTION && onApproveAction != null) {
                                onApproveAction.executeAction(false);
                            }
                            if (valAsInt == JOptionPane.NO_OPTION && onDeclineAction != null) {
                                onDeclineAction.executeAction(false);
                            }
                        }
                        // reset runs after the answer is handled, whether or not an action ran.
                        reset();
                    }
                }

                // The same answer handling is repeated for closing, closed and deactivated. Each
                // handler is gated on isDialogCreated and ends with reset, so whether a later
                // event acts again depends on what reset leaves isDialogCreated returning.
                public void windowClosing(WindowEvent e) {
                    if (isDialogCreated()) {
                        Object val = optionPane.getValue();
                        if (val != null && val instanceof Integer) {
                            int valAsInt = ((Integer)val).intValue();
                            if (valAsInt == JOptionPane.YES_OPTION && onApproveAction != null) {
                                onApproveAction.executeAction(false);
                            }
                            if (valAsInt == JOptionPane.NO_OPTION && onDeclineAction != null) {
                                onDeclineAction.executeAction(false);
                            }
                        }
                        reset();
                    }
                }
                
                public void windowDeactivated(WindowEvent e) {
                    // Deactivation also happens when focus merely moves to another window. The
                    // isVisible check limits this handler to the dialog actually being hidden, as
                    // when the option pane hides its dialog after a button press.
                    if (isDialogCreated() && !dialog.isVisible()) {
                        Object val = optionPane.getValue();
                        if (val != null && val instanceof Integer) {
                            int valAsInt = ((Integer)val).intValue();
                            if (valAsInt == JOptionPane.YES_OPTION && onApproveAction != null) {
                                onApproveAction.executeAction(false);
                            }
                            if (valAsInt == JOptionPane.NO_OPTION && onDeclineAction != null) {
                                onDeclineAction.executeAction(false);
                            }
                        }
                        reset();
                    }
                }
            });

            // If the user fired a close event happen to the maplet, we need
            // to know about it so as to clean up.
            dialog.addWindowListener(getContext());
            
        } catch (ExecutionException e) {
                // Only the message survives into the ComponentAccessException.
                throw new ComponentAccessException(e.getLocalizedMessage());
        }

        return dialog;
    }
    
    /**
     * Retrieve a parametre of this Maplet element.
     * 
     * @param parameter The parametre to retrieve.
     * @return The value of the parametre. Values must be returned as an
     *         encoded XML string and appropriate for placing in the
     *         maplet XML document on the client side.
     * @throws ComponentAccessException if an error occurs while
     *         accessing the component UI.
     * @throws ParameterNotFoundException if the parameter cannot
     *         be found for this element.
     * @throws ParameterAccessException if the parameter's value
     *         cannot be retrieved.
     */
    public String getParameter(String parameter)
        throws ComponentAccessException,
               ParameterNotFoundException, 
               ParameterAccessException {
                   
        String retrievedValue = null;
        
        assert(parameter != null);
        
        JDialog dialog = (JDialog)getDialog(null);
        
        // caption
        if (parameter.equalsIgnoreCase("caption")) {
            // The option pane was built from a String message, so this cast holds. The value
            // returned is the caption after newline replacement.
            retrievedValue = (String)optionPane.getMessage();
        }
        // title
        else if (parameter.equalsIgnoreCase("title")) {
            retrievedValue = dialog.getTitle();
        }
        // enabled
        else if (parameter.equalsIgnoreCase("enabled")) {
            retrievedValue = String.valueOf(dialog.isEnabled());
        }
        // height
        else if (parameter.equalsIgnoreCase("height")) {
            retrievedValue = String.valueOf(dialog.getHeight());
        }
        // resizable
        else if (parameter.equalsIgnoreCase("resizable")) {
            retrievedValue = String.valueOf(dialog.isResizable());
        }
        // visible
        else if (parameter.equalsIgnoreCase("visible")) {
            retrievedValue = String.valueOf(dialog.isVisible());
        }
        // width
        else if (parameter.equalsIgnoreCase("width")) {
            retrievedValue = String.valueOf(dialog.getWidth());
        }
        // reference
        else if (parameter.equalsIgnoreCase("reference")) {
            retrievedValue = resolveValue("reference");
        }
        // name
        else if (parameter.equalsIgnoreCase("name")) {
            retrievedValue = resolveValue("name");
            // Name falls back to the reference, then to the literal unknown, so this branch never
            // yields null.
            if (retrievedValue == null || retrievedValue == "") {
                retrievedValue = resolveValue("reference");
                if (retrievedValue == null || retrievedValue == "") {
                    retrievedValue = "unknown";
                }
            }
        }
        // unknown parameter
        else {
            // Here the parameter name is passed wrapped in quotes, unlike the other
            // ParameterNotFoundException sites.
            throw new ParameterNotFoundException(this, 
            		"\"" + parameter + "\"");
        }
        
        assert(retrievedValue != null);
        
        if (retrievedValue == null) {
            throw new ParameterAccessException(this, parameter);
        }
        
        // Every returned value is XML-escaped for the client-side maplet document.
        retrievedValue = MapletContext.escapeXml(retrievedValue);
        
        return retrievedValue;
    }
    
    /**
     * Set a parametre of this Maplet element.
     * 
     * @param parameter The name of the parametre to set.
     * @param value The new value for the parametre.
     * @throws ComponentAccessException if an error occurs while
     *         accessing the component UI.
     * @throws ParameterNotFoundException if the given parameter is unsupported
     *         by this element.
     * @throws TypeMismatchException if a numeric parameter is given a
     *         value that is not an integer.
     * @throws IllegalValueException if the value is not of a type or
     *         range acceptable to the parameter.
     */
    public void setParameter(String parameter, String value)
        throws ComponentAccessException,
               ParameterNotFoundException, 
               TypeMismatchException, 
               IllegalValueException {
                   
        assert(parameter != null);
        assert(value != null);
        
        JDialog dialog = (JDialog)getDialog(null);
        
        // title
        if (parameter.equalsIgnoreCase("title")) {
            dialog.setTitle(value);
        }
        // enabled
        else if (parameter.equalsIgnoreCase("enabled")) {
            dialog.setEnabled(ElementAttributes.parseBoolean(value));
        }
        // height
        else if (parameter.equalsIgnoreCase("height")) {
            int height_int = 0;
            try {
                height_int = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }
            
            // check for valid value
            if (height_int <= 0) {
                throw new IllegalValueException(
                "The HEIGHT parameter must be > 0.");
            }
            // Same rules as at construction: the value must be a positive integer, and the current
            // width is kept.
            dialog.setSize(dialog.getWidth(), height_int);
        }
        // resizable
        else if (parameter.equalsIgnoreCase("resizable")) {
            dialog.setResizable(ElementAttributes.parseBoolean(value));
        }
        // visible
        else if (parameter.equalsIgnoreCase("visible")) {
            // Only hiding a visible dialog is handled. A WINDOW_CLOSING event is dispatched first,
            // so the window listeners run the approve or decline action and reset before the
            // dialog is hidden.
            if (dialog.isVisible() &&
            		!ElementAttributes.parseBoolean(value)) {
            	dialog.dispatchEvent(
            			new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
            	dialog.setVisible(
            			ElementAttributes.parseBoolean(value));
            }
        }
        // width
        else if (parameter.equalsIgnoreCase("width")) {
            int width_int = 0;
            try {
                width_int = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }
            
            // check for valid value
            if (width_int <= 0) {
                throw new IllegalValueException(
                "The WIDTH parameter must be > 0.");
            }
            // The current height is kept; only the width changes.
            dialog.setSize(width_int, dialog.getHeight());
        }
        // unknown parameter
        else {
            throw new ParameterNotFoundException(this, parameter);
        }
    }
}
