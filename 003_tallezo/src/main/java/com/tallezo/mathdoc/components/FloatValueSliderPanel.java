package com.tallezo.mathdoc.components;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.tallezo.mathdoc.util.WmiResourcePackage;

/**
 * A widget that combines both an slider and text box to represent a floating point value.
 */
public class FloatValueSliderPanel extends JPanel implements ChangeListener, PropertyChangeListener
{
    /**
     * Identifier used by the listener to figure out what the value represents.
     */
    private int controlId;

    /**
     * The slider that represents the control. The value (selection) on the slider will correspond to the
     * currently selected position (or value) of the slider.
     */
    private JSlider slider = null;

    /**
     * Text field to hold the value. This can be used as an alternative to the slider.
     */
    private JFormattedTextField valueField = null;

    /**
     * The currently selected value.
     */
    private double value = 0;

    // Prompt for the control.
    private String promptText = null;
    
    // Informative (or help) text for the control.
    private String infoText = null;
    
    // Label for the minimum end of the slider.
    private String minLabel = null;

    // Label for the maximum end of the slider
    private String maxLabel = null;

    // The minimum value when the slider is at '0%"
    private double minValue = 0;

    // The maximum value when the slider is at 100%.
    private double maxValue = 1000;

    // Specify the maximum number of decimal digits shown in the control.
    private int decimalDigits = 0;

    /**
     * Holds ColumnValueListener instances and is kept free of duplicates by addValueListener.
     */
    private Vector listeners = new Vector();

    // Flag to block updates to the value panel to prevent potential loops.
    private boolean suppressUpdates = false;

    // Spacing for ticks, if they are visible;
    private double tickSpacing = 0;

    /**
     * Constructor for the control. This constructor prompts from a resource bundle the strings used by the contol.
     *
     *
     * @param controlId
     * Numeric identifer to use by the listener to figure out what this control represents.
     *
     * @param bundleName
     * The name of the resource bundle to load resources from.
     *
     * @param resourcePrefix
     * The key identifying the resources for this control. This control will fetch the prompt using the key
     * resourcePrefix.PROMPT and the informative text as resourcePrefix.INFO.
     *
     * @param decimalDigits
     * The number of decimal digits to be considered as valid by the control.
     */
    public FloatValueSliderPanel(int controlId, String bundleName, String resourcePrefix, int decimalDigits)
    {
        this(controlId, bundleName, resourcePrefix, decimalDigits, BoxLayout.Y_AXIS);
    }

    /**
     * Constructor for the control.
     *
     * @param orientation
     * The BoxLayout axis along which the parts of the control are laid out.
     */
    public FloatValueSliderPanel(int controlId, String bundleName, String resourcePrefix, int decimalDigits, int orientation)
    {
        super();
        this.controlId = controlId;
        this.decimalDigits = decimalDigits;

        // Prompts must be loaded before buildUi, which creates the labels from them.
        this.loadPrompts(bundleName, resourcePrefix);
        // The layout is set before buildUi adds the label/field row and the slider, so the
        // orientation decides whether those two stack or sit side by side.
        this.setLayout(new BoxLayout(this, orientation));
        this.buildUi();
    }

    /**
     * Simple constructor for the control. This constructor takes in less arguments than
     * {@link #FloatValueSliderPanel(int, String, String, int)}. It tells the control to use 2 decimal digits only.
     */
    public FloatValueSliderPanel(int controlId, String bundleName, String resourcePrefix)
    {
        // Defaults to two decimal digits.
        this(controlId, bundleName, resourcePrefix, 2);
    }

    /**
     * Another simple constructor for the control. Just like
     * {@link #FloatValueSliderPanel(int, String, String, int)} but defaults the control identifier to -1.
     */
    public FloatValueSliderPanel(String bundleName, String resourcePrefix, int decimalDigits)
    {
        // A control identifier of -1 is passed to listeners.
        this(-1, bundleName, resourcePrefix, decimalDigits);
    }

    public FloatValueSliderPanel(String bundleName, String resourcePrefix)
    {
        this(-1, bundleName, resourcePrefix, 2);
    }

