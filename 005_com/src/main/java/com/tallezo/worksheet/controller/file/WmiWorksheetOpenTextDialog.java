package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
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
 * Dialog asking the user which text format a file should be opened as.
 *
 */
public class WmiWorksheetOpenTextDialog extends WmiWorksheetDialog {


    private static final long serialVersionUID = 0;

    private static final String OT_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";

    private static final String MESSAGE = "Open_Text_Message";
    private static final String TITLE = "Open_Text_Title";

    private WmiDialogButton mapleInputButton;
    private WmiDialogButton mapleTextButton;
    private WmiDialogButton plainTextButton;
    private WmiDialogLabel messageLabel;

    /**
     * Stays -1 unless one of the three format buttons is pressed, so callers can treat -1 as no
     * format chosen.
     */
    private int fileType = -1;

    /**
     * The only constructor.
     */
    public WmiWorksheetOpenTextDialog() {
        // Like the label and button names, TITLE is a key into the OT_RESOURCES bundle returned by
        // getResourcePath.
        this.setTitle(TITLE);
        // Must run before layoutDialog: the panels built for layout add messageLabel and the
        // buttons, which are null until then.
        this.initializeComponents();
        this.layoutDialog();

    }

    /**
     * Add action listeners to the buttons. Each button simply sets the fileType
     * for the class.
     */
    private void addActionListeners() {

        // The ActionListener for the mapleInputButton sets the file type to
        // mla
        this.mapleInputButton.addActionListener(new ActionListener() {

            // Each listener stores its type code and then closes the dialog; getFileType is meant
            // to be read after the dialog is gone.
            public void actionPerformed(ActionEvent ev) {

                fileType = 4;
                dispose();
            }
        });

        // The ActionListener for the mapleTextButton sets the file type to
        // txt
        this.mapleTextButton.addActionListener(new ActionListener() {


            public void actionPerformed(ActionEvent ev) {

                fileType = 3;
                dispose();
            }
        });

        // The ActionListener for the plainTextButton sets the file type to
        // text
        this.plainTextButton.addActionListener(new ActionListener() {


            public void actionPerformed(ActionEvent ev) {

                fileType = 2;
                dispose();
            }
        });
    }

    /**
     * Create the panel for all of the buttons
     *
     * @return JPanel<code>JPanel</code> buttons in a horizontal row.
     */
    private JPanel createButtonsPanel() {

        JPanel buttonPanel = new JPanel();
        SpringLayout sgLayout = new SpringLayout();
        buttonPanel.setLayout(sgLayout);

        // The order of adding does not place the buttons. The constraints below chain them left to
        // right as Maple text, plain text, Maple input and Cancel, 5 pixels apart.
        buttonPanel.add(this.mapleTextButton);
        buttonPanel.add(this.plainTextButton);
        buttonPanel.add(this.mapleInputButton);
        buttonPanel.add(this.cancelButton);

        sgLayout.putConstraint(SpringLayout.WEST, this.plainTextButton, 5, SpringLayout.EAST, this.mapleTextButton);
        sgLayout.putConstraint(SpringLayout.WEST, this.mapleInputButton, 5, SpringLayout.EAST, this.plainTextButton);
        sgLayout.putConstraint(SpringLayout.WEST, this.cancelButton, 5, SpringLayout.EAST, this.mapleInputButton);
        // Pinning the panel's east and south edges to Cancel lets SpringLayout give the panel a
        // preferred size covering the whole row.
        sgLayout.putConstraint(SpringLayout.EAST, buttonPanel, 0, SpringLayout.EAST, this.cancelButton);
        sgLayout.putConstraint(SpringLayout.SOUTH, buttonPanel, 0, SpringLayout.SOUTH, this.cancelButton);

        return buttonPanel;
    }

    /**
     * A message panel is an icon and a label
     *
     * @return JPanel<code>JPanel</code> message and icon
     */
    private JPanel createMessagePanel() {

        JPanel topPanel = new JPanel();
        topPanel.setLayout(new SpringLayout());

        // create the icon
        Icon icon = UIManager.getIcon("OptionPane.questionIcon");
        final JLabel iconLabel = new JLabel(icon);
        topPanel.add(iconLabel);

        // create the message label
        topPanel.add(messageLabel);
        // One row and two columns puts the icon left of the message, with 5-pixel margins and
        // gaps.
        WmiSpringUtilities.makeCompactGrid(topPanel, 1, 2, 5, 5, 5, 5);
        return topPanel;
    }

    /**
     * Create the dialog components and add its buttons' action listeners.
     */
    private void initializeComponents() {

        this.messageLabel = this.createLabel(MESSAGE);

        this.mapleTextButton = this.createButton("Maple_Text");

        this.plainTextButton = this.createButton("Plain_Text");

        this.mapleInputButton = this.createButton("Maple_Input");

        this.createCancelButton();

        this.addActionListeners();
    }

    /**
     * Get the desired file type
     *
     * @return int The file type.
     */
    public int getFileType() {

        return this.fileType;
    }
    
    protected void addComponents() {
        Container contentPane = this.getContentPane();
        
        // Top panel which describes to the user what to do.
        JPanel messagePanel = this.createMessagePanel();
        
        // Bottom Panel with buttons.
        JPanel buttonsPanel = this.createButtonsPanel();
        
        contentPane.setLayout(new SpringLayout());
        contentPane.add(messagePanel);
        contentPane.add(buttonsPanel);
        
        // Two rows in one column put the message above the buttons.
        WmiSpringUtilities.makeCompactGrid(contentPane, 2 /* rows */, 1 /* column */, 5 /* initX */, 5 /* initY */, 5 /* xPad */, 5 /* yPad */);
    }
    
    protected String getResourcePath() {
        return OT_RESOURCES;
    }
}
