package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.dialog.SpringGrid;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.view.OVPlotView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.Collection;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * Options page for worksheet preferences. Each setting is an anonymous OptionItem. Its instance
 * initializer builds the widgets and adds them to comboPanel or checkPanel while the object is
 * being constructed. The on-screen order is therefore the order of the new OptionItem()
 * expressions below.
 */
public class WorksheetOptionsPanel extends OptionPanel {

    // Configuration variables
    protected static int comboColumns = 2;
    /**
     * Margins and padding passed to SpringGrid.makeCompactGrid for the combo grid. Changing them
     * alters spacing only, not which rows exist.
     */
    protected static int comboMarginX = 4;
    protected static int comboMarginY = 4;
    protected static int comboPadX = 4;
    protected static int comboPadY = 4;

    /**
     * One column for the check boxes, because each check item adds a single component. The check
     * grid therefore has exactly checkCount rows.
     */
    protected static int checkColumns = 1;
    protected static int checkMarginX = 4;
    protected static int checkMarginY = 4;
    protected static int checkPadX = 4;
    protected static int checkPadY = 4;

    // Layout panels
    protected JPanel comboPanel;
    protected JPanel checkPanel;

    // Keep track of the number of panel items
    protected int comboCount = 0;
    /**
     * Row counts for the two grids. Every item initializer increments exactly one of these after
     * adding its components. An item that skips the increment, or adds an extra component, leaves
     * the component count out of step with rows times columns in makeCompactGrid.
     */
    protected int checkCount = 0;

    /**
     * Constructor. Creates an empty panel and adds any components required.
     * 
     */
    public WorksheetOptionsPanel(OptionsDialog2 dialog) {
        super(dialog);

        // Define the top level panel layout
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // Add the two sub panels
        this.comboPanel = new JPanel();
        // No constraints are set here; positions are assigned later by makeCompactGrid, once every
        // item has added its components.
        this.comboPanel.setLayout(new SpringLayout());

        this.checkPanel = new JPanel();
        this.checkPanel.setLayout(new SpringLayout());

        // Create all of the worksheet preference option items

        // First the Input Display selection
        OptionItem item = new OptionItem() {

            protected JComboBox combo;
            {
                // Define the options
                String values[] = new String[] {
                    WorksheetOptionsPanel.this.localize("Maple_Notation"),
                    WorksheetOptionsPanel.this.localize("Standard_Math_Notation")
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = WorksheetOptionsPanel.this.dialog.newLabel("Input_Display"); //$NON-NLS-1$ 
                label.setHorizontalAlignment(JLabel.TRAILING);
                // Right-aligned so the label sits against its combo in the grid's left column;
                // setLabelFor ties the label to the combo for Swing mnemonics and accessibility.
                label.setLabelFor(this.combo);

                // Add the items to the panel
                WorksheetOptionsPanel.this.comboPanel.add(label);
                WorksheetOptionsPanel.this.comboPanel.add(this.combo);

                // One increment per label and combo pair, since the pair fills one row of the
                // two-column grid.
                WorksheetOptionsPanel.this.comboCount++;
            }

            // Only the exact stored text "true" selects Standard Math Notation (index 1). Any
            // other value shows Maple Notation (index 0).
            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "Typeset Input"); //$NON-NLS-1$ 
                if (value.equals("true")) { //$NON-NLS-1$ 
                    this.combo.setSelectedIndex(1);
                } else {
                    this.combo.setSelectedIndex(0);
                }
            }

            public boolean save() {
                String value = "true"; //$NON-NLS-1$ 

                // Index 0 stores "false" and index 1 stores "true", so Typeset Input is kept as a
                // boolean rather than an index.
                if (this.combo.getSelectedIndex() == 0) {
                    value = "false"; //$NON-NLS-1$ 
                }

                WorksheetOptionsPanel.this.setOption(this, "Typeset Input", value); //$NON-NLS-1$ 

                return true;
            }

            // Every item on this page, and on the security page, returns this same title.
            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        // Then the output display format
        item = new OptionItem() {

            protected JComboBox combo;
            {
                // Define the options
                String values[] = new String[] {
                    WorksheetOptionsPanel.this.localize("Maple_Notation"),
                    WorksheetOptionsPanel.this.localize("Character_Notation"),
                    WorksheetOptionsPanel.this.localize("Typeset_Notation"),
                    WorksheetOptionsPanel.this.localize("Standard_Math_Notation")
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = WorksheetOptionsPanel.this.dialog.newLabel("Output_Display"); //$NON-NLS-1$ 
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.combo);

                // Add the items to the panel
                WorksheetOptionsPanel.this.comboPanel.add(label);
                WorksheetOptionsPanel.this.comboPanel.add(this.combo);

                WorksheetOptionsPanel.this.comboCount++;
            }

            // PrettyPrint stores the combo index itself as text; for example, Typeset Notation is
            // saved as "2". Reordering or inserting entries in the values array changes the
            // meaning of preferences already stored.
            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "PrettyPrint"); //$NON-NLS-1$ 
                int index = 0;
                // A missing value falls back to index 0, Maple Notation.
                if (value != null) {
                    index = Integer.parseInt(value);
                }

                this.combo.setSelectedIndex(index);
            }

