/*
 * A modal dialog that asks for an email username and password and stores what the user confirms.
 * The constructor keeps the given authenticator and calls layoutDialog; addComponents builds the
 * fields, prefills them, and wires the OK button and the window-close event. Both paths go through
 * the static handleConfirm to applyResult, with true for OK and false for closing, and then
 * dispose the dialog. Callers show the dialog and, once it has closed, read isConfirmed to decide
 * whether to retry with the new credentials.
 */
package com.tallezo.worksheet.controller.file.mail;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

// This class creates a dialog box that allows a user to enter an email password and username.
public class CredentialsDialog extends WmiWorksheetDialog {

	private JTextField usernameField;
	private JPasswordField passwordField;
	private WmiEmailAuthenticator credentials;
	/**
	 * Stays false until OK is pressed; closing the window also writes false through applyResult,
	 * so a dismissed dialog never reports confirmation.
	 */
	private boolean confirmed;

	public CredentialsDialog(WmiEmailAuthenticator credentials) {
		this.credentials = credentials;
		this.layoutDialog();
	}

	/**
	 * Builds a two-column GridBag grid: labels in column 0, fields in column 1 for rows 0 and 1,
	 * and the OK button in row 2.
	 */
	public void addComponents() {
		// The size is fixed at 240 by 110 and resizing is turned off, so the insets below must fit
		// inside that area.
		this.setSize(240,110);
		this.setModal(true);
		this.setResizable(false);
		this.setTitle("Username_Password");

		JLabel userLabel = this.createLabel("Username_Label");
		JLabel passLabel = this.createLabel("Password_Label");
		userLabel.setForeground(new Color(0,0,0));
		passLabel.setForeground(new Color(0,0,0));

		this.usernameField = new JTextField(12);
		this.passwordField = new JPasswordField(12);
		// On platforms other than Mac the fields get a plain black line border; on Mac the
		// look-and-feel border is kept.
		if (!RuntimePlatform.isMac()) {
			this.usernameField.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
			this.passwordField.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
		}
		// The fields are prefilled from WmiEmailAuthenticator's static values, not from the
		// credentials object passed to the constructor.
		if (WmiEmailAuthenticator.getUsername() != null) {
			this.usernameField.setText(WmiEmailAuthenticator.getUsername());
		}
		if (WmiEmailAuthenticator.getPassword() != null) {
			this.passwordField.setText(WmiEmailAuthenticator.getPassword());
		}

		JButton confirmButton = new JButton("OK");
		if (!RuntimePlatform.isMac()) {
			confirmButton.setMnemonic('O');
			confirmButton.setMaximumSize(new Dimension(75,25));
			confirmButton.setMinimumSize(new Dimension(75,25));
			confirmButton.setPreferredSize(new Dimension(75,25));
		}
		confirmButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent action) {
				// applyResult runs before dispose, so the confirmed flag and stored credentials
				// are already set when the modal dialog closes and the caller checks isConfirmed.
				handleConfirm(CredentialsDialog.this, true);
				dispose();
				System.gc();
			}
		});

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				CredentialsDialog.handleConfirm(CredentialsDialog.this, false);
				CredentialsDialog.this.dispose();
			}
		});

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		JPanel panel = new JPanel();
		panel.setLayout(layout);
		getContentPane().add(panel);

		// One constraints object is reused for every cell, so any setting not reassigned carries
		// over to the next cell; for example, the password label keeps anchor EAST and the fill
		// chosen here.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.anchor = GridBagConstraints.EAST;
		if (RuntimePlatform.isMac()) {
			constraints.fill = GridBagConstraints.NONE;
			constraints.insets = new Insets(0,0,10,4);
		} else {
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.insets = new Insets(10,3,0,3);
		}
		panel.add(userLabel,constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 0.0;
		if (RuntimePlatform.isMac()) {
			// nothing
		} else {
			constraints.insets = new Insets(6,3,0,3);
		}
		panel.add(passLabel,constraints);

		constraints.gridx = 1;
		constraints.gridy = 0;
		// A weight of 1.0 on column 1 only gives any extra horizontal space to the fields, not to
		// the labels.
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		if (RuntimePlatform.isMac()) {
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.insets = new Insets(0,0,10,0);
		} else {
			constraints.insets = new Insets(10,0,0,3);
		}
		panel.add(this.usernameField,constraints);

		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		if (RuntimePlatform.isMac()) {
			// nothing
		} else {
			constraints.insets = new Insets(6,0,0,3);
		}
		panel.add(this.passwordField,constraints);

		// gridx is still 1 from the password field, so the button sits under the fields. With fill
		// NONE and anchor WEST it keeps its 75 by 25 size on non-Mac platforms.
		constraints.gridy = 2;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		if (RuntimePlatform.isMac()) {
			constraints.insets = new Insets(0,0,0,0);
		} else {
			constraints.insets = new Insets(6,2,6,0);
		}
		panel.add(confirmButton,constraints);
	}

	/**
	 * On confirm, the username and password are copied into both WmiEmailAuthenticator and
	 * MailConfigDialog. Only the username is written to preferences, so the password lives only in
	 * memory. On decline nothing is changed except the confirmed flag.
	 */
	private void applyResult(boolean confirmed) {
		this.confirmed = confirmed;
		if (this.confirmed) {
			WmiEmailAuthenticator.setUsername(this.usernameField.getText());
			// The char array from the password field is turned into one String, which is then
			// stored in both WmiEmailAuthenticator and MailConfigDialog.
			String password = new String(this.passwordField.getPassword());
			WmiEmailAuthenticator.setPassword(password);

			// Keep the credentials in the mail configuration dialog in step
			// for future use of the send email feature
			MailConfigDialog.setUsername(this.usernameField.getText());
			MailConfigDialog.setPassword(password);

			// Update the preferences
			WmiWorksheetProperties store = WmiWorksheet.getInstance().getProperties();
			store.setProperty("Email", "Username", this.usernameField.getText(), true);
		}
	}

	public boolean isConfirmed() {
		return this.confirmed;
	}

	protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.file.resources.File";
	}

	/**
	 * The listeners call this static entry point, which forwards to the private applyResult of the
	 * given dialog.
	 */
	static void handleConfirm(CredentialsDialog self, boolean confirmed) {
		self.applyResult(confirmed);
	}

}
