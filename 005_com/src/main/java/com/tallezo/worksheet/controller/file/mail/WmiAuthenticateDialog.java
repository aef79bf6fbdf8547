/*
 * Modal dialog that asks for an email username and password, prefilled from the values
 * WmiEmailAuthenticator already holds. Pressing OK copies both values into WmiEmailAuthenticator
 * and WmiEmailConfigDialog and stores the username in the application's properties. Closing the
 * window instead records that OK was not pressed. Callers read okButtonPressed after the dialog is
 * gone to learn which happened.
 */
package com.tallezo.worksheet.controller.file.mail;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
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

/**
* Provides the GUI presentation of a Dialog enabling users to enter
* a connection's username and password
*
*/
public class WmiAuthenticateDialog
    extends WmiWorksheetDialog
{
     private JTextField userNameText;
     private JPasswordField passwordText;

     private WmiEmailAuthenticator parent;
     /**
      * Set only through updateInformation, and true only after OK.
      */
     private boolean okButtonPressed;

     /**
     * Build a Dialog
     *
     */
    public WmiAuthenticateDialog(WmiEmailAuthenticator parent)
    {
        super();
        this.parent = parent;
        this.layoutDialog();
    }
    
    /**
     * The dialog has a fixed 240 by 110 size and cannot be resized. Its components form a
     * two-column grid: labels in column 0 anchored east, fields in column 1 anchored west, and OK
     * below the password field.
     */
    public void addComponents() {
         this.setSize(240, 110);
         this.setModal(true);
         this.setResizable(false);
         this.setTitle("Username_Password");
         
         JLabel userNameLabel = this.createLabel("Username_Label");
         JLabel passwordLabel = this.createLabel("Password_Label");
         
         userNameLabel.setForeground(new Color(0, 0, 0));
         passwordLabel.setForeground(new Color(0, 0, 0));
         
         userNameText = new JTextField(12);
         passwordText = new JPasswordField(12);
         if (!RuntimePlatform.isMac()) {
             userNameText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
             passwordText.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
         }
         // The fields are prefilled from WmiEmailAuthenticator's getters, the same class that
         // updateInformation writes to on OK. A field is filled only when the getter returns a
         // value.
         if (WmiEmailAuthenticator.getUsername() != null){
             userNameText.setText(WmiEmailAuthenticator.getUsername());
         }
         
         if (WmiEmailAuthenticator.getPassword() != null){
             passwordText.setText(WmiEmailAuthenticator.getPassword());
         }
         
         JButton button = new JButton("OK");
         if (!RuntimePlatform.isMac()) {
             button.setMnemonic('O');
             button.setMaximumSize(new Dimension(75,25));
             button.setMinimumSize(new Dimension(75,25));
             button.setPreferredSize(new Dimension(75,25));
         }
         // OK records the credentials before closing. The window-closing path below only clears
         // the flag and saves nothing.
         button.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                 updateInformation(true);
                 dispose();
                 System.gc();
             }
         });
         
         this.addWindowListener(new WindowAdapter() {
             public void windowClosing(WindowEvent e){
                 updateInformation(false);
                 dispose();
             }
         });
         
         // A single GridBagConstraints is reused for every cell, so values that are not reset
         // carry over. For example, on the Mac the password label keeps fill NONE and insets (0,
         // 0, 10, 4) from the username label, and the password field keeps insets (0, 0, 10, 0).
         GridBagLayout gridLayout = new GridBagLayout();
         GridBagConstraints gridConstraints = new GridBagConstraints();
         
         JPanel panelHolder = new JPanel();
         panelHolder.setLayout(gridLayout);
         
         this.getContentPane().add(panelHolder);
         
         gridConstraints.gridx = 0;
         gridConstraints.gridy = 0;
         gridConstraints.gridwidth = 1;
         gridConstraints.gridheight = 1;
         gridConstraints.weightx = 0;
         gridConstraints.anchor = GridBagConstraints.EAST;
         if (RuntimePlatform.isMac()) {
             gridConstraints.fill = GridBagConstraints.NONE;
             gridConstraints.insets = new Insets(0, 0, 10, 4);
         } else {
             gridConstraints.fill = GridBagConstraints.HORIZONTAL;
             gridConstraints.insets = new Insets(10, 3, 0, 3);
         }
         
         panelHolder.add(userNameLabel, gridConstraints);
         
         gridConstraints.gridx = 0;
         gridConstraints.gridy = 1;
         gridConstraints.weightx = 0;
         if (!RuntimePlatform.isMac()) {
             gridConstraints.insets = new Insets(6, 3, 0, 3);
         }
         panelHolder.add(passwordLabel, gridConstraints);
         
         gridConstraints.gridx = 1;
         gridConstraints.gridy = 0;
         // weightx is 1 only in column 1, so extra width goes to the text fields while the labels
         // keep their preferred width.
         gridConstraints.weightx = 1;
         gridConstraints.anchor = GridBagConstraints.WEST;
         if (RuntimePlatform.isMac()) {
             gridConstraints.fill = GridBagConstraints.HORIZONTAL;
             gridConstraints.insets = new Insets(0, 0, 10, 0);
         } else {
             gridConstraints.insets = new Insets(10, 0, 0, 3);
         }
         
         panelHolder.add(userNameText, gridConstraints);
         
         gridConstraints.gridx = 1;
         gridConstraints.gridy = 1;
         gridConstraints.weightx = 1;
         if (!RuntimePlatform.isMac()) {
             gridConstraints.insets = new Insets(6, 0, 0, 3);
         }
         panelHolder.add(passwordText, gridConstraints);
         
         // gridx is still 1 from the password field, so OK sits in row 2 under the fields,
         // left-aligned and not stretched.
         gridConstraints.gridy = 2;
         gridConstraints.fill = GridBagConstraints.NONE;
         gridConstraints.anchor = GridBagConstraints.WEST;
         if (RuntimePlatform.isMac()) {
             gridConstraints.insets = new Insets(0, 0, 0, 0);
         } else {
             gridConstraints.insets = new Insets(6, 2, 6, 0);
         }
         panelHolder.add(button, gridConstraints);
     }
     
    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.file.resources.File"; //$NON-NLS-1$
    }
    
     /**
      * The flag is always updated, but credentials are copied only on OK. The password is turned
      * from the field's char array into a String and passed to both holders, while only the
      * username is written to the properties under Email and Username.
      */
     private void updateInformation(boolean okButtonPressed){
         this.okButtonPressed = okButtonPressed;
         if (this.okButtonPressed){
             WmiEmailAuthenticator.setUsername(userNameText.getText());
             String password = new String(passwordText.getPassword());
             WmiEmailAuthenticator.setPassword(password);
             WmiEmailConfigDialog.setUsername(userNameText.getText());
             WmiEmailConfigDialog.setPassword(password);
             WmiWorksheet.getInstance().getProperties().setProperty("Email", "Username", userNameText.getText(), true); //$NON-NLS-1$ //$NON-NLS-2$
         }
     }
     
     /**
      * Meaningful after the dialog closes. It returns false if the window was closed without OK or
      * if neither action has happened yet.
      */
     public boolean okButtonPressed(){
         return this.okButtonPressed;
     }
}
