/*
 * Builds the security options page: two labelled combo boxes (worksheet autoexecute level and MLA
 * level) in a two-column grid, and one checkbox (enable system) in a one-column grid, stacked top
 * to bottom. Each option is an anonymous OptionItem whose initializer creates its widgets, adds
 * them to a shared sub panel and bumps that panel's row counter. Its load maps the stored option
 * string to a selection, and save maps the selection back. Every item must exist before the grids
 * are compacted, because the grids are sized from those counters.
 */
package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.dialog.SpringGrid;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

public class SecurityOptionsPanel extends OptionPanel {

    // Geometry defining variables
    protected static int comboColumns = 2;
    /**
     * Margins and padding are static and non-final, so a change applies to every panel built
     * afterwards; they are read only by the makeCompactGrid calls at the end of the constructor.
     */
    protected static int comboMarginX = 5;
    protected static int comboMarginY = 4;
    protected static int comboPadX = 5;
    protected static int comboPadY = 5;

    protected static int checkColumns = 1;
    protected static int checkMarginX = 5;
    /**
     * The checkbox grid uses 20 here where the combo grid uses 4.
     */
    protected static int checkMarginY = 20;
    protected static int checkPadX = 5;
    protected static int checkPadY = 5;

    // Layout panels
    protected JPanel comboPanel;
    protected JPanel checkPanel;

    // Items counters
    protected int comboCount = 0;
    /**
     * Row counts for the two grids; each item's initializer increments exactly one of them.
     */
    protected int checkCount = 0;

