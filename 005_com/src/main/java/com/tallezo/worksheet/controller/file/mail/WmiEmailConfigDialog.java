package com.tallezo.worksheet.controller.file.mail;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/***********************************************************************************
 * The purpose of this class is to display a dialog box so the user can set the
 * email address, user name, password, display name, and email server
***/

public class WmiEmailConfigDialog extends WmiWorksheetDialog {

    private static final String RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";

    // Parent dialog that launched the config dialog
    private WmiEmailDialog ecd = null;

    private JTextField addressText;
    private JTextField nameText;
    private JTextField serverText;
    /**
     * These values are static, so they are shared by every instance and outlive the dialog, and
     * the static getters read them after it closes. The password is the only one never written to
     * the worksheet properties, so it lasts for this run only.
     */
    private static String address;
    private static String name;
    private static String server;
    private static String username;
    private static String password;

    // Determines whether or not the OK button was pressed
    private boolean okButtonPressed;

    // Allows the user to type in their username
    private JTextField usernameText;

    // Allows the user to type in their password
    private JPasswordField passwordText;

    /**
     * Snapshot of the static values taken when the dialog is filled; any value that was null then
     * stays null here.
     */
    private String oldAddress;
    private String oldName;
    private String oldServer;
    private String oldUsername;
    private String oldPassword;


    /**
     * Creates a new email config dialog
     */
    public WmiEmailConfigDialog() {
        this(null);
    }

    /**
     * Creates a new email config dialog
     *
     * @param _ecd the parent email dialog that launched the config dialog
     */
    public WmiEmailConfigDialog(WmiEmailDialog _ecd) {
        super();

        ecd = _ecd;

        this.layoutDialog();

    }

    /**
     * Returns the definition path for the set of resources, which may either be a relative or absolute file path,
     * depending on the derived class implementation.
     *
     * @return the definition path for the resource bundle
     */
    public String getResourcePath() {
        return RESOURCES;
    }

    /**
     * Returns the password
     *
     * @return password - the password
     */
    static public String getPassword() {
        return password;
    }

    /**
     * Returns the user's username
     *
     * @return username - the user's username
     */
    static public String getUsername() {
        return username;
    }

    /**
     * Returns the user's email address
     *
     * @return emailAddress - the user's email address
     */
    static public String getEmailAddress() {
        return address;
    }

    /**
     * Returns the user's display name
     *
     * @return displayName - the user's display name
     */
    static public String getDisplayName() {
        return name;
    }

    /**
     * Returns the email server the user is sending their email from
     *
     * @return emailServer - the email server the user is sending their email from
     */
    static public String getEmailServer() {
        return server;
    }

