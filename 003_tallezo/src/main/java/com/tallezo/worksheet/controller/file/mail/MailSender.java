package com.tallezo.worksheet.controller.file.mail;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.awt.Cursor;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.AuthenticationFailedException;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * This class is responsible for all the emailing that the worksheet does. 
 * It sends email.
 * 
 */
public class MailSender {

	private Vector toAddresses;
	private Vector ccAddresses;
	private Vector bccAddresses;
	private String subject;
	private String body;
	private Vector attachmentPaths;
	private WmiEmailDialog owner;

	/**
	 * Constructs a MailSender with the given information.  Does not send any 
	 * messages - use the send method to send them.
	 * 
	 * @param toAddresses
	 * @param ccAddresses
	 * @param bccAddresses
	 * @param subject
	 * @param body
	 * @param attachmentPaths
	 * @param owner
	 */
	public MailSender(Vector toAddresses, Vector ccAddresses, Vector bccAddresses, String subject, String body, 
			Vector attachmentPaths, WmiEmailDialog owner) {
		this.toAddresses = toAddresses;
		this.ccAddresses = ccAddresses;
		this.bccAddresses = bccAddresses;
		this.subject = subject;
		this.body = body;
		this.attachmentPaths = attachmentPaths;
		this.owner = owner;
	}

