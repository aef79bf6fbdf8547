package com.tallezo.worksheet.controller.file.mail;

import com.tallezo.mathdoc.dialog.WmiDialogGroupPanel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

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
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.util.Vector;

import javax.mail.MessagingException;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * <code>WmiEmailDialog</code> is the dialog that takes in the information to be used to send the email.
 */
public class WmiEmailDialog extends WmiWorksheetDialog
{
    private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";

    /**
     * Shared by every dialog instance. Once the configuration dialog is confirmed with OK, later
     * sends skip it for the rest of the session. Only send() sets it.
     */
    private static boolean isEmailConfigured = false;

    /**
     * Field for the email's recipient address.
     */
    private JTextField toText;

    /**
     * Field for the email's carbon copy recipient address.
     */
    private JTextField ccText;

    /**
     * Field for the email's blind carbon copy recipient address.
     */
    private JTextField bccText;

    /**
     * Field for the email's subject.
     */
    private JTextField subjectText;

    /**
     * Field for the email's attachments.
     */
    private JTextField attachmentsText;

    /**
     * Text area for the email's message.
     */
    private JTextArea messageArea;

    /**
     * Button to bring up the file browser.
     */
    private JButton browserButton;

    /**
     * Button to send the email.
     */
    private JButton send;

    /**
     * The minimum width allowed for the dialog
     */
    private static final int MIN_WIDTH = 300;

    /**
     * The minimum height allowed for the dialog
     */
    private static final int MIN_HEIGHT = 225;

    /**
     * Constant for no focus
     */
    public static final int NONE = 0;

    /**
     * Constant for focusing on the email's recipient address
     */
    public static final int TO_FIELD = 1;

    /**
     * Constant for adding an attachment
     */
    public static final int ATTACH = 2;

    /**
     * Constructs a <code>WmiEmailDialog</code> using the specified parent <code>Frame</code>.
     *
     * @param f The parent <code>Frame</code>
     */
    public WmiEmailDialog(Frame f)
    {
        // Null address and file are treated the same as empty strings: nothing is prefilled.
        this(f, null, null);
    }

    /**
     * Constructs a <code>WmiEmailDialog</code> using the specified parent <code>Frame</code>, email address, and file.
     *
     * @param f The parent <code>Frame</code>
     * @param address The email address
     * @param file The attachment
     */
    public WmiEmailDialog(Frame f, String address, String file)
    {
        // The Frame must be a JFrame, or this cast throws ClassCastException.
        super((JFrame) f);
        // Must run before the prefill below. toText and attachmentsText stay null until
        // addComponents assigns them.
        layoutDialog();
        if (address != null && address.length() > 0) {
            this.toText.setText(address);
        }
        if (file != null && file.length() > 0) {
            addAttachment(file);
        }
    }

    /**
     * Returns the text resources necessary for constructing the dialog components.
     *
     * @return A path for retrieving text resources
     */
    public String getResourcePath()
    {
        return DLG_RESOURCES;
    }

    /**
     * Method for creating the dialog
     */
    public void createDialog()
    {
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension screenSize = tk.getScreenSize();
        Dimension dlgSize = this.getSize();

        // Centres the dialog on the screen using its current size. For example, a 1920x1080 screen
        // and a 400x290 dialog give (760, 395). A dialog larger than the screen gets negative
        // coordinates.
        this.setLocation((int) (screenSize.getWidth() - dlgSize.getWidth()) / 2, (int) (screenSize.getHeight() - dlgSize.getHeight()) / 2);
    }

