package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiActivationDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.util.WmiWorksheetPathUtilities;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.Box;
import javax.swing.JDialog;

/**
 * This class manages whether activation is supported by this instance
 * of Maple, and displays the appropriate dialogs.
 */
public class WmiActivationManager
{

    /**
     * Resource path handed to the fallback license dialog's superclass and returned by the
     * activation dialog's getResourcePath.
     */
    private static final String RESOURCES =
        "com.tallezo.worksheet.connection.resources.Connection";

    /**
     * Marks where the serial number starts in a kernel license message; everything after it is
     * taken as the serial number.
     */
    private static final String SERIAL_NUMBER_DELIMITER = "SN=";
    
    /**
     * Set once at class load. It is true only if the activation GUI class could be loaded.
     */
    private static boolean HAS_ACTIVATION = false;
    
    static {
        // Catching Throwable means a linkage error, or a failure in that class's static
        // initializer, also counts as activation absent, so loading this class never fails.
        try {
            Class.forName("com.tallezo.activation.WMIActivationGUI");
            HAS_ACTIVATION = true;
        } catch (Throwable t) {
            HAS_ACTIVATION = false;
        }
    }
    
    /**
     * Holds only static state and helpers, so it is never instantiated.
     */
    private WmiActivationManager() {}

    /**
     * Display the license error message.  If activation is not
     * supported, then this method behaves as the original method,
     * showing a message dialog containing the message returned from
     * the kernel.
     * <p>
     * If activation is supported, then this method displays a
     * special dialog that will allow the user to switch directly to
     * activation dialog.  No distinction is made depending on whether
     * on not the kernel supported indicated that activation had
     * started or, alternatively, whether the license was just
     * damaged.
     *
     * @param errorMessage message from the kernel
     * @param title the title to use on the dialog
     */
    public static void showLicenseErrorDialog(String errorMessage, String title) {
        WmiWorksheetMessageDialog dialog;
        
        // Runs before the message is trimmed below, so a serial number placed after the trimmed
        // text is still found.
        String serialNumber = extractSerialNumber(errorMessage);
        {
            int infoIndex = errorMessage.indexOf("For further information, refer to the FLEXlm");
            // Uses > 0 rather than >= 0, so a message that starts with this text is kept whole
            // instead of being cut to an empty string.
            if (infoIndex > 0) {
                // remove the part the users can't interpret
                errorMessage = errorMessage.substring(0, infoIndex);
            }
        }
        
        // sigh. JFC is inconsistent in handling backslashes.
        // Certain components treat String.valueOf('\\') the same as
        // String.valueOf("\\") but HTML labels do not!
        errorMessage = errorMessage.replaceAll("\\\\", "\\\\\\\\");
        
        // Either dialog exits the application when closed. Only the activation variant lets the
        // user move on to activation instead.
        if (WmiActivationManager.isActivationEnabled()) {
            dialog = new ActivationInvalidLicenseDialog(title, errorMessage, serialNumber);
        } else {
            dialog = new InvalidLicenseDialog(title, errorMessage);
        }
        
        dialog.show();
    }
    
    public static boolean isActivationEnabled() {
        return HAS_ACTIVATION;
    }

    /**
     * Display the activation dialog.
     *<p>
     * If activation is not supported, then this method throws
     * IllegalStateException.
     */
    public static void showActivationDialog() {
        // Precondition: isActivationEnabled() must be true; otherwise this throws
        // IllegalStateException.
        if (WmiActivationManager.isActivationEnabled()) {
            ZeroGActivationDialog dialog = new ZeroGActivationDialog();
            dialog.show();
        } else {
            throw new IllegalStateException("activation classes not present.");
        }
    }

    /**
     * Determine the serial number embedded in a message string, if present.
     * @param message The message string potentially containing an embedded
     * serial number.  For example, "Invalid License / SN=ABCD1234" would
     * yield "ABCD1234"
     * @return The serial number, or null if none was found
     */
    private static String extractSerialNumber(String message)
    {
        // The message must be non-null. Only the first delimiter counts, and the rest of the
        // string is trimmed, e.g. "Invalid License / SN=ABCD1234" gives "ABCD1234". A trailing
        // "SN=" gives "", and a message without it gives null.
        String serialNumber = null;
        // extract serial number from licence error message if possible
        int snIndex = message.indexOf(SERIAL_NUMBER_DELIMITER);
        if (snIndex >= 0) {
            serialNumber = message.substring(snIndex + SERIAL_NUMBER_DELIMITER.length()).trim();
        }
        return serialNumber;
    }
    
    /**
     * Behave as if the user clicked the "Exit Maple" button.
     * If the user closes this dialog, we should shutdown the worksheet.
     * @param dialog the dialog to listen to
     * @return the listener that was added
     */
    private static WindowListener addCloseWindowListener(JDialog dialog) {
        // Both closing and closed exit the application, so any way of dismissing the dialog,
        // including dispose(), ends the instance. A dialog that must close without exiting has to
        // remove this listener first.
        WindowAdapter listener = new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                WmiWorksheet.exitInstance();
            }

