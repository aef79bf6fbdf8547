package com.tallezo.worksheet.controller.plot.axis;

import com.tallezo.maplets.IllegalValueException;
import com.tallezo.mathdoc.dialog.WmiMapleColorChooser;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.TickSimple;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog for the AXIS_GRIDLINES option. It stacks one row per option panel, then adds a visibility
 * checkbox and an Apply button.
 */
public class WmiAxisGridlinePropertiesDialog extends WmiAxisPropertyDialog {

    /**
     * Its state is copied onto the option in createOptionFromData, independently of the option
     * panels.
     */
    private JCheckBox showHide;

    public WmiAxisGridlinePropertiesDialog(JFrame owner, PlotManager props) {
        super(owner, props, "Gridline");
    }

    protected JPanel createOptionsPanel() {
        JPanel optionPanel;
        JPanel basePanel;
        GridBagConstraints constraints;

        optionPanel = new JPanel();
        optionPanel.setLayout(new GridBagLayout());
        constraints = new GridBagConstraints();

        // create the panels
        String key = this.plotManager.is2D() ? "Axis" : "Axis3d";
        AxisOptionPanel mainPanel = new AxisOptionPanel(key);
        // Rows appear in the order the panels are added here, because each addToPanel call
        // advances constraints.gridy.
        optionPanels.add(mainPanel);
        optionPanels.add(new NumberOptionPanel("Number"));
        optionPanels.add(new MajorlinesOptionPanel("Majorlines"));
        optionPanels.add(new LineThicknessOptionPanel("Line_Thickness"));
        optionPanels.add(new LineStyleOptionPanel("Line_Style"));
        optionPanels.add(new ColorValueOptionPanel("Colour"));

        // the "kiddy" panels all go into the optionsPanel
        for (int i = 0; i < optionPanels.size(); i++) {
            OptionUpdatePanel panel = (OptionUpdatePanel) optionPanels.get(i);
            panel.addToPanel(optionPanel, constraints);
        }

        // When no gridline attribute is stored, a freshly built option is used so that mainPanel
        // and the checkbox below have values to show. Of the panels, only mainPanel is initialized
        // in this method.
        PlotOption option = (PlotOption) axesNode.getAttribute(AttributeKeyEnum.AXIS_GRIDLINES);
        if (option == null) {
            option = new AxisGridLinesOption(3);
        }
        mainPanel.initializePanel(option);

        // but the optionsPanel into another panel along with some buttons
        basePanel = new JPanel();
        basePanel.setLayout(new GridBagLayout());
        constraints = new GridBagConstraints();
        // The option grid spans both columns used by the checkbox and the Apply button below.
        constraints.gridwidth = 2;
        constraints.weightx = 1.0;
        // gridy goes from RELATIVE (-1) to 0 here and to 1 for the button row.
        constraints.gridy++;
        constraints.insets = new Insets(10, 10, 10, 10);
        basePanel.add(optionPanel, constraints);
        // From here on optionPanel refers to the outer panel that is returned.
        optionPanel = basePanel;

        applyButton = new JButton(mapResourceKey("Apply.label"));
        showHide = new JCheckBox(mapResourceKey("ShowHide.label"));
        // The cast assumes any stored AXIS_GRIDLINES attribute is an AxisGridLinesOption; any
        // other type throws ClassCastException.
        showHide.setSelected(((AxisGridLinesOption) option).getVisible());

        applyButton.addActionListener(this);
        showHide.addActionListener(this);

        // The checkbox and the Apply button share row 1 and fill consecutive columns, both
        // anchored right.
        constraints.gridwidth = 1;
        constraints.gridy++;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        optionPanel.add(showHide, constraints);
        constraints.anchor = GridBagConstraints.EAST;
        optionPanel.add(applyButton, constraints);

        return optionPanel;
    }

    @Override
    protected PlotOption createOptionFromData() {
        // The cast relies on the built option being the AxisGridLinesOption that getUpdateOption
        // returns. Visibility is layered on after the option panels have written their values.
        AxisGridLinesOption option = (AxisGridLinesOption) super.createOptionFromData();
        option.setVisible(showHide.isSelected());
        return option;
    }

    /**
     * Creates the option that will be used to update the option of this dialog.
     * 
     * @return the option used for updating
     */
    protected PlotOption getUpdateOption() {
        // A new instance is returned on each call, so one update never carries values into
        // another.
        return new AxisGridLinesOption();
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
        if (option instanceof AxisGridLinesOption) {
            ((AxisGridLinesOption) option).setAxis(which);
            optionFound = true;
        }

        return optionFound;
    }

    protected AttributeKeyEnum getOptionKey() {
        return AttributeKeyEnum.AXIS_GRIDLINES;
    }

