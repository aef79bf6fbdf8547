package com.tallezo.worksheet.command.help;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelConnectionEvent;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.LeafDag;
import com.tallezo.help.HelpManager;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the About command.  It will show the About dialog.
 *
 */
public class AboutMaple extends HelpCommand {

    // There can only be one AboutDialog, and this is used it to track it's
    // visible state.  isVisible is false if there is no dialog.
    static boolean isVisible = false;

    // the AboutDialog is cached and reused.
    private static AboutDialog aboutDialog = null;

    /**
     *  This is used to translate the month-abbreviation in the license expiration
     *  date to the full name of that month.
     */
    private HashMap months = new HashMap();
    {
        // Keys are lowercase three-letter abbreviations, matched exactly against the month part of
        // the kernel's expiry text.
        months.put("jan", "January");
        months.put("feb", "February");
        months.put("mar", "March");
        months.put("apr", "April");
        months.put("may", "May");
        months.put("jun", "June");
        months.put("jul", "July");
        months.put("aug", "August");
        months.put("sep", "September");
        months.put("oct", "October");
        months.put("nov", "November");
        months.put("dec", "December");
    }

    /**
     * Compared both with multiUserLicense() and with the Network value read from maplesys.ini.
     */
    private static final int SINGLE_USER = 0, NETWORK = 1;

    /**
     * Create a command to show the About dialog.
     */
    public AboutMaple() {
        super("Help.About Maple", null);
    }


    /**
     * Shows the About dialog.
     */
    public void doCommand(ActionEvent e) {
        createAboutDialog();
    }


    /**
     * Check if this Command is enabled.  About dialogs are always enabled.
     *
     * @return true always
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * This Command does have a specialized dialog
     */
    public boolean hasDialog() {
        return true;
    }


    /**
     * Open the AboutDialog, creating it on first use. If it is already
     * visible, it is brought to the front instead.
     */
    public void createAboutDialog() {
        // The flag is static and shared by every AboutMaple instance. Only the OK button and the
        // window-closing listener clear it.
        if (isVisible == false) {
            if (aboutDialog == null) {
                // Built once and reused, so the license and expiry details reflect what was read
                // on the first open.
                aboutDialog = new AboutDialog(this);
            }

            // Set before show() because on non-Mac platforms the dialog is modal and show() does
            // not return until it is hidden.
            isVisible = true;
            aboutDialog.show();
        } else {
            // just bring the current about dialog to the front
            aboutDialog.toFront();
        }
    } // end of createAboutDialog()

    /**
     * The AboutDialog is supplied by this Command class.
     */
    public static class AboutDialog extends WorksheetDialog {

        private final AboutMaple maple;

        public AboutDialog(AboutMaple maple) {
            // On Mac the dialog has no owner frame and is non-modal. Elsewhere it is owned by the
            // main frame and is modal.
            super(RuntimePlatform.isMac() ? null : MapleApp.getFrameWindow());
            this.maple = maple;
            setTitle("About_Maple");
            setModal(!RuntimePlatform.isMac());
            createDialog();
        }


