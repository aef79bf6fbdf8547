/*
 * Builds and runs the per-axis page of a plot axis properties dialog. It is a Swing panel with a
 * log-scale checkbox, a use-data-extents checkbox, min/max range fields, a tick sub-panel, an axis
 * colour button and, for polar plots, combos for angular direction, unit and zero-angle position.
 * setInitialValues reads the plot view model into paired initial and current fields, and
 * initializeUI copies them into the widgets while suppressing the change events that doing so
 * would fire. Widget events go through actionPerformed to updateValue, which validates with
 * verifyAll, records what changed in per-setting flags and refreshes the dialog's Apply/Revert
 * buttons. applyChanges writes only the flagged settings back to the model, converting degrees to
 * radians for angular ranges, and revertChanges restores the initial values and redraws the
 * widgets.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogUpdateListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The properties panel that goes in the plot properties dialog.
 * Each dimension has its own panel.
 */
public final class PlotAxisPropertiesPanel extends AbstractPlotAxisPropertiesPanel {
    
    static final long serialVersionUID = 0; // change when serialization compatibility of this class is broken

    /**
     * Prefix for every resource key in this class; the keys are either mapped through the parent
     * dialog's mapResourceKey or passed to its create methods.
     */
    private static final String NAME = "AxisProperties";
    static private final String LABEL_MAX_KEY = NAME + ".label-max";
    static private final String LABEL_MIN_KEY = NAME + ".label-min";
    static private final String LABEL_LOG_KEY = NAME + ".label-log";
    static private final String LABEL_COLOR_BUTTON = NAME + ".label-colorbutton";
    /**
     * Message key that verifyAll shows when a log axis range has min * max at or below zero.
     */
    static private final String RANGE_CANNOT_INCLUDE_0_FOR_LOG_AXES = NAME + ".msg-cannot-include-0-for-log-axes";
    static private final String MAX_MUST_BE_GREATER_THAN_MIN = NAME + ".msg-max-greater-than-min";
    /**
     * Order matters: updateValue treats index 0 as counterclockwise (false) and any other index as
     * clockwise (true), matching currentAxialDirection.
     */
    private static String[] directionStrings = new String[]{
        NAME + ".counterclockwise",
        NAME + ".clockwise"
    };
    /**
     * Index 0 is radians and index 1 degrees; currentAxialUnits is true exactly when a non-zero
     * index is selected.
     */
    private static String[] axialUnitStrings = new String[] {
        NAME + ".unitradians",
        NAME + ".unitdegrees"
    };
    /**
     * Index order maps to zero-angle positions 0, π/2, π and 3π/2 in updateValue, and initializeUI
     * bins a stored angle back to one of these indices.
     */
    private static String[] zeroLocationStrings = new String[]{
        NAME + ".theta-right",
        NAME + ".theta-top",
        NAME + ".theta-left",
        NAME + ".theta-bottom",
    };
    // Dimension constants
    private static final Dimension windowsSize = new Dimension(220, 370);
    /**
     * Chosen in the constructor instead of windowsSize when the runtime platform is Mac or Linux.
     */
    private static final Dimension LinuxMacSize = new Dimension(260, 400);
    
    // this panel can only handle X, Y, or Z dimension
    private GfxDimension axis;
    
    /**
     * Set once by the constructor from the axis; applyChanges writes currentMode under this key.
     */
    private InheritedAttributeKey modeKey;       // one of PlotAxisAttributeSet.X_AXIS_MODE_KEY, PlotAxisAttributeSet.Y_AXIS_MODE_KEY, or PlotAxisAttributeSet.Z_AXIS_MODE_KEY 
    
    /**
     * Encoded as 1 for a logarithmic axis and 0 for a linear one, as read in setInitialValues.
     */
    private int     initialMode;               // the model's value for the scaling mode of this axis (log vs linear)
    private int     currentMode;               // the mode that reflects the state of the widgets/controls.
    /**
     * Range read from the model's coordinate extents; it is held in degrees rather than radians
     * when polar choices are enabled and the angular unit is degrees.
     */
    private double  initialMin;
    private double  initialMax;
    /**
     * Last accepted range values; updateValue only overwrites them when the typed pair differs
     * from the initial pair.
     */
    private double  min;
    private double  max;
    /**
     * True when the use-data-extents checkbox is in effect, so the range fields are disabled and
     * applyChanges clears the stored extents instead of writing min and max.
     */
    private boolean isDefaultCurrentValue;
    /**
     * Starts as the negation of model.isCoordinateExtentsCalculated for this axis.
     */
    private boolean isDefaultInitialValue;

    /* flags that record changes */
    private boolean rangeChanged;
    private boolean modeChanged;        // the scaling mode
    /**
     * Set by the colour button's update listener, except while ignoreColorUpdates is true.
     */
    private boolean colorChanged;
    
    // the initial value of the axis color is a colour index.
    private int initialColor;
    
    //---------------------------------------------------------------------------
    // Changes related to the extra fields that are accessible in Polar mode.
    //---------------------------------------------------------------------------
    private boolean initialAxialUnits;      // false for radians
    private boolean currentAxialUnits;      // False for radians
    /**
     * Set on any unit combo selection, even one that keeps the same unit.
     */
    private boolean axialUnitsChanged;

    private boolean initialAxialDirection;      // false for counterclockwise
    private boolean currentAxialDirection;      // false for counterclockwise
    private boolean axialDirectionChanged;

    /**
     * Angle in radians at which theta is zero, read from the model's zero theta location.
     */
    private double initialZeroLocation;
    private double currentZeroLocation;
    private boolean zeroLocationChanged;
    //---------------------------------------------------------------------------
 
    private boolean enablePolarChoices = false;
 
    /* Widgets in the axis properties panel */
    private JCheckBox useDataExtentsCheckbox;
    /**
     * Enabled by initializeUI only when the inherited allowLogMode is set.
     */
    private JCheckBox logAxisModeCheckBox;