	/**
	 * Mails the information received in the construction of this object, using the
	 * send protocol information stored in the mail config dialog.
	 * 
	 * @throws MessagingException
	 */
	public boolean send() throws MessagingException {
		// If send fails for any reason, we return false, otherwise return true.
		boolean result = true;
		
		// create properties field
		Properties props = new Properties();
		props.remove("mail.smtp.host");
		props.put("mail.smtp.host", MailConfigDialog.getEmailServer());
		props.put("mail.smtp.auth","true"); 
		// With sendpartial set, the message still goes to the valid recipients. Invalid recipients
		// are reported through a SendFailedException.
		props.put("mail.smtp.sendpartial","true");
		WmiEmailAuthenticator auth = new WmiEmailAuthenticator();
		Session session = Session.getDefaultInstance(props, auth);
		// create a message
		Message msg = new MimeMessage(session);
		Vector failedFiles = new Vector();
		
		// Remember the owner's cursor; the wait cursor is only shown once the
		// message is ready to be delivered.
		Cursor previousCursor = owner.getCursor();
		
		try {			
			try {
				// If the display name cannot be encoded, the error is reported and sending
				// continues without a From address set.
				msg.setFrom(new InternetAddress(MailConfigDialog.getEmailAddress(), MailConfigDialog.getDisplayName()));
			} catch (UnsupportedEncodingException exception) {
				ExceptionDialog.report(exception);
			}
			InternetAddress [] addresses = null;
			
			// set recipients
			addresses = new InternetAddress[this.toAddresses.size()];
			for (int i = 0; i < this.toAddresses.size(); i++) {
				addresses[i] = new InternetAddress((String)this.toAddresses.elementAt(i));
			}
			msg.setRecipients(Message.RecipientType.TO, addresses);
			
			// set cc recipients
			addresses = new InternetAddress[this.ccAddresses.size()];
			for (int i = 0; i < this.ccAddresses.size(); i++) {
				addresses[i] = new InternetAddress((String)this.ccAddresses.elementAt(i));
			}
			msg.setRecipients(Message.RecipientType.CC, addresses);
			
			// set bcc recipients
			addresses = new InternetAddress[this.bccAddresses.size()];
			for (int i = 0; i < this.bccAddresses.size(); i++) {
				addresses[i] = new InternetAddress((String)this.bccAddresses.elementAt(i));
			}
			msg.setRecipients(Message.RecipientType.BCC, addresses);

			// set subject
			msg.setSubject(this.subject);

			// set the Date
			msg.setSentDate(new Date());

			BodyPart messageBodyPart = new MimeBodyPart();
			messageBodyPart.setText(this.body);
			Multipart multipart = new MimeMultipart();
			multipart.addBodyPart(messageBodyPart);

			for (int i = 0; i < attachmentPaths.size(); i++) {
				File toAttach = new File((String)attachmentPaths.elementAt(i));
				// Paths that are not regular files, such as missing files or directories, are left
				// out and listed in failedFiles. They are reported after the send even when it
				// succeeds.
				if (toAttach.isFile()) {
					messageBodyPart = new MimeBodyPart();
					DataSource fileDS = new FileDataSource(toAttach);  // add file descriptor to the message
					messageBodyPart.setFileName(fileDS.getName());
					messageBodyPart.setDataHandler(new DataHandler(fileDS));
					multipart.addBodyPart(messageBodyPart);
				} else {
					failedFiles.add(attachmentPaths.elementAt(i));
				}
			}
			
			// put everything together
			msg.setContent(multipart);
			// getAllRecipients() returns null when the message has no recipients. In that case
			// nothing is sent and the user is told the To list is empty.
			Address [] allRecipients = msg.getAllRecipients();
			if (allRecipients != null) {
				// Show the wait cursor while the message is delivered.
				owner.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				
		        Transport transport = session.getTransport("smtp");
		        // The current server and credentials are passed to connect directly, rather than
		        // relying on the session's properties.
		        transport.connect(MailConfigDialog.getEmailServer(), 
		        		WmiEmailAuthenticator.getUsername(), 
		        		WmiEmailAuthenticator.getPassword());
		        // saveChanges updates the message headers before the transport sends it.
		        msg.saveChanges();
				transport.sendMessage(msg, allRecipients);
		        transport.close();
			} else {
				showMessage("Send_Email", "Empty_Send_To", null);
				result = false;
			}
		} catch (MessagingException mex) {
			// This walks the chain of nested exceptions through getNextException and handles each
			// link. The walk stops at the first exception that is not a MessagingException.
			for (Exception e = mex; e != null; e = (e instanceof MessagingException) ? ((MessagingException)e).getNextException() : null) {
				if (e instanceof SendFailedException) {
					result = false;
					// Report that the send failed for the list or recipients listed.
					Address [] addresses = ((SendFailedException)e).getInvalidAddresses();
					if (addresses != null) {
						// Use a buffer so that we can catenate until we have a ref.
						StringBuffer buffer = new StringBuffer(addresses[0] + "\n");
						for (int i = 1; i < addresses.length; i++) {
							buffer.append(addresses[i] + "\n");
						}
						showMessage("Send_Email", "Cannot_Send_Message", buffer.toString());
					}					
				} else if (e instanceof AuthenticationFailedException) {
					showMessage("Send_Email", "Invalid_Password", null);
					// After an authentication failure the user is asked for new credentials, and
					// send() runs again with them. Each retry can prompt again until the user
					// closes the dialog.
					CredentialsDialog dialog = new CredentialsDialog(auth);
					dialog.setVisible(true);
					if (dialog.isConfirmed()) {
						result = this.send();
					} else {
						result = false;
					}
				} else if (e instanceof AddressException) {
					showMessage("Send_Email", "Invalid_Email_Address", ((AddressException)e).getRef());
					result = false;
				} else if (e instanceof UnknownHostException) {				
					showMessage("Email_Config", "Invalid_Email_Server", null);
					// An unknown server opens the configuration dialog but does not resend. The
					// result stays false.
					MailConfigDialog dialog = new MailConfigDialog();
					dialog.setVisible(true);
					result = false;
				}
			}
		}	
		
		owner.setCursor(previousCursor);
		
		// Each failed path is prefixed with a newline. For example, paths p and q give "\np\nq".
		String reason = "";
		for (int i = 0; i < failedFiles.size(); i++) {
			reason += "\n" + (String)failedFiles.elementAt(i);
		}
		if (reason.length() > 0)
			showMessage("Email_Config", "Failed_Send_Attachment", reason);
		
		return result;
	}

	/**
	 * The first argument is used as the dialog's title key.
	 */
	private static void showMessage(String configFont, String reasonKey, String reason) {
		String resourcePath = "com.tallezo.worksheet.controller.file.resources.File";
		WmiMessageDialog dialog = new WmiMessageDialog(resourcePath);
		dialog.setTitle(configFont);
		dialog.setMessage(reasonKey, reason);
		dialog.setMessageType(102);
		dialog.show();		
	}	
}