    /**
     * Adds components to this dialog
     */
    public void addComponents() {
        WmiWorksheet wmiWorksheet = WmiWorksheet.getInstance();
        WmiWorksheetProperties wsProperties = wmiWorksheet.getProperties();

        // Get the username, user information, and server information
        address = wsProperties.getProperty("Email", "Email Address", true);
        name = wsProperties.getProperty("Email", "Display Name", true);
        server = wsProperties.getProperty("Email", "Email Server", true);
        username = wsProperties.getProperty("Email", "Username", true);

        // Set up some dialog properties
        this.setSize(320, 185);
        this.setModal(true);
        this.setResizable(false);
        this.setTitle("Email_Config");

        // Create labels
        JLabel addressLabel = this.createLabel("Email_Address_Label");
        JLabel nameLabel = this.createLabel("Display_Name_Label");
        JLabel serverLabel = this.createLabel("Email_Server_Label");
        JLabel usernameLabel = this.createLabel("Username_Label");
        JLabel passwordLabel = this.createLabel("Password_Label");
        addressLabel.setForeground(new Color(0,0,0));
        nameLabel.setForeground(new Color(0,0,0));
        serverLabel.setForeground(new Color(0,0,0));
        usernameLabel.setForeground(new Color(0,0,0));
        passwordLabel.setForeground(new Color(0,0,0));

        // Create the address text field
        addressText = new JTextField(15);

        // Create the name text field
        nameText = new JTextField(15);

        // Create the server text field
        serverText = new JTextField(15);

        // Create the username text field
        usernameText = new JTextField(15);

        // Create the password text field
        passwordText = new JPasswordField(15);

        // Set line borders for the text fields, except on the Mac
        if (!RuntimePlatform.isMac()) {
            serverText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
            addressText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
            nameText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
            usernameText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
            passwordText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        }

        // Set the text to the last used server/address/etc. (if anything has
        // ever been typed in)
        if (address != null) {
            addressText.setText(address);
            oldAddress = address;
        }

        if (name != null) {
            nameText.setText(name);
            oldName = name;
        }

        if (server != null) {
            serverText.setText(server);
            oldServer = server;
        }

        if (username != null) {
            usernameText.setText(username);
            oldUsername = username;

        }

        // The password is not read from the properties, so it is pre-filled only when an earlier
        // dialog or setPassword set it during this run.
        if (password != null) {
            passwordText.setText(password);
            oldPassword = password;
        }

        // Create the OK and Cancel buttons
        WmiDialogButton okButton = this.createOKButton();
        okButton.setFocusPainted(true);
        // The Mac keeps the default button size
        if (!RuntimePlatform.isMac()) {
        	okButton.setMinimumSize(new Dimension(75,25));
        }
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                if (updateInformation(true)) {
                    WmiEmailConfigDialog.this.dispose();
                    System.gc();
                }
            }
        });

        WmiDialogButton cancelButton = this.createCancelButton();
        if (!RuntimePlatform.isMac()) {
        	cancelButton.setMinimumSize(new Dimension(72,25));
        }
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                updateInformation(false);
                WmiEmailConfigDialog.this.setVisible(false);
                WmiEmailConfigDialog.this.dispose();
                System.gc();
            }
        });
        // Closing the window restores the previous values
        this.addWindowListener(new WindowAdapter() {
            // Closing the window counts as cancelling: updateInformation(false) puts back the
            // values captured when the dialog was filled.
            public void windowClosing(WindowEvent Close) {
                updateInformation(false);
                WmiEmailConfigDialog.this.dispose();
            }
        });

        Component[] buttons = null;

        // The Mac places Cancel before OK; other platforms put OK first.
        if (RuntimePlatform.isMac()) {
            buttons = new Component[]{cancelButton, okButton};

        } else {
            buttons = new Component[]{okButton, cancelButton};


        }
        WmiDialogGroupPanel buttonPanel = new WmiDialogGroupPanel(buttons, true);

        // Create contentPanel
        JPanel contentPanel = new JPanel();
        GridBagLayout contentPanelGridbag = new GridBagLayout();
        GridBagConstraints c1 = new GridBagConstraints();
        contentPanel.setLayout(contentPanelGridbag);

        this.getContentPane().add(contentPanel);

        // Add the components to the JPanel
        c1.gridx = 0;
        c1.gridy = 0;
        c1.gridwidth = 1;
        c1.gridheight = 1;
        c1.weightx = 0.0;

        // On the Mac, labels keep their natural size and align right against the fields; elsewhere
        // they stretch and align left.
        if (RuntimePlatform.isMac()) {
            c1.fill = GridBagConstraints.NONE;
            c1.anchor = GridBagConstraints.EAST;
            c1.insets = new Insets(0, 0, 10, 4);
        } else {
            c1.fill = GridBagConstraints.HORIZONTAL;
            c1.anchor = GridBagConstraints.WEST;
            c1.insets = new Insets(10, 3, 0, 3);
        }

        contentPanel.add(addressLabel, c1);

        // c1 is reused, so each row inherits the settings of the previous one; rows 2 to 4 keep
        // the insets set for row 1.
        c1.gridx = 0;
        c1.gridy = 1;
        c1.weightx = 0.0;

        if (!RuntimePlatform.isMac()) {
            c1.insets = new Insets(5, 3, 0, 3);
        }

        contentPanel.add(nameLabel, c1);

        c1.gridx = 0;
        c1.gridy = 2;
        c1.weightx = 0.0;
        contentPanel.add(serverLabel, c1);

        c1.gridx = 0;
        c1.gridy = 3;
        c1.weightx = 0.0;
        contentPanel.add(usernameLabel, c1);

        c1.gridx = 0;
        c1.gridy = 4;
        c1.weightx = 0.0;
        contentPanel.add(passwordLabel, c1);

        // The field column takes all extra width through weightx 1, while the label column keeps
        // weightx 0.
        c1.gridx = 1;
        c1.gridy = 0;
        c1.weightx = 1;
        c1.anchor = GridBagConstraints.WEST;

        if (RuntimePlatform.isMac()) {
            c1.insets = new Insets(0, 0, 10, 0);
            c1.fill = GridBagConstraints.HORIZONTAL;
        } else {
            c1.insets = new Insets(10, 0, 0, 3);
        }

        contentPanel.add(addressText, c1);

        c1.gridx = 1;
        c1.gridy = 1;
        c1.weightx = 1;

        if (!RuntimePlatform.isMac()) {
            c1.insets = new Insets(5, 0, 0, 3);
        }

        contentPanel.add(nameText, c1);

        c1.gridx = 1;
        c1.gridy = 2;
        c1.weightx = 1;
        contentPanel.add(serverText, c1);

        c1.gridx = 1;
        c1.gridy = 3;
        c1.weightx = 1;
        contentPanel.add(usernameText, c1);

        c1.gridx = 1;
        c1.gridy = 4;
        c1.weightx = 1;
        contentPanel.add(passwordText, c1);

        // Set up the button panel
        c1.gridx = 0;
        c1.gridy = 5;
        // Spans both columns so the buttons sit centered, or right-aligned on the Mac, under the
        // whole form.
        c1.gridwidth = 2;
        c1.fill = GridBagConstraints.NONE;

        if (RuntimePlatform.isMac()) {
            c1.anchor = GridBagConstraints.EAST;
            c1.insets = new Insets(0, 0, 0, 0);
        } else {
            c1.anchor = GridBagConstraints.CENTER;
            c1.insets = new Insets(5, 0, 5, 0);
        }

        contentPanel.add(buttonPanel, c1);

        // Set the ok button to the default button
        this.getRootPane().setDefaultButton(okButton);

        contentPanel.validate();
        this.pack();
    }

    /**
     * Checks to see if the information entered is valid and updates the
     * authenticator along with the default properties; if OK was not pressed,
     * restores the previous values
     *
     * @param clickedOK whether the OK button was pressed
     * @return boolean - information was entered sucessfuly
     */
    private boolean updateInformation(boolean clickedOK) {
        // Recorded before validation, so getOkButtonPressed reports true even after an OK click
        // whose input was rejected and left the dialog open.
        okButtonPressed = clickedOK;

        if (okButtonPressed) {
            // Verifies the email address
            address = addressText.getText().trim();

            if (!verifyAddress(address)) {
                return false;
            }

            // Gets the information that was inputed in the other text fields
            name = nameText.getText().trim();
            server = serverText.getText().trim();

            // Checks to see if there is a value for the email server
            if (server.equals("")) {
                WmiMessageDialog messageDialog = new WmiMessageDialog(RESOURCES);
                messageDialog.setTitle("Email_Config");
                messageDialog.setMessage("Blank_Email_Server");
                messageDialog.setMessageType(102);
                messageDialog.show();

                return false;
            }

            username = usernameText.getText().trim();

            // getPassword returns a char array, which is turned into a String because the static
            // field and the authenticator setter take a String.
            char[] passwordField = passwordText.getPassword();
            password = new String(passwordField);

            // Sets the username and password in the Authenticator class
            WmiEmailAuthenticator.setUsername(username);
            WmiEmailAuthenticator.setPassword(password);

            // Updates the default properties
            WmiWorksheet wmiWorksheet = WmiWorksheet.getInstance();
            WmiWorksheetProperties wsProperties = wmiWorksheet.getProperties();
            // Only these four values persist between runs; the password is not stored here.
            wsProperties.setProperty("Email", "Email Address", address, true);
            wsProperties.setProperty("Email", "Display Name", name, true);
            wsProperties.setProperty("Email", "Email Server", server, true);
            wsProperties.setProperty("Email", "Username", username, true);

            return true;
        }

        // Restore the fields
        address = oldAddress;
        name = oldName;
        server = oldServer;
        username = oldUsername;
        password = oldPassword;

        return false;
    }

    /**
     * Checks to see whether the email address entered seems valid
     *
     * @param addressParam the address to check
     * @return flag indicating whether we're valid or not
     */
    private boolean verifyAddress(String addressParam) {
        boolean rv = true;

        // The caller already trims, so trimming again only matters when this is called with
        // untrimmed text.
        String address = addressParam.trim();
        int index = address.indexOf('@');

        // Check that we have exactly one @ sign
        if ((index == -1) || (address.indexOf('@',index+1) != -1)) {
            // No @ sign
            showVerificationError("Invalid_Email_Address");
            rv = false;
        } else if (index == 0) {
            // @ sign is at the beginning (no username)
            showVerificationError("Invalid_Account_Name");
            rv = false;
        } else if ((index == address.length() - 1) || (address.endsWith("."))) {
            // no domain or the domain ends in a .
            showVerificationError("Invalid_Domain_Name");
            rv = false;
        }

        // The domain must not start with '.', contain "..", or contain
        // characters other than letters, digits and '-'
        if (rv) {
            String domain = address.substring(index+1);

            if (domain.startsWith(".")) {
                showVerificationError("Dot_Domain");
                rv = false;
            }
            else {
                // dotIndex holds the position of the previous dot, starting at -1. A dot directly
                // after another one matches i == dotIndex + 1. For "b..c", the dot at 1 sets
                // dotIndex to 1 and the dot at 2 is rejected.
                int dotIndex = -1;
                for (int i=0; i < domain.length(); i++) {
                    Character c = domain.charAt(i);
                    if (c == '.') {
                        if (i == dotIndex + 1) {
                            showVerificationError("DotDot_Domain");
                            // Returns at once, so only the first domain error is shown.
                            return false;
                        }
                        dotIndex = i;
                    } else if (!(Character.isLetterOrDigit(c) || c == '-')) {
                        showVerificationError("Nonalpha_Domain");
                        return false;
                    }
                }
            }
        }

        return rv;
    }

    /**
     * Shows an error verifying the email address
     *
     * @param errorID the typpe of error
     */
    private void showVerificationError(String errorID) {

        String invalidMessage = StringTools.mapString(errorID, StringTools
                .getResourceBundle(RESOURCES));

        // Displays a dialog box containing an error message
        WmiMessageDialog messageDialog = new WmiMessageDialog(RESOURCES);
        messageDialog.setTitle("Email_Config");
        messageDialog.setMessage("Invalid_Email_Config", invalidMessage);
        messageDialog.setMessageType(105);
        messageDialog.show();
    }

    /**
     * This function returns whether or not the ok button was pressed
     *
     * @return okButtonPressed - boolean value of whether or not the ok button
     *         was pressed
     */
    public boolean getOkButtonPressed() {
        return okButtonPressed;
    }

    /**
     * This function sets the username
     *
     * @param _username the username
     */
    public static void setUsername(String _username) {
        // These setters only change the values used to pre-fill the next dialog; they update
        // neither the properties nor the authenticator.
        username = _username;
    }

    /**
     * This function sets the password
     *
     * @param _password the password
     */
    public static void setPassword(String _password) {
        password = _password;
    }
}
