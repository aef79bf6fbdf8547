package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;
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
 * This Maplets element class represents the maplets:RunDialog command
 * element.
 */
public class MCommandRunDialog extends AbstractMCommand implements Executable {

    private static final String category = "maplets.elements.MCommandRunDialog";

    private static boolean macOS = false;
    static {
        // Read once at class load; any os.name beginning with "Mac" counts.
        if (System.getProperty("os.name").startsWith("Mac"))
            macOS = true;
    }

    /**
     * Creates an instance of MCommandRunDialog for a specific RunDialog Maple
     * element (Maplets:-Elements:-RunDialog).
     */
    public MCommandRunDialog() {
        // Don't need to do anything here.
    }

    /**
     * Executes this maplets:RunDialog command.
     */
    public void execute() throws ExecutionException {

        Logger.info(category, "Called Execute().");

        // Re-enable actions and windows while the dialog runs.
        Logger.info(category, "Called setNoActions(false).");
        // Both flags are cleared before the dialog is shown so its own actions and windows can
        // run. Only the no-actions flag is set back at the end.
        getMapletContext().setNoActionsFlag(false);
        getMapletContext().setNoWindowsFlag(false);

        // retrieve attributes from document
        boolean modal = false;

        // The maplet's parent component is handed to getJDialog for the dialog.
        Component parent = getMapletContext().getParent();

        String dialogID = getAttribute("dialog");

        Debug.assertion(dialogID != null);
        Debug.assertion(!dialogID.equals(""));

        // gather IDREF attribute
        //
        DialogRunnable dialogElement = null;
        // A missing id raises AttributeRequiredException. An id naming anything other than a
        // DialogRunnable raises TypeMismatchException.
        if (ElementAttributes.isAttributeNonEmpty(dialogID)) {
            MapletElement me = getMapletContext().getElement(dialogID);
            if (me instanceof DialogRunnable) {
                dialogElement = (DialogRunnable) me;
            } else {
                throw new TypeMismatchException(this, "dialog",
                        "DialogRunnable element");
            }
        } else {
            throw new AttributeRequiredException(this, "dialog");
        }

        Debug.assertion(dialogElement instanceof DialogRunnable);

        // notice the addWindowListener event on dialogElement, used
        // to block when opening modal dialogs (see the inner class)
        try {
            // getJDialog may throw ComponentAccessException, which is rethrown below as an
            // ExecutionException carrying its localized message.
            final JDialog dialog = dialogElement.getJDialog(parent);
            Window owner = dialog.getOwner();

            // Do the maplets icon stuff
            if (owner instanceof Frame) {
                // The icon goes on the owning Frame, and only when that frame has none, so an icon
                // already set is kept.
                Frame f = (Frame) owner;
                if (f.getIconImage() == null) {
                    Image image = ResourceLoader
                            .getResourceAsImage("/com/tallezo/maplets/resources/mapletsicon.gif");
                    if (image != null) {
                        ImageIcon icon = new ImageIcon(image);
                        Logger
                                .info(category,
                                        "Setting maplets icon (mapletsicon.gif)");
                        f.setIconImage(icon.getImage());
                    } else {
                        // A missing icon resource is only logged, and the dialog is still shown.
                        Logger.warn(category,
                                "Maplets icon could not be set.");
                    }
                }
            }

            if (modal) {
                final Object modalSemaphore = new Object();
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        synchronized (modalSemaphore) {
                            Logger.debug(category, "About to notify.");
                            modalSemaphore.notify();
                        }
                    }
                });
                if (parent != null) {
                    // Disable the parent while the dialog is shown and
                    // re-enable it once the dialog is closed.
                    dialog.addWindowListener(new WindowAdapter() {
                        Component p = parent;

                        JDialog thisDialog = dialog;

                        public void windowClosed(WindowEvent e) {
                            if (p != null && thisDialog != null
                                    && !macOS) {
                                p.setEnabled(true);
                                thisDialog.requestFocus();
                            }
                        }
                    });

                    parent.setEnabled(false); // A hack for modality
                }
                // Modality is emulated with the semaphore below.
                dialog.setModal(false);
                dialog.setVisible(true);
                dialog.requestFocus();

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
                dialog.setModal(false);
                // In modeless mode setVisible is called only for a hidden dialog, so running an
                // already open dialog again leaves it as it is.
                if (!dialog.isVisible()) {
                    dialog.setVisible(true);
                }
            }
        } catch (ComponentAccessException exception) {
            throw new ExecutionException(exception.getLocalizedMessage());
        }
        Logger.info(category, "Called setNoActions(true).");
        // Runs once setVisible has returned, not when the dialog closes.
        getMapletContext().setNoActionsFlag(true);
    }

    /**
     * The given Maplets element abbreviation
     * 
     * @return Abbreviation for this particular element in the Maplets syntax.
     */
    public static String getAbbreviatedName() {
        return "RunDialog";
    }

    /**
     * Declares the attributes allowed on this element.
     * 
     * @return Attributes that is allowed
     */
    public static Attribute[] getAttributes() {
        Attribute ref = new Attribute("dialog", null,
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
        return "Maplets:-Tools:-Elements:-RunDialog";
    }
}
