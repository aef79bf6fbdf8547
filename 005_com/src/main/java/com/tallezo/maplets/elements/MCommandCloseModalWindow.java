/*
 * Hides the dialog named by the window attribute. It looks the element up in the maplet context,
 * requires it to supply a JDialog, and hides it only when it is visible, then removes it from the
 * context's visible windows. If the dialog is not showing, a warning is shown only when the
 * warning attribute is non-empty and reads as true. A missing window attribute raises
 * AttributeRequiredException, but an unknown or null element returns quietly.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;

import javax.swing.JDialog;

public class MCommandCloseModalWindow extends AbstractMCommand implements Executable {
    public MCommandCloseModalWindow() {
    }

    public void execute() throws ExecutionException {
	JDialog dialog = null;
	JDialogGettable gettable = null;
        MapletElement me = null;
        
	String windowElement = getAttribute("window");

	if (ElementAttributes.isAttributeNonEmpty(windowElement)) {

            try {
                // A failed lookup is swallowed and the command does nothing rather than failing.
                me = getMapletContext().getElement(windowElement);
            } catch (ElementNotFoundException ignore) {
                    return;
            }

            if (me == null)
                return;
            
	    // Check if element could give a JDialog
            assert(me instanceof JDialogGettable);
	    // Elements that cannot supply a JDialog are rejected with a TypeMismatchException naming
	    // the window attribute.
	    if (!(me instanceof JDialogGettable))
		throw new TypeMismatchException(this, "window", 
			"Window Element");

	    // now get the actual JDialog
	    gettable = (JDialogGettable)me;
            
	    try {
		
		dialog = gettable.getJDialog();

		// If a reference to a real JDialog, hide
                assert(dialog != null);
		// Only a visible dialog is hidden and deregistered, so closing an already closed dialog
		// changes no state.
		if (dialog != null && dialog.isVisible() ) {
		    dialog.setVisible(false);
		    getMapletContext().removeVisibleWindow(dialog);
		} else {
                    String warning = getAttribute("warning");
                    // The warning shows only when the attribute is non-empty and its text converts
                    // to true.
                    if (ElementAttributes.isAttributeNonEmpty(warning) && 
                            ElementAttributes.stringToBoolean(warning, false))
                        MapletError.showWarning("Action specified CloseWindow of Window " + windowElement + " when it was not open.", "Action Execution Warning", true, null);
                }
	    } catch (ComponentAccessException e) {
		// A failure to get the dialog surfaces as an ExecutionException with the same message.
		throw new ExecutionException(e.getLocalizedMessage());
	    }
	} else
	    throw new AttributeRequiredException(this, "window");
    }

    public static Attribute[] getAttributes() {
        return new Attribute[] {
            new Attribute(
                    "window",
                    null,
                    "IDREF",
                    0,
                    null,
                    null),
        };
    }

    /**
     * Uses the same short name and Maple procedure as MCommandCloseWindow.
     */
    public static String getAbbreviatedName() {
	return "CloseWindow";
    }

    public static String getMapleProcedure() {
	return "Maplets:-Tools:-Elements:-CloseWindow";
    }
  
}
