/*
 * Shows a dialog of eight checkboxes that chooses which worksheet contents are visible, seeded
 * from the attributes of the given worksheet model. The constructor copies the model's attributes
 * into a local attribute set, builds the checkboxes from it, then lays out two titled panels and
 * the OK/Cancel row. OK writes each checkbox back into the set as a "true" or "false" string under
 * a fixed key, and Cancel discards the set. Callers read the outcome through getSettings after the
 * dialog closes.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.dialog.ComponentGroupPanel;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * WmiWorksheetShowContentsDialog allows the user to select which
 * worksheet contents are shown.
 */
public class WmiWorksheetShowContentsDialog extends WmiWorksheetDialog {

    /**
     * Working copy of the show/hide attributes, read by the checkboxes at startup and rewritten by
     * saveSettings on OK. It becomes null on Cancel, which is how callers tell the two outcomes
     * apart.
     */
    private WmiWorksheetAttributeSet settings = new WmiWorksheetAttributeSet();

    /**
     * Represents the executable groups
     */
    private WmiDialogCheckBox inputCheckbox;

    /**
     * Represents the graphics
     */
    private WmiDialogCheckBox graphicsCheckbox;

    /**
     * Represents the group ranges
     */
    private WmiDialogCheckBox groupRangeCheckbox;

    /**
     * Represents the output
     */
    private WmiDialogCheckBox outputCheckbox;

    /**
     * Each of the following checkboxes maps to one attribute key used in initCheckboxes and
     * saveSettings, for example this one to "Section Range".
     */
    private WmiDialogCheckBox sectionRangeCheckbox;

    private WmiDialogCheckBox tableBordersCheckbox;

    private WmiDialogCheckBox spreadsheetsCheckbox;


    private WmiDialogCheckBox annotationsCheckbox;

    /**
     * Constructs a WmiWorksheetShowContentsDialog
     */
    public WmiWorksheetShowContentsDialog(WmiWorksheetModel model) throws WmiNoReadAccessException {
        super();

        // With a null model the set stays empty, so no attribute reads "false" and every checkbox
        // stays checked.
        if (model != null) {
            settings.addAttributes(model.getAttributes());
        }

        setTitle("Show_Contents");

        // The checkboxes must exist before layout, since the panel builders put these fields into
        // arrays and would otherwise hold nulls.
        initCheckboxes();
        layoutDialog();
    }


    /**
     * Stores the checkbox states into the settings.
     */
    private void saveSettings() {
        // Guards against a null set, which cancelAction leaves behind.
        if (settings != null) {
            String value;

            // Only a changed value is written: with Input stored as "false" and the box checked,
            // "true" differs and is added; with no Input stored, getAttribute gives null, which
            // also differs, so "true" is added.
            value = (inputCheckbox.isSelected()) ? "true" : "false";
            if (!value.equals(settings.getAttribute("Input"))) {
                settings.addAttribute("Input", value);
            }

            value = (graphicsCheckbox.isSelected()) ? "true" : "false";
            if (!value.equals(settings.getAttribute("Graphics"))) {
                settings.addAttribute("Graphics", value);
            }

            value = (groupRangeCheckbox.isSelected()) ? "true" : "false";
            if (!value.equals(settings.getAttribute("Group Range"))) {
                settings.addAttribute("Group Range", value);
            }

            value = (tableBordersCheckbox.isSelected()) ? "true" : "false";
            if (!value.equals(settings.getAttribute("Table Borders"))) {
                settings.addAttribute("Table Borders", value);
            }

            value = (outputCheckbox.isSelected()) ? "true" : "false";
            if (!value.equals(settings.getAttribute("Output"))) {
                settings.addAttribute("Output", value);
            }

            value = (sectionRangeCheckbox.isSelected()) ? "true" : "false";
            if (!value.equals(settings.getAttribute("Section Range"))) {
                settings.addAttribute("Section Range", value);
            }

            value = (spreadsheetsCheckbox.isSelected()) ? "true" : "false";
            if (!value.equals(settings.getAttribute("Spreadsheets"))) {
                settings.addAttribute("Spreadsheets", value);
            }

            value = (annotationsCheckbox.isSelected()) ? "true" : "false";
            if (!value.equals(settings.getAttribute("Annotations"))) {
                settings.addAttribute("Annotations", value);
            }
        }
    }

