/*
 * Builds the spell-checking page of the options dialog, holding one bordered subpanel that edits a
 * user dictionary path and the "Use Maple Words" flag. The subpanel implements OptionsPanel:
 * loadPanel fills the widgets from the "Spell" section and savePanel writes them back. Edits made
 * in between, including a file picked with Browse, stay only in the widgets until savePanel runs.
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

/**
 * Options panel for spell checking
 */
public class
SpellPanel extends OptionsDialogPanel
{
    /**
     * Panel controlling user dictionary options
     */
    private class
    DictionaryPanel extends JPanel implements OptionsPanel
    {
        /**
         * Option keys in the "Spell" section; the flag is stored as "true" or "false" and the
         * dictionary as the raw text of the field.
         */
        private final static String USER_DICTIONARY = "User Dictionary";
        private final static String MAPLE_WORDS = "Use Maple Words";
        private final static String SECTION_NAME = "Spell";

        // components
        private JCheckBox useMapleWords;

        private JTextField userDictionary;

        private JLabel userDictionaryLabel;

        private JButton browse;

        private
        DictionaryPanel()
        {
            this.useMapleWords = parent.createCheckBox("Use_Maple_Words");

            // Twenty columns sets the field's preferred width, and with no fill in its cell that
            // is the width it keeps.
            this.userDictionary = new JTextField(20);
            this.userDictionaryLabel = parent.createLabel("User_Dictionary");
            this.browse = parent.createButton("Browse...");

            this.userDictionary.addKeyListener(new KeyListener()
            {
                public void keyPressed(KeyEvent e)
                {
                    // Enter in the path field calls the dialog's setFocusOnOK; all other keys are
                    // left to the field.
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        parent.setFocusOnOK();
                    }
                }

                public void keyReleased(KeyEvent e)
                {

                }

                public void keyTyped(KeyEvent e)
                {

                }
            });

            this.browse.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    chooseUserDictionary();
                }
            });

            this.userDictionaryLabel.setForeground(Color.black);

            setBorderName("Dictionaries", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            // The label is in row 0, the field and Browse button in row 1, and the check box in
            // row 2 spanning both columns. The Browse cell's weightx of 1.0 takes all spare width
            // so the field stays at its preferred width, and the field's insets carry over to the
            // button because gbc is reused.
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 0.0;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridwidth = 1;
            gbc.insets = new Insets(0, 5, 5, 0);
            add(this.userDictionaryLabel, gbc);

            gbc.gridy = 1;
            gbc.insets = new Insets(0, 0, 7, 0);
            add(this.userDictionary, gbc);

            gbc.gridx = 1;
            gbc.weightx = 1.0;
            add(this.browse, gbc);

            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.gridwidth = 2;
            gbc.insets = new Insets(0, 0, 2, 0);
            add(this.useMapleWords, gbc);

            validate();
        }

        protected void
        chooseUserDictionary()
        {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle("Select User Dictionary");
            chooser.setFileFilter(new OptionsDialogFileFilter("txt", "Text files"));

            int choice = chooser.showDialog(this, "Select");

            // Cancelling or closing the chooser leaves the field unchanged; approving replaces its
            // text with the absolute path, which savePanel later stores as it stands.
            if (choice == JFileChooser.APPROVE_OPTION) {
                String path = chooser.getSelectedFile().getAbsolutePath();
                this.userDictionary.setText(path);
            }
        }

        public void
        loadPanel()
        {

            String useMapleWordsString = getOption(this, MAPLE_WORDS);
            // Only the exact string "true" checks the box.
            this.useMapleWords.setSelected(useMapleWordsString.equals("true"));

            String userDictionaryString = getOption(this, USER_DICTIONARY);
            // A missing dictionary path shows as an empty field, and the next save then stores an
            // empty string for it.
            this.userDictionary.setText((userDictionaryString != null) ? userDictionaryString : "");
        }

        public void
        savePanel()
        {
            setOption(this, MAPLE_WORDS, this.useMapleWords.isSelected() ? "true" : "false");
            setOption(this, USER_DICTIONARY, this.userDictionary.getText());
        }


        public String
        getSectionName()
        {
            return SECTION_NAME;
        }
    }


    private JPanel dictionaryPanel;

    public
    SpellPanel(OptionsDialog dialog)
    {
        super(dialog);

        // The subpanel reads the inherited parent while it is being constructed, so it is built
        // only after super(dialog) returns.
        this.dictionaryPanel = registerPanel(new DictionaryPanel());

        GridBagConstraints c = new GridBagConstraints();

        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0, 0, 0, 0);
        this.add(this.dictionaryPanel, c);

        // Vertical glue in row 1 takes all spare height, keeping the dictionary panel at the top
        // at its preferred height.
        c.gridy = 1;
        c.weighty = 1.0;
        this.add(Box.createVerticalGlue(), c);

        this.validate();
        this.setVisible(true);
    }

}
