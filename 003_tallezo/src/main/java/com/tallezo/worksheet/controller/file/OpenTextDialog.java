package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;
import javax.swing.UIManager;

/**
 * This is a dialog for the choice of a plain-text import format.
 */
public class OpenTextDialog extends WmiWorksheetDialog
{
    private WmiDialogButton mapleInputButton;
    private WmiDialogButton mapleTextButton;
    private WmiDialogButton plainTextButton;
    private WmiDialogLabel messageLabel;
    
    /**
     * The value stays -1 unless one of the three format buttons is pressed.
     */
    private int choice;
    
    public OpenTextDialog()
    {
        choice = -1;
        setTitle("Open_Text_Title");
        // The components must exist before bindListeners() runs, because it dereferences each
        // button.
        createComponents();
        layoutDialog();
    }
    
    /**
     * Bind the buttons to their action listeners.
     * 
     */
    private void bindListeners()
    {
        // Each format button records its own code (Maple Input 4, Maple Text 3, Plain Text 2) and
        // closes the dialog. getChoice() then reports that code.
        mapleInputButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
                choice = 4;
                dispose();
            }
        });
        
        mapleTextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
                choice = 3;
                dispose();
            }
        });
        
        plainTextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
                choice = 2;
                dispose();
            }
        });
    }
    
    /**
     * Create the button panel for this dialog.
     * 
     * @return the button panel for this dialog.
     */
    private JPanel createButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        
        // The buttons are chained left to right with 5-pixel gaps: Maple Text, Plain Text, Maple
        // Input, Cancel. Maple Text has no WEST constraint, so it sits at the panel's left edge.
        SpringLayout buttonLayout = new SpringLayout();
        buttonPanel.setLayout(buttonLayout);
        
        // add the components to the layout
        buttonPanel.add(mapleTextButton);
        buttonPanel.add(plainTextButton);
        buttonPanel.add(mapleInputButton);
        buttonPanel.add(cancelButton);
        
        // position the components
        buttonLayout.putConstraint(SpringLayout.WEST, plainTextButton, 5, SpringLayout.EAST, mapleTextButton);
        buttonLayout.putConstraint(SpringLayout.WEST, mapleInputButton, 5, SpringLayout.EAST, plainTextButton);
        buttonLayout.putConstraint(SpringLayout.WEST, cancelButton, 5, SpringLayout.EAST, mapleInputButton);
        
        // now resize the panel to include all of the components.
        buttonLayout.putConstraint(SpringLayout.EAST, buttonPanel, 0, SpringLayout.EAST, cancelButton);
        buttonLayout.putConstraint(SpringLayout.SOUTH, buttonPanel, 0, SpringLayout.SOUTH, cancelButton);
        
        return buttonPanel;
    }
    
    /**
     * Create the panel that contains the message.
     * 
     * @return the panel that has the message.
     */
    private JPanel createMessagePanel()
    {
        JPanel messagePanel = new JPanel();
        messagePanel.setLayout(new SpringLayout());
        
        Icon questionIcon = UIManager.getIcon("OptionPane.questionIcon");
        messagePanel.add(new JLabel(questionIcon));
        messagePanel.add(messageLabel);
        
        // One row and two columns, icon then message, with 5-pixel offsets and padding.
        SpringGrid.makeCompactGrid(messagePanel, 1, 2, 5, 5, 5, 5);
        
        return messagePanel;
    }
    
    /**
     * Creates the components found within the dialog. This method creates the
     * message label and the buttons, then binds the button listeners.
     */
    private void createComponents()
    {
        messageLabel = createLabel("Open_Text_Message");
        mapleTextButton = createButton("Maple_Text");
        plainTextButton = createButton("Plain_Text");
        mapleInputButton = createButton("Maple_Input");
        createCancelButton();
        
        // bind the listeners
        bindListeners();
    }
    
    /**
     * Returns the choice entered by the user.
     * 
     * @return the choice.
     */
    public int getChoice()
    {
        return choice;
    }
    
    /**
     * Adds the components to the dialog, and aligns them within the content
     * pane. This method adds the message panel and the button panel.
     */
    protected void addComponents()
    {
        Container panel = getContentPane();
        JPanel messagePanel = createMessagePanel();
        JPanel buttonPanel = createButtonPanel();
        
        panel.setLayout(new SpringLayout());
        
        panel.add(messagePanel);
        panel.add(buttonPanel);
        
        // Stacks the message panel above the button panel in a single column.
        SpringGrid.makeCompactGrid(panel, 2, 1, 5, 5, 5, 5);
    }
    
    /**
     * get the resource path for this dialog.
     * 
     * @return the resource path for this dialog.
     */
    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.controller.file.resources.File";
    }
    
}
