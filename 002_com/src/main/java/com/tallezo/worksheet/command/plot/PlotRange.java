/*
 * Shows a modal dialog for editing a plot's axis ranges. doCommand chooses the registered 2D or 3D
 * range command by name and calls changeAxes on it. changeAxes builds an AxisRangeWindow with one
 * AxisRangePanel per entry of titles and updates the model's axis flags from the current range. It
 * then lets the subclass fill the panels through readAxisValues before showing the dialog. Each
 * panel offers a Default choice or explicit lower and upper text fields. OK calls the subclass's
 * apply, reporting parse and min/max errors while keeping the dialog open. Cancel calls cancel and
 * hides the dialog.
 */
package com.tallezo.worksheet.command.plot;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.plot.util.Range;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.plot.WorksheetPlotModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

////////////////////////////////////////////////////////////////////////
//
// PlotRange
//
// This class brings up the form for setting the ranges of the axes.
//
public abstract class PlotRange extends PlotCommand {

    /**
     * Set in changeAxes before readAxisValues runs, so subclass hooks reach the panels of the
     * dialog currently being shown.
     */
    protected AxisRangeWindow.AxisRangePanel[] panels = null;
    /**
     * Null here. changeAxes passes it to AxisRangeWindow, which reads titles.length, so it must be
     * assigned before changeAxes runs.
     */
    protected String[] titles = null;

    protected PlotRange(final String key, final String permissionKey) {
        super(key, permissionKey);
    }

    protected PlotRange() {
        super("Plot.Axes.Range", null);
    }

    public String getActionName() {
        return "Axes Range";
    }

    public boolean hasDialog() {
        return true;
    }

    public static class AxisRangeWindow extends WorksheetDialog {
        private AxisRangePanel[] panels;
        WorksheetPlotModel plot;
        final PlotRange plotRange;

        public static class AxisRangePanel extends JPanel {
            private JRadioButton defaultBox;
            private JRadioButton rangeBox;
            private JLabel toLabel;
            private JLabel karaLabel;
            private JLabel madeLabel;
            private final AxisRangeWindow window; 

            JTextField lowerBound;
            JTextField upperBound;

            /**
             * Radio buttons sit in column 0 and text fields in column 1. Outside Japanese locales,
             * the rows are Default, range+lower, "to", upper. In Japanese locales, the kara and
             * made labels sit in column 2 beside the lower and upper fields.
             */
            public AxisRangePanel(final AxisRangeWindow window, final String title) {
                this.window = window;
                // Only one locale's labels are created. setRangeEntryEnabled repeats the same
                // locale test, so it touches only the labels that exist.
                this.defaultBox = null;
                this.rangeBox = null;
                this.toLabel = null;
                this.karaLabel = null;
                this.madeLabel = null;
                this.lowerBound = new JTextField(16);
                this.upperBound = new JTextField(16);

                this.setBorder(window.createTitledBorder(title));

                this.setLayout(new GridBagLayout());

                GridBagConstraints constraints = new GridBagConstraints();
                constraints.anchor = GridBagConstraints.WEST;
                constraints.insets = new Insets(2, 2, 2, 2);
                constraints.gridx = 0;
                constraints.gridy = 0;

                this.defaultBox = new WorksheetDialog.DialogRadioButton(window, "Default");
                // Default spans four columns so it can sit above the range row. The width is reset
                // to 1 before the range button is added.
                constraints.gridwidth = 4;
                this.add(this.defaultBox, constraints);

                this.rangeBox = new WorksheetDialog.DialogRadioButton(window, "");
                constraints.gridy = 1;
                constraints.gridwidth = 1;
                this.add(this.rangeBox, constraints);

                this.defaultBox.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        setRangeEntryEnabled(false);
                    }
                });