            public boolean save() {
                String value = String.valueOf(this.combo.getSelectedIndex());

                WorksheetOptionsPanel.this.setOption(this, "PrettyPrint", value); //$NON-NLS-1$ 

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        item = new OptionItem() {

            // Parallel to the values array below: levels[i] is the stored string for combo entry
            // i. Both arrays must keep the same length and order.
            private String levels[] = new String[] {
                "extended", "standard" //$NON-NLS-1$  //$NON-NLS-2$ 
            };

            protected JComboBox combo;
            {
                // Define the options
                String values[] = new String[] {
                    WorksheetOptionsPanel.this.localize("Extended_Typesetting"),
                    WorksheetOptionsPanel.this.localize("Standard_Typesetting")
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = WorksheetOptionsPanel.this.dialog.newLabel("Typeset_Level"); //$NON-NLS-1$ 
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.combo);

                // Add the items to the panel
                WorksheetOptionsPanel.this.comboPanel.add(label);
                WorksheetOptionsPanel.this.comboPanel.add(this.combo);

                WorksheetOptionsPanel.this.comboCount++;
            }

            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "TypesettingLevel"); //$NON-NLS-1$ 

                for (int i = 0; i < this.levels.length; ++i) {
                    // If the stored value matches neither level, nothing is selected here, and the
                    // combo keeps its current selection (the first entry on a fresh combo).
                    if (value.equals(this.levels[i])) {
                        this.combo.setSelectedIndex(i);
                        break;
                    }
                }
            }

