package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.ResourceLoader;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;

/**
 * An instance of the MCommandRunDialog class represents a RunDialog element 
 * in a Maplet Description or Configuration Document.
 */
public class MCommandRunDialog extends AbstractMCommand implements Executable {
    private static final String category = "maplets.elements.MCommandRunDialog";

    /**
     * Both context flags are cleared before the dialog is shown. Only noactions is set back to
     * true, and only on a normal return. nowindows stays false.
     */
    public void execute() throws ExecutionException {
        // We saw a runwindow(more like runDialog) command, so we need to set the 'noactions' and
        // 'novisibleactions' flags of the context to 'false'
        getMapletContext().setNoActionsFlag(false);
        getMapletContext().setNoWindowsFlag(false);
        
        // The context parent is cast to Component and handed to the dialog runner.
        Component parentComponent = getMapletContext().getParent();
        
        boolean crosscontext = false;
        String w;
        
        w = this.getAttribute("dialog");

        assert w != null;
        // An empty dialog attribute is rejected before any lookup.
        if (!ElementAttributes.isAttributeNonEmpty(w)) {
            throw new AttributeRequiredException(this, "dialog");
        }
        MapletElement dialogelement = this.getMapletContext().getElement(w);
                
        // The referenced element must be able to build a JDialog. Anything else raises
        // TypeMismatchException.
        if (!(dialogelement instanceof DialogRunnable)) {
            throw new TypeMismatchException(this, "dialog", "DialogRunnable element");
        }
        
        assert dialogelement instanceof DialogRunnable;
        DialogRunnable dialogRunner = (DialogRunnable) dialogelement;
        try {
            JDialog dialog = dialogRunner.getJDialog(parentComponent);

            // Give the owning frame a default icon if it has none.
            Window dialogParent = dialog.getOwner();
            // Only a Frame owner that has no icon gets the fallback. If the resource cannot be
            // loaded, the frame is left unchanged and the dialog is still shown.
            if (dialogParent instanceof Frame) {
                Frame theFrame = (Frame)dialogParent;
                Image fallbackimage = theFrame.getIconImage();
                if (fallbackimage == null) {
                    fallbackimage = ResourceLoader.getResourceAsImage("/com/tallezo/maplets/resources/mapletsicon.gif");
                    if (fallbackimage != null) {
                		ImageIcon theIcon = new ImageIcon(fallbackimage);
                        theFrame.setIconImage(theIcon.getImage());
                    }
                }
            }
            
            // Need to handle modal windows differently
            if (crosscontext) {
                Object childlock = new Object();
                dialog.addWindowListener(new WindowAdapter() {
                            public void windowClosing(WindowEvent e) {
                                synchronized(childlock) {
                                    childlock.notify();
                                }
                            }
                 });                

               // Now, add listeners to the JDialog, so that we notify on close (or cancel)
               if (parentComponent != null) {
                   dialog.addWindowListener(new WindowAdapter() {
                       public void windowClosing(WindowEvent e) {
                               parentComponent.setEnabled(true);
                               parentComponent.requestFocus();
                           }

                           public void windowClosed(WindowEvent e) {
                                  parentComponent.setEnabled(true);
                                  parentComponent.requestFocus();
                           }

                           public void windowDeactivated(WindowEvent e) {
                               // Only do something if the child window has hidden itself.
                               if (!dialog.isVisible()) {
                                   parentComponent.setEnabled(true);
                                   parentComponent.requestFocus();
                               }
                           }               
                   });
                   
                   parentComponent.setEnabled(false);                      
               }

               dialog.setModal(false);
               dialog.setVisible(true);
               dialog.requestFocus();

               synchronized(childlock) {
                   try {
                       childlock.wait();
                   } catch (InterruptedException e) {
                 }
               }
            } else {
                // If we already have a visible dialog, don't make it visible,
                // in case the one that's visible is a modal.
                dialog.setModal(false);
                // The dialog is made non-modal so execute returns without blocking until it
                // closes. A dialog that is already visible is not shown again.
                if (!dialog.isVisible())
                    dialog.setVisible(true);
            }
        } catch (ComponentAccessException e) {
            // ComponentAccessException is rethrown as ExecutionException with its message. In that
            // case the noactions flag is not restored.
            throw new ExecutionException(e.getLocalizedMessage());
        }
        
        // Set the 'noactions' flag back to 'true'.
        getMapletContext().setNoActionsFlag(true);
        return;
    } //end method

    public static String getAbbreviatedName() {
        return "RunDialog";
    }
    
    /**
     * Get the valid Attributes for this MapletElement.
     *  
     * @return an array of Attribute objects representing the valid Attributes.
     */
    public static Attribute[] getAttributes() {
        Attribute[] attrs = {
                new Attribute("dialog", null, "IDREF", 0, null, null)
        };
        return attrs;
    }

    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-RunDialog";
    }

}