    /**
     * Main constructor, creates the panel and adds the individual option
     * components.
     * 
     *
     */
    public SecurityOptionsPanel(OptionsDialog2 dialog) {
        // The superclass keeps the dialog, which the item initializers below use through
        // dialog.newLabel and dialog.newCheckBox.
        super(dialog);

        // Y_AXIS stacks the sub panels in the order they are added at the end of the constructor.
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Add the two sub panels
        this.comboPanel = new JPanel();
        // SpringLayout is required because SpringGrid.makeCompactGrid places the children through
        // spring constraints.
        this.comboPanel.setLayout(new SpringLayout());

        this.checkPanel = new JPanel();
        this.checkPanel.setLayout(new SpringLayout());

        // Then the security level
        OptionItem item = new OptionItem() {

            protected JComboBox combo;

            // These localized strings are both the combo entries and the values that save compares
            // the selection against, so they must not change between construction and save.
            protected String disableText = SecurityOptionsPanel.this.localize("Autoexecute_Disable");//$NON-NLS-1$ 

            protected String warnRegionText = SecurityOptionsPanel.this.localize("Autoexecute_Warn_Region");//$NON-NLS-1$ 

            protected String warnWorksheetText = SecurityOptionsPanel.this.localize("Autoexecute_Warn_Worksheet");//$NON-NLS-1$ 

            protected String enableText = SecurityOptionsPanel.this.localize("Autoexecute_Enable");//$NON-NLS-1$ 

            {
                // Define the options
                String values[] = {
                    this.disableText, this.warnRegionText,
                    this.warnWorksheetText, this.enableText
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = SecurityOptionsPanel.this.dialog.newLabel("Security_Level"); //$NON-NLS-1$ 
                // Trailing alignment pushes the label text against its combo in the next grid
                // column.
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.combo);

                // Add the items to the panel
                SecurityOptionsPanel.this.comboPanel.add(label);
                SecurityOptionsPanel.this.comboPanel.add(this.combo);

                // One increment per label/combo pair, so the two-column grid gets one row for each
                // pair.
                SecurityOptionsPanel.this.comboCount++;
            }

            public void load() {
                // Stored values "disable", "region" and "worksheet" select their entries; any
                // other value, including "no warn", selects the enable entry.
                String value = SecurityOptionsPanel.this.getOption(this, "AutoexecuteSecurity");//$NON-NLS-1$

                if (value.equals("disable")) { //$NON-NLS-1$
                    this.combo.setSelectedItem(this.disableText);
                } else if (value.equals("region")) { //$NON-NLS-1$
                    this.combo.setSelectedItem(this.warnRegionText);
                } else if (value.equals("worksheet")) { //$NON-NLS-1$
                    this.combo.setSelectedItem(this.warnWorksheetText);
                } else {
                    this.combo.setSelectedItem(this.enableText);
                }
            }

            public boolean save() {
                // The combo only ever holds the four strings above, so the cast to String holds.
                String selected = (String) this.combo.getSelectedItem();
                String value = ""; //$NON-NLS-1$

                if (selected.equals(this.disableText)) {
                    value = "disable"; //$NON-NLS-1$
                } else if (selected.equals(this.warnRegionText)) {
                    value = "region"; //$NON-NLS-1$
                } else if (selected.equals(this.warnWorksheetText)) {
                    value = "worksheet"; //$NON-NLS-1$
                } else {
                    // The enable entry is written as "no warn"; load maps it back to enable
                    // through its final else branch, so a save followed by a load keeps the
                    // selection.
                    value = "no warn"; //$NON-NLS-1$
                }

                SecurityOptionsPanel.this.setOption(this, "AutoexecuteSecurity", value); //$NON-NLS-1$

                // Save never reports failure.
                return true;
            }

            // All three items report the same title.
            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        // Registration lets the panel call load and save on this item.
        this.addItem(item);

        // Then the mla security level
        item = new OptionItem() {

            protected JComboBox combo;

            protected String disableText = SecurityOptionsPanel.this.localize("MLA_Disable");//$NON-NLS-1$ 

            protected String warnText = SecurityOptionsPanel.this.localize("MLA_Warn_Once");//$NON-NLS-1$ 

            protected String enableText = SecurityOptionsPanel.this.localize("MLA_Enable");//$NON-NLS-1$ 

            {
                // Define the options
                String values[] = {
                    this.disableText, this.warnText, this.enableText
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = SecurityOptionsPanel.this.dialog.newLabel("MLA_Security_Level");//$NON-NLS-1$ 
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.combo);

                // Add the items to the panel
                SecurityOptionsPanel.this.comboPanel.add(label);
                SecurityOptionsPanel.this.comboPanel.add(this.combo);

                SecurityOptionsPanel.this.comboCount++;
            }

            public void load() {
                // Stored "disable" and "warn" select their entries; anything else, such as
                // "enable", selects the enable entry.
                String value = SecurityOptionsPanel.this.getOption(this, "EnableMLA");//$NON-NLS-1$

                if (value.equals("disable")) { //$NON-NLS-1$
                    this.combo.setSelectedItem(this.disableText);
                } else if (value.equals("warn")) { //$NON-NLS-1$
                    this.combo.setSelectedItem(this.warnText);
                } else {
                    this.combo.setSelectedItem(this.enableText);
                }
            }

            public boolean save() {
                String selected = (String) this.combo.getSelectedItem();
                String value = ""; //$NON-NLS-1$

                if (selected.equals(this.disableText)) {
                    value = "disable"; //$NON-NLS-1$
                } else if (selected.equals(this.warnText)) {
                    value = "warn"; //$NON-NLS-1$
                } else {
                    // Written as "enable", which load then reaches through its else branch.
                    value = "enable"; //$NON-NLS-1$
                }

                SecurityOptionsPanel.this.setOption(this, "EnableMLA", value);//$NON-NLS-1$

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        // Then the system enable checkbox
        item = new OptionItem() {

            protected JCheckBox check;

            {
                // Create the check box and label
                this.check = SecurityOptionsPanel.this.dialog.newCheckBox("Enable_System");//$NON-NLS-1$

                // Add the check box to the panel
                SecurityOptionsPanel.this.checkPanel.add(this.check);

                // One checkbox per row in the single-column grid.
                SecurityOptionsPanel.this.checkCount++;
            }

            public void load() {
                String value = SecurityOptionsPanel.this.getOption(this, "EnableSystem");//$NON-NLS-1$ 

                // The comparison is written as "true".equals, so a null or unrecognized stored
                // value leaves the box unchecked.
                this.check.setSelected("true".equals(value)); //$NON-NLS-1$
            }

            public boolean save() {
                // Only the two strings "true" and "false" are ever written.
                String value = "false"; //$NON-NLS-1$

                if (this.check.isSelected()) {
                    value = "true"; //$NON-NLS-1$
                }

                SecurityOptionsPanel.this.setOption(this, "EnableSystem", value); //$NON-NLS-1$

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        // Compress each of the panels, trying to minimize the space used
        SpringGrid.makeCompactGrid(this.comboPanel, this.comboCount, comboColumns, comboMarginX, comboMarginY, comboPadX, comboPadY);

        // One item here gives a 1 by 1 grid.
        SpringGrid.makeCompactGrid(this.checkPanel, this.checkCount, checkColumns, checkMarginX, checkMarginY, checkPadX, checkPadY);

        // Add the panels to the main panel
        this.add(this.comboPanel);
        // The checkbox grid is added second, so it sits below the combo grid.
        this.add(this.checkPanel);
    }

}