            public boolean save() {
                int index = this.combo.getSelectedIndex();

                // The stored text comes from levels rather than from the localized label, so saved
                // preferences do not depend on the UI language.
                WorksheetOptionsPanel.this.setOption(this, "TypesettingLevel", this.levels[index]); //$NON-NLS-1$ 

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        // Then the assumed variables selection item
        item = new OptionItem() {

            protected JComboBox combo;
            {
                // Define the options
                String values[] = new String[] {
                    WorksheetOptionsPanel.this.localize("No_Annotation"),
                    WorksheetOptionsPanel.this.localize("Trailing_Tildes"),
                    WorksheetOptionsPanel.this.localize("Phrase")
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = WorksheetOptionsPanel.this.dialog.newLabel("Assumed_Variables"); //$NON-NLS-1$ 
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.combo);

                // Add the items to the panel
                WorksheetOptionsPanel.this.comboPanel.add(label);
                WorksheetOptionsPanel.this.comboPanel.add(this.combo);

                WorksheetOptionsPanel.this.comboCount++;
            }

            public void load() {
                // Same index-as-text scheme as PrettyPrint: No_Annotation is "0", Trailing_Tildes
                // "1" and Phrase "2". A missing value falls back to 0.
                String value = WorksheetOptionsPanel.this.getOption(this, "ShowAssumed"); //$NON-NLS-1$ 
                int index = 0;
                if (value != null) {
                    index = Integer.parseInt(value);
                }

                this.combo.setSelectedIndex(index);
            }

            public boolean save() {
                String value = String.valueOf(this.combo.getSelectedIndex());

                WorksheetOptionsPanel.this.setOption(this, "ShowAssumed", value); //$NON-NLS-1$ 

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        // Then the plot anti-aliasing selection item
        item = new OptionItem() {

            protected JComboBox combo;

            {
                // Define the options
                String values[] = new String[] {
                    WorksheetOptionsPanel.this.localize("Font_Anti_Aliasing_Enabled"),//$NON-NLS-1$ 
                    WorksheetOptionsPanel.this.localize("Font_Anti_Aliasing_Disabled")//$NON-NLS-1$
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = WorksheetOptionsPanel.this.dialog.newLabel("Plot_Anti_Aliasing"); //$NON-NLS-1$
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.combo);

                // Add the items to the panel
                WorksheetOptionsPanel.this.comboPanel.add(label);
                WorksheetOptionsPanel.this.comboPanel.add(this.combo);

                WorksheetOptionsPanel.this.comboCount++;
            }

            // Only "true" and "false" change the selection. Any other stored value leaves the
            // combo where it was.
            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "PlotAntiAliasing");//$NON-NLS-1$
                if (value.equals("true")) { //$NON-NLS-1$
                    this.combo.setSelectedIndex(0);
                } else if (value.equals("false")) { //$NON-NLS-1$
                    this.combo.setSelectedIndex(1);
                }
            }

            public boolean save() {
                String value = "true";//$NON-NLS-1$

                switch (this.combo.getSelectedIndex()) {
                    case 0:
                        value = "true";//$NON-NLS-1$
                        // The static PlotMainView setting is changed at save time, so drawing uses
                        // the new choice immediately, not just the stored preference.
                        PlotMainView.setAntialiasing(true);
                        break;
                    case 1:
                        value = "false";//$NON-NLS-1$
                        PlotMainView.setAntialiasing(false);
                        break;
                }

                WorksheetOptionsPanel.this.setOption(this, "PlotAntiAliasing", value);//$NON-NLS-1$

                // Repaint every open worksheet view with the new setting
                for (WmiWorksheetWindow w : WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(1)) {
                    WmiWorksheetView view = w.getWorksheetView();
                    if (view != null) {
                        view.invalidate(1);
                        view.repaint();
                    }
                }
                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$
            }
        };
        this.addItem(item);

        // Then the font anti-aliasing selection item
        item = new OptionItem() {

            protected JComboBox combo;

            {
                // Define the options
                String values[] = new String[] {
                    WorksheetOptionsPanel.this.localize("Font_Anti_Aliasing_Default"),//$NON-NLS-1$ 
                    WorksheetOptionsPanel.this.localize("Font_Anti_Aliasing_Enabled"),//$NON-NLS-1$ 
                    WorksheetOptionsPanel.this.localize("Font_Anti_Aliasing_Disabled")//$NON-NLS-1$
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = WorksheetOptionsPanel.this.dialog.newLabel("Font_Anti_Aliasing"); //$NON-NLS-1$
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.combo);

                // Add the items to the panel
                WorksheetOptionsPanel.this.comboPanel.add(label);
                WorksheetOptionsPanel.this.comboPanel.add(this.combo);

                WorksheetOptionsPanel.this.comboCount++;
            }

            // Stored strings map to indices as follows: "default" to 0, "true" to 1, "false" to 2.
            // Any other value leaves the selection unchanged.
            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "FontAntiAliasing");//$NON-NLS-1$
                if (value.equals("default")) { //$NON-NLS-1$
                    this.combo.setSelectedIndex(0);
                } else if (value.equals("true")) { //$NON-NLS-1$
                    this.combo.setSelectedIndex(1);
                } else if (value.equals("false")) { //$NON-NLS-1$
                    this.combo.setSelectedIndex(2);
                }
            }

