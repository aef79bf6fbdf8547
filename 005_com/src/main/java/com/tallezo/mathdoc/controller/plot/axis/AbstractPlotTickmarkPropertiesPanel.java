/*
 * Builds and positions the Swing controls for the tick marks of one plot axis. They are a
 * renderer-chooses checkbox, a choice between a tick-count spin control and custom spacing
 * (multiplier, offset and a pi option), and a choice between default and specific subtick counts.
 * createControls must run before createPanel and before any layout, since both use the control
 * fields. Spin controls report through valueChangeNotify, while buttons and text fields go through
 * actionPerformed to the subclass's updateValue. Both paths, and the shared text-field verifier,
 * set change flags that hasChanges reads and call parentDialog.updateButtons.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.components.WmiLayoutManagerAdapter;
import com.tallezo.mathdoc.components.WmiNumFormatDelegate;
import com.tallezo.mathdoc.components.WmiToolBarSpinControl;
import com.tallezo.mathdoc.components.WmiToolBarSpinTarget;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.InputVerifier;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Abstract panel for setting the tick marks of a plot axis.
 */
abstract class AbstractPlotTickmarkPropertiesPanel extends JPanel
    implements ActionListener, WmiToolBarSpinTarget
{

    private static final long serialVersionUID = 0;

    /**
     * Identifiers of the tick and subtick spin controls.
     */
    protected static final int SUBTICK_CTRL_ID = 1, TICK_CTRL_ID = 0;

    /**
     * Paired by index with TICK_SPACING_DEFAULTS, so clearSpacingAttributes writes 0 to both
     * spacing keys in one call.
     */
    protected static final InheritedAttributeKey[] TICK_SPACING_KEYS = 
    {
        PlotAxisAttributeSet.TICKSPACING_KEY,
        PlotAxisAttributeSet.TICKSPACINGFIX_KEY
    };

    /**
     * Paired by index with TICK_PI_SPACING_DEFAULTS: the multiplier key with 1 and the symbol key
     * with null.
     */
    protected static final InheritedAttributeKey[] TICK_PI_SPACING_KEYS = 
    {
        PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY,
        PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY
    };
    
    /**
     * Kept private because only clearSpacingAttributes uses it; its length must match
     * TICK_SPACING_KEYS.
     */
    private static final Object[] TICK_SPACING_DEFAULTS = 
    {
        new Double(0),
        new Double(0)
    };

    protected static final Object[] TICK_PI_SPACING_DEFAULTS = 
    {
        new Double(1),
        null
    };

    /**
     * Created once in the static block and shared by every panel instance.
     */
    protected static final Dag PI_DAG;

    protected static final Double PI_NUMERIC_VALUE = new Double(Math.PI);

    static
    {
        PI_DAG = DagUtil.createNameDag("Pi");
    }

    
    /**
     * These suffixes are appended to parentDialog.getResourceName() to form resource keys, except
     * that verify(List) adds MUST_ENTER_NUMBER's text unprefixed.
     */
    private static final String LET_RENDERER_CHOOSE = ".label-let-renderer-choose";

    private static final String DEFAULT_SUBTICKS = ".default-subticks";

    private static final String SPECIFIC_SUBTICKS = ".specific-subticks";


    private static final String CUSTOM_SPACING = ".label-custom-spacing";

    private static final String TICKNUMBER_LABEL = ".label-tick-number";

    private static final String OFFSET_LABEL = ".label-offset";

    private static final String PI_LABEL = ".label-pi-spacing";

    /**
     * Mapped together with the rejected text in quotes as an argument, so the message can name the
     * bad input.
     */
    private static final String IS_NOT_A_NUMBER = ".msg-is-not-a-number";

    private static final String MUST_ENTER_NUMBER = ".must-enter-number";

    
    /**
     * control versions of the spin boxes used to set
     * the tick numbers and subtick numbers. 
     */
    protected WmiToolBarSpinControl tickNumberControl;
    protected WmiToolBarSpinControl subtickNumberControl;

    /**
     * Radio button control used 
     * to set either tick numbers or tick spacing.
     * Also used
     * to select between default number of subticks
     * and a specific number of subticks. 
     */
    protected JRadioButton tickNumberRadio, customSpacingRadio, 
        defaultSubtickRadio, specificSubtickRadio;

    /**
     * textcontrols, etc. used to set custom
     * tick spacing, multiplied by pi.
     */
    protected JLabel offsetLabel;
    
    protected JLabel subtickLabel;

    protected JFormattedTextField offsetField;

    protected JFormattedTextField multiplier;

    /**
     * Let the renderer choose the number of ticks/ticks spacing.
     */
    protected JCheckBox letRendererChoose;

    protected JCheckBox usePiCheckbox;

    /**
     * Filled by valueChangeNotify, which truncates the spin control's float value to an int.
     */
    protected int currentTicknumber;
    protected int currentSubtickSetting;

    /**
     * This class only ever sets these flags to true; hasChanges reports whether either one is set.
     */
    protected boolean tickNumberChanged;
    protected boolean subtickSettingChanged;
    
    /**
     * For displaying a multiplier by pi
     */
    protected double tickSpacingMultiplier = 1.0;

    /**
     * Offset of the tick marks.
     */
    protected double tickOffset = 0;
    
    /**
     * Set to true if the user has specified custom spacing.
     */
    protected boolean isTickSpacing = false;

    /**
     * Set to true if the user has specified tick numbers.
     */
    protected boolean isTickNumber = false;

    protected boolean isTickDefault = true;

    /**
     * Set to true if the user has specified multiplier is 
     * represented by pi.
     */
    protected boolean isPiSpacing = false;
    
    /**
     * The constructor guarantees this is non-null.
     */
    protected InheritedAttributeKey subtickKey;

    /**
     * We don't want *any* event responses unless
     * the user explicitly prompts them.
     */
    protected boolean preventUpdate;

    /**
     * The constructor guarantees this is non-null; it supplies resource names, control factories
     * and the updateButtons callback.
     */
    protected AbstractPlotAxisApplyRevertDialog parentDialog = null;

    /**
     * Rejects a null dialog or key before any state is stored. It then installs a layout whose
     * minimum size is a fixed 220x280 and which hands all positioning to layoutComponents.
     */
    AbstractPlotTickmarkPropertiesPanel(AbstractPlotAxisApplyRevertDialog parentDialog,
                                        InheritedAttributeKey subtickKey)
    {
        if (parentDialog == null)
        {
            throw new IllegalArgumentException("Parent dialog must not be null.");
        }
        if (subtickKey == null)
        {
            throw new IllegalArgumentException("Subtick key must not be null.");
        }

        this.parentDialog = parentDialog;
        this.subtickKey = subtickKey;
        
        setLayout(
            new WmiLayoutManagerAdapter()
            {
                public Dimension preferredLayoutSize(Container parent)
                {
                    // Preferred size follows the panel's minimum size, which is the manager's
                    // 220x280 unless a minimum is set on the panel.
                    return AbstractPlotTickmarkPropertiesPanel.this.getMinimumSize();
                }

                public Dimension minimumLayoutSize(Container parent)
                {
                    return new Dimension(220, 280);
                }

                public void layoutContainer(Container parent)
                {
                    AbstractPlotTickmarkPropertiesPanel.this.layoutComponents(parent);
                }
            });
    }

    /**
     * Places the controls top-down, one row per step, and returns the total height used. Each row
     * adds rowHeight + gap = 21 px, and the taller tick row adds 24 px. Traced from y = 0:
     * checkbox at 0, tick row at 21, spacing at 45, offset at 66, pi at 87, default subtick at
     * 108, specific subtick at 129, returning 150. The width comes from the parent container's
     * preferred width, so the panel must already have a parent.
     */
    int layoutComponents(Container container)
    {
        int width = container.getParent().getPreferredSize().width;
        int x  = 1;
        int y = 0;
        int rowHeight = 18;
        int gap = 3;

        int radioX = x + 11;
        // The widest of the four radio buttons sets a single column start (controlX) for every
        // control.
        int label1Width = Math.max(tickNumberRadio.getPreferredSize().width, 
                                   Math.max(customSpacingRadio.getPreferredSize().width, 
                                            Math.max(defaultSubtickRadio.getPreferredSize().width,
                                                     specificSubtickRadio.getPreferredSize().width)));
        int controlX;
        int controlWidth;

        letRendererChoose.setBounds(x, y, letRendererChoose.getPreferredSize().width, rowHeight);                
        y += (rowHeight + gap);

        tickNumberRadio.setBounds(radioX, y, label1Width, rowHeight + gap);
        
        controlX = radioX + label1Width + 2;
        // Before the narrowing check below, the control stretches to one pixel short of the right
        // edge.
        controlWidth = width - controlX - 1;
        tickNumberControl.setBounds(controlX, y, controlWidth, rowHeight + gap);

        // Some of the fonts might make even the smallest of the
        // controls exceed the width of the panel. If this is the case, 
        // we'll use the width of the control which is as narrow as it
        // wants to be.
        Dimension pref = tickNumberControl.getPreferredSize(); 
        // The tick spin control has already been given the wider bounds, so this narrowing affects
        // only the multiplier, offset and subtick controls placed after it.
        if (pref.width < controlWidth)
        {
            controlWidth = pref.width;
        }
        
        // An extra gap is added because the tick row was drawn rowHeight + gap tall.
        y += (rowHeight + gap + gap);
        
        customSpacingRadio.setBounds(radioX, y, label1Width, rowHeight);
        multiplier.setBounds(controlX, y, controlWidth, rowHeight);
        y += (rowHeight + gap);

        offsetField.setBounds(controlX, y, controlWidth, rowHeight);
        // The label's right edge sits 4 px short of customSpacingRadio's preferred width. Because
        // label1Width is at least that wide, the label ends left of offsetField.
        offsetLabel.setBounds(radioX + customSpacingRadio.getPreferredSize().width -
                              (offsetLabel.getPreferredSize().width + 2 + 2),
                              y,
                              offsetLabel.getPreferredSize().width,
                              rowHeight);

        y += (rowHeight + gap);
        
        // The pi checkbox is indented 20 px past the radio buttons, marking it as a sub-option of
        // custom spacing.
        usePiCheckbox.setBounds(radioX + 10 + 10, y, width - radioX - 1, rowHeight);

        y += (rowHeight + gap);
    
        // The subtick radios start at x rather than radioX and span the whole area before the
        // control column.
        defaultSubtickRadio.setBounds(x, y, controlX - x, rowHeight);
        
        
        y += (rowHeight + gap);
    
        specificSubtickRadio.setBounds(x, y, controlX - x, rowHeight);
        subtickNumberControl.setBounds(x + controlX, y, controlWidth, rowHeight);
        
        y += (rowHeight + gap);

        return y;
    }

    /**
     * Creates every control from resource keys, wires this panel as listener and target, and
     * attaches the shared number verifier. errorLabel must be non-null, or the verifier
     * constructor throws IllegalArgumentException.
     */
    void createControls(final JLabel errorLabel)
    {
        String resourceName = parentDialog.getResourceName();

        // The tick number controls. 
        tickNumberControl = new WmiToolBarSpinControl(TICK_CTRL_ID, 0);
        tickNumberControl.setFormatDelegate(new WmiNumFormatDelegate()
            {
                // Negative entries clamp to zero, so a typed -3 becomes 0 ticks; there is no upper
                // bound.
                public float rangeClamp(float val)
                {
                    if (val < 0)
                    {
                        val = 0;
                    }
                    return val;
                }
            });
        tickNumberControl.addTarget(this);
        
        // The subtick number controls.
        defaultSubtickRadio = parentDialog.createRadioButton(resourceName + DEFAULT_SUBTICKS);
        specificSubtickRadio = parentDialog.createRadioButton(resourceName + SPECIFIC_SUBTICKS);
        subtickNumberControl = new WmiToolBarSpinControl(SUBTICK_CTRL_ID, 0);
        subtickNumberControl.setFormatDelegate(new WmiNumFormatDelegate()
            {
                public float rangeClamp(float val)
                {
                    if (val < 0)
                    {
                        val = 0;
                    }
                    return val;
                }
            });
        subtickNumberControl.addTarget(this);

        subtickLabel = parentDialog.createLabel("Number of subticks:");
        
        multiplier = new JFormattedTextField("1.0");
        customSpacingRadio = parentDialog.createRadioButton(resourceName + CUSTOM_SPACING);
        

        tickNumberRadio = parentDialog.createRadioButton(resourceName + TICKNUMBER_LABEL);

        customSpacingRadio.addActionListener(this);
        tickNumberRadio.addActionListener(this);
        
        offsetLabel = parentDialog.createLabel(resourceName + OFFSET_LABEL);
        offsetField = new JFormattedTextField("0.0");
        offsetField.addActionListener(this);
        multiplier.addActionListener(this);

        usePiCheckbox = parentDialog.createCheckbox(resourceName + PI_LABEL, false);
        usePiCheckbox.addActionListener(this);

        // The two groups make tick count versus custom spacing one exclusive choice, and default
        // versus specific subticks another.
        ButtonGroup tickGroup = new ButtonGroup();
        tickGroup.add(tickNumberRadio);
        tickGroup.add(customSpacingRadio);

        ButtonGroup subtickGroup = new ButtonGroup();
        subtickGroup.add(defaultSubtickRadio);
        subtickGroup.add(specificSubtickRadio);
        
        defaultSubtickRadio.addActionListener(this);
        specificSubtickRadio.addActionListener(this);
        
        letRendererChoose = parentDialog.createCheckbox(resourceName + LET_RENDERER_CHOOSE,
                                                                  false);
        letRendererChoose.addActionListener(this);

        // One verifier instance serves both fields, and every check it makes marks
        // tickNumberChanged.
        final NumberInputVerifier niv = new NumberInputVerifier(errorLabel);
        multiplier.setInputVerifier(niv);
        offsetField.setInputVerifier(niv);

        // Running the verifier on each key release updates the error text and background while
        // typing, not only when focus leaves the field.
        KeyAdapter veto = new KeyAdapter()
            {
                public void keyReleased(KeyEvent evt)
                {
                    Object source = evt.getSource();
                    if (source instanceof JComponent)
                    {
                        JComponent test = (JComponent) source;
                        niv.verify(test);
                    }
                }
            };
        
        multiplier.addKeyListener(veto);
        offsetField.addKeyListener(veto);
    }

    /**
     * Adds the controls built by createControls to this panel and returns the panel itself.
     * Calling it earlier would pass null components to add.
     */
    JPanel createPanel()
    {
        add(letRendererChoose);
        add(tickNumberRadio);
        add(tickNumberControl);
        
        add(customSpacingRadio);
        add(multiplier);
        add(offsetLabel);
        add(offsetField);
        add(usePiCheckbox);
        
        add(subtickNumberControl);
        add(subtickLabel);
        add(defaultSubtickRadio);
        add(specificSubtickRadio);

        return this;
    }

    abstract void initializeUI();

    /**
     * preventUpdate is raised around the set, so any valueChangeNotify callback during it returns
     * early. A programmatic value therefore never marks a change. Unknown ids are ignored.
     */
    protected void setSpinControlValue(int controlId, int value)
    {
        WmiToolBarSpinControl control = null;
        switch (controlId)
        {
            case TICK_CTRL_ID:
            {
                control = tickNumberControl;
                break;
            }
            case SUBTICK_CTRL_ID:
            {
                control = subtickNumberControl;
                break;
            }
        }
        if (control != null)
        {
            preventUpdate = true;
            control.setControlValue(value, false);
            preventUpdate = false;
        }
    }
    
    abstract void setInitialValues(PlotAxisAttributeSet attributeSet, boolean allowAutomaticDefaults);

    abstract void applyChanges(PlotModel axisModel, boolean impliesLetRendererChooseNumberOfTicks, boolean impliesLetRendererChooseSpacing) throws WmiNoWriteAccessException;

    /**
     * True once either spin control was changed by the user or a text field was verified.
     */
    boolean hasChanges()
    {
        return tickNumberChanged || subtickSettingChanged;
    }

    /**
     * The cast holds because every source registered in createControls is a JComponent.
     */
    public void actionPerformed(ActionEvent event)
    {
        updateValue((JComponent) event.getSource());
    }

    /**
     * Sets the real model values
     * to correspond to the spin controls.
     */
    protected abstract void updateValue(JComponent source);

    /**
     * We've updated the tick number settings, get rid of any
     * spacing-related values which might conflict.
     */
    protected void clearSpacingAttributes(PlotModel axisModel) throws WmiNoWriteAccessException
    {
        // Writes 0 for both spacing keys through the model's propagating setter.
        axisModel.addAttributesAndPropagate(TICK_SPACING_KEYS, TICK_SPACING_DEFAULTS);
    }
    
    /**
     * Ignored while setSpinControlValue is running. Otherwise the value is truncated, so 3.7 gives
     * 3, the matching change flag is set, and the dialog buttons are refreshed.
     */
    public void valueChangeNotify(int control, float value)
    {
        if (preventUpdate)
        {
            return;
        }

        if (control == TICK_CTRL_ID)
        {
            currentTicknumber = (int) value;
            tickNumberChanged = true;
        }
        else if (control == SUBTICK_CTRL_ID)
        {
            currentSubtickSetting = (int) value;
            subtickSettingChanged = true;
        }
        parentDialog.updateButtons();
    }

    /**
     * Verify the contents of the component.
     */
    public boolean verify()
    {
        // Validates both text fields without collecting error keys.
        return verify(null);
    }

    /**
     * Both fields are always checked, so two failures add two entries. A parsed value is stored in
     * tickSpacingMultiplier or tickOffset, while a failing field turns red and leaves its stored
     * value unchanged.
     */
    public boolean verify(List<String> errors)
    {
        boolean validated = true;
        
        try
        {
            tickSpacingMultiplier = Double.parseDouble(multiplier.getText());
        }
        catch (NumberFormatException e)
        {
            multiplier.setBackground(Color.RED);
            if (errors != null)
            {
                errors.add(".must-enter-number");
            }
            validated = false;
        }
  
        try
        {
            tickOffset = Double.parseDouble(offsetField.getText());
        }
        catch (NumberFormatException e)
        {
            offsetField.setBackground(Color.RED);
            if (errors != null)
            {
                errors.add(".must-enter-number");
            }
            validated = false;
        }

        return validated;
    }
    
    /**
     * Treats both fields as radians and rewrites them in degrees. A result within
     * DEGREES_ROUND_THRESHOLD of a whole number is snapped to it, so 1.5707963 gives about
     * 89.999998 and then 90 if that difference is within the threshold. Both fields must hold
     * parsable numbers, or NumberFormatException escapes.
     */
    public void convertToDegrees()
    {
        double ts = Math.toDegrees(Double.parseDouble(multiplier.getText()));
        double roundedTS = Math.round(ts);
        if (Math.abs(roundedTS - ts) <= AbstractPlotAxisPropertiesPanel.DEGREES_ROUND_THRESHOLD)
        {
            ts = roundedTS;
        }
        double to = Math.toDegrees(Double.parseDouble(offsetField.getText()));
        double roundedTO = Math.round(to);
        if (Math.abs(roundedTO - to) <= AbstractPlotAxisPropertiesPanel.DEGREES_ROUND_THRESHOLD)
        {
            to = roundedTO;
        }
        NumberFormat format = PlotAxisPropertiesPanel.getWriteFormat(ts);
        multiplier.setText(format.format(ts));
        format = PlotAxisPropertiesPanel.getWriteFormat(to);
        offsetField.setText(format.format(to));
    }

    /**
     * Reverse of convertToDegrees but without snapping: 90 becomes 1.5707963... before formatting.
     * It has the same requirement that both fields parse.
     */
    public void convertToRadians()
    {
        double ts = Math.toRadians(Double.parseDouble(multiplier.getText()));
        double to = Math.toRadians(Double.parseDouble(offsetField.getText()));

        NumberFormat format = PlotAxisPropertiesPanel.getWriteFormat(ts);
        multiplier.setText(format.format(ts));
        format = PlotAxisPropertiesPanel.getWriteFormat(to);
        offsetField.setText(format.format(to));
    }

    /**
     * Checks to see that the value entered in a text field is a number.
     */
    private class NumberInputVerifier extends InputVerifier
    {
        JLabel errorLabel;

        /**
         * Fails fast on a null label because verify writes to it on every call.
         */
        NumberInputVerifier(JLabel errorLabel)
        {
            if (errorLabel == null)
            {
                throw new IllegalArgumentException("errorlabel must not be null.");
            }
            this.errorLabel = errorLabel;
        }
        
        /**
         * Casts to JTextField, so it must only be attached to text fields. Empty text shows a
         * prompt but still returns true and leaves the background as it is. A parse failure
         * returns false, paints the field red and names the bad text.
         */
        public boolean verify(JComponent input)
        {
            boolean valid = true;
            JTextField textField = (JTextField) input;
            if ((textField.getText() == null) || (textField.getText().length() == 0))
            {
                // The field is empty.
                String resourceName = parentDialog.getResourceName();
                errorLabel.setText(parentDialog.mapResourceKey(resourceName + MUST_ENTER_NUMBER));
            }
            else
            {
                try
                {
                    Double.parseDouble(textField.getText());
                    input.setBackground(Color.WHITE);
                    errorLabel.setText("");
                }
                catch (NumberFormatException e)
                {
                    valid = false;
                    input.setBackground(Color.RED);

                    String resourceName = parentDialog.getResourceName();
                    errorLabel.setText(parentDialog.mapResourceKey(resourceName + IS_NOT_A_NUMBER, "'" + textField.getText() + "'"));
                }
            }
            
            // Marked on every verification, valid or not, so any edit to either field enables the
            // dialog's change buttons.
            tickNumberChanged = true;
            parentDialog.updateButtons();
            return valid;
        }
    }
}