    /**
     * Both fields hold the range as text that verifyAll, updateValue and applyChanges parse with
     * Double.parseDouble, so the text has to be in that syntax rather than a locale-grouped form.
     */
    private JFormattedTextField rangeMinTextField;
    private JFormattedTextField rangeMaxTextField;
    
    private WmiDialogColorSelectButton colourButton;
    private JLabel minLabel;
    private JLabel maxLabel;
    /**
     * One message line shared by verifyAll, the NumberInputVerifier and the tick panel; each check
     * overwrites the previous text, so only the last error set is shown.
     */
    private JLabel errorLabel;
    private JLabel directionLabel;
    private JComboBox directionCombo;
    private JLabel unitLabel;
    private JComboBox unitCombo;
    private JLabel zeroLocationLabel;
    private JComboBox zeroLocationCombo;
    
    /**
     * Sub-panel for tick settings; its validation, change tracking and degree conversion are
     * driven from this panel.
     */
    private PlotTickmarkPropertiesPanel tickSettingPanel;
    
    /**
     * Guards the colour button listener while initializeUI sets the colour programmatically.
     */
    private boolean ignoreColorUpdates = false;
    /**
     * Built around errorLabel in createControls and attached to both range fields as their input
     * verifier.
     */
    private NumberInputVerifier verifier;
    

    /**
     * @param axis                the axis being edited; one of the X, Y or Z dimension
     * @param parentPanel         the main panel containing this panel
     */
    public PlotAxisPropertiesPanel(GfxDimension axis, PlotAxisPropertiesDialogMainPanel parentPanel) {
        super(parentPanel);
        this.axis = axis;
        
        // Resolves the mode key first, so any dimension other than X, Y or Z throws
        // IllegalArgumentException before any widget is built.
        if (axis == GfxDimension.X_DIMENSION) {
            this.modeKey = PlotAxisAttributeSet.X_AXIS_MODE_KEY;
        } else if (axis == GfxDimension.Y_DIMENSION) {
            this.modeKey = PlotAxisAttributeSet.Y_AXIS_MODE_KEY;
        } else if (axis == GfxDimension.Z_DIMENSION) {
            this.modeKey = PlotAxisAttributeSet.Z_AXIS_MODE_KEY;
        } else {
            throw new IllegalArgumentException("The 'axis' argument should be one of " +
                                               "'GfxDimension.X_DIMENSION', 'GfxDimension.Y_DIMENSION' or 'GfxDimension.Z_DIMENSION'");
        }

        // Must run before setInitialValues or initializeUI, since both use the widgets and the
        // tick panel it creates.
        this.createPanel();
        
        if (RuntimePlatform.isMac() || RuntimePlatform.isLinux()) {
            this.panelSize = LinuxMacSize;
        } else {
            this.panelSize = windowsSize;
        }
        
        // Children are placed by hand with setBounds in layoutComponents rather than by a standard
        // layout manager.
        this.setLayout(new LayoutManagerAdapter());
    }
    
    
    /**
     * Lays out the components of this panel.
     * 
     * @param parent the container being laid out
     * @return the height used by the components
     */
    protected int layoutComponents(Container parent) {

        // Places widgets top to bottom with absolute bounds, advancing y after each row; with the
        // offsets below, the error label sits at y=1, the log checkbox at 22, the data extents
        // checkbox at 46, the min row at 67, the max row at 88 and the tick panel at 112.
        int y = 1;
        int x = 1;                      // left edge, allowing a bit of space

        // The tick panel is given the full width of the parent panel.
        int mainPanelWidth = this.getParentPanel().getWidth();
        
        Dimension componentSize;
        int labelWidth;
        int componentHeight;
        int gap;
        // Left indent for the range rows.
        final int LABEL_TEXT_GAP = 12;
        
        /* txtLength will be the same for all components */
        final int txtLength = 120;
        
        // Error Label.
        componentSize = errorLabel.getPreferredSize();
        errorLabel.setBounds(x, y, componentSize.width, 18);
        y = y + 21;
        
        // Checkbox for Logarithmic scale
        componentSize = this.logAxisModeCheckBox.getPreferredSize();
        this.logAxisModeCheckBox.setBounds(x, y, componentSize.width, 18);
        
        // Checkbox for Data extents
        y = y + 24;
        componentSize = this.useDataExtentsCheckbox.getPreferredSize();
        this.useDataExtentsCheckbox.setBounds(x, y, componentSize.width, 18);
        
        /* View window controls */
        x = LABEL_TEXT_GAP;
        y = y + 21;
        
        // Min and Max view window controls
        int width;
        // Labels are right-aligned against a common edge: with a min label 30 wide and a max label
        // 40 wide, labelWidth is 40, so the min label starts at 12+10=22, the max label at 12, and
        // both text fields start at x=54.
        int minLabelWidth = this.minLabel.getPreferredSize().width;
        int maxLabelWidth = this.maxLabel.getPreferredSize().width;

        // find the maximum label width then set their x coordinates so they are right aligned.
        labelWidth = Math.max(minLabelWidth, maxLabelWidth);

        // Min
        width = minLabelWidth;
        x = LABEL_TEXT_GAP + (labelWidth - width);
        this.minLabel.setBounds(x, y, width, 18);
        x = x + width + 2;  // plus gap
        rangeMinTextField.setBounds(x, y, txtLength, 18);

        // Max
        y = y + 21;
        width = maxLabelWidth;
        x = LABEL_TEXT_GAP + (labelWidth - width);
        this.maxLabel.setBounds(x, y, width, 18);
        x = x + width + 2;  // plus gap
        rangeMaxTextField.setBounds(x, y, txtLength, 18);

        /* Ticks */
        y = y + 24;
        // A temporary 1000-pixel-tall bound lets the tick panel lay out its own children and
        // report the height it needs; the panel is then resized to exactly that height.
        tickSettingPanel.setBounds(0, 0, mainPanelWidth, 1000);
        
        // layout the tick property panel and then set the ticksPanel's bounds based on what the layout requests
        int ticksHeight = tickSettingPanel.layoutComponents(tickSettingPanel);
        this.tickSettingPanel.setBounds(1, y, mainPanelWidth, ticksHeight);

        /* Color */
        x = 7;
        // getHeight here equals ticksHeight from the resize just above, plus a 6-pixel gap.
        y = y + tickSettingPanel.getHeight() + 6;
        componentSize = this.colourButton.getPreferredSize();
        componentHeight = componentSize.height;
        // The padded height only advances y; the button itself keeps its preferred height.
        componentSize.height = componentSize.height + 3;   // add a small gap;
        
        this.colourButton.setBounds(x, y, componentSize.width, componentHeight);
        
        //the x and y coordinates of the polar components
        y = y+ componentSize.height;

        // The three polar rows share one label column and one combo width, each taken as the
        // widest preferred size, so the combos line up.
        labelWidth = Math.max(directionLabel.getPreferredSize().width,
                              Math.max(unitLabel.getPreferredSize().width,
                                       zeroLocationLabel.getPreferredSize().width));
        gap = 2;                          // with for the 'empty' space between a label and its text control
        width = Math.max(directionCombo.getPreferredSize().width,
                         Math.max(unitCombo.getPreferredSize().width,
                                  zeroLocationCombo.getPreferredSize().width));

        x = 1;
        
        componentSize = directionLabel.getPreferredSize();
        directionLabel.setBounds(x, y, labelWidth, componentSize.height);
        x = x + labelWidth + gap;
        componentSize = directionCombo.getPreferredSize();
        directionCombo.setBounds(x, y, width, componentSize.height);

        x = 1;
        y = y + componentSize.height + 3;
        componentSize = this.unitLabel.getPreferredSize();
        unitLabel.setBounds(x, y, labelWidth, componentSize.height);
        x = x + labelWidth + gap;
        componentSize = this.unitCombo.getPreferredSize();
        unitCombo.setBounds(x, y, width, componentSize.height);
 
        x = 1;
        y = y + componentSize.height + 3;
        componentSize = this.zeroLocationLabel.getPreferredSize();
        zeroLocationLabel.setBounds(x, y, labelWidth, componentSize.height);
        x = x + labelWidth + gap;
        componentSize = this.zeroLocationCombo.getPreferredSize();
        zeroLocationCombo.setBounds(x, y, width, componentSize.height);     
        
        // The returned bottom edge is the total height used; the polar rows are counted even when
        // they are hidden.
        y = y + componentSize.height + 3;
        return y;
    }

