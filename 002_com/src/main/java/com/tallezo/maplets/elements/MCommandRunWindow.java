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

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/** 
 * This Maplets element class represents the maplets:RunWindow command
 * element. RunWindow may be used to display and run either modal 
 * or modeless Java "window" objects.
 */
public class MCommandRunWindow extends AbstractMCommand implements Executable {

    private static final String category = "maplets.elements.MCommandRunWindow";

    /**
     * Creates an instance of MCommandRunWindow for a specific RunWindow Maple
     * element (Maplets:-Elements:-RunWindow).
     */
    public MCommandRunWindow() {
        // Don't need to do anything here.
    }

    /**
     * Executes this maplets:RunWindow command.
     */
    public void execute() throws ExecutionException {

        // retrieve attributes from document
        boolean modal = false;
        JFrame window = null;

        String windowID = getAttribute("window");

        Debug.assertion(windowID != null);
        Debug.assertion(!windowID.equals(""));

        // gather IDREF attribute
        //
        JFrameGettable windowElement = null;
        // A missing id raises AttributeRequiredException. An element that cannot supply a JFrame
        // raises TypeMismatchException.
        if (ElementAttributes.isAttributeNonEmpty(windowID)) {
            MapletElement me = getMapletContext().getElement(windowID);
            if (me instanceof JFrameGettable) {
                windowElement = (JFrameGettable) me;
            } else {
                throw new TypeMismatchException(this, "window",
                        "Window element");
            }
        } else {
            throw new AttributeRequiredException(this, "window");
        }

        Debug.assertion(windowElement != null);
        Debug.assertion(windowElement instanceof JFrameGettable);

        // notice the addWindowListener event on windowElement
        // used to block when opening modal dialogs (see the inner class)
        try {
            // getJFrame may throw ComponentAccessException, which surfaces below as an
            // ExecutionException with its localized message.
            window = windowElement.getJFrame();
            if (modal) {
                final Object modalSemaphore = new Object();
                window.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        synchronized (modalSemaphore) {
                            Logger
                                    .debug(category, "About to notify.");
                            modalSemaphore.notify();
                        }
                    }
                });
                window.setVisible(true);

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
                // Do the maplets icon stuff
                Image image = ResourceLoader
                        .getResourceAsImage("/com/tallezo/maplets/resources/mapletsicon.gif");
                // Unlike RunDialog, the icon is set on every run, replacing any icon the frame
                // already has. A missing resource is only logged.
                if (image != null) {
                    ImageIcon iconified = new ImageIcon(image);
                    Logger
                            .info(category,
                                    "Setting maplets icon (mapletsicon.gif)");
                    window.setIconImage(iconified
                            .getImage());
                } else {
                    Logger.warn(category,
                            "Maplets icon could not be set.");
                }
                // The frame is shown first and then registered with the context as a visible
                // window.
                window.setVisible(true);
                Logger
                        .warn(category,
                                "About to call addVisibleWindow in MapletContext.");
                getMapletContext().addVisibleWindow(window);
            }
        } catch (ComponentAccessException exception) {
            throw new ExecutionException(exception.getLocalizedMessage());
        }

    }

    /**
     * The given Maplets element abbreviation
     * 
     * @return Abbreviation for this particular element in the Maplets syntax.
     */
    public static String getAbbreviatedName() {
        // Same element name and Maple procedure as MCommandRunModalWindow; the type of the
        // referenced element decides which class applies.
        return "RunWindow";
    }

    /**
     * Declares the attributes allowed on this element.
     * 
     * @return Attributes that is allowed
     */
    public static Attribute[] getAttributes() {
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
