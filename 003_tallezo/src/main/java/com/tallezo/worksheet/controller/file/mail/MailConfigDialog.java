package com.tallezo.worksheet.controller.file.mail;

import com.tallezo.mathdoc.dialog.ComponentGroupPanel;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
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

/**
 * This class represents the dialog that lets the user enter and change the email
 * configuration information.
 * 
 * 
 */
public class MailConfigDialog extends WmiWorksheetDialog {

	private WmiEmailDialog owner = null;
	private JTextField emailField;
	private JTextField displayNameField;
	private JTextField serverField;
	/**
	 * The configuration values are static, so they are shared by every instance and read by
	 * MailSender through the static getters. The saved* fields snapshot them when a dialog opens
	 * so that closing the window can restore them.
	 */
	private static String emailAddress;
	private static String displayName;
	private static String emailServer;
	private static String username;
	private static String password;
	private boolean accepted;
	private JTextField usernameField;
	private JPasswordField passwordField;
	private String savedEmailAddress;
	private String savedDisplayName;
	private String savedEmailServer;
	private String savedUsername;
	private String savedPassword;

	/**
	 * Creates the dialog without a cursor owner.
	 */
	public MailConfigDialog() {
		this(null);
	}

	/**
	 * Creates the dialog given a cursor owner parent.
	 * 
	 * @param cursorOwner
	 */
	public MailConfigDialog(WmiEmailDialog cursorOwner) {
		owner = cursorOwner;
		layoutDialog();
	}

	public String getResourcePath() {
		return "com.tallezo.worksheet.controller.file.resources.File";
	}

	/**
	 * 
	 * @return The configured email address.
	 */
	public static String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * 
	 * @return The configured display name.
	 */
	public static String getDisplayName() {
		return displayName;
	}
	
	/**
	 * 
	 * @return The configured email server.
	 */
	public static String getEmailServer() {
		return emailServer;
	}

