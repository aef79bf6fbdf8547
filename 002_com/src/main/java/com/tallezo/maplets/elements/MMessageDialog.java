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
 * Shows a single-message JOptionPane dialog built from maplet attributes. Pressing OK runs the
 * optional onapprove action.
 */
public class MMessageDialog extends AbstractMDialog implements 
    ParameterGettable, ParameterSettable {
    
    /**
     * This is the logging category passed to Logger.info in this class.
     */
    private static final String category = "maplets.elements.MMessageDialog";
    
    /**
     * This is kept as a field so the window listeners and getParameter can read the chosen button
     * and the message after creation.
     */
    JOptionPane pane;
    /**
     * This stays null unless "onapprove" names an action element, and the listeners test for null
     * before executing it.
     */
    MAction onApproveAction = null;
    
    /**
     * <p>Creates the message dialog.</p>
     * @param parent The parent Swing Component.
     * @exception ComponentAccessException Thrown when the Java component cannot
     * be accessed.
     */
    protected JDialog createJDialog(Component parent) 
	throws ComponentAccessException {        
        String title;
        String caption;
        int type;
        JDialog dialog;
        
        Logger.info(category, "Called createJDialog.");
        title = "";
	caption = "";
        type = 0;
        try {
            /* Fetch certain attribute values. */
            title = getAttribute("title");
            if (title == null) {
                title = "";
            }
            String approveActionRef = getAttribute("onapprove");
            if (ElementAttributes.isAttributeNonEmpty(approveActionRef)) {
                /* check if the given id is really present and get the action element */
                MapletElement actionElem = (MapletElement)
                    this.getMapletContext().getElement(approveActionRef);
                // A reference that resolves to nothing, or to a non-action element, is reported as
                // a type mismatch on "onapprove" rather than being ignored.
                if (actionElem == null || 
                    !(actionElem instanceof MAction)) {
                    throw new TypeMismatchException(this, "onapprove", "Action element");
                }
                else {
                    /* this action has to get executed */
                    Debug.assertion(actionElem != null && actionElem instanceof MAction);
                    onApproveAction = (MAction)actionElem;
                }
            }
            
            // With no "type" attribute, or an empty one, the dialog is a plain message.
            type = JOptionPane.PLAIN_MESSAGE;
            String typeStr = this.getAttribute("type");
            if (ElementAttributes.isAttributeNonEmpty(typeStr)) {
                if (typeStr.equalsIgnoreCase("PLAIN")) {
                    type = JOptionPane.PLAIN_MESSAGE;
                }
                else if (typeStr.equalsIgnoreCase("INFORMATION")) {
                    type = JOptionPane.INFORMATION_MESSAGE;
                }
                else if (typeStr.equalsIgnoreCase("WARNING")) {
                    type = JOptionPane.WARNING_MESSAGE;
                }
                else if (typeStr.equalsIgnoreCase("`ERROR`")) {
                    type = JOptionPane.ERROR_MESSAGE;
                }
                else {
                    throw new IllegalValueException("TYPE attribute has a bad value \"" +
                                                    typeStr + "\".");
                }    
            }

            caption = getAttribute("caption");
            if (caption == null) {
                caption = "";
            }
            else {
                // Attribute values carry line breaks as the "__newline__" marker. For example,
                // "a__newline__b" is shown on two lines.
                caption = ElementAttributes.replace(caption, "__newline__", "\n");
            }
            
            /* Build the JDialog. */
            pane = new JOptionPane(caption, type);
            dialog = pane.createDialog(parent, title);
                
            /* These can't be set until the dialog is created. */
            String tempString;
            int tempInt;
            tempString = getAttribute("height");
            if (ElementAttributes.isAttributeNonEmpty(tempString)) {
                tempInt = 0;
                try {
                    tempInt = Integer.parseInt(tempString);
                }
                catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "height", "INTEGER");
                }
                // Zero and negative sizes are rejected. "300" gives 300, while "abc" fails earlier
                // as a type mismatch.
                if (tempInt <= 0) {
                    throw new IllegalValueException(
                        "The HEIGHT parameter must be > 0.");
                }
                // Only the height changes and the current width is kept. Because width is applied
                // after this, both attributes end up honoured together.
                dialog.setSize(dialog.getWidth(), tempInt);
            }

            tempString = getAttribute("width");
            if (ElementAttributes.isAttributeNonEmpty(tempString)) {
                tempInt = 0;
                try {
                    tempInt = Integer.parseInt(tempString);
                }
                catch (NumberFormatException e) {
                    throw new TypeMismatchException(this, "width", "INTEGER");
                }
                if (tempInt <= 0) {
                    throw new IllegalValueException(
                        "The WIDTH parameter must be > 0.");
                }
                dialog.setSize(tempInt, dialog.getHeight());
            }
            
            tempString = getAttribute("resizable");
            if (ElementAttributes.isAttributeNonEmpty(tempString)) {
                dialog.setResizable(ElementAttributes.stringToBoolean(tempString, true));
            }

	    /* When the dialog goes away, run the approve action if the user chose
	     * the OK option, then release the dialog.
	     */
            dialog.addWindowListener(new WindowAdapter() {

		    // Each of these handlers reads the pane's value independently, and each one that fires
		    // may run the approve action and call releaseDialog().
		    public void windowClosed(WindowEvent evt) {
                       
			Object value;
			    
			// JOptionPane reports UNINITIALIZED_VALUE or null when no button was pressed, for
			// example when the window was closed from its frame. Only an Integer is a button
			// choice, so anything else skips the approve action.
			value = pane.getValue();
			if (value != null && value instanceof Integer) { 
			    // This compares against the literal 0, which is the value of
			    // JOptionPane.OK_OPTION, so it applies the same test as the other two listeners.
			    if (((Integer)value).intValue() == 0 && onApproveAction != null) {
				onApproveAction.execute(false);
			    }
			}
			Logger.debug("About to release dialog in windowClosed." +  this.toString());
			releaseDialog();
		    }

		    public void windowClosing(WindowEvent evt){
			Object value;

			value = pane.getValue();

			if (value != null && value instanceof Integer) {
			    if ( (((Integer)value).intValue() == JOptionPane.OK_OPTION) &&
				 (onApproveAction != null) ) {
				onApproveAction.execute(false);
			    }
			}
			Logger.debug("About to release dialog in windowClosing." +  this.toString());
			releaseDialog();
		    }


		    // The pane hides the dialog when a button is pressed, so this handler sees that case.
		    // Losing focus while still showing leaves isVisible() true and does nothing.
		    public void windowDeactivated(WindowEvent evt){
			/*
			 * Only act once the dialog has actually been hidden.
			 */
			
			if (!dialog.isVisible()) {
			    Object value;
			    
			    value = pane.getValue();
			    
			    if (value != null && value instanceof Integer) {
				if ( (((Integer)value).intValue() == JOptionPane.OK_OPTION) &&
				     (onApproveAction != null) ) {
				    onApproveAction.execute(false);
				}
			    }
			    Logger.debug("About to release dialog in windowDeactivated."+ this.toString());
			    releaseDialog();
			}
		    }

		    
		});
		

	    // The maplet context is registered after the approve listener, so it receives the same
	    // window events.
	    dialog.addWindowListener(getMapletContext());
	    
	    return dialog;
		
        }
        
        
        catch (ExecutionException e) {
            Logger.info(category, e.toString());
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
    }
    

    /* ParameterGettable methods */
    
    /**
     * <p>Returns a parameter's value as a String.</p>
     *
     * @param parameterName The name the parameter.
     * @return The value of the parameter, as a String.
     * @exception ComponentAccessException Thrown when the Java component cannot
     * be accessed.
     * @exception ParameterNotFoundException Thrown when <CODE>parameterName</CODE>
     * is not found.
     * @exception ParameterAccessException Thrown when the returned parameter value
     * is null.
     */
    public String getParameter(String parameterName)
        throws ComponentAccessException,
               ParameterNotFoundException, 
               ParameterAccessException {
        final String methodName = "getParameter";
        JDialog dialog;
        String result;
        
        Logger.info(category, "Called " + methodName +
                    " on parameter \"" + parameterName + "\".");
        
        Debug.precondition(parameterName != null);
        Debug.precondition(!parameterName.equals(""));
        
        // The dialog is fetched first because every parameter below reads from or writes to it.
        dialog = getJDialog(null);
        result = null;
        if (parameterName.equalsIgnoreCase("caption")) {
            // The pane was built from the caption String, so this cast holds. The text comes back
            // with real newlines, not the marker, before being XML-cleaned below.
            result = (String)pane.getMessage();
        }
        else if (parameterName.equalsIgnoreCase("title")) {
            result = dialog.getTitle();
        }
        else if (parameterName.equalsIgnoreCase("enabled")) {
            result = String.valueOf(dialog.isEnabled());
        }
        else if (parameterName.equalsIgnoreCase("height")) {
            result = String.valueOf(dialog.getHeight());
        }
        else if (parameterName.equalsIgnoreCase("resizable")) {
            result = String.valueOf(dialog.isResizable());
        }
        else if (parameterName.equalsIgnoreCase("visible")) {
            result = String.valueOf(dialog.isVisible());
        }
        else if (parameterName.equalsIgnoreCase("width")) {
            result = String.valueOf(dialog.getWidth());
        }
        else {
            throw new ParameterNotFoundException(this, "\"" + parameterName + "\"");
        }
        
        // None of the branches above is expected to yield null. The explicit check still turns a
        // null title or message into ParameterAccessException instead of returning it.
        Debug.postcondition(result != null);
        if (result == null) {
            throw new ParameterAccessException(this, parameterName);
        }
        Logger.info(category, methodName + " returned \"" + result + "\".");
        return MapletContext.makeStringXMLClean(result);
    }
    
    
    /* ParameterSettable methods */
    
    /**
     * <p>Sets a parameter to a specified value.</p>
     * 
     * @param parameterName The name of the parameter.
     * @param value The new value of the parameter, as a String.
     * @exception ComponentAccessException Thrown when the Java component cannot
     * be accessed.
     * @exception ParameterNotFoundException Thrown when <CODE>parameterName</CODE>
     * is not found.
     * @exception TypeMismatchException Thrown when <CODE>value</CODE> is not the
     * correct data type for the <CODE>parameterName</CODE> parameter.
     */
    public void setParameter(String parameterName, String value) 
	throws ComponentAccessException, ParameterNotFoundException,
	       ParameterAccessException, TypeMismatchException, IllegalValueException {
        final String methodName = "setParameter";
        JDialog dialog;
        
        Logger.info(category, "Called " + methodName + "(\"" + parameterName + "\", \""
                    + value + "\")."); 
        
        Debug.precondition(parameterName != null);
        Debug.precondition(!parameterName.equals(""));
        Debug.precondition(value != null);
        
        dialog = getJDialog(null);
        // "caption" cannot be set here, so it falls through to ParameterNotFoundException. This
        // differs from getParameter, which can read it.
        if (parameterName.equalsIgnoreCase("title")) {
            dialog.setTitle(value);
        }
        else if (parameterName.equalsIgnoreCase("enabled")) {
            dialog.setEnabled(ElementAttributes.stringToBoolean(value));
        }
        else if (parameterName.equalsIgnoreCase("height")) {
            int tempInt = 0;
            try {
                tempInt = Integer.parseInt(value);
            }
            catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }
            if (tempInt <= 0) {
                throw new IllegalValueException(
                    "The HEIGHT parameter must be > 0.");
            }
            dialog.setSize(dialog.getWidth(), tempInt);
        }
        else if (parameterName.equalsIgnoreCase("resizable")) {
            dialog.setResizable(ElementAttributes.stringToBoolean(value));
        }
        else if (parameterName.equalsIgnoreCase("visible")) {
	    
	    /*
	     * Only a request to hide a visible dialog is acted on; a request
	     * to make it visible is ignored. The dialog is sent a closing
	     * event first so that its window listeners run.
	     */

            if (dialog.isVisible() && ! ElementAttributes.stringToBoolean(value)) {
		// The closing event goes through the listeners above before the hide, so an OK choice
		// still runs onApproveAction.
		dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
                // Inside this branch the value always parses to false, so this call only ever
                // hides the dialog.
                dialog.setVisible(ElementAttributes.stringToBoolean(value));
            }
        }
        else if (parameterName.equalsIgnoreCase("width")) {
            int tempInt = 0;
            try {
                tempInt = Integer.parseInt(value);
            }
            catch (NumberFormatException e) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }
            if (tempInt <= 0) {
                throw new IllegalValueException(
                    "The WIDTH parameter must be > 0.");
            }
            dialog.setSize(tempInt, dialog.getHeight());
        }
        else {
            // Unlike getParameter, the name is reported without surrounding quotes.
            throw new ParameterNotFoundException(this, parameterName);
        }
    }


    /**
     * <p>Returns the abbreviated maplet element name.</p>
     *
     * @return The abbreviated name of the maplet element.
     */
    public static String getAbbreviatedName() {
        return "MessageDialog";
    }
    
    
    /**
     * <p>Returns the attributes of MMessageDialogs.</p>
     *
     * @return The attributes of MMessageDialogs.
     */
    public static Attribute[] getAttributes() {
        // Each entry gives the attribute name, its allowed values or reference kind, and a
        // default. For example, "resizable" defaults to "false", "visible" to "true" and "title"
        // to "Message".
        Attribute[] attributes = {
            new Attribute("caption", null, null, 
                          1,
                          "Maplets:-Tools:-Attributes:-string", null),
            new Attribute("enabled", "truefalse", null,
                          1, null, "true"),
            new Attribute("height", "posint", null,
                          1, null, null),
	    new Attribute("onapprove", null, "IDREF",
			  1, 
			  "Maplets:-Tools:-Attributes:-action", null),
            new Attribute("reference", null, "ID", 
                          1, null, null),
            new Attribute("resizable", "truefalse", null,
                          1, null, "false"),
            new Attribute("type", "{identical(plain), identical(information), " +
                          "identical(warning), identical(`error`)}", null,
                          1, null, "plain"),
            new Attribute("title", null, null,
                          1,
                          "Maplets:-Tools:-Attributes:-string", "Message"),
            new Attribute("visible", "truefalse", null,
                          1, null, "true"),
            new Attribute("width", "posint", null,
                          1, null, null)
        };
        return attributes;
    }

    /**
     * <p>Returns the procedure name for the maplet element.</p>
     *
     * @return The procedure name for the maplet element.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-MessageDialog";
    }


    /**
     * <p>Returns the procedure name that cleans up the maplet element after it
     * has been closed.</p>
     *
     * @return The procedure name that cleans up the maplet element after it
     * has been closed.
     */
    public static String getMapleCleanUpProcedure() {
        return "Maplets:-Tools:-CleanUp:-MessageDialog";
    }
}
