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
 * This represents the InputDialog element in MOD.  The MOD element
 * is used in the MOD XML file for providing dialog boxes.
 */
public class MInputDialog extends AbstractMDialog implements ParameterGettable, ParameterSettable {

    private static final String category = "maplets.elements.MInputDialog";

    /**
     * Set only when onapprove or oncancel names an MAction. While null, the matching button runs
     * nothing.
     */
    MAction onApproveAction = null;
    MAction onCancelAction = null;

    /**
     * Assigned in createJDialog. The caption and value parameters are read from here rather than
     * from the dialog.
     */
    JOptionPane pane;
    
    /**
     * Holds the initial value. After OK with an onapprove action it holds the typed text, and
     * after cancel with an oncancel action it holds "".
     */
    String inputfieldVaule = "";

    /**
     * Creates an object that corresponds to the MInputDialog object.  This is
     *     a javax.swing.JDialog with the specified title. JDialog objects are
     *     always modal.
     * @return javax.swing.JDialog the javax.swing.JDialog
     *     that corresponds to the MInputDialog.
     * @exception ComponentAccessException 	when there are errors creating the corresponding
     *     javax.swing.JDialog for the MInputDialog.
     * @see javax.swing.JDialog
     */
    protected JDialog createJDialog(final Component parent)
    throws ComponentAccessException {
    	JDialog retval = null;
    	String title = null;
        String caption = "";
        int messageType = JOptionPane.PLAIN_MESSAGE;
        Logger.info(MInputDialog.category,"Called createJDialog.");
        try {
        	// TITLE attribute
        	String titlevalue = getAttribute("title");
        	if (titlevalue != null)
        		title = titlevalue;
        	
				// ONAPPROVE attribute
        	String approvevalue = getAttribute("onapprove");
			// onapprove must name an element of this maplet context that is an MAction. An unknown
			// id or another element type throws TypeMismatchException.
			if (ElementAttributes.isAttributeNonEmpty(approvevalue)) {
				MapletElement tempelement = getMapletContext().getElement(approvevalue);
				if ( tempelement == null || !(tempelement instanceof MAction) ) {
					throw new TypeMismatchException(this, "onapprove", "Action element");
				}
				
				// fail safe in case our integration is flawed.
				Debug.assertion(tempelement != null && tempelement instanceof MAction);
				
				onApproveAction = (MAction)tempelement;
			}
			
				// ONCANCEL attribute
			String cancelvalue = getAttribute("oncancel");
			// Same rule as onapprove: the id must resolve to an MAction.
			if (ElementAttributes.isAttributeNonEmpty(cancelvalue)) {
				MapletElement tempelement = getMapletContext().getElement(cancelvalue);
				if ( tempelement == null || !(tempelement instanceof MAction) ) {
					throw new TypeMismatchException(this, "oncancel", "Action element");
				}
				
				// fail safe in case our integration is flawed.
				Debug.assertion(tempelement != null && tempelement instanceof MAction);
				
				onCancelAction = (MAction)tempelement;
			}
			
			// TYPE attribute
			String jojbutype = getAttribute("type");
			// Matching ignores case. Without a type the dialog stays PLAIN_MESSAGE, and any
			// unlisted value throws IllegalValueException. The error case matches the plain word
			// as well as the backquoted form used in the type list of getAttributes.
			if (ElementAttributes.isAttributeNonEmpty(jojbutype)) {
				if (jojbutype.equalsIgnoreCase("PLAIN"))
					messageType = JOptionPane.PLAIN_MESSAGE;

				else if (jojbutype.equalsIgnoreCase("INFORMATION"))
					messageType = JOptionPane.INFORMATION_MESSAGE;

				else if (jojbutype.equalsIgnoreCase("WARNING"))
					messageType = JOptionPane.WARNING_MESSAGE;

				else if (jojbutype.equalsIgnoreCase("ERROR") || jojbutype.equalsIgnoreCase("`ERROR`"))
					messageType = JOptionPane.ERROR_MESSAGE;
				else
					throw new IllegalValueException("TYPE attribute has a bad value \"" + jojbutype + "\".");
			}
			
			// CAPTION attribute
			String captionvalue = getAttribute("caption");
			// The literal __newline__ becomes a line break, so "a__newline__b" shows as two lines.
			if (captionvalue != null)
				caption = ElementAttributes.replace(captionvalue,"__newline__","\n");
			
			// VALUE attribute
			String initialvalue = getAttribute("value");
			if (initialvalue != null)
				inputfieldVaule = initialvalue;

            // The pane is built first because createDialog wraps this pane. A missing caption
            // shows as an empty message.
            pane = new JOptionPane(caption, messageType, JOptionPane.OK_CANCEL_OPTION);	
            pane.setWantsInput(true);
            // Both values are set. The initial selection fills the text field, and the input value
            // is what getInputValue returns before the user confirms.
            pane.setInputValue(inputfieldVaule);
            pane.setInitialSelectionValue(inputfieldVaule);
            
            // createDialog sizes the dialog to fit the pane, so the height and width below must
            // come after this call to override that size.
            retval = pane.createDialog(parent, title);
			
			// HEIGHT attribute
            String heightvalue = getAttribute("height");
            // Text that is not an int, including values beyond int range, throws
            // TypeMismatchException. Zero or a negative number throws IllegalValueException.
            if (ElementAttributes.isAttributeNonEmpty(heightvalue)) {
                int height = 0;
                try {
                    height = Integer.parseInt(heightvalue);
                } catch (NumberFormatException ex) {
                    throw new TypeMismatchException(this, "height", "INTEGER");
                }
                if (height <= 0)
                    throw new IllegalValueException("The HEIGHT parameter must be > 0.");
             
                // Height keeps the current width, and width keeps this height. So height "200"
                // with width "300" gives a dialog 300 wide and 200 high.
                retval.setSize(retval.getWidth(), height);
            }
			
			// WIDTH attribute
            String widthvalue = getAttribute("width");
            if (ElementAttributes.isAttributeNonEmpty(widthvalue)) {
                int width = 0;
                try {
                    width = Integer.parseInt(widthvalue);
                } catch (NumberFormatException ex) {
                    throw new TypeMismatchException(this, "width", "INTEGER");
                }
                if (width <= 0)
                    throw new IllegalValueException("The WIDTH parameter must be > 0.");
             
                retval.setSize(width, retval.getHeight());
            }
			
			// RESIZABLE attribute
            String resizevalue = getAttribute("resizable");
            // Resizability changes only when the attribute is given. Otherwise the dialog keeps
            // what createDialog set.
            if (ElementAttributes.isAttributeNonEmpty(resizevalue)) {
                retval.setResizable( ElementAttributes.stringToBoolean(resizevalue, true) );
            }
         
            // The same approve/cancel handling is repeated for closing, closed and deactivated. It
            // runs on whichever of these arrives while isAvailable() holds, and each path ends
            // with releaseDialog().
            retval.addWindowListener(new WindowAdapter() {
                public void windowClosed(WindowEvent event) {
                    if (isAvailable()) {
                        Object val = pane.getValue();
                        // The pane value is an Integer only after a button press. Closing the
                        // dialog any other way skips both actions but still releases the dialog.
                        if (val != null && val instanceof Integer) {
                            int result = ((Integer)val).intValue();
                            
                            if (result == JOptionPane.OK_OPTION && onApproveAction != null) {
                            	// The typed text is stored before the action executes. It is
                            	// copied only when an onapprove action exists.
                            	inputfieldVaule = (String)pane.getInputValue();
                            	onApproveAction.execute(false);
                            }
                            
                            if (result == JOptionPane.CANCEL_OPTION && onCancelAction != null) {
                            	// Cancel clears the stored text only when an oncancel action
                            	// exists.
                            	inputfieldVaule = "";
                            	onCancelAction.execute(false);
                            }
                        }

                        Logger.debug("About to release dialog in windowClosed." + this.toString());
                        releaseDialog();
                    }
                }
                
                public void windowClosing(WindowEvent event) {
                    if (isAvailable()) {
                        Object val = pane.getValue();
                        if (val != null && val instanceof Integer) {
                            int result = ((Integer)val).intValue();
                            
                            if (result == JOptionPane.OK_OPTION && onApproveAction != null) {
                            	inputfieldVaule = (String)pane.getInputValue();
                            	onApproveAction.execute(false);
                            }
                            
                            if (result == JOptionPane.CANCEL_OPTION && onCancelAction != null) {
                            	inputfieldVaule = "";
                            	onCancelAction.execute(false);
                            }
                        }
                        
                        Logger.debug("About to release dialog in windowClosing." + this.toString());
                        releaseDialog();
                    }
                }
                
                public void windowDeactivated(WindowEvent event) {
                    if (isAvailable()) {
                        Object val = pane.getValue();
                        if (val != null && val instanceof Integer) {
                            int result = ((Integer)val).intValue();
                            
                            if (result == JOptionPane.OK_OPTION && onApproveAction != null) {
                            	inputfieldVaule = (String)pane.getInputValue();
                            	onApproveAction.execute(false);
                            }
                            
                            if (result == JOptionPane.CANCEL_OPTION && onCancelAction != null) {
                            	inputfieldVaule = "";
                            	onCancelAction.execute(false);
                            }
                        }
                        
                        Logger.debug("About to release dialog in windowDeactivated." + this.toString());
                        releaseDialog();
                    }
                }
            });
            
            
            // The maplet context is added as a second window listener on the same dialog.
            retval.addWindowListener(getMapletContext());



        } catch (ExecutionException e) {
            Logger.info(MInputDialog.category,e.toString());
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
        
        return retval;
    }
    /**
     * Returns the corresponding Java String representation of the
     * named MInputDialog object parameter.
     * <p>
     * NOTE: assumes it is called only when <name> has a valid identifier.
     * </p>
     * @param parameterName  the name of the MInputDialog parameter to retrieve
     * @return String the corresponding Java String of the MInputDialog parameter
     * @exception ComponentAccessException  when the corresponding javax.swing.JDialog
     *     can't be retrieved.
     * @exception ParameterNotFoundException  when the named parameter
     *      doesn't exist.
     * @exception ParameterAccessException  when the parameter exists but
     *      doesn't have a Java String representation or where there
     *      are errors generating the Java String representation.
     * @see ComponentAccessException
     * @see ParameterNotFoundException
     * @see ParameterAccessException
     */
    public String getParameter(String parameterName) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
    	String str = null;
    	Logger.info(MInputDialog.category,"Called getParameter on parameter \"" + 
                 parameterName + "\".");
    	Debug.precondition(parameterName != null);
        Debug.precondition(!parameterName.equals(""));
        
        // The dialog is fetched before the name is checked, so even reference and name lookups
        // need it.
        JDialog jdialog = getJDialog(null);
        // Caption and value come from the pane and pass through toShiftJIS, like the title.
        // Numbers and booleans are String.valueOf of the live dialog state.
        if (parameterName.equalsIgnoreCase("caption"))
            str = toShiftJIS((String)pane.getMessage());
        else if (parameterName.equalsIgnoreCase("title"))
            str = toShiftJIS(jdialog.getTitle());
        else if (parameterName.equalsIgnoreCase("enabled"))
            str = String.valueOf(jdialog.isEnabled());
        else if (parameterName.equalsIgnoreCase("height"))
            str = String.valueOf(jdialog.getHeight());
        else if (parameterName.equalsIgnoreCase("resizable"))
            str = String.valueOf(jdialog.isResizable());
        else if (parameterName.equalsIgnoreCase("visible"))
            str = String.valueOf(jdialog.isVisible());
        else if (parameterName.equalsIgnoreCase("width"))
            str = String.valueOf(jdialog.getWidth());
        else if (parameterName.equalsIgnoreCase("value"))
            str = toShiftJIS((String)pane.getInputValue());
        else if (parameterName.equalsIgnoreCase("reference"))
            str = getAttribute("reference");
        else if (parameterName.equalsIgnoreCase("name")) {
            // Same fallback as MImage: name, then reference, then the literal "unknown".
            str = getAttribute("name");
            if (str == null || str.equals("")) {
                str = getAttribute("reference");
                if (str == null || str.equals("")) {
                    str = "unknown";
                }
            }
            
        } 
        else
            throw new ParameterNotFoundException(this, "\"" + parameterName + "\"");
        
        Debug.postcondition(str != null);
        
        // If str is still null here, ParameterAccessException is thrown instead of returning null.
        if (str == null)
            throw new ParameterAccessException(this, parameterName);
        Logger.info(MInputDialog.category,"getParameter returned \"" + str + "\".");
        return MapletContext.makeStringXMLClean(str);
    }

