/*
 * Decides at class load whether product activation is offered, and shows the matching license
 * error or activation dialogs. The static block, and later setBinPath, set the shared
 * HAS_ACTIVATION flag: it is true only when the GUI class can be loaded and the ini file in the
 * install directory has Network=0. showLicenseErrorDialog reads that flag to pick between an
 * activation-capable dialog and a plain one that ends the application when closed. Both
 * ActivationInvalidLicenseDialog and ZeroGActivationDialog attach the shared close listener, which
 * reads system properties to decide whether closing exits with status 1.
 */
package com.tallezo.mathdoc.activation;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.Border;

public class WmiActivationManager {

    //properties
    private static final String RESOURCES = "com.tallezo.mathdoc.activation.resources.Activation";

    //special chars
    private static final String SERIAL_NUMBER_DELIMITER = "SN=";

    //true if we have activation
    private static boolean HAS_ACTIVATION;

    /**
     * Null until setBinPath is called; when set, addComponents uses it in place of getBinPath().
     */
    private static String insPath;
    /**
     * Passed as the second constructor argument to the reflectively built activation GUI; stays
     * null unless setProductCode was called first.
     */
    private static String prodCode;

    static {
        // Catching Throwable turns a missing GUI class and any failure inside getBinPath, such as
        // an absent class path property, into activation being off.
        try {
            //activation is only offered for a single-user install (Network=0 in maplesys.ini)
            if (checkMaplesys(getBinPath()) == 0) {
                // Loading the class only tests that it is present; the GUI is instantiated later,
                // in addComponents.
                Class.forName("com.tallezo.activation.WMIActivationGUI");
                HAS_ACTIVATION = true;
            } else {
                HAS_ACTIVATION = false;
            }
        } catch (Throwable t) {
            HAS_ACTIVATION = false;
        }
    }

    private WmiActivationManager() {
    }

    public static void showLicenseErrorDialog() {

        WmiResourcePackage resourcePackage = WmiResourcePackage.getResourcePackage(RESOURCES);
        showLicenseErrorDialog(resourcePackage.getStringForKey("STARTUP_ERROR_MESSAGE"),
                resourcePackage.getStringForKey("STARTUP_ERROR_TITLE"));
    }

    public static void showLicenseErrorDialog(String message, String title) {

        // The serial number is taken before the message is cut below, so an SN= entry after the
        // cut point is still found.
        String serialNumber = extractSerialNumber(message);

        int index = message.indexOf("For further information, refer to the FLEXlm");
        // Requiring index > 0 keeps a message that starts with the marker text from being cut to
        // an empty string.
        if (index > 0) {
            message = message.substring(0, index);
        }

        // In the regex, the pattern matches one backslash and the replacement writes two, so each
        // backslash is doubled, e.g. C:\bin becomes C:\\bin.
        message = message.replaceAll("\\\\", "\\\\\\\\");
        WmiMessageDialog dialog;
        if (isActivationEnabled()) {
            String productName = null;
            WmiLicenseHandler lm = WmiLicenseHandler.getInstance();
            // If no license handler has been constructed, getInstance returns null and the dialog
            // receives a null product name.
            if (lm != null) {
                productName = lm.webStoreProductName();
            }
            dialog = new ActivationInvalidLicenseDialog(title, message, productName, serialNumber);
        } else {
            dialog = new InvalidLicenseDialog(title, message);
        }
        dialog.show();
    }


    public static boolean isActivationEnabled() {
        return HAS_ACTIVATION;
    }

    public static void showActivationDialog(JFrame frame) {
        // Callers should check isActivationEnabled first, because this throws when activation is
        // off.
        if (isActivationEnabled()) {
            new ZeroGActivationDialog(frame).setVisible(true);
        } else {
            throw new IllegalStateException("activation classes not present.");
        }
    }


    /**
     * Returns everything after the first "SN=", trimmed, or null if it is absent; for example "bad
     * license SN= 1234 " gives "1234".
     */
    private static String extractSerialNumber(String message) {
        String serialNumber = null;
        int index = message.indexOf(SERIAL_NUMBER_DELIMITER);
        if (index >= 0) {
            serialNumber = message.substring(index + SERIAL_NUMBER_DELIMITER.length()).trim();
        }
        return serialNumber;
    }


