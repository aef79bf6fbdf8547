package com.tallezo.worksheet.command.file.mail;

import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.mail.MessagingException;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * Generates a modal dialog for composing and sending an email, optionally with
 * one or more attachments.
 */

public class EmailDialog extends WorksheetDialog {

    /**
     * Resource bundle holding the localized strings for this dialog and its file chooser.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";

	// used to determine if Email has been configured by user
	private static boolean isEmailConfigured = false;

	// dialog objects
	private JTextField toText,
		ccText,
		bccText,
		subjectText,
		attachmentsText;
	private JTextArea messageArea;

	private JButton browserButton,
		send;

	// minimum dialog dimensions
	private static final int MIN_WIDTH = 300,
							 MIN_HEIGHT = 225;

	/**
	 * Values for the textField argument of the three-argument constructor. Any other value, or a
	 * null value, leaves every field empty.
	 */
	public static final int NONE = 0; // initialize with no text in any of the dialog boxes

	public static final int TO_FIELD = 1; // initialize with text in the To text field of the dialog

	public static final int ATTACH = 2; // initialize with a path in the attachments field of the dialog

	/**
	 * Creates a dialog for the user to send an email.  It is initialized with no
	 * values in the fields of the dialog and no email address in the To field of
	 * the dialog.
	 *
	 * @param source the parent frame of the dialog
	 */

	public EmailDialog(Frame source) {
		this(source, null, EmailDialog.NONE);
	}

	/**
	 * Creates a dialog for the user to send an email.
	 *
	 * @param source the parent frame of the dialog
	 * @param attachment the name of the file to be attached to this email
	 */

	public EmailDialog(Frame source, String attachment) {
		this(source, attachment, EmailDialog.ATTACH);
	}

	/**
	 * Creates a dialog for the user to send an email.
	 *
	 * @param source the parent frame of the dialog
	 * @param value either an email address or a path to a filename, as indicated by the text field parameter
	 * @param textField the field of the email dialog which the <code>value</code> parameter should be inserted into
	 */

	public EmailDialog(Frame source, String value, int textField) {
		// Set dialog parameters
		super((JFrame)source);
		setModal(true);

		// Build the text fields and button that will be used by the dialog
		toText = new JTextField(20);
		ccText = new JTextField(20);
		bccText = new JTextField(20);
		subjectText = new JTextField(20);
		attachmentsText = new JTextField(20);
		messageArea = new JTextArea();
		browserButton = new DialogButton(this, "Browse_Attachments");
		send = new DialogButton(this, "Send_Button");

		// add any values to a field of the dialog
		if (value != null) {
			if (textField == EmailDialog.TO_FIELD) {
				toText.setText(value);
			} else if (textField == EmailDialog.ATTACH) {
				// The attachment is stored with a trailing ';' because the field starts out empty.
				// For example, "a.txt" becomes "a.txt;".
				addAttachment(value);
			}
		}

		// Show the dialog itself
		createDialog();
	}

	public String getResourcePath() {
		return(EmailDialog.RESOURCES);
	}

    /**
     * Uses the current size, so it must run after setSize or pack. Example: a 1920x1080 screen and
     * a 400x290 dialog give a location of (760, 395).
     */
    private void centerDialog() {
        //Get the screen size
        Toolkit toolkit;
        toolkit = Toolkit.getDefaultToolkit();
        Dimension screenSize = toolkit.getScreenSize();

        Dimension frameSize = this.getSize();

		int x = (int) (screenSize.getWidth() - frameSize.getWidth())/2;
		int y = (int) (screenSize.getHeight() - frameSize.getHeight())/2;

		this.setLocation(x, y);
	}

	/**
	 * Produces the dialog for entering user data and sending an email.
	 */

