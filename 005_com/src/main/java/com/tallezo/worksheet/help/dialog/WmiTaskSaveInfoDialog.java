/*
 * Shows a resizable help notice with a question icon beside two titled panels, one for the topic
 * text and one for the table-of-contents text, and an OK button below them. The constructor passes
 * the parent dialog to the base class and then builds everything in addComponents. addComponents
 * reads the label text through mapResourceKey, arranges the pieces with a GridBagLayout and packs
 * the window. Both listeners on the OK button call okAction, and getResourcePath returns the help
 * dialog resource path.
 */
package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.dialog.WmiDialog;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class WmiTaskSaveInfoDialog extends WmiDialog {

    // the help dialog resource
    public static final String HELPDIALOG_RESOURCE_PATH = "com.tallezo.worksheet.help.dialog.resources.HelpDialog";

    /**
     * Constructor for the WmiTaskSaveInfoDialog class
     */
    public WmiTaskSaveInfoDialog(JDialog target) {
    	
    	super(target);
    	
        this.addComponents();
        
    }
    
    /**
     * Creates the various components that appear in this dialog
     */
    protected void addComponents() {

        this.setResizable(true);
        Toolkit toolKit = Toolkit.getDefaultToolkit();
        Dimension dimension = toolKit.getScreenSize();
        Container containerPane = this.getContentPane();
        GridBagConstraints constraints = new GridBagConstraints();
        
        JPanel topicPanel = new JPanel();
        JPanel tocPanel   = new JPanel();
        JPanel imagePanel = new JPanel();
        
        JButton okButton = new JButton("OK");
        
		JLabel icon = new JLabel(UIManager.getIcon("OptionPane.questionIcon"));
        JLabel saveTaskLabel = new JLabel(mapResourceKey("HELP_Task"));
        JLabel saveTOCLabel = new JLabel(mapResourceKey("HELP_TOC"));

        // Build the dialog
        this.setResizable(true);
        // Puts the top-left corner at the horizontal screen centre and 350 pixels above the
        // vertical centre; on a 1920x1080 screen that is (960, 190).
        this.setLocation(dimension.width / 2, dimension.height / 2 - 350);
        this.setTitle("HELP_Save_Task");
        
        containerPane.setLayout(new GridBagLayout());
        
        topicPanel.setBorder(this.createTitledBorder("SAVETASK_Topic_Label"));
        tocPanel.setBorder(this.createTitledBorder("SAVETASK_TOC_Label"));       
        
        topicPanel.add(saveTaskLabel);
        tocPanel.add(saveTOCLabel);
        
        imagePanel.add(icon);
        
        // add the toc/topic panels and ok button to the container
        constraints.gridx = 1;        
        // gridy is still at its default RELATIVE, so the icon panel is the first cell, in column
        // 1.
        containerPane.add(imagePanel, constraints);
        
        constraints.gridx = 2;
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.BOTH;
        // With gridx fixed at 2 and gridy RELATIVE, each later add goes directly below the
        // previous one in column 2, so topic, TOC and OK stack top to bottom; weightx 1 gives this
        // column any extra width and BOTH stretches the two panels.
        constraints.gridy = GridBagConstraints.RELATIVE;
        containerPane.add(topicPanel, constraints);
        
        containerPane.add(tocPanel, constraints);
        
        // NONE keeps the OK button at its preferred size instead of stretching it across the
        // column.
        constraints.fill = GridBagConstraints.NONE;
        containerPane.add(okButton, constraints);

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                okAction();
            }
       });

        okButton.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent event) {
                okAction();
            }
       });

        // Sizes the window to the preferred sizes of the components added above, so it has to run
        // after all of them.
        pack();
    }

    protected String getResourcePath() {
        return HELPDIALOG_RESOURCE_PATH;
    }

}
