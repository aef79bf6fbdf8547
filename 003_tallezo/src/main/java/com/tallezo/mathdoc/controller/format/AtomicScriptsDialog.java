/*
 * Lets the user choose whether subscripts and superscripts are atomic, and rewrites the semantic
 * attribute string to match. editAtomicScripts hands the current string to runDialog, which builds
 * the dialog with it, shows it, and returns the edited attributeText only when okAction has set
 * confirmed; otherwise the input comes back unchanged. addComponents presets both checkboxes from
 * the string. okAction encodes their states as a bracketed pair and writes that pair into
 * attributeText.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.dialog.MapleDialog;
import com.tallezo.mathdoc.dialog.MnemonicCheckBox;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Implements the Atomic Scripts dialog, which is used to set
 * whether subscripts and superscripts are atomic.
 */
class AtomicScriptsDialog extends MapleDialog
{
    // atomic scripts attributes
    static final String ATOMIC_ATOMIC = "[atomic,atomic]";
    /**
     * Each pair is written as "[subscript,superscript]", matching the order in which okAction
     * appends the two checkbox states.
     */
    static final String NONE_ATOMIC = "[none,atomic]";
    static final String ATOMIC_NONE = "[atomic,none]";
    static final String NONE_NONE = "[none,none]";
    
    /**
     * Set only by okAction, so closing the dialog any other way leaves it false and runDialog
     * keeps the original string.
     */
    private boolean confirmed = false;

    // checkboxes
    private MnemonicCheckBox superCheckbox;
    private MnemonicCheckBox subCheckbox;
    
    // attribute text
    private String attributeText;
    
    /**
     *  Constructor
     */
    private AtomicScriptsDialog(JFrame frame, String attrText) 
    {
        super(frame);
        attributeText = attrText;
        setTitle("atomic_scripts_title");
        layoutDialog();
    }

    protected String getResourcePath() {
        return "com.tallezo.mathdoc.controller.format.resources.Dialog";
    }

    /**
     * Builds the pair from the checkboxes, sub first. For example, sub checked and super unchecked
     * gives "[atomic,none]".
     */
    protected void okAction() {
        confirmed = true;
        // and the subscripts/superscripts checkbox
        StringBuffer changed = new StringBuffer();
        if ( subCheckbox.isSelected() ) {
            changed.append("[atomic,");
        } else {
            changed.append("[none,");
        }
        
        if ( superCheckbox.isSelected() ) {
            changed.append("atomic]");
        } else {
        	changed.append("none]");
        }
        
        String substitution = changed.toString();
        // The first pattern found is the one replaced, tried in the order NONE_ATOMIC,
        // ATOMIC_NONE, NONE_NONE, ATOMIC_ATOMIC, then a bare "atomic". Only one of them is
        // rewritten.
        if (attributeText.indexOf(NONE_ATOMIC) > -1) {
        	attributeText = WmiFormatMakeAtomicCommand.replace(attributeText, NONE_ATOMIC, substitution);
        } else if (attributeText.indexOf(ATOMIC_NONE) > -1) {
        	attributeText = WmiFormatMakeAtomicCommand.replace(attributeText, ATOMIC_NONE, substitution);
        } else if (attributeText.indexOf(NONE_NONE) > -1) {
          	attributeText = WmiFormatMakeAtomicCommand.replace(attributeText, NONE_NONE, substitution);
        } else if (attributeText.indexOf(ATOMIC_ATOMIC) > -1) {
          	attributeText = WmiFormatMakeAtomicCommand.replace(attributeText, ATOMIC_ATOMIC, substitution);
        } else if (attributeText.indexOf("atomic") > -1) {
        	attributeText = WmiFormatMakeAtomicCommand.replace(attributeText, "atomic", substitution);
        } else {
        	// add things...
        	if (attributeText.length() > 0 && !attributeText.endsWith(",")) {
         		attributeText = attributeText + ",";
          	}       
        	attributeText = attributeText + substitution;
          }
           
        // The result is fully stored in attributeText before the superclass handles OK.
        super.okAction();
    }

    protected boolean isConfirmed() {
        return confirmed;
    }

    protected void addComponents()
    {
        // create the checkbox for the superscript menuitem
    	superCheckbox = createCheckbox("atomic_super", (attributeText.indexOf(",atomic]") >= 0));
    	subCheckbox = createCheckbox("atomic_sub", (attributeText.indexOf("[atomic,") >= 0));
    	
    	// main content pane
        Container contentPane = getContentPane();
        contentPane.setLayout( new BorderLayout() );
        
        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(2,1));
        panel.add(superCheckbox);
        panel.add(subCheckbox);
        contentPane.add( panel, BorderLayout.NORTH );

        // buttons on the south panel
        okButton = createOKButton();
        getRootPane().setDefaultButton( okButton );
        cancelButton = createCancelButton();

        JButton[] buttons = null;
        // On Mac the cancel button comes before OK.
        if ( RuntimePlatform.isMac() ) {
            buttons = new JButton[]{cancelButton, okButton};
        } else {
            buttons = new JButton[]{okButton, cancelButton};
        }
        contentPane.add( createButtonPanel( buttons ), BorderLayout.SOUTH );

        pack();
    }
    
    /** 
     *  Creates and returns the buttonPanel.
     */
    protected static JPanel createButtonPanel( JButton[] buttons )
    {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout( new GridBagLayout() );
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        // The first button gets all the extra width and is anchored east, which pushes the whole
        // row of buttons to the right edge.
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.EAST;
        
        if ( RuntimePlatform.isMac() ) {
            constraints.insets = new Insets(0,10,0,0);
        } else {
            constraints.insets = new Insets(5,5,0,5);
        }
        
        buttonPanel.add( buttons[0], constraints );
        
        // Each later button goes in the next column, anchored west with no extra weight, so it
        // sits directly beside the previous one.
        for ( int i = 1; i < buttons.length; i++ ) {
            constraints.gridx++;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.weightx = 0.0;
            buttonPanel.add( buttons[i], constraints );
        }

        return buttonPanel;
    }

    /**
     * Run the dialog box
     * 
     * @param attributeString The current value of the semantic attribute
     */
    private static String runDialog(String attributeString)
    {
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        // The parent frame is found by walking up from the active document view.
        JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, view);
        AtomicScriptsDialog dialog = new AtomicScriptsDialog(frame, attributeString);
        dialog.setVisible(true);
        
        // The result is read only after setVisible returns, and only a confirmed dialog replaces
        // the incoming string.
        String result = attributeString;
        if (dialog.isConfirmed()) {
            result = dialog.attributeText;
        }
        return result;
    }
    
    /** 
     * This method is called from {@link WmiFormatMakeAtomicCommand} when the user wants to set atomic scripts.
     * 
     * @param attributeString The current value of the semantic attribute
     */
    static String editAtomicScripts(String attributeString)
    {
        return runDialog(attributeString);
    }
}