	public void addComponents() {
		WmiWorksheetProperties store = WmiWorksheet.getInstance().getProperties();
		// The static values are reloaded from preferences each time the dialog is built. The
		// password is never stored there, so it comes only from an earlier static value.
		emailAddress = store.getProperty("Email", "Email Address", true);
		displayName = store.getProperty("Email", "Display Name", true);
		emailServer = store.getProperty("Email", "Email Server", true);
		username = store.getProperty("Email", "Username", true);

		setSize(320,185);
		setModal(true);
		setResizable(false);
		setTitle("Email_Config");

		JLabel emailLabel = createLabel("Email_Address_Label");
		JLabel displayNameLabel = createLabel("Display_Name_Label");
		JLabel serverLabel = createLabel("Email_Server_Label");
		JLabel usernameLabel = createLabel("Username_Label");
		JLabel passwordLabel = createLabel("Password_Label");
		emailLabel.setForeground(new Color(0, 0, 0));
		displayNameLabel.setForeground(new Color(0, 0, 0));
		serverLabel.setForeground(new Color(0, 0, 0));
		usernameLabel.setForeground(new Color(0, 0, 0));
		passwordLabel.setForeground(new Color(0, 0, 0));

		emailField = new JTextField(15);
		displayNameField = new JTextField(15);
		serverField = new JTextField(15);
		usernameField = new JTextField(15);
		passwordField = new JPasswordField(15);
		if (!RuntimePlatform.isMac()) {
			serverField.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
			emailField.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
			displayNameField.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
			usernameField.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
			passwordField.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
		}

		// A saved* field is set only when its value is non-null. Otherwise it stays null, and
		// closing the window writes null back to the static field.
		if (emailAddress != null) {
			emailField.setText(emailAddress);
			savedEmailAddress = emailAddress;
		}
		if (displayName != null) {
			displayNameField.setText(displayName);
			savedDisplayName = displayName;
		}
		if (emailServer != null) {
			serverField.setText(emailServer);
			savedEmailServer = emailServer;
		}
		if (username != null) {
			usernameField.setText(username);
			savedUsername = username;
		}
		if (password != null) {
			passwordField.setText(password);
			savedPassword = password;
		}

		WmiDialogButton confirmButton = createOKButton();
		confirmButton.setFocusPainted(true);
		if (!RuntimePlatform.isMac()) {
			confirmButton.setMinimumSize(new Dimension(75, 25));
		}
		confirmButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent action) {
				// The dialog is disposed only when applyChanges accepts the entries. On a
				// validation failure it stays open for correction.
				if (handleConfirm(MailConfigDialog.this, true)) {
					dispose();
					System.gc();
				}
			}
		});

		WmiDialogButton cancelButton = createCancelButton();
		if (!RuntimePlatform.isMac()) {
			cancelButton.setMinimumSize(new Dimension(72, 25));
		}
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent action) {
				// Cancel goes through applyChanges like closing the window, so accepted is cleared
				// and the values saved when the dialog opened are restored.
				MailConfigDialog.handleConfirm(MailConfigDialog.this, false);
				setVisible(false);
				dispose();
				System.gc();
			}
		});

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window restores the values saved when the dialog opened.
				MailConfigDialog.handleConfirm(MailConfigDialog.this, false);
				MailConfigDialog.this.dispose();
			}
		});

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		ComponentGroupPanel buttonPanel = null;
		// Button order follows the platform: Cancel then OK on Mac, OK then Cancel elsewhere.
		if (RuntimePlatform.isMac()) {
			buttonPanel = 
				new ComponentGroupPanel(new Component[] {cancelButton, confirmButton}, true);
			
		} else {
			buttonPanel = 
				new ComponentGroupPanel(new Component[] {confirmButton, cancelButton}, true);
		}
		JPanel panel = new JPanel();
		panel.setLayout(layout);
		getContentPane().add(panel);

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		if (RuntimePlatform.isMac()) {
			constraints.fill = GridBagConstraints.NONE;
			constraints.anchor = GridBagConstraints.EAST;
			constraints.insets = new Insets(0, 0, 10, 4);
		} else {
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			constraints.insets = new Insets(10, 3, 0, 3);
		}
		panel.add(emailLabel, constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 0.0;
		if (RuntimePlatform.isMac()) {
			// nothing
		} else {
			constraints.insets = new Insets(5,3,0,3);
		}
		panel.add(displayNameLabel, constraints);

		// Rows 2 to 4 reuse the fill, anchor and insets set for row 1.
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.weightx = 0.0;
		panel.add(serverLabel, constraints);

		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.weightx = 0.0;
		panel.add(usernameLabel, constraints);

		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.weightx = 0.0;
		panel.add(passwordLabel, constraints);

		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		if (RuntimePlatform.isMac()) {
			constraints.insets = new Insets(0, 0, 10, 0);
			constraints.fill = GridBagConstraints.HORIZONTAL;
		} else {
			constraints.insets = new Insets(10, 0, 0, 3);
		}
		panel.add(emailField, constraints);

		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		if (RuntimePlatform.isMac()) {
			// nothing
		} else {
			constraints.insets = new Insets(5,0,0,3);
		}
		panel.add(displayNameField, constraints);

		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.weightx = 1.0;
		panel.add(serverField, constraints);

		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.weightx = 1.0;
		panel.add(usernameField,constraints);

		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.weightx = 1.0;
		panel.add(passwordField,constraints);
		
		constraints.gridx = 0;
		constraints.gridy = 5;
		// The button panel spans both columns.
		constraints.gridwidth = 2;
		constraints.fill = GridBagConstraints.NONE;
		if (RuntimePlatform.isMac()) {
			constraints.anchor = GridBagConstraints.EAST;
			constraints.insets = new Insets(0, 0, 0, 0);
		} else {
			constraints.anchor = GridBagConstraints.CENTER;
			constraints.insets = new Insets(5,0,5,0);
		}
		panel.add(buttonPanel, constraints);
		
		// Pressing Enter triggers OK, which runs validation.
		getRootPane().setDefaultButton(confirmButton);
		panel.validate();
    	pack();
	}

	private boolean applyChanges(boolean accepted) {
		this.accepted = accepted;
		if (this.accepted) {
			// Validate the entries, and only accept them if they are valid.
			MailConfigDialog.emailAddress = emailField.getText().trim();
			if (!validateEmail(MailConfigDialog.emailAddress)) {
				return false;
			}
			MailConfigDialog.displayName = displayNameField.getText().trim();
			MailConfigDialog.emailServer = serverField.getText().trim();
			// A server that is blank after trimming is rejected, and the dialog stays open.
			if (MailConfigDialog.emailServer.equals("")) {
				MessageDialog dialog = new MessageDialog("com.tallezo.worksheet.controller.file.resources.File");
				dialog.setTitle("Email_Config");
				dialog.setMessageKey("Blank_Email_Server");
				dialog.setMessageType(102);
				dialog.show();
				return false;
			}
			// The credentials are kept both in this dialog and in the
			// WmiEmailAuthenticator.
			MailConfigDialog.username = usernameField.getText().trim();
			char[] pass = passwordField.getPassword();
			MailConfigDialog.password = new String(pass);
			// The credentials are copied into WmiEmailAuthenticator so the next send uses them.
			WmiEmailAuthenticator.setUsername(MailConfigDialog.username);
			WmiEmailAuthenticator.setPassword(MailConfigDialog.password);

			// Update preferences
			WmiWorksheetProperties store = WmiWorksheet.getInstance().getProperties();
			store.setProperty("Email", "Email Address", MailConfigDialog.emailAddress, true);
			store.setProperty("Email", "Display Name", MailConfigDialog.displayName, true);
			store.setProperty("Email", "Email Server", MailConfigDialog.emailServer, true);
			// Only these four values are persisted. The password is not.
			store.setProperty("Email", "Username", MailConfigDialog.username, true);

			return true;
		} else {
			// Rejecting restores the snapshot taken when the dialog opened and always returns
			// false.
			MailConfigDialog.emailAddress = savedEmailAddress;
			MailConfigDialog.displayName = savedDisplayName;
			MailConfigDialog.emailServer = savedEmailServer;
			MailConfigDialog.username = savedUsername;
			MailConfigDialog.password = savedPassword;
			return false;
		}
	}

	/**
	 * Not a particularly thorough email address validation.  Checks for exactly
	 * one '@' with an account name before it, and a domain after it made of
	 * letters, digits, hyphens and single dots that neither starts nor ends
	 * with a dot.
	 * 
	 * @param address
	 * @return email address format validity
	 */
	private boolean validateEmail(String address) {
		int i = 0;
		boolean valid = true;
		address = address.trim();
		int atIndex = address.indexOf('@');
		// Searching again after the first '@' rejects addresses containing two or more '@'.
		if ((atIndex == -1) || (address.indexOf('@', atIndex + 1) != -1)) {
			valid = false;
			showConfigError("Invalid_Email_Address");
		} else if (atIndex == 0) {
			valid = false;
			showConfigError("Invalid_Account_Name");
		} else if (atIndex == address.length() - 1) {
			valid = false;
			showConfigError("Invalid_Domain_Name");
		} else if (address.endsWith(".")) {
			valid = false;
			showConfigError("Invalid_Domain_Name");
		} else {
			// From here on, address holds only the domain part after the '@'.
			address = address.substring(atIndex + 1);
		}
		if (valid) {
			if (address.startsWith(".")) {
				valid = false;
				showConfigError("Dot_Domain");
			} else {
				// Only letters, digits and hyphens are legal characters, also no 
				// two dots in a row.
				int lastDotIndex = -1;
				// lastDotIndex starts at -1, so a dot directly after the previous dot is caught.
				// Character.isLetterOrDigit also accepts non-ASCII letters and digits.
				while (i < address.length()) {
					if (address.charAt(i) == '.') {
						if (i == lastDotIndex + 1) {
							showConfigError("DotDot_Domain");
							return false;
						} else {
							lastDotIndex = i;
						}
					} else if (!Character.isLetterOrDigit(address.charAt(i)) && address.charAt(i) != '-') {
						showConfigError("Nonalpha_Domain");
						return false;
					}
					i++;
				}
			}
		}
		return valid;
	}

	/**
	 * Displays an error popup for an invalid part of the email address, reason string indicates why.
	 * @param reason
	 */
	private void showConfigError(String reason) {		
		// The reason key is localized and inserted into the Invalid_Email_Config message.
		String localizedMessage = StringTools.mapString(reason, StringTools.getResourceBundle("com.tallezo.worksheet.controller.file.resources.File"));
		MessageDialog dialog = new MessageDialog("com.tallezo.worksheet.controller.file.resources.File");
		dialog.setTitle("Email_Config");
		dialog.setMessage("Invalid_Email_Config", localizedMessage);
		dialog.setMessageType(105);
		dialog.show();
	}

	/**
	 * Returns whether the dialog was accepted or not.
	 * 
	 * @return whether the last modal ConfigDialog was accepted by the user.
	 */
	public boolean isAccepted() {
		return accepted;
	}
	
	/**
	 * Sets the username in this config dialog to the new value.
	 * 
	 * @param name
	 */
	public static void setUsername(String name) {
		MailConfigDialog.username = name;
	}
	
	/**
	 * Sets the password in this config dialog to the new value.
	 * 
	 * @param password
	 */
	public static void setPassword(String password) {
		MailConfigDialog.password = password;
	}

	/**
	 * Applies or discards the entries of the given dialog.
	 * 
	 * @param configDialog
	 * @return whether the entries were accepted
	 */
	static boolean handleConfirm(MailConfigDialog configDialog, boolean accept) {
		// Static entry point used by the listeners and by closing the window. It returns true only
		// when the entries were accepted.
		return configDialog.applyChanges(accept);
	}
}
