/*
 * Lets the user pick how units in an execution group's output are displayed (no unit, a unit
 * system, a unit from a conversion list for the given expression, or a custom unit) and saves that
 * choice as the "displayunit" attribute of the working attribute set. While the dialog is built,
 * WmiGetUnitInfoEvaluator asks the kernel for the available systems and conversion units, and the
 * existing "displayunit" value decides which radio button and item start selected. On OK,
 * verifyInformation checks the choice with the kernel through WmiFormatUnitsEvaluator, then update
 * writes a "system:"- or "units:"-prefixed value. The "Apply to all worksheets" path also copies
 * that value into the model's own attributes under a write lock. populateUnitList must run before
 * populateCustomUnit, and defaultButton must exist before setComponentEnabledState runs.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.controller.format.WmiFormatNumeric;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class WmiUnitsFormatDialog extends WmiWorksheetDialog implements WmiWorksheetFormatOutput.WmiOutputFormattingPreferencesDialog, ActionListener, FocusListener {

    private static final long serialVersionUID = 2873472260135112488L;

    private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.format.resources.Format";
    private static final String SYSTEM = "system";
    /**
     * Stored "displayunit" values that name a unit system take this prefix, so "system:SI" selects
     * the system button with combo item "SI".
     */
    public static final String SYSTEM_PREFIX = SYSTEM + ":";
    private static final String UNITS = "units";
    /**
     * Stored "displayunit" values that name a single unit take this prefix; the list and custom
     * choices both use it, and the two are told apart only by whether the unit appears in
     * unitListSemantics.
     */
    public static final String UNIT_PREFIX = UNITS + ":";

    /**
     * Set only after verifyInformation passes in okAction, so isOkClicked tells the caller whether
     * the working set was actually updated.
     */
    private boolean okClicked = false;
    /**
     * Set by the "Apply to all worksheets" button before okAction runs; update reads it to decide
     * whether to also write the model-wide default.
     */
    private boolean okSetAsDefaultClicked = false;
    private ButtonGroup buttonGroup = new ButtonGroup();
    private JRadioButton unitNoneButton;
    private JRadioButton unitSystemButton;
    private JRadioButton unitListButton;
    private JRadioButton unitCustomButton;
    private JLabel errorLabel;
    private JComboBox unitSystemComboBox;
    private JComboBox unitListComboBox;

    /**
     * Holds the escaped lprint text of each unit, in the same order as the items in
     * unitListComboBox, so a combo index also indexes this list; update and verifyInformation rely
     * on that alignment to send the escaped form rather than the display text.
     */
    private final List<String> unitListSemantics = new ArrayList<String>();

    WmiDialogButton defaultButton;
    /**
     * Source of the current "displayunit" value when the dialog opens and target of the new value
     * on OK; callers get it back through getWorkingSet.
     */
    private final WmiExecutionGroupAttributeSet workingSet;
    protected JTextField customUnitTextField;
    private final WmiWorksheetModel model;
    private final String expression;


    public WmiUnitsFormatDialog(WmiExecutionGroupAttributeSet workingSet, WmiWorksheetModel model, String expression) throws WmiNoReadAccessException {
        this.model = model;
        this.workingSet = workingSet;
        this.expression = expression;
        initializeComponents();
        layoutDialog();

        // If no population step recognised the stored value (for example it is missing, empty or
        // has neither prefix), the None button is selected so the group always has exactly one
        // choice.
        if (!unitSystemButton.isSelected() && !unitListButton.isSelected() && !unitCustomButton.isSelected()) {
            unitNoneButton.setSelected(true);
        }

        // Runs after layoutDialog because it uses defaultButton, which is created in
        // addComponents.
        setComponentEnabledState();
    }

    public WmiExecutionGroupAttributeSet getWorkingSet() {
        return this.workingSet;
    }

    /**
     * Adds some listeners to the various components
     */
    private void addComponentListeners() {
        // Each radio click only refreshes whether defaultButton is enabled; the radio selection
        // itself is kept exclusive by buttonGroup.
        unitNoneButton.addActionListener(this);
        unitSystemButton.addActionListener(this);
        unitListButton.addActionListener(this);
        unitCustomButton.addActionListener(this);

        // When a combo popup closes while that combo has focus, the matching radio button is
        // selected so that choosing from a combo also switches the mode; the enabled state is
        // refreshed again after the selection changes.
        PopupMenuListener popupListener = new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                setComponentEnabledState();
                if (unitSystemComboBox.hasFocus()) {
                    unitSystemButton.setSelected(true);
                } else if (unitListComboBox.hasFocus()) {
                    unitListButton.setSelected(true);
                }
                setComponentEnabledState();
            }

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                // not used
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
                // not used
            }
        };
        // One listener serves both combos; it tells them apart by which one currently has focus,
        // not by the event source.
        unitSystemComboBox.addPopupMenuListener(popupListener);
        unitListComboBox.addPopupMenuListener(popupListener);

        // Clicking into the custom text field selects the custom radio button, so typing there is
        // enough to choose that mode.
        customUnitTextField.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                unitCustomButton.setSelected(true);
                setComponentEnabledState();
            }

            @Override
            public void focusLost(FocusEvent e) {
                // not used
            }
        });
    }

    /**
     * Populates the unit systems combo box.
     */
    private void populateUnitSystems() {
        // Initializing Unit System combo box
        String exprList = this.expression == null ? "" : "[" + this.expression + "]";
        // With no expression the command gets no argument; with expression "3*m" it becomes
        // "Units:-Tools:-GetSystems([3*m]);".
        WmiGetUnitInfoEvaluator evaluator = new WmiGetUnitInfoEvaluator(
                model.getKernelID(),
                model.getKernelListener(),
                "Units:-Tools:-GetSystems(" + exprList + ");");
        evaluator.process();
        Object result = evaluator.getResult();
        // Only a result of type code 29 whose first child has type code 20 and at least two
        // children is read; any other shape leaves the combo empty without an error.
        if (result instanceof Dag) {
            Dag dagResult = (Dag) result;
            if (dagResult.getType() == 29 && dagResult.getLength() > 0) {
                Dag firstElementOfResult = dagResult.getChild(0);
                if (firstElementOfResult.getType() == 20 && firstElementOfResult.getLength() > 1) {
                    // The second child holds the available systems and the first holds the current
                    // one; only children of type code 8 become combo items.
                    Dag availableSystems = firstElementOfResult.getChild(1);
                    // If the length of availableSystems is 0, this combo box
                    // will just remain empty.
                    for (int i = 0; i < availableSystems.getLength(); i++) {
                        // Fill out the combo box with the available systems.
                        if (availableSystems.getChild(i).getType() == 8) {
                            unitSystemComboBox.addItem(availableSystems.getChild(i).getData());
                        }
                    }

                    Dag currentSystem = firstElementOfResult.getChild(0);
                    if (currentSystem.getType() == 8) {
                        // Set the selected item to the current display unit
                        // system
                        unitSystemComboBox.setSelectedItem(currentSystem.getData());
                    }
                }
            }
        }
        // A stored "system:" value overrides the kernel's current system, because it is applied
        // after the kernel result.
        Object displayUnit = workingSet.getAttribute("displayunit");

        if (displayUnit != null) {
            String unitSetting = displayUnit.toString();
            if (unitSetting != null && unitSetting.startsWith(SYSTEM_PREFIX)) {
                unitSystemButton.setSelected(true);
                giveFocusToSelectedButton();
                // The text after the prefix must match an existing combo item for setSelectedItem
                // to change the selection.
                unitSystemComboBox.setSelectedItem(unitSetting.substring(SYSTEM_PREFIX.length()));
            }
        }
    }


    /**
     * Populates the unit list combo box.
     */
    private void populateUnitList() {
        // Without an expression no conversion list is requested and unitListSemantics stays empty;
        // addComponents also leaves the list row out of the layout in that case.
        if (this.expression != null) {
            // Initializing Unit List combo box
            WmiGetUnitInfoEvaluator evaluator = new WmiGetUnitInfoEvaluator(
                    model.getKernelID(),
                    model.getKernelListener(), "Units:-Tools:-CMConversionList([" + this.expression + "]);");
            evaluator.process();
            Object result = evaluator.getResult();
            if (result instanceof Dag) {
                Dag dagResult = (Dag) result;
                dagResult.getType();
                int dagType = dagResult.getType();
                // Both type code 29 and type code 30 results are accepted; when the first child is
                // itself a non-empty type code 30 result, only that first child is scanned.
                if ((dagType == 29 || dagType == 30) && dagResult.getLength() > 0) {
                    Dag availableSystems;
                    Dag firstElementOfResult = dagResult.getChild(0);
                    if (firstElementOfResult.getType() == 30 && firstElementOfResult.getLength() > 0) {
                        // If we got output in the nested form, only use 
                        // the first part.
                        availableSystems = firstElementOfResult;
                    } else {
                        // If we got output in the flat form, work with that.
                        availableSystems = dagResult;
                    }
                    
                    // If the length of availableSystems is 0, this combo box
                    // will just remain empty.
                    for (int i = 0; i < availableSystems.getLength(); i++) {
                        // Only children of type code 8 or 14 are added; any other child is skipped
                        // in both the combo and unitListSemantics, so the two stay the same
                        // length.
                        Dag elementToDisplay = availableSystems.getChild(i);
                        int currentType = elementToDisplay.getType();
                        // Fill out the combo box with the available units.
                        if (currentType == 8 || currentType == 14) {
                            // Escaped, inline lprint gives the text the kernel will accept back in
                            // a "units:" value.
                            WmiLPrintOptions lprintOptions = new WmiLPrintOptions();
                            lprintOptions.setEscapeResult(true);
                            lprintOptions.setInLineIfPossible(true);
                            // The escaped lprint form is what gets stored and sent to the kernel;
                            // only the display text is unescaped. For example "`&Aring;`" is
                            // stored as is but shown as the Angstrom character.
                            String lprintData = DagBuilder.lPrint(elementToDisplay, lprintOptions);
                            // The escaped form is stored before any display substitution, so the
                            // kernel always receives the lprint text.
                            unitListSemantics.add(lprintData);
                            String lprintDataToUseForDisplay = lprintData;
                            // The backquoted "`in`" is shown without its quotes, while the quoted
                            // form stays in unitListSemantics.
                            if ("`in`".equals(lprintData)) {
                                lprintDataToUseForDisplay = "in";
                            }
                            // Replace the escaped Angstrom entity with the actual character
                            if ("`&Aring;`".equals(lprintDataToUseForDisplay)) {
                                lprintDataToUseForDisplay = "\u00C5";// &Aring;
                            }
                            // Combo items are added in the same order as unitListSemantics
                            // entries, keeping index i of each aligned.
                            unitListComboBox.addItem(lprintDataToUseForDisplay);
                        }
                    }
                    unitListComboBox.revalidate();

                    Dag currentSystem = availableSystems.getChild(0);
                }
            }
            // For a stored "units:m", unitName is "m"; if "m" is the third entry in
            // unitListSemantics, the list button is selected and combo index 2 is chosen.
            Object displayUnit = workingSet.getAttribute("displayunit");

            if (displayUnit != null) {
                String unitSetting = displayUnit.toString();
                if (unitSetting != null && unitSetting.startsWith(UNIT_PREFIX)) {
                    String unitName = unitSetting.substring(UNIT_PREFIX.length());
                    // Matching is an exact string comparison against the escaped lprint text, so a
                    // display form such as "in" would not match the stored "`in`".
                    for (String unitListDataElement : unitListSemantics) {
                        if (unitName.equals(unitListDataElement)) {
                            unitListButton.setSelected(true);
                            giveFocusToSelectedButton();
                            int selectedStringIndex = unitListSemantics.indexOf(unitSetting.substring(UNIT_PREFIX.length()));
                            unitListComboBox.setSelectedIndex(selectedStringIndex);
                        }
                    }
                }
            }

        }
    }


    /**
     * Populates the custom unit text field.
     */
    private void populateCustomUnit() {
        // Initializing Custom Unit text field
        Object displayUnit = workingSet.getAttribute("displayunit");
        // Runs after populateUnitList: a "units:" value that was not found in the conversion list
        // lands here, so "units:furlong" selects the custom button and puts "furlong" in the text
        // field.
        if (displayUnit != null) {
            String unitSetting = displayUnit.toString();
            if (unitSetting != null && unitSetting.startsWith(UNIT_PREFIX)) {
                if (!unitListButton.isSelected()) {
                    unitCustomButton.setSelected(true);
                    giveFocusToSelectedButton();
                    customUnitTextField.setText(unitSetting.substring(UNIT_PREFIX.length()));
                }
            }
        }
    }

    /**
     * Builds the controls, fills them from the kernel and the stored attribute, then creates OK
     * and Cancel; the population steps must follow the creation of the combos and text field they
     * fill.
     */
    private void initializeComponents() {
        setTitle("Units_Formatting");
        setSize(350, 220);
        // Initializing four radio buttons and an error label
        unitNoneButton = new JRadioButton(mapResourceKey("Unit_None"));
        unitSystemButton = new JRadioButton(mapResourceKey("Unit_System"));
        unitListButton = new JRadioButton(mapResourceKey("Unit_List"));
        unitCustomButton = new JRadioButton(mapResourceKey("Custom_Unit"));
        errorLabel = new JLabel();
        errorLabel.setForeground(Color.RED);
        errorLabel.setFont(WmiFontResolver.getSmallerFont(errorLabel.getFont()));

        // Grouping the four buttons keeps at most one selected, which the if-else chains in
        // update, verifyInformation and giveFocusToSelectedButton depend on.
        buttonGroup.add(unitNoneButton);
        buttonGroup.add(unitSystemButton);
        buttonGroup.add(unitListButton);
        buttonGroup.add(unitCustomButton);

        // In this dialog level, we implement FocusListener
        // so that whenever a radio button gains focus,
        // the focus is moved to the selected radio button
        unitNoneButton.addFocusListener(this);
        // Through focusGained, tabbing into the radio group moves focus to whichever button is
        // selected.
        unitSystemButton.addFocusListener(this);
        unitListButton.addFocusListener(this);
        unitCustomButton.addFocusListener(this);

        unitSystemComboBox = new JComboBox<String>();
        unitListComboBox = new JComboBox<String>();
        customUnitTextField = new JTextField(28);

        // The order matters: populateCustomUnit checks unitListButton, which populateUnitList may
        // have just selected.
        populateUnitSystems();

        populateUnitList();

        populateCustomUnit();

        // OK becomes the root pane's default button, so pressing Enter runs okAction and its
        // validation.
        createOKButton();
        getRootPane().setDefaultButton(this.okButton);

        createCancelButton();
    }

    /**
     * Sets whether or not the various components on this dialog are enabled, based on the current state of the various
     * radio buttons.
     */
    protected void setComponentEnabledState() {

        // "Apply to all worksheets" is enabled only for None or a unit system; for a list or
        // custom unit it is disabled. If no button is selected, the current enabled state is left
        // unchanged.
        if (unitNoneButton.isSelected()) {
            defaultButton.setEnabled(true);
        } else if (unitSystemButton.isSelected()) {
            defaultButton.setEnabled(true);
        } else if (unitListButton.isSelected()) {
            defaultButton.setEnabled(false);
        } else if (unitCustomButton.isSelected()) {
            defaultButton.setEnabled(false);
        }
    }

    @Override
    protected boolean makeResizable() {
        return true;
    }

    @Override
    protected void addComponents() {
        // Column 0 holds the radio buttons and columns 1 to 2 hold the combos and text field. With
        // an expression the rows are None 0, System 1, List 2, Custom 3, error 4, buttons 5;
        // without one, Custom moves to row 2 and everything below moves up by one.
        GridBagLayout layout = new GridBagLayout();
        JPanel panel = new JPanel();
        panel.setLayout(layout);
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(0, 0, 4, 4);
        panel.add(unitNoneButton, constraints);

        constraints.gridy++;
        panel.add(unitSystemButton, constraints);

        // The list radio button is placed only when an expression exists, matching
        // populateUnitList, which fills its combo only then.
        if (this.expression != null) {
            constraints.gridy++;
            panel.add(unitListButton, constraints);
        }

        // gridy is reset to 1 so the system combo lines up with the system radio button and the
        // list combo with the list button.
        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.gridwidth = 2;
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(0, 0, 8, 0);
        panel.add(unitSystemComboBox, constraints);

        if (this.expression != null) {
            constraints.gridy++;
            panel.add(unitListComboBox, constraints);
        }

        // gridy continues from the last combo row, so the custom row sits directly under the list
        // row when it exists and under the system row otherwise.
        constraints.gridx = 0;
        constraints.gridy++;
        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(0, 0, 4, 4);
        panel.add(unitCustomButton, constraints);

        constraints.gridx = 1;
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(0, 0, 4, 0);
        panel.add(customUnitTextField, constraints);

        // The error label sits in the text field's column, below it; verifyInformation fills it
        // and toggles its visibility.
        constraints.gridy++;
        panel.add(errorLabel, constraints);

        // create the default options button and add the dialog
        defaultButton = createButton("Apply_to_all_worksheets");
        // Setting the flag before okAction makes update also write the model-wide default once
        // validation passes.
        defaultButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                okSetAsDefaultClicked = true;
                okAction();
            }
        });
        constraints.gridy++;
        constraints.gridx = 0;
        constraints.gridwidth = 3;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.insets = new Insets(0, 0, 4, 0);
        JPanel tempPanel = createDefaultButtonsPanel();
        // Inserted at index 1 of the default buttons panel rather than appended.
        tempPanel.add(defaultButton, 1);
        panel.add(tempPanel, constraints);

        getContentPane().add(panel);

        // Listeners are attached last, after every combo, field and button they refer to has been
        // created.
        addComponentListeners();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.dialog.WmiDialog#okAction()
     */
    protected void okAction() {
        // If validation fails the dialog stays open with the error label shown, and okClicked
        // stays false.
        if (verifyInformation()) {
            this.okClicked = true;
            update();
            super.okAction();
        }
    }

    /**
     * Stores the information entered in this dialog in properties of the appropriate objects.
     */
    public void update() {           	
        if (unitNoneButton.isSelected()) {
            // An empty string, rather than removing the attribute, records the None choice; on
            // reopening it matches neither prefix, so the constructor falls back to None.
            workingSet.addAttribute("displayunit", "");
        } else if (unitSystemButton.isSelected()) {
            workingSet.addAttribute("displayunit",
                                    SYSTEM_PREFIX + unitSystemComboBox.getSelectedItem().toString());
        } else if (unitListButton.isSelected()) {
            // The escaped lprint text from unitListSemantics is stored, not the display text shown
            // in the combo.
            workingSet.addAttribute("displayunit",
                                    UNIT_PREFIX + unitListSemantics.get(unitListComboBox.getSelectedIndex()));            
        } else if (unitCustomButton.isSelected()) {
            workingSet.addAttribute("displayunit", UNIT_PREFIX + customUnitTextField.getText());
        } 
        
        // The value just written to the working set is copied into the model's attributes under
        // "UnitFormat-DefaultUnitFormat".
        if (this.okSetAsDefaultClicked) {
            Object current = workingSet.getAttribute("displayunit");
            final String displayValue = current == null ? null : current.toString();

            // If the write lock is not granted, the default is not saved and nothing is logged;
            // the working set has already been updated either way.
            if (WmiModelLock.writeLock(this.model, true)) {
                try {
                    WmiAttributeSet attributes = model.getAttributes();
                    attributes.addAttribute("UnitFormat-DefaultUnitFormat", displayValue);
                    model.setAttributes(attributes);
                    // Any of the three access failures only logs a message; the finally block
                    // still releases the write lock taken above.
                    model.update(null);
                } catch (WmiNoReadAccessException e1) {
                    WmiConsoleLog.error("Could not set default unit format to " + displayValue);
                } catch (WmiNoWriteAccessException e) {
                    WmiConsoleLog.error("Could not set default unit format to " + displayValue);
                } catch (WmiNoUpdateAccessException e) {
                    WmiConsoleLog.error("Could not set default unit format to " + displayValue);
                } finally {
                    WmiModelLock.writeUnlock(this.model);
                }
            }
        }
    }

    /**
     * Verifies that the information entered in this dialog is valid.
     * @return <code>true</code> if the information entered in this dialog is valid, <code>false</code> otherwise.
     */
    private boolean verifyInformation() {
        // isValid starts false so every choice except None, or any choice made with no expression,
        // goes through the kernel check below.
        boolean isValid = false;
        String value = null;
        String type = null;
        // We should always be able to set None
        if (expression == null) {
            // With no expression there is nothing for the kernel to format the unit against, so
            // every choice is accepted.
            isValid = true; // Not needing a call to the kernel to verify.
        } else if (unitNoneButton.isSelected()) {
            isValid = true; // Not needing a call to the kernel to verify.
        } else if (unitSystemButton.isSelected()) {
            type = SYSTEM;
            value = unitSystemComboBox.getSelectedItem().toString();
        } else if (unitListButton.isSelected()) {
            // An empty conversion list or no selection leaves the index at -1; returning early
            // avoids indexing unitListSemantics with it, and the error label is left as it was.
            if (unitListComboBox.getSelectedIndex() < 0) {
                return false;
            }
            type = UNITS;
            value = unitListSemantics.get(unitListComboBox.getSelectedIndex());
        } else if (unitCustomButton.isSelected()) {
            type = UNITS;
            value = customUnitTextField.getText();
        }
        if (!isValid) {
            // The kernel formats the expression with the chosen type ("system" or "units") and
            // value; a String result is treated as an error message, and any other result counts
            // as valid.
            WmiFormatNumeric.WmiFormatUnitsEvaluator evaluator = new WmiFormatNumeric.WmiFormatUnitsEvaluator(
                    model.getKernelID(),
                    model.getKernelListener(),
                    expression, type, value);
            evaluator.process();
            if (evaluator.getResult() instanceof String) {
                StringBuilder messageKeyValue = new StringBuilder();
                // For type "units" and value "furlong" the inserted text is "units 'furlong'".
                messageKeyValue.append(type).append(" '").append(value).append("'");
                errorLabel.setText(mapResourceKey("Unit_Format_Error", messageKeyValue.toString()));
            } else {
                isValid = true;
            }
        }
        // A successful check hides any error shown by an earlier failed attempt.
        errorLabel.setVisible(!isValid);
        return isValid;
    }

    @Override
    protected String getResourcePath() {
        return DLG_RESOURCES;
    }

    public boolean isOkClicked() {
        return this.okClicked;
    }

    /**
     * This implements the method from the ActionListener. It handle the action related to those radio buttons.
     * 
     * @param event
     *            the results when an action event happens for it to dispatch.
     */
    public void actionPerformed(ActionEvent event) {
        // Shared by all four radio buttons; only the enabled state of defaultButton depends on
        // which one is selected.
        setComponentEnabledState();
    }

    /**
     * Whenever a radio button in this dialog gains focus, the focus is moved to the selected radio button
     */
    public void focusGained(FocusEvent event) {
        // Redirects focus from any radio button to the selected one, so keyboard focus in the
        // group always lands on the current choice.
        giveFocusToSelectedButton();
    }

    /**
     * This implements the method from the FocusListener.
     */
    public void focusLost(FocusEvent event) {
        // Not used
    }

    /**
     * This is the method giving focus to the proper radio button
     */
    private void giveFocusToSelectedButton() {
        // Also called while the controls are populated, so the button chosen from the stored value
        // asks for focus before the dialog is shown.
        if (unitNoneButton.isSelected()) {
            unitNoneButton.requestFocusInWindow();
        } else if (unitSystemButton.isSelected()) {
            unitSystemButton.requestFocusInWindow();
        } else if (unitListButton.isSelected()) {
            unitListButton.requestFocusInWindow();
        } else if (unitCustomButton.isSelected()) {
            unitCustomButton.requestFocusInWindow();
        }
    }

    /**
     * This evaluator runs the given kernel command used to query unit information.
     */
    private static class WmiGetUnitInfoEvaluator extends BlockingEvaluation {

        /**
         * Holds the complete kernel command text, built by the caller with its trailing semicolon.
         */
        private final String command;


        /**
         * Construct the evaluator.
         * 
         * @param kernelID
         *            the kernel identifier
         * @param listener
         *            the kernel listener
         * @param command
         *            the command to evaluate
         */
        protected WmiGetUnitInfoEvaluator(int kernelID, KernelListener listener, String command) {
            // The kernel ID and listener come from the worksheet model, so the query runs in that
            // worksheet's kernel.
            super(kernelID, listener);
            this.command = command;
        }


        /**
         * @return the blocking listener
         */
        @Override
        protected BlockingListener getBlockingListener() {
            // Each call returns a new listener bound to this evaluator; the same listener class
            // serves both the systems query and the conversion-list query.
            return new WmiGetUnitSystemsListener(this);
        }


        /**
         * This is the listener that is used for the blocking evaluation.
         * 
         */
        protected class WmiGetUnitSystemsListener extends BlockingListener {

            /**
             * Construct the listener, using the given evaluation object's termination mechanisms.
             * 
             * @param parent
             *            the evaluator
             */
            protected WmiGetUnitSystemsListener(BlockingEvaluation parent) {
                super(parent);
            }

        }


        @Override
        protected String getCommand() {
            // Returned unchanged; callers read the kernel's answer with getResult right after
            // process returns.
            return this.command;
        }


        /**
         * Left empty, so no work is done with the result here; callers inspect it themselves after
         * process.
         */
        @Override
        protected void update() {
        }

    }
}