    /**
     * Creates components and adds them to this container.
     */
    private void createPanel() {

        // Controls must exist before they are added; the tick panel contributes the component
        // returned by its own createPanel.
        this.createControls();
        add(this.useDataExtentsCheckbox);
        add(this.minLabel);
        add(this.rangeMinTextField);
        add(this.errorLabel);
        add(this.maxLabel);
        add(this.rangeMaxTextField);
        add(this.logAxisModeCheckBox);
        add(this.colourButton);
        add(tickSettingPanel.createPanel());
        add(this.unitLabel);
        add(this.unitCombo);
        add(directionLabel);
        add(directionCombo);
        add(zeroLocationLabel);
        add(zeroLocationCombo);
    }
    
    
   /**
    * Creates control components.
    */
    @SuppressWarnings("serial")
	protected void createControls() {
        // Builds every widget and wires its listeners; most controls report to this panel's
        // actionPerformed, while the colour button uses its own update listener.
        AbstractPlotAxisApplyRevertDialog parentDialog = this.getParentDialog();

        /*
         * For updating the enabled status of Apply/Revert based on typing into the text areas.
         */
        KeyAdapter kl = new KeyAdapter() {
            // Any key release in a range field marks the range as changed, even if the text ends
            // up the same, and then has the verifier check the field that was typed into.
            public void keyReleased(KeyEvent e) {
                Object source = e.getSource();
                if (source instanceof JComponent) {
                    JComponent comp = (JComponent) source;
                    rangeChanged = true;
                    verifier.verify(comp);
                    }
                }
            };


            /*
             *  Range text fields
             */
            errorLabel = new JLabel();

            // Make the error text font smaller.
            Font smallerFont = WmiFontResolver.getSmallerFont(errorLabel.getFont());
            errorLabel.setFont(smallerFont);
            // Red, centred, smaller text marks this label as the error line.
            errorLabel.setForeground(Color.red);
            errorLabel.setHorizontalAlignment(SwingConstants.CENTER);
            errorLabel.setVerticalAlignment(SwingConstants.CENTER);

            // The verifier and, further down, the tick panel receive the same errorLabel, so all
            // messages appear in one place.
            verifier = new NumberInputVerifier(errorLabel);
            this.rangeMinTextField = new JFormattedTextField(); 
            this.rangeMaxTextField = new JFormattedTextField();
            // The column count is nominal; layoutComponents gives each field a fixed width of 120.
            this.rangeMinTextField.setColumns(1);
            this.rangeMaxTextField.setColumns(1);
            this.rangeMinTextField.setInputVerifier(verifier);
            this.rangeMaxTextField.setInputVerifier(verifier);
            // Field names come from the mapped resource keys for the min and max labels.
            String minName = parentDialog.mapResourceKey(LABEL_MIN_KEY);
            String maxName = parentDialog.mapResourceKey(LABEL_MAX_KEY);
            rangeMinTextField.setName(minName);
            rangeMaxTextField.setName(maxName);
            rangeMinTextField.addKeyListener(kl);
            rangeMaxTextField.addKeyListener(kl);
            this.rangeMinTextField.addActionListener(this);
            this.rangeMaxTextField.addActionListener(this);


            /*
             *  Use data extents
             */
            this.useDataExtentsCheckbox = parentDialog.createCheckbox(parentDialog.getResourceName() + ".label-use-data-extents", false);
            this.useDataExtentsCheckbox.addActionListener(this);


            /*
             * Ticks
             */
            tickSettingPanel = new PlotTickmarkPropertiesPanel(parentDialog, PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY);
            // Tick controls are created with the shared errorLabel, which therefore has to exist
            // already.
            tickSettingPanel.createControls(this.errorLabel);


            /* Checkbox for 2D log axes */
            String logName = parentDialog.mapResourceKey(LABEL_LOG_KEY);
            this.logAxisModeCheckBox = parentDialog.createCheckbox(LABEL_LOG_KEY, false);
            logAxisModeCheckBox.setName(logName);
            this.logAxisModeCheckBox.addActionListener(this);


            /* Colour selection */
            this.colourButton = parentDialog.createColorButton(LABEL_COLOR_BUTTON);
            // Placeholder colour until initializeUI sets the axis colour.
            this.colourButton.updateValue(Color.white);
            // Programmatic colour changes are filtered out by ignoreColorUpdates; any other update
            // marks the colour as changed and refreshes the dialog buttons.
            this.colourButton.addDialogUpdateListener(new WmiDialogUpdateListener() {
                public void update() {
                    if (ignoreColorUpdates) {
                        return;
                    }
                    colorChanged = true;
                    getParentDialog().updateButtons();
                }
            });

            /*
             * Labels
             */

            this.minLabel = parentDialog.createLabel(LABEL_MIN_KEY);
            this.maxLabel = parentDialog.createLabel(LABEL_MAX_KEY);

            /*
             * Polar co-ordinate controls
             */
            this.directionLabel = parentDialog.createLabel(NAME + ".axisdirection");
            // Combo indices follow directionStrings, axialUnitStrings and zeroLocationStrings,
            // which updateValue relies on.
            this.directionCombo = parentDialog.createComboBox(directionStrings);
            this.directionCombo.addActionListener(this);

            this.unitLabel = parentDialog.createLabel(NAME + ".axisunit");
            this.unitCombo = parentDialog.createComboBox(axialUnitStrings);
            this.unitCombo.addActionListener(this);

            this.zeroLocationLabel = parentDialog.createLabel(NAME + ".zeroThetaLocation");
            this.zeroLocationCombo = parentDialog.createComboBox(zeroLocationStrings);
            this.zeroLocationCombo.addActionListener(this);
        }
        
