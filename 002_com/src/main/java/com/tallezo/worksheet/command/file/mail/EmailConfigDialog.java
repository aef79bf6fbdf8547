/*
 * Edits the outgoing mail settings in a modal dialog: address, display name, server, username and
 * password. The values are kept in static fields shared by every instance. The constructor reloads
 * all of them except the password from the "Email" preferences group, and displayDialog copies the
 * statics into text fields and snapshots them. OK runs updateInformation(true), which validates
 * the input, writes the statics, passes the credentials to EmailAuthenticator and saves everything
 * but the password; Cancel or a window close restores the snapshot. Other code reads the results
 * through the static getters, and AuthenticateDialog pushes credentials back in through
 * setUsername and setPassword.
 */
package com.tallezo.worksheet.command.file.mail;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.WorksheetDialog;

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
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class EmailConfigDialog extends WorksheetDialog
{
    private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";
    private EmailDialog ecd = null;
    private JTextField addressText; //e-mail account
    private JTextField nameText;
    private JTextField serverText;
	/**
	 * These statics outlive any one dialog; each constructor call overwrites four of them from
	 * preferences.
	 */
	private static String address; //e-mail account
    private static String name;
    private static String server;
    private static String username;
    private static String password;
	private boolean okButtonPressed = false;
    private JTextField usernameText;
    private JPasswordField passwordText;
    /**
     * Snapshot taken in displayDialog so Cancel or a window close can put the statics back; a
     * static that was null leaves its snapshot null, and null is restored.
     */
    private String oldAddress; //e-mail account
    private String oldName;
    private String oldServer;
    private String oldUsername;
    private String oldPassword;
    

    /**
     * The password is not loaded here, so it keeps the value set earlier in this run, or null.
     */
    public EmailConfigDialog()
    {
        super();
        
        WorksheetProperties preferences = MapleApp.getInstance().getProperties();
        preferences.setGroup("Email");
		address = preferences.getProperty("Email Address", true);
		name = preferences.getProperty("Display Name", true);
		server = preferences.getProperty("Email Server", true);
		username = preferences.getProperty("Username", true);
    }

    public EmailConfigDialog( EmailDialog e )
    {
        this();
        this.ecd = e;
    }
        
    /**
     * Names the bundle that showVerificationError and the blank-server message take their text
     * from.
     */
    public String getResourcePath() {
        return EmailConfigDialog.RESOURCES;
    }
    
    
    public static String getPassword()
    {
        return EmailConfigDialog.password;
    }
    
    
    public static String getUsername()
    {
        return EmailConfigDialog.username;
    }
    
    
    public static String getEmailAddress()
    {
        return EmailConfigDialog.address;
    }
    
    
    public static String getDisplayName()
    {
        return EmailConfigDialog.name;
    }
    
    
    public static String getEmailServer()
    {
        return EmailConfigDialog.server;
    }
	
	
    /**
     * Rebuilds all components on each call and takes a fresh snapshot of the statics before any
     * edit can happen.
     */
    public void displayDialog()
    {	
		setSize(320, 185);
		setModal(true);
		setResizable(false);
		setTitle("Email_Configuration");

		JLabel addressLabel = new DialogLabel("Email_Address_Label");
		JLabel nameLabel = new DialogLabel("Display_Name_Label");
		JLabel serverLabel = new DialogLabel("Email_Server_Label");
		JLabel usernameLabel = new DialogLabel("Username_Label");
		JLabel passwordLabel = new DialogLabel("Password_Label");
		addressLabel.setForeground(new Color(0, 0, 0));
		nameLabel.setForeground(new Color(0, 0, 0));
		serverLabel.setForeground(new Color(0, 0, 0));
		usernameLabel.setForeground(new Color(0, 0, 0));
		passwordLabel.setForeground(new Color(0, 0, 0));

		addressText = new JTextField(15);
        nameText = new JTextField(15);
		serverText = new JTextField(15);
		usernameText = new JTextField(15);
		passwordText = new JPasswordField(15);
        
        if( !RuntimePlatform.isMac() )
        {
    		serverText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));	
    		addressText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
            nameText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
    		usernameText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
    		passwordText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));    	    
        }
        
		if (EmailConfigDialog.address != null)
		{
			addressText.setText(EmailConfigDialog.address);
            this.oldAddress = EmailConfigDialog.address;
		}
		
        if (EmailConfigDialog.name != null)
        {
            nameText.setText(EmailConfigDialog.name);
            this.oldName = EmailConfigDialog.name;
        }
        
		if (EmailConfigDialog.server != null)
		{
			serverText.setText(EmailConfigDialog.server);
			this.oldServer = EmailConfigDialog.server;
		}

		if (EmailConfigDialog.username != null)
		{			
			usernameText.setText(EmailConfigDialog.username);
			this.oldUsername = EmailConfigDialog.username;
		}

		if (EmailConfigDialog.password != null)
		{
			passwordText.setText(EmailConfigDialog.password);
			this.oldPassword = EmailConfigDialog.password;
		}

        DialogButton okButton = new DialogButton(this, "OK");
        okButton.setFocusPainted(true);
        if( !RuntimePlatform.isMac() ) {
        	okButton.setMinimumSize(new Dimension(75, 25));
        }
        
		// updateInformation returns false after showing a message when validation fails, so the
		// dialog stays open for correction.
		okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (updateInformation(true))
				{
					dispose();
                    System.gc();
				}
			}
		});

        DialogButton cancelButton = new DialogButton(this, "Cancel");
        if(!RuntimePlatform.isMac()) {
        	cancelButton.setMinimumSize(new Dimension(72, 25));
        }
        
        // Cancel restores the values from when the dialog opened and closes the dialog.
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                updateInformation(false);
                setVisible( false );
                dispose();
                System.gc();
            }
        });
        
		// Closing the window acts like Cancel and restores the snapshot.
		addWindowListener( new WindowAdapter()
		{	
			public void windowClosing(WindowEvent e)
			{
				updateInformation(false);
				dispose();
			}
		}); 

        GridBagLayout layout = new GridBagLayout();
		// The constraints object is reused, so later cells inherit every field not reassigned. For
		// example, on non-Mac the server, username and password labels keep the insets (5, 3, 0,
		// 3) set for the name label.
		GridBagConstraints constraints = new GridBagConstraints();
        DialogGroupPanel buttonPanel; // initialize later
        
        // Mac puts Cancel before OK; other platforms put OK first.
        if (RuntimePlatform.isMac()) {
        	buttonPanel = new DialogGroupPanel(null, new Component[]{cancelButton, okButton}, true);
        } else {
            buttonPanel = new DialogGroupPanel(null, new Component[]{okButton, cancelButton}, true);
        }
		// contents panel
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(layout);
		this.getContentPane().add(contentPanel);		

        // address label
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
        
        if (RuntimePlatform.isMac())
        {
            constraints.fill      = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.EAST;
            constraints.insets = new Insets(0, 0, 10, 4);
        }
        else
        {
            constraints.fill      = GridBagConstraints.HORIZONTAL;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.insets = new Insets(10, 3, 0, 3);
        }
		contentPanel.add(addressLabel, constraints);
		
        // name label
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.weightx = 0;
        if(!RuntimePlatform.isMac()) {
            constraints.insets = new Insets(5, 3, 0, 3);
        }
        contentPanel.add(nameLabel, constraints);
        
        // server label
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.weightx = 0;
		contentPanel.add(serverLabel, constraints);

        // username label
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.weightx = 0;
		contentPanel.add(usernameLabel, constraints);
		
        // password label
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.weightx = 0;
		contentPanel.add(passwordLabel, constraints);

        // address text
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 10, 0);
            constraints.fill      = GridBagConstraints.HORIZONTAL;
        } else {
            constraints.insets = new Insets(10, 0, 0, 3);
        }
		contentPanel.add(addressText, constraints);

        // name text
        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.weightx = 1;
        if(!RuntimePlatform.isMac()) {
            constraints.insets = new Insets(5, 0, 0, 3);
        }
        contentPanel.add(nameText, constraints);
        
		// server text
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.weightx = 1;
		contentPanel.add(serverText, constraints);

		// username text
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.weightx = 1;
		contentPanel.add(usernameText, constraints);
	
		// password text
		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.weightx = 1;
		contentPanel.add(passwordText, constraints);
	
		// buttons
		constraints.gridx = 0;
		constraints.gridy = 5;
		// gridx 0 with gridwidth 2 makes the button panel span both columns; it is anchored right
		// on Mac and centred elsewhere.
		constraints.gridwidth = 2;
		constraints.fill = GridBagConstraints.NONE;
        
        if (RuntimePlatform.isMac()) {
            constraints.anchor = GridBagConstraints.EAST;
            constraints.insets = new Insets(0,0,0,0);
        } else {
            constraints.anchor = GridBagConstraints.CENTER;
            constraints.insets = new Insets(5,0,5,0);
        }

		contentPanel.add(buttonPanel, constraints);
        
        // Enter in the dialog activates OK, which runs the same validation as a click.
        this.getRootPane().setDefaultButton(okButton);

        if( RuntimePlatform.isMac() )
        {
            this.getRootPane().setBorder( WorksheetDialog.createMacDialogBorder() );
        }
        
		contentPanel.validate();
		pack();
		this.show();		
	}
	
	
	
	/**
	 * With true, the fields are trimmed and written to the statics one at a time, and the address
	 * is checked first, then the server. The first failure shows a message and returns false
	 * before any later field is written. On success the credentials also go to EmailAuthenticator,
	 * and four settings are saved, the password not among them. With false, every static goes back
	 * to the displayDialog snapshot and false is returned.
	 */
	final boolean updateInformation(boolean okButtonPressed)
	{
		this.okButtonPressed = okButtonPressed;
        
		if (this.okButtonPressed)
		{             
			//e-mail account
			EmailConfigDialog.address = addressText.getText().trim();            
            if(verifyAddress(EmailConfigDialog.address) == false)
                return false;
            
            EmailConfigDialog.name = nameText.getText().trim();
            
			EmailConfigDialog.server = serverText.getText().trim();
            // A blank server, such as "   " trimmed to "", is rejected; name, username and
            // password may be empty.
            if(EmailConfigDialog.server.equals("")) {
                final ResourceBundle dialogBundle = StringTools.getResourceBundle(RESOURCES);        
                WorksheetDialog.showMessage("Email_Config", "Blank_Email_Server", null, 0,  -1, dialogBundle);
                return false;
            }
			EmailConfigDialog.username = usernameText.getText().trim();
			
			// The password is not trimmed like the other fields, so leading and trailing spaces
			// are kept.
			String password = new String(passwordText.getPassword());
            EmailConfigDialog.password = password;
			EmailAuthenticator.setUsername(EmailConfigDialog.username);
			EmailAuthenticator.setPassword(EmailConfigDialog.password);

            // The group is set first, as in the constructor, so the same four keys are read back
            // on the next construction.
            WorksheetProperties preferences = MapleApp.getInstance().getProperties();
            preferences.setGroup("Email");
	        preferences.setProperty("Email Address", EmailConfigDialog.address, true);
	        preferences.setProperty("Display Name", EmailConfigDialog.name, true);
	        preferences.setProperty("Email Server", EmailConfigDialog.server, true);
	        preferences.setProperty("Username", EmailConfigDialog.username, true);
			
            return true;
		}
        else
        {
			EmailConfigDialog.address = this.oldAddress;
            EmailConfigDialog.name = this.oldName;
			EmailConfigDialog.server = this.oldServer;
			EmailConfigDialog.username = this.oldUsername;
			EmailConfigDialog.password = this.oldPassword;
            
			return false;
        }
	}


    /**
     * Checks the shape of an address and, on the first problem, shows a message and returns false.
     * Only the part after the single '@' is examined closely. The part before it only has to be
     * non-empty, and a domain with no dot, such as "user@localhost", passes.
     */
    private boolean verifyAddress(String emailAddress)
    {
        boolean result = true;
        emailAddress = emailAddress.trim();
        
        //small test to verify @ sign only has one occurrence and that it follows other text
        int atLocation = emailAddress.indexOf('@');
        // Rejects an address with no '@' or with more than one; for "a@b@c", the search from index
        // 2 finds the second '@'.
        if(atLocation == -1 || emailAddress.indexOf('@', atLocation+1) != -1)
        {	
            showVerificationError("Invalid_Email_Address");
            result = false;
        } 
        else if(atLocation == 0)
        {
            //cannot start with @ sign
            showVerificationError("Invalid_Account_Name");
            result = false;
        } 
        else if(atLocation == emailAddress.length()-1 || emailAddress.endsWith("."))
        {
            //cannot end with @ sign
            showVerificationError("Invalid_Domain_Name");
            result = false;
        } 
        else 
        {
            String domainText = emailAddress.substring(atLocation+1);

            // test domain
            if( result )
            {
                if(!domainText.startsWith("."))
                {
                    // Holds the index of the previous dot. For "a..com", the dot at 1 is stored,
                    // then the dot at 2 equals 1 + 1 and is reported as DotDot_Domain.
                    int dotLocation  = -1;
                    
                    for(int i = 0; i < domainText.length(); i++)
                    {
                        if(domainText.charAt(i) == '.')
                        {
                            if(i == dotLocation+1)
                            {
                                showVerificationError("DotDot_Domain");
                                return false;
                            }
                            else
                            {
                                dotLocation = i;
                            }
                        }
                        else if(!Character.isLetterOrDigit(domainText.charAt(i)) && domainText.charAt(i) != '-')
                        {
                            // Only '-', '.' and characters Character.isLetterOrDigit accepts are
                            // allowed, non-ASCII letters included; "a_b.com" stops at '_'.
                            showVerificationError("Nonalpha_Domain");
                            return false;
                        }
                    }
                }
                else
                {
                    showVerificationError("Dot_Domain");
                    result = false;
                }
            }
        }

        return result;
    }

    
    /**
     * Looks up the text for messageCode in the File resource bundle and shows it inside the
     * Invalid_Email_Config message.
     */
    private void showVerificationError(String messageCode)
    {
        final ResourceBundle dialogBundle = StringTools.getResourceBundle(RESOURCES);        
        String message = StringTools.mapString(messageCode, dialogBundle);
        WorksheetDialog.showMessage("Email_Config", "Invalid_Email_Config", message, 2, -1, dialogBundle);
    }
    


    /**
     * updateInformation sets this flag before validating, so a rejected OK leaves it true while
     * the dialog stays open; Cancel or a close then resets it to false.
     */
    public boolean getOkButtonPressed()
    {
        return this.okButtonPressed;
    }
    
    /**
     * Lets AuthenticateDialog keep this class's credentials in step with EmailAuthenticator; the
     * next constructor call still reloads the username from preferences.
     */
    public static void setUsername(String username) {
    	EmailConfigDialog.username = username;
    }
    
    public static void setPassword(String password) {
    	EmailConfigDialog.password = password;
    }
}