            public void windowClosed(WindowEvent e) {
                WmiWorksheet.exitInstance();
            }
        };
        dialog.addWindowListener(listener);
        return listener;
    }

    private static class ZeroGActivationDialog extends WmiWorksheetDialog {

        private ZeroGActivationDialog() {
            super();
            this.setTitle("Activation.title");
            this.setVisible(false);
           
            // Components are laid out before the exit-on-close listener is attached.
            this.layoutDialog();
            WmiActivationManager.addCloseWindowListener(this);
        }

        protected void addComponents() {
            String binDir = WmiWorksheetPathUtilities.getBinPath();
            
            // Drops the last path component, e.g. "/x/app/bin" becomes "/x/app". A separator only
            // at index 0, or none at all, leaves the path unchanged. A null bin path is passed on
            // as null.
            if ( binDir != null ) {
                int fsIndex = binDir.lastIndexOf(System.getProperty("file.separator"));
                if (fsIndex > 0) {
                    binDir = binDir.substring(0, fsIndex);
                }
            }
            
            // Reflection keeps this class free of any compile-time reference to the activation
            // classes.
            try {
                Class rawClass = Class.forName("com.tallezo.activation.WMIActivationGUI");
                Constructor con = rawClass.getConstructor(new Class[] { String.class });
                Object activationGUI = con.newInstance(new Object[] { binDir });
                // A result that is not a Component is ignored, leaving the content pane empty.
                if (activationGUI instanceof Component)
                    this.getContentPane().add((Component) activationGUI);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("activation classes not present.");
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("activation classes not present.");
            } catch (InstantiationException e) {
                throw new IllegalStateException("activation classes not present.");
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("activation classes not present.");
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("activation classes not present.");
            }
        }

        public String getResourcePath() {
            return WmiActivationManager.RESOURCES;
        }
    }
    
    private static class ActivationInvalidLicenseDialog extends WmiActivationDialog {

        /**
         * The field initializer runs right after super(title, message) returns. The listener is
         * kept so activateAction can remove it.
         */
        private WindowListener closeListener = WmiActivationManager.addCloseWindowListener(this);

        private String serial;
        
        public ActivationInvalidLicenseDialog(String title, String message, String serial) {
            super(title, message);
            this.serial = serial;
        }

        /**
         * Ensure that pressing the ESC key exits Maple entirely.
         */
        protected void cancelAction() {
            WmiWorksheet.exitInstance();
        }
        
        protected WmiDialogButton createCancelButton() {
            return createCancelButton("Exit_Maple.button");
        }
        
        protected void activateAction() {
            // Must come before super.activateAction(). Otherwise closing this dialog to go on to
            // activation would fire the listener and exit the application.
            this.removeWindowListener(closeListener);
            super.activateAction();
        }
        
        protected Component[] initializeButtons() {
            Component[] buttons = super.initializeButtons();
            // Pressing Enter triggers activation, not exit.
            this.getRootPane().setDefaultButton(this.activateButton);
            return buttons;
        }
        
        protected String getSerialNumber() {
            return this.serial;
        }
        
        /**
         * Exactly one of createLeftButtons and createRightButtons builds the cancel button,
         * depending on the platform; the other returns null. On Mac the glue comes first, pushing
         * the button to the far end of the left group.
         */
        protected Component[] createLeftButtons() {
            Component[] buttons = null;
            if (RuntimePlatform.isMac()) {
                buttons = new Component[2];
                buttons[1] = this.cancelButton = this.createCancelButton();
                buttons[0] = Box.createHorizontalGlue();
            }
            return buttons;
        }

        protected Component[] createRightButtons() {
            Component[] buttons = null;
            if (!RuntimePlatform.isMac()) {
                buttons = new Component[1];
                buttons[0] = cancelButton = this.createCancelButton();
                // The hot key is only set in the non-Mac layout.
                this.cancelButton.activateHotKey("C");
            } 
            return buttons;
        }
    }
    
    private static class InvalidLicenseDialog extends WmiWorksheetMessageDialog {

        
        public InvalidLicenseDialog(String title, String errorMessage) {
            super(RESOURCES);
            this.setMessageType(102);
            this.setOptionType(0);
            this.setTitle(title);
            this.setMessage("Invalid.license.message", errorMessage);
            
            // Closing this dialog exits, the same as pressing its button.
            WmiActivationManager.addCloseWindowListener(this);

        }

        protected void okAction() {
            WmiWorksheet.exitInstance();
        }

        /**
         * The "Exit Maple" button replaces the "OK" button for this dialog
         * @see com.tallezo.mathdoc.dialog.WmiDialog#createOKButton()
         */
        protected WmiDialogButton createOKButton() {
            return this.createOKButton("Exit_Maple.button");
        }
    }

}
