/*
 * Shows a Yes/No/Cancel JOptionPane dialog described by this element's attributes. It runs one of
 * up to three Action elements depending on which button the user picked. createJDialog reads the
 * attributes, resolves the action references into fields and builds the pane and dialog. It then
 * attaches a window listener that maps the pane's selected value to an action and releases the
 * dialog. getParameter and setParameter read and change dialog properties by name. They share the
 * pane field, which only createJDialog assigns.
 */
package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * The MConfirmDialog class is used to implement the JOptionPane dialogs.
 */


public class MConfirmDialog extends AbstractMDialog implements ParameterGettable, 
                                                               ParameterSettable {
    private static final String category = "maplets.elements.MConfirmDialog";
    /**
     * Resolved from the onapprove, ondecline and oncancel attributes in createJDialog. Each stays
     * null when its attribute is empty, and the window listener then skips that button.
     */
    MAction onApproveAction = null;
    MAction onDeclineAction = null;
    MAction onCancelAction = null;
    JOptionPane pane; // needed to search for value in the windowListener

    
    /**
     * Reads the attributes in order: title, the three action references, type, caption, then
     * height, width and resizable once the dialog exists. Any ExecutionException raised on the way
     * is logged and rethrown as a ComponentAccessException with its localized message, so no
     * dialog is returned.
     */
    protected JDialog createJDialog(Component owner) throws ComponentAccessException {
        // use defaults for the dialog
        JDialog returnDialog = null;
        String title = null;
        String caption = "";
        int type = JOptionPane.PLAIN_MESSAGE;
        
        Logger.info(MConfirmDialog.category,"Called createJDialog.");
        try {
            // Unlike the other attributes, title is only tested for null, so an empty string is
            // kept as an empty title.
            String value = (String) this.getAttribute("title");
            if (value != null) {
                title = value;
            }
            
            value = (String) this.getAttribute("onapprove");
            MapletElement element;
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                element = getMapletContext().getElement(value);
                // An id that resolves to anything other than an MAction is rejected here, before
                // the cast below.
                if (element == null || !(element instanceof MAction)) {
                    throw new TypeMismatchException(this, "onapprove", "Action element");
                }
                Debug.assertion(element != null && element instanceof MAction);
                onApproveAction = (MAction) element;
            }
            
            value = (String) this.getAttribute("ondecline");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                element = getMapletContext().getElement(value);
                if (element == null || !(element instanceof MAction)) {
                    throw new TypeMismatchException(this, "ondecline", "Action element");
                }
                Debug.assertion(element != null && element instanceof MAction);
                onDeclineAction = (MAction) element;
            }
            
            value = (String) this.getAttribute("oncancel");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                element = getMapletContext().getElement(value);
                if (element == null || !(element instanceof MAction)) {
                    throw new TypeMismatchException(this, "oncancel", "Action element");
                }
                Debug.assertion(element != null && element instanceof MAction);
                onCancelAction = (MAction) element;
            }
            
            value = (String) this.getAttribute("type");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                // Matching ignores case, but the error type must be written with backquotes, as in
                // the attribute table. For example, "Warning" gives WARNING_MESSAGE, while a plain
                // "error" reaches the else branch and throws IllegalValueException.
                if (value.equalsIgnoreCase("PLAIN")) {
                    type = JOptionPane.PLAIN_MESSAGE;
                } else if (value.equalsIgnoreCase("WARNING")) {
                    type = JOptionPane.WARNING_MESSAGE;
                } else if (value.equalsIgnoreCase("QUESTION")) {
                    type = JOptionPane.QUESTION_MESSAGE;
                } else if (value.equalsIgnoreCase("`ERROR`")) {
                    type = JOptionPane.ERROR_MESSAGE;
                } else {
                    throw new IllegalValueException("TYPE attribute has a bad value \"" + value + "\".");
                }
            }
            
            value = (String) this.getAttribute("caption");
            if (value != null) {
                // The "__newline__" placeholder becomes a real newline, so the caption can span
                // several lines in the pane.
                caption = ElementAttributes.replace(value, "__newline__", "\n");
            }
            // With YES_NO_CANCEL_OPTION the pane's value after a button press is the Integer 0, 1
            // or 2 (yes, no, cancel), which the listener below decodes.
            this.pane = new JOptionPane(caption, type, JOptionPane.YES_NO_CANCEL_OPTION);
            final JDialog dialog = pane.createDialog(owner, title);
            
            // All three handlers repeat the same value-to-action mapping. Each acts only while
            // isAvailable() is true and calls releaseDialog() after running the chosen action.
            dialog.addWindowListener(new WindowAdapter() {
                
                public void windowClosed(WindowEvent e) {
                    if (MConfirmDialog.this.isAvailable()) {
                        Logger.info(MConfirmDialog.category,"Called windowClosed");
                        // Retrieve the user selection and execute the appropriate command.
                        Object selectedValue = pane.getValue();
                        // The instanceof test also excludes null. Any non-Integer value, such as
                        // one left when the window is closed without a button press, runs no
                        // action.
                        if (selectedValue != null && selectedValue instanceof Integer) {
                            Integer selectedValueInt = (Integer)selectedValue;
                            int value = selectedValueInt.intValue();
                            if (value == 0) {
                                // User selected 'Yes'
                                if (MConfirmDialog.this.onApproveAction != null) {
                                    // Runs the action with false passed to execute.
                                    MConfirmDialog.this.onApproveAction.execute(false);
                                }
                            } else if (value == 1) {
                                // User selected 'No'
                                if (MConfirmDialog.this.onDeclineAction != null) {
                                    MConfirmDialog.this.onDeclineAction.execute(false);
                                }
                            } else if (value == 2) {
                                // User selected 'Cancel'
                                if (MConfirmDialog.this.onCancelAction != null) {
                                    MConfirmDialog.this.onCancelAction.execute(false);
                                }
                            }
                        }
                        Logger.debug(MConfirmDialog.category,"About to release dialog in windowClosed.");
                        // Released only after the chosen action has run.
                        MConfirmDialog.this.releaseDialog();
                    }
                }
                
                
    
                // Also reached when setParameter("visible", "false") dispatches WINDOW_CLOSING to
                // this dialog.
                public void windowClosing(WindowEvent e) {
                    if (MConfirmDialog.this.isAvailable()) {
                        Logger.info(MConfirmDialog.category,"Called windowClosing");
                        // This code is similar to windowClosed.
                        Object selectedValue = pane.getValue();

                        // Retrieve the user selection and execute the appropriate command.
                        if (selectedValue != null && selectedValue instanceof Integer) {
                            Integer selectedValueInt = (Integer)selectedValue;
                            int value = selectedValueInt.intValue();
                            if (value == 0) {
                                // User selected 'Yes'
                                if (MConfirmDialog.this.onApproveAction != null) {
                                    MConfirmDialog.this.onApproveAction.execute(false);
                                }
                            } else if (value == 1) {
                                // User selected 'No'
                                if (MConfirmDialog.this.onDeclineAction != null) {
                                    MConfirmDialog.this.onDeclineAction.execute(false);
                                }
                            } else if (value == 2) {
                                // User selected 'Cancel'
                                if (MConfirmDialog.this.onCancelAction != null) {
                                    MConfirmDialog.this.onCancelAction.execute(false);
                                }
                            }
                        }
                        Logger.debug(MConfirmDialog.category,"About to release dialog in windowClosing.");
                        MConfirmDialog.this.releaseDialog();
                    }
                }

                // Deactivation also fires when focus merely moves to another window. Checking
                // isVisible() limits the handling to the case where the pane has already hidden
                // the dialog after a button press.
                public void windowDeactivated(WindowEvent e) {
                    if (MConfirmDialog.this.isAvailable()) {
                        Logger.info(MConfirmDialog.category,"Called windowDeactivated");
                        // Only act once the dialog has been hidden.
                        if (!dialog.isVisible()) {
                            // This code is similar to windowClosed.
                            Object selectedValue = pane.getValue();
    
                            // Retrieve the user selection and execute the appropriate command.
                            if (selectedValue != null && selectedValue instanceof Integer) {
                                Integer selectedValueInt = (Integer)selectedValue;
                                int value = selectedValueInt.intValue();
                                if (value == 0) {
                                    // User selected 'Yes'
                                    if (MConfirmDialog.this.onApproveAction != null) {
                                        MConfirmDialog.this.onApproveAction.execute(false);
                                    }
                                } else if (value == 1) {
                                    // User selected 'No'
                                    if (MConfirmDialog.this.onDeclineAction != null) {
                                        MConfirmDialog.this.onDeclineAction.execute(false);
                                    }
                                } else if (value == 2) {
                                    // User selected 'Cancel'
                                    if (MConfirmDialog.this.onCancelAction != null) {
                                        MConfirmDialog.this.onCancelAction.execute(false);
                                    }
                                }
                            }
                            
                            Logger.debug(MConfirmDialog.category,"About to release dialog in windowDeactivated.");
                            MConfirmDialog.this.releaseDialog();
                        }
                    }
                }
            });
            // returnDialog and dialog are the same object, so the size and resizable settings
            // below apply to the dialog the listener watches.
            returnDialog = dialog;
            
            // Non-numeric text throws TypeMismatchException, and zero or a negative number throws
            // IllegalValueException. For example, "abc" fails the parse, "0" fails the range
            // check, and "200" sets the height to 200 while keeping the current width.
            value = (String) this.getAttribute("height");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                int height = 0;
                try {
                    height = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "height", "INTEGER");
                }
                if (height <= 0) {
                    throw new IllegalValueException("The HEIGHT parameter must be > 0.");
                }
                // Only the height changes; the width stays as sized by createDialog, or as set by
                // a later width attribute.
                returnDialog.setSize(returnDialog.getWidth(), height);
            }
            
            // Width follows the same parse and range rules as height and keeps the current height.
            // Applying both gives the final size from the two attributes together.
            value = (String) this.getAttribute("width");
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                int width = 0;
                try {
                    width = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "width", "INTEGER");
                }
                if (width <= 0) {
                    throw new IllegalValueException("The WIDTH parameter must be > 0.");
                }
                returnDialog.setSize(width, returnDialog.getHeight());
            }
            
            value = (String) this.getAttribute("resizable");
            // With no resizable attribute, the dialog keeps the resizable setting chosen by
            // createDialog.
            if (ElementAttributes.isAttributeNonEmpty(value)) {
                boolean resizable = ElementAttributes.stringToBoolean(value, true);
                dialog.setResizable(resizable);
            }
            // The maplet context also receives this dialog's window events, alongside the listener
            // added above.
            returnDialog.addWindowListener(getMapletContext());
        } catch (ExecutionException e) {
            Logger.info(MConfirmDialog.category, e.toString());
            throw new ComponentAccessException( e.getLocalizedMessage() );
        }
        
        return returnDialog;
    }

    
    /**
     * Names are matched ignoring case. Values are read live from the dialog and pane and returned
     * as strings cleaned by makeStringXMLClean. For example, "Height" on a dialog 150 pixels tall
     * returns "150". Any other name throws ParameterNotFoundException with the name in quotes.
     */
    public String getParameter(String parameter) throws ComponentAccessException, ParameterNotFoundException,  ParameterAccessException {
        String returnValue = null;
        JDialog dialog = null;
        Logger.info(MConfirmDialog.category,"Called getParameter on parameter \""+parameter+"\".");
        // Make sure we have a not null, not empty string.
        Debug.precondition(parameter != null);
        Debug.precondition(!parameter.equals(""));
        
        dialog = this.getJDialog(null);
        
        if(parameter.equalsIgnoreCase("caption")) {
            // The cast holds because the pane was built with the caption string as its message.
            returnValue = (String)this.pane.getMessage();
        } else if (parameter.equalsIgnoreCase("title")) {
            returnValue = dialog.getTitle();
        } else if (parameter.equalsIgnoreCase("enabled")) {
            returnValue = String.valueOf(dialog.isEnabled());
        } else if (parameter.equalsIgnoreCase("height")) {
            returnValue = String.valueOf(dialog.getHeight());
        } else if (parameter.equalsIgnoreCase("resizable")) {
            returnValue = String.valueOf(dialog.isResizable());
        } else if (parameter.equalsIgnoreCase("visible")) {
            returnValue = String.valueOf(dialog.isVisible());
        } else if (parameter.equalsIgnoreCase("width")) {
            returnValue = String.valueOf(dialog.getWidth());
        } else {
            throw new ParameterNotFoundException(this, "\"" + parameter + "\"");
        }
        Debug.postcondition(returnValue != null);

        // If returnValue is null, then one of the assertions above failed.
        // The only thing to do now is try to recover, so we will throw
        // a ParameterAccessException.
        if (returnValue == null) {
            throw new ParameterAccessException(this, parameter);
        } else {
            Logger.info(MConfirmDialog.category,"getParameter returned \""+returnValue+"\".");
            // Return returnValue with any invalid MathML characters
            // replaced by entities.
            return MapletContext.makeStringXMLClean(returnValue);
        }
    }
    
    
    /**
     * Accepts title, enabled, height, resizable, visible and width, ignoring case. Caption has no
     * setter here, so "caption" throws ParameterNotFoundException like any unknown name. Height
     * and width use the same parse and positive-value rules as createJDialog.
     */
    public void setParameter(String parameter, String value) 
        throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException, TypeMismatchException, IllegalValueException {
        Logger.info(MConfirmDialog.category,"Called setParameter(\""+parameter+"\", \""+value+"\").");
        // Make sure we have a not null, not empty string.
        Debug.precondition(parameter != null);
        Debug.precondition(!parameter.equals(""));
        
        // Make sure the value is not null.
        Debug.precondition(value != null);

        JDialog dialog = this.getJDialog(null);

        // Validate the parameter.
        if (parameter.equalsIgnoreCase("title")) {
            dialog.setTitle(value);
        } else if (parameter.equalsIgnoreCase("enabled")) {
            // The string is turned into a boolean by ElementAttributes.stringToBoolean, as for
            // resizable below.
            dialog.setEnabled(ElementAttributes.stringToBoolean(value));
        } else if (parameter.equalsIgnoreCase("height")) {
            int height = 0;
            try {
                height = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }
            if (height <= 0) {
                throw new IllegalValueException("The HEIGHT parameter must be > 0.");
            }
            // Changes only the height and keeps the dialog's current width.
            dialog.setSize(dialog.getWidth(), height);
        } else if(parameter.equalsIgnoreCase("resizable")) {
            dialog.setResizable(ElementAttributes.stringToBoolean(value));
        } else if (parameter.equalsIgnoreCase("visible")) {
            // Hiding a visible dialog closes it first; showing is ignored.
            if (dialog.isVisible() && !ElementAttributes.stringToBoolean(value)) {
                // This runs the listener's windowClosing handler, which runs an action only if the
                // pane already holds an Integer selection, then releases the dialog. For example,
                // "false" on a showing dialog closes and hides it, while "true" changes nothing.
                dialog.dispatchEvent(new WindowEvent(dialog,WindowEvent.WINDOW_CLOSING));
                // The value is false in this branch, so this call hides the dialog after the
                // closing event has been handled.
                dialog.setVisible(ElementAttributes.stringToBoolean(value));
            }
        } else if (parameter.equalsIgnoreCase("width")) {
            int width = 0;
            try {
                width = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }
            if (width <= 0) {
                throw new IllegalValueException("The WIDTH parameter must be > 0.");
            }
            // Changes only the width and keeps the dialog's current height.
            dialog.setSize(width, dialog.getHeight());
        } else {
            throw new ParameterNotFoundException(this, parameter);
        }
    }

    
    public static String getAbbreviatedName() {
        return "ConfirmDialog";
    }

    
    /**
     * The type entry lists `error` with backquotes, which is the spelling createJDialog compares
     * against. The table sets defaults of "Confirmation" for title, "plain" for type and "false"
     * for resizable.
     */
    public static Attribute[] getAttributes() {
        Attribute[] rvalue = {
             new Attribute("enabled","truefalse",null,1,null,"true"),
             new Attribute("caption",null,null,1,"Maplets:-Tools:-Attributes:-string",null),
             new Attribute("height","posint",null,1,null,null),
             new Attribute("onapprove",null,"IDREF",1,"Maplets:-Tools:-Attributes:-action",null),
             new Attribute("ondecline",null,"IDREF",1,"Maplets:-Tools:-Attributes:-action",null),
             new Attribute("oncancel",null,"IDREF",1,"Maplets:-Tools:-Attributes:-action",null),
             new Attribute("reference",null,"ID",1,null,null),
             new Attribute("resizable","truefalse",null,1,null,"false"),
             new Attribute("type","{identical(plain), identical(question), identical(warning), identical(`error`)}",null,1,null,"plain"),
             new Attribute("title",null,null,1,"Maplets:-Tools:-Attributes:-string","Confirmation"),
             new Attribute("visible","truefalse",null,1,null,"true"),
             new Attribute("width","posint",null,1,null,null),
        };
        return rvalue;
    }

    
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-ConfirmDialog";
    }

    
    /**
     * Name of the Maple procedure for cleanup, kept next to the construction procedure above.
     */
    public static String getMapleCleanUpProcedure() {
        return "Maplets:-Tools:-CleanUp:-ConfirmDialog";
    }

}
