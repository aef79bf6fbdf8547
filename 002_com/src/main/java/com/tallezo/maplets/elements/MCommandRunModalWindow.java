package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;
import com.tallezo.util.ResourceLoader;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/** 
 * This Maplets element class represents the maplets:RunWindow command
 * element for windows shown as dialogs. RunWindow may be used to display
 * and run either modal or modeless Java "window" objects.
 */
public class MCommandRunModalWindow extends AbstractMCommand implements Executable {

    private static final String category = "maplets.elements.MCommandRunModalWindow";

    /**
     * Creates an instance of MCommandRunModalWindow for a specific RunWindow Maple
     * element (Maplets:-Elements:-RunWindow).
     */
    public MCommandRunModalWindow() {
        // Don't need to do anything here.
    }

    /**
     * Executes this maplets:RunWindow command.
     */
    public void execute() throws ExecutionException {

        // retrieve attributes from document
        boolean modal = false;
        JDialog dialog = null;

        String windowID = getAttribute("window");

        Debug.assertion(windowID != null);
        Debug.assertion(!windowID.equals(""));

        // gather IDREF attribute
        //
        JDialogGettable windowElement = null;
        // A missing id raises AttributeRequiredException. An element that cannot supply a JDialog
        // raises TypeMismatchException.
        if (ElementAttributes.isAttributeNonEmpty(windowID)) {
            MapletElement me = getMapletContext().getElement(windowID);
            if (me instanceof JDialogGettable) {
                windowElement = (JDialogGettable) me;
            } else {
                throw new TypeMismatchException(this, "window",
                        "Window element");
            }
        } else {
            throw new AttributeRequiredException(this, "window");
        }

        Debug.assertion(windowElement != null);
        Debug.assertion(windowElement instanceof JDialogGettable);

        // notice the addWindowListener event on windowElement
        // used to block when opening modal dialogs (see the inner class)
        try {
            // Unlike RunDialog, no parent component is passed.
            dialog = windowElement.getJDialog();
            if (modal) {
                final Object modalSemaphore = new Object();
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        synchronized (modalSemaphore) {
                            Logger
                                    .debug(category, "About to notify.");
                            modalSemaphore.notify();
                        }
                    }
                });
                dialog.setVisible(true);

                synchronized (modalSemaphore) {
                    try {
                        Logger.debug(category,
                                "About to wait on semaphore.");
                        modalSemaphore.wait();
                    } catch (InterruptedException iex) { /* swallowed */
                    }
                }
            } else {
                // Modeless mode
                Image image = ResourceLoader
                        .getResourceAsImage("/com/tallezo/maplets/resources/mapletsicon.gif");
                if (image != null) {
                    Logger
                            .info(category,
                                    "Setting maplets icon (mapletsicon.gif)");
                } else {
                    Logger.warn(category,
                            "Maplets icon could not be set.");
                }

                // The dialog is registered with the context only after it is shown, and only in
                // the modeless path.
                dialog.setVisible(true);
                Logger
                        .warn(category,
                                "About to call addVisibleWindow in MapletContext.");
                getMapletContext().addVisibleWindow(dialog);
            }
        } catch (ComponentAccessException exception) {
            // A ComponentAccessException from getJDialog surfaces as an ExecutionException with
            // its localized message.
            throw new ExecutionException(exception.getLocalizedMessage());
        }

    }

    /**
     * The given Maplets element abbreviation
     * 
     * @return Abbreviation for this particular element in the Maplets syntax.
     */
    public static String getAbbreviatedName() {
        // Shares the element name and Maple procedure with MCommandRunWindow. This class accepts
        // only JDialogGettable elements, while that one accepts only JFrameGettable ones.
        return "RunWindow";
    }

    /**
     * Declares the attributes allowed on this element.
     * 
     * @return Attributes that is allowed
     */
    public static Attribute[] getAttributes() {
        // Same single IDREF "window" attribute as MCommandRunWindow.
        Attribute ref = new Attribute("window", null,
                "IDREF", 0, null, null);
        Attribute[] attributes = { ref };
        return attributes;
    }

    /**
     * Returns the name of the Maple procedure that implements the Maplets
     * command this Java class represents.
     * 
     * @return Maple procedure name for this element.
     */
    public static String getMapleProcedure() {
        return "Maplets:-Tools:-Elements:-RunWindow";
    }
}
