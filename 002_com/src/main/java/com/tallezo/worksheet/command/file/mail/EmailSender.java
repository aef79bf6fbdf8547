/*
 * Builds a MIME message from the recipient, subject, body and attachment values passed in, then
 * sends it over SMTP using the server from EmailConfigDialog and the credentials from
 * EmailAuthenticator. sendMail sets the owning dialog's cursor to a wait cursor while connecting
 * and restores the saved cursor afterwards. On a MessagingException it walks the chain of nested
 * exceptions and shows one message per recognised cause, possibly retrying after
 * re-authentication. It reports any attachment paths that were not regular files once the send
 * attempt is over.
 */
package com.tallezo.worksheet.command.file.mail;

import com.tallezo.util.Logger;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.dialog.WorksheetDialog;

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
 * Sends this email from the GUI to the SMTP server.
 */

public class EmailSender {

    private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";

	/**
	 * Each vector holds String entries; sendMail casts every element to String.
	 */
	private Vector toRecipients,
		bccRecipients,
		ccRecipients,
		attachments;
	private String subject,
				   message;
	private EmailDialog dialog;

	public EmailSender(Vector toRecipients, Vector ccRecipients, Vector bccRecipients, String subject, String message, Vector attachments, EmailDialog dialog) {
		this.toRecipients = toRecipients;
		this.ccRecipients = ccRecipients;
		this.bccRecipients = bccRecipients;
		this.subject = subject;
		this.message = message;
		this.attachments = attachments;
		this.dialog = dialog;
	}

	/**
	 * Sends the email to the SMTP server to be sent out to the To, Cc and Bcc addresses.
	 *
	 * @return <code>true</code> if the email is sent correctly, otherwise <code>false</code>
	 * @throws MessagingException thrown if there was a problem with the authentication procedure
	 */

