/*
 * Dialog that asks what to do about an available update and carries out the choice. Install flags
 * the update to run on exit and exits at once. Don't only closes. Never stores false for the
 * Automatic Maple Updates option. Exit flags the update on exit but keeps the application running.
 * show(true) hides the message and the Exit choice, leaving the other three.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * This dialog class creates a dialog which asks the user what to do about
 * a Maple update: install it on exit, not now, never, or update on exit
 * without exiting right away.
 *
 */
public class WmiAutoupdateDialog extends WmiWorksheetDialog
{
    /**
     * Resource bundle used to resolve the title, message and button keys.
     */
    private static final String AS_RESOURCES = "com.tallezo.worksheet.controller.tools.resources.Tools";


    private static final String MESSAGE1 = "Autoupdate_Message";
    private static final String MESSAGE2 = "Autoupdate_Message_Exit";
    private static final String TITLE = "Autoupdate_Title";
    private static final String INSTALL_BUTTON = "Autoupdate_Install_Button";
    private static final String DONT_BUTTON = "Autoupdate_Dont_Button";
    private static final String NEVER_BUTTON = "Autoupdate_Never_Button";
    private static final String EXIT_BUTTON = "Autoupdate_Exit_Button";
    
    //UI components
    private WmiDialogButton installButton;
    private WmiDialogButton dontButton;
    private WmiDialogButton neverButton;
    private WmiDialogButton exitButton;
    private JTextArea message;
    
    
    public WmiAutoupdateDialog()
    {
        super();
        
        this.setTitle(TITLE);
        this.initializeComponents();
        this.layoutDialog();
        // Not modal on Mac, so the rest of the application stays usable while the dialog is open.
        if (RuntimePlatform.isMac()){
            this.setModal(false);
        }
        // Closing the window disposes it without setting any flag, so it has the same effect as
        // Don't.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        
    }
    
    /**
     * intializes components for the dialog.
     */
    private void initializeComponents()
    {
   
        
        // The message is a wrapped, read-only, transparent text area, so it reads like a label but
        // wraps at about 25 columns.
        this.message = new JTextArea();
        String message;
        message = this.mapResourceKey(MESSAGE1);
            
        this.message.setText(message);
        this.message.setColumns(25);
        this.message.setLineWrap(true);
        this.message.setWrapStyleWord(true);
        this.message.setEditable(false);
        this.message.setOpaque(false);
        
        
    
        this.installButton = createButton(INSTALL_BUTTON);
        this.dontButton = createButton(DONT_BUTTON);
        this.neverButton = createButton(NEVER_BUTTON);
        this.exitButton = createButton(EXIT_BUTTON);
        
        
        // Listeners are attached only after all four buttons have been created.
        this.addActionListeners();

    }
    
    /**
     * Registers listeners for the components on the dialog
     */
    private void addActionListeners()
    {
        this.installButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e)
            {
                // The update flag is set before exitInstance so that the exit path sees it.
                WmiWorksheet.forceMapleUpdateOnExit();
                WmiWorksheet.exitInstance();
                WmiAutoupdateDialog.this.dispose();
            }
            
        });
        
        this.dontButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e)
            {
                WmiAutoupdateDialog.this.dispose();
            }
            
        });
        
        this.neverButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e)
            {
                // Persists the opt-out under Options, and then closes without starting an update.
                WmiWorksheetPropertiesManager.getInstance().getProperties().setProperty("Options", "Automatic Maple Updates", "false", true); 
                WmiAutoupdateDialog.this.dispose();
            }
            
        });
        
        this.exitButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e)
            {
                WmiWorksheet.forceMapleUpdateOnExit();
                WmiAutoupdateDialog.this.dispose();
            }
            
        });
        
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.dialog.WmiDialog#addComponents()
     */
    protected void addComponents()
    {
        // Two-column grid: the icon sits in column 0, row 0; the message sits in column 1, row 0;
        // the buttons fill column 1, rows 1 to 4. One constraints object is reused, so settings
        // carry over: each button keeps the NORTH anchor and HORIZONTAL fill, and buttons stretch
        // to the message's width.
        GridBagConstraints c = new GridBagConstraints();
        Container pane = this.getContentPane();
        Icon icon=UIManager.getIcon("OptionPane.questionIcon"); 
        JLabel iconLabel=new JLabel(icon);
        GridBagLayout layout = new GridBagLayout();
        pane.setLayout(layout);
        
        //add the message icon
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = GridBagConstraints.NORTH;
        c.insets = new Insets(0,0,0,10);
        layout.setConstraints(iconLabel, c);
        pane.add(iconLabel, c);
            
        //add the message
        c.gridx = 1;
        c.ipadx = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(0,0,10,0);
        pane.add(this.message, c);
        
        c.gridx = 1;
        c.gridy = 1;
        c.gridwidth = 1;
        c.insets = new Insets(0,0,0,0);
        
        layout.setConstraints(this.installButton, c);
        // Added without constraints; the layout uses the constraints stored for this button by
        // setConstraints just before.
        pane.add(this.installButton);

        c.gridy = 2;
        layout.setConstraints(this.dontButton, c);
        pane.add(this.dontButton);
        
        c.gridy = 3;
        layout.setConstraints(this.neverButton, c);
        pane.add(this.neverButton);
        
        c.gridy = 4;
        layout.setConstraints(this.exitButton, c);
        pane.add(this.exitButton);
        
        this.pack();
          
    }
    
    /**
     * With autoUpdate true, only the icon and the Install, Don't and Never buttons are visible.
     */
    public void show(boolean autoUpdate) {
        this.exitButton.setVisible(!autoUpdate);
        this.message.setVisible(!autoUpdate);
        super.show();
    }
    
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.dialog.WmiDialog#getResourcePath()
     */
    protected String getResourcePath()
    {
        return AS_RESOURCES;
    }

}
