package com.tallezo.worksheet.controller.plot.axis;

import com.tallezo.maplets.IllegalValueException;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.plot.model.option.PlotOption;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This is base class for the panels that allow for the setting and updating of plot options in the axis dialogs.
 * Sub-classes are responsible for defining the type of options that can be set and how to set the default values.
 */
public abstract class OptionUpdatePanel implements ActionListener {
    /**
     * Base name of the resource bundle. Subclasses can supply a different one by overriding
     * getResourcePath.
     */
    protected static final String RESOURCES = "com.tallezo.worksheet.controller.plot.axis.resources.Axis";
    protected static final String TITLE = ".title";
    protected static final String DEFAULT_VALUE = ".default";
    protected static final String ITEMS = ".items";

    // Swing compontents
    protected JRadioButton defaultRadioButton = null;
    /**
     * Both radio buttons stay null until addToPanel creates them. So initializePanel, enablePanel,
     * updateState and update may only be called after addToPanel.
     */
    protected JRadioButton userRadioButton = null;
    /**
     * Subclasses either build this in their constructor or leave it null for addToPanel to create.
     */
    protected JComponent valueComponent = null;

    protected boolean enabled = true;
    protected String name;
    protected WmiResourcePackage resources = null;
    protected String defaultButtonLabel = null;

    /**
     * The name is the prefix for every resource key this panel looks up, such as name + ".title",
     * ".default", ".items" and ".error".
     */
    public OptionUpdatePanel(String name) {
        this.name = name;
    }

    /**
     * Creates the UI component that will allow the user to set options that are specific to the sub-class.
     * 
     * @return
     */
    protected abstract JComponent createValueSetter();

    /**
     * Updates the value of the option that is specific to the sub-class. A return value of <code>false</code>
     * indicates that the option could not be updated.
     * 
     * @param option - the option to be updated
     * @return <code>true</code> if the option was updated; <code>false</code> otherwise
     * @throws IllegalValueException
     */
    protected abstract boolean updateOption(PlotOption option) throws IllegalValueException;

    /**
     * Set the default value for the option that is specific to the sub-class. A return value of <code>false</code>
     * indicates that the option could not be updated.
     * 
     * @param option
     * @return <code>true</code> if the default option value was set; <code>false</code> otherwise
     */
    public abstract boolean setDefaultOptionValue(PlotOption option);

    /**
     * Initialize the panel based on the option that is passed in.
     * 
     * @param option
     */
    public void initializePanel(PlotOption option) {
        // A non-null option selects the user button and a null one selects the default button; the
        // ButtonGroup clears the other. setSelected fires no action event, so actionPerformed does
        // not run here and the value component keeps whatever enabled state it had.
        if (option != null) {
            userRadioButton.setSelected(true);
        } else {
            defaultRadioButton.setSelected(true);
        }
    }

    /**
     * Returns the resource package that is used to map resource keys to values.
     * 
     * @return the resource package
     */
    public WmiResourcePackage getResourcePackage() {
        // The package is loaded on first use and cached. A null result is not cached, so the
        // lookup is tried again on the next call.
        if (resources == null) {
            resources = WmiResourcePackage.getResourcePackage(getResourcePath());
        }
        return resources;
    }

    /**
     * @return the resource path used for mapping resource keys to values
     */
    public String getResourcePath() {
        return RESOURCES;
    }

    /**
     * Maps the given resource key to a value.
     * 
     * @param key
     * @return
     */
    protected String mapResourceKey(String key) {
        String value = key;

        // without a resource package the key itself is returned
        WmiResourcePackage resourcePackage = getResourcePackage();
        if (resourcePackage != null) {
            value = WmiDialog.mapResource(resourcePackage, key);
        }

        return value;
    }

    /**
     * Return a list of items that represent the valid values that can be set to. The tokens in the list are separated 
     * by spaces
     * 
     * @param baseName
     * @return
     */
    protected String[] getItems(String baseName) {
        String[] items = null;
        String titles = mapResourceKey(baseName + ITEMS);
        // Only a single space is a delimiter, and runs of spaces yield no empty tokens. For
        // example "a  b c" gives 3 items, and an empty string gives a zero-length array.
        StringTokenizer tokenizer = new StringTokenizer(titles, " ");

        // load the titles into our array
        items = new String[tokenizer.countTokens()];
        for (int i = 0; i < items.length; i++) {
            items[i] = tokenizer.nextToken();
        }

        return items;
    }

