/*
 * Horizontal Swing panel holding an optional text or icon label, a formatted text field that shows
 * a float as a whole number, and a StepperButton. Arrow presses arrive through boundsChanged,
 * which steps the value by one, runs the optional FloatTransform and redisplays the result. Typed
 * text is parsed back by applyText, reached through the inner handler. Each redisplay that
 * notifies calls every registered ValueListener with the spinner's index and the new value.
 */
package com.tallezo.mathdoc.components;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NumberSpinner extends JPanel
    implements BoundsListener
{

    private int index;
    private int precision;
    private String labelText;
    private String iconPath;
    private float value;
    private float step;
    private JLabel label;
    private JFormattedTextField field;
    private StepperButton arrows;
    private FloatTransform transform;
    private ValueChangeHandler handler;
    private Vector listeners;

    /**
     * Fields are reset to defaults and then overwritten from the arguments. A label is added only
     * when text or an icon path is given, and text wins when both are. The final refresh writes
     * the starting value 0 into the field and notifies, but no listener can be registered yet.
     */
    public NumberSpinner(int index, int precision, String labelText, String iconPath)
    {
        this.index = -1;
        this.precision = 0;
        this.labelText = null;
        this.iconPath = null;
        value = 0.0F;
        step = 1.0F;
        label = null;
        field = null;
        arrows = null;
        transform = null;
        handler = new ValueChangeHandler(null);
        listeners = new Vector();
        this.index = index;
        this.precision = precision;
        this.labelText = labelText;
        this.iconPath = iconPath;
        // Axis 0 is BoxLayout.X_AXIS, so the children are laid out left to right.
        setLayout(new BoxLayout(this, 0));
        if(labelText != null || iconPath != null)
        {
            label = new JLabel();
            if(labelText != null)
            {
                label.setText(labelText);
            } else
            {
                ImageIcon icon = IconResources.loadIcon(iconPath);
                if(icon != null)
                    label.setIcon(icon);
            }
            add(label);
            add(Box.createHorizontalStrut(5));
        }
        // With zero fraction digits the field's formatter works in whole numbers; the precision
        // argument goes only to the StepperButton.
        NumberFormat fmt = NumberFormat.getNumberInstance();
        fmt.setMinimumFractionDigits(0);
        fmt.setMaximumFractionDigits(0);
        field = new JFormattedTextField(fmt);
        // Alignment 0 is SwingConstants.CENTER.
        field.setHorizontalAlignment(0);
        field.setPreferredSize(new Dimension(40, 20));
        field.setMaximumSize(new Dimension(40, 20));
        field.addActionListener(handler);
        field.addPropertyChangeListener(handler);
        add(field);
        add(Box.createHorizontalStrut(5));
        arrows = new StepperButton(precision);
        add(arrows);
        arrows.addListener(this);
        refresh();
    }

    public NumberSpinner(int index, int precision)
    {
        this(index, precision, null, null);
    }

    public NumberSpinner()
    {
        this(-1, 1, null, null);
    }

    public void setTransform(FloatTransform transform)
    {
        this.transform = transform;
        refresh();
    }

    /**
     * The value is stored as given, but the field shows it truncated toward zero: 2.7 displays as
     * 2 and -2.7 as -2.
     */
    public void setValue(float value, boolean notify)
    {
        this.value = value;
        refreshText(notify);
    }

    public void setValue(float value)
    {
        setValue(value, false);
    }

    /**
     * Commits any pending edit first; a commit that changes the field's value fires a value
     * property change, so the handler runs applyText and updates value before it is returned. A
     * parse failure is ignored, and the last stored value comes back.
     */
    public float getValue()
    {
        try
        {
            field.commitEdit();
        }
        catch(ParseException parseexception) { }
        return value;
    }

    /**
     * Parses the raw field text with Float.parseFloat, so text with grouping separators such as
     * 1,000 fails. On failure the stored value is written back to the field without notifying.
     */
    public void applyText()
    {
        try
        {
            float in = Float.parseFloat(field.getText());
            setValue(in, true);
        }
        catch(NumberFormatException ne)
        {
            setValue(value, false);
        }
    }

    /**
     * Sets the text directly instead of the formatter's value, so this fires no value property
     * change. Listeners get the untruncated value, not the shown integer.
     */
    private void refreshText(boolean notify)
    {
        float out = value;
        field.setText(Integer.toString((int)out));
        if(notify)
            notifyListeners(value);
    }

    private void refresh()
    {
        refreshText(true);
    }

    /**
     * A listener that is already registered is not added a second time, so it is called once per
     * change.
     */
    public void addListener(ValueListener listener)
    {
        if(!listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeListener(ValueListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * The loop's update clause makes each call right after next(), so listeners are called in the
     * order they were added.
     */
    private void notifyListeners(float value)
    {
        ValueListener listener;
        for(Iterator i = listeners.iterator(); i.hasNext(); listener.valueChanged(index, value))
            listener = (ValueListener)i.next();

    }

    /**
     * Pending typing is committed first so the step starts from what the user entered. Direction 1
     * adds step and any other direction subtracts it; the size comes from step, not from by.
     * Example: value 3 with direction 1 becomes 4, then goes through the transform, is shown and
     * is notified.
     */
    public void boundsChanged(int by, int direction)
    {
        try
        {
            field.commitEdit();
        }
        catch(ParseException parseexception) { }
        if(direction == 1)
            value += step;
        else
            value -= step;
        if(transform != null)
            value = transform.apply(value);
        refresh();
    }

    /**
     * label is null when neither text nor an icon path was given, hence the check.
     */
    public void setEnabled(boolean enabled)
    {
        if(label != null)
            label.setEnabled(enabled);
        arrows.setEnabled(enabled);
        field.setEnabled(enabled);
        super.setEnabled(enabled);
    }




    /**
     * Enter in the field and any committed edit both route to applyText; Enter only when the
     * edit was not already applied.
     */
    private class ValueChangeHandler
        implements ActionListener, PropertyChangeListener
    {

        private final NumberSpinner owner;

        /**
         * Compares the field text with the stored value truncated to int; text that differs is a
         * typed edit not yet applied.
         */
        public void actionPerformed(ActionEvent e)
        {
            // A committed edit has already been applied by propertyChange.
            if(!owner.field.getText().equals(Integer.toString((int)owner.value)))
                owner.applyText();
        }

        /**
         * Only the value property counts; JFormattedTextField fires it when a committed edit
         * changes the value.
         */
        public void propertyChange(PropertyChangeEvent evt)
        {
            if("value".equals(evt.getPropertyName()))
                owner.applyText();
        }

        private ValueChangeHandler()
        {
            super();
            owner = NumberSpinner.this;
        }

        ValueChangeHandler(NumberSpinnerTag numberspinnertag)
        {
            this();
        }
    }

}
