/*
 * Prompts for a mail username and password in a small modal dialog. The fields are prefilled from
 * the credentials EmailAuthenticator currently holds. Pressing OK copies both values into the
 * static fields of EmailAuthenticator and EmailConfigDialog, and saves the username under the
 * "Email" preferences group. Closing the window instead only records that OK was not pressed.
 * displayDialog builds and shows the dialog; because the dialog is modal, the call returns once it
 * is disposed, and okButtonPressed() then tells the caller which way it ended.
 */
package com.tallezo.worksheet.command.file.mail;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.dialog.WorksheetDialog;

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

public class AuthenticateDialog extends WorksheetDialog
{
    private JTextField userNameText;
    private JPasswordField passwordText;
    private EmailAuthenticator parent;
	/**
	 * Stays false until OK runs updateInformation(true); closing the window sets it to false
	 * explicitly.
	 */
	private boolean okButtonPressed = false;

    
    public AuthenticateDialog(EmailAuthenticator parent)
    {	
        super();
        
        this.parent = parent;
    }    

        
	
    /**
     * Builds every component anew on each call and refills the fields from EmailAuthenticator at
     * that moment.
     */
    public void displayDialog()
    {	
        setSize(240, 110);
        setModal(true);
        setResizable(false);
        setTitle("Username_Password_information");
        JLabel userNameLabel= new JLabel ("Username:");
        JLabel passwordLabel = new JLabel ("Password:");
        userNameLabel.setForeground(new Color(0, 0, 0));
        passwordLabel.setForeground(new Color(0, 0, 0));
        userNameText = new JTextField(12);
        passwordText = new JPasswordField(12);
        
        if(!RuntimePlatform.isMac()) {
        	userNameText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
            passwordText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        }

        // A null username or password leaves the matching field empty instead of showing text.
        if (EmailAuthenticator.getUsername() != null)
        {
            userNameText.setText(EmailAuthenticator.getUsername());
        }

        if (EmailAuthenticator.getPassword() != null)
        {
            passwordText.setText(EmailAuthenticator.getPassword());
        }
        
        JButton button = new JButton("OK");
        
        if(!RuntimePlatform.isMac()) {
        	button.setMnemonic('O');
            button.setMaximumSize(new Dimension(75, 25));
            button.setMinimumSize(new Dimension(75, 25));
            button.setPreferredSize(new Dimension(75, 25));
        }

        // OK stores the entered values first and only then disposes the dialog, which lets the
        // modal show() call return.
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {	
                updateInformation(true);
            	dispose();
                System.gc();
            }
        });

        // Closing by the window control leaves the stored credentials as they were and only marks
        // the dialog as not confirmed.
        addWindowListener( new WindowAdapter()
        {	
            public void windowClosing(WindowEvent we)
            {	
                updateInformation(false);
            	dispose();
            }
        });

        GridBagLayout layout = new GridBagLayout();
        // The one constraints object is reused for every cell, so any field not reassigned below
        // carries over from the previous component.
        GridBagConstraints constraints = new GridBagConstraints();
        // contents panel
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(layout);
        this.getContentPane().add(contentPanel);

        // user name label
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0;
        constraints.anchor = GridBagConstraints.EAST;
        
        if (RuntimePlatform.isMac()) {
        	constraints.fill = GridBagConstraints.NONE;
            constraints.insets = new Insets(0, 0, 10, 4);
        } else {
        	constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.insets = new Insets(10, 3, 0, 3);
        }
        contentPanel.add(userNameLabel, constraints);

        // password label
        constraints.gridx = 0;
        // The password label inherits anchor EAST, fill and gridwidth from the username label; on
        // Mac it also keeps that label's insets, because only the non-Mac branch replaces them.
        constraints.gridy = 1;
        constraints.weightx = 0;
        if(!RuntimePlatform.isMac()) {
            constraints.insets = new Insets(6, 3, 0, 3);
        }
        contentPanel.add(passwordLabel, constraints);

        // user name text
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        if (RuntimePlatform.isMac()) {
        	constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.insets = new Insets(0, 0, 10, 0);
        } else {
            constraints.insets = new Insets(10, 0, 0, 3);
        }
        contentPanel.add(userNameText, constraints);

        // password text
        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.weightx = 1;
        if(!RuntimePlatform.isMac()) {
            constraints.insets = new Insets(6, 0, 0, 3);
        }
        contentPanel.add(passwordText, constraints);

        // buttons
        constraints.gridy = 2;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;

        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0,0,0,0);
        } else {
            constraints.insets = new Insets(6, 2, 6, 0);
        }
        contentPanel.add(button, constraints);
        
        if (RuntimePlatform.isMac()) {
            this.getRootPane().setBorder( WorksheetDialog.createMacDialogBorder() );
        }

        contentPanel.validate();
        pack();
        this.show();
    }
	
	
	
	/**
	 * With true, copies the typed username and password into both EmailAuthenticator and
	 * EmailConfigDialog so the two hold the same pair, and writes only the username to the
	 * preferences; the password stays in memory. With false, nothing but the flag changes.
	 */
	final void updateInformation(boolean okButtonPressed)
	{
		this.okButtonPressed = okButtonPressed;
        
		if (this.okButtonPressed)
		{
            EmailAuthenticator.setUsername(userNameText.getText()); 
            String password = new String(passwordText.getPassword());
            EmailAuthenticator.setPassword(password);
            
            //set email dialog information
            EmailConfigDialog.setUsername(userNameText.getText());
            EmailConfigDialog.setPassword(password);

            // setGroup("Email") is called before setProperty, matching EmailConfigDialog's
            // constructor, so the "Username" key is read back from the same group.
            WorksheetProperties preferences = MapleApp.getInstance().getProperties();
            preferences.setGroup("Email");
            preferences.setProperty("Username", userNameText.getText(), true);
		}
	} 
    

    /**
     * Reports how the last updateInformation call ended; it is false before the dialog has been
     * closed.
     */
    public boolean okButtonPressed()
    {
        return this.okButtonPressed;
    }
}
