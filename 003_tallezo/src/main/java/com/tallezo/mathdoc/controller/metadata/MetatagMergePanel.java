package com.tallezo.mathdoc.controller.metadata;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * <P>
 * The MetatagMergePanel shows merge options for Metatags.
 * </P>
 * 
 * @see MergeOptionsDialog
 */
public class MetatagMergePanel extends MergeOptionsDialog
{
    /**
     * Constructs a Metatag merge panel with a parent dialog
     * 
     * @param parent  The parent dialog
     */
    public MetatagMergePanel(JDialog parent)
    {
        super(parent);
    }
    
    /**
     * Sets the title for the merge dialog
     */
    protected void initializeDialog()
    {
        super.initializeDialog();
        setTitle(mapResourceKey("MTCC_TITLEMOD"));
    }
    
    /**
     * @see com.tallezo.mathdoc.controller.metadata.MergeOptionsDialog#createOptionsPanel()
     * @return a new options panel
     */
    protected JPanel createOptionsPanel()
    {
        JPanel intermediateContainer = new JPanel();
        intermediateContainer.setLayout(new BoxLayout(intermediateContainer, BoxLayout.Y_AXIS));
        
        // Set up the label to prompt the user for Metatag merge options
        intermediateContainer.add(createLabel("MTCC_INFOMOD"));
    
        // Set up the map of radio buttons to model values
        optionValues = new HashMap();
        // Set up the group so the user can only select one radio button at once
        optionGroup = new ButtonGroup();

        JRadioButton ignoreButton = createRadioButton("MTCC_OPT_NOMOD");
        ignoreButton.setEnabled(true);
        intermediateContainer.add(ignoreButton);
        optionGroup.add(ignoreButton);
        optionValues.put(ignoreButton.getModel(), new Integer(1));

        // Create the rest of the radio buttons to populate the panel. They get set up in the same order that
        // the panel should show them.
        JRadioButton metatagAdd = createRadioButton("MTCC_OPT_ADDMISSING");
        metatagAdd.setEnabled(true);
        intermediateContainer.add(metatagAdd);
        optionGroup.add(metatagAdd);
        optionValues.put(metatagAdd.getModel(), new Integer(2));

        JRadioButton metatagMerge = createRadioButton("MTCC_OPT_MERGE");
        metatagMerge.setEnabled(true);
        intermediateContainer.add(metatagMerge);
        optionGroup.add(metatagMerge);
        optionValues.put(metatagMerge.getModel(), new Integer(3));

        JRadioButton metatagOverwrite = createRadioButton("MTCC_OPT_OVERWRITE");
        metatagOverwrite.setEnabled(true);
        intermediateContainer.add(metatagOverwrite);
        optionGroup.add(metatagOverwrite);
        optionValues.put(metatagOverwrite.getModel(), new Integer(4));

        // Selecting the first option ensures the group always has a selection, and so a value in
        // optionValues.
        ignoreButton.setSelected(true);

        JPanel buttonPanel = new JPanel(new BorderLayout());
        // Placed EAST inside a strip that fills the bottom of the panel, so the buttons sit at the
        // bottom right.
        buttonPanel.add(createButtonPanel(), BorderLayout.EAST);

        JPanel optionsPanel = new JPanel();
        optionsPanel.setLayout(new BorderLayout());
        optionsPanel.add(buttonPanel, BorderLayout.SOUTH);
        optionsPanel.add(intermediateContainer, BorderLayout.CENTER);

        return optionsPanel;
        
    }
        
    
    
}
