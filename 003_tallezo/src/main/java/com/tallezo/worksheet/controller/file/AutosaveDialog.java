/*
 * Builds a window offering three actions on an autosaved worksheet (load, ignore or delete) and
 * records which one was picked. The private constructor sets the title, creates the label and
 * buttons with their listeners, and then lays the window out. addComponents puts a question icon
 * in column 0, with the message and buttons in a grid to its right. Each button stores its number
 * in choice and disposes the window, so choice keeps its default of 1 unless a button's listener
 * runs.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

public class AutosaveDialog extends WmiWorksheetDialog {

    /** A reference to the current instance of this dialog (there is at most one) **/
    private static AutosaveDialog instance;

    private WmiDialogButton loadButton;

    private WmiDialogButton ignoreButton;

    private WmiDialogButton deleteButton;

    private WmiDialogLabel messageLabel;

    /** The button the user picked: 0 load, 1 ignore (default), 2 delete **/
    private int choice = 1;

    /**
     * If the dialog is not null and is still visible, bring it to the front.
     */
    public static void bringToFront() {
    	// The visibility test means a dialog that has been disposed but is still referenced is not
    	// raised again.
    	if (AutosaveDialog.instance != null && AutosaveDialog.instance.isVisible()) {
    		AutosaveDialog.instance.toFront();
    	}
    }

    private AutosaveDialog() {
        super();
        this.setTitle("Autosave_Title");
        // Components are created before layoutDialog runs, so the label and button fields are
        // already set when anything lays them out.
        this.createComponents();
        this.layoutDialog();
    }

    private void createComponents() {
        this.messageLabel = this.createLabel("Autosave_Message");
        this.loadButton = this.createButton("Autosave_Load_Button");
        this.ignoreButton = this.createButton("Autosave_Ignore_Button");
        this.deleteButton = this.createButton("Autosave_Delete_Button");
        
        
        // Listeners are attached only after all three buttons exist, because addListeners
        // dereferences each button field.
        this.addListeners();
    }

    private void addListeners() {

        this.loadButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The values 0, 1 and 2 match the codes documented on choice.
                AutosaveDialog.this.choice = 0;
                AutosaveDialog.this.dispose();
            }
        });

        this.ignoreButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                AutosaveDialog.this.choice = 1;
                AutosaveDialog.this.dispose();
            }
        });

        this.deleteButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                AutosaveDialog.this.choice = 2;
                AutosaveDialog.this.dispose();
            }
        });
    }

    protected void addComponents() {
        GridBagConstraints gbc = new GridBagConstraints();
        Container container = this.getContentPane();
        // The icon comes from the current look and feel, so it matches the standard option-pane
        // question icon.
        Icon icon = UIManager.getIcon("OptionPane.questionIcon");
        JLabel iconLabel = new JLabel(icon);
        GridBagLayout layout = new GridBagLayout();

        container.setLayout(layout);

        // Add the icon to the left part of the dialog
        gbc.gridx = 0;
        gbc.gridy = 0;
        // This gives the icon cell 10 extra pixels of width, which separates it from the message.
        // It is reset to 0 below because the same constraints object is reused.
        gbc.ipadx = 10;
        layout.setConstraints(iconLabel, gbc);
        container.add(iconLabel);

        // Add the message label above the buttons, spanning the three button columns
        gbc.gridx = 1;
        gbc.ipadx = 0;
        // A gridwidth of 3 spans columns 1 to 3, which are the three button columns in row 1.
        gbc.gridwidth = 3;
        // A fixed preferred size keeps the message area 300 by 60 pixels, whatever the message's
        // own size.
        this.messageLabel.setPreferredSize(new Dimension(300, 60));
        layout.setConstraints(this.messageLabel, gbc);
        container.add(this.messageLabel);

        // Add the buttons below the message
        gbc.gridx = 1;
        // Row 1 puts the buttons under the message, and gridwidth goes back to 1 so that each
        // button takes a single column.
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        layout.setConstraints(this.loadButton, gbc);
        container.add(this.loadButton);

        gbc.gridx = 2;
        layout.setConstraints(this.ignoreButton, gbc);
        container.add(this.ignoreButton);

        gbc.gridx = 3;
        layout.setConstraints(this.deleteButton, gbc);
        container.add(this.deleteButton);
    }

    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.file.resources.File";
    }
}