    /**
     * Sets the named MInputDialog element parameter.
     * <p>
     * NOTE: assumes it is called only when <name> has a valid identifier.
     * </p>
     *
     * @param parameterName  the name of the MInputDialog parameter to set
     * @param value  the Java String value of the MInputDialog parameter
     * @exception ComponentAccessException  when there are errors retrieving the
     *      corresponding javax.swing.JDialog.
     * @exception ParameterNotFoundException  when the named parameter
     *      doesn't exist.
     * @exception ParameterAccessException  when the parameter exists but
     *      doesn't have a Java String representation.
     * @exception TypeMismatchException when a height or width value
     *     is not an integer
     * @see ComponentAccessException
     * @see ParameterNotFoundException
     * @see ParameterAccessException
     */
    public void setParameter(String parameterName, String value) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException, TypeMismatchException, IllegalValueException {
    	Logger.info(MInputDialog.category, "Called setParameter(\"" + 
                parameterName + "\", \"" + 
                value + "\").");
    	Debug.precondition(parameterName != null);
        Debug.precondition(!parameterName.equals(""));
        Debug.precondition(value != null);
        
        // As in getParameter, the dialog is obtained before the parameter name is matched.
        JDialog jdialog = getJDialog(null);
        if (parameterName.equalsIgnoreCase("title")){
            // Incoming text goes through fromShiftJIS, the counterpart of the toShiftJIS used when
            // reading.
            jdialog.setTitle(fromShiftJIS(value));
        }
        else if (parameterName.equalsIgnoreCase("enabled"))
            jdialog.setEnabled(ElementAttributes.stringToBoolean(value));
        else if (parameterName.equalsIgnoreCase("height")) {
            int height = 0;
            try {
                // Same checks as the height attribute. "abc" throws TypeMismatchException, "0"
                // throws IllegalValueException, and in both cases the size is left unchanged.
                height = Integer.parseInt(value);
            } catch (NumberFormatException ex) {
                throw new TypeMismatchException(this, "height", "INTEGER");
            }
            if (height <= 0)
                throw new IllegalValueException("The HEIGHT parameter must be > 0.");
            jdialog.setSize(jdialog.getWidth(), height);
        }
        else if (parameterName.equalsIgnoreCase("resizable"))
            jdialog.setResizable(ElementAttributes.stringToBoolean(value));
        else if (parameterName.equalsIgnoreCase("value")) {
           // This sets only the pane's input value, not inputfieldVaule.
           pane.setInputValue(fromShiftJIS(value));
        } else if (parameterName.equalsIgnoreCase("visible")) {
            // Only hiding a visible dialog is handled. "true", or "false" on a hidden dialog, does
            // nothing. WINDOW_CLOSING is dispatched first, so the listener's approve/cancel
            // handling and release run before the dialog is hidden.
            if (jdialog.isVisible() && !ElementAttributes.stringToBoolean(value)) {
                jdialog.dispatchEvent(new WindowEvent(jdialog,WindowEvent.WINDOW_CLOSING));
                jdialog.setVisible(ElementAttributes.stringToBoolean(value));
            }
        }
        else if (parameterName.equalsIgnoreCase("width")) {
            int width = 0;
            try {
                width = Integer.parseInt(value);
            } catch (NumberFormatException ex) {
                throw new TypeMismatchException(this, "width", "INTEGER");
            }
            if (width <= 0)
                throw new IllegalValueException("The WIDTH parameter must be > 0.");
         
            jdialog.setSize(width, jdialog.getHeight());
        }      
        else {
            // Caption, reference and name can be read but not set, so setting them ends here.
            throw new ParameterNotFoundException(this, parameterName);
        }
    }
    
