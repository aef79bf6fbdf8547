/*
 * Builds an input dialog from a JOptionPane with a text field and OK/Cancel buttons, configured
 * from the element's attributes (title, caption, type, initial value, size, resizable, and the
 * onapprove/oncancel action references). A window listener reads which button was pressed when the
 * dialog goes away, stores the entered text in inputfieldVaule or clears it, runs the matching
 * action and then releases the dialog. getParameter and setParameter fetch the dialog through
 * getJDialog and also use the pane field, which only createJDialog assigns. The static methods
 * describe the element's attributes and procedure names.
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
 * A class for getting input from the user.  It corresponds to a element in the
 * Maplet grammar.
 */

public class MInputDialog extends AbstractMDialog
	implements ParameterGettable, ParameterSettable {

    /**
     * Tag passed to Logger.info so log lines from this element can be grouped.
     */
    private static final String category = "maplets.elements.MInputDialog";

    /**
     * Resolved from the onapprove attribute in createJDialog; while null, pressing OK runs no
     * action.
     */
    MAction onApproveAction = null;
    MAction onCancelAction = null;
    /**
     * Assigned only in createJDialog; getParameter and setParameter dereference it, so they need
     * the dialog to have been created first.
     */
    JOptionPane pane;
    /**
     * Starts as the value attribute, becomes the pane's input value when OK closes the dialog with
     * an approve action set, and is reset to "" on Cancel with a cancel action set.
     */
    String inputfieldVaule = "";

    /**
     * Create a JDialog object.  Relevant ATTLIST data is handled here.
     *
     * @return The newly created JDialog object.
     * @throws ComponentAccessException
     */
    protected JDialog createJDialog(final Component requestingObject)
		throws ComponentAccessException {
	// -1 is JOptionPane.PLAIN_MESSAGE, so an empty type attribute gives a plain message with no
	// icon.
	int windowType = -1;
        String message = "";
        // Stays null when the title attribute is absent, and that null is passed to createDialog.
        String title = null;
        
        Logger.info(category, "Called createJDialog.");
        // create the dialog box
        try {
            String parameter = null;
            parameter = getAttribute("title");
            if (parameter != null) {
                title = parameter;
            }
            parameter = getAttribute("onapprove");
            if (ElementAttributes.isAttributeNonEmpty(parameter)) {
                // The attribute holds the id of another element; it must resolve to an MAction,
                // otherwise a TypeMismatchException naming onapprove is thrown.
                MapletElement reference = getMapletContext().getElement(parameter);
                if ((reference == null) || !(reference instanceof MAction)) {
                    throw new TypeMismatchException(this, "onapprove",
                                                    "Action element");
                }
                Debug.assertion(reference != null &&
                                reference instanceof MAction);
                onApproveAction = (MAction) reference;
            }
            parameter = getAttribute("oncancel");
            if (ElementAttributes.isAttributeNonEmpty(parameter)) {
                MapletElement reference = getMapletContext().getElement(parameter);
                if ((reference == null) || !(reference instanceof MAction)) {
                    throw new TypeMismatchException(this, "oncancel",
                                                    "Action element");
                }
                Debug.assertion(reference != null &&
                                reference instanceof MAction);
                onCancelAction = (MAction) reference;
            }
            parameter = getAttribute("type");
            // Matching ignores case, so "Warning" selects WARNING_MESSAGE; the error case needs
            // the backquotes included, as in the type grammar from getAttributes, and any other
            // text throws IllegalValueException.
            if (ElementAttributes.isAttributeNonEmpty(parameter)) {
                if (parameter.equalsIgnoreCase("PLAIN")) {
            	windowType = JOptionPane.PLAIN_MESSAGE;
                } else if (parameter.equalsIgnoreCase("INFORMATION")) {
                    windowType = JOptionPane.INFORMATION_MESSAGE;
                } else if (parameter.equalsIgnoreCase("WARNING")) {
            	windowType = JOptionPane.WARNING_MESSAGE;
                } else if (parameter.equalsIgnoreCase("`ERROR`")) {
                    windowType = JOptionPane.ERROR_MESSAGE;
                }  else {
		    throw new IllegalValueException("TYPE attribute has a bad " +
                        "value \"" + parameter + "\".");
                }
            }
            
            parameter = getAttribute("caption"); 
            // The marker __newline__ becomes a line break, so "Name:__newline__Age" shows as two
            // lines of caption.
            if (parameter != null) {
                    message = ElementAttributes.replace(parameter, "__newline__", "\n");
            }
            
            parameter = getAttribute("value"); 
            if (parameter != null) {
                    inputfieldVaule = parameter;
            }
            
            
            // OK_CANCEL_OPTION gives the two buttons the listener checks; setting both the input
            // value and the initial selection makes the text field open showing the value
            // attribute.
            pane = new JOptionPane(message, windowType, JOptionPane.OK_CANCEL_OPTION);
            pane.setWantsInput(true);
            pane.setInputValue(inputfieldVaule);
            pane.setInitialSelectionValue(inputfieldVaule);
            
            // createDialog lays out and sizes the dialog, so the height and width attributes below
            // must come after it to replace that size.
            final JDialog dialog = pane.createDialog(requestingObject, title);
            
            parameter = getAttribute("height");
            // A value such as "abc" throws TypeMismatchException and "0" or "-5" throws
            // IllegalValueException; only the height changes, the width from createDialog is kept.
            if (ElementAttributes.isAttributeNonEmpty(parameter)) {
        	int height = 0;
        	try {
        		height = Integer.parseInt(parameter);
        	} catch (NumberFormatException e1) {
        	    throw new TypeMismatchException(this, "height", "INTEGER");
        	}
        	if (height <= 0) {
        	    throw new IllegalValueException("The HEIGHT parameter must be > 0.");
        	}
        	dialog.setSize(dialog.getWidth(), height);
            }
            
            parameter = getAttribute("width");
            // Same checks as height; only the width is replaced.
            if (ElementAttributes.isAttributeNonEmpty(parameter)) {
        	int width = 0;
        	try {
        	    width = Integer.parseInt(parameter);
            	    } catch (NumberFormatException e1) {
        	    throw new TypeMismatchException(this, "width", "INTEGER");
        	}
        	if (width <= 0) {
        	    throw new IllegalValueException("The WIDTH parameter must be > 0.");
        	}
        	dialog.setSize(width, dialog.getHeight());
            }
    
            parameter = getAttribute("resizable");
	    // Applied only when the attribute is non-empty; otherwise the dialog keeps the resizable
	    // setting createDialog gave it.
	    if (ElementAttributes.isAttributeNonEmpty(parameter)) {
		dialog.setResizable(ElementAttributes.stringToBoolean(parameter, true));
	   
	    }
	    
               
            // All three handlers apply the same rule: pane.getValue() must be an Integer button
            // code; OK_OPTION copies the typed text and runs the approve action, CANCEL_OPTION
            // clears the text and runs the cancel action, and any other value runs neither before
            // releaseDialog.
            dialog.addWindowListener(new WindowAdapter() {
                public void windowClosed(WindowEvent e) {
                    Object button =  pane.getValue();
                    if(button != null && button instanceof Integer){
                        int button_int = ((Integer)button).intValue();
                        if(button_int == JOptionPane.OK_OPTION && onApproveAction != null) {
                            // The cast relies on the input value being a String, as it was set
                            // from attribute text.
                            inputfieldVaule = (String) pane.getInputValue();
                            onApproveAction.execute(false);
                        } 
                        if(button_int == JOptionPane.CANCEL_OPTION && onCancelAction != null) {
                            inputfieldVaule = "";
                            onCancelAction.execute(false);
                        } 
                        
                    }
                    Logger.debug("About to release dialog in windowClosed."+toString());
                    releaseDialog();
                }
                public void windowClosing(WindowEvent e) {
                    Object button =  pane.getValue();
                    if(button != null && button instanceof Integer){
                        int button_int = ((Integer)button).intValue();
                        if(button_int == JOptionPane.OK_OPTION && onApproveAction != null) {
                            inputfieldVaule = (String) pane.getInputValue();
                            onApproveAction.execute(false);
                        } 
                        if(button_int == JOptionPane.CANCEL_OPTION && onCancelAction != null) {
                            inputfieldVaule = "";
                            onCancelAction.execute(false);
                        }
                        
                    }
                    Logger.debug("About to release dialog in windowClosing."+toString());
                    releaseDialog();
                }
                // Deactivation also fires when focus merely moves away, so the handler only acts
                // once the dialog is no longer visible.
                public void windowDeactivated(WindowEvent e) {
                    if(!dialog.isVisible()){
                        Object button =  pane.getValue();
                        if(button != null && button instanceof Integer){
                            int button_int = ((Integer)button).intValue();
                            if(button_int == JOptionPane.OK_OPTION && onApproveAction != null) {
                                inputfieldVaule = (String) pane.getInputValue();
                                onApproveAction.execute(false);
                            } 
                            if(button_int == JOptionPane.CANCEL_OPTION && onCancelAction != null) {
                                inputfieldVaule = "";
                                onCancelAction.execute(false);
                            }
                            
                        }
                        Logger.debug("About to release dialog in windowDeactivated."+toString());
                        releaseDialog();
                    }
                }
            });
        // The maplet context is registered as a second listener and receives the same window
        // events.
        dialog.addWindowListener(getMapletContext());
        return dialog;
                
        } catch (ExecutionException e) {
	    Logger.info(category, e.toString());
    	    throw new ComponentAccessException(e.getLocalizedMessage());
    	}
        
    }

    /**
     * @see com.tallezo.maplets.elements.ParameterGettable#getParameter
     *      (java.lang.String)
     */
    public String getParameter(String parameterName)
	    throws ComponentAccessException, ParameterNotFoundException, 
	    ParameterAccessException {
	String parameterValue = null;

	Logger.info(category, "Called getParameter on parameter \"" +
		    parameterName + "\".");
	Debug.precondition(parameterName != null);
	Debug.precondition(!parameterName.equals(""));
	
	// The dialog is fetched first so every branch below can read it; the caption and value
	// branches read the pane instead.
	JDialog dialog = getJDialog(null);
	
	if (parameterName.equalsIgnoreCase("caption")) {
            // The cast holds because createJDialog always gives the pane a String message.
            parameterValue = (String) pane.getMessage(); 
        } else if (parameterName.equalsIgnoreCase("title")) {
    	    parameterValue = dialog.getTitle();
    	} else if (parameterName.equalsIgnoreCase("enabled")) {
    	    parameterValue = String.valueOf(dialog.isEnabled());
    	} else if (parameterName.equalsIgnoreCase("height")) {
    	    parameterValue = String.valueOf(dialog.getHeight());
    	} else if (parameterName.equalsIgnoreCase("resizable")) {
    	    parameterValue = String.valueOf(dialog.isResizable());   	    
    	} else if (parameterName.equalsIgnoreCase("visible")) {
    	    parameterValue = String.valueOf(dialog.isVisible());
    	} else if (parameterName.equalsIgnoreCase("width")) {
    	    parameterValue = String.valueOf(dialog.getWidth());
    	} else if (parameterName.equalsIgnoreCase("value")) {
    	    // Returns the pane's current input value, which starts as the value attribute and
    	    // changes through setParameter("value") or confirmed input, not the inputfieldVaule
    	    // field.
    	    parameterValue = (String) pane.getInputValue(); 
    	}else {
    	    throw new ParameterNotFoundException(this, "\"" + parameterName + 
    		    "\"");
        }
    
	Debug.postcondition(parameterValue != null);
	// Guards the case the postcondition check does not stop, for example a dialog created without
	// a title.
	if (parameterValue == null) {
	    throw new ParameterAccessException(this, parameterName);
	}
	Logger.info(category, "getParameter returned \"" + parameterValue + 
		"\".");

	// The value is returned through makeStringXMLClean rather than as read.
	return MapletContext.makeStringXMLClean(parameterValue);
    }

    /**
     * @see com.tallezo.maplets.elements.ParameterSettable#setParameter
     *      (java.lang.String, java.lang.String)
     */
    public void setParameter(String parameterName, String value)
	    throws ComponentAccessException, ParameterNotFoundException, 
	    ParameterAccessException, TypeMismatchException, 
	    IllegalValueException {
	Logger.info(category, "Called setParameter(\"" + parameterName + 
		"\", \"" + value + "\").");
	Debug.precondition(parameterName != null);
	Debug.precondition(!parameterName.equals(""));
	Debug.precondition(value != null);

	// As in getParameter, the dialog comes from getJDialog(null), and the value branch relies on
	// pane being set.
	JDialog dialog = (JDialog) getJDialog(null);
      
        
        
	// Names match ignoring case; caption, type and the action references cannot be changed after
	// creation.
	if (parameterName.equalsIgnoreCase("title")) {
	    dialog.setTitle(value);
	} else if (parameterName.equalsIgnoreCase("enabled")) {
	    dialog.setEnabled(ElementAttributes.stringToBoolean(value));
	} else if (parameterName.equalsIgnoreCase("height")) {
	    int height = 0;
	    try {
		height = Integer.parseInt(value);
	    } catch (NumberFormatException e1) {
	        throw new TypeMismatchException(this, "height", "INTEGER");
	    }
	    if (height <= 0) {
	        throw new IllegalValueException("The HEIGHT parameter " + 
	        				"must be > 0.");
	    }
	    dialog.setSize(dialog.getWidth(), height);
	} else if (parameterName.equalsIgnoreCase("resizable")) {
	    dialog.setResizable(ElementAttributes.stringToBoolean(value));	
	} else if (parameterName.equalsIgnoreCase("value")) {
	    // Only the pane's input value changes; inputfieldVaule is left as it was until the dialog
	    // closes.
	    pane.setInputValue(value);
	    
	} else if (parameterName.equalsIgnoreCase("visible")) {
		// Only hiding a visible dialog has an effect; dispatching WINDOW_CLOSING first runs the
		// windowClosing handler, which may fire an action and releases the dialog, and only then
		// is it hidden, while "true" does nothing here.
		if(dialog.isVisible() && !ElementAttributes.stringToBoolean(value)){
	            dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
                    dialog.setVisible(ElementAttributes.stringToBoolean(value));	
                }
	} else if (parameterName.equalsIgnoreCase("width")) {
	    int width = 0;
	    try {
		width = Integer.parseInt(value);
	    } catch (NumberFormatException e1) {
	        throw new TypeMismatchException(this, "width", "INTEGER");
	    }
	    if (width <= 0) {
	        throw new IllegalValueException("The WIDTH parameter must " +
	        				"be > 0.");
	    }
	    // The height stays as it was; only the width is replaced, after the same integer and
	    // positive checks as height.
	    dialog.setSize(width, dialog.getHeight());
	} else {
	    throw new ParameterNotFoundException(this, parameterName);
	}
    }

    public static String getAbbreviatedName() {
	return "InputDialog";
    }

    /**
     * Describes every attribute this element accepts; the type entry lists the four values
     * createJDialog recognises, with error in backquotes to match its check.
     */
    public static Attribute [] getAttributes() {
	return new Attribute [] { 
		new Attribute("caption", null, null, 1, "Maplets:-Tools:-" +
			"Attributes:-string", null), 
		new Attribute("enabled", "truefalse", null, 1, null, "true"), 
		new Attribute("height", "posint", null, 1, null, null),
		new Attribute("onapprove", null, "IDREF", 1, "Maplets:-" +
		    "Tools:-Attributes:-action", null),
                new Attribute("oncancel", null, "IDREF", 1, "Maplets:-" +
                    "Tools:-Attributes:-action", null),
                new Attribute("reference", null, "ID", 1, null, null),
                new Attribute("resizable", "truefalse", null, 1, null, "false"),
                new Attribute("type", "{identical(plain), identical(information), " +
			"identical(warning), identical(`error`)}", null, 1, null, 
			"plain"),
		new Attribute("title", null, null, 1, "Maplets:-" +
		    "Tools:-Attributes:-string", "Input Request"),
                new Attribute("value", null, null, 1, null, null),
		new Attribute("visible", "truefalse", null, 1, null, "true"),
		new Attribute("width", "posint", null, 1, null, null)};
    }

    public static String getMapleProcedure() {
	return("Maplets:-Tools:-Elements:-InputDialog");
    }

    /**
     * Companion to getMapleProcedure, naming the clean-up procedure for this element.
     */
    public static String getMapleCleanUpProcedure() {
	return("Maplets:-Tools:-CleanUp:-InputDialog");
    }
}