                this.rangeBox.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        setRangeEntryEnabled(true);
                        // Focus moves to the lower bound so the user can type at once after
                        // choosing explicit ranges.
                        lowerBound.requestFocusInWindow();
                    }
                });

                constraints.gridx = 1;
                this.add(this.lowerBound, constraints);

                if (RuntimeLocale.isJapanese()) {
                    this.karaLabel = window.new DialogLabel("Kara_Label");
                    constraints.gridx = 2;
                    this.add(this.karaLabel, constraints);
                    constraints.gridx = 1;
                    constraints.gridy = 2;
                } else {
                    this.toLabel = window.new DialogLabel("to");
                    constraints.gridy = 2;
                    this.add(this.toLabel, constraints);
                    constraints.gridy = 3;
                }

                this.add(this.upperBound, constraints);

                if (RuntimeLocale.isJapanese()) {
                    this.madeLabel = window.new DialogLabel("Made_Label");
                    constraints.gridx = 2;
                    this.add(this.madeLabel, constraints);
                    constraints.gridx = 1;
                }

                // Grouping makes the two radio buttons mutually exclusive.
                ButtonGroup radioButtonBox = new ButtonGroup();
                radioButtonBox.add(this.defaultBox);
                radioButtonBox.add(this.rangeBox);

                // Each panel starts in Default with its fields disabled, until readAxisValues or
                // the user changes it.
                this.setDefault(true);

                // Selecting all text on focus makes typing replace the old value rather than
                // append to it.
                this.lowerBound.addFocusListener(new FocusListener() {public void focusGained(FocusEvent e) {
                    lowerBound.selectAll();
                }

                public void focusLost(FocusEvent e) {}
                });
                this.upperBound.addFocusListener(new FocusListener() {public void focusGained(FocusEvent e) {
                    upperBound.selectAll();
                }

                public void focusLost(FocusEvent e) {}
                });
            }

            /**
             * The labels are greyed along with the fields. Enabling also selects the lower-bound
             * text.
             */
            final void setRangeEntryEnabled(final boolean isEnabled) {
                this.lowerBound.setEnabled(isEnabled);
                if (isEnabled) {
                    this.lowerBound.selectAll();
                }
                this.upperBound.setEnabled(isEnabled);
                if (RuntimeLocale.isJapanese()) {
                    this.karaLabel.setEnabled(isEnabled);
                    this.madeLabel.setEnabled(isEnabled);
                } else {
                    this.toLabel.setEnabled(isEnabled);
                }
            }

            public boolean isDefault() {
                return this.defaultBox.isSelected();
            }

            /**
             * Returns the raw, unparsed text. A NumberFormatException raised from apply during OK
             * is reported as a non-numeric error.
             */
            public String getLowerRange() {
                return this.lowerBound.getText();
            }

            public String getUpperRange() {
                return this.upperBound.getText();
            }

            // Button is checked when true, range panel is enabled when false
            public void setDefault(final boolean b) {
                this.defaultBox.setSelected(b);
                this.rangeBox.setSelected(!b);
                this.setRangeEntryEnabled(!b);
            }

            public void setLowerRange(final double v) {
                // Double.toString formatting applies, so 2.5 shows as "2.5" and 0.00001 as
                // "1.0E-5".
                this.lowerBound.setText(Double.toString(v));
            }

            public void setUpperRange(final double v) {
                this.upperBound.setText(Double.toString(v));
            }
        }

        protected AxisRangeWindow(final PlotRange plotRange, final String[] titles, final WorksheetPlotModel plot) {

            this.plotRange = plotRange;
            this.panels = null;
            this.plot = null;

            this.setTitle("Axes_Ranges");
            this.plot = plot;

            final JPanel panelArea = new JPanel();
            final JPanel buttonArea = new JPanel();

            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 0;
            constraints.insets = new Insets(2, 2, 2, 2);

            panelArea.setLayout(new GridBagLayout());
            this.panels = new AxisRangePanel[titles.length];

            // Create a panel for each dimension
            for (int i = 0; i < titles.length; i++) {
                // One row is added per title, in array order, so the index of panels matches the
                // index of titles.
                constraints.gridy = i;

                this.panels[i] = new AxisRangePanel(this, titles[i]);

                panelArea.add(this.panels[i], constraints);
            }

            final DialogButton okButton = new DialogButton(this, "OK");
            final DialogButton cancelButton = new DialogButton(this, "Cancel");

            okButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
                // The dialog is hidden only when apply returns normally. Any exception leaves it
                // open so the entries can be corrected.
                try {
                    plotRange.apply(plot);
                    AxisRangeWindow.this.setVisible(false);
                } catch (NumberFormatException ex) {
                    showError("Range_Error", "Non_numeric_error", StringTools.getResourceBundle(getResourcePath()));
                } catch (PlotRange.RangeFormatException ex2) {
                    showError("Range_Error", "Range_min_max_error", StringTools.getResourceBundle(getResourcePath()));
                } catch (Exception ex3) {
                    // Any other failure only produces a beep, with no message.
                    Toolkit.getDefaultToolkit().beep();
                }
            }
            });

            cancelButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
                plotRange.cancel(plot);
                AxisRangeWindow.this.setVisible(false);
            }
            });

            buttonArea.setLayout(new GridBagLayout());

            // On Mac, Cancel is placed left of OK. Elsewhere, OK comes first.
            if (RuntimePlatform.isMac()) {
                constraints.gridx = 0;
                constraints.gridy = 0;
                buttonArea.add(cancelButton, constraints);
                constraints.gridx = 1;
                buttonArea.add(okButton, constraints);
            } else {
                constraints.gridx = 0;
                constraints.gridy = 0;
                buttonArea.add(okButton, constraints);
                constraints.gridx = 1;
                buttonArea.add(cancelButton, constraints);
            }

            this.getContentPane().setLayout(new GridBagLayout());

            constraints.gridx = 0;
            constraints.gridy = 0;
            this.getContentPane().add(panelArea, constraints);
            constraints.gridy = 1;

            if (RuntimePlatform.isMac()) {
                // On Mac, the button row is right-aligned under the panels.
                constraints.anchor = GridBagConstraints.EAST;
            }

            this.getContentPane().add(buttonArea, constraints);

            if (RuntimePlatform.isMac()) {
                this.getRootPane().setBorder(AxisRangeWindow.createMacDialogBorder());
            }
            // Pressing Enter triggers OK.
            this.getRootPane().setDefaultButton(okButton);

            this.pack();
            // Because the dialog is modal, setVisible(true) in changeAxes blocks until OK or
            // Cancel hides it.
            this.setModal(true);
            this.setResizable(false);
        }

        public AxisRangePanel[] getRangePanels() {
            return this.panels;
        }

        public String getResourcePath() {
            return "com.tallezo.worksheet.command.plot.resources.Plot";
        }
    }

    protected abstract void apply(WorksheetPlotModel plot);

    protected abstract void cancel(WorksheetPlotModel plot);

    protected void changeAxes(final WorksheetPlotModel plotModel) {
        final AxisRangeWindow dialog = new AxisRangeWindow(this, this.titles, plotModel);
        this.panels = dialog.getRangePanels();

        // The values are read from a clone of the plot manager's current range.
        Range tempRange = (Range) plotModel.getPlotManager().getAxesRange().getRange().clone();
        plotModel.setHasX(tempRange.hasX());
        plotModel.setHasY(tempRange.hasY());

        // Only 3D plots have a z axis
        if (!plotModel.is2D()) {
            // A 2D plot leaves its hasZ flag untouched.
            plotModel.setHasZ(tempRange.hasZ());
        }

        // The panels are filled before the modal dialog is shown, because setVisible(true) blocks
        // until the dialog closes.
        this.readAxisValues(tempRange);
        dialog.setVisible(true);
    }

    protected abstract void readAxisValues(Range range);

    public void doCommand(final ActionEvent e) {
        final WorksheetPlotModel plotModel = getSelectedWksPlotModel();

        if (plotModel != null) {
            PlotRange command = null;

            String commandName = null;

            // For example, a 2D plot looks up "Plot2D.Axes.Range". That command's changeAxes runs,
            // not this instance's, so its titles and hooks are the ones used.
            if (plotModel.is2D()) {
                commandName = "Plot2D.Axes.Range";
            } else {
                commandName = "Plot3D.Axes.Range";
            }

            command = (PlotRange) MapleCommand.getCommand(commandName);

            // If no command is registered under that name, nothing happens.
            if (command != null) {
                command.changeAxes(plotModel);
            }
        }
    }
    /**
     * Caught by the OK handler and shown as the "Range_min_max_error" message.
     */
    public static class RangeFormatException extends RuntimeException {
        private final PlotRange plotRange;
        public RangeFormatException(final PlotRange plotRange) {
            this.plotRange = plotRange;
        }

    }
}