    /**
     * Returns the Maple name of the MInputDialog element that can be used
     * in Maple.
     *
     * @return String  the abbreviated name of the MInputDIalog element
     * @see MapletElement
     */
    public static String getAbbreviatedName() {
        return "InputDialog";
    }

    /**
     * Returns the attributes of the MInputDialog element that can be used
     * in Maple.
     * <p/>
     * The attributes are:
     * - CAPTION: optional
     * - ENABLED: optional, defaults to true
     * - HEIGHT: optional
     * - NAME: optional
     * - ONAPPROVE: optional
     * - ONCANCEL: optional
     * - REFERENCE: optional
     * - RESIZABLE: optional, defaults to false
     * - TYPE: optional, defaults to plain
     * - TITLE: optional, defaults to "Input Request"
     * - VALUE: optional
     * - VISIBLE: optional, defaults to true
     * - WIDTH: optional
     * </p>
     *
     * @return Attribute [] the attributes of the MInputDialog element
     * @see Attribute
     * @see MapletElement
     */
    public static Attribute[] getAttributes() {
        // The type list uses the backquoted `error`; createJDialog accepts both "ERROR" and
        // "`ERROR`".
        Attribute[] retval = {
            new Attribute("caption", null, null, 1,"Maplets:-Tools:-Attributes:-string", null),
            new Attribute("enabled", "truefalse", null, 1, null, "true"),
            new Attribute("height", "posint", null, 1, null, null),
            new Attribute("name",null,null,1,null,null),
            new Attribute("onapprove", null, "IDREF", 1,"Maplets:-Tools:-Attributes:-action", null ),
            new Attribute("oncancel", null, "IDREF", 1,"Maplets:-Tools:-Attributes:-action", null ),
            new Attribute("reference", null, "ID", 1,null, null),
            new Attribute("resizable", "truefalse", null,1, null, "false"),
            new Attribute("type", "{identical(plain), identical(information), identical(warning), identical(`error`)}", null,1, null, "plain"),
            new Attribute("title", null, null, 1, "Maplets:-Tools:-Attributes:-string", "Input Request"),
            new Attribute("value", null, null, 1, null, null),
            new Attribute("visible", "truefalse", null,1, null, "true"),
            new Attribute("width", "posint", null, 1, null, null)       
        };
        return retval;
    }
	    
    /**
     * Returns the Maple procedure to create a Maplet element that
     * can be used in Maple.
     *
     * @return String the name of the Maple procedure to create
     *      an MInputDialog object
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-InputDialog";
    }

    /**
     * Returns the Maple procedure to clean up the
     * Maple procedure used to create a Maplet element.
     * <p>The clean up procedure takes one quoted non-empty string argument,
     * and returns empty expression sequence.</p>
     *
     * @return String the name of the Maple procedure to clean up
     *      the Maple procedure to create an MInputDialog object
     */
    public static String getMapleCleanUpProcedure() {
        return "Maplets:-Tools:-CleanUp:-InputDialog";
    }  
    

}
