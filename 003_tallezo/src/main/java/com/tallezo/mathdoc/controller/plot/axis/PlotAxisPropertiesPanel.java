/*
 * Edits the settings of one plot axis: log scaling, an explicit range or the data extents, the
 * axis colour, the tick spacing mode and subticks. updateFromModel reads a Plot2DRange into plain
 * fields, snapshots the editable values and pushes them into the widgets. Later edits arrive
 * through actionPerformed, the key listener or valueChanged. Each one updates those fields, runs
 * the range check and sets per-group dirty flags, then asks the dialog to refresh its buttons.
 * writeModel writes back only the dirty groups and clears their flags, so updateFromModel must run
 * before edits or writes make sense.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.components.EmptyLayoutManager;
import com.tallezo.mathdoc.components.ValueListener;
import com.tallezo.mathdoc.components.FloatTransform;
import com.tallezo.mathdoc.components.NumberSpinner;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.dialog.ColorButtonListener;
import com.tallezo.mathdoc.dialog.DialogColorButton;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.Plot2DRange;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.GridlineModel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.InputVerifier;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * A panel that displays the properties of a single axis in the Plot axis dialog.
 */
public class PlotAxisPropertiesPanel extends JPanel implements ActionListener, ValueListener {
    /**
     * piDag and piValue are written together under offsetKeys when Pi spacing is chosen in
     * writeModel.
     */
    private static final Dag piDag = DagUtil.makeString("Pi");
    private static final Double piValue = new Double(Math.PI);
    /**
     * Each key array is written with a value array of the same length, matched position by
     * position, through setAttributes.
     */
    private static final AttributeHolder[] customSpacingKeys = new AttributeHolder[]{PlotAxisProperties.tickSpacingProperty, PlotAxisProperties.tickSpacingFixProperty};
    private static final AttributeHolder[] offsetKeys = new AttributeHolder[]{PlotAxisProperties.tickSymbolValueProperty, PlotAxisProperties.tickSpacingSymbolProperty};
    /**
     * Written by resetSpacingStyle to zero the custom spacing pair whenever a non-custom tick mode
     * is stored.
     */
    private static final Object[] zeroValues = new Object[]{new Double(0), new Double(0)};
    /**
     * Written under offsetKeys when Pi spacing is off, giving a symbol value of 1 and no spacing
     * symbol.
     */
    private static final Object[] defaultSpacingValues = new Object[]{new Double(1), null};

    // The axis to which this panel is linked
    private PlotCoordinate coordinate;

    /**
     * Picked in the constructor from the coordinate, so the log flag is stored under the X or Y
     * mode property of the range model.
     */
    private AttributeHolder gridlineKey;

    /**
     * 1 means log and 0 linear; logMode holds what was read, savedLogMode follows the checkbox and
     * is the value writeModel stores.
     */
    private int logMode;
    private int savedLogMode;

    /**
     * dataMin and dataMax are the ranges read from the model; savedMin and savedMax are the edited
     * range that handleComponentChange compares against them.
     */
    private double dataMin;
    private double dataMax;
    private double savedMin;
    private double savedMax;

    /**
     * useDataExtents is true when the model has no explicit range for this axis;
     * dataExtentsDefault keeps the read value so saveState can restore it.
     */
    private boolean useDataExtents;
    private boolean dataExtentsDefault;

    /**
     * Each dirty flag guards one block of writeModel and is cleared once that block is written.
     */
    private boolean minMaxDirty;
    private boolean logDirty;
    private boolean colorDirty;
    /**
     * Packed RGB ints: colorValue is the value read, savedColorValue is the one the colour
     * listener records and writeModel stores.
     */
    private int colorValue;
    private int savedColorValue;

    /**
     * Tick number from the axis model; refreshView treats -1 and -2 as renderer choice and -3 as
     * no tick-number selection, and writeModel stores -1 or -3 for those modes.
     */
    private int tickSpacing;
    /**
     * refreshView ticks the subticks box for -1 or -2, and the box itself writes -2 when ticked
     * and 0 when not.
     */
    private int subtickMode;

    private boolean spacingDirty;
    private boolean subtickDirty;

    /**
     * While true, valueChanged drops spinner callbacks, so values set by code are not mistaken for
     * user edits.
     */
    private boolean suppressSpacingEvents;

    /**
     * Updated directly by the input verifier as the user types, so a parsed value is kept even
     * before the field commits.
     */
    private double customSpacing = 1.0;
    private double customOffset = 0.0;

    /**
     * writeModel checks these in order letRendererChoose, tickNumberEnabled, customSpacingEnabled,
     * so the first true flag decides what is stored.
     */
    private boolean customSpacingEnabled = false;
    private boolean tickNumberEnabled = false;
    private boolean letRendererChoose = true;
    private boolean piSpacing = false;