    public void setTicksPainted(boolean paintTicks)
    {
        if (this.slider != null)
        {
            this.slider.setPaintTicks(paintTicks);
        }
    }

    public void setRange(double min, double max)
    {
        this.minValue = min;
        this.maxValue = max;

        // Re-applying the current value clamps it into the new range and redraws both controls.
        // Listeners are notified even when the value is unchanged.
        this.setValue(this.getValue());
    }

    public void setTickSpacing(double tickSpacing)
    {
        this.tickSpacing = tickSpacing;

        if (this.slider != null)
        {
            // Converts a spacing in value units to slider units, since the slider always spans
            // 0..100. For example, spacing 250 on range 0..1000 gives 25. A spacing under one
            // slider unit truncates to 0, e.g. 3 on that range.
            int sliderSpacing = (int)(this.tickSpacing * 100/(this.maxValue - this.minValue));

            // Set the corresponding slider ticks to match the double value.
            this.slider.setMajorTickSpacing(sliderSpacing);
        }
    }

    /**
     * Get the currently selected value.
     * 
     * @return The value.
     */
    public double getValue()
    {
        return this.value;
    }

    /**
     * Sets the value on the control. Calling this method will also update all the UI components within the control (the
     * slider and the text field) so that they represent the new value.
     *
     * @param value
     * The value to set.
     */
    public void setValue(double value)
    {
        applyValue(value, true, true);
    }

    // Set the value, optionally notifying listeners and updating the UI components.
    public void applyValue(double value, boolean update, boolean callControls)
    {
        // Check if the new value is outside the range of allowed values. If it is, restrict its value to the allowed
        // range only.
        if (value < this.minValue)
        {
            this.value = this.minValue;
        }
        else if (value > this.maxValue)
        {
            this.value = this.maxValue;
        }
        else
        {
            this.value = value;
        }

        // Listeners are told before the slider and text field are updated, and they always see the
        // clamped value.
        if (update)
        {
            // Notify any listeners that the value has changed.
            this.notifyListeners();
        }

        //Update the corresponding UI components so that they represent the new value.
        if (callControls)
        {
            // Set the corresponding slider value to match the double value.
            if (this.slider != null)
            {
                // Moving the slider fires stateChanged, which converts the whole-number position
                // back and calls setValue again unless suppressUpdates is set. It is set here, so
                // the stored value does not snap to a slider step.
                boolean wasSuppressed = this.suppressUpdates;
                this.suppressUpdates = true;
                try
                {
                    this.slider.setValue(this.toSliderPosition(this.value));
                }
                finally
                {
                    this.suppressUpdates = wasSuppressed;
                }
            }

            // Set the text field up.
            if (this.valueField != null)
            {
                this.valueField.setValue(new Double(this.value));
            }
        }
    }

    /**
     * Construct the actual UI for this control. Depending on what properties (such as the infromative text) have been
     * specified by the user, some of the UI components may not be added to the control.
     */
    protected void buildUi()
    {
        //
        // Construct the label representing this control.
        JLabel prompt = new JLabel(this.promptText);
        Font font = prompt.getFont();
        // The info text and slider end labels use 80% of the prompt font size, e.g. 12 becomes
        // 9.6.
        float smallFontSize = (float) (0.8 * font.getSize());
        Font smallFont = font.deriveFont(smallFontSize);

        JLabel info = new JLabel(this.infoText);
        info.setFont(smallFont);

        JPanel labels = new JPanel();
        labels.setLayout(new BoxLayout(labels, BoxLayout.Y_AXIS));
        labels.add(prompt);
        labels.add(Box.createVerticalStrut(2));
        labels.add(info);

        //
        // Set up the text field, and place it on the right hand size of the
        // slider.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // Equal minimum and maximum make the field always show exactly decimalDigits decimals,
        // e.g. 2 shows 3.5 as "3.50".
        numberFormat.setMinimumFractionDigits(this.decimalDigits);
        numberFormat.setMaximumFractionDigits(this.decimalDigits);
        this.valueField = new JFormattedTextField(numberFormat);
        this.valueField.setColumns(5);
        this.valueField.setValue(new Double(this.getValue()));
        // Enter is bound to verify_edit, so an unparsable entry beeps and is selected instead of
        // being committed.
        this.valueField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "verify_edit");
        this.valueField.getActionMap().put("verify_edit", new AbstractAction()
        {
            public void actionPerformed(ActionEvent ae)
            {
                if (!valueField.isEditValid())
                {
                    // The value is invalid.
                    Toolkit.getDefaultToolkit().beep();

                    // Select all the text in order to make it easier for the
                    // user to notice the wrong value being typed.
                    valueField.selectAll();
                }
                else
                {
                    try
                    {
                        // Raised during commitEdit because the commit reaches propertyChange,
                        // which moves the slider. stateChanged then skips its setValue, so the
                        // typed value is not replaced by the coarser slider step. For example,
                        // 123.45 would otherwise become 120 on a 0..1000 range.
                        suppressUpdates = true;
                        valueField.commitEdit();

                    }
                    catch (ParseException pe)
                    {
                        // Do not commit an invalid edit.
                        return;
                    }
                    finally
                    {
                        // Cleared in finally so slider input is not left blocked when the commit
                        // throws.
                        suppressUpdates =  false;
                    }
                }
            }
        });
        this.valueField.addPropertyChangeListener(this);

        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
        panel.add(labels);
        panel.add(Box.createHorizontalStrut(10));
        panel.add(this.valueField);
        this.add(panel);