        /**
         * Writes both range fields together. If either bound is NaN or infinite, both fields are
         * emptied, and verifyAll then reports a missing number unless data extents are on.
         * Otherwise each bound gets its own format from getWriteFormat, so 0.00001 shows as
         * 0.00001 and 2e6 as 2E6.
         */
        private void setMinMaxRangeFields(double minVal, double maxVal) {
            
            if( Double.isNaN(minVal) || Double.isNaN(maxVal) ||
                Double.isInfinite(minVal) || Double.isInfinite(maxVal)) {
                rangeMinTextField.setText("");
                rangeMaxTextField.setText("");
            }
            else {
                NumberFormat formatter = PlotAxisPropertiesPanel.getWriteFormat(minVal);
                rangeMinTextField.setText(formatter.format(minVal));
                formatter = PlotAxisPropertiesPanel.getWriteFormat(maxVal);
                rangeMaxTextField.setText(formatter.format(maxVal));
            }
        }
        

        /**
         *  Initializes all the UI components found in this panel.
         */
        protected void initializeUI() {

            // uses 'min' and 'max'
            setMinMaxRangeFields(min, max);

            // Range fields and labels are disabled when data extents are in use, matching the
            // checkbox state set below.
            rangeMinTextField.setEnabled(!isDefaultCurrentValue);
            rangeMaxTextField.setEnabled(!isDefaultCurrentValue);
            minLabel.setEnabled(!isDefaultCurrentValue);
            maxLabel.setEnabled(!isDefaultCurrentValue);


            this.logAxisModeCheckBox.setEnabled(allowLogMode);
            // The checkbox reflects initialMode, not currentMode; after resetCurrentValues the two
            // are equal.
            this.logAxisModeCheckBox.setSelected(initialMode == 1);

            // uses isDefaultCurrentValue
            useDataExtentsCheckbox.setSelected(isDefaultCurrentValue);

            // The flag is set around the programmatic colour change so the colour button listener
            // does not record it as a user change.
            ignoreColorUpdates = true;
            colourButton.updateValue(new Color(initialColor));
            ignoreColorUpdates = false;

            // The tick panel fills its own widgets from the values handed to it in
            // setInitialValues.
            this.tickSettingPanel.initializeUI();


            /*
             * Polar co-ordinate controls.
             * Only when we know that the model is in polar co-ordinates should we show the controls.
             */
            if (coordinateSystem == PlotCoordinateSystem.polarCoordinateSystem) {
                // Polar controls are shown only for a polar coordinate system; for any other
                // system enablePolarChoices is also cleared, which disables the combos and skips
                // the degree conversions.
                this.directionLabel.setVisible(true);
                this.directionCombo.setVisible(true);
                this.unitLabel.setVisible(true);
                this.unitCombo.setVisible(true);
                this.zeroLocationLabel.setVisible(true);
                this.zeroLocationCombo.setVisible(true);
            } else {
                this.directionLabel.setVisible(false);
                this.directionCombo.setVisible(false);
                this.unitLabel.setVisible(false);
                this.unitCombo.setVisible(false);
                this.zeroLocationLabel.setVisible(false);
                this.zeroLocationCombo.setVisible(false);
 
                // overriding the case in setInitialValues().
                this.enablePolarChoices = false;
            }

            // immediately modifies the display of the angular controls.
            if (!this.enablePolarChoices) {
                
                // Disabled combos keep whatever selection they already had.
                this.directionLabel.setEnabled(false);
                this.directionCombo.setEnabled(false);
                this.unitLabel.setEnabled(false);
                this.unitCombo.setEnabled(false);
                this.zeroLocationLabel.setEnabled(false);
                this.zeroLocationCombo.setEnabled(false);
            } else {

                this.directionLabel.setEnabled(true);
                this.directionCombo.setEnabled(true);
                this.unitLabel.setEnabled(true);
                this.unitCombo.setEnabled(true);
                this.zeroLocationLabel.setEnabled(true);
                this.zeroLocationCombo.setEnabled(true);

                // All action listeners are detached while the combos are set from the initial
                // values, because setSelectedIndex fires action events. Those events would reach
                // updateValue, set the changed flags and, for the unit combo, convert the range
                // fields.
                ActionListener[] directionListeners = this.directionCombo.getActionListeners();
                for (ActionListener listener : directionListeners) {
                    this.directionCombo.removeActionListener(listener);
                }
                
                ActionListener[] unitListeners = this.unitCombo.getActionListeners();
                for (ActionListener listener : unitListeners) {
                    this.unitCombo.removeActionListener(listener);
                }

                ActionListener[] zeroLocationListeners = this.zeroLocationCombo.getActionListeners();
                for (ActionListener listener : zeroLocationListeners) {
                    this.zeroLocationCombo.removeActionListener(listener);
                }

                // Index 1 means clockwise or degrees and 0 means the opposite, matching the string
                // arrays.
                this.directionCombo.setSelectedIndex(this.initialAxialDirection ? 1 : 0);
                this.unitCombo.setSelectedIndex(this.initialAxialUnits ? 1 : 0);

                // Bins the stored angle to the nearest quarter turn. For example, 1.571 (π/2) is
                // below 3π/4≈2.356 and gives index 1 (top), and 3.2 gives index 2 (left). Anything
                // below π/4, including negatives, or from 7π/4≈5.498 up gives index 0 (right).
                if (this.initialZeroLocation < Math.PI / 4) {
                    this.zeroLocationCombo.setSelectedIndex(0);
                } else if (this.initialZeroLocation < 3 * Math.PI / 4) {
                    this.zeroLocationCombo.setSelectedIndex(1);
                } else if (this.initialZeroLocation < 5 * Math.PI / 4) {
                    this.zeroLocationCombo.setSelectedIndex(2);
                } else if (this.initialZeroLocation < 7 * Math.PI / 4) {
                    this.zeroLocationCombo.setSelectedIndex(3);
                } else {
                    this.zeroLocationCombo.setSelectedIndex(0);
                }

                // restore all the action listeners
                for (ActionListener listener : directionListeners) {
                    this.directionCombo.addActionListener(listener);
                }

                for (ActionListener listener : unitListeners) {
                    this.unitCombo.addActionListener(listener);
                }
                
                for (ActionListener listener : zeroLocationListeners) {
                    this.zeroLocationCombo.addActionListener(listener);
                }
            }

            // Re-running validation refreshes the error label, the field colours and the unit
            // combo's enabled state for the new values.
            this.verifyAll();
        }
        
