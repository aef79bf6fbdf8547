/*
 * Asks the user how a category's attributes should be combined with existing ones. The choice is
 * one of five radio buttons, and showDialog returns its integer code from 0 to 4. Each button's
 * model is mapped to its code, and okAction reads the selected model from the ButtonGroup to set
 * selectedOption. Code 0, the first option, is both the preselected choice and the value used when
 * no mapping is found. MetadataEditorDialog.setCategory skips the insert when it receives 0 and
 * otherwise passes the code to insertChild.
 */
package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.dialog.MapleDialog;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *  Lets the user choose how existing attributes are handled after a category change
 */
public class MergeOptionsDialog extends MapleDialog {

    protected static WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.controller.metadata.resources.Metadata");
    /**
     * Stays 0 unless okAction runs, so closing the dialog another way returns 0.
     */
    protected int selectedOption = 0;
    
    protected ButtonGroup optionGroup;
    protected HashMap optionValues;
    
    public MergeOptionsDialog(JDialog parent) {
        super(parent);
    }

    /**
     * Initializes the dialog with the necessary GUI components
     */
    protected void initializeDialog() {
        // Lays out the dialog and then sets a title resolved through mapResourceKey from the
        // Metadata bundle.
        super.initializeDialog();
        layoutDialog();
        setTitle(this.mapResourceKey("MTCC_TITLE"));
    }

    /**
     * Only an OK button is offered. It reads this.okButton, which createOKButton is relied on to
     * set.
     */
    protected JPanel createButtonPanel() {
        createOKButton();
        
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(this.okButton);
        
        return buttonPanel;
    }
    
    public int showDialog() {
        this.show();
        
        return selectedOption;
    }
    
    protected JPanel createOptionsPanel() {

        JPanel panel = new JPanel();
        BoxLayout box = new BoxLayout(panel, BoxLayout.Y_AXIS);
        panel.setLayout(box);
        
        JRadioButton optBtn = null;

        MnemonicLabel infoLabel = this.createLabel("MTCC_INFO"); 
        
        panel.add(infoLabel);
        
        // Create option radio buttons
        this.optionValues = new HashMap();
        this.optionGroup = new ButtonGroup();
        
        optBtn = null;
        optBtn = this.createRadioButton("MTCC_OPT_CANCEL");
        optBtn.setEnabled(true);
        panel.add(optBtn);
        this.optionGroup.add(optBtn);
        // Codes follow the order of the buttons: 0 cancel, 1 no change, 2 add missing, 3 merge, 4
        // overwrite.
        this.optionValues.put(optBtn.getModel(), new Integer(0));
        JRadioButton cancelBtn = optBtn;

        optBtn = this.createRadioButton("MTCC_OPT_NOCHANGE");
        optBtn.setEnabled(true);
        panel.add(optBtn);
        this.optionGroup.add(optBtn);
        this.optionValues.put(optBtn.getModel(), new Integer(1));

        optBtn = this.createRadioButton("MTCC_OPT_ADDMISSING");
        optBtn.setEnabled(true);
        panel.add(optBtn);
        this.optionGroup.add(optBtn);
        this.optionValues.put(optBtn.getModel(), new Integer(2));

        optBtn = this.createRadioButton("MTCC_OPT_MERGE");
        optBtn.setEnabled(true);
        panel.add(optBtn);
        this.optionGroup.add(optBtn);
        this.optionValues.put(optBtn.getModel(), new Integer(3));

        optBtn = this.createRadioButton("MTCC_OPT_OVERWRITE");
        optBtn.setEnabled(true);
        panel.add(optBtn);
        this.optionGroup.add(optBtn);
        this.optionValues.put(optBtn.getModel(), new Integer(4));
        
        // Default to the "Cancel" option
        cancelBtn.setSelected(true);

        JPanel ebp = new JPanel(new BorderLayout());
        // The OK button sits at the lower right, below the options, inside this panel.
        // addComponents places only this panel.
        ebp.add(this.createButtonPanel(), BorderLayout.EAST);
        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        p.add(ebp, BorderLayout.SOUTH);
        p.add(panel, BorderLayout.CENTER);
       
        return p;
    }

    /**
     * Gets the resource bundle (String) that contains the localized strings for 
     * accessing the labels, buttons etc for this dialog. 
     * 
     * @return Name of the resource bundle that holds the localized strings.
     */
    protected String getResourcePath() {
        return "com.tallezo.mathdoc.controller.metadata.resources.Metadata";
    }

    protected void okAction() {
        ButtonModel btnmodel = this.optionGroup.getSelection();
        Integer value = (Integer)this.optionValues.get(btnmodel);
        if (value != null) {
            this.selectedOption = value.intValue();
        } else {
            this.selectedOption = 0;
        }
        super.okAction();
    }
    
    protected void addComponents() {
       this.getContentPane().setLayout(new BorderLayout());
       this.getContentPane().add(createOptionsPanel(), BorderLayout.CENTER);       
    }

}