        /**
         * Creates the sub-elements of the dialog.
         */
        protected void createDialog() {
            // With a single component and no weights, GridBagLayout keeps the rows panel centred
            // in the content pane.
            getContentPane().setLayout(new GridBagLayout());
            //need to do this so that the license info box can center itself.
            JPanel rows = new JPanel();
            rows.setLayout(new BoxLayout(rows, BoxLayout.Y_AXIS));
            GridBagConstraints constraints = new GridBagConstraints();
            // This gives a margin of 10 pixels above and below and 15 pixels on each side.
            constraints.insets = new Insets(10, 15, 10, 15);
            getContentPane().add(rows, constraints);

            // Create various sub-panels:
            JPanel versionBorderPanel = new JPanel();
            versionBorderPanel.setBorder(BorderFactory.createTitledBorder(""));

            JPanel profilePanel = new JPanel();

            JPanel buttonPanel = new JPanel();

            // Construct a panel to hold all of this stuff:
            JPanel mainPanel = rows;

            // Create vertical glue to space:
            mainPanel.add(Box.createVerticalStrut(5));

            // Add the panel with a titled border to hold the version,
            // build information and Maple icon:
            mainPanel.add(versionBorderPanel);
            mainPanel.add(Box.createVerticalStrut(5));


            mainPanel.add(Box.createVerticalStrut(5));

            // Create the Maple profiles pane:
            mainPanel.add(profilePanel);
            mainPanel.add(Box.createVerticalStrut(5));

            mainPanel.add(Box.createVerticalStrut(5));
            mainPanel.add(buttonPanel);
            mainPanel.add(Box.createVerticalStrut(5));

            // Layout the sub-components in versionBorderPanel properly:
            versionBorderPanel.setLayout(new BoxLayout(versionBorderPanel, BoxLayout.Y_AXIS));
            // Create the version label and the panel with the icon and build information:
            JLabel verticalVersion = new JLabel(KernelInterfaceProperties.getVersionNum());
            verticalVersion.setFont(new Font("Thames", Font.BOLD, 36));
            JPanel versionPanel = new JPanel();
            versionPanel.setLayout(new BoxLayout(versionPanel, BoxLayout.X_AXIS));
            JLabel mapleIcon = new JLabel("Maple Icon");
            ImageIcon icon = MapleApp.getInstance().getIcon();

            // Keeps the plain "Maple Icon" text label when the application has no icon.
            if (icon != null) {
                mapleIcon = new JLabel(icon);
            }
            JPanel buildPanel = new JPanel();
            buildPanel.setLayout(new BoxLayout(buildPanel, BoxLayout.Y_AXIS));
            JLabel buildDate = new JLabel(KernelInterfaceProperties.getVersionDate());
            String buildNum = Integer.toString(KernelInterfaceProperties.getVersionBuildID());
            DialogLabel buildID = new DialogLabel("Build_ID_Label", buildNum);
            buildPanel.add(buildDate);
            buildPanel.add(buildID);
            versionPanel.add(Box.createHorizontalStrut(5));
            versionPanel.add(Box.createHorizontalStrut(5));
            versionPanel.add(Box.createHorizontalGlue());
            versionPanel.add(mapleIcon);
            versionPanel.add(Box.createHorizontalGlue());
            versionPanel.add(buildPanel);
            versionPanel.add(Box.createHorizontalGlue());
            versionPanel.add(Box.createHorizontalStrut(5));
            versionPanel.add(Box.createHorizontalStrut(5));

            // Add this panel with all the global contents to the versionBorderPanel:
            versionBorderPanel.add(verticalVersion);
            versionBorderPanel.add(Box.createVerticalStrut(5));
            versionBorderPanel.add(versionPanel);

            profilePanel.setLayout(new BoxLayout(profilePanel, BoxLayout.Y_AXIS));
            // -1 means no profile line is shown. SINGLE_USER gives the single-user label, and any
            // other value gives the multi-user label.
            int single_or_multi_user = MapleApp.getInstance().multiUserLicense();
            // Check the preference for single or multi user profiles to see
            // what version of the AboutMaple Dialog is visible:
            if (single_or_multi_user != -1) {
                String profileLabelName = null;

                if (single_or_multi_user == SINGLE_USER) {
                    profileLabelName = "Single_User_Profile_Label";
                } else {
                    profileLabelName = "Multi_User_Profile_Label";
                }
                DialogLabel profileLabel = new DialogLabel(profileLabelName);

                // Center the profile's label:
                JPanel profilePanelCenter = new JPanel();
                profilePanelCenter.setLayout(new BoxLayout(profilePanelCenter, BoxLayout.X_AXIS));
                profilePanelCenter.add(Box.createHorizontalGlue());
                profilePanelCenter.add(profileLabel);
                profilePanelCenter.add(Box.createHorizontalGlue());
                profilePanel.add(profilePanelCenter);
                profilePanel.add(Box.createVerticalStrut(5));
            }

            JPanel licenseInfo = new JPanel();
            licenseInfo.setLayout(new BoxLayout(licenseInfo, BoxLayout.X_AXIS));
            licenseInfo.add(Box.createHorizontalGlue());
            DialogLabel licenseNotice = new DialogLabel("Licensed_To_Label", HelpManager.getLicenseNotice());
            //get serial number from properties
            String propName = "SerialNumber";
            WorksheetProperties props = new WorksheetProperties();
            // The path is the bin directory, then the platform file separator, then maplesys.ini.
            String propFile = new StringBuffer().append(MapleApp.getInstance().getBinPath()).append(System.getProperty("file.separator")).append("maplesys.ini").toString();
            boolean isFound = props.load(propFile);
            int network = NETWORK; // assume network if no preference is defined
            if (isFound) {
                props.setGroup("user-settings");
                // A value that does not parse as an integer falls back to NETWORK.
                String str = props.getProperty("Network", true);
                try {
                    network = Integer.parseInt(str);
                } catch (NumberFormatException nfEx) {
                    network = NETWORK;
                }
            }

            DialogLabel serialNumber;
            // Only an exact 0 shows the serial number from the ini file. Every other value shows
            // the license file ID.
            if (network == SINGLE_USER) {
                String serialVal = props.getProperty(propName, true);
                serialNumber = new DialogLabel("Serial_Number_Label", serialVal);
            } else {
                //otherwise just display the id number of the license file.
                String serialNum = Integer.toString(HelpManager.getLicenseSerial());
                serialNumber = new DialogLabel("License_File_ID_Label", serialNum);
            }

            //get the expiry information...
            String expirationNotice = "No information found";

            // Uses the active worksheet's kernel. With no active worksheet it uses kernel 0 and
            // starts a kernel connection first.
            WorksheetPane contentHandler = WorksheetPane.getActiveWorksheet();
            int kernelID;
            if(contentHandler != null) {
                WorksheetDocument documentOf = (WorksheetDocument) contentHandler.getDocument();
                kernelID = documentOf.getKernelID();
            } else {
                kernelID = 0;
                //start a KernelProxy...
                AboutKernelListener listener = maple.new AboutKernelListener(kernelID);
                KernelProxy proxy = KernelProxy.getInstance();
                proxy.createKernelConnection(listener);
            }



            // Evaluates kernelopts(license[expiration_date]) on the chosen kernel. The result is
            // read after process() returns.
            ExpirationRequest expirationRequest = new ExpirationRequest(kernelID);
            expirationRequest.process();
            Dag expirationDag = (Dag) expirationRequest.getExpirationRequestObject();

            // The reply must be a BranchDag whose first child is a LeafDag. Any other shape leaves
            // "No information found".
            if (expirationDag != null && expirationDag instanceof BranchDag) {
                Dag dag = expirationDag.getChild(0);
                if (dag != null && dag instanceof LeafDag) {
                    expirationNotice = dag.getData();
                }
            }
            DialogLabel expirationDate;
            //expiration date is returned from the kernel in the format
            //DD-MMM-YYYY.  I need to get the exactly right format.
            if (expirationNotice.equals("unexpiring") || expirationNotice.equals("permanent")) {
                expirationDate = new DialogLabel("Expiration_Date_Label","Permanent License");
            } else if (expirationNotice.equals("No information found")) { //couldn't find expiry
                expirationDate = new DialogLabel("Expiration_Date_Label", expirationNotice);
            } else {
                try {
                    // For "07-mar-YYYY" the day parses to 7, dropping the leading zero, and the
                    // label reads "March 7, YYYY". With no hyphen, or only one, substring throws
                    // StringIndexOutOfBoundsException, which is caught below.
                    int firstIndex = expirationNotice.indexOf('-');
                    int lastIndex = expirationNotice.lastIndexOf('-');
                    String day = expirationNotice.substring(0,firstIndex);
                    String month = expirationNotice.substring(firstIndex+1,lastIndex);
                    String year = expirationNotice.substring(lastIndex+1,expirationNotice.length());
                    int dayNum = Integer.parseInt(day);
                    int yearNum = Integer.parseInt(year);
                    // A month text with no key in months gives null here.
                    String fullMonth = (String) maple.months.get(month);
                    String date = new StringBuffer().append(fullMonth).append(" ").append(dayNum).append(", ").append(yearNum).toString();
                    expirationDate = new DialogLabel("Expiration_Date_Label", date);
                } catch (NumberFormatException ex) { //couldn't parse expiry
                    expirationDate = new DialogLabel("Expiration_Date_Label","No Expiration Date Found");
                } catch (StringIndexOutOfBoundsException ex2) { //couldn't parse expiry.
                    expirationDate = new DialogLabel("Expiration_Date_Label","No Expiration Date Found");
                }
            }

            licenseInfo.add(licenseNotice);
            licenseInfo.add(Box.createHorizontalGlue());
            JPanel serialNumberInfo = new JPanel();
            serialNumberInfo.setLayout(new BoxLayout(serialNumberInfo, BoxLayout.X_AXIS));
            serialNumberInfo.add(Box.createHorizontalGlue());
            serialNumberInfo.add(serialNumber);
            serialNumberInfo.add(Box.createHorizontalGlue());
            JPanel expirationDateInfo = new JPanel();
            expirationDateInfo.setLayout(new BoxLayout(expirationDateInfo, BoxLayout.X_AXIS));
            expirationDateInfo.add(Box.createHorizontalGlue());
            expirationDateInfo.add(expirationDate);
            expirationDateInfo.add(Box.createHorizontalGlue());
            // The copyright lines are left-aligned, one per row.
            DialogLabel copyright1 = new DialogLabel("Copyright_1_Label");
            DialogLabel copyright2 = new DialogLabel("Copyright_2_Label");
            JPanel copyrightInfo1 = new JPanel();
            copyrightInfo1.setLayout(new BoxLayout(copyrightInfo1, BoxLayout.X_AXIS));
            copyrightInfo1.add(copyright1);
            copyrightInfo1.add(Box.createHorizontalGlue());
            JPanel copyrightInfo2 = new JPanel();
            copyrightInfo2.setLayout(new BoxLayout(copyrightInfo2, BoxLayout.X_AXIS));
            copyrightInfo2.add(copyright2);
            copyrightInfo2.add(Box.createHorizontalGlue());
            profilePanel.add(licenseInfo);
            profilePanel.add(serialNumberInfo);
            profilePanel.add(expirationDateInfo);
            profilePanel.add(Box.createVerticalStrut(5));
            profilePanel.add(copyrightInfo1);
            profilePanel.add(copyrightInfo2);
            // Place the buttons in the button panel:
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
            // The OK button is also the default button, so Enter closes the dialog.
            JButton okButton = new DialogButton(this, "OK");

            // Add the buttons to the button panel:
            buttonPanel.add(okButton);

            // Clean up the rest of the dialog and add the button listeners:
            okButton.addActionListener(new ActionListener() {
                // Clears the shared flag before hiding, so the next About command shows the dialog
                // again instead of only calling toFront().
                public void actionPerformed(ActionEvent evt) {
                    //since we allow only one window or pane, we set this to false...
                    isVisible = false;

                    //hide the dialog.
                    AboutDialog.this.hide();
                }
            });
            // Enter triggers OK from anywhere in the dialog.
            getRootPane().setDefaultButton(okButton);

            // Make sure everything inside the dialog fits properly:
            validate();

            // Now ensure that the about dialog is the proper size for all
            // its contents.
            pack();

            // Ensure that this dialog cannot be resize because its contents
            // will look bad when being resized:
            setResizable(false);

            // Add a window listener so that if the user is trying to close
            // the dialog with the close button, that things still work properly:
            addWindowListener(new WindowAdapter() {
                // Closing with the window button must clear the flag too. Otherwise the next
                // command would only call toFront() on a hidden dialog.
                public void windowClosing(WindowEvent evt) {
                    //since we allow only one window or pane, we set this to false...
                    isVisible = false;
                }
            });
        } // end of createDialog()