        /**
         *  Sets up the initial values for this panel.
         * 
         * @param model the plot view model.
         */
        protected void setInitialValues(PlotViewModel model) throws WmiNoReadAccessException {
        
            // Must run before initializeUI, which reads the fields filled here. The whole plot's
            // attributes supply log mode and the angular settings, while the axis model's
            // attributes supply colour and tick settings.
            double[] coordExtents = model.getCoordinateExtents();
            PlotAxisAttributeSet attributes = (PlotAxisAttributeSet) model.getAttributes();
            PlotAxisAttributeSet axisAttributes = (PlotAxisAttributeSet) model.getAxisModel(this.axis).getAttributes();

            // 1 for a logarithmic axis, 0 for a linear one
            if (this.axis.getIndex() == 0) {
                // Index 0 reads the X log flag, and every other index reads the Y log flag.
                this.initialMode = (attributes.isXLogAxis() ? 1 : 0);
            } else {
                this.initialMode = (attributes.isYLogAxis() ? 1 : 0);
            }
                
            this.currentMode = this.initialMode;
        
            // The unit is degrees only when the model's angular unit is exactly "DEGREES"; any
            // other value, null included, means radians.
            this.initialAxialUnits = "DEGREES".equals(attributes.getAngularUnit());
            if (model.getTag() == PlotModelTag.PLOT_2D_POLAR_VIEW && this.axis == GfxDimension.ANGULAR_DIMENSION) {
                this.enablePolarChoices = true;
            }

            // Extents are stored as min/max pairs per axis index, so index 1 reads elements 2 and
            // 3.
            this.initialMin = coordExtents[2*this.axis.getIndex()];
            this.initialMax = coordExtents[2*this.axis.getIndex()+1];
            // For a polar angular axis shown in degrees, the range is converted for display, e.g.
            // 0 to π becomes 0 to 180; applyChanges converts it back.
            if (this.enablePolarChoices && this.initialAxialUnits) {
                this.initialMax = Math.toDegrees(this.initialMax);
                this.initialMin = Math.toDegrees(this.initialMin);
            }

            // Uncalculated extents mean the axis follows the data, so the data extents checkbox
            // starts selected.
            this.isDefaultCurrentValue = this.isDefaultInitialValue = !model.isCoordinateExtentsCalculated(this.axis);

            this.initialColor = axisAttributes.getColor();

            // The tick panel is told whether values are shown in degrees so that it can convert as
            // well.
            this.tickSettingPanel.setInitialValues(axisAttributes, this.enablePolarChoices && this.initialAxialUnits);

            // The direction is clockwise only for the exact string "CLOCKWISE".
            this.initialAxialDirection = "CLOCKWISE".equals(attributes.getAngularDirection());
            this.currentAxialDirection = this.initialAxialDirection;
            this.currentAxialUnits = this.initialAxialUnits;
            this.initialZeroLocation = attributes.getZeroThetaLocation();
            this.currentZeroLocation = this.initialZeroLocation;
        }
        