    private JCheckBox useDataExtentsBox;
    private JCheckBox logBox;

    private JCheckBox letRendererChooseBox;
    private JCheckBox subticksBox;
    private JCheckBox piSpacingBox;

    private JFormattedTextField minField;
    private JFormattedTextField maxField;
    private JFormattedTextField customSpacingField;

    private DialogColorButton colorButton;

    private NumberSpinner tickSlider;

    private JLabel minLabel;
    private JLabel maxLabel;
    private JLabel messageLabel;

    /**
     * noneRadio is never added to the panel; as a member of the button group, selecting it
     * deselects both visible radios at once.
     */
    private JRadioButton tickNumberRadio;
    private JRadioButton customSpacingRadio;
    private JRadioButton noneRadio;

    private JLabel offsetLabel;
    private JFormattedTextField offsetField;

    /**
     * Set while refreshView assigns the button colour so the colour listener does not treat that
     * as a user change.
     */
    private boolean colorUpdating = false;
    /**
     * Supplies the owning dialog and shows, clears and registers the red error labels.
     */
    private AxisGridlinesPanel host;
    private RangeVerifier inputVerifier;

    public PlotAxisPropertiesPanel(PlotCoordinate coord, AxisGridlinesPanel panel) {
        super();

        this.host = panel;
        this.coordinate = coord;

        // The X axis uses the X mode property and every other coordinate the Y one.
        gridlineKey = coord == PlotCoordinate.X ? PlotAxisProperties.xAxisModeProperty
                : PlotAxisProperties.yAxisModeProperty;

        // Components must exist before the layout manager is installed, because layoutFields
        // places them by field reference.
        buildComponents();

        // Preferred size is the minimum size, fixed at 220 by 257 pixels.
        setLayout(new EmptyLayoutManager() {
            public Dimension preferredLayoutSize(Container container) {
                return PlotAxisPropertiesPanel.this.getMinimumSize();
            }

            public Dimension minimumLayoutSize(Container container) {
                return new Dimension(220, 257);
            }

            public void layoutContainer(Container container) {
                layoutFields(container);
            }
        });
    }

    /**
     * A routine to layout all the components on the panel.
     *
     * @param panel The panel to layout the components on.
     */
    private int layoutFields(Container panel) {
        // Rows advance by 21 pixels: log at y 1, data extents 22, min 43, message 64, max 85,
        // subticks 106, renderer choice 127, tick number 148.
        int width = panel.getWidth();
        int x = 1;
        int y = 1;
        int space = 21;
        int tall = 18;
        int wide = 60;
        int pad = 2;

        Dimension size;

        // Layout the Log check box
        int lh = tall;
        int lw = logBox.getPreferredSize().width;
        logBox.setBounds(x, y, lw, lh);

        // layout the Use data extents check box
        y += space;
        lw = useDataExtentsBox.getPreferredSize().width;
        useDataExtentsBox.setBounds(x, y, lw, tall);

        // Layout the labels and text fields
        x = 12;
        y += space;
        lw = minLabel.getPreferredSize().width;
        int maxLabelWidth = maxLabel.getPreferredSize().width;
        int labelWidth = Math.max(lw, maxLabelWidth);

        // Right-aligns each label against the wider one, e.g. a 20 pixel min label beside a 25
        // pixel max label starts at 12 + 5 = 17.
        int lx = x + (labelWidth - lw);
        minLabel.setBounds(lx, y, lw, tall);
        minField.setBounds(lx + lw + pad, y, wide, tall);

        // The error message label
        x = 1;
        y += space;
        lw = messageLabel.getPreferredSize().width;
        messageLabel.setBounds(x, y, lw, tall);

        x = 12;
        y += space;
        lw = maxLabelWidth;
        lx = x + (labelWidth - lw);
        maxLabel.setBounds(lx, y, lw, tall);
        maxField.setBounds(lx + lw + pad, y, wide, tall);

        // Layout the subticks check box
        x = 1;
        y += space;
        lw = subticksBox.getPreferredSize().width;
        subticksBox.setBounds(x, y, lw, tall);

        // layout the Let renderer choose check box
        x = 1;
        y += space;
        lw = letRendererChooseBox.getPreferredSize().width;
        letRendererChooseBox.setBounds(x, y, lw, tall);

        // Layout the tick number and spacing radio buttons
        x = 12;
        y += space;
        // lh adds 3 pixels to the tick number row and is the gap between the spacing, offset and
        // Pi rows.
        lh = 3;
        lw = Math.max(tickNumberRadio.getPreferredSize().width, customSpacingRadio.getPreferredSize().width);
        int buttonWidth = lw;
        tickNumberRadio.setBounds(x, y, buttonWidth, tall + lh);

        int cx = x + buttonWidth + pad;
        // The spinner fills the rest of the width after the radio, leaving a 1 pixel margin on the
        // right.
        tickSlider.setBounds(cx, y, width - cx - 1, tall + lh);

        x = 12;
        // With the tick row at 148, the custom spacing row lands at 148 + 21 + 3 = 172.
        y = y + space + lh;
        customSpacingRadio.setBounds(x, y, buttonWidth, tall);

        cx = x + buttonWidth + pad;
        customSpacingField.setBounds(cx, y, width - cx - 1, tall);
        // The offset field sits one row under the spacing field, at 172 + 18 + 3 = 193, with its
        // label placed to its left.
        offsetField.setBounds(cx, y + tall + lh, width - cx - 1, tall);
        offsetLabel.setBounds(cx - offsetLabel.getPreferredSize().width - pad, y + tall + lh, offsetLabel.getPreferredSize().width, tall);

        x = 12;
        // The Pi checkbox is indented 20 pixels, at y 172 + 36 + 3 = 211.
        piSpacingBox.setBounds(x + 20, y + tall + tall + lh, width - x - 1, tall);

        // layout the color button
        x = 1;
        // Moves below the Pi row: 172 + 54 + 9 = 235 for the colour button, then 253 is returned.
        y += (tall * 3) + (lh * 3);

        size = colorButton.getPreferredSize();
        int cw = size.width;
        int ch = size.height;

        colorButton.setBounds(x, y, cw, ch);

        y += tall;
        return y;
    }

