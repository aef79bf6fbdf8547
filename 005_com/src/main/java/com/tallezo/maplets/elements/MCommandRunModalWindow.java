/*
 * Shows the dialog of the window element named by the "window" attribute and registers it with the
 * Maplet context as a visible window. The name is resolved through the context, and the element
 * must be able to supply a JDialog. A missing or empty name raises AttributeRequiredException, and
 * an element of the wrong kind raises TypeMismatchException. The static methods give the element's
 * short name, its one IDREF attribute and the Maple procedure tied to it.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * An instance of the MCommandRunModalWindow class represents an <runwindow> element 
 * in a Maplet Description or Configuration Document.
 */
public class MCommandRunModalWindow extends AbstractMCommand implements Executable {

    /**
     * Runs each time the command fires; it fetches the dialog from the referenced element each
     * time rather than keeping it in a field.
     */
    public void execute() throws ExecutionException {
        boolean crosscontext = false;
        String w;
        
        w = this.getAttribute("window");

        assert w != null;
        // An absent or empty "window" attribute skips the whole lookup and ends in the
        // AttributeRequiredException of the else branch.
        if (ElementAttributes.isAttributeNonEmpty(w)) {
            MapletElement windowelement = this.getMapletContext().getElement(w);
            
            // Because instanceof is false for null, this one test rejects both a null lookup
            // result and an element of any other kind.
            if (!(windowelement instanceof JDialogGettable)) {
                throw new TypeMismatchException(this, "window", "Window element");
            }
            
            assert windowelement != null;
            assert windowelement instanceof JDialogGettable;
            JDialogGettable windowgettable = (JDialogGettable) windowelement;
            try {
                // getJDialog may throw ComponentAccessException, which the first catch turns into
                // an ExecutionException carrying the same localized message.
                JDialog dialog = windowgettable.getJDialog();

                // Need to handle modal windows differently
                if (crosscontext) {
                    Object childlock = new Object();
                    dialog.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent e) {
                            synchronized(childlock) {
                                childlock.notify();
                                }
                           }
                       public void windowClosed(WindowEvent e) {
                                synchronized(childlock) {
                                    childlock.notify();
                                    }
                             }
                       });
                    dialog.setVisible(true);
                    synchronized(childlock) {
                         try {
                              childlock.wait();
                              } catch (InterruptedException e) {}
                        }
                } else {
                   // The dialog is shown first and then handed to addVisibleWindow, so the context
                   // records it as one of its open windows.
                   dialog.setVisible(true);                  
            	   this.getMapletContext().addVisibleWindow(dialog);
                }
            } catch (ComponentAccessException e) {
            	e.printStackTrace();
                throw new ExecutionException(e.getLocalizedMessage());                
            } catch (Exception e) {
            	e.printStackTrace();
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
