package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.TypeMismatchException;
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
 * A RunDialog element runs a dialog. A RunDialog element is executed.
 */
public class MCommandRunDialog extends AbstractMCommand
    implements Executable
{

    public MCommandRunDialog() {}


    /**
     * Execute RunDialog command.
     *
     * REQUIRED ARGUMENTS:
     *  dialog - The element to run.
     *
     * Reports an error if the dialog attribute is not set or does not name
     * a DialogRunnable element. Otherwise the dialog is shown as a
     * non-modal dialog.
     */
    public void execute() throws ExecutionException {

        // Lowers the busy state while the dialog is fetched and shown; it is raised again at the
        // end of execute.
        getContext().adjustBusy(false);

        // Set before the dialog is fetched, so the context treats modal windows as not allowed
        // while the dialog is created.
        getContext().setModalAllowed(false);

        // the component the dialog is created for
        Component comp = getContext().getCurrentComponent();
        // Fixed to false here: execute shows the dialog and returns at once instead of waiting for
        // it to close.
        boolean modal = false;

        // The dialog attribute holds the name of an element in the maplet, not the element itself.
        String dialogRef = resolveValue("dialog");
        assert dialogRef != null;

        // Dialog to run is the element referenced by dialog string.
        if (!ElementAttributes.isSet(dialogRef)) {
            throw new AttributeRequiredException(this, "dialog");
        }

        // element is symbol table entry for the dialog
        MapletElement element = getContext().getElement(dialogRef);

        // error if the element cannot be run as a dialog
        if (!(element instanceof DialogRunnable)) {
            throw new TypeMismatchException(this, "dialog", "DialogRunnable element");
        }
        
        assert element instanceof DialogRunnable;
        // The cast cannot fail because the instanceof check above throws for anything else,
        // including null.
        DialogRunnable dialog = (DialogRunnable)element;

        try {

            // dialog is a JDialog
            JDialog window = dialog.getDialog(comp);
            
            // The owner follows from the requestor passed to getDialog; when it is null or not a
            // Frame, no icon is set.
            Window ancestor = window.getOwner();

            // if the owner is a frame with no icon, set it to Maplet icon
            // Need to use ImageIcon method because want to wait until image loaded
            // before retrieving it
            if ((ancestor instanceof Frame) && ((Frame)ancestor).getIconImage() == null) {
                // A null image leaves the owner without an icon rather than failing the command.
                Image im = ResourceLoader.loadImage("/com/tallezo/maplets/resources/mapletsicon.gif");
                
                if (im != null) {
                    ImageIcon iconim = new ImageIcon(im);
                    ((Frame) ancestor).setIconImage(iconim.getImage());
                }
            }

            if (modal) {
                // wait until the dialog is closed
                Object lock = new Object();
                // Closing the window wakes the wait on lock further down.
                window.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent e) {
                            synchronized(lock){
                                lock.notify();
                            }
                        }
                    });

                if (comp != null) {
                    // keep the component disabled while the dialog is open
                    window.addWindowListener(new WindowAdapter() {
                            public void windowClosing(WindowEvent e) {
                                comp.setEnabled(true);
                                comp.requestFocus();
                            }

                            public void windowClosed(WindowEvent e) {
                                comp.setEnabled(true);
                                comp.requestFocus();
                            }

                            public void windowDeactivated(WindowEvent e) {
                                if (!window.isVisible()) {
                                    comp.setEnabled(true);
                                    comp.requestFocus();
                                }
                            }
                        });
                    // Disabled only after the listeners are attached, so each close path can
                    // enable it again.
                    comp.setEnabled(false);
                }

                // Blocking comes from waiting on lock, not from Swing's modal loop, so the dialog
                // itself stays non-modal.
                window.setModal(false);
                window.setVisible(true);
                window.requestFocus();
                synchronized(lock){
                    try{
                        // An interrupt ends the wait quietly and execution goes on as if the
                        // dialog had closed.
                        lock.wait();
                    }catch (InterruptedException ie) { }
                }
            } else {
                // Forced non-modal whatever the dialog was built with, so this call returns while
                // the dialog stays open.
                window.setModal(false);
                // A dialog that is already open is left as it is rather than shown again.
                if (!window.isVisible()) {
                    window.setVisible(true);
                }
            }

          } catch (ComponentAccessException ex) {
              // Only the message of the ComponentAccessException is kept in the
              // ExecutionException.
              throw new ExecutionException(ex.getLocalizedMessage());

        }
        getContext().adjustBusy(true);

    }




}