    /**
     * @return The dialog that the panel shows up in.
     */
    private AbstractAxisPropertiesDialog getPlotProvider() {
        // The host gridlines panel owns the dialog, which provides localized widgets and resource
        // strings.
        return host.getHost();
    }

    /**
     * This routine attaches listeners and builds up the panels GUI components.
     */
    private void buildComponents() {
        // Must run first, since every add below uses a field created here.
        initComponents();

        add(useDataExtentsBox);

        // Both range fields share one message label, so the host shows errors for either of them
        // in the same place.
        host.registerLabels(minField, messageLabel, minLabel);
        host.registerLabels(maxField, messageLabel, maxLabel);

        add(minLabel);
        add(minField);
        add(messageLabel);
        add(maxLabel);
        add(maxField);

        add(logBox);

        add(colorButton);

        add(letRendererChooseBox);
        add(tickNumberRadio);
        add(tickSlider);
        add(customSpacingRadio);
        add(customSpacingField);
        add(subticksBox);
        add(offsetLabel);
        add(offsetField);
        add(piSpacingBox);
    }

    /**
     * A routine to initialize the GUI components and setup their attributes.
     */
    private void initComponents() {
        // The dialog is captured once and used as the factory for localized checkboxes, labels,
        // radios and the colour button.
        final AbstractAxisPropertiesDialog dialog = getPlotProvider();

        // Min and max are checked as a pair through validate; the spacing and offset fields are
        // checked on their own.
        inputVerifier = new RangeVerifier() {
            public boolean verify(JComponent component) {
                if (component == minField || component == maxField) {
                    repaint();
                    return validate();
                } else if (component == customSpacingField) {
                    boolean isOK = false;
                    try {
                        // Stores the parsed spacing immediately; on bad text the previous
                        // customSpacing stays and false is returned.
                        customSpacing = Double.parseDouble(((JFormattedTextField) component).getText());
                        isOK = true;
                    } catch (NumberFormatException nfe) {

                    }
                    return isOK;
                } else if (component == offsetField) {
                    boolean isOK = false;
                    try {
                        // Same as the spacing field: customOffset changes only when the text
                        // parses as a double.
                        customOffset = Double.parseDouble(((JFormattedTextField) component).getText());
                        isOK = true;
                    } catch (NumberFormatException nfe) {

                    }
                    return isOK;
                }
                // Any other component fails verification.
                return false;
            }

            // Clears all shown errors first, so only the messages found in this pass stay visible.
            public boolean validate() {
                host.clearErrors();
                boolean isOK = true;
                boolean useDataExtents = useDataExtentsBox.isSelected();
                boolean isLog = logBox.isSelected();
                AbstractAxisPropertiesDialog plotProvider = getPlotProvider();
                String text = minField.getText();
                String number = maxField.getText();
                double max = Double.NaN;
                double min = Double.NaN;
                JComponent[] components = new JComponent[]{null, null};
                String[] messages = new String[]{null, null};
                // When data extents are used, the saved range is checked and the field text is
                // ignored.
                if (useDataExtents) {
                    min = savedMin;
                    max = savedMax;
                } else {
                    try {
                        min = Double.parseDouble(text);
                        host.clearError(minField);
                    } catch (NumberFormatException nfe) {
                        messages[0] = plotProvider.mapResourceKey("AxisProperties.msg-is-not-a-number", "'" + text + "'");
                        components[0] = minField;
                        isOK = false;
                    }

                    try {
                        max = Double.parseDouble(number);
                        host.clearError(maxField);
                    } catch (NumberFormatException nfe) {
                        messages[1] = plotProvider.mapResourceKey("AxisProperties.msg-is-not-a-number", "'" + number + "'");
                        components[1] = maxField;
                        isOK = false;
                    }
                }

                // Worked case for a log axis: min 0 and max 10 give product 0 and fail, min -1 and
                // max 5 give -5 and fail, and min 0.1 and max 100 pass.
                if (isOK && !Double.isNaN(min) && !Double.isNaN(max)) {
                    if (max <= min) {
                        String msg = plotProvider.mapResourceKey("AxisProperties.msg-max-greater-than-min");
                        host.showError(msg, minField);
                        host.showError(msg, maxField);
                        isOK = false;
                    } else if (isLog && !useDataExtents) {
                        double prod = min * max;
                        if (prod <= 0) {
                            String msg = plotProvider.mapResourceKey("AxisProperties.msg-cannot-include-0-for-log-axes");
                            host.showError(msg, minField);
                            host.showError(msg, maxField);
                            isOK = false;
                        }
                    }
                } else if (!isOK) {
                    for (int i = 0; i < components.length; i++) {
                        JComponent component = components[i];
                        String message = messages[i];
                        if (component != null && message != null) {
                            host.showError(message, component);
                        }
                    }
                }
                return isOK;
            }

            // Focus may always leave a field, even when its text does not verify.
            public boolean shouldYieldFocus(JComponent input) {
                return true;
            }
        };
        // On each key release a field whose text verifies is committed and processed at once, so
        // edits are seen without pressing Enter.
        KeyAdapter listener = new KeyAdapter() {
            public void keyReleased(KeyEvent k) {
                Object source = k.getSource();

                if (source == maxField || source == minField || source == customSpacingField || source == offsetField) {
                    JFormattedTextField textField = (JFormattedTextField) source;
                    boolean isOK = inputVerifier.verify(textField);
                    if (isOK) {
                        try {
                            // commitEdit makes getValue match the typed text; a ParseException is
                            // shown to the user instead of being raised.
                            textField.commitEdit();
                        } catch (ParseException pe) {
                            ExceptionDialog.report(pe);
                        }
                        handleComponentChange(textField);
                        host.clearError(textField);
                    }
                }
            }

        };
        minField = new JFormattedTextField();
        maxField = new JFormattedTextField();
        minField.setColumns(1);
        maxField.setColumns(1);
        minField.setInputVerifier(inputVerifier);
        maxField.setInputVerifier(inputVerifier);

        String minLabelText = dialog.mapResourceKey("AxisProperties.label-min");
        String maxLabelText = dialog.mapResourceKey("AxisProperties.label-max");
        minField.setName(minLabelText);
        maxField.setName(maxLabelText);

        minField.addKeyListener(listener);
        maxField.addKeyListener(listener);

        addActionListenerTo(minField);
        addActionListenerTo(maxField);

        useDataExtentsBox = dialog.createCheckbox("AxisProperties.label-use-data-extents", false);
        addActionListenerTo(useDataExtentsBox);

        tickSlider = new NumberSpinner(0, 0);
        // Keeps the tick count from going below zero
        tickSlider.addListener(new FloatTransform() {
            public float apply(float value) {
                if (value < 0) {
                    value = 0;
                }
                return value;
            }
        });
        // The panel's valueChanged sees spinner changes with index 0 and stores them as the tick
        // number.
        tickSlider.addListener(this);

        subticksBox = dialog.createCheckbox("AxisProperties.subticks-label", false);
        subticksBox.addActionListener(this);
        String text = dialog.mapResourceKey("AxisProperties.label-log");

        logBox = dialog.createCheckbox("AxisProperties.label-log", false);
        logBox.setName(text);

        addActionListenerTo(logBox);

        colorButton = dialog.createColorButton("AxisProperties.label-colorbutton");
        colorButton.setColor(Color.white);
        colorButton.addColorListener(new ColorButtonListener() {
            public void colorChanged() {

                // Skips updates made by refreshView so that loading the model never marks the
                // colour dirty.
                if (colorUpdating) {
                    return;
                }

                // Stores the colour as a packed RGB int, the form writeModel sends to the axis
                // colour property.
                savedColorValue = colorButton.getColor().getRGB();

                colorDirty = true;
                notifyChanged();
            }
        });

        messageLabel = new JLabel();
        Font fo = messageLabel.getFont().deriveFont(10);
        messageLabel.setFont(fo);
        messageLabel.setForeground(Color.red);
        messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        messageLabel.setVerticalAlignment(SwingConstants.CENTER);

        minLabel = dialog.createLabel("AxisProperties.label-min");
        maxLabel = dialog.createLabel("AxisProperties.label-max");

        // Starts at 1.0 and the offset field at 0.0, matching the defaults refreshView restores
        // when custom spacing is off.
        customSpacingField = new JFormattedTextField(new Float("1.00f"));
        customSpacingField.addKeyListener(listener);
        customSpacingField.setInputVerifier(inputVerifier);

        customSpacingRadio = dialog.createRadioButton("AxisProperties.label-custom-spacing");
        tickNumberRadio = dialog.createRadioButton("AxisProperties.label-tick-number");
        noneRadio = new JRadioButton();

        customSpacingRadio.addActionListener(this);
        tickNumberRadio.addActionListener(this);

        offsetLabel = dialog.createLabel("AxisProperties.label-offset");
        offsetField = new JFormattedTextField(new Double(0));

        offsetField.addKeyListener(listener);
        offsetField.setInputVerifier(inputVerifier);

        piSpacingBox = dialog.createCheckbox("AxisProperties.label-pi-spacing", false);
        piSpacingBox.addActionListener(this);

        // The group makes the tick number, custom spacing and hidden none radios mutually
        // exclusive.
        ButtonGroup group = new ButtonGroup();
        group.add(tickNumberRadio);
        group.add(customSpacingRadio);
        group.add(noneRadio);

        letRendererChooseBox = dialog.createCheckbox("AxisProperties.label-let-renderer-choose", false);
        letRendererChooseBox.addActionListener(this);
    }