    /**
     * The colour is held only as the background of valuePanel; no separate colour field exists.
     */
    private class ColorValuePanel extends JPanel implements ActionListener {

        private JButton chooserButton;
        private JPanel valuePanel;

        public ColorValuePanel() {
            this.setLayout(new GridBagLayout());
            this.valuePanel = new JPanel();
            this.valuePanel.setBackground(Color.black);
            this.chooserButton = new JButton(mapResourceKey("Colour.label"));
            this.chooserButton.addActionListener(this);

            GridBagConstraints constraints = new GridBagConstraints();
            constraints.weightx = 0;
            constraints.anchor = GridBagConstraints.EAST;
            constraints.fill = GridBagConstraints.BOTH;
            this.add(this.valuePanel, constraints);
            constraints.weightx = 1;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            this.add(this.chooserButton, constraints);
        }

        /**
         * Updates the background color of the valuePanel.
         * 
         */
        public void actionPerformed(ActionEvent e) {
            String title = mapResourceKey("Gridline.color_dialog.title");
            // The current swatch colour is the chooser's starting value, and whatever the chooser
            // returns becomes the new swatch colour.
            Color color = WmiMapleColorChooser.show(WmiAxisGridlinePropertiesDialog.this, title, this.valuePanel.getBackground());
            this.valuePanel.setBackground(color);
        }

        /**
         * Returns the color that has been chosen.
         * 
         * @return the color
         */
        public Color getValue() {
            return this.valuePanel.getBackground();
        }

        /**
         * This override also disables the chooser button, which is the only way the user can
         * change the colour.
         */
        public void setEnabled(boolean value) {
            super.setEnabled(value);
            this.chooserButton.setEnabled(value);
        }

        public void setValue(Color value) {
            this.valuePanel.setBackground(value);
        }
    }

    /**
     * This class configures a panel that will set the color of the axis.
     * 
     */
    private class ColorValueOptionPanel extends OptionUpdatePanel {

        public ColorValueOptionPanel(String name) {
            super(name);
            // The component is built here so that initializePanel can set a colour before
            // addToPanel runs; addToPanel keeps it because it is non-null.
            this.valueComponent = this.createValueSetter();
        }

        /**
         * Update the color of the option to what the user specified (the value of the dialog). <code>false</code>
         * is returned if the option doesn't match the type of this panel.
         * 
         * @param option
         */
        public boolean updateOption(PlotOption option) {
            boolean optionSet = false;

            if (option instanceof AxisGridLinesOption) {
                ColorValuePanel component = (ColorValuePanel) this.valueComponent;
                Color value = component.getValue();
                ((AxisGridLinesOption) option).setColor(value);
                optionSet = true;
            }

            return optionSet;
        }

        /**
         * Set the default value of the option (black).  <code>true</code> is always returned.
         * 
         * @param option
         */
        public boolean setDefaultOptionValue(PlotOption option) {
            // Starts as true, so a non-gridline option is still reported as set even though
            // nothing was written.
            boolean optionSet = true;

            if (option instanceof AxisGridLinesOption) {
                ((AxisGridLinesOption) option).setColor(Color.black);
                optionSet = true;
            }

            return optionSet;
        }

        /**
         * Creates a ColorValuePanel for setting the color of the option.
         */
        protected JComponent createValueSetter() {
            return new ColorValuePanel();
        }

        public void initializePanel(PlotOption option) {
            // Black is shown when the option is not a gridline option.
            Color color = Color.black;
            if (option instanceof AxisGridLinesOption) {
                color = ((AxisGridLinesOption) option).getColor();
            }
            ((ColorValuePanel) this.valueComponent).setValue(color);

            // The colour is set before the radio button selection is made.
            super.initializePanel(option);
        }
    }

    /**
     * This class configures a panel that will set the linestyle of the axis.
     * 
     */
    private class LineStyleOptionPanel extends OptionUpdatePanel {

        /**
         * Maps combo index to linestyle: index 0→1, 1→3, 2→2, 3→4. The ".items" resource list must
         * be in this same order.
         */
        private final int[] LINESTYLE = new int[] { 1, 3, 2, 4 };

        public LineStyleOptionPanel(String name) {
            super(name);
            this.valueComponent = this.createValueSetter();
        }

        /**
         * Update the style of the option to what the user specified (the value of the dialog). <code>false</code>
         * is returned if the option doesn't match the type of this panel.
         * 
         * @param option
         */
        public boolean updateOption(PlotOption option) {
            boolean optionSet = false;

            if (option instanceof AxisGridLinesOption) {
                JComboBox component = (JComboBox) this.valueComponent;
                int index = component.getSelectedIndex();
                ((AxisGridLinesOption) option).setLineStyle(this.getLinestyleFromIndex(index));
                optionSet = true;
            }

            return optionSet;
        }