        /**
         * This is a fixed path and does not come from HelpCommand.getResourcePath().
         */
        public String getResourcePath() {
            String resourcePath = "com.tallezo.worksheet.command.help.resources." + "Help";
            return resourcePath;
        }

    }


    /**
     * Both connection callbacks do nothing. The listener only carries the kernel ID it was created
     * with.
     */
    protected class AboutKernelListener implements KernelConnectionListener {
        private boolean receivedLicense;
        private KernelConnection connection;
        private int kernelID;

        public AboutKernelListener(int kernelID) {
            this.kernelID = kernelID;
        }

        public void setConnection(KernelConnection connection) {
            this.connection = connection;
        }

        public KernelConnection getConnection() {
            return connection;
        }

        public int getKernelID() {
            return kernelID;
        }

        public void setKernelID(int kernelID) {
            this.kernelID = kernelID;
        }

        public void processConnection(KernelConnectionEvent e) {
        }

        public void processDisconnection(KernelConnectionEvent e) {
        }
    }

    /**
     * Runs the expiry query as a blocking evaluation. update() stores the kernel result for
     * getExpirationRequestObject().
     */
    protected static class ExpirationRequest extends BlockingEvaluation {

        Object ExpirationRequestObject;

        protected ExpirationRequest(int kernelID) {
            // Passes a null second argument to BlockingEvaluation.
            super(kernelID, null);
        }

        protected String getCommand() {
            return "kernelopts(license[expiration_date]);";
        }

        public Object getExpirationRequestObject() {
            // Returns null until update() has run.
            return ExpirationRequestObject;
        }

        protected void update() {
            ExpirationRequestObject = getResult();
        }
    }

}