        /**
         *  Sets the range controls using the intial range of the plot extents before any
         *  changes were made by the user. This operation also resets the colour.
         */
        protected void resetCurrentValues() {

            // Copies every initial value into its current counterpart and resets the colour
            // button. The change flags and the other widgets are left alone; revertChanges clears
            // the flags and calls initializeUI afterwards.
            this.min = this.initialMin;
            this.max = this.initialMax;
            this.currentMode = this.initialMode;
            this.isDefaultCurrentValue = this.isDefaultInitialValue;
            this.colourButton.setColorIndex(this.initialColor);

            this.currentAxialDirection = this.initialAxialDirection;
            this.currentAxialUnits = this.initialAxialUnits;
            this.currentZeroLocation = this.initialZeroLocation;
        }


        /**
         * Applies all of the changes in this panel to the plot model.
         * @throws WmiNoWriteAccessException 
         */
        public void applyChanges(PlotViewModel plotModel) throws WmiNoWriteAccessException {

            try {
                // Captured before the flags are cleared below, so the tick panel learns whether
                // range or mode changed in this apply.
                boolean tickChanged = this.rangeChanged || this.modeChanged;

                // mode
                if (this.modeChanged) {

                    // Stored as an Integer: 1 for log, 0 for linear.
                    plotModel.addAttributeAndPropagate(this.modeKey, new Integer(this.currentMode));
                    this.modeChanged = false;
                }

                if (this.rangeChanged) {

                    // Takes the values from the text fields, which verifyAll has checked while
                    // data extents are off.
                    // Using data extents clears the stored extents instead of writing the typed
                    // values.
                    if (this.isDefaultCurrentValue) {
                        // Clearing the calculated flag hands the axis range back to the data.
                        plotModel.clearCoordinateExtentsCalculated(this.axis);
                    } else {
                        // The text is parsed again rather than reusing min and max, and the parsed
                        // values also become the new min and max.
                        this.min = Double.parseDouble(this.rangeMinTextField.getText());
                        this.max = Double.parseDouble(this.rangeMaxTextField.getText());
                        double min = this.min;
                        double max = this.max;

                        // if we are in angular mode then we need to push out the values in terms of radians, not degrees
                        if (this.enablePolarChoices && this.currentAxialUnits) {
                            // Degrees entered for a polar angular axis go to the model in radians,
                            // e.g. 0 to 180 becomes 0 to π.
                            min = Math.toRadians(min);
                            max = Math.toRadians(max);
                        }

                        plotModel.setCoordinateExtents(this.axis, min, max);
                    }

                    this.rangeChanged = false;
                }

                if (this.colorChanged) {
                    // The colour index is written to the axis model, not to the plot as a whole.
                    int colorIndex = this.colourButton.getColorIndex();
                    plotModel.getAxisModel(this.axis).addAttributeAndPropagate(GfxAttributeKeys.COLOR_KEY, new Integer(colorIndex));
                    this.colorChanged = false;
                }

                // have the tick panel apply its own changes.
                PlotAxisModel axisModel = plotModel.getAxisModel(this.axis);
                // The tick panel decides what to write; it also receives the unit flag so it can
                // convert degree values.
                tickSettingPanel.applyChanges(axisModel, tickChanged, this.enablePolarChoices && this.currentAxialUnits);

                if (this.axialDirectionChanged) {
                    // true maps to "CLOCKWISE" here and to "DEGREES" below, the same strings
                    // setInitialValues reads.
                    plotModel.addAttributeAndPropagate(PlotAxisAttributeSet.ANGULAR_DIRECTION_KEY, this.currentAxialDirection ? "CLOCKWISE" : "COUNTERCLOCKWISE");
                }

                if (this.axialUnitsChanged) {
                    plotModel.addAttributeAndPropagate(PlotAxisAttributeSet.ANGULAR_UNIT_KEY, this.currentAxialUnits ? "DEGREES" : "RADIANS");
                }

                if (this.zeroLocationChanged) {
                    // The zero location is written in radians, as chosen in updateValue.
                    plotModel.addAttributeAndPropagate(PlotAxisAttributeSet.ZEROTHETALOCATION_KEY, this.currentZeroLocation);
                }
            }
            catch (WmiNoReadAccessException exc) {
                // A read-access failure from any call in the block is logged and the remaining
                // steps are skipped; write-access failures propagate to the caller.
                WmiErrorLog.log(exc);
            }
        }


        /**
         * Reverts to the "initial" values which were set through setInitialValues().
         * Does not push any changes back to the plot model.
         * 
         * Return false if no changes were detected.
         */
        public boolean revertChanges(PlotViewModel plotModel) {
            
            // Only mode and range differences count toward the return value; colour, tick and
            // polar differences do not.
            boolean anythingChanged = false;

            if (this.initialMode != this.currentMode) {
                anythingChanged = true;
            }
            
            if (this.isDefaultCurrentValue != this.isDefaultInitialValue || 
                this.min != this.initialMin || 
                this.max != this.initialMax) {
                anythingChanged = true;
            }
                
            // Flags are cleared before the reset so the restored widgets start from an unchanged
            // state.
            this.rangeChanged = false;
            this.modeChanged = false;
            this.axialDirectionChanged = false;
            this.axialUnitsChanged = false;
            this.zeroLocationChanged = false;

            // reset current values
            this.resetCurrentValues();
            // initializeUI suppresses combo events while restoring selections and then re-runs
            // verifyAll.
            this.initializeUI();

            return anythingChanged;
        }


        /**
         *  Determines if there are any unapplied changes in this panel.
         * 
         * @return <code>true</code> if there are unapplied changes, <code>false</code> otherwise.
         */
        public boolean hasChanges() {
            // The result is true if any one flag is set or the tick panel reports a change.
            return this.rangeChanged || this.modeChanged || this.colorChanged || this.tickSettingPanel.hasChanges() ||
                   this.axialDirectionChanged || this.axialUnitsChanged || this.zeroLocationChanged;
        }