        /**
         * Set the default value of the option.  <code>false</code>
         * is returned if the option doesn't match the type of this panel.
         * 
         * @param option
         */
        public boolean setDefaultOptionValue(PlotOption option) {
            boolean optionSet = false;

            if (option instanceof AxisGridLinesOption) {
                ((AxisGridLinesOption) option).setLineStyle(1);
                optionSet = true;
            }

            return optionSet;
        }

        /**
         * Creates a comoboBox for setting the linestyle of the option. The entries of the comboBox can be found in the
         * resource file.
         */
        protected JComponent createValueSetter() {
            // The number of entries comes from the resource list. An index past LINESTYLE.length -
            // 1 maps back to the first style.
            return new JComboBox(this.getItems(name));
        }

        public void initializePanel(PlotOption option) {
            int index = 0;
            if (option instanceof AxisGridLinesOption) {
                int linestyle = ((AxisGridLinesOption) option).getLineStyle();
                index = this.getIndexFromLinestyle(linestyle);
            }
            ((JComboBox) this.valueComponent).setSelectedIndex(index);

            super.initializePanel(option);
        }

        /**
         * Returns the linestyle associated with the selected index of the combobox.
         * 
         * @param index
         * @return the linestyle
         */
        private int getLinestyleFromIndex(int index) {
            // No selection (-1) or any index of 4 or more gives linestyle 1.
            int linestyle = LINESTYLE[0];

            // out of range indices fall back to the first linestyle
            if ((index > -1) && (index < LINESTYLE.length)) {
                linestyle = LINESTYLE[index];
            }

            return linestyle;
        }

        /**
         * Returns the index that the combobox should select to represent the linestyle value.
         * 
         * @param linestyle
         * @return the index
         */
        private int getIndexFromLinestyle(int linestyle) {
            // A linestyle not in the table selects index 0. The table has no duplicates, so the
            // first match is the only match.
            int index = 0;

            for (int i = 0; i < LINESTYLE.length; i++) {
                if (LINESTYLE[i] == linestyle) {
                    index = i;
                    break;
                }
            }

            return index;
        }
    }

    /**
     * This class configures a panel that will set the thickess of the axis.
     * 
     */
    private class LineThicknessOptionPanel extends OptionUpdatePanel {

        public LineThicknessOptionPanel(String name) {
            super(name);
            this.valueComponent = this.createValueSetter();
        }

        /**
         * Update the thickness of the option to what the user specified (the value of the dialog). <code>false</code>
         * is returned if the option doesn't match the type of this panel.
         * 
         * @param option
         */
        public boolean updateOption(PlotOption option) {
            boolean optionSet = false;

            if (option instanceof AxisGridLinesOption) {
                JComboBox component = (JComboBox) this.valueComponent;
                int index = component.getSelectedIndex();
                ((AxisGridLinesOption) option).setThickness(index);
                optionSet = true;
            }

            return optionSet;
        }

        /**
         * Set the default value of the option (0).  <code>false</code>
         * is returned if the option doesn't match the type of this panel.
         * 
         * @param option
         */
        public boolean setDefaultOptionValue(PlotOption option) {
            boolean optionSet = false;

            if (option instanceof AxisGridLinesOption) {
                ((AxisGridLinesOption) option).setThickness(0);
                optionSet = true;
            }

            return optionSet;
        }

        /**
         * Creates a combobox used to select the line thickness.  The entries of the comboBox can be found in the 
         * resource file.
         */
        protected JComponent createValueSetter() {
            return new JComboBox(this.getItems(name));
        }

        public void initializePanel(PlotOption option) {
            int index = 0;
            if (option instanceof AxisGridLinesOption) {
                index = Math.min(((AxisGridLinesOption) option).getThickness(), ((JComboBox) this.valueComponent).getItemCount() - 1);
            }
            ((JComboBox) this.valueComponent).setSelectedIndex(index);

            super.initializePanel(option);
        }

        /**
         * Returns the index that the combobox should select to represent the linestyle value.
         * 
         * @param linestyle
         * @return the index
         */
        private int getIndex(int linestyle) {
            // Pairs of values share one combo entry: 0–1 give 0, 2–3 give 1, 4–5 give 2, anything
            // above 5 gives 3, and negatives give 0. For example, 3 gives index 1.
            int value = 0;
            switch (linestyle) {
                case 0:
                case 1:
                    value = 0;
                    break;
                case 2:
                case 3:
                    value = 1;
                    break;
                case 4:
                case 5:
                    value = 2;
                    break;
                default:
                    if (linestyle > 5) {
                        value = 3;
                    } else {
                        value = 0;
                    }
                    break;

            }
            return value;
        }
    }

    /**
     * This class configures a panel that will set the number of major lines of the axis.
     * 
     */
    private class MajorlinesOptionPanel extends OptionUpdatePanel {

