package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.ResourceLoader;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * An instance of the MCommandRunWindow class represents an <runwindow> element 
 * in a Maplet Description or Configuration Document.
 */
public class MCommandRunWindow extends AbstractMCommand implements Executable {
    private static final String category = "maplets.elements.MCommandRunWindow";

    public MCommandRunWindow() {
        super();
    }
    
    /**
     * The window attribute must be non-empty and name a JFrameGettable element, or an exception is
     * thrown.
     */
    public void execute() throws ExecutionException {
        boolean crosscontext = false;
        String w;
        
        w = this.getAttribute("window");

        assert w != null;
        if (ElementAttributes.isAttributeNonEmpty(w)) {
            MapletElement windowelement = this.getMapletContext().getElement(w);
                    
            if (!(windowelement instanceof JFrameGettable)) {
                throw new TypeMismatchException(this, "window", "Window element");
            }
            
            assert windowelement != null;
            assert windowelement instanceof JFrameGettable;
            JFrameGettable windowgettable = (JFrameGettable) windowelement;
            try {
                JFrame frame = windowgettable.getJFrame();
                
                // Need to handle modal windows differently
                if (crosscontext) {
                    Object childlock = new Object();
                    frame.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent e) {
                            synchronized(childlock) {
                                childlock.notify();
                            }
                        }
                    });
                    frame.setVisible(true);

                    // This is only kind of a kludge.  If the newly created modal frame gets disposed of some other way (like, a 'close'),
                    // then it won't properly turn off this conditional in the main context.

                    synchronized(childlock) {
                        try {
                            childlock.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                } else {
                    // Make sure to set a default icon for the Frame.
                    Image theIconImage = ResourceLoader.getResourceAsImage("/com/tallezo/maplets/resources/mapletsicon.gif");
                    // Checking for 'null' in this case, so that icon problems don't stop us from showing the window that we're
                    // supposed to show.
                    if (theIconImage != null) {
                        // The icon resource is loaded on every call and replaces any icon the
                        // frame already has. If it fails to load, the frame keeps its icon and is
                        // still shown.
                        ImageIcon theIcon = new ImageIcon(theIconImage);
                        frame.setIconImage(theIcon.getImage());
                    }
                    // The frame is shown before it is registered with the context as a visible
                    // window.
                    frame.setVisible(true);
                    this.getMapletContext().addVisibleWindow(frame);
                }
            } catch (ComponentAccessException e) {
                // ComponentAccessException is rethrown as ExecutionException with its message.
                throw new ExecutionException(e.getLocalizedMessage());                
            }
        } else {
            throw new AttributeRequiredException(this, "window");
        }
    } //end method

    public static String getAbbreviatedName() {
        return "RunWindow";
    }
    
    /**
     * Get the valid Attributes for this MapletElement.
     *  
     * @return an array of Attribute objects representing the valid Attributes.
     */
    public static Attribute[] getAttributes() {
        Attribute[] attrs = {
                new Attribute("window", null, "IDREF", 0, null, null)
        };
        return attrs;
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-RunWindow";
    }

}