    /**
     * Groups the spreadsheet, executable, output and graphics boxes in that display order under
     * the components title.
     */
    protected JPanel createComponentsPanel() {
        WmiDialogCheckBox[] checkboxes = new WmiDialogCheckBox[]{
            spreadsheetsCheckbox, inputCheckbox, outputCheckbox, graphicsCheckbox};
        ComponentGroupPanel panel = new ComponentGroupPanel(checkboxes, false);

        panel.setBorder(createTitledBorder("Components_Title"));

        return panel;
    }

    /**
     * Groups the section, group, table border and annotation boxes under the ranges title.
     */
    protected JPanel createRangesPanel() {
        WmiDialogCheckBox[] checkboxes = new WmiDialogCheckBox[]{
            sectionRangeCheckbox, groupRangeCheckbox, tableBordersCheckbox, annotationsCheckbox};
        ComponentGroupPanel panel = new ComponentGroupPanel(checkboxes, false);

        panel.setBorder(createTitledBorder("Ranges_Title"));

        return panel;
    }

    protected void initCheckboxes() {
        // The OK and Cancel buttons are created here because addComponents later makes okButton
        // the root pane's default button.
        createOKButton();
        createCancelButton();

        // Every box starts checked; the stored attributes can only clear them below.
        graphicsCheckbox = createCheckbox("Graphics_Label", true);
        groupRangeCheckbox = createCheckbox("Groups_Label", true);
        tableBordersCheckbox = createCheckbox("Table_Borders_Label", true);
        inputCheckbox = createCheckbox("Executable_Label", true);
        outputCheckbox = createCheckbox("Output_Label", true);
        sectionRangeCheckbox = createCheckbox("Sections_Label", true);
        spreadsheetsCheckbox = createCheckbox("Spreadsheets_Label", true);
        annotationsCheckbox = createCheckbox("Annotations_Label",true);

        // Only the exact string "false" clears a box; a missing key, "true" or any other value
        // leaves it checked.
        if ("false".equals(settings.getAttribute("Input"))) {
            inputCheckbox.setSelected(false);
        }

        if ("false".equals(settings.getAttribute("Graphics"))) {
            graphicsCheckbox.setSelected(false);
        }

        if ("false".equals(settings.getAttribute("Group Range"))) {
            groupRangeCheckbox.setSelected(false);
        }

        if ("false".equals(settings.getAttribute("Output"))) {
            outputCheckbox.setSelected(false);
        }

        if ("false".equals(settings.getAttribute("Section Range"))) {
            sectionRangeCheckbox.setSelected(false);
        }

        if ("false".equals(settings.getAttribute("Spreadsheets"))) {
            spreadsheetsCheckbox.setSelected(false);
        }

        if ("false".equals(settings.getAttribute("Table Borders"))) {
            tableBordersCheckbox.setSelected(false);
        }

        if ("false".equals(settings.getAttribute("Annotations"))) {
            annotationsCheckbox.setSelected(false);
        }
    }


    /**
     * Returns the edited set after OK, or null after Cancel.
     */
    public WmiWorksheetAttributeSet getSettings() {
        return settings;
    }


    protected void addComponents() {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // Horizontal fill stretches the three rows stacked in column 0 to a common width.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        mainPanel.add(createComponentsPanel(), gridBagConstraints);

        getContentPane().add(mainPanel);

        gridBagConstraints.gridy = 1;
        mainPanel.add(createRangesPanel(), gridBagConstraints);

        gridBagConstraints.gridy = 2;
        mainPanel.add(createDefaultButtonsPanel(), gridBagConstraints);

        // Pressing Enter triggers the OK action, which saves the checkbox states.
        getRootPane().setDefaultButton(okButton);
    }

    protected void cancelAction() {
        // Cleared before the superclass closes the dialog, so a later getSettings call returns
        // null.
        settings = null;
        super.cancelAction();
    }

    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.view.resources.View";
    }


    protected void okAction() {
        // Settings are saved before the superclass handles OK, so they are complete once the
        // dialog closes.
        saveSettings();
        super.okAction();
    }
}