    /**
     * The listener is returned so that a caller can remove it before activating and skip this exit
     * logic.
     */
    private static WindowListener addCloseWindowListener(final JDialog dlg) {
        WindowAdapter listener = new WindowAdapter() {
            public void windowClosing(final WindowEvent event) {
                handleExit();
            }

            public void windowClosed(final WindowEvent event) {
                handleExit();
            }

            private void handleExit() {
                boolean cancelPressed;
                try {
                    // Boolean.valueOf yields true only for the text "true" in any case, so an
                    // unset property counts as not cancelled.
                    cancelPressed = Boolean.valueOf(System.getProperty("maple.activate.cancelPressed")).booleanValue();
                } catch (NullPointerException e) {
                    cancelPressed = false;
                }

                boolean exitOnClose;
                // The application exits on close unless the property is exactly "no";
                // WmiLicenseHandler sets it to "no" before showing its expiring-license dialog.
                if ("no".equals(System.getProperty("maple.activate.exit"))) {
                    exitOnClose = false;
                } else {
                    exitOnClose = true;
                }

                // Both branches exit with status 1 when exitOnClose is true; the not-cancelled
                // branch first shows the activate-later notice, if one is set, and blocks until it
                // is dismissed.
                if (cancelPressed) {
                    if (exitOnClose) {
                        System.exit(1);
                    }
                } else {
                    if (System.getProperty("activation.ActivateLater") != null) {
                        JOptionPane.showMessageDialog(dlg,
                                System.getProperty("activation.ActivateLater"),
                                System.getProperty("activation.windowTitle.cancelled"),
                                JOptionPane.INFORMATION_MESSAGE);
                    }
                    if (exitOnClose) {
                        System.exit(1);
                    }
                }
            }
        };
        dlg.addWindowListener(listener);
        return listener;
    }

    //Should be called before first invocation of isActivationEnabled()
    public static void setBinPath(String path) {
        // Replaces the flag the static block computed with one based on this directory, and keeps
        // the path for addComponents.
        insPath = path;
        if (checkMaplesys(insPath) == 0) {
            HAS_ACTIVATION = true;
        } else {
            HAS_ACTIVATION = false;
        }
    }

    public static void setProductCode(String productCode) {
        prodCode = productCode;
    }

    // Uses maple.bin.path if set, else the directory of mathdoc.jar found in the class path.
    public static String getBinPath() {
        String maplesys = "mathdoc.jar";
        // An explicit property takes precedence; the class path is searched only when the property
        // is unset.
        String path = System.getProperty("maple.bin.path");
        if (path == null) {
            String classpath = System.getProperty("java.class.path");
            int index = classpath.indexOf(maplesys);
            // For a class path of "a.jar;C:/app/mathdoc.jar;b.jar", the text after the last ';'
            // before the match yields "C:/app/mathdoc.jar".
            if (index > 0) {
                String part = classpath.substring(0, index);
                int lastIndex = part.lastIndexOf(';');
                path = classpath.substring(lastIndex + 1, index + maplesys.length());
            } else if (index == 0) {
                // The class path begins with the jar name, so the bare name is resolved against
                // the working directory below.
                path = classpath.substring(0, maplesys.length());
            }
            if (path != null) {
                File pathFile = new File(path);
                maplesys = pathFile.getAbsolutePath();
                // Strips the jar name from the absolute path, leaving the directory with its
                // trailing separator, e.g. "C:/app/".
                path = maplesys.substring(0, maplesys.length() - "mathdoc.jar".length());
            }
        }
        // Null when the property is unset and the jar name is not on the class path.
        return path;
    }

    public static final int NO_MAPLESYS_ENTRY = -1;

    /*
     * Reads the Network entry of the maplesys.ini file in the given directory.
     */
    private static int checkMaplesys(String binPath) {
        // The separator is added after binPath whether or not binPath already ends with one.
        String inifile = binPath + System.getProperty("file.separator") + "maplesys.ini";
        int Network = NO_MAPLESYS_ENTRY;

        try {
            BufferedReader in = new BufferedReader(new FileReader(inifile));
            String line = null;

            // Each key=value line is split at its first '='; a later Network line overrides an
            // earlier one, so "Network = 1" after "Network=0" gives 1.
            while ((line = in.readLine()) != null) {
                int i = line.indexOf("=");
                if (i != -1) {
                    String key = line.substring(0, i).trim();
                    String value = line.substring(i + 1).trim();
                    if (key.equals("Network"))
                        Network = Integer.parseInt(value);
                }
            }
            in.close();
        } catch (Exception e) {
            //file might not exist on given platform, or the entry is unreadable
            Network = NO_MAPLESYS_ENTRY;
        }
        return Network;
    }