        //
        // Construct the slider.

        this.slider = new JSlider();
        slider.setUI(new  FloatValueControlSliderUI(this.slider));

        // Specify the labels for 0% and 100%.
        if ((this.minLabel != null) && (this.maxLabel != null))
        {
            Hashtable sliderLabels = new Hashtable();
            JLabel minLabel = new JLabel(this.minLabel);
            minLabel.setFont(smallFont);
            JLabel maxLabel = new JLabel(this.maxLabel);
            maxLabel.setFont(smallFont);

            // Positions 0 and 100 are the ends of the default JSlider range, the same span
            // toSliderPosition maps onto.
            sliderLabels.put(new Integer(0), minLabel);
            sliderLabels.put(new Integer(100), maxLabel);
            this.slider.setLabelTable(sliderLabels);
            this.slider.setPaintLabels(true);
        }

        this.slider.setPaintTicks(true);
        // Spacing 25 gives ticks at 0, 25, 50, 75 and 100.
        this.slider.setMajorTickSpacing(25);

        // Set the slider to display the current value.
        this.slider.setValue(this.toSliderPosition(this.value));

        // Have the slider listen to changes in its value.
        this.slider.addChangeListener(this);

        this.add(this.slider);
    }

    /**
     * Load all the control's string resources from the appropriate resource bundle.
     *
     * @param bundleName
     * The name of the bundle.
     *
     * @param resourcePrefix
     * The prefix for this control. Each resource string to be loaded must start with this value, e.g.
     * resourcePrefix.PROMPT.
     */
    protected void loadPrompts(String bundleName, String resourcePrefix)
    {
        // Get access to the resources, given their name and location (which is
        // given by the bundle name).
        WmiResourcePackage localizedStrings = WmiResourcePackage.getResourcePackage(bundleName);

        // Get all the resource strings required by this control.
        this.promptText = localizedStrings.getStringForKey(resourcePrefix + "." + "PROMPT");
        this.infoText = localizedStrings.getStringForKey(resourcePrefix + "." + "INFO");
        this.minLabel = localizedStrings.getStringForKey(resourcePrefix + "." + "MIN");
        this.maxLabel = localizedStrings.getStringForKey(resourcePrefix + "." + "MAX");
    }

    /**
     * Restrict the given value to the range of values represented by the control.
     *
     * @param newValue
     * The value to restrict.
     *
     * @return The value, clamped to the allowed range.
     */
    private double clampValue(double newValue)
    {
        double properValue = 0;

        if (newValue < this.minValue)
        {
            // Values below minValue clamp to minValue, values above maxValue to maxValue, and
            // in-range values pass through.
            properValue = this.minValue;
        }
        else if (newValue > this.maxValue)
        {
            properValue = this.maxValue;
        }
        else
        {
            properValue = newValue;
        }

        return properValue;
    }

    /**
     * For a given value, compute where on the slider it would lie. A slider goes from 0 to 100.
     *
     * @param value
     * The value to look at.
     *
     * @return The position on the slider that corresponds to the given value.
     */
    private int toSliderPosition(double value)
    {
        // Clamp value if needed.
        value = this.clampValue(value);

        // Linear map of the clamped value onto 0..100. For example, range 10..20 and value 15 give
        // 0.5, then 50.
        double ratio = (value - this.minValue) / (this.maxValue - this.minValue);

        return (int) Math.round(ratio * 100);
    }

    /**
     * For a given sliderPosition, calculate the value that this position represents.
     *
     * @param sliderPosition
     * The position to compute the value represented by this slider position.
     *
     * @return The computed value.
     */
    private double toValue(int sliderPosition)
    {
        // Inverse of toSliderPosition, for example position 50 on range 10..20 gives 15.
        // Multiplying before dividing by 100 keeps this in double arithmetic.
        return ((sliderPosition * (this.maxValue - this.minValue) / 100) + this.minValue);
    }

    /**
     * Adds a mouse listener to this control's slider.
     *
     * @param listener
     * The mouse listener.
     */
    public void addSliderMouseListener(MouseListener listener)
    {
        this.slider.addMouseListener(listener);
    }

    /**
     * Add a value listener to this control.
     *
     * @param valueListener
     * The listener.
     */
    public void addValueListener(ColumnValueListener valueListener)
    {
        // A listener already registered, by equals, is not added a second time, so it is notified
        // once per change.
        if (!this.listeners.contains(valueListener))
        {
            this.listeners.add(valueListener);
        }
    }

    /**
     * Remove a value listener to this control.
     *
     * @param valueListener
     * The listener.
     */
    public void removeValueListener(ColumnValueListener valueListener)
    {
        this.listeners.remove(valueListener);
    }

    /**
     * Notify all the registered listeners that this control's value has changed.
     */
    private void notifyListeners()
    {
        // Each listener gets controlId, which is -1 for the constructors without one, and the
        // clamped value.
        for (Iterator it = this.listeners.iterator(); it.hasNext();)
        {
            ((ColumnValueListener) it.next()).valueChanged(this.controlId, this.value);
        }
    }

    //
    // State changes of the slider
    //
    public void stateChanged(ChangeEvent event)
    {
        // Change events from any source other than a JSlider are ignored.
        JSlider slider = (event.getSource() instanceof JSlider) ? (JSlider) event.getSource() : null;

        if (slider != null)
        {
            // Change the value of this control only if the control is not in
            // the middle of another update.
            if (!this.suppressUpdates)
            {
                int position = slider.getValue();
                this.setValue(this.toValue(position));
            }

            // Once the drag ends, the text field gets the value through setValue and is formatted
            // with decimalDigits.
            if (!slider.getValueIsAdjusting())
            {
                // Only notify the text field if the click on the slider is
                // complete.
                this.valueField.setValue(new Double(this.getValue()));
            }
            else
            {
                // While the slider is adjusting, show the value in the text
                // field without committing it.
                if (this.decimalDigits != 0)
                {
                    // While dragging, the text is set without committing, so no property change is
                    // fired. String.valueOf ignores decimalDigits, so 120 shows as "120.0" until
                    // the drag ends.
                    this.valueField.setText(String.valueOf(this.getValue()));
                }
                else
                {
                    // With no decimal digits the shown value is truncated, e.g. 7.9 shows as "7".
                    this.valueField.setText(String.valueOf((int) this.getValue()));
                }
            }
        }
    }

    //
    // Property changes of the text field
    //
    public void propertyChange(PropertyChangeEvent ev)
    {
        // Only the committed "value" property is handled; other property changes from the text
        // field are ignored.
        if ("value".equals(ev.getPropertyName()))
        {
                Number newValue = (Number) ev.getNewValue();

                this.setValue(newValue.doubleValue());

                if ((this.slider != null) && (newValue != null))
                {
                    this.slider.setValue(this.toSliderPosition(this.getValue()));
                }
        }
    }
}
