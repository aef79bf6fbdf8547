/*
 * Builds the plotting page of the options dialog from three bordered subpanels stacked in one
 * column: how plots are displayed, whether 2-D legends are shown, and the printer resolution for
 * plots. Each subpanel is an inner class implementing OptionsPanel and is passed to registerPanel.
 * Its loadPanel turns a stored string into a widget selection, and its savePanel writes the
 * selection back as a string, each under the section that getSectionName returns. The subpanels
 * build their widgets through the enclosing panel's parent, so they can only be created from a
 * PlottingPanel instance, as its constructor does.
 */
package com.tallezo.maplets.elements.tool.options;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class
PlottingPanel extends OptionsDialogPanel
{
    /**
     * Two radio buttons choose how plots are displayed; the choice is stored as "inline" or
     * "window" under the key "PlotDevice" in the "Worksheets" section.
     */
    private class
    PlotDisplayPanel extends JPanel implements OptionsPanel
    {
        private static final String PLOT_DEVICE = "PlotDevice";
        private static final String INLINE = "inline";
        private static final String WINDOW = "window";
        private static final String SECTION_NAME = "Worksheets";

        private JRadioButton inline;
        private JRadioButton window;
        private ButtonGroup plotDisplayButtonGroup;

        private
        PlotDisplayPanel()
        {
            this.inline = PlottingPanel.this.parent.createRadioButton("Inline");
            this.window = PlottingPanel.this.parent.createRadioButton("Window");
            // Grouping makes the two buttons exclusive, which is what lets savePanel treat "Inline
            // not selected" as Window.
            this.plotDisplayButtonGroup = new ButtonGroup();
            this.plotDisplayButtonGroup.add(this.inline);
            this.plotDisplayButtonGroup.add(this.window);

            setBorderName("Plot_Display", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            ////////////////////////////////////////////////////////////////////
            // add "Display" radio buttons
            //   * Inline
            //   * Window
            ////////////////////////////////////////////////////////////////////
            gbc.gridx = 0;
            // Both buttons sit in column 0, one per row; the 5-pixel left inset indents them from
            // the border and the 2-pixel bottom inset separates the rows.
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 5, 2, 0);
            add(this.inline, gbc);

            gbc.gridy = 1;
            add(this.window, gbc);

            validate();
        }

        public void
        loadPanel()
        {
            String plotDevice = getOption(this, PLOT_DEVICE);

            // Only the exact lower-case strings are recognized; any other stored value, such as
            // "Inline" or "", reaches the last branch and selects Inline.
            if (plotDevice.equals(INLINE)) {
                this.inline.setSelected(true);
            } else if (plotDevice.equals(WINDOW)) {
                this.window.setSelected(true);
            } else {
                this.inline.setSelected(true);
            }
        }

        public void
        savePanel()
        {
            String newPlotDevice = null;

            // Any state other than Inline selected, including neither button selected, saves
            // "window".
            if (this.inline.isSelected()) {
                newPlotDevice = INLINE;
            } else {
                newPlotDevice = WINDOW;
            }

            setOption(this, PLOT_DEVICE, newPlotDevice);
        }

        public String
        getSectionName()
        {
            return SECTION_NAME;
        }
    }

    /**
     * A single check box for 2-D legends, stored as "true" or "false" under the key "Display 2-D
     * Legends" in the same "Worksheets" section as the plot display setting.
     */
    private class
    DisplayLegendsPanel extends JPanel implements OptionsPanel
    {
        private static final String DISPLAY_2D_LEGENDS = "Display 2-D Legends";
        private static final String SECTION_NAME = "Worksheets";

        private JCheckBox display2DLegends;

        private
        DisplayLegendsPanel()
        {
            this.display2DLegends = PlottingPanel.this.parent.createCheckBox("Display_2D_Legends");

            setBorderName("Display_Legends", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            ////////////////////////////////////////////////////////////////////
            // add 2D plot checkbox
            ////////////////////////////////////////////////////////////////////
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 5, 2, 0);
            add(this.display2DLegends, gbc);

            validate();
        }

        public void
        loadPanel()
        {
            String displayLegendsOption = getOption(this, DISPLAY_2D_LEGENDS);

            // Only the exact string "true" checks the box; a stored "TRUE" or "yes" leaves it
            // clear, and the next save then writes "false".
            boolean display = displayLegendsOption.equals("true");

            this.display2DLegends.setSelected(display);
        }

        public void
        savePanel()
        {
            boolean display = this.display2DLegends.isSelected();
            String displayOption = null;

            if (display == true) {
                displayOption = "true";
            } else {
                displayOption = "false";
            }

            setOption(this, DISPLAY_2D_LEGENDS, displayOption);
        }

        public String
        getSectionName()
        {
            return SECTION_NAME;
        }
    }

    /**
     * Three radio buttons map to plot printer resolutions held as decimal strings, Draft "100",
     * Normal "200" and High "300", under the key "Plot Printer DPI" in the "Options" section
     * rather than "Worksheets".
     */
    private class
    PrintQualityPanel extends JPanel implements OptionsPanel
    {
        private static final String PLOT_PRINTER_DPI = "Plot Printer DPI";
        private static final String DRAFT_PRINTQUALITY = "100";
        private static final String NORMAL_PRINTQUALITY = "200";
        private static final String HIGH_PRINTQUALITY = "300";
        private static final String SECTION_NAME = "Options";

        private JRadioButton highPrintQ;
        private JRadioButton normalPrintQ;
        private JRadioButton draftPrintQ;
        private ButtonGroup printQualityButtonGroup;

        private
        PrintQualityPanel()
        {
            this.highPrintQ = PlottingPanel.this.parent.createRadioButton("High");
            this.normalPrintQ = PlottingPanel.this.parent.createRadioButton("Normal");
            this.draftPrintQ = PlottingPanel.this.parent.createRadioButton("Draft");

            this.printQualityButtonGroup = new ButtonGroup();
            this.printQualityButtonGroup.add(this.highPrintQ);
            this.printQualityButtonGroup.add(this.normalPrintQ);
            this.printQualityButtonGroup.add(this.draftPrintQ);

            setBorderName("Print_Quality", this);

            GridBagLayout gbl = new GridBagLayout();
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(gbl);

            ////////////////////////////////////////////////////////////////////
            // add "Print Quality" radio buttons
            //   * High
            //   * Normal
            //   * Draft
            ////////////////////////////////////////////////////////////////////
            gbc.gridx = 0;
            gbc.gridy = 0;
            // With a single column, a positive weightx gives that column the spare width;
            // NORTHWEST with no fill keeps each button at its preferred size in the top-left of
            // its cell.
            gbc.weightx = 0.33;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 5, 2, 0);
            add(this.highPrintQ, gbc);

            gbc.gridy = 1;
            add(this.normalPrintQ, gbc);

            gbc.gridy = 2;
            add(this.draftPrintQ, gbc);

            validate();
        }

        public void
        loadPanel()
        {
            String plotPrinterDPI = getOption(this, PLOT_PRINTER_DPI);

            // An unrecognized value falls back to Normal; for example, a stored "150" shows
            // Normal, and the next savePanel rewrites it as "200".
            if (plotPrinterDPI.equals(HIGH_PRINTQUALITY)) {
                this.highPrintQ.setSelected(true);
            }
            else if (plotPrinterDPI.equals(NORMAL_PRINTQUALITY)) {
                this.normalPrintQ.setSelected(true);
            }
            else if (plotPrinterDPI.equals(DRAFT_PRINTQUALITY)) {
                this.draftPrintQ.setSelected(true);
            }
            else {
                this.normalPrintQ.setSelected(true); // default
            }
        }

        public void
        savePanel()
        {
            String dpi = null;
            // High and Draft are tested explicitly and every other state, Normal included, saves
            // "200", so Normal needs no test of its own.
            if (this.highPrintQ.isSelected()) {
                dpi = HIGH_PRINTQUALITY;
            }
            else if (this.draftPrintQ.isSelected()) {
                dpi = DRAFT_PRINTQUALITY;
            }
            else {
                dpi = NORMAL_PRINTQUALITY;
            }
            setOption(this, PLOT_PRINTER_DPI, dpi);
        }

        public String
        getSectionName()
        {
            return SECTION_NAME;
        }
    }

    /**
     * Assigned from registerPanel's return value and used to place each subpanel in this page's
     * layout.
     */
    private JPanel plotDisplayPanel;
    private JPanel displayLegendsPanel;
    private JPanel printQualityPanel;

    public
    PlottingPanel(OptionsDialog dialog)
    {
        // The subpanels are built only after super(dialog) returns, because their constructors use
        // the inherited parent.
        super(dialog);

        // allocate subpanels
        this.plotDisplayPanel = registerPanel(new PlotDisplayPanel());
        this.displayLegendsPanel = registerPanel(new DisplayLegendsPanel());
        this.printQualityPanel = registerPanel(new PrintQualityPanel());

        // The subpanels share one column with weighty 0, so each keeps its preferred height, while
        // HORIZONTAL fill stretches each to the full page width.
        GridBagConstraints c = new GridBagConstraints();

        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0, 0, 0, 0);
        this.add(this.plotDisplayPanel, c);

        c.gridy = 1;
        this.add(this.displayLegendsPanel, c);

        c.gridy = 2;
        this.add(this.printQualityPanel, c);

        // The glue in row 3 is the only cell with vertical weight, so it absorbs all extra height
        // and keeps the three subpanels packed at the top.
        c.gridy = 3;
        c.weighty = 1.0;
        this.add(Box.createVerticalGlue(), c);

        this.validate();
        this.setVisible(true);
    }
}