        /**
         * Handles an event which comes from a widget in this panel.
         */
        public void actionPerformed(ActionEvent evt) {    
            // Every source registered with this listener is a Swing component, so the cast holds;
            // the work is done in updateValue.
            this.updateValue((JComponent) evt.getSource());
        }
        
        
        private void updateValue(JComponent component) {
            // set cancel / apply buttons according to change in state;
            // handle enable/disable of objects
            if (component == this.useDataExtentsCheckbox) {
                // Toggling data extents only enables or disables the range widgets here; the state
                // change is recorded further down, and only if validation passes.
                boolean useDataExtents = this.useDataExtentsCheckbox.isSelected();
                this.rangeMinTextField.setEnabled(!useDataExtents);
                this.rangeMaxTextField.setEnabled(!useDataExtents);
                this.minLabel.setEnabled(!useDataExtents);
                this.maxLabel.setEnabled(!useDataExtents);
            }

            if (component == this.directionCombo) {
                // Any index other than 0 means clockwise.
                this.currentAxialDirection = this.directionCombo.getSelectedIndex() != 0;
                this.axialDirectionChanged = true;
            }

            if (component == this.unitCombo) {
                // Range values are converted only when the unit actually flips, together with the
                // tick panel; for example, radians 0 to 3.14159 become degrees 0 to about 180.
                // Reselecting the same unit changes nothing but the flag.
                boolean previousUnit = this.currentAxialUnits;
                this.currentAxialUnits = this.unitCombo.getSelectedIndex() != 0;
                this.axialUnitsChanged = true;

                if (previousUnit != this.currentAxialUnits) {

                    if (this.currentAxialUnits == true) {
                        this.convertToDegrees();
                        this.tickSettingPanel.convertToDegrees();
                    }
                    else {
                        this.convertToRadians();
                        this.tickSettingPanel.convertToRadians();
                    }
                }
            }

            if (component == this.zeroLocationCombo) {
                // This is the inverse of the binning in initializeUI: indices 0 to 3 select 0,
                // π/2, π and 3π/2 radians, and any other index selects 0.
                switch (this.zeroLocationCombo.getSelectedIndex()) {
                case 0:
                    this.currentZeroLocation = 0;
                    break;
                case 1:
                    this.currentZeroLocation = Math.PI / 2;
                    break;
                case 2:
                    this.currentZeroLocation = Math.PI;
                    break;
                case 3:
                    this.currentZeroLocation = 3 * Math.PI / 2;
                    break;
                default:
                    this.currentZeroLocation = 0;
                    break;
                }
                this.zeroLocationChanged = true;
            }

            /* update enabled/disabled state of mdi.applyButton & mdi.revertButton */
            if (this.verifyAll() == true) {

                    // handle change of mode
                    int newMode =  this.logAxisModeCheckBox.isSelected() ? 1 : 0;
                    // Mode and range state are taken from the widgets only when every field
                    // validates; on failure the previous values stay. Once set, modeChanged stays
                    // true even if the box is unticked again.
                    this.modeChanged |= newMode != this.currentMode;
                    this.currentMode = newMode;

                    double previousMin = this.min;
                    double previousMax = this.max;
                    boolean useDataExtents = this.useDataExtentsCheckbox.isSelected();
                    // Flipping the data extents checkbox in either direction marks the range as
                    // changed.
                    this.rangeChanged |= useDataExtents != this.isDefaultCurrentValue;
                    this.isDefaultCurrentValue = useDataExtents;

                    if (!useDataExtents) {
                        // verifyAll has just parsed both fields with data extents off, so these
                        // parses succeed.
                        double newMin = Double.parseDouble(this.rangeMinTextField.getText());
                        double newMax = Double.parseDouble(this.rangeMaxTextField.getText());
                        // For example, with an initial range of 0 to 10, typing 0 and 20 sets
                        // rangeChanged and stores 0 and 20, while retyping 0 and 10 leaves min and
                        // max as they were.
                        if (newMin != this.initialMin || newMax != this.initialMax) {
                            this.rangeChanged = true;
                            this.min = newMin;
                            this.max = newMax;
                        }
                    } 

                    if (this.min == this.initialMin && this.max == this.initialMax) {
                        this.rangeChanged |= false;
                    }
            }

            // Buttons are refreshed whether or not validation passed.
            this.getParentDialog().updateButtons();
        }
        
        
        /**
         * Error verification.
         * Checks that the range fields hold valid numbers with max greater than min,
         * that a log axis range does not include 0, and that the tick settings are valid.
         */
        public boolean verifyAll() {

            // Each check can overwrite errorLabel, so the message from the last failing check is
            // the one shown.
            boolean isValid = true;

            // looks ugly, but we're just clearing the error message
            this.errorLabel.setText("");

            boolean useDataExtents = this.useDataExtentsCheckbox.isSelected();
            boolean isLogAxis = this.logAxisModeCheckBox.isSelected();
            AbstractPlotAxisApplyRevertDialog parentDialog = this.getParentDialog();
            String minString = this.rangeMinTextField.getText().trim();
            String maxString = this.rangeMaxTextField.getText().trim();
            // NaN marks a bound that was not parsed; both stay NaN when data extents are used,
            // which skips the range checks below.
            double min = Double.NaN;
            double max = Double.NaN;

            // Backgrounds are reset before the checks so that only fields failing this run turn
            // red.
            rangeMaxTextField.setBackground(Color.WHITE);                
            rangeMinTextField.setBackground(Color.WHITE);

            if (!useDataExtents) {
                
                // Verify min.
                if (minString.length() == 0) {
                    // A field that is empty after trimming is reported as a missing number.
                    this.rangeMinTextField.setBackground(Color.RED);
                    String errorMsg = parentDialog.mapResourceKey(this.getParentDialog().getResourceName() + ".must-enter-number");
                    this.errorLabel.setText(errorMsg);
                    isValid = false;
                } else {
                    try {
                        // Any text that Double.parseDouble rejects is quoted into the not-a-number
                        // message.
                        min = Double.parseDouble(minString);
                    }
                    catch (NumberFormatException nfe) {
                        String strIsNotANumber = "'" + minString + "'"; 
                        String errorMsg = parentDialog.mapResourceKey(this.getParentDialog().getResourceName() + ".msg-is-not-a-number", strIsNotANumber);
                        this.errorLabel.setText(errorMsg );
                        isValid = false;
                        this.rangeMinTextField.setBackground(Color.RED);
                    }
                }

                
                // Verify max.
                if (maxString.length() == 0) {
                    rangeMaxTextField.setBackground(Color.RED);
                    String errorMsg = parentDialog.mapResourceKey(this.getParentDialog().getResourceName() + ".must-enter-number");
                    errorLabel.setText(errorMsg);
                    isValid = false;
                } else {
                    try {
                        max = Double.parseDouble(maxString);
                    }
                    catch (NumberFormatException nfe) {
                        String strIsNotANumber = "'" + maxString + "'"; 
                        String errorMsg = parentDialog.mapResourceKey(this.getParentDialog().getResourceName() + ".msg-is-not-a-number", strIsNotANumber);
                        errorLabel.setText(errorMsg);
                        isValid = false;
                        rangeMaxTextField.setBackground(Color.RED);
                    }
                }                
            }
            
            // Range rules run only when both bounds parsed; max must exceed min, so equal bounds
            // fail.
            if (isValid && (Double.isNaN(min) == false) && (Double.isNaN(max) == false)) {

                // Check min < max.
                if (max <= min) {
                    String errorMsg = parentDialog.mapResourceKey(MAX_MUST_BE_GREATER_THAN_MIN);
                    errorLabel.setText(errorMsg);
                    isValid = false;
                    rangeMaxTextField.setBackground(Color.RED);
                    rangeMinTextField.setBackground(Color.RED);
                }
                // Check that we don't have 0 within the range when log is selected.
                else if (isLogAxis && !useDataExtents && min * max <= 0) {
                    // For a log axis, a product of the bounds at or below zero means the range
                    // touches or crosses 0: min -1 and max 10 give -10 and fail, and so does min
                    // 0.
                    String errorMsg = parentDialog.mapResourceKey(RANGE_CANNOT_INCLUDE_0_FOR_LOG_AXES);
                    errorLabel.setText(errorMsg);
                    isValid = false;
                    rangeMaxTextField.setBackground(Color.RED);
                    rangeMinTextField.setBackground(Color.RED);
                }
            }

            // Check the Ticks 
            ArrayList<String> errorMessages = new ArrayList<String>();
            // Tick errors come back as key suffixes, and only the first is mapped and shown; a
            // failing tick check that reports no messages leaves isValid unchanged.
            boolean verifyTicks = this.tickSettingPanel.verify(errorMessages);
            if (verifyTicks == false) {
                if (errorMessages.size() > 0) {
                    String errorMsg = parentDialog.mapResourceKey(parentDialog.getResourceName() + errorMessages.get(0));
                    errorLabel.setText(errorMsg);
                    isValid = false;
                }
            }

            if (!isValid) {
                // The unit combo is disabled whenever any check fails and is otherwise enabled
                // only when polar choices are enabled, so a unit switch cannot start while an
                // error is shown.
                this.unitCombo.setEnabled(false);
            }
            else {
                this.unitCombo.setEnabled(this.enablePolarChoices);
            }
            
            return isValid;
        }
    