	public boolean sendMail() throws MessagingException {

		// Starts true and is cleared only when there are no recipients or inside the catch block.
		boolean sent = true;
		Properties props = new Properties();
		props.remove("mail.smtp.host");
        props.put("mail.smtp.host", EmailConfigDialog.getEmailServer());
        props.put("mail.smtp.auth", "true");
		// With sendpartial, valid recipients still receive the mail and the invalid ones come back
		// in a SendFailedException, which the catch block treats as a send.
		props.put("mail.smtp.sendpartial", "true"); // for when they type in a bogus email
		EmailAuthenticator auth = new EmailAuthenticator();
		// getDefaultInstance returns a shared session, so the host is also passed explicitly to
		// connect below.
		Session session = Session.getDefaultInstance(props, auth);
		Message msg = new MimeMessage(session);
		InternetAddress[] fullAddresses = null;
		MimeBodyPart messageBodyPart = null;
		BodyPart attachBodyPart = null;
		Multipart multipart = null;
		DataSource source = null;
		Vector unableToAttach = new Vector();
		// Saved here and restored after the send attempt.
		Cursor cursor = dialog.getCursor();

		try {
			// create from Address
			try {
				// An encoding failure of the display name is only logged, so the message continues
				// without a From address.
				msg.setFrom(new InternetAddress(EmailConfigDialog.getEmailAddress(), EmailConfigDialog.getDisplayName()));
			} catch (UnsupportedEncodingException uee) {
				Logger.error("!!! UnsupportedEncodingException !!!");
			}

			// create To addresses
			fullAddresses = new InternetAddress[toRecipients.size()];
			// An empty vector yields an empty array, which leaves that recipient header unset.
			for(int i = 0; i < toRecipients.size(); ++i) {
				fullAddresses[i] = new InternetAddress((String)toRecipients.elementAt(i));
			}
			msg.setRecipients(Message.RecipientType.TO, fullAddresses);

			// create Cc addresses
			fullAddresses = new InternetAddress[ccRecipients.size()];
			for(int i = 0; i < ccRecipients.size(); ++i) {
				fullAddresses[i] = new InternetAddress((String)ccRecipients.elementAt(i));
			}
			msg.setRecipients(Message.RecipientType.CC, fullAddresses);

			// create Bcc addresses
			fullAddresses = new InternetAddress[bccRecipients.size()];
			for(int i = 0; i < bccRecipients.size(); ++i) {
				fullAddresses[i] = new InternetAddress((String)bccRecipients.elementAt(i));
			}
			msg.setRecipients(Message.RecipientType.BCC, fullAddresses);

			// add Subject to message
			msg.setSubject(subject);

			// add the Date
			msg.setSentDate(new Date());

			// create the message part
			messageBodyPart = new MimeBodyPart();
			messageBodyPart.setText(message);

			multipart = new MimeMultipart();
			multipart.addBodyPart(messageBodyPart);

			// add the attachments to the MimeMultipart object once each has been created as a separate MimeBodyPart object
			for(int i = 0; i < attachments.size(); ++i) {
				// check that the attachment can be attached (ie. it is not a directory)
				File f = new File((String) attachments.elementAt(i));
				// Directories and missing paths are collected rather than attached. For example, a
				// folder path is skipped and listed in the report at the end.
				if(f.isFile()) {
					attachBodyPart = new MimeBodyPart();
					source = new FileDataSource(f);
					attachBodyPart.setFileName(source.getName());
					DataHandler dh = new DataHandler(source);
					attachBodyPart.setDataHandler(dh);
					multipart.addBodyPart(attachBodyPart);
				} else {
					unableToAttach.add((String)attachments.elementAt(i));
				}
			}

			msg.setContent(multipart);

			// This is null when the To, Cc and Bcc vectors were all empty, so nothing is sent.
			Address[] addr = msg.getAllRecipients();
			if (addr == null) {
			    sent = false;
			    WorksheetDialog.showMessage("Send_Email", "Empty_Send_To", null, 0, -1, StringTools.getResourceBundle( EmailSender.RESOURCES));
			} else {
    			dialog.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
    			Transport tr = session.getTransport("smtp");
    			// The connection uses the server, username and password that are current at this
    			// moment.
    			tr.connect(EmailConfigDialog.getEmailServer(), EmailAuthenticator.getUsername(), EmailAuthenticator.getPassword());
    			// Updates the message headers, because sendMessage on a Transport instance does
    			// not do this itself.
    			msg.saveChanges();
    			tr.sendMessage(msg, addr);
    			tr.close();
            }
		} catch (MessagingException mex) {
	        Exception ex = mex;
	        sent = false;
	        // Set by each branch below that tells the user what went wrong.
	        boolean reported = false;

	        // Each pass handles one exception in the chain, so a single failure can produce
	        // several messages.
	        do {
    	        // Any failure clears sent. A partial send reporting invalid addresses sets it
    	        // back to true.
    	        if( ex instanceof SendFailedException ) {
    	            Address[] invaliddadd =
    	                ((SendFailedException)ex).getInvalidAddresses();
    	            // Valid recipients were still sent to, so the result counts as sent. For
    	            // example, two bad addresses a and b are listed as "a\nb\n".
    	            if( invaliddadd != null ) {
    	                sent = true;
    	                reported = true;
    	                String addrs = invaliddadd[0] + "\n";
    	                for( int i = 1; i < invaliddadd.length; i++ ) {
        	                addrs += invaliddadd[i] + "\n";
                        }
    	                WorksheetDialog.showMessage("Send_Email", "Cannot_Send_Message", addrs, 0, -1, StringTools.getResourceBundle( EmailSender.RESOURCES ));
                    }
    	        } else if( ex instanceof AuthenticationFailedException ) {
    	            WorksheetDialog.showMessage("Send_Email", "Invalid_Password", null, 0, -1, StringTools.getResourceBundle( EmailSender.RESOURCES));
    	            reported = true;
    	            AuthenticateDialog errorDialog = new AuthenticateDialog(auth);
    	            errorDialog.displayDialog();
    	            if(errorDialog.okButtonPressed()) {
    	                // Rebuilds and resends the whole message with the credentials entered in
    	                // the dialog, and takes that attempt's result.
    	                sent = sendMail();
                    } else {
                        sent = false;
                    }
                } else if( ex instanceof AddressException ) {
                    WorksheetDialog.showMessage("Send_Email", "Invalid_Email_Address", ((AddressException) ex).getRef(), 0, -1, StringTools.getResourceBundle( EmailSender.RESOURCES ));
                    reported = true;
                    sent = false;
    	        } else if( ex instanceof UnknownHostException ) {
    	            // UnknownHostException is not a MessagingException, so it is only reached as a
    	            // nested exception. The configuration dialog is opened so the server can be
    	            // corrected.
    	            WorksheetDialog.showMessage("Email_Config", "Invalid_Email_Server", null, 0, -1, StringTools.getResourceBundle( EmailSender.RESOURCES));
    	            reported = true;
					EmailConfigDialog configDialog = new EmailConfigDialog();
					configDialog.displayDialog();
					sent = false;
                }

                // Any cause that is not a MessagingException ends the walk after it is handled.
                if (ex instanceof MessagingException) {
                    ex = ((MessagingException)ex).getNextException();
                } else {
                    ex = null;
                }
            } while(ex != null);

	        // Any other failure, such as a refused connection, is shown with its own message.
	        if (!reported) {
	            // Uses the outer exception's text when no branch above recognised any cause in the
	            // chain.
	            WorksheetDialog.showMessage("Send_Email", "Invalid_Email_Config", mex.getMessage(), 0, -1, StringTools.getResourceBundle( EmailSender.RESOURCES ));
	        }
		}

		dialog.setCursor(cursor);

		String filesNotAttached = "";
		for(int i = 0; i < unableToAttach.size(); ++i) {
			// Each skipped path is placed on its own line.
			filesNotAttached += "\n" + (String) unableToAttach.elementAt(i);
		}

		if(filesNotAttached.length() > 0) {
			WorksheetDialog.showMessage("Email_Config", "Failed_Send_Attachment", filesNotAttached, 0, -1, StringTools.getResourceBundle( EmailSender.RESOURCES));
		}

		return(sent);
	}
}