    /**
     * A convenience routine to notify the dialog that the panel has changed.
     */
    private void notifyChanged() {
        // Called after every change so the dialog can bring its buttons up to date with the new
        // state.
        getPlotProvider().updateButtons();
    }

    /**
     * This routine registers a particular action listener with the text field passed in.
     *
     * @param component The text field to add the action listener to.
     */
    private void addActionListenerTo(JComponent component) {
        // Buttons fire on a click and text fields on Enter; any other component type gets no
        // listener.
        if (component instanceof AbstractButton) {
            AbstractButton button = (AbstractButton) component;
            button.addActionListener(this);
        } else if (component instanceof JTextField) {
            JTextField field = (JTextField) component;
            field.addActionListener(this);
        }
    }

    /**
     * This routine updates all of the GUI components with values from the graphics model.
     */
    public void updateFromModel(Plot2DRange model) throws NoReadAccessException {
        // saveState must run between these steps, because refreshView shows savedMin and savedMax,
        // which saveState copies from the values just read.
        readModel(model);
        saveState();
        refreshView();
    }

    /**
     * A routine that refreshes the views state.
     */
    private void refreshView() {
        // A NaN or infinite range leaves both fields blank rather than showing an unformattable
        // number.
        if (Double.isNaN(dataMin) || Double.isNaN(dataMax) ||
                Double.isInfinite(dataMin) || Double.isInfinite(dataMax)) {
            minField.setText("");
            maxField.setText("");
        } else {
            // The decimal format is chosen from the data range and applied to the saved range
            // values.
            DecimalFormat format = PlotAxisModel.createDecimalFormat(dataMin, dataMax, false);
            minField.setText(format.format(savedMin));
            maxField.setText(format.format(savedMax));
        }
        minField.setEnabled(!useDataExtents);
        maxField.setEnabled(!useDataExtents);
        minLabel.setEnabled(!useDataExtents);
        maxLabel.setEnabled(!useDataExtents);

        logBox.setSelected(logMode == 1);

        useDataExtentsBox.setSelected(useDataExtents);

        colorUpdating = true;
        colorButton.setColor(new Color(colorValue));
        colorUpdating = false;

        int spacing = tickSpacing;
        // Three cases: a tick-number mode, which also covers renderer choice, then custom spacing,
        // then neither, which resets the custom fields to 1 and 0.
        if (tickNumberEnabled) {
            customSpacingRadio.setSelected(false);
            customSpacingRadio.setEnabled(false);
            piSpacingBox.setEnabled(false);
            customSpacingField.setValue(new Double(1.0));
            customSpacingField.setEnabled(false);
            offsetField.setValue(new Double(0.0));

            offsetField.setEnabled(false);
            offsetLabel.setEnabled(false);

            // -3 selects the hidden radio, -1 and -2 tick the renderer box, and any other value is
            // shown as the tick count.
            switch (spacing) {
                case -3:
                    letRendererChooseBox.setSelected(false);
                    noneRadio.setSelected(true);
                    tickNumberRadio.setEnabled(false);
                    tickSlider.setEnabled(false);
                    tickSlider.setValue(0, false);
                    break;
                case -2:
                case -1:
                    letRendererChooseBox.setSelected(true);
                    tickNumberRadio.setSelected(false);
                    tickNumberRadio.setEnabled(false);
                    tickSlider.setEnabled(false);
                    tickSlider.setValue(0, false);
                    break;
                default:
                    letRendererChooseBox.setSelected(false);
                    tickNumberRadio.setSelected(true);
                    tickSlider.setValue(spacing, false);
                    break;
            }
        } else if (customSpacingEnabled) {
            letRendererChooseBox.setSelected(false);
            tickNumberRadio.setSelected(false);
            tickSlider.setValue(0, false);
            tickSlider.setEnabled(false);
            customSpacingRadio.setSelected(true);
            customSpacingField.setValue(new Double(customSpacing));
            customSpacingField.setEnabled(true);
            piSpacingBox.setEnabled(true);
            piSpacingBox.setSelected(piSpacing);

            offsetField.setValue(new Double(customOffset));
            offsetField.setEnabled(true);
            offsetLabel.setEnabled(true);
        } else {
            letRendererChooseBox.setSelected(true);
            noneRadio.setSelected(true);
            tickNumberRadio.setEnabled(false);

            tickSlider.setValue(0, false);
            tickSlider.setEnabled(false);

            customSpacingRadio.setEnabled(false);
            customSpacingField.setValue(new Double(1.0));
            customSpacingField.setEnabled(false);
            piSpacingBox.setEnabled(false);

            offsetField.setValue(new Double(0.0));
            offsetField.setEnabled(false);
            offsetLabel.setEnabled(false);
        }

        // The checkbox reflects the two subtick codes the model may hold.
        subticksBox.setSelected(subtickMode == -1 || subtickMode == -2);

        setSliderValue(1, subtickMode);
    }

