package com.tallezo.worksheet.document;

import com.Tallezo.MapleActivation.WMIActivationGUI;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import javax.swing.JOptionPane;

/**
 * A dialog that presents information to the user about their current
 * Maple activation state, and allows them to activate from within the application.
 *
 */
public class ActivationDialog extends WorksheetDialog {

    /**
     * Private; instances come only from showActivationDialog.
     */
    private ActivationDialog() {
        setModal(true);
        setTitle("Activation.title");
        setVisible(false);
    }

    public static void showActivationDialog(final String msg, final String title) {

        // Do not alter the order of the elements in this array. The first must be "REGISTER" and the second
        // must be "EXIT".  It is currently safe to change the content of the elements if other languages need
        // to be supported
        ActivationDialog dialog = new ActivationDialog();
        // showOptionDialog returns the chosen option's index. Index 0 equals YES_OPTION and must
        // be the register choice.
        final String[] options = new String[] { dialog.getResource("Register.button"), dialog.getResource("Exit_Maple.button") }; //$NON-NLS-1$ //$NON-NLS-2$

        String filteredMsg = msg;
        int index = filteredMsg.indexOf("For further information, refer to the FLEXlm"); //$NON-NLS-1$
        // Keeps everything before the marker. A marker at index 0 keeps the whole message.
        if (index > 0) {
            filteredMsg = filteredMsg.substring(0, index);
        }

        int response = JOptionPane.showOptionDialog(WorksheetPane.getActiveWorksheet(),
                dialog.getResource("Activation.message") + "\n\n" + filteredMsg, title, JOptionPane.YES_NO_OPTION, //$NON-NLS-1$
                JOptionPane.ERROR_MESSAGE, null, options, options[0]);
        // Any other result, including closing the dialog, exits the application.
        if (response == JOptionPane.YES_OPTION) {
            // they want to activate, give them a dialog to do so.
            dialog.addContents();
            dialog.show();
        } else {
            // just take them out of the application
            System.exit(0);
        }
    }

    public String getResourcePath() {
        return "com.tallezo.worksheet.document.resources.Document"; //$NON-NLS-1$
    }

    /**
     * This method populates the contents of the dialog with the
     * activation panel.
     */
    private void addContents() {
        String path = MapleApp.getInstance().getBinPath();
        // strip the last path component (the bin directory)
        if(path != null) {
            // Drops the last path component. A path ending in a separator loses only that
            // separator.
            int index = path.lastIndexOf(System.getProperty("file.separator")); //$NON-NLS-1$
            if(index > 0) {
                path = path.substring(0, index);
            }
        }

        getContentPane().add(new WMIActivationGUI(path));
        this.pack();
    }
}