        /**
         * Parses both fields as radians, converts them to degrees and snaps each to the nearest
         * integer when it lies within the inherited DEGREES_ROUND_THRESHOLD. For example,
         * 1.5707963 gives about 89.999997, which becomes 90 if that difference is within the
         * threshold. Both fields must hold parseable numbers.
         */
        private void convertToDegrees() {
            double degrees;

            degrees = Math.toDegrees(Double.parseDouble(this.rangeMinTextField.getText()));
            double closestInteger  = Math.round(degrees);
            if (Math.abs(closestInteger - degrees) <= DEGREES_ROUND_THRESHOLD) {
                degrees = closestInteger;
            }

            double min = degrees;
            degrees = Math.toDegrees(Double.parseDouble(this.rangeMaxTextField.getText()));
            closestInteger = Math.round(degrees);
            if (Math.abs(closestInteger - degrees) <= DEGREES_ROUND_THRESHOLD) {
                degrees = closestInteger;
            }
            double max = degrees;

            setMinMaxRangeFields(min, max);
        }

        private void convertToRadians() {
            
            // No rounding is done in this direction; 180 degrees becomes π to full double
            // precision.
            double minTxt = Math.toRadians(Double.parseDouble(this.rangeMinTextField.getText()));
            double maxTxt = Math.toRadians(Double.parseDouble(this.rangeMaxTextField.getText()));
            
            setMinMaxRangeFields(minTxt, maxTxt);
        }

        /**
         * Sets up the number format to show enough decimal places for a nicer readout.  In particular,
         * 0.00001 needs to display as such and not 1E-5.  Very large or very small magnitudes use
         * scientific notation.
         * @param n  A number.
         */
        static NumberFormat getWriteFormat(double n) {

            // Format it to Canada, since that won't use spaces for grouping.  If grouping were active, then
            // when we reverted we wouldn't be able to read back in the values we edited.  By turning grouping
            // off, we can edit the returned value if we so desire.
            NumberFormat formatter = NumberFormat.getNumberInstance(Locale.CANADA);
            // Turning grouping off and allowing unlimited fraction digits keeps the text parseable
            // by Double.parseDouble and avoids rounding the shown value.
            formatter.setGroupingUsed(false);
            formatter.setMaximumFractionDigits(Integer.MAX_VALUE);
            
            // Non-zero magnitudes above 1e6 or below 1e-6 switch to a scientific pattern: 2e6
            // gives 2E6 and 3e-7 gives 3E-7, while 0.00001 and 0 stay plain. The instanceof test
            // guards the cast to DecimalFormat.
            if ((n > 1e6 || n < -1e6 || (n > 0 && n < 1e-6) || (n < 0 && n > -1e-6)) && formatter instanceof DecimalFormat) {
                ((DecimalFormat) formatter).applyPattern("0.######E0");
            }

            return formatter;
        }
    }
   /* end : class PlotAxisPropertiesPanel */
