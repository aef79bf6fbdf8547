/*
 * Builds a modal-style message dialog from a JOptionPane, configured from the element's title,
 * caption, type, size, resizable and onapprove attributes. createDialog resolves these attributes,
 * keeps the option pane and the approve action in fields, and hooks window events so that closing
 * after OK runs the action and then calls reset(). getParameter and setParameter read and change
 * the live dialog obtained from getDialog, and the caption read goes to the stored option pane.
 * Hiding through setParameter fires a closing event first, so the same approve handling runs.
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
 * The &lt;message&gt; element describes a <code>MessageDialog</code>,
 * a simple dialog used for messages.
 * <p>
 * The markup is shown below.
 * <code><pre>
 *   &lt;message 
 *     [name="<i>name</i>"]
 *     [caption="<i>caption</i>"]
 *     [title="<i>text_or_expr</i>"]
 *     [type="<i>PLAIN|INFORMATION|WARNING|`ERROR`</i>"]
 *     [width="<i>integer</i>"]
 *     [height="<i>integer</i>"]
 *     [resizable="<i>true|false</i>"]
 *     [onapprove="<i>action_reference</i>"]&gt;
 * </pre></code>
 */
public class MMessageDialog extends AbstractMDialog
                            implements ParameterGettable, ParameterSettable
{  
    /**
     * Assigned by createDialog and read later by the caption parameter and by the window handlers
     * to find which button was pressed.
     */
    protected JOptionPane optionPane;     
    /**
     * Stays null unless onapprove names an MAction, so the window handlers skip running an action
     * when it is unset.
     */
    protected MAction approveAction = null;

    /**
     * Creates a JOptionPane within a JDialog.
     * <p>
     * This method sets some of the parameters of the JDialog in which
     * the JOptionPane is embedded.
     */ 
    protected JDialog createDialog(Component parent)
        throws ComponentAccessException
    { 
        String title   = "";
        String message = "";
        int    type    = -1;   // JOptionPane.PLAIN_MESSAGE
        
        String param   = null;   

	try {
        
        // A missing title leaves the empty-string default, so the dialog is created with a blank
        // title bar.
        param = resolveValue("title");
        if (param != null) {
            title = param;
        }        
        
        // If set, save the action to run when the dialog is approved.
        String action = resolveValue("onapprove");
        if (ElementAttributes.isSet(action)) {
            MapletElement element = getContext().getElement(action);
            
            // The reference must resolve to an MAction; any other element type, or no element at
            // all, fails with TypeMismatchException.
            if (element instanceof MAction) {
                
                assert element != null && element instanceof MAction;
                approveAction = (MAction) element;
                
            } else {
                throw new TypeMismatchException(this, "onapprove", "Action element");
            }
        }          
        
        // Get type, if set.
        param = resolveValue("type");
        if (ElementAttributes.isSet(param)) {
            // The type name is compared case-insensitively against the four accepted values;
            // leaving it unset keeps the plain-message default.
            if (param.equalsIgnoreCase("PLAIN")) {
                type = JOptionPane.PLAIN_MESSAGE;
            } else if (param.equalsIgnoreCase("INFORMATION")) {
                type = JOptionPane.INFORMATION_MESSAGE;
            } else if (param.equalsIgnoreCase("WARNING")) {
                type = JOptionPane.WARNING_MESSAGE;
            } else if (param.equalsIgnoreCase("`ERROR`")) {
                type = JOptionPane.ERROR_MESSAGE;
            } else {                
                // Any other non-empty type value is rejected rather than being ignored.
                throw new IllegalValueException("TYPE attribute has a bad value \"" + param + "\".");
            }
        }  
        
        // Get the caption
        param = resolveValue("caption");
        // The "__newline__" marker lets a caption span lines, so "Saved__newline__Done" is shown
        // as two lines.
        if (param != null) {
            // Replace new line marker in caption with a real 'newline'.
            message = ElementAttributes.replacePattern(param, "__newline__", "\n");
        }
        
        // Create the dialog.
        optionPane = new JOptionPane(message, type);
        // The size and resizable settings below are applied to this dialog after JOptionPane has
        // already sized it.
        JDialog dialog = optionPane.createDialog(parent, title);
        
        param = resolveValue("height");
        if (ElementAttributes.isSet(param)) {

            int height = 0;
            try {
                // A non-numeric height such as "tall" becomes a TypeMismatchException, and zero or
                // negative values are rejected next.
                height = Integer.parseInt(param);
            } catch (NumberFormatException nfe) {
                throw new TypeMismatchException(this, "height", "INTEGER");                
            }
            
            if (height <= 0) {
                throw new IllegalValueException("The HEIGHT parameter must be > 0.");
            }
            
            // Only the height changes; the current width is kept.
            dialog.setSize(dialog.getWidth(), height);
        }   
        
        param = resolveValue("width");
        if (ElementAttributes.isSet(param)) {

            int width = 0;
            try {
                width = Integer.parseInt(param);
            } catch (NumberFormatException nfe) {
                throw new TypeMismatchException(this, "width", "INTEGER");                
            }
            
            if (width <= 0) {
                throw new IllegalValueException("The WIDTH parameter must be > 0.");
            }
            
            // Width is applied after height and keeps whatever height is current, so width="300"
            // with height="200" gives a 300 by 200 dialog.
            dialog.setSize(width, dialog.getHeight());
        }         
        
        param = resolveValue("resizable");
        if (ElementAttributes.isSet(param)) {
            // The true passed here is the fallback used by parseBooleanOrDefault.
            dialog.setResizable(ElementAttributes.parseBooleanOrDefault(param, true));
        }        
        
        // Run the approve action when the dialog is closed with OK.
        dialog.addWindowListener(new WindowAdapter() {
            // The option pane's value is an Integer only when a button was pressed, so closing by
            // other means skips the action but still calls reset().
            public void windowClosed(WindowEvent e) {
                if (isDialogCreated()) {       
                    Object value = optionPane.getValue();                    
                    if (value != null && value instanceof Integer) {
                        int buttonClicked = ((Integer)value).intValue();                        
                        if (buttonClicked == JOptionPane.OK_OPTION) {
                            if (approveAction != null) {
                                approveAction.executeAction(false);
                            }
                        }
                    }
                    reset();
                }
            }        
            // Repeats the closed-window logic for the closing event, which setParameter also fires
            // when hiding the dialog.
            public void windowClosing(WindowEvent e) {
                if (isDialogCreated()) {                    
                    Object value = optionPane.getValue();                    
                    if (value != null && value instanceof Integer) {
                        int buttonClicked = ((Integer)value).intValue();                        
                        if (buttonClicked == JOptionPane.OK_OPTION) {
                            if (approveAction != null) {
                                approveAction.executeAction(false);
                            }
                        }
                    }
                    reset();                
                }
            }
            // Applies the same OK check and reset() when the dialog loses focus, for as long as
            // isDialogCreated() reports true.
            public void windowDeactivated(WindowEvent e) {
                if (isDialogCreated()) {                    
                    Object value = optionPane.getValue();                    
                    if (value != null && value instanceof Integer) {
                        int buttonClicked = ((Integer)value).intValue();                        
                        if (buttonClicked == JOptionPane.OK_OPTION) {                            
                            if (approveAction != null) {
                                approveAction.executeAction(false);
                            }
                        }
                    }
                    reset();                    
                }
            }
        }); 

        // Add the context as a window listener.
        MapletContext context = getContext();
        // The context is registered after the approve handler, so it also receives this dialog's
        // window events.
        dialog.addWindowListener(context);        
        
        return dialog;
                
        } catch (ExecutionException e) {
            // Attribute resolution failures are reported to callers as ComponentAccessException
            // carrying only the original message.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }   
    }
    
    public String getParameter(String name)
        throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
    {
        assert name != null;
        
        String value = null;   
        // A null parent is passed because the parameter methods need only the current dialog.
        JDialog dialog = getDialog((Component) null);
        
        if (name.equalsIgnoreCase("caption")) {
        	
        	// The cast holds because the option pane's message is always the caption String built
        	// in createDialog.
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
            
        } else if (name.equalsIgnoreCase("reference")) {        	            
                value = 
			this.resolveValue("reference");
            
        } else if (name.equalsIgnoreCase("name")) {	           
                value =            	
                	this.resolveValue("name");
                
                // Can't use the name, so try to use the reference.
                if (value == null || value == "") {
                    value = this.resolveValue("reference");
                    if (value == null || value == "") {
                        value = "unknown";
                    }
                }            
        } else {
            // Unlike setParameter, the name is wrapped in quotes in this exception's message.
            throw new ParameterNotFoundException(this, "\"" + name + "\"");
        }    
        
        assert value != null;
        
        if (value == null) {
		throw new ParameterAccessException(this, name);
	}
	// Values are XML-escaped before they are returned, including numbers and booleans.
	return MapletContext.escapeXml(value);
    }

    public void setParameter(String name, String value)
        throws ComponentAccessException, ParameterNotFoundException, 
               TypeMismatchException, IllegalValueException
    {
        assert name != null;
        assert value != null;        
        
	// Caption cannot be set here; only title, enabled, height, resizable, visible and width are
	// accepted.
	JDialog dialog = getDialog((Component) null);
                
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
                
                // Uses the same integer and positive checks as createDialog, so "0" raises
                // IllegalValueException.
                if (height <= 0) {
                    throw new IllegalValueException("The HEIGHT parameter must be > 0.");
                }
                
                dialog.setSize(dialog.getWidth(), height);
                              
        } else if (name.equalsIgnoreCase("resizable")) {

                dialog.setResizable(ElementAttributes.parseBoolean(value));
                              
        } else if (name.equalsIgnoreCase("visible")) {

                // Only hiding a visible dialog has an effect; a request to show, or any request
                // while the dialog is hidden, changes nothing.
                if (dialog.isVisible()) {
                    if (!ElementAttributes.parseBoolean(value)) {
                        // Dispatching WINDOW_CLOSING first runs the approve check and reset() in
                        // the window handler before the dialog is hidden.
                        dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));  
                        dialog.setVisible(ElementAttributes.parseBoolean(value));     
                    }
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
                
                // Only the width changes; the current height is kept.
                dialog.setSize(width, dialog.getHeight());
                               
        } else {
            throw new ParameterNotFoundException(this, name);
        } 
    }           
}
