package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.util.Range;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.plot.WmiPlotUtil;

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

/**
 * WmiPlotAxesRangeCommand.java
 *
 * This class encapsulates the command that selects the axes range 
 * parameters
 *
 */
public class WmiPlotAxesRangeCommand
    extends WmiPlotCommand {

    /**
     * The order matches the panel index and the axis index passed to range.getMin and
     * range.getMax. The array length decides how many panels the dialog builds.
     */
    protected static final String[] RANGE_TITLES_2D = {"X_AXIS",
                                                       "Y_AXIS"};
    protected static final String[] RANGE_TITLES_3D = {"X_AXIS",
                                                       "Y_AXIS",
                                                       "Z_AXIS"};

    /**
     * Thrown when an entered upper bound is not greater than its lower bound.
     */
    public class RangeFormatException extends RuntimeException {
        private static final long serialVersionUID = 2768504754725320247L;
		
    }

    private static final long serialVersionUID = 5311546752386360697L;

    public static final String COMMAND_NAME = "Plot.Axes.Range";

    /**
     * This is replaced each time a dialog is built, so apply reads the panels of the most recently
     * opened dialog. It stays null until the first dialog exists.
     */
    protected WmiAxisRangeWindow.WmiAxisRangePanel[] panels = null;

    /**
     * Creates a new instance of WmiPlotAxesRangeCommand
     */
    public WmiPlotAxesRangeCommand() {
        super(WmiPlotAxesRangeCommand.COMMAND_NAME, null, 3);
        // The command may also be used on a read-only model.
        WmiTaskMonitor.registerSafeReadOnlyCommand(COMMAND_NAME);
    }

    /**
     * Applies the entered ranges to the plot.
     *
     * @param plotView
     * @throws WmiNoWriteAccessException
     */
    protected void apply(final WmiPlotView plotView)
        throws WmiNoWriteAccessException {

        double[] bounds;
        boolean[] defaults;

        // The panel count must match this test. A 2D plot reads two panels and any other plot
        // reads three, so panels built for a different dimensionality would index out of range.
        // Double.parseDouble throws NumberFormatException on empty or non-numeric text, and the OK
        // listener catches it.
        if (WmiPlotUtil.is2DPlot(plotView)) {
            bounds =
                new double[] {Double.parseDouble(panels[0].getLowerRange()),
                              Double.parseDouble(panels[0].getUpperRange()),
                              Double.parseDouble(panels[1].getLowerRange()),
                              Double.parseDouble(panels[1].getUpperRange())};
            // Equal bounds are rejected too, for example 1.0 to 1.0. Axes left on Default are
            // still parsed and checked, so their fields must still hold valid numbers.
            if (bounds[0] >= bounds[1] || bounds[2] >= bounds[3]) {
                // the upper bound must be strictly greater than the lower
                // bound
                throw new RangeFormatException();
            }
            // Each entry lines up with the bounds pair at 2i and 2i+1.
            defaults = new boolean[] {panels[0].isDefault(),
                                      panels[1].isDefault()};
        } else {
            bounds =
                new double[] {Double.parseDouble(panels[0].getLowerRange()),
                              Double.parseDouble(panels[0].getUpperRange()),
                              Double.parseDouble(panels[1].getLowerRange()),
                              Double.parseDouble(panels[1].getUpperRange()),
                              Double.parseDouble(panels[2].getLowerRange()),
                              Double.parseDouble(panels[2].getUpperRange())};
            if (bounds[0] >= bounds[1] || bounds[2] >= bounds[3]
                || bounds[4] >= bounds[5]) {
                // the upper bound must be strictly greater than the lower
                // bound
                throw new RangeFormatException();
            }
            defaults = new boolean[] {panels[0].isDefault(),
                                      panels[1].isDefault(),
                                      panels[2].isDefault()};
        }

        // The adjuster runs on its own thread, so the OK handler returns at once. Any exception
        // thrown inside the adjuster never reaches the catches in that handler.
        WmiPlotRangeAdjuster adjuster =
            new WmiPlotRangeAdjuster(plotView, bounds, defaults);
        (new Thread(adjuster)).start();
    }

    /**
     * @param plotView
     */
    protected void cancel(final WmiPlotView plotView) {
        // nothing to do here, but clients may choose to do something
    }

    /**
     * Opens the axis range dialog for the plot of the event.
     *
     * @param event
     *
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     *
     */
    public void doCommand(ActionEvent event)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {

        final WmiPlotView plotView = WmiPlotCommand.getPlotView(event);

        String[] rangeTitles = null;

        // Without a plot view no dialog is shown.
        if (plotView != null) {
            // Any plot that is not 2D gets three axis panels.
            if (WmiPlotUtil.is2DPlot(plotView)) {
                rangeTitles = WmiPlotAxesRangeCommand.RANGE_TITLES_2D;
            } else
                // assume 3D or more
                rangeTitles = WmiPlotAxesRangeCommand.RANGE_TITLES_3D;

            (new WmiAxisRangeWindow(rangeTitles, plotView)).setVisible(true);
        }

    }

    /**
     * 
     * WmiAxisRangeWindow
     *
     * This class is a dedicated dialog box for handling axis range entry.
     *
     * 
     */
    protected class WmiAxisRangeWindow
        extends WmiWorksheetDialog {

        private static final long serialVersionUID = -849446542393418048L;

        private WmiPlotView plot = null;

        /**
         * Creates a new instance of WmiAxisRangeWindow
         */
        protected WmiAxisRangeWindow(final String[] rangeTitles,
            final WmiPlotView plotView) {
            super();

            setTitle("Axes_Ranges");

            this.plot = plotView;

            GridBagConstraints constraints;
            JPanel panel = new JPanel();
            JPanel buttonPanel = new JPanel();

            constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 0;
            constraints.insets = new Insets(2, 2, 2, 2);

            panel.setLayout(new GridBagLayout());

            // This overwrites the command's shared panels field, so any earlier dialog's panels
            // are no longer read by apply.
            panels = new WmiAxisRangePanel[rangeTitles.length];
            Range range = this.plot.getPlotManager().getView().getRange();

            for (int index = 0; index < rangeTitles.length; index++) {
                constraints.gridy = index;
                panels[index] = new WmiAxisRangePanel(rangeTitles[index]);

                // enter in any existing uses range as the new defaults
                panels[index].setLowerRange(range.getMin(index));
                panels[index].setUpperRange(range.getMax(index));
                panel.add(panels[index], constraints);

                // turn off the default selection if the range is set non
                // default
                if (index == 0) {
                    // This runs after the panel constructor's setDefault(true) and replaces it.
                    // The fields are enabled only where the plot already has a set range.
                    panels[index].setDefault(!range.hasX());
                } else if (index == 1) {
                    panels[index].setDefault(!range.hasY());
                } else if (index == 2) {
                    panels[index].setDefault(!range.hasZ());
                }
            }

            // Setup 'OK' button
            createOKButton();
            createCancelButton();

            // add the action listeners for the custom behaviour
            this.okButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent event) {
                    // The dialog is hidden only when apply returns normally. Unparsable or
                    // inverted bounds leave it open with the entries intact.
                    try {
                        // apply the new range to the plot
                        WmiPlotAxesRangeCommand.this.apply(WmiAxisRangeWindow.this.plot);

                        // dispose only after you've used the panels
                        WmiAxisRangeWindow.this.setVisible(false);
                    } catch (final NumberFormatException exception) {
                        StringTools.getResourceBundle(getResourcePath());
                    } catch (final RangeFormatException exception) {
                        StringTools.getResourceBundle(getResourcePath());
                    } catch (final Exception exception) {
                        // play a sound
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
            });

            this.cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent event) {
                    // generate the cancel procedure
                    WmiPlotAxesRangeCommand.this.cancel(WmiAxisRangeWindow.this.plot);

                    // dispose only after you've used the panels
                    WmiAxisRangeWindow.this.setVisible(false);
                }
            });

            buttonPanel.setLayout(new GridBagLayout());
            // On the Mac the Cancel button comes before OK.
            if (RuntimePlatform.isMac()) {
                constraints.gridx = 0;
                constraints.gridy = 0;
                buttonPanel.add(cancelButton,constraints);
                constraints.gridx = 1;
                buttonPanel.add(okButton,constraints);
            } else {
                constraints.gridx = 0;
                constraints.gridy = 0;
                buttonPanel.add(okButton, constraints);

                constraints.gridx = 1;
                buttonPanel.add(cancelButton, constraints);
            }

            // add the panel to the dialog
            getContentPane().setLayout(new GridBagLayout());

            constraints.gridx = 0;
            constraints.gridy = 0;
            getContentPane().add(panel, constraints);

            constraints.gridy = 1;
            // The constraints object is reused. Insets stay as set above, and the EAST anchor is
            // applied only on the Mac.
            if (RuntimePlatform.isMac()) {
                constraints.anchor = GridBagConstraints.EAST;
            }
            getContentPane().add(buttonPanel, constraints);

            // Set a default button
            getRootPane().setDefaultButton(this.okButton);

            layoutDialog();
        }

        /**
         * This is left empty because the constructor builds every component.
         */
        public void addComponents() {
            // all components already addded in the constructor
        }

        /**
         * @return Returns the rangePanels.
         */
        public WmiAxisRangePanel[] getRangePanels() {
            // This returns the command's shared field, not a copy owned by this window.
            return panels;
        }

        /**
         * @return the resource path of the plot resources
         */
        public String getResourcePath() {
            return "com.tallezo.worksheet.controller.plot.resources.Plot";
        }

        /**
         * WmiAxisRangePanel
         *
         * An individual axis range panel that is used to present an
         * axis range to the user
         *
         */
        public class WmiAxisRangePanel
            extends JPanel {

            private static final long serialVersionUID = 7003424162238289262L;

            private JRadioButton defaultBox = null;

            private JRadioButton rangeBox = null;

            private JLabel toLabel = null;

            private JLabel karaLabel = null;

            private JLabel madeLabel = null;

            /**
             * Each bound field is 16 columns wide.
             */
            private JTextField lowerBound = new JTextField(16);

            private JTextField upperBound = new JTextField(16);

            /**
             * Creates a new instance of WmiAxisRangePanel
             */
            public WmiAxisRangePanel(final String title) {
                super();

                setBorder(createTitledBorder(title));
                setLayout(new GridBagLayout());

                GridBagConstraints constraints = new GridBagConstraints();
                constraints.anchor = GridBagConstraints.WEST;
                constraints.insets = new Insets(2, 2, 2, 2);

                // add the radio buttons
                constraints.gridx = 0;
                constraints.gridy = 0;
                defaultBox = createRadioButton("Default");
                // The Default button spans every column of the row below.
                constraints.gridwidth = 4;
                add(defaultBox, constraints);

                // This button has no text; the bound fields beside it serve as its label.
                rangeBox = createRadioButton("");
                constraints.gridy = 1;
                constraints.gridwidth = 1;
                add(rangeBox, constraints);

                defaultBox.addActionListener(new ActionListener() {

                    public void actionPerformed(final ActionEvent event) {
                        setRangeEntryEnabled(false);
                    }
                });

                rangeBox.addActionListener(new ActionListener() {

                    public void actionPerformed(final ActionEvent event) {
                        setRangeEntryEnabled(true);
                        // Choosing a custom range moves the caret into the lower bound.
                        lowerBound.requestFocusInWindow();
                    }
                });

                // add the bound text fields
                constraints.gridx = 1;

                add(lowerBound, constraints);

                // Japanese layout puts a label after each field: lower at (1,1), kara at (2,1),
                // upper at (1,2), made at (2,2). Other locales stack lower at (1,1), "to" at (1,2)
                // and upper at (1,3).
                if (RuntimeLocale.isJapanese()) {
                    karaLabel = createLabel("Kara_Label");
                    constraints.gridx = 2;
                    add(karaLabel, constraints);
                    constraints.gridx = 1;
                    constraints.gridy = 2;
                } else {
                    toLabel = createLabel("to");
                    constraints.gridy = 2;
                    add(toLabel, constraints);
                    constraints.gridy = 3;
                }

                add(upperBound, constraints);

                if (RuntimeLocale.isJapanese()) {
                    madeLabel = createLabel("Made_Label");
                    constraints.gridx = 2;
                    add(madeLabel, constraints);
                    constraints.gridx = 1;
                }

                // Add everything to a button group, so that only one can be
                // selected
                // at a time
                ButtonGroup group = new ButtonGroup();
                group.add(defaultBox);
                group.add(rangeBox);

                // ensures that the axis upper and lower bounds are disabled
                // at the start of the window initial display
                setDefault(true);

                // add some focus listeners, since the manipulation of the
                // text fields should cause the corresponding radio buttons to
                // be selected

                this.lowerBound.addFocusListener(new FocusListener() {

                    public void focusGained(final FocusEvent event) {
                        // select all the text
                        WmiAxisRangePanel.this.lowerBound.selectAll();
                        // Selecting the button in code does not fire its action listener. This
                        // only keeps the radio choice consistent with the field being edited.
                        WmiAxisRangePanel.this.rangeBox.setSelected(true);
                    }

                    public void focusLost(final FocusEvent event) {
                        // nothing for now
                    }

                });

                this.upperBound.addFocusListener(new FocusListener() {

                    public void focusGained(final FocusEvent event) {
                        // select all the text
                        WmiAxisRangePanel.this.upperBound.selectAll();
                        WmiAxisRangePanel.this.rangeBox.setSelected(true);
                    }

                    public void focusLost(final FocusEvent event) {
                        // nothing for now
                    }

                });
            }

            /**
             * @param value whether the range entry fields are enabled
             */
            private void setRangeEntryEnabled(final boolean value) {
                this.lowerBound.setEnabled(value);

                if (value) {
                    // if it is being enabled, select all of the text which may
                    // be in the range entry field
                    this.lowerBound.selectAll();
                }

                this.upperBound.setEnabled(value);

                // Only the labels of the current locale were created, and the others are null. The
                // locale test must give the same answer as it did in the constructor.
                if (RuntimeLocale.isJapanese()) {
                    karaLabel.setEnabled(value);
                    madeLabel.setEnabled(value);
                } else {
                    toLabel.setEnabled(value);
                }
            }

            public boolean isDefault() {
                return defaultBox.isSelected();
            }

            public String getLowerRange() {
                return lowerBound.getText();
            }

            public String getUpperRange() {
                return upperBound.getText();
            }

            /**
             * @param value whether the default range is selected
             */
            public void setDefault(boolean value) {
                // Both buttons are set explicitly rather than relying on the button group.
                this.defaultBox.setSelected(value);
                this.rangeBox.setSelected(!value);

                // this call is here to make sure that the range entries have
                // their enable state set appropriately
                setRangeEntryEnabled(!value);
            }

            public void setLowerRange(double value) {
                // Double.toString gives text that parseDouble reads back exactly, for example
                // 0.0001 becomes "1.0E-4" and -10 becomes "-10.0".
                this.lowerBound.setText(Double.toString(value));
            }

            public void setUpperRange(double value) {
                this.upperBound.setText(Double.toString(value));
            }

        }
    }
}
