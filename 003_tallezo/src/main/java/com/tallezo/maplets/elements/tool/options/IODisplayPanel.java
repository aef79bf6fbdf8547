/*
 * Builds an options page of five titled subpanels that edit worksheet display settings. The
 * constructor registers each subpanel through registerPanel and places it on a grid. Input and
 * output notation run across the full width. Assumed-variable annotation sits below on the left,
 * and the two checkbox settings are stacked on the right. Each subpanel implements OptionsPanel:
 * load reads a string property through the enclosing page's getProperty and selects the matching
 * control, and save writes the control state back through setProperty under the same key. Every
 * subpanel reports the category "Worksheets".
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class IODisplayPanel extends OptionsDialogPanel {

    private JPanel inputDisplayPanel;

    private JPanel outputDisplayPanel;

    private JPanel assumedVariablesPanel;

    private JPanel replaceOutputPanel;

    private JPanel insertModePanel;

    /**
     * The fields hold the values registerPanel returns, and those values are what the grid code
     * below adds.
     */
    public IODisplayPanel(OptionsDialog owner) {
        super(owner);
        inputDisplayPanel = registerPanel(new _InputDisplayPanel());
        outputDisplayPanel = registerPanel(new _OutputDisplayPanel());
        assumedVariablesPanel = registerPanel(new _AssumedVariablesPanel());
        replaceOutputPanel = registerPanel(new _ReplaceOutputPanel());
        insertModePanel = registerPanel(new _InsertModePanel());

        // One constraints object is reused for every cell, so each later add inherits every
        // setting not reassigned before it. gridwidth 4 makes the first two rows span the full
        // width, and weighty 0 keeps them at their preferred height.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 0;
        c.gridwidth = 4;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0, 0, 0, 0);
        add(inputDisplayPanel, c);

        c.gridy = 1;
        add(outputDisplayPanel, c);

        // Row 2 starts the lower block. The assumed-variables panel spans two columns and two
        // rows, so it sits beside both right-hand panels.
        c.gridx = 0;
        c.gridy = 2;

        c.gridwidth = 2;
        c.gridheight = 2;
        // A right inset of 3 here and a left inset of 2 on the right column leave a 5-pixel gap
        // between the two halves.
        c.insets = new Insets(0, 0, 0, 3);
        add(assumedVariablesPanel, c);

        // Column 2 keeps gridwidth 2 from above but drops gridheight to 1, so the replace and
        // insert panels take one row each.
        c.gridx = 2;
        c.gridheight = 1;
        c.insets = new Insets(0, 2, 0, 0);
        add(replaceOutputPanel, c);

        c.gridy = 3;
        add(insertModePanel, c);

        // The glue is the only cell in this grid with nonzero weighty, so it absorbs all extra
        // height and keeps the panels pinned to the top.
        c.gridx = 0;
        c.gridy = 4;
        c.weighty = 1;
        add(Box.createVerticalGlue(), c);
        
        validate();
        setVisible(true);
    }

    /**
     * Chooses between two input notations, stored as the "Typeset Input" property: "false" for the
     * first button and "true" for the second.
     */
    private class _InputDisplayPanel extends JPanel implements OptionsPanel {

        private JRadioButton mapleNotationButton;

        private JRadioButton standardMathButton;
        
        private ButtonGroup buttonGroup;
        
        /**
         * Enclosing page, used for the property reads and writes in load and save.
         */
        private final IODisplayPanel owner;

        private _InputDisplayPanel() {
            super();
            this.owner = IODisplayPanel.this;
            mapleNotationButton = dialog.createRadioButton("Maple_Notation");
            standardMathButton = dialog.createRadioButton("Standard_Math_Notation");
            // The group makes the buttons mutually exclusive, so at most one is selected at a
            // time.
            buttonGroup = new ButtonGroup();
            buttonGroup.add(mapleNotationButton);
            buttonGroup.add(standardMathButton);
            setPanelTitle("Input_Display", this);
            // Buttons stack one per row, left-aligned with a 5-pixel left and 2-pixel bottom
            // inset. weighty 1 spreads spare height between the rows, and the other subpanels
            // repeat this layout.
            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            setLayout(gbl);
            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 1;
            c.weighty = 1;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 5, 2, 0);
            add(mapleNotationButton, c);
            c.gridy = 1;
            add(standardMathButton, c);
            validate();
        }

        /**
         * Any value other than "true", such as "yes" or an empty string, selects the first button,
         * so exactly one button is selected after load.
         */
        public void load() {
            final String val = owner.getProperty(this, "Typeset Input");
            if (val.equals("false")) {
                mapleNotationButton.setSelected(true);
            }
            else if (val.equals("true")) {
                standardMathButton.setSelected(true);
            }
            else
            	mapleNotationButton.setSelected(true);
        }

        /**
         * Anything other than the first button is written as "true". Since load always selects a
         * button, this branch stands for the second one.
         */
        public void save() {
            String setting = null;
            if(mapleNotationButton.isSelected()){
            	setting ="false";
            } else setting="true";
        	owner.setProperty(this, "Typeset Input", setting);

        }

        public String getCategory() {
            return "Worksheets";
        }
    }

    /**
     * Chooses one of four output notations, stored as "PrettyPrint" with "0" to "3" in button
     * order.
     */
    private class _OutputDisplayPanel extends JPanel implements OptionsPanel {

        private JRadioButton mapleNotationButton;

        private JRadioButton characterNotationButton;
       
        private JRadioButton typesetNotationButton;
 
        private JRadioButton standardMathButton;
        
        private ButtonGroup buttonGroup;
        
        private final IODisplayPanel owner;

        private _OutputDisplayPanel() {
            super();
            this.owner = IODisplayPanel.this;
            mapleNotationButton = dialog.createRadioButton("Maple_Notation");
            characterNotationButton = dialog.createRadioButton("Character_Notation");
            typesetNotationButton = dialog.createRadioButton("Typeset_Notation");
            standardMathButton = dialog.createRadioButton("Standard_Math_Notation");
            buttonGroup = new ButtonGroup();
            buttonGroup.add(mapleNotationButton);
            buttonGroup.add(characterNotationButton);
            buttonGroup.add(typesetNotationButton);
            buttonGroup.add(standardMathButton);
            setPanelTitle("Output_Display", this);
            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            setLayout(gbl);
            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 1;
            c.weighty = 1;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 5, 2, 0);
            add(mapleNotationButton, c);
            c.gridy = 1;
            add(characterNotationButton, c);
            c.gridy = 2;
            add(typesetNotationButton, c);
            c.gridy = 3;
            add(standardMathButton, c);
            validate();
        }

        /**
         * Values outside "0" to "3", for example "7", fall back to the first button.
         */
        public void load() {
            final String val = owner.getProperty(this, "PrettyPrint");
            if (val.equals("0")) {
                mapleNotationButton.setSelected(true);
            }
            else if (val.equals("1")) {
                characterNotationButton.setSelected(true);
            }
            else if (val.equals("2")){
            	typesetNotationButton.setSelected(true);
            }
            else if (val.equals("3")){
            	standardMathButton.setSelected(true);
            }
            else
            	mapleNotationButton.setSelected(true);
        }

        /**
         * Tests the buttons in order and writes "3" when none of the first three is selected. A
         * load followed by save therefore keeps a valid value unchanged, while an unknown stored
         * value such as "7" is rewritten as "0".
         */
        public void save() {
            String setting = null;
            if(mapleNotationButton.isSelected()){
            	setting = "0";
            }
            else if(characterNotationButton.isSelected()){
            	setting = "1";
            }
            else if(typesetNotationButton.isSelected()){
            	setting = "2";
            }
            else
            	setting= "3";
        	owner.setProperty(this, "PrettyPrint", setting);

        }

        public String getCategory() {
            return "Worksheets";
        }
    }
    
    /**
     * Chooses how assumed variables are annotated, stored as "ShowAssumed" with "0" to "2" in
     * button order.
     */
    private class _AssumedVariablesPanel extends JPanel implements OptionsPanel {

        private JRadioButton noAnnotationButton;

        private JRadioButton trailingTildesButton;

        private JRadioButton phraseButton;
        
        private ButtonGroup buttonGroup;
        
        private final IODisplayPanel owner;

        private _AssumedVariablesPanel() {
            super();
            this.owner = IODisplayPanel.this;
            noAnnotationButton = dialog.createRadioButton("No_Annotation");
            trailingTildesButton = dialog.createRadioButton("Trailing_Tildes");
            phraseButton = dialog.createRadioButton("Phrase");
            buttonGroup = new ButtonGroup();
            buttonGroup.add(noAnnotationButton);
            buttonGroup.add(trailingTildesButton);
            buttonGroup.add(phraseButton);
            setPanelTitle("Assumed_Variables", this);
            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            setLayout(gbl);

            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 1;
            c.weighty = 1;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 5, 2, 0);
            add(noAnnotationButton, c);
            c.gridy = 1;
            add(trailingTildesButton, c);
            c.gridy = 2;
            add(phraseButton, c);

            validate();
        }

        /**
         * Unrecognized values select the first button, as in the notation panels.
         */
        public void load() {
            final String val = owner.getProperty(this, "ShowAssumed");
            if (val.equals("0")) {
                noAnnotationButton.setSelected(true);
            }
            else if (val.equals("1")) {
               trailingTildesButton.setSelected(true);
              
            }
            else if (val.equals("2")){
            	phraseButton.setSelected(true);
            }
            else
            	noAnnotationButton.setSelected(true);
        }

        /**
         * The last branch writes "2" whenever neither of the first two buttons is selected.
         */
        public void save() {
            String setting = null;
            if(noAnnotationButton.isSelected()){
            	setting = "0";
            }
            else if(trailingTildesButton.isSelected()){
            	setting = "1";
            }
            else
            	setting= "2";
        	owner.setProperty(this, "ShowAssumed", setting);

        }

        public String getCategory() {
            return "Worksheets";
        }
    }
    
    /**
     * Single checkbox bound to the "ReplaceOutput" property.
     */
    private class _ReplaceOutputPanel extends JPanel implements OptionsPanel {

        private JCheckBox checkBox;

        private final IODisplayPanel owner;

        private _ReplaceOutputPanel() {
            super();
            this.owner = IODisplayPanel.this;
            checkBox = dialog.createCheckBox("Replace_Output");
            setPanelTitle("Replace_Output", this);
            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            setLayout(gbl);
            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 1;
            c.weighty = 1;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 5, 2, 0);
            add(checkBox, c);
            validate();
        }

        /**
         * Only the exact string "true" checks the box. "TRUE" or any other value leaves it
         * unchecked, which save then writes as "false".
         */
        public void load() {
            final String val = owner.getProperty(this, "ReplaceOutput");
            checkBox.setSelected(val.equals("true"));
        }

        public void save() {
           String val = checkBox.isSelected() ? "true" : "false";
            owner.setProperty(this, "ReplaceOutput", val);
        }

        public String getCategory() {
            return "Worksheets";
        }
    }
    

    /**
     * Single checkbox bound to "InsertMode", loaded and saved by the same "true"/"false" rule as
     * the replace-output panel.
     */
    private class _InsertModePanel extends JPanel implements OptionsPanel {

        private JCheckBox checkBox;

        private final IODisplayPanel owner;

        private _InsertModePanel() {
            super();
            this.owner = IODisplayPanel.this;
            checkBox = dialog.createCheckBox("Insert_Mode");
            setPanelTitle("Insert_Mode", this);
            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            setLayout(gbl);
            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 1;
            c.weighty = 1;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 5, 2, 0);
            add(checkBox, c);
            validate();
        }

        public void load() {
            final String val = owner.getProperty(this, "InsertMode");
            checkBox.setSelected(val.equals("true"));
        }

        public void save() {
            String val = checkBox.isSelected() ? "true" : "false";
            owner.setProperty(this, "InsertMode", val);
        }

        public String getCategory() {
            return "Worksheets";
        }
    }
}
