package com.tallezo.worksheet.controller.file.mail;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;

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
 * <code>WmiEmailSender</code> handles the work of sending the actual email. It uses javax.mail to send the email
 * and handles any exceptions that occur.
 */
public class WmiEmailSender
{
    private static final String RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";

    /**
     * Each vector holds trimmed String entries built in WmiEmailDialog.send(). The references are
     * stored as given.
     */
    private Vector toRecipients;
    private Vector ccRecipients;
    private Vector bccRecipients;
    private String subject;
    private String message;
    private Vector attachments;
    private WmiEmailDialog dialog;

    /**
     * Constructs a <code>WmiEmailSender</code> using the specified recipients, subject,
     * message, attachments and parent dialog.
     */
    public WmiEmailSender(Vector toRecipients,      
                          Vector ccRecipients,
                          Vector bccRecipients,
                          String subject,     
                          String message,     
                          Vector attachments, 
                          WmiEmailDialog dialog)
    {
        super();
        this.toRecipients = toRecipients;
        this.ccRecipients = ccRecipients;
        this.bccRecipients = bccRecipients;
        this.subject = subject;
        this.message = message;
        this.attachments = attachments;
        this.dialog = dialog;
    }
    
    /**
     * Generates the actual email and sends it using javax.mail.
     *
     * Extra care needs to be taken if changes are made to this method since it is handling
     * form all kinds of exceptions and if one part does something wrong, the others might
     * inherit the wrong message.
     *
     * @return Whether it was possible to send the email or not
     */
    public boolean sendMail() throws MessagingException
    {
        boolean success = true;
             
        // Get the session, and put in the appropriate properties
        Properties props = new Properties();
        props.remove("mail.smtp.host");
        props.put("mail.smtp.host", WmiEmailConfigDialog.getEmailServer());
        // SMTP authentication is required. The credentials come from WmiEmailAuthenticator, and
        // t.connect below passes them as well.
        props.put("mail.smtp.auth", "true");
        // JavaMail still delivers to the accepted addresses when some are rejected. It then
        // reports the rejected ones through SendFailedException, which is handled below.
        props.put("mail.smtp.sendpartial", "true");

        WmiEmailAuthenticator auth = new WmiEmailAuthenticator();
        // getDefaultInstance returns the shared default session once one exists, and may ignore
        // these properties. The server is therefore also passed to t.connect, so the currently
        // configured host is used.
        Session session = Session.getDefaultInstance(props, auth);             

        // Create the message for storing the info
        Message message = new MimeMessage(session);
        Vector badAttachments = new Vector();

        // Store the default cursor to set it later
        Cursor old = this.dialog.getCursor();
        try {

            try {
                // Only an encoding problem with the display name is caught here. Address errors
                // propagate to the outer catch.
                message.setFrom(new InternetAddress(WmiEmailConfigDialog.getEmailAddress(), WmiEmailConfigDialog.getDisplayName()));
            } catch (UnsupportedEncodingException e) {
                WmiErrorLog.log(e);
            }

            InternetAddress[] tos = new InternetAddress[this.toRecipients.size()];
            for (int i=0; i < this.toRecipients.size(); i++) {
                // A malformed address makes the InternetAddress constructor throw
                // AddressException. The outer catch reports it with the offending text from
                // getRef().
                tos[i] = new InternetAddress((String) this.toRecipients.elementAt(i));
            }
            message.setRecipients(Message.RecipientType.TO, tos);

            InternetAddress[] ccs = new InternetAddress[this.ccRecipients.size()];
            for (int i=0; i < this.ccRecipients.size(); i++) {
                ccs[i] = new InternetAddress((String) this.ccRecipients.elementAt(i));
            }
            message.setRecipients(Message.RecipientType.CC, ccs);

            InternetAddress[] bccs = new InternetAddress[this.bccRecipients.size()];
            for (int i=0; i < this.bccRecipients.size(); i++) {
                bccs[i] = new InternetAddress((String) this.bccRecipients.elementAt(i));
            }
            message.setRecipients(Message.RecipientType.BCC, bccs);

            message.setSubject(this.subject);
            message.setSentDate(new Date());

            // Create the message part to store the message
            BodyPart bp = new MimeBodyPart();
            bp.setText(this.message);

            // Add message parts to the multipart for the message
            Multipart mp = new MimeMultipart();
            mp.addBodyPart(bp);

            // Paths that are not regular files (missing files or directories) are left out of the
            // message and collected. The email is still sent without them, and they are listed
            // after sending.
            for (int i=0; i < this.attachments.size(); i++) {
                File f = new File((String) this.attachments.elementAt(i));
                if (f.isFile()) {
                    // Create the message part to store the attachment
                    bp = new MimeBodyPart();
                    DataSource d = new FileDataSource(f);
                    bp.setFileName(d.getName());
                    bp.setDataHandler(new DataHandler(d));
                    // Add message part to the multipart attachments
                    mp.addBodyPart(bp);
                } else {
                    // Collect it to display an error message at the end with all of the info in it
                    badAttachments.add(this.attachments.elementAt(i));
                }
            }

            message.setContent(mp);
            
            // This is null when the To, Cc and Bcc vectors are all empty, because empty arrays set
            // no recipient headers.
            Address[] addressList = message.getAllRecipients();

            if (addressList != null) {
            
                //set the cursor like a busy computer
                this.dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                // Get a Transport object to send the message and send it.
                Transport t = session.getTransport("smtp");
                t.connect(WmiEmailConfigDialog.getEmailServer(), WmiEmailAuthenticator.getUsername(), WmiEmailAuthenticator.getPassword());
                // sendMessage does not update the headers itself. saveChanges must run first so
                // the MIME headers match the multipart content.
                message.saveChanges();
                t.sendMessage(message, addressList);
                t.close();
            } else {
                showErrorMessage("Send_Email", "Empty_Send_To", null);
                success = false;
            }
        } catch (MessagingException me) {
            Exception e = me;
            success = false;
            // Set by each branch below that tells the user what went wrong.
            boolean reported = false;
            // Loop through to catch any nested exceptions. Then tell the user
            // exactly what is wrong and how to fix it.
            do {
                if (e instanceof SendFailedException) {
                    success = false;
                    Address[] a = null;
                    if ( (a = ((SendFailedException)e).getInvalidAddresses()) != null) {
                        // Lists every rejected address, one per line. For example, [a@x, b@y]
                        // gives "a@x\nb@y\n".
                        String val = a[0] + "\n";
                        for (int i = 1; i < a.length; i++) {
                            val += a[i] + "\n";
                        }
                        showErrorMessage("Send_Email", "Cannot_Send_Message", val);
                        reported = true;
                    }
                } else if (e instanceof AuthenticationFailedException) {
                    showErrorMessage("Send_Email", "Invalid_Password", null);
                    reported = true;
                    WmiAuthenticateDialog auth_dlg = new WmiAuthenticateDialog(auth);
                    auth_dlg.setVisible(true);
                    // If the user pressed ok then try sending it again
                    // If not then there is nothing more that we can do.
                    if (auth_dlg.okButtonPressed()) {
                        // Retries the whole send with the credentials just entered. A further
                        // authentication failure prompts again, until the user cancels.
                        success = this.sendMail();
                    } else {                           
                        success = false;
                    }
                } else if (e instanceof AddressException) {
                    showErrorMessage("Send_Email", "Invalid_Email_Address", ((AddressException) e).getRef());
                    reported = true;
                    success = false;
                } else if (e instanceof UnknownHostException) {
                    showErrorMessage("Email_Config", "Invalid_Email_Server", null);
                    reported = true;
                    // Opens the configuration dialog with no parent so the server can be
                    // corrected.
                    new WmiEmailConfigDialog().setVisible(true);
                    success = false;
                }
                if (e instanceof MessagingException) {
                    e = ((MessagingException)e).getNextException();
                } else {
                    e = null;
                }
            } while (e != null);
            // Any other failure, such as a refused connection, is shown with its own message.
            if (!reported) {
                showErrorMessage("Send_Email", "Cannot_Send_Message", me.getMessage());
            }
        }

        // Reset the cursor
        this.dialog.setCursor(old);
        // Display the attachment error message if we need to
        String attach = "";
        // For example, bad entries "a.txt" and "b" give "\na.txt\nb", with each path on its own
        // line after the message text.
        for (int i = 0; i < badAttachments.size(); i++) {
            attach += "\n"+(String) badAttachments.elementAt(i);
        }
        if (attach.length() > 0) {
            showErrorMessage("Email_Config", "Failed_Send_Attachment", attach);
        }

        return success;
    }        
    
    
    /*
     * Utility method for displaying error messages.
     *
     * @param title The title of the dialog box
     * @param key The resources key for the message
     * @param msg The argument for the message
     */
    private static void showErrorMessage(String title, String key, String msg)
    {
        WmiMessageDialog dlg = new WmiMessageDialog(RESOURCES);
        dlg.setTitle(title);
        dlg.setMessage(key, msg);
        dlg.setMessageType(102);
        dlg.show();
    }
    
}
