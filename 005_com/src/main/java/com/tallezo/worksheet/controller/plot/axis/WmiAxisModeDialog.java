package com.tallezo.worksheet.controller.plot.axis;

import com.tallezo.maplets.IllegalValueException;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.model.axis.option.AxisModeOption;
import com.tallezo.plot.model.option.PlotOption;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Dialog for the AXIS_MODE option: an axis selector plus a single mode combo box.
 */
public class WmiAxisModeDialog extends WmiAxisPropertyDialog {

    /**
     * A single shared instance that this dialog only reads. It is the source of the default mode.
     */
    private static final AxisModeOption DEFAULT_VALUE = new AxisModeOption();

    public WmiAxisModeDialog(JFrame owner, PlotManager props) {
        super(owner, props, "AxisMode");
    }

    protected JPanel createOptionsPanel() {
        JPanel optionPanel;
        JPanel basePanel;
        GridBagConstraints constraints;

        optionPanel = new JPanel();
        optionPanel.setLayout(new GridBagLayout());
        constraints = new GridBagConstraints();

        // create the two panels
        String key = this.plotManager.is2D() ? "Axis" : "Axis3d";
        AxisOptionPanel mainPanel = new AxisOptionPanel(key);
        optionPanels.add(mainPanel);
        // The mode panel gets its combo box from addToPanel, because its constructor does not
        // build one.
        optionPanels.add(new AxisModePanel());

        // the "kiddy" panels all go into the optionsPanel
        for (int i = 0; i < optionPanels.size(); i++) {
            OptionUpdatePanel panel = (OptionUpdatePanel) optionPanels.get(i);
            panel.addToPanel(optionPanel, constraints);
        }

        // The axis selector is initialized from the stored gridline attribute, falling back to a
        // freshly built gridline option.
        PlotOption option = (PlotOption) axesNode.getAttribute(AttributeKeyEnum.AXIS_GRIDLINES);
        if (option == null) {
            option = new AxisGridLinesOption(3);
        }
        mainPanel.initializePanel(option);

        // put the optionsPanel into another panel along with some buttons
        basePanel = new JPanel();
        basePanel.setLayout(new GridBagLayout());
        constraints = new GridBagConstraints();
        constraints.gridwidth = 2;
        constraints.weightx = 1.0;
        constraints.gridy++;
        constraints.insets = new Insets(10, 10, 10, 10);
        basePanel.add(optionPanel, constraints);
        optionPanel = basePanel;

        applyButton = new JButton(mapResourceKey("Apply.label"));

        applyButton.addActionListener(this);

        constraints.gridwidth = 1;
        constraints.gridy++;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.anchor = GridBagConstraints.EAST;
        optionPanel.add(applyButton, constraints);

        return optionPanel;
    }

    /**
     * Creates the option that will be used to update the option of this dialog.
     */
    protected PlotOption getUpdateOption() {
        return new AxisModeOption();
    }

    /**
     * Set the axis for the given option. Returns false if the option wasn't recognized.
     * 
     * @param which
     * @param option
     */
    protected boolean setAxis(int which, PlotOption option) {
        boolean optionFound = false;

        // depending on the type of option, process information
        if (option instanceof AxisModeOption) {
            ((AxisModeOption) option).setAxis(which);
            optionFound = true;
        }

        return optionFound;
    }

    protected AttributeKeyEnum getOptionKey() {
        return AttributeKeyEnum.AXIS_MODE;
    }

    /**
     * This class configures a panel that will set the mode of the axis.
     * 
     */
    private class AxisModePanel extends OptionUpdatePanel {

        public AxisModePanel() {
            super("AxisMode");
        }

        /**
         * Creates a combobox for selecting the mode of the option.
         */
        protected JComponent createValueSetter() {
            return new JComboBox(this.getItems(name));
        }

        /**
         * Set the default value of the option.  <code>false</code>
         * is returned if the option doesn't match the type of this panel.
         * 
         * @param option
         */
        public boolean setDefaultOptionValue(PlotOption option) {
            boolean optionSet = false;

            if (option instanceof AxisModeOption) {
                // The default is copied in, and success is reported only if the mode actually
                // matches afterwards.
                option.update(WmiAxisModeDialog.DEFAULT_VALUE);
                optionSet = ((AxisModeOption) option).getMode() == WmiAxisModeDialog.DEFAULT_VALUE.getMode();
            }

            return optionSet;
        }

        /**
         * Update the mode of the option to what the user specified (the value of the dialog). <code>false</code>
         * is returned if the option doesn't match the type of this panel.
         * 
         * @param option
         */
        protected boolean updateOption(PlotOption option) throws IllegalValueException {
            boolean optionSet = false;

            if (option instanceof AxisModeOption) {
                // Index 0 gives mode 0, and every other index, including -1 for no selection,
                // gives mode 1.
                int mode = this.getComboBox().getSelectedIndex() == 0 ? 0 : 1;
                AxisModeOption newOption = new AxisModeOption(mode);
                ((AxisModeOption) option).update(newOption);
                optionSet = true;
            }

            return optionSet;
        }

        /**
         * Returns null until addToPanel has created the component.
         */
        private JComboBox getComboBox() {
            return (JComboBox) this.valueComponent;
        }

        public void initializePanel(PlotOption option) {
            // Radio buttons are set first; the combo box is synced only for AxisModeOption.
            super.initializePanel(option);

            if (option instanceof AxisModeOption) {
                AxisModeOption modeOption = (AxisModeOption) option;
                // The mode is used directly as the combo index, so it must lie between -1 and the
                // item count minus 1; otherwise setSelectedIndex throws IllegalArgumentException.
                this.getComboBox().setSelectedIndex(modeOption.getMode());
            }

        }
    }

}