            public boolean save() {
                String value = "default";//$NON-NLS-1$

                // The number passed to WmiFontMetrics.setFontAntiAliasing equals the combo index (0
                // default, 1 enabled, 2 disabled). Reordering the values array means changing
                // these calls as well.
                switch (this.combo.getSelectedIndex()) {
                    case 0:
                        value = "default";//$NON-NLS-1$
                        WmiFontMetrics.setFontAntiAliasing(0);
                        break;
                    case 1:
                        value = "true";//$NON-NLS-1$
                        WmiFontMetrics.setFontAntiAliasing(1);
                        break;
                    case 2:
                        value = "false";//$NON-NLS-1$
                        WmiFontMetrics.setFontAntiAliasing(2);
                        break;
                }

                WorksheetOptionsPanel.this.setOption(this, "FontAntiAliasing", value);//$NON-NLS-1$

                // Repaint every open worksheet view with the new setting
                for (WmiWorksheetWindow w : WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(1)) {
                    WmiWorksheetView view = w.getWorksheetView();
                    if (view != null) {
                        view.invalidate(1);
                        view.repaint();
                    }
                }
                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$
            }
        };
        this.addItem(item);

        // Then the plot device selection item
        item = new OptionItem() {

            protected JComboBox combo;
            {
                // Define the options
                String values[] = new String[] {
                    WorksheetOptionsPanel.this.localize("Inline"), //$NON-NLS-1$
                    WorksheetOptionsPanel.this.localize("Window") //$NON-NLS-1$
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = WorksheetOptionsPanel.this.dialog.newLabel("Plot_Display"); //$NON-NLS-1$ 
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.combo);

                // Add the items to the panel
                WorksheetOptionsPanel.this.comboPanel.add(label);
                WorksheetOptionsPanel.this.comboPanel.add(this.combo);

                WorksheetOptionsPanel.this.comboCount++;
            }

            public void load() {
                String option = WorksheetOptionsPanel.this.getOption(this, "PlotDevice"); //$NON-NLS-1$

                // Only "window" selects the Window entry. Anything else, including an unknown
                // string, shows Inline.
                if (option.equals("window")) { //$NON-NLS-1$
                    this.combo.setSelectedIndex(1);
                } else {
                    this.combo.setSelectedIndex(0);
                }
            }

            public boolean save() {
                // Any selection other than the window falls back to "inline"
                String value = "inline"; //$NON-NLS-1$
                switch (this.combo.getSelectedIndex()) {
                    case 1:
                        value = "window"; //$NON-NLS-1$
                        break;
                }

                WorksheetOptionsPanel.this.setOption(this, "PlotDevice", value); //$NON-NLS-1$

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        // Then the insertion dialog option
        item = new OptionItem() {

            protected JComboBox combo;
            {

                // Define the options
                String values[] = new String[] {
                    WorksheetOptionsPanel.this.localize("Task_Always"), //$NON-NLS-1$
                    WorksheetOptionsPanel.this.localize("Task_Conflict"), //$NON-NLS-1$
                    WorksheetOptionsPanel.this.localize("Task_Never") //$NON-NLS-1$
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = WorksheetOptionsPanel.this.dialog.newLabel("Task_Insertion_Dialog"); //$NON-NLS-1$ 
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.combo);

                // Add the items to the panel
                WorksheetOptionsPanel.this.comboPanel.add(label);
                WorksheetOptionsPanel.this.comboPanel.add(this.combo);

                WorksheetOptionsPanel.this.comboCount++;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

            public void load() {

                String val = WorksheetOptionsPanel.this.getOption(this, "TaskInsertionDialog"); //$NON-NLS-1$ 

                // A missing or empty preference defaults to "1", the Task_Conflict entry.
                if (val == null || "".equals(val)) { //$NON-NLS-1$
                    val = "1"; //$NON-NLS-1$
                }

                // Any other stored text must be a decimal index; Integer.parseInt throws
                // NumberFormatException for non-numeric text.
                int value = Integer.parseInt(val);

                this.combo.setSelectedIndex(value);
            }

            public boolean save() {

                // Stored as index text: "0" is Task_Always, "1" Task_Conflict, "2" Task_Never. The
                // values order is part of the stored format.
                String value = String.valueOf(this.combo.getSelectedIndex());

                WorksheetOptionsPanel.this.setOption(this, "TaskInsertionDialog", value); //$NON-NLS-1$ 

                return true;
            }
        };
        this.addItem(item);

        // Then the insertion content option
        item = new OptionItem() {

            protected JComboBox combo;
            {

                // Define the options
                String values[] = new String[] {
                    WorksheetOptionsPanel.this.localize("All_Content"), //$NON-NLS-1$ 
                    WorksheetOptionsPanel.this.localize("Standard_Content"), //$NON-NLS-1$ 
                    WorksheetOptionsPanel.this.localize("Minimal_Content") //$NON-NLS-1$ 
                };

                // Create the selection
                this.combo = new JComboBox<String>(values);

                // we don't want these to be quite as wide as the windows...
                this.combo.setMaximumSize(this.combo.getPreferredSize());

                // Create the visible label
                JLabel label = WorksheetOptionsPanel.this.dialog.newLabel("Task_Insertion_Content"); //$NON-NLS-1$ 
                label.setHorizontalAlignment(JLabel.TRAILING);
                label.setLabelFor(this.combo);

                // Add the items to the panel
                WorksheetOptionsPanel.this.comboPanel.add(label);
                WorksheetOptionsPanel.this.comboPanel.add(this.combo);

                WorksheetOptionsPanel.this.comboCount++;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

            public void load() {

                // default value is to display "standard content"
                String val = WorksheetOptionsPanel.this.getOption(this, "TaskInsertionContent"); //$NON-NLS-1$
                if (val == null || "".equals(val)) { //$NON-NLS-1$
                    val = "1"; //$NON-NLS-1$
                }

                int value = Integer.parseInt(val);

                this.combo.setSelectedIndex(value);
            }

            public boolean save() {

                // Stored as index text: "0" is All_Content, "1" Standard_Content, "2"
                // Minimal_Content. Reordering the values array changes what saved preferences
                // mean.
                String value = String.valueOf(this.combo.getSelectedIndex());

                WorksheetOptionsPanel.this.setOption(this, "TaskInsertionContent", value); //$NON-NLS-1$ 

                return true;
            }
        };
        this.addItem(item);

        // Initialize all of the check box items, these are simpler than the
        // combos...

        // The plot legend option
        item = new OptionItem() {

            protected JCheckBox check;
            {
                // Create the check box and label
                this.check = WorksheetOptionsPanel.this.dialog.newCheckBox("Display_2D_Legends"); //$NON-NLS-1$ 

                // Add the check box to the panel
                WorksheetOptionsPanel.this.checkPanel.add(this.check);

                WorksheetOptionsPanel.this.checkCount++;
            }

            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "Display 2-D Legends"); //$NON-NLS-1$ 

                // A missing value leaves the box unchecked, and the next save writes "false".
                this.check.setSelected("true".equals(value)); //$NON-NLS-1$ 
            }

            // The in-process legend default is set from the same check state as the stored
            // option, so the two change together on every save.
            public boolean save() {
                // keep local plot2d attrs up to date
                PlotManager.setAlwaysShowLegends(this.check.isSelected());

                String value = "false"; //$NON-NLS-1$

                if (this.check.isSelected()) {
                    value = "true"; //$NON-NLS-1$
                }

                WorksheetOptionsPanel.this.setOption(this, "Display 2-D Legends", value); //$NON-NLS-1$

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        item = new OptionItem() {

            protected JCheckBox check;
            {
                this.check = WorksheetOptionsPanel.this.dialog.newCheckBox("Plot_Rollover_Enabled");

                WorksheetOptionsPanel.this.checkPanel.add(this.check);

                WorksheetOptionsPanel.this.checkCount++;

            }

            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "Enable Plot Rollover Highlights");

                this.check.setSelected("true".equals(value)); //$NON-NLS-1$
            }

            public boolean save() {
                String value = "false"; //$NON-NLS-1$

                if (this.check.isSelected()) {
                    value = "true"; //$NON-NLS-1$
                }

                // Save the status of the rollover highlight preference, and keep the
                // PlotManager and the PlotMainView in sync with it.
                WorksheetOptionsPanel.this.setOption(this, "Enable Plot Rollover Highlights", value);
                PlotManager.setRolloverHighlightingEnabled(this.check.isSelected());
                PlotMainView.setRolloverHighlighting(this.check.isSelected());

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$
            }
        };
        this.addItem(item);

        // If we've got an open gl enabled hardware renderer, make that an option.
        if (OVPlotView.hardwareRendererSupported()) {
            // Created only when OVPlotView.hardwareRendererSupported() is true. Only on such
            // systems does checkCount, and so the check grid, gain this row; otherwise
            // PlotRenderer is neither loaded nor saved from this page.
            item = new OptionItem() {
                protected JCheckBox check;
                {
                    this.check = WorksheetOptionsPanel.this.dialog.newCheckBox("Use_Hardware_Accel"); //$NON-NLS-1$ 

                    // Add the check box to the panel
                    WorksheetOptionsPanel.this.checkPanel.add(this.check);

                    WorksheetOptionsPanel.this.checkCount++;
                }

                public void load() {
                    String value = WorksheetOptionsPanel.this.getOption(this, "PlotRenderer"); //$NON-NLS-1$ 

                    // Only the exact text "HARDWARE" checks the box. Any other value, or none,
                    // reads as software, and saving then writes "SOFTWARE".
                    this.check.setSelected("HARDWARE".equals(value)); //$NON-NLS-1$ 
                }

                public boolean save() {
                    String value = "SOFTWARE"; //$NON-NLS-1$

                    if (this.check.isSelected()) {
                        value = "HARDWARE"; //$NON-NLS-1$
                    }

                    WorksheetOptionsPanel.this.setOption(this, "PlotRenderer", value); //$NON-NLS-1$

                    return true;
                }

                public String getTitle() {
                    return "Worksheets"; //$NON-NLS-1$ 
                }
            };

            this.addItem(item);
        }

        // Then the automatic output replacement
        item = new OptionItem() {

            protected JCheckBox check;
            {
                // Create the check box and label
                this.check = WorksheetOptionsPanel.this.dialog.newCheckBox("Replace_Output"); //$NON-NLS-1$ 

                // Add the check box to the panel
                WorksheetOptionsPanel.this.checkPanel.add(this.check);

                WorksheetOptionsPanel.this.checkCount++;
            }

            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "ReplaceOutput"); //$NON-NLS-1$ 

                this.check.setSelected("true".equals(value)); //$NON-NLS-1$ 
            }

            public boolean save() {
                String value = "false"; //$NON-NLS-1$

                if (this.check.isSelected()) {
                    value = "true"; //$NON-NLS-1$
                }

                WorksheetOptionsPanel.this.setOption(this, "ReplaceOutput", value); //$NON-NLS-1$

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        // Then the insert mode selection
        item = new OptionItem() {

            protected JCheckBox check;
            {
                // Create the check box and label
                this.check = WorksheetOptionsPanel.this.dialog.newCheckBox("Insert_Mode"); //$NON-NLS-1$ 

                // Add the check box to the panel
                WorksheetOptionsPanel.this.checkPanel.add(this.check);

                WorksheetOptionsPanel.this.checkCount++;

            }

            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "InsertMode"); //$NON-NLS-1$ 

                this.check.setSelected("true".equals(value)); //$NON-NLS-1$ 
            }

            public boolean save() {
                String value = "false"; //$NON-NLS-1$

                if (this.check.isSelected()) {
                    value = "true"; //$NON-NLS-1$
                }

                WorksheetOptionsPanel.this.setOption(this, "InsertMode", value); //$NON-NLS-1$

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        // Then the labels
        item = new OptionItem() {

            protected JCheckBox check;
            {
                // Create the check box and label
                this.check = WorksheetOptionsPanel.this.dialog.newCheckBox("Show_Labels"); //$NON-NLS-1$ 

                // Add the check box to the panel
                WorksheetOptionsPanel.this.checkPanel.add(this.check);

                WorksheetOptionsPanel.this.checkCount++;
            }

            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "ShowLabels"); //$NON-NLS-1$ 

                this.check.setSelected("true".equals(value)); //$NON-NLS-1$ 
            }

            public boolean save() {
                String value = "false"; //$NON-NLS-1$

                if (this.check.isSelected()) {
                    value = "true"; //$NON-NLS-1$
                }

                WorksheetOptionsPanel.this.setOption(this, "ShowLabels", value); //$NON-NLS-1$

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

        };
        this.addItem(item);

        // evaluate inline
        item = new OptionItem() {

            protected JCheckBox check;
            {
                // Create the check box and label
                this.check = WorksheetOptionsPanel.this.dialog.newCheckBox("Evaluate_Inline");

                // Add the check box to the panel
                WorksheetOptionsPanel.this.checkPanel.add(this.check);

                WorksheetOptionsPanel.this.checkCount++;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$ 
            }

            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "EvaluateInline"); //$NON-NLS-1$

                // The mapping is inverted: the box is checked only when EvaluateInline is stored
                // as "false". A missing value leaves it unchecked, and saving then writes "true".
                this.check.setSelected("false".equals(value)); //$NON-NLS-1$
            }

            public boolean save() {
                // default selected value = false -> EvaluateInline=true
                String value = "true"; //$NON-NLS-1$
                if (this.check.isSelected()) {
                    value = "false"; //$NON-NLS-1$
                }

                WorksheetOptionsPanel.this.setOption(this, "EvaluateInline", value); //$NON-NLS-1$

                return true;
            }
        };
        this.addItem(item);

        // Self documenting evaluations.
        item = new OptionItem() {

            protected JCheckBox check;
            {
                // Create the check box and label
                this.check = WorksheetOptionsPanel.this.dialog.newCheckBox("Self_Doc_Evaluate");

                // Add the check box to the panel
                WorksheetOptionsPanel.this.checkPanel.add(this.check);

                WorksheetOptionsPanel.this.checkCount++;
            }

            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "Enable Self-Documenting Evaluations");

                // This option is on by default, so be careful to fall back on that.
                boolean v = !"false".equals(value); //$NON-NLS-1$
                this.check.setSelected(v);
            }

            // Writes "false" explicitly when unchecked, because load treats every stored value
            // except "false", including none, as enabled.
            public boolean save() {
                String value = "true"; //$NON-NLS-1$

                if (this.check.isSelected()) {
                    value = "true"; //$NON-NLS-1$
                } else {
                    value = "false"; //$NON-NLS-1$
                }

                WorksheetOptionsPanel.this.setOption(this, "Enable Self-Documenting Evaluations", value);

                return true;
            }

            public String getTitle() {
                return "Worksheets"; //$NON-NLS-1$
            }
        };
        this.addItem(item);
        
        // expand groups in the load command
        item = new OptionItem() {
            
            protected JCheckBox check;
            {
                // create the checkbox
                this.check = WorksheetOptionsPanel.this.dialog.newCheckBox("Expand_Load_Items");
                
                // add the checkbox to the panel
                WorksheetOptionsPanel.this.checkPanel.add(this.check);
                
                WorksheetOptionsPanel.this.checkCount++;
                
            }
            
            public void load() {
                String value = WorksheetOptionsPanel.this.getOption(this, "ExpandLoadGroups");
                
                // An unset ExpandLoadGroups reads as unchecked, and saving then writes "false".
                this.check.setSelected("true".equals(value));
            }
            
            public boolean save() {
                String value = "false";
                
                if (this.check.isSelected()) {
                    value = "true";
                }
                
                WorksheetOptionsPanel.this.setOption(this, "ExpandLoadGroups", value);
                
                return true;
            }
            
            public String getTitle() {
                return "Worksheets";
            }
        
        };
        this.addItem(item);

        // Compress each of the panels, trying to minimize the space used.
        SpringGrid.makeCompactGrid(this.comboPanel, this.comboCount, comboColumns, comboMarginX, comboMarginY, comboPadX, comboPadY);

        // Both grids are built only after every item above has run, because makeCompactGrid
        // positions components already in the panel. The combo grid has 9 items, i.e. 18
        // components in 9 rows of 2 columns. The check grid has 9 rows when the hardware renderer
        // is offered and 8 otherwise.
        SpringGrid.makeCompactGrid(this.checkPanel, this.checkCount, checkColumns, checkMarginX, checkMarginY, checkPadX, checkPadY);

        // Add the panels to the main panel
        this.add(this.comboPanel);
        // BoxLayout stacks children in add order: combo grid on top, then check boxes, then the
        // glue.
        this.add(this.checkPanel);

        // Add a vertical glue component so that the panels are aligned to
        // the top of the view
        this.add(Box.createVerticalGlue());
    }

}