	public void createDialog() {
		// Set the dialog title.
		setTitle("Send_Email");

		// set default dialog size & maximum and minimum dialog sizes
		if (!RuntimePlatform.isMac()) {
		    // The non-Mac default size is 400x290. On Mac the size comes from pack() at the end of
		    // createDialog.
		    setSize(MIN_WIDTH + 100, MIN_HEIGHT + 65);
		}
		setResizable(true);
		// Enforces the 300x225 minimum. The setSize call fires another resize event, but that
		// event finds the size already within bounds and changes nothing.
		addComponentListener(new ComponentListener() {
				// resizes the dialog when the user tries to resize it smaller than minimum dimensions
				public void componentResized(ComponentEvent e) {
					int width = getWidth(),
						height = getHeight();
					boolean settingSize = false;

					if (width < MIN_WIDTH) {
						settingSize = true;
						width = MIN_WIDTH;
					}
					if (height < MIN_HEIGHT) {
						settingSize = true;
						height = MIN_HEIGHT;
					}
					if (settingSize) {
						setSize(width, height);
					}
				}
				public void componentMoved(ComponentEvent e) {}
				public void componentShown(ComponentEvent e) {}
				public void componentHidden(ComponentEvent e) {}
		});
		// set the Layout Manager for the Dialog
		GridBagLayout gridlayout = new GridBagLayout();
		// Line borders are set on the text fields on non-Mac platforms only.
		if (!RuntimePlatform.isMac()) {
		    toText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
		    ccText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
		    bccText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
		    subjectText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
		    attachmentsText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
		}

		// create the message pane
		JScrollPane notesScrollPane = new JScrollPane(messageArea);
		messageArea.setLineWrap(true);
		messageArea.setWrapStyleWord(true);
		notesScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		notesScrollPane.setMinimumSize(new Dimension(200, 200));
		notesScrollPane.setPreferredSize(new Dimension(200, 200));
		if (!RuntimePlatform.isMac()) {
		    notesScrollPane.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
		}

		// create all the label declarations
		DialogLabel toLabel = new DialogLabel("Email_To_Label");
		DialogLabel ccLabel = new DialogLabel("Email_Cc_Label");
		DialogLabel bccLabel = new DialogLabel("Email_Bcc_Label");
		DialogLabel subjectLabel = new DialogLabel("Email_Subject_Label");
		DialogLabel attachmentLabel = new DialogLabel("Email_Attach_Label");
		toLabel.setForeground(new Color(0, 0, 0));
		ccLabel.setForeground(new Color(0, 0, 0));
		bccLabel.setForeground(new Color(0, 0, 0));
		subjectLabel.setForeground(new Color(0, 0, 0));
		attachmentLabel.setForeground(new Color(0, 0, 0));

		// add browse button listener
		browserButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				browse();
			}
		});

		// add the 'send' button listener
		send.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Disabled while send() runs and re-enabled afterwards, whether the send succeeds
				// or fails.
				send.setEnabled(false);
				// send() returns true only after a completed send attempt, so the success message
				// appears only in that case. It is shown after this dialog is disposed.
				if(send()) {
					setVisible(false);
					dispose();
					System.gc();
					displaySuccessMessage();
				}
				send.setEnabled(true);
			}
		});

		// add the 'cancel' button listener
		JButton cancel = new DialogButton(this, "Cancel");
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				dispose();
				System.gc();
			}
		});

		// add the 'email config' button listener
		JButton emailConfig = new DialogButton(this, "Config_Email_Button");
		emailConfig.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				EmailConfigDialog configDialog = new EmailConfigDialog(EmailDialog.this);
				configDialog.displayDialog();
			}
		});

		String buttons = null;
		Component[] buttonArr = null;

		// Follows each platform's button order. On Mac the primary Send button is rightmost.
		if (RuntimePlatform.isMac()) {
		    buttonArr = new Component[]{ emailConfig, cancel, send };
		} else {
		    buttonArr = new Component[] { send, cancel, emailConfig };
        }

		DialogGroupPanel dialogButtonPanel = new DialogGroupPanel(buttons, buttonArr, true);

		GridBagConstraints gridbagconstraints = new GridBagConstraints();

		JPanel content = new JPanel();
		content.setLayout(gridlayout);
		getContentPane().add(content);

		// the JLabels are listed on the left side and the JTextFields on the right

		// add the labels

		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 0;
		gridbagconstraints.gridwidth = 1;
		gridbagconstraints.gridheight = 1;
		gridbagconstraints.weightx = 0.0;
		gridbagconstraints.weighty = 0.0;
		if( RuntimePlatform.isMac() ) {
		    gridbagconstraints.insets = new Insets(0, 0, 4, 4);
		    gridbagconstraints.fill = GridBagConstraints.NONE;
		    gridbagconstraints.anchor = GridBagConstraints.EAST;
		} else {
		    gridbagconstraints.insets = new Insets(5,3,0,3);
		    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
		    gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
		}
		content.add(toLabel, gridbagconstraints);

		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 1;
		content.add(ccLabel, gridbagconstraints);

		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 2;
		content.add(bccLabel, gridbagconstraints);

		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 3;
		content.add(subjectLabel, gridbagconstraints);

		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 4;
		content.add(attachmentLabel, gridbagconstraints);


		// add the fields

		if( RuntimePlatform.isMac() ) {
		    gridbagconstraints.insets = new Insets(0,0,10,0);
		    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
		    gridbagconstraints.anchor = GridBagConstraints.WEST;
		} else {
		    gridbagconstraints.insets = new Insets(5,0,0,3);
		    gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
			gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
		}
		gridbagconstraints.weightx = 1.0;
		// The first four fields span columns 1 and 2, so they line up over both the attachments
		// field and the Browse button.
		gridbagconstraints.gridwidth = 2; // so that the 'Browse' button can be seen
		gridbagconstraints.gridx = 1;
		gridbagconstraints.gridy = 0;
		content.add(toText, gridbagconstraints);

		gridbagconstraints.gridx = 1;
		gridbagconstraints.gridy = 1;
		content.add(ccText, gridbagconstraints);

		gridbagconstraints.gridx = 1;
		gridbagconstraints.gridy = 2;
		content.add(bccText, gridbagconstraints);

		gridbagconstraints.gridx = 1;
		gridbagconstraints.gridy = 3;
		content.add(subjectText, gridbagconstraints);

		gridbagconstraints.gridx = 1;
		gridbagconstraints.gridy = 4;
		// Only the attachments field is narrowed to column 1, which leaves column 2 for the Browse
		// button.
		gridbagconstraints.gridwidth = 1;
		if( RuntimePlatform.isMac() ) {
		    gridbagconstraints.insets = new Insets(0,0,10,4);
		} else {
		    gridbagconstraints.insets = new Insets(6,0,0,3);
		}
		content.add(attachmentsText, gridbagconstraints);

		// add the 'browse' button
		gridbagconstraints.gridx = 2;
		gridbagconstraints.weightx = 0.0;
		if( RuntimePlatform.isMac() ) {
		    gridbagconstraints.insets = new Insets(0,0,10,0);
		} else {
		    gridbagconstraints.insets = new Insets(3,0,0,3);
		}
		content.add(browserButton, gridbagconstraints);

		// The message pane spans all three columns. Being the only row with weighty 1.0, it takes
		// all extra height when the dialog is resized.
		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 5;
		gridbagconstraints.gridwidth = 3;
		gridbagconstraints.weighty = 1.0;
		gridbagconstraints.weightx = 1.0;
		gridbagconstraints.fill = GridBagConstraints.BOTH;
		if( RuntimePlatform.isMac() ) {
		    gridbagconstraints.insets = new Insets(0,0,10,0);
		} else {
		    gridbagconstraints.insets = new Insets(5,3,0,3);
		}
		content.add(notesScrollPane, gridbagconstraints);

		// add the button pane
		gridbagconstraints.gridy = 6;
		gridbagconstraints.weightx = 0.0;
		gridbagconstraints.weighty = 0.0;
		if( RuntimePlatform.isMac() ) {
		    gridbagconstraints.fill = GridBagConstraints.NONE;
		    gridbagconstraints.anchor = GridBagConstraints.EAST;
		    gridbagconstraints.insets = new Insets(0,0,0,0);
		} else {
		    gridbagconstraints.insets = new Insets(5,3,3,3);
		}
		content.add(dialogButtonPanel, gridbagconstraints);

		// Mac sizes the dialog from the preferred sizes via pack(). Other platforms keep the fixed
		// size set earlier and only validate the layout.
		if( RuntimePlatform.isMac() ) {
		    this.getRootPane().setBorder(WorksheetDialog.createMacDialogBorder());
		    this.pack();
		} else {
		    content.validate();
		}
		// Must come after the final size is known, or the centering would use a stale size.
		centerDialog();
	}

	/**
	 * Opens a modal dialog to alert the user that the email has been sent.
	 */

	private void displaySuccessMessage() {
		JOptionPane.showMessageDialog(this, "Email "+ '"' + subjectText.getText() + '"' + " was successfully sent.", "Send Email", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Opens a dialog for browsing for files to add to the Attachments String.
	 * There can be multiple file paths on the Attachments line, each separated by a
	 * semi-colon (;).
	 */

	private void browse() {
		// A null selected file ends in the empty catch, so nothing is added.
		MapleFileChooser chooser = new AttachmentChooser();
		int ret = chooser.showOpenDialog(MapleApp.getFrameWindow());
		String file = null;
		try {
			file = chooser.getSelectedFile().getAbsolutePath();
			// A path is added only when the user approved the selection.
			if((file != null) && (ret == JFileChooser.APPROVE_OPTION)) {
				addAttachment(file);
			}
		} catch (NullPointerException npe) {}
	}

	/**
	 * Adds the file path passed to this method onto the Attachments line of the dialog window.
	 * There can be multiple file paths on the Attachments line, each separated by a
	 * semi-colon (;).
	 *
	 * @param file the path of the file to attach to this email
	 */

	public void addAttachment(String file) {
		// add file to attachment field
		String attachments = attachmentsText.getText().trim();
		String value = null;
		// Examples of the three cases: "" + "a.txt" gives "a.txt;", "a.txt;" + "b.txt" gives
		// "a.txt;b.txt", and "a.txt" + "b.txt" gives "a.txt;b.txt".
		if(attachments.length() == 0) {
			value = file + ";";
		} else if(attachments.endsWith(";")) {
			value = attachments + file;
		} else {
			value = attachments + ";" + file;
		}
		attachmentsText.setText(value);
	}

	/**
	 * Sends this email to the SMTP server.
	 *
	 * @return <code>true</code> if the email is sent successfully, <code>false</code> otherwise,
	 * including when sending raised a <code>MessagingException</code>
	 */

	private boolean send() {
		boolean sent = false;
		// Checks to see whether the user has already entered their email configuration.  If they haven't been
		// asked to do so.
		if(!isEmailConfigured) {
			EmailConfigDialog configDialog = new EmailConfigDialog(this);
			configDialog.displayDialog();
			isEmailConfigured = true; // to prevent future calls to display config dialog. User can change this data via 'Email Config' button.
			sent = configDialog.getOkButtonPressed();
		} else {
			sent = true; // is configured, go ahead and send
		}

		// Splits the To, Cc, Bcc and attachment fields on ';' and sends the mail
		if(sent) {
			String to = toText.getText().trim(),
				   cc = ccText.getText().trim(),
				   bcc = bccText.getText().trim(),
				   attachments = attachmentsText.getText().trim(),
				   subject = null,
				   message = null;
			Vector toV = new Vector(),
				   ccV = new Vector(),
				   bccV = new Vector(),
				   attachV = new Vector();
			// Each field below is split on ';' and every piece is trimmed. Example: "a@x; b@y;"
			// gives ["a@x", "b@y"]. A piece between two semicolons is kept even when empty; only a
			// blank final piece is dropped.
			int lastCharPos = 0;

			// fill To String Vector
			lastCharPos = 0;
			for(int i = 0; i < to.length(); ++i) {
				if(to.charAt(i) == ';') {
					toV.add(to.substring(lastCharPos, i).trim());
					lastCharPos = i+1;
				}
			}

			if(to.substring(lastCharPos, to.length()).trim().length() > 0) {
				toV.add(to.substring(lastCharPos, to.length()).trim());
			}

			// fill Cc String Vector
			lastCharPos = 0;
			for(int i = 0; i < cc.length(); ++i) {
				if(cc.charAt(i) == ';') {
					ccV.add(cc.substring(lastCharPos, i).trim());
					lastCharPos = i+1;
				}
			}

			if(cc.substring(lastCharPos, cc.length()).trim().length() > 0) {
				ccV.add(cc.substring(lastCharPos, cc.length()).trim());
			}

			// fill Bcc String Vector
			lastCharPos = 0;
			for(int i = 0; i < bcc.length(); ++i) {
				if(bcc.charAt(i) == ';') {
					bccV.add(bcc.substring(lastCharPos, i).trim());
					lastCharPos = i+1;
				}
			}

			if(bcc.substring(lastCharPos, bcc.length()).trim().length() > 0) {
				bccV.add(bcc.substring(lastCharPos, bcc.length()).trim());
			}

			// fill Attachments String Vector
			lastCharPos = 0;
			for(int i = 0; i < attachments.length(); ++i) {
				if(attachments.charAt(i) == ';') {
					attachV.add(attachments.substring(lastCharPos, i).trim());
					lastCharPos = i+1;
				}
			}

			if(attachments.substring(lastCharPos, attachments.length()).trim().length() > 0) {
				attachV.add(attachments.substring(lastCharPos, attachments.length()).trim());
			}

			// populate subject
			subject = subjectText.getText();
			message = messageArea.getText();

			EmailSender s = new EmailSender(toV, ccV, bccV, subject, message, attachV, this);

			try {
				return(s.sendMail());
			} catch (MessagingException me) {
				return(false);
			}
		}

		return(false);
	}

	/**
	 * Extends the MapleFileChooser to make it useful for picking attachments.
	 */

	private static class AttachmentChooser extends MapleFileChooser {
        private static final String TITLE = "Select_Attachment";
		/**
		 * Loaded once for all choosers, when the class is first used.
		 */
		private static ResourceBundle bundle = StringTools.getResourceBundle( EmailDialog.RESOURCES );

		private AttachmentChooser() {
			super();
			setDialogTitle(StringTools.mapString(TITLE, AttachmentChooser.bundle));
			if (!RuntimePlatform.isMac()) {
			    setPreferredSize(new Dimension(448, 245));
			}
		}

		 /**
		  * Checks to make sure that the file given exists.
		  *
		  * @param selectedFile the file to check
		  * @return <code>true</code> if the file exists, <code>false</code> otherwise
		  */

		public boolean processApprovedFile(File selectedFile) {
			// Only existence is checked here. Directories pass this test and are filtered out
			// later in EmailSender.
			if (!selectedFile.exists()) {
				WorksheetDialog.showMessage(TITLE, "File_Not_Found", selectedFile.getName(), 0, -1, StringTools.getResourceBundle( EmailDialog.RESOURCES) );
				return(false);
			}

			return(true);
		}
	}
}