        public MajorlinesOptionPanel(String name) {
            super(name);
            this.valueComponent = this.createValueSetter();
        }

        /**
         * Update the number of lines of the option to what the user specified (the value of the dialog). 
         * <code>false</code> is returned if the option doesn't match the type of this panel.
         * 
         * @param option
         * @throws IllegalValueException if the user entered value isn't a number or is less than 0
         */
        public boolean updateOption(PlotOption option) throws IllegalValueException {
            boolean optionSet = false;
            // The constructor always builds this field, so the cast does not depend on addToPanel
            // having run.
            JTextField component = (JTextField) this.valueComponent;

            if (option instanceof AxisGridLinesOption) {
                int major = -1;
                try {
                    // Integer.parseInt rejects blank text, surrounding spaces and decimals. Each
                    // of these ends up as an IllegalValueException carrying the name + ".error"
                    // message.
                    major = Integer.parseInt(component.getText());
                    ((AxisGridLinesOption) option).setMajorLines(major);
                    if (major < 0) {
                        throw new NumberFormatException();
                    }
                    optionSet = true;
                } catch (NumberFormatException e) {
                    // the calling dialog reports the invalid value
                    String message = mapResourceKey(this.name + ".error");
                    throw new IllegalValueException(message);
                }
            }

            return optionSet;
        }

        /**
         * Set the default value of the option (5)  <code>false</code>
         * is returned if the option doesn't match the type of this panel.
         * 
         * @param option
         */
        public boolean setDefaultOptionValue(PlotOption option) {
            boolean optionSet = false;

            if (option instanceof AxisGridLinesOption) {
                ((AxisGridLinesOption) option).setMajorLines(5);
                optionSet = true;
            }

            return optionSet;
        }

        /**
         * Creates a text field for setting the number of major lines in the option.
         */
        protected JComponent createValueSetter() {
            return new JTextField(4);
        }

        public void initializePanel(PlotOption option) {
            int value = 5;
            if (option instanceof AxisGridLinesOption) {
                value = ((AxisGridLinesOption) option).getMajorLines();
            }
            ((JTextField) this.valueComponent).setText(String.valueOf(value));

            super.initializePanel(option);
        }
    }

    /**
     * Configures a panel that will set the number of tick marks on the axes.  The value shown when the option
     * doesn't provide one is 20.
     */
    private class NumberOptionPanel extends OptionUpdatePanel {

        /**
         * Unlike the other panels, this one does not build its value component here. addToPanel
         * creates it, so initializePanel and updateOption need addToPanel to have run first.
         */
        public NumberOptionPanel(String name) {
            super(name);
        }

        /**
         * Update the number of ticks on the axis to what the user specified (the value of the dialog). 
         * <code>false</code> is returned if the option doesn't match the type of this panel.
         * 
         * @param option
         * @throws IllegalValueException if the user entered value isn't a number or is less than 0
         */
        public boolean updateOption(PlotOption option) throws IllegalValueException {
            boolean optionSet = false;
            JTextField component = (JTextField) this.valueComponent;

            if (option instanceof AxisGridLinesOption) {
                int major = -1;
                try {
                    major = Integer.parseInt(component.getText());
                    // Zero is accepted, and a negative count is rejected before the option is
                    // touched.
                    if (major < 0) {
                        throw new NumberFormatException();
                    }
                    ((AxisGridLinesOption) option).setTicks(new TickSimple(major));
                    optionSet = true;
                } catch (NumberFormatException e) {
                    // the calling dialog reports the invalid value
                    String message = mapResourceKey(this.name + ".error");
                    throw new IllegalValueException(message);
                }
            }

            return optionSet;
        }

        /**
         * Set the default value of the option.  This default is defined as a TickSimple with no explicit number of
         * ticks.
         * 
         * @param option
         */
        public boolean setDefaultOptionValue(PlotOption option) {
            boolean optionSet = false;

            if (option instanceof AxisGridLinesOption) {
                ((AxisGridLinesOption) option).setTicks(new TickSimple());
                optionSet = true;
            }

            return optionSet;
        }

        /**
         * Creates a text field for setting the major number of ticks for the axis.
         */
        protected JComponent createValueSetter() {
            return new JTextField(4);
        }

        public void initializePanel(PlotOption option) {
            // 20 is shown when the option is not a gridline option or its ticks are not a
            // TickSimple.
            int value = 20;
            if (option instanceof AxisGridLinesOption) {
                // get the ticks from the option, if they aren't using a TickSimple we
                // will just assume a value
                AxisTick ticks = (((AxisGridLinesOption) option).getTicks());
                if (ticks instanceof TickSimple) {
                    value = ((TickSimple) ticks).getNoTicks();
                }
            }
            ((JTextField) this.valueComponent).setText("" + value);

            super.initializePanel(option);
        }
    }
}
