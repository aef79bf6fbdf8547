/*
 * Builds the Spell tab, which holds one option group for the user dictionary path and the "Use
 * Maple Words" flag in the "Spell" section. The group registers itself with registerPanel and
 * moves values between its controls and the shared option map in loadFromOptions and
 * saveToOptions. A Browse button fills the path field from a file chooser, and Enter in the field
 * moves focus to the dialog's apply button.
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SpellPanel extends OptionsDialogPanel
{
    /**
     * Initialized after super(parentDialog) returns, so the inner constructor can use the
     * inherited dialog to create its controls.
     */
    private JPanel dictionaryPanel = wrapPanel(new _DictionaryPanel());
        
    /**
     * Combines a label, a 20-column path field, a Browse button and a check box; the field's text
     * is stored as-is under "User Dictionary".
     */
    private class _DictionaryPanel extends JPanel implements OptionsPanel
    {
        private JCheckBox useMapleWordsBox;
        private JTextField dictionaryField;
        private JLabel dictionaryLabel;
        private JButton browseButton;
        
        private _DictionaryPanel()
        {
            super();
            this.useMapleWordsBox = dialog.createCheckBox("Use_Maple_Words");
            this.dictionaryField = new JTextField(20);
            this.dictionaryLabel = dialog.createLabel("User_Dictionary");
            this.browseButton = dialog.createButton("Browse...");

            // Allow the user to move from the field to the apply button
            // quickly while still having the option of editing the value.
            dictionaryField.addKeyListener(new KeyListener()
                {
                    public void keyPressed(KeyEvent ke)
                    {
                        if(ke.getKeyCode() == KeyEvent.VK_ENTER) {
                            // Force focus to the apply button
                            SpellPanel.this.dialog.focusApplyButton();
                        }
                    }

                    public void keyReleased(KeyEvent ke)
                    {
                        // Do nothing.
                    }
            
                    public void keyTyped(KeyEvent ke)
                    {
                        // Do nothing.
                    }
                });
            
            // Allow the user to choose the dictionary visually.
            this.browseButton.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent ae)
                    {
                        browseForDictionary();
                    }
                });
            
            dictionaryLabel.setForeground(Color.black);
                        
            // Add something to the group
            registerPanel("Dictionaries", this);

            GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            this.setLayout(gridbag);

            // The label sits in row 0 and the field in row 1 of column 0; Browse shares row 1 in
            // column 1.
            c.gridx=0; c.gridy=0; c.weightx=0.0; c.weighty=1.0; c.anchor=GridBagConstraints.WEST;
            c.gridwidth = 1;
            c.insets = new Insets(0,5,5,0); // top, left, bottom, right
            this.add(dictionaryLabel, c);
            c.gridy = 1;
            c.insets = new Insets(0,0,7,0); // top, left, bottom, right
            this.add(dictionaryField, c);
            c.gridx = 1;
            // Browse's column takes all spare width, so the field stays at its 20-column width.
            c.weightx = 1.0;
            this.add(browseButton, c);
            
            // The check box spans both columns in row 2, below the path row.
            c.gridx=0; c.gridy=2; c.gridwidth = 2;
            c.insets = new Insets(0,0,2,0); // top, left, bottom, right
            this.add(useMapleWordsBox, c);
            
            // Make it look right
            this.validate();
        }
        
        /**
         * The chooser's filter accepts directories and files ending in ".txt" in any letter case;
         * cancelling leaves the field unchanged, and an approved choice replaces it with the
         * absolute path.
         */
        protected void browseForDictionary() 
        {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle("Select User Dictionary");
            chooser.setFileFilter(new OptionsDialogFileFilter("txt", "Text files"));
            if( chooser.showDialog(this, "Select") == JFileChooser.APPROVE_OPTION  ) {
                String path = chooser.getSelectedFile().getAbsolutePath();
                dictionaryField.setText( path );
            }
        }
    
        /**
         * The box is checked only when the stored value is exactly "true"; a missing "User
         * Dictionary" option shows an empty field rather than null.
         */
        public void loadFromOptions() 
        {
            // Read the current session preference
            useMapleWordsBox.setSelected(getOption(this, "Use Maple Words").equals("true"));
            String value;
            if((value = getOption(this, "User Dictionary")) == null){
                value = "";// $NON-NLS-$
            }
            dictionaryField.setText(value);
        }
        
        /**
         * Both keys are always written, so after a save "User Dictionary" exists even if the field
         * was left empty.
         */
        public void saveToOptions() 
        {
            // Figure out what was clicked by the user and update the model accordingly
            setOption(this, "Use Maple Words", useMapleWordsBox.isSelected() ? "true" : "false");
            setOption(this, "User Dictionary", dictionaryField.getText());
        }
        
        /**
         * Names the section that holds both spell options.
         */
        public String getSectionName(){
            return "Spell";
        }
    }
            
    /**
     * Places the dictionary group at the top, stretched horizontally, with vertical glue below it
     * taking the spare height.
     */
    public SpellPanel(OptionsDialog parentDialog)
    {
        super(parentDialog);
        
        // Add set of panels to dialog
        GridBagConstraints c = new GridBagConstraints();
        c.gridx=0; c.gridy=0; c.weightx=1.0; c.weighty=0.0; c.gridwidth=1;
        c.fill=GridBagConstraints.HORIZONTAL; c.anchor=GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0,0,0,0); // top, left, bottom, right
        this.add(dictionaryPanel, c);
        
        c.gridy=1; c.weighty=1.0; 
        this.add(Box.createVerticalGlue(), c);

        // Make it look right
        this.validate();
        this.setVisible(true);
    }
}
