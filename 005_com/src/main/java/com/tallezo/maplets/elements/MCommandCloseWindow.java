/*
 * Hides the frame named by the window attribute. It resolves the element through the maplet
 * context and requires it to supply a JFrame. A visible frame is hidden and removed from the
 * context's visible windows; otherwise a warning appears only if the warning attribute reads as
 * true. A missing window attribute raises AttributeRequiredException, but an unresolved element
 * returns without error.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;

import javax.swing.JFrame;

public class MCommandCloseWindow extends AbstractMCommand implements Executable {

    String category = "maplets.elements.MCommandCloseWindow"; 

    public MCommandCloseWindow() {
    }

    public void execute() throws ExecutionException{
	JFrame frame = null;
        JFrameGettable gettable = null;
        MapletElement me = null;
        	
	String windowElement = getAttribute("window");

	if (ElementAttributes.isAttributeNonEmpty(windowElement)) {

            try {
                // A lookup that throws ElementNotFoundException is ignored, so a missing window
                // makes the command do nothing.
                me = getMapletContext().getElement(windowElement);
            } catch (ElementNotFoundException ignore) {
                return;
            }

            if (me == null)
                return;
            
	    // Check if element could give a JFrame
            assert(me instanceof JFrameGettable);
	    // Elements that cannot supply a JFrame are rejected with a TypeMismatchException naming
	    // the window attribute.
	    if (!(me instanceof JFrameGettable))
		throw new TypeMismatchException(this, "window", 
			"Window Element");

	    // now get the actual JFrame
	    gettable = (JFrameGettable) me;
            
	    try {
		
		frame = gettable.getJFrame();

		// If a reference to a real JFrame, hide
                assert(frame != null);
		// Only a visible frame is hidden and deregistered, so repeated closes leave the context
		// unchanged.
		if (frame != null && frame.isVisible()) {
		    frame.setVisible(false);
			getMapletContext().removeVisibleWindow(frame);
		} else {
                    String warning = getAttribute("warning");
                    // The warning appears only when the attribute is non-empty and its text
                    // converts to true.
                    if (ElementAttributes.isAttributeNonEmpty(warning) && 
                            ElementAttributes.stringToBoolean(warning, false))
                        MapletError.showWarning("Action specified CloseWindow of Window " + windowElement + " when it was not open.", "Action Execution Warning", true, null);
                }
	    } catch (ComponentAccessException e) {
		// A ComponentAccessException from getting the frame is rethrown as an ExecutionException
		// with the same message.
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
     * Uses the same short name and Maple procedure as MCommandCloseModalWindow.
     */
    public static String getAbbreviatedName() {
	return "CloseWindow";
    }

    public static String getMapleProcedure() {
	return "Maplets:-Tools:-Elements:-CloseWindow";
    }
    
}