    protected void readModel(Plot2DRange model) throws NoReadAccessException {

        // Ranges are laid out as coordinate index times two for the min and plus one for the max,
        // so index 1 reads slots 2 and 3.
        double[] modelMinMax = model.getRanges();

        PlotAxisProperties model2 = (PlotAxisProperties) model.getAttributes();
        PlotAxisProperties axisModel = (PlotAxisProperties) model.getAxis(coordinate).getAttributes();

        // Coordinate index 0 reads the X log flag from the range attributes; any other index reads
        // the Y flag.
        logMode = coordinate.getIndex() == 0 ? (model2.isXAxisLog() ? 1 : 0) : (model2.isYAxisLog() ? 1 : 0);
        savedLogMode = logMode;

        dataMin = modelMinMax[coordinate.getIndex() * 2];
        dataMax = modelMinMax[(coordinate.getIndex() * 2) + 1];
        // An axis with no range set uses the data extents.
        useDataExtents = !model.isRangeSet(coordinate);
        dataExtentsDefault = useDataExtents;

        colorValue = axisModel.getColor();

        tickSpacing = axisModel.getTickNumber();
        subtickMode = axisModel.getSubticks();

        // Unparsable spacing text counts as 0, which means no custom spacing.
        double value = 0;
        try {
            value = Double.parseDouble(axisModel.getTickSpacing());
        } catch (NumberFormatException nfe) {

        }
        boolean custom = value != 0;

        int fix = axisModel.getTickNumber();
        // E.g. spacing "0" with tick number -1 means renderer choice, while spacing "2.5" means
        // custom spacing whatever the tick number is.
        letRendererChoose = !custom && (fix == -1 || fix == -2);

        if (letRendererChoose) {
            customSpacingEnabled = false;
            tickNumberEnabled = true;
            customSpacing = 1.0;
            customOffset = 0.0;
        } else if (custom) {
            Object piSpacing = axisModel.getTickSpacingSymbol();

            // Pi spacing holds only when the spacing symbol is a Dag string named Pi.
            if (piSpacing instanceof Dag) {
                this.piSpacing = DagUtil.isStringNamed((Dag) piSpacing, "Pi");
            } else {
                this.piSpacing = false;
            }
            
            try {
                customSpacing = Double.parseDouble(axisModel.getTickSpacing());
            } catch (NumberFormatException nfe) {
                customSpacing = 1.0;
            }

            try {
                customOffset = Double.parseDouble(axisModel.getTickSpacingOffset());
            } catch (NumberFormatException nfe) {
                customOffset = 0;
            }

            customSpacingEnabled = true;
            tickNumberEnabled = false;
        } else {
            customSpacing = 1.0;
            customOffset = 0.0;

            customSpacingEnabled = false;
            tickNumberEnabled = true;
        }
    }