    /**
     * Adds the main interface elements to the <code>WmiEmailDialog</code>.
     *
     * Note that some colors are set manually here, and borders are only
     * added on non-mac platforms.
     */
    public void addComponents()
    {
        this.toText = new WmiDialogTextField(20);
        this.ccText = new WmiDialogTextField(20);
        this.bccText = new WmiDialogTextField(20);
        this.subjectText = new WmiDialogTextField(20);
        this.attachmentsText = new WmiDialogTextField(20);
        this.messageArea = new JTextArea();
        this.browserButton = this.createButton("Browse_Attachments");
        this.send = this.createButton("Send_Button");

        this.setTitle("Send_Email");
        if (!RuntimePlatform.isMac()) {
            // Only non-mac platforms get a fixed starting size, which is above the 300x225
            // minimum. On the mac the size comes from pack() at the end of this method.
            this.setSize(400, 290);
        }
        this.setResizable(true);
        // Enforces the minimum size by snapping back after the resize. The setSize call fires this
        // listener again, but the new size is already within limits, so it does not loop.
        this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e)
            {
                int width = WmiEmailDialog.this.getWidth();
                int height = WmiEmailDialog.this.getHeight();
                boolean resize = false;
                if (width < MIN_WIDTH) {
                    width = MIN_WIDTH;
                    resize = true;
                }
                if (height < MIN_HEIGHT) {
                    height = MIN_HEIGHT;
                    resize = true;
                }
                if (resize) {
                    WmiEmailDialog.this.setSize(width, height);
                }
            }
        });
        GridBagLayout gb = new GridBagLayout();

        // Only add borders for non-mac platforms
        if (!RuntimePlatform.isMac()) {
            toText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
            ccText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
            bccText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
            subjectText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
            attachmentsText.setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
        }

        JScrollPane scroll = new JScrollPane(messageArea);
        messageArea.setLineWrap(true);
        messageArea.setWrapStyleWord(true);
        scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scroll.setMinimumSize(new Dimension(200, 200));
        scroll.setPreferredSize(new Dimension(200, 200));
        if (!RuntimePlatform.isMac()) {
            scroll.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        }

        // Create the labels and adjust the color manually
        JLabel toLabel       = this.createLabel("Email_To_Label");
        JLabel ccLabel       = this.createLabel("Email_Cc_Label");
        JLabel bccLabel      = this.createLabel("Email_Bcc_Label");
        JLabel subjectLabel  = this.createLabel("Email_Subject_Label");
        JLabel attachLabel   = this.createLabel("Email_Attach_Label");

        toLabel.setForeground(new Color(0,0,0));
        ccLabel.setForeground(new Color(0,0,0));
        bccLabel.setForeground(new Color(0,0,0));
        subjectLabel.setForeground(new Color(0,0,0));
        attachLabel.setForeground(new Color(0,0,0));
        browserButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt)
            {
                WmiEmailDialog.this.browse();
            }
        });

        // Now, create the interface buttons
        send.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt)
            {
                // Disabled while send() runs so a second click cannot start a second send. It is
                // re-enabled whether or not sending succeeded.
                WmiEmailDialog.this.send.setEnabled(false);
                if (WmiEmailDialog.this.send()) {
                    //close if the email was OK
                    WmiEmailDialog.this.setVisible(false);
                    WmiEmailDialog.this.dispose();
                    System.gc();
                    // Runs after dispose; it still reads subjectText to name the sent email in the
                    // message.
                    WmiEmailDialog.this.displaySuccessMessage();
                }
                WmiEmailDialog.this.send.setEnabled(true);
            }
        });
        JButton cancel = this.createCancelButton();
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt)
            {
                WmiEmailDialog.this.setVisible(false);
                WmiEmailDialog.this.dispose();
                System.gc();
            }
        });

        JButton configButton = this.createButton("Config_Email_Button");
        configButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                WmiEmailConfigDialog config = new WmiEmailConfigDialog(WmiEmailDialog.this);
                config.setVisible(true);
            }
        });
        
        // Create the button panel
        Component[] buttons = null;

        // Re-order the buttons if we are on the mac
        if (RuntimePlatform.isMac()) {
            // The mac order puts Send last, as the rightmost button.
            buttons = new Component[] {configButton, cancel, send};
        } else {
            buttons = new Component[] {send, cancel, configButton};
        }
        WmiDialogGroupPanel buttonPanel = new WmiDialogGroupPanel(buttons, true);

        GridBagConstraints gbc = new GridBagConstraints();

        // Create the main panel, and add everything to it
        JPanel p = new JPanel();
        p.setLayout(gb);
        this.getContentPane().add(p);
        // Grid plan: column 0 holds the labels and columns 1-2 hold the fields. Row 4 splits into
        // the attachments field and the browse button, row 5 is the message area, and row 6 is the
        // button panel.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(0, 0, 4, 4);
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.EAST;
        } else {
            gbc.insets = new Insets(5, 3, 0, 3);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
        }
        // Add the email labels
        p.add(toLabel, gbc);
        gbc.gridx = 0;
        gbc.gridy = 1;
        p.add(ccLabel, gbc);
        gbc.gridx = 0;
        gbc.gridy = 2;
        p.add(bccLabel, gbc);
        gbc.gridx = 0;
        gbc.gridy = 3;
        p.add(subjectLabel, gbc);
        gbc.gridx = 0;
        gbc.gridy = 4;
        p.add(attachLabel, gbc);

        // Add the text fields
        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(0, 0, 10, 0);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
        } else {
            gbc.insets = new Insets(5, 0, 0, 3);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
        }
        gbc.weightx = 1.0;
        // A span of 2 makes the first four fields as wide as the attachments field and browse
        // button together.
        gbc.gridwidth = 2;
        gbc.gridx = 1;
        gbc.gridy = 0;
        p.add(this.toText, gbc);
        gbc.gridx = 1;
        gbc.gridy = 1;
        p.add(this.ccText, gbc);
        gbc.gridx = 1;
        gbc.gridy = 2;
        p.add(this.bccText, gbc);
        gbc.gridx = 1;
        gbc.gridy = 3;
        p.add(this.subjectText, gbc);
        gbc.gridx = 1;
        gbc.gridy = 4;
        // The attachments field spans only column 1, which leaves column 2 for the browse button.
        gbc.gridwidth = 1;

        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(0, 0, 10, 4);
        } else {
            gbc.insets = new Insets(6, 0, 0, 3);
        }
        p.add(this.attachmentsText, gbc);

        // Add the attachment browse button
        gbc.gridx = 2;
        // Zero weight keeps the browse button at its own width, so extra width goes to the
        // attachments field.
        gbc.weightx = 0.0;
        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(0, 0, 10, 0);
        } else {
            gbc.insets = new Insets(3, 0, 0, 3);
        }
        p.add(this.browserButton, gbc);
        gbc.gridx = 0;
        gbc.gridy = 5;
        gbc.gridwidth = 3;
        // Only this row has vertical weight, so all extra height on resize goes to the message
        // area.
        gbc.weighty = 1;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(0, 0, 10, 0);
        } else {
            gbc.insets = new Insets(5, 3, 0, 3);
        }
        p.add(scroll, gbc);
        gbc.gridy = 6;
        // Weights are reset so the button panel takes no extra space. gridx 0 and gridwidth 3
        // carry over, so it spans the full width.
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        // Add the button panel
        if (RuntimePlatform.isMac()) { 
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.EAST;
            gbc.insets = new Insets(0,0,0,0);
        } else {
            gbc.insets = new Insets(5, 3, 3, 3);
        }
        p.add(buttonPanel, gbc);

        //pack() the dialog on the mac
        if (RuntimePlatform.isMac()) {
            // pack() is needed here because no explicit size was set on the mac.
            pack();
        } else {    
            p.validate();
        }
    }
    
    /**
     * Displays a success message when an email is successfully sent
     */
    private void displaySuccessMessage()
    {
        WmiMessageDialog dlg = new WmiMessageDialog(DLG_RESOURCES);
        dlg.setTitle("Send_Email");
        // The subject text is passed as the argument of the "Email_sent" message.
        dlg.setMessage("Email_sent", this.subjectText.getText());
        dlg.setMessageType(103);
        dlg.setOptionType(0);
        dlg.show();
    }

    /**
     * Brings up the file browser to add an attachment.
     */
    private void browse()
    {
        final MapleFileChooser chooser = new WmiAttachmentChooser();
        final int response = chooser.showOpenDialog(WmiWorksheet.getWindowFrame());
        File f = null;

        try {
            f = chooser.getSelectedFile();
            if (f != null) {
                String file = f.getAbsolutePath();

                // only add the file if the user approved the selection
                if (response == 0) {
                    addAttachment(file);
                }
            }
        }
        catch (NullPointerException npe) {
            // ignored
        }
    }

    /**
     * Adds the specified <code>String</code> file to the list of attachments.
     *
     * @param file The file to add as an attachment
     */
    private void addAttachment(String file)
    {
        // Entries are separated by ';'. Examples: "" + "a.mw" gives "a.mw;", "a.mw;" + "b.mw"
        // gives "a.mw;b.mw", and "a.mw" + "b.mw" gives "a.mw;b.mw". A trailing ';' is harmless
        // because send() drops a blank last entry.
        String s = this.attachmentsText.getText().trim();

        String text = null;
        if (s.length() == 0) {
            text = file + ';';
        } else if (s.endsWith(";")) {
            text = s + file;
        } else {
            text = s + ';' + file;
        }

        this.attachmentsText.setText(text);
    }

    /**
     * Sends the email, dislaying any appropriate messages depending on whether or
     * not the email was sent successfully.
     *
     * @return Whether or not the email was correctly sent
     */
    private boolean send()
    {
        boolean ok = true;

        String to, cc, bcc, attachments;
        String address;

        // First check to see whether the email info is configured or not
        if (!isEmailConfigured) {
            // Modal configuration prompt on the first send. If it is not confirmed with OK,
            // nothing is sent and this dialog stays open.
            WmiEmailConfigDialog dlg = new WmiEmailConfigDialog(this);
            dlg.setVisible(true);
            isEmailConfigured = dlg.getOkButtonPressed();
        }

        if (isEmailConfigured) {

            to = this.toText.getText().trim();
            cc = this.ccText.getText().trim();
            bcc = this.bccText.getText().trim();
            attachments = this.attachmentsText.getText().trim();

            Vector toV = new Vector();
            Vector ccV = new Vector();
            Vector bccV = new Vector();
            Vector attachmentsV = new Vector();

            // Splits each field on ';' and trims every entry. Only the text after the last ';' is
            // dropped when blank. For example, "a@x; b@y;" gives [a@x, b@y], and an empty field
            // gives an empty vector.
            int start = 0;
            // Split from the textfield to a vector
            for(int i = 0; i < to.length(); i++) {
                if (to.charAt(i) == ';'){
                    address = to.substring(start, i).trim();
                    toV.add(address);
                    start = i+1;
                }
            }
            if (to.substring(start, to.length()).trim().length() > 0) {
                toV.add(to.substring(start, to.length()).trim());
            }
            start = 0;
            for(int i = 0; i < cc.length(); i++){
                if (cc.charAt(i) == ';'){
                    address = cc.substring(start, i).trim();
                    ccV.add(address);
                    start = i+1;
                }
            }
            if (cc.substring(start, cc.length()).trim().length() > 0){
                ccV.add(cc.substring(start, cc.length()).trim());
            }
            start = 0;
            for(int i = 0; i < bcc.length(); i++){
                if (bcc.charAt(i) == ';'){
                    address = bcc.substring(start, i).trim();
                    bccV.add(address);
                    start = i+1;
                }
            }
            if (bcc.substring(start, bcc.length()).trim().length() > 0){
                bccV.add(bcc.substring(start, bcc.length()).trim());
            }
            start = 0;
            // Attachment paths are split the same way as the address fields.
            for(int i = 0; i < attachments.length(); i++){
                if (attachments.charAt(i) == ';'){
                    address = attachments.substring(start, i).trim();
                    attachmentsV.add(address);
                    start = i+1;
                }
            }

            //add the last item
            if(attachments.substring(start, attachments.length()).trim().length() > 0)
                attachmentsV.add(attachments.substring(start, attachments.length()).trim());


            // Send the email
            WmiEmailSender sender = new WmiEmailSender(toV, ccV, bccV, this.subjectText.getText(),
                                                       this.messageArea.getText(), attachmentsV, this);
            try {
                ok = sender.sendMail();
            } catch (MessagingException me){
                ok = false;
            }

        } else {
            ok = false;
        }

        return ok;
    }

    /**
     * A custom file chooser for selecting attachments.
     */
    private static class WmiAttachmentChooser extends MapleFileChooser
    {
        /**
         * Title for file chooser.
         */
        private static final String TITLE = "Select_Attachment";

        /**
         * Constructs a new <code>WmiAttachmentChooser</code>.
         */
        private WmiAttachmentChooser()
        {
            super();

            // The title is resolved from the resource bundle at DLG_RESOURCES.
            setDialogTitle(WmiResourcePackage.getResourcePackage(DLG_RESOURCES).getStringForKey(TITLE));
            if (!RuntimePlatform.isMac()) {
                // Only non-mac platforms get a fixed preferred size for the chooser.
                setPreferredSize(new Dimension(448, 245));
            }
        }

        /**
         * Process an approved file selection.
         *
         * @param file The file to be processed
         * @return <code>true</code> if the user selection is valid, <code>false</code> otherwise
         */
        public boolean processApprovedFile(File file)
        {
            // A path that does not exist is rejected with a message naming the file, and false is
            // returned so the selection is not accepted.
            if (!file.exists()) {
                WmiMessageDialog dialog = new WmiMessageDialog(DLG_RESOURCES);
                dialog.setTitle(TITLE);
                dialog.setMessage("File_Not_Found", file.getName());
                dialog.setMessageType(102);
                dialog.show();
                return false;
            }
            return true;
        }
    }
}
