/*
 * Builds an options page with two subpanels stacked vertically, one bound to display-precision
 * properties and one to calculation-digit properties. Each subpanel pairs a checkbox with a digit
 * text field and two labels, and the checkbox enables or disables the field and labels. Pressing
 * Enter in the field normalizes its text and moves focus to the dialog's apply button. load reads
 * a flag and a digits property through the enclosing page, and save normalizes the digits before
 * writing both back; both report the category "Numerics".
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NumericsPanel extends OptionsDialogPanel {

    private JPanel displayResultsPanel;

    private JPanel calculationPanel;

    public NumericsPanel(OptionsDialog owner) {
        super(owner);
        displayResultsPanel = registerPanel(new _DisplayResultsPanel());
        calculationPanel = registerPanel(new _CalculationPanel());
        // Both subpanels fill the width with weighty 0. The glue in row 2 is the only cell given
        // vertical weight, so extra height collects below them.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 0;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0, 0, 0, 0);
        add(displayResultsPanel, c);

        c.gridy = 1;
        add(calculationPanel, c);

        c.gridy = 2;
        c.weighty = 1;
        add(Box.createVerticalGlue(), c);

        validate();
        setVisible(true);
    }

    /**
     * Edits the "Set Display Precision" flag and the "Display Precision" value.
     */
    private class _DisplayResultsPanel extends JPanel implements OptionsPanel {

        private JCheckBox enableCheckBox;

        private JTextField digitsField;

        private JLabel roundingLabel;

        private JLabel decimalLabel;

        private final NumericsPanel owner;

        private _DisplayResultsPanel() {
            super();
            this.owner = NumericsPanel.this;
            enableCheckBox = new JCheckBox();
            digitsField = new JTextField(3);
            roundingLabel = dialog.createLabel("Rounding_to");
            decimalLabel = dialog.createLabel("decimal_places");

            // Refreshes the enabled state whenever the checkbox toggles; it is registered on the
            // checkbox further down.
            ItemListener listener = new ItemListener() {

                private final _DisplayResultsPanel owner;

                {
                    owner = _DisplayResultsPanel.this;
                }

                public void itemStateChanged(ItemEvent ev) {
                    owner.updateEnabledState();
                }
            };
            // Only Enter reacts: it normalizes the typed digits, then asks the enclosing page's
            // dialog to focus its apply button. The other key callbacks do nothing.
            digitsField.addKeyListener(new KeyListener() {

                private final _DisplayResultsPanel owner;

                {
                    owner = _DisplayResultsPanel.this;
                }

                public void keyPressed(KeyEvent evt) {
                    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                        owner.validateDigits();
                        getOwner(owner).dialog.focusApplyButton();
                    }
                }

                public void keyReleased(KeyEvent arg0) {}

                public void keyTyped(KeyEvent arg0) {}
            });

            enableCheckBox.addItemListener(listener);

            // The new checkbox starts unselected, so this disables the labels and field until load
            // or a click selects it.
            updateEnabledState();

            roundingLabel.setForeground(Color.black);
            decimalLabel.setForeground(Color.black);

            setPanelTitle("Display_Results", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            setLayout(gbl);

            // Checkbox, label, field and label sit in one row. Only the last cell has weightx 1,
            // so spare width goes to it and the first three stay packed to the left.
            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 0;
            c.weighty = 1;
            c.anchor = GridBagConstraints.WEST;
            c.gridwidth = 1;
            c.insets = new Insets(0, 5, 2, 0);
            add(enableCheckBox, c);

            c.gridx = 1;
            c.insets = new Insets(0, 0, 2, 0);
            add(roundingLabel, c);

            c.gridx = 2;
            add(digitsField, c);

            c.gridx = 3;
            c.weightx = 1;
            add(decimalLabel, c);

            validate();
        }

        /**
         * Parses the field as a decimal integer and writes back its canonical form, so "007"
         * becomes "7" and "-3" stays "-3". Empty text, spaces, letters such as "abc", or a value
         * past int range such as "99999999999" make it "5". No range is applied, so "0" is kept.
         */
        protected void validateDigits() {
            try {
                Integer val = new Integer(digitsField.getText());
                digitsField.setText(val.toString());
            }
            catch (NumberFormatException e) {
                digitsField.setText("5");
            }
        }

        /**
         * Calls updateEnabledState directly because setSelected fires the item listener only when
         * the state actually changes.
         */
        public void load() {
            enableCheckBox.setSelected(owner.getProperty(this, "Set Display Precision").equals("true"));
            final String val = owner.getProperty(this, "Display Precision");
            digitsField.setText(val != null ? val : "");
            updateEnabledState();
        }

        /**
         * The digits are normalized even when the checkbox is off, so an empty field is saved as
         * "5".
         */
        public void save() {
            validateDigits();
            owner.setProperty(this, "Set Display Precision", enableCheckBox.isSelected() ? "true" : "false");
            owner.setProperty(this, "Display Precision", digitsField.getText() != null ? digitsField.getText() : "");
        }

        public String getCategory() {
            return "Numerics";
        }

        protected void updateEnabledState() {
            if (enableCheckBox.isSelected()) {
                roundingLabel.setEnabled(true);
                digitsField.setEnabled(true);
                decimalLabel.setEnabled(true);
            }
            else {
                roundingLabel.setEnabled(false);
                digitsField.setEnabled(false);
                decimalLabel.setEnabled(false);
            }
        }

        /**
         * Gives the anonymous key listener a way to reach the enclosing NumericsPanel, whose
         * dialog it uses to focus the apply button.
         */
        static NumericsPanel getOwner(_DisplayResultsPanel panel) {
            return panel.owner;
        }
    }

    /**
     * Same structure as the display panel, bound instead to "Set Calculation Digits" and
     * "Calculation Digits"; its item listener is registered inline.
     */
    private class _CalculationPanel extends JPanel implements OptionsPanel {

        private JCheckBox enableCheckBox;

        private JTextField digitsField;

        private JLabel roundingLabel;

        private JLabel digitsLabel;

        private final NumericsPanel owner;

        private _CalculationPanel() {
            super();
            this.owner = NumericsPanel.this;
            enableCheckBox = new JCheckBox();
            digitsField = new JTextField(3);
            roundingLabel = dialog.createLabel("Rounding_to");
            digitsLabel = dialog.createLabel("significant_digits");

            enableCheckBox.addItemListener(new ItemListener() {

                private final _CalculationPanel owner;

                {
                    owner = _CalculationPanel.this;
                }

                public void itemStateChanged(ItemEvent ev) {
                    owner.updateEnabledState();
                }
            });

            digitsField.addKeyListener(new KeyListener() {

                private final _CalculationPanel owner;

                {
                    owner = _CalculationPanel.this;
                }

                public void keyPressed(KeyEvent evt) {
                    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                        owner.validateDigits();
                        getOwner(owner).dialog.focusApplyButton();
                    }
                }

                public void keyReleased(KeyEvent arg0) {}

                public void keyTyped(KeyEvent arg0) {}
            });
            updateEnabledState();

            roundingLabel.setForeground(Color.black);
            digitsLabel.setForeground(Color.black);
            setPanelTitle("Calculation", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            setLayout(gbl);

            c.gridx = 0;
            c.gridy = 0;
            c.weightx = 0;
            c.weighty = 1;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(0, 5, 2, 0);
            add(enableCheckBox, c);

            c.gridx = 1;
            c.insets = new Insets(0, 0, 2, 0);
            add(roundingLabel, c);

            c.gridx = 2;
            add(digitsField, c);

            c.gridx = 3;
            c.weightx = 1;
            add(digitsLabel, c);

            validate();
        }

        /**
         * Same normalization as the display panel: an integer is rewritten in canonical form, and
         * anything else becomes "5".
         */
        protected void validateDigits() {
            try {
                Integer val = new Integer(digitsField.getText());
                digitsField.setText(val.toString());
            }
            catch (NumberFormatException e) {
                digitsField.setText("5");
            }
        }

        /**
         * The explicit refresh is needed for the same reason as in the display panel.
         */
        public void load() {
            enableCheckBox.setSelected(owner.getProperty(this, "Set Calculation Digits").equals("true"));
            final String val = owner.getProperty(this, "Calculation Digits");
            digitsField.setText(val != null ? val : "");
            updateEnabledState();
        }

        /**
         * Normalizing first means the stored digits are always canonical integer text or "5".
         */
        public void save() {
            validateDigits();
            owner.setProperty(this, "Set Calculation Digits", enableCheckBox.isSelected() ? "true" : "false");
            owner.setProperty(this, "Calculation Digits", digitsField.getText() != null ? digitsField.getText() : "");
        }

        public String getCategory() {
            return "Numerics";
        }

        protected void updateEnabledState() {
            if (enableCheckBox.isSelected()) {
                roundingLabel.setEnabled(true);
                digitsField.setEnabled(true);
                digitsLabel.setEnabled(true);
            }
            else {
                roundingLabel.setEnabled(false);
                digitsField.setEnabled(false);
                digitsLabel.setEnabled(false);
            }
        }

        static NumericsPanel getOwner(_CalculationPanel panel) {
            return panel.owner;
        }

    }

}
