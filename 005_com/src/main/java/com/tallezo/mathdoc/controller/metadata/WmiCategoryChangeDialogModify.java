/*
 * Variant of the category change dialog for modifying document information. It swaps in its own
 * title and info text and offers four options: no change, add missing, merge and overwrite, coded
 * 1 to 4, with no cancel option at 0. It reuses the parent's selectionGroup, selectionMap, OK
 * button and okAction, so the selected button maps to dialogResult in the same way.
 */
package com.tallezo.mathdoc.controller.metadata;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This class implements a simplified WmiCategoryChangeDialog that is used for modifying
 * document information (the NOMOD option, which represents no changes, doesn't have a cancel option).
 */
public class WmiCategoryChangeDialogModify extends WmiCategoryChangeDialog {
    
    //////////////////////////////
    // Resources /////////////////
    private static final String TITLEMOD_KEY = "MTCC_TITLEMOD"; //$NON-NLS-1$
    private static final String NOMOD_KEY = "MTCC_OPT_NOMOD"; //$NON-NLS-1$
    private static final String INFOMOD_KEY = "MTCC_INFOMOD"; //$NON-NLS-1$
    //////////////////////////////
    
    public WmiCategoryChangeDialogModify(JFrame parent) {
        super(parent);
    }
    
    public WmiCategoryChangeDialogModify(JDialog parent) {
        super(parent);
    }
    
    
     protected void initializeDialog() {
        super.initializeDialog();
        // Runs after the parent's initializeDialog has already set the parent title, so this title
        // replaces it.
        setTitle(mapResourceKey(TITLEMOD_KEY));
    }
    
    protected JPanel createContentPanel () {
        
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        
        JPanel subPanel = null;
        
        panel.add(createLabel(INFOMOD_KEY));
        
        selectionMap = new HashMap();
        selectionGroup = new ButtonGroup();
        JRadioButton radioButton = null;
        
        // Create the radio buttons for each of the selection options:
        
        radioButton = createRadioButton(NOMOD_KEY);
        radioButton.setEnabled(true);
        panel.add(radioButton);
        selectionGroup.add(radioButton);
        // No change keeps code 1, as in the parent dialog, so codes 1 to 4 mean the same option in
        // both dialogs. No button maps to 0, but dialogResult still starts at 0 and stays there if
        // OK is never pressed.
        selectionMap.put(radioButton.getModel(), new Integer(1));
        // This first button becomes the default selection, so pressing OK at once returns 1.
        JRadioButton defaultButton = radioButton;
        
        radioButton = createRadioButton(ADDMISSING_KEY);
        radioButton.setEnabled(true);
        panel.add(radioButton);
        selectionGroup.add(radioButton);
        selectionMap.put(radioButton.getModel(), new Integer(2));
        
        radioButton = createRadioButton(MERGE_KEY);
        radioButton.setEnabled(true);
        panel.add(radioButton);
        selectionGroup.add(radioButton);
        selectionMap.put(radioButton.getModel(), new Integer(3));
        
        radioButton = createRadioButton(OVERWRITE_KEY);
        radioButton.setEnabled(true);
        panel.add(radioButton);
        selectionGroup.add(radioButton);
        // The codes match the parent's for the same keys: add missing 2, merge 3, overwrite 4.
        selectionMap.put(radioButton.getModel(), new Integer(4));
        
        // The no-change option is the default:
        defaultButton.setSelected(true);
        
        JPanel subPanel2 = new JPanel(new BorderLayout());
        subPanel2.add(createDismissalButtons(), BorderLayout.EAST);
        
        subPanel = new JPanel();
        subPanel.setLayout(new BorderLayout());
        subPanel.add(subPanel2, BorderLayout.SOUTH);
        subPanel.add(panel, BorderLayout.CENTER);
        
        return subPanel;
        
    }

}