    private static class ZeroGActivationDialog extends WmiDialog {

        private static final long serialVersionUID = 4149891112171992441L;

        /**
         * Hidden until layout is done; the close listener makes closing this dialog follow the
         * exit rules in handleExit.
         */
        private ZeroGActivationDialog(JFrame frame) {
            super(frame);
            setTitle("Activation.title");
            setVisible(false);
            layoutDialog();
            addCloseWindowListener(this);
        }

        protected Border createDialogBorder() {
            return null;
        }

        protected void addComponents() {
            //use the bin path given to setBinPath if it has been set, else the default one.
            String binPath = getBinPath();
            // A path given to setBinPath takes precedence over the class path lookup.
            if (insPath != null) {
                binPath = insPath;
            }
            try {
                Class gui = Class.forName("com.tallezo.activation.WMIActivationGUI");
                // The GUI class must have a public (String, String) constructor taking the install
                // directory and product code.
                Constructor guiC = gui.getConstructor(new Class[]{String.class, String.class});
                Object panel = guiC.newInstance(new Object[]{binPath, prodCode});
                // An instance that is not a Component is dropped, so the dialog stays empty.
                if (panel instanceof Component) {
                    getContentPane().add((Component) panel);
                }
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


    public static class ActivationInvalidLicenseDialog extends WmiActivationDialog {

        /**
         * Kept so activateAction can detach the exit-on-close listener before activation proceeds.
         */
        private WindowListener l;
        private String serial;

        public ActivationInvalidLicenseDialog(String title, String message, String productName, String serial) {
            super(title, message, productName);
            l = addCloseWindowListener(this);
            this.serial = serial;
        }

        protected void cancelAction() {
            // Cancelling ends the process with status 1.
            System.exit(1);
        }

        protected WmiDialogButton createCancelButton() {
            return createCancelButton("Exit_Maple.button");
        }

        protected void activateAction() {
            removeWindowListener(l);
            super.activateAction();
        }

        protected Component[] initializeButtons() {
            Component[] buttons = super.initializeButtons();
            // Enter triggers Activate, set after the superclass has created the buttons.
            getRootPane().setDefaultButton(activateButton);
            return buttons;
        }

        protected String getSerialNumber() {
            return serial;
        }

        protected Component[] createLeftButtons() {
            Component[] buttons = null;
            // On Mac the cancel button goes on the left after flexible glue, with no right-side
            // buttons; elsewhere it goes on the right with hot key C, with no left-side buttons.
            if (RuntimePlatform.isMac()) {
                buttons = new Component[2];
                buttons[0] = Box.createHorizontalGlue();
                buttons[1] = cancelButton = createCancelButton();
            }
            return buttons;
        }

        protected Component[] createRightButtons() {
            Component[] buttons = null;
            if (!RuntimePlatform.isMac()) {
                buttons = new Component[1];
                buttons[0] = cancelButton = createCancelButton();
                cancelButton.activateHotKey("C");
            }
            return buttons;
        }
    }


    public static class InvalidLicenseDialog extends WmiMessageDialog {

        public InvalidLicenseDialog(String title, String message) {
            super(WmiActivationManager.RESOURCES);
            setMessageType(102);
            setOptionType(0);
            setTitle(title);
            setMessage("Invalid.license.message", message);
            // exit the application once the dialog is closed
            addWindowListener(new WindowAdapter() {
                // One thread per dialog listener runs the worksheet exit, away from the event
                // dispatch thread that delivers these events.
                private Thread exitInstance = new Thread(new Runnable() {
                    public void run() {
                        WmiWorksheet.exitInstance(true);
                    }
                }, "exit instance");

                public void windowClosed(WindowEvent e) {
                    // Closing can deliver both windowClosing and windowClosed; the isAlive check
                    // keeps the second event from starting the thread while it is still running.
                    if (!exitInstance.isAlive()) {
                        exitInstance.start();
                    }
                }

                public void windowClosing(WindowEvent e) {
                    if (!exitInstance.isAlive()) {
                        exitInstance.start();
                    }
                }
            });
        }

        protected WmiDialogButton createOKButton() {
            // The single OK button carries the exit label, because closing this dialog ends the
            // application.
            return createOKButton("Exit_Maple.button");
        }
    }
}
