package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.TypeMismatchException;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * A RunModalWindow element runs a modal window. 
 *
 * REQUIRED ARGUMENTS:
 *  window - The window to run.
 */
public class MCommandRunModalWindow extends AbstractMCommand
    implements Executable
{

    public MCommandRunModalWindow() {}

    /**
     * Execute RunModalWindow command.
     *
     * Requires a set window attribute naming an element that provides a
     * JDialog. The dialog is made visible and handed to the context.
     */
    public void execute() throws ExecutionException {

        JDialog dialog = null;
        // Fixed to false here, so the dialog is handed to the context instead of being waited on.
        boolean block = false;

        String xmlTag = "window";
        String nameRef = resolveValue(xmlTag);
        assert nameRef != null;

        if (!ElementAttributes.isSet(nameRef)) {
            throw new AttributeRequiredException(this, xmlTag);
        }

        // element is symbol table entry for the dialog
        MapletElement element = getContext().getElement(nameRef);

        // error if the element does not provide a dialog
        if (!(element instanceof JDialogGettable)) {
            // The error names the expected kind as "Window element" even though a JDialogGettable
            // is required.
            throw new TypeMismatchException(this, "window", "Window element");
        }
        
        assert element != null;
        assert element instanceof JDialogGettable;

        JDialogGettable runnable = (JDialogGettable)element;

        // Only used when block is true.
        Object lock = new Object();

        try {
            dialog = runnable.getDialog();

            if (block) {
                dialog.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent e) {
                            synchronized(lock){
                                lock.notify();
                            }
                        }
                    });
            }

            // Shown before the branch below, so it is visible whether or not the call waits.
            dialog.setVisible(true);
            if (block) {
                synchronized(lock){
                    try{
                        // An interrupt ends the wait quietly and execute returns normally.
                        lock.wait();
                    }catch (InterruptedException ie) { }
                }
            } else {
                getContext().showWindow(dialog);
            }

        } catch (ComponentAccessException e) {

            // Printed and then rethrown as an ExecutionException carrying only the message.
            e.printStackTrace();
            throw new ExecutionException(e.getLocalizedMessage());
        }
        catch(Exception ex) {
            // Any other exception is printed and not rethrown, so execute returns normally.
            ex.printStackTrace();
        }

    }

}