    protected String getDefaultButtonLabel() {
        // The label is looked up once and reused for every later addToPanel call.
        if (defaultButtonLabel == null) {
            defaultButtonLabel = mapResourceKey("Default.text");
        }
        return defaultButtonLabel;
    }

    /**
     * The enabled flag is stored so that updateState can combine it with the user button's
     * selection.
     */
    public void enablePanel(boolean enable) {
        this.enabled = enable;
        userRadioButton.setEnabled(this.enabled);
        defaultRadioButton.setEnabled(this.enabled);

        updateState();
    }

    /**
     * Respond to the event from the radion button selection
     * 
     * @param event
     */
    public void actionPerformed(ActionEvent event) {
        // Only the two radio buttons registered in addToPanel report events to this listener.
        Object source = event.getSource();

        if (source == defaultRadioButton) {
            valueComponent.setEnabled(false);
        } else if (source == userRadioButton) {
            valueComponent.setEnabled(true);
        }
    }

    protected void updateState() {
        valueComponent.setEnabled(enabled && userRadioButton.isSelected());
    }

    /**
     * Update the given option
     * 
     * @param option
     * @throws IllegalValueException
     */
    public boolean update(PlotOption option) throws IllegalValueException {
        boolean optionUpdated = false;

        // Exactly one of the two buttons is selected, so either the default value or the user's
        // value is written, never both.
        if (defaultRadioButton.isSelected()) {
            optionUpdated = setDefaultOptionValue(option);
        } else {
            optionUpdated = updateOption(option);
        }

        return optionUpdated;
    }

    /**
     * Add the panel to the given panel
     * 
     * @param panel - container panel to which to this panel is added
     * @param constraints 
     */
    public void addToPanel(JPanel panel, GridBagConstraints constraints) {
        // A component built in a subclass constructor is kept. Otherwise it is created here once
        // and reused on later calls.
        if (valueComponent == null) {
            valueComponent = this.createValueSetter();
        }

        String titleKey = name + TITLE;
        String labelText = mapResourceKey(titleKey) + ":";
        JLabel label = new JLabel(labelText);
        String defaultText = getDefaultButtonLabel();
        String defaultKey = name + DEFAULT_VALUE;
        String defaultValue = mapResourceKey(defaultKey);
        int len = 0;
        // A null or empty default value leaves the label as the plain default text. For example,
        // the text "Default" with a value "5" gives "Default (5)".
        if (defaultValue != null) {
            len = defaultValue.length();
        }
        if ((defaultValue != null) && (len != 0)) {
            defaultText += " (" + defaultValue + ")";
        }
        // The buttons are recreated on every call, so a second addToPanel replaces the ones the
        // listener compares against. The default button starts selected.
        defaultRadioButton = new JRadioButton(defaultText, true);
        userRadioButton = new JRadioButton();
        ButtonGroup group = new ButtonGroup();
        group.add(defaultRadioButton);
        group.add(userRadioButton);
        defaultRadioButton.addActionListener(this);
        userRadioButton.addActionListener(this);

        // The constraints object is shared by all panels and mutated in place. Each panel takes
        // the next row, and the next panel inherits the final fill, weightx and ipadx set below.
        // Starting from GridBagConstraints.RELATIVE (-1), the first panel lands on row 0.
        constraints.gridy++;
        constraints.weightx = 0.0;
        constraints.ipadx = 20;
        constraints.ipady = 3;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        panel.add(label, constraints);
        constraints.anchor = GridBagConstraints.WEST;
        panel.add(defaultRadioButton, constraints);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.ipadx = 0;
        panel.add(userRadioButton, constraints);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        // The value component is the only cell with horizontal weight, so it absorbs any extra
        // width of the row.
        panel.add(valueComponent, constraints);
    }

}
