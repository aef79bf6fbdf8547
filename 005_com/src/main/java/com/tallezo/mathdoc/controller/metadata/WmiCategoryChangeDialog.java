/*
 * Presents five category synchronization options as radio buttons and returns the chosen option as
 * an integer from 0 to 4, with cancel as 0. createContentPanel builds the buttons and fills
 * selectionGroup and selectionMap. okAction later reads those to turn the selected button model
 * into dialogResult, and runDialog shows the dialog and returns that field once show returns. The
 * content panel must therefore be built before the OK action can run, and a result is recorded
 * only when OK is pressed.
 */
package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This class allows a user to choose from the set of predefined metatag
 * synchronization options, when synchronizing their document with the
 * predefined metadata categories, as either an add or a modify (where the only
 * difference is the dialog text).
 */
public class WmiCategoryChangeDialog extends WmiDialog {

    protected static final String RESOURCES = "com.tallezo.mathdoc.controller.metadata.resources.Metadata"; //$NON-NLS-1$

    ////// Resource String Keys ///////////////
    protected static final String TITLE_KEY = "MTCC_TITLE"; //$NON-NLS-1$
    protected static final String INFO_KEY = "MTCC_INFO"; //$NON-NLS-1$
    protected static final String NOCHANGE_KEY = "MTCC_OPT_NOCHANGE";//$NON-NLS-1$
    protected static final String ADDMISSING_KEY = "MTCC_OPT_ADDMISSING";//$NON-NLS-1$
    protected static final String MERGE_KEY = "MTCC_OPT_MERGE";//$NON-NLS-1$
    protected static final String OVERWRITE_KEY = "MTCC_OPT_OVERWRITE";//$NON-NLS-1$
    protected static final String CANCEL_KEY = "MTCC_OPT_CANCEL";//$NON-NLS-1$
    ///////////////////////////////////////////

    protected static WmiResourcePackage resourceBundle = WmiResourcePackage.getResourcePackage(RESOURCES);

    /**
     * Starts at 0, the code of the cancel option, so runDialog reports cancel when okAction never
     * runs.
     */
    protected int dialogResult = 0;

    protected ButtonGroup selectionGroup;
    /**
     * Keys are each radio button's ButtonModel and values the Integer code it stands for;
     * ButtonGroup.getSelection returns a model, which is why models rather than buttons are the
     * keys.
     */
    protected HashMap selectionMap;

    public WmiCategoryChangeDialog(JFrame parent) {
        super(parent);
    }

    public WmiCategoryChangeDialog(JDialog parent) {
        super(parent);
    }

    protected void initializeDialog() {
        super.initializeDialog();
        layoutDialog();
        // Set after layoutDialog; a subclass that calls this method and then sets its own title
        // replaces this one.
        setTitle(mapResourceKey(TITLE_KEY));
    }

    /**
     * Only an OK button is offered here, leaving cancel to the radio option coded 0.
     */
    protected JPanel createDismissalButtons() {
        this.createOKButton();
        JPanel panel = new JPanel();
        panel.add(this.okButton);
        return panel;
    }

    /**
     * Displays the dialog and returns the result that the user chose.
     *
     * @return
     *    The option specified by the user, or CANCEL if the user has cancelled out
     *          of the dialog.
     */
    public int runDialog() {
        // dialogResult is read as soon as show returns, so it reflects the user's choice only if
        // okAction ran before that point.
        show();

        return dialogResult;
    }

    protected JPanel createContentPanel () {

        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        JPanel subPanel = null;

        panel.add(createLabel(INFO_KEY));

        selectionMap = new HashMap();
        selectionGroup = new ButtonGroup();
        JRadioButton radioButton = null;

        // Create the radio buttons for each of the selection options:

        radioButton = createRadioButton(CANCEL_KEY);
        radioButton.setEnabled(true);
        panel.add(radioButton);
        selectionGroup.add(radioButton);
        // The codes follow the order the buttons are added: cancel 0, no change 1, add missing 2,
        // merge 3, overwrite 4.
        selectionMap.put(radioButton.getModel(), new Integer(0));
        JRadioButton defaultButton = radioButton;

        radioButton = createRadioButton(NOCHANGE_KEY);
        radioButton.setEnabled(true);
        panel.add(radioButton);
        selectionGroup.add(radioButton);
        selectionMap.put(radioButton.getModel(), new Integer(1));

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
        selectionMap.put(radioButton.getModel(), new Integer(4));

        // The cancel option is the default:
        defaultButton.setSelected(true);

        // The dismissal buttons sit at the right of a bottom strip, and the option list fills the
        // centre.
        JPanel subPanel2 = new JPanel(new BorderLayout());
        subPanel2.add(createDismissalButtons(), BorderLayout.EAST);

        subPanel = new JPanel();
        subPanel.setLayout(new BorderLayout());
        subPanel.add(subPanel2, BorderLayout.SOUTH);
        subPanel.add(panel, BorderLayout.CENTER);

        return subPanel;
        
    }
    
    
    /////////////////////////////////////////////////
    ///////////////// Abstract Methods //////////////
    /////////////////////////////////////////////////
        
    protected String getResourcePath () {
        return RESOURCES;
    }

    /////////////////////////////////////////////////
    ////////////////// Action Event /////////////////
    /////////////////////////////////////////////////    

    protected void okAction() {
        // A default is selected in createContentPanel, so a selection normally exists. If
        // getSelection gives null or an unmapped model, the lookup yields null and the result
        // falls back to 0, the cancel code.
        ButtonModel selectedModel = selectionGroup.getSelection();
        Integer selectedValue = (Integer)selectionMap.get(selectedModel);
        if (selectedValue != null)
            dialogResult = selectedValue.intValue();
        else
            dialogResult = 0;

        // The result is stored first, before the inherited OK handling runs.
        super.okAction();
    }

    
    /////////////////////////////////////////////////
    ///////////////// Adding Components /////////////
    /////////////////////////////////////////////////
        
    protected void addComponents () {
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(createContentPanel(),BorderLayout.CENTER);
    }
    
    
    
    
    
    

}