    /**
     * This routine sets the value for the particularly indexed slider to the one passed in.
     *
     * @param index The index of the slider to change the value for.
     * @param value The value to set the slider to.
     */
    private void setSliderValue(int index, int value) {
        // Only index 0 maps to a spinner; other indexes change nothing.
        NumberSpinner spinner = null;

        switch (index) {
            case 0:
                spinner = tickSlider;
                break;

            default:
                break;
        }

        if (spinner != null) {
            // Raised around the set so valueChanged ignores the resulting callback.
            suppressSpacingEvents = true;
            spinner.setValue(value, false);
            suppressSpacingEvents = false;
        }
    }

    /**
     * A routine to save views local state.
     */
    private void saveState() {
        // Resets the editable range, log mode, extents flag and colour to what was just read from
        // the model.
        savedMin = dataMin;
        savedMax = dataMax;
        savedLogMode = logMode;

        useDataExtents = dataExtentsDefault;
        savedColorValue = colorValue;
    }

    /**
     * This routine stores the state of the view into the provided model
     *
     * @param model The model to populate with the state of the view.
     */
    public void writeModel(Plot2DRange model) throws NoWriteAccessException {
        // Each group is written only when its flag is set, so untouched settings are left as they
        // are in the model.
        if (logDirty) {
            try {
                // The log flag is stored on the range model itself, not on the axis, under the
                // per-coordinate key.
                model.setAttribute(gridlineKey, new Integer(savedLogMode));
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
            // Cleared even after a reported error, so a failed log write is not retried.
            logDirty = false;
        }

        if (minMaxDirty) {
            if (useDataExtents) {
                // Clearing the range returns the axis to its data extents.
                model.clearRange(coordinate);
            } else {
                model.setRange(coordinate, savedMin, savedMax);
            }
            minMaxDirty = false;
        }

        if (colorDirty) {
            try {
                model.getAxis(coordinate).setAttribute(GraphicsAttributeSet.colorProperty, new Integer(savedColorValue));
                // Cleared only on success, so a failed colour write is tried again on the next
                // call.
                colorDirty = false;
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }

        if (spacingDirty) {
            try {
                PlotAxisModel targetModel = model.getAxis(coordinate);

                if (letRendererChoose) {
                    resetSpacingStyle(targetModel);
                    targetModel.setAttribute(PlotAxisProperties.tickNumberProperty, new Integer(-1));
                } else if (tickNumberEnabled) {
                    resetSpacingStyle(targetModel);
                    targetModel.setAttribute(PlotAxisProperties.tickNumberProperty, new Integer(tickSpacing));
                } else if (customSpacingEnabled) {
                    try {
                        // Commits typed text so getValue reflects it; a parse failure is ignored
                        // and the last committed value is written.
                        customSpacingField.commitEdit();
                    } catch (ParseException pe) {
                    }
                    Object[] values = new Object[]{customSpacingField.getValue(), new Double(customOffset)};
                    // Tick number -3 marks the axis as using custom spacing; the spacing value and
                    // offset fill the customSpacingKeys pair.
                    targetModel.setAttribute(PlotAxisProperties.tickNumberProperty, new Integer(-3));
                    targetModel.setAttributes(customSpacingKeys, values);

                    // With Pi on, the symbol value becomes Math.PI and the symbol the Pi string;
                    // otherwise they are 1 and null.
                    if (piSpacing) {
                        Object[] props = new Object[]{piValue, piDag};
                        targetModel.setAttributes(offsetKeys, props);
                    } else {
                        targetModel.setAttributes(offsetKeys, defaultSpacingValues);
                    }
                }

                spacingDirty = false;
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }

        if (subtickDirty) {
            try {
                Integer val = new Integer(subtickMode);
                // Subticks are stored on the gridline model that MathTreeUtils.findNextWithTag
                // finds from the axis with the gridline tag.
                GridlineModel grid = (GridlineModel) MathTreeUtils.findNextWithTag(model.getAxis(coordinate), PlotComponentType.plot2dGridline);
                grid.setAttribute(PlotAxisProperties.subticksProperty, val);
                subtickDirty = false;
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }
    }

    /**
     * A routine to reset a tick spacing style.
     *
     * @param targetModel The model to reset the spacing value for.
     */
    private void resetSpacingStyle(PlotAxisModel targetModel) throws NoReadAccessException, NoWriteAccessException {
        // Zeroes the spacing and fix properties so a renderer-choice or tick-number mode is not
        // mixed with an older custom spacing.
        targetModel.setAttributes(customSpacingKeys, zeroValues);
    }

    /**
     * This routine determines if this panel has outstanding changes which must be commited to the model.
     *
     * @return 'true' if there are outstanding changes and 'false' otherwise.
     */
    public boolean hasPendingChanges() {
        // True while any group differs from what was last written or read.
        return minMaxDirty || logDirty || colorDirty || spacingDirty || subtickDirty;
    }

    public void actionPerformed(ActionEvent ae) {
        // Every registered source is a Swing component, so the cast holds for these listeners.
        JComponent source = (JComponent) ae.getSource();
        handleComponentChange(source);
    }

    /**
     * A routine to update the view if a particularly provided
     * component has changed. This routine updates the local state
     * of the view.
     *
     * @param component The component which has changed.
     */
    private void handleComponentChange(JComponent component) {
        // Kept so the spacing flag can be rolled back if the range check below fails.
        boolean spacingDirtyOld = spacingDirty;
        // Toggling data extents only enables or disables the range widgets here; the range flags
        // are handled after validation.
        if (component == useDataExtentsBox) {
            boolean selected = useDataExtentsBox.isSelected();

            minField.setEnabled(!selected);
            maxField.setEnabled(!selected);
            minLabel.setEnabled(!selected);
            maxLabel.setEnabled(!selected);

        } else if (component == tickNumberRadio || component == customSpacingRadio || component == letRendererChooseBox
                || component == customSpacingField || component == offsetField || component == piSpacingBox) {
            // customSpacingSelected is true whenever renderer choice is off, i.e. for any manual
            // mode, not only custom spacing.
            boolean customSpacingSelected = !letRendererChooseBox.isSelected();
            boolean navySelected = customSpacingRadio.isSelected();
            boolean numberSelected = tickNumberRadio.isSelected();

            boolean customPiSpacing = customSpacingSelected && navySelected && piSpacingBox.isSelected();

            tickNumberRadio.setEnabled(customSpacingSelected);
            tickSlider.setEnabled(customSpacingSelected && numberSelected);

            customSpacingRadio.setEnabled(customSpacingSelected);
            customSpacingField.setEnabled(customSpacingSelected && navySelected);
            piSpacingBox.setEnabled(customSpacingSelected && navySelected);
            offsetLabel.setEnabled(customSpacingSelected && navySelected);
            offsetField.setEnabled(customSpacingSelected && navySelected);

            boolean oldEvents = suppressSpacingEvents;
            suppressSpacingEvents = true;
            // Reading the spinner under suppression keeps any callback from marking the spacing
            // dirty; renderer choice stores -1.
            tickSpacing = letRendererChooseBox.isSelected() ? -1 : (int) tickSlider.getValue();
            suppressSpacingEvents = oldEvents;
            letRendererChoose = !customSpacingSelected;

            tickNumberEnabled = numberSelected;
            customSpacingEnabled = navySelected;
            piSpacing = customPiSpacing;

            // Unticking the renderer box alone does not mark spacing dirty until a manual mode or
            // field changes.
            if (component != letRendererChooseBox || letRendererChooseBox.isSelected()) {
                spacingDirty = true;
            }

        } else if (component == subticksBox) {
            // Ticked means -2 and unticked 0.
            subtickMode = subticksBox.isSelected() ? -2 : 0;
            subtickDirty = true;
        }

        // Runs the whole range check on every change, so bad min or max text blocks the log and
        // range updates below.
        boolean ret = inputVerifier.validate();

        if (ret) {
            int mode = logBox.isSelected() ? 1 : 0;
            // Accumulates: turning log on and then off again leaves logDirty true, though
            // savedLogMode is back to its first value.
            logDirty |= (mode != savedLogMode);
            savedLogMode = mode;

            double min = savedMin;
            double max = savedMax;

            if (!useDataExtentsBox.isSelected()) {
                // Parsing cannot fail here, since validate has just parsed both texts without
                // error.
                min = Double.parseDouble(minField.getText());
                max = Double.parseDouble(maxField.getText());
            }

            boolean state = useDataExtentsBox.isSelected();

            // Switching between data extents and an explicit range always marks the range dirty.
            minMaxDirty |= (state != useDataExtents);
            useDataExtents = state;

            if (!state) {
                // E.g. data range 0 to 10 with typed 0 and 20 sets the flag and stores 0 and 20 as
                // the saved range.
                if ((min != dataMin) || (max != dataMax)) {
                    minMaxDirty = true;
                    savedMin = min;
                    savedMax = max;
                }
            }
            if (savedMin == dataMin && savedMax == dataMax) {
                minMaxDirty |= false;
            }
        } else {
            // A failed range check undoes any spacing flag set by this change.
            spacingDirty = spacingDirtyOld;

        }

        notifyChanged();
    }

    /**
     * Spinner callbacks: index 0 sets the tick number and index 1 the subtick mode; both mark
     * their group dirty.
     */
    public void valueChanged(int index, float newValue) {
        // Ignores values set by code while suppression is on.
        if (suppressSpacingEvents) return;
        if (index == 0) {
            tickSpacing = (int) newValue;
            spacingDirty = true;
        } else if (index == 1) {
            subtickMode = (int) newValue;
            subtickDirty = true;
        }
        notifyChanged();
    }

    /**
     * An input verifier that can also check the min/max range as a whole.
     */
    private abstract static class RangeVerifier extends InputVerifier {
        /**
         * Added to InputVerifier so the range can be checked as a whole without naming a
         * component.
         */
        public abstract boolean validate();
    }
}
