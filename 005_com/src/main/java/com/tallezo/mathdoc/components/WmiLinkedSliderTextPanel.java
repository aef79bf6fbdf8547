package com.tallezo.mathdoc.components;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A labelled slider with a text field beside it that shows the slider's value and accepts a typed
 * one; the two stay in step. The value runs from a minimum to a maximum in steps of a given size.
 * The controls can be placed into a grid bag container, or taken together as one panel.
 */
public class WmiLinkedSliderTextPanel
{
    private static final int TEXT_COLUMNS = 4;

    private final String key;
    private final float minimum;
    private final float maximum;
    private final float step;

    private final JLabel label;
    private final JSlider slider;
    private final JTextField textField;
    private JPanel panel = null;

    private final List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /**
     * @param key the key of the attribute that the value is for
     * @param minimum the smallest value
     * @param maximum the largest value
     * @param step the step between values
     */
    public WmiLinkedSliderTextPanel(String key, float minimum, float maximum, float step)
    {
        this(key, null, minimum, maximum, step);
    }

    /**
     * @param key the key of the attribute that the value is for
     * @param labelText the text of the label before the slider, null for none
     * @param minimum the smallest value
     * @param maximum the largest value
     * @param step the step between values
     */
    public WmiLinkedSliderTextPanel(String key, String labelText, float minimum, float maximum, float step)
    {
        this.key = key;
        this.minimum = minimum;
        this.maximum = maximum;
        this.step = (step > 0) ? step : 1.0f;
        this.label = (labelText != null) ? new JLabel(labelText) : null;

        int steps = Math.max(1, Math.round((maximum - minimum) / this.step));
        this.slider = new JSlider(0, steps, 0);
        this.textField = new JTextField(format(minimum), TEXT_COLUMNS);
        if (this.label != null) {
            this.label.setLabelFor(this.slider);
        }

        this.slider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                textField.setText(format(getValue()));
                fireChange();
            }
        });
        this.textField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                readText();
            }
        });
        this.textField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                readText();
            }
        });
    }

    private String format(float value)
    {
        // Whole steps show whole numbers; finer steps show the value as it is.
        return (this.step >= 1.0f && value == Math.round(value))
                ? Integer.toString(Math.round(value)) : Float.toString(value);
    }

    /**
     * Takes the typed value, kept within the range; text that is no number restores the value.
     */
    private void readText()
    {
        try {
            setValue(Float.parseFloat(this.textField.getText().trim()));
        } catch (NumberFormatException e) {
            this.textField.setText(format(getValue()));
        }
    }

    private void fireChange()
    {
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener listener : new ArrayList<ChangeListener>(this.listeners)) {
            listener.stateChanged(event);
        }
    }

    /**
     * @return the key of the attribute that the value is for
     */
    public String getKey()
    {
        return this.key;
    }

    /**
     * @return the value, on a step between the minimum and the maximum
     */
    public float getValue()
    {
        return Math.min(this.maximum, this.minimum + this.slider.getValue() * this.step);
    }

    /**
     * Sets the value, moved to the nearest step within the range, and tells the change listeners
     * if it changed.
     */
    public void setValue(float value)
    {
        float clamped = Math.max(this.minimum, Math.min(this.maximum, value));
        this.slider.setValue(Math.round((clamped - this.minimum) / this.step));
        this.textField.setText(format(getValue()));
    }

    public void setValue(int value)
    {
        setValue((float) value);
    }

    /**
     * Adds a listener told whenever the value changes.
     */
    public void addChangeListener(ChangeListener listener)
    {
        this.listeners.add(listener);
    }

    public void setEnabled(boolean enabled)
    {
        if (this.label != null) {
            this.label.setEnabled(enabled);
        }
        this.slider.setEnabled(enabled);
        this.textField.setEnabled(enabled);
    }

    /**
     * Adds the label, the slider and the text field to a grid bag container, in that order from
     * the column of the constraints on; the slider takes the spare width. The constraints are left
     * at the column after the text field.
     */
    public void addComponents(Container container, GridBagConstraints constraints)
    {
        int fill = constraints.fill;
        double weightx = constraints.weightx;
        if (this.label != null) {
            container.add(this.label, constraints);
            constraints.gridx++;
        }
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        container.add(this.slider, constraints);
        constraints.gridx++;
        constraints.fill = fill;
        constraints.weightx = weightx;
        container.add(this.textField, constraints);
        constraints.gridx++;
    }

    /**
     * @return one panel holding the label, the slider and the text field in a row
     */
    public JPanel getPanel()
    {
        if (this.panel == null) {
            this.panel = new JPanel(new BorderLayout(4, 0));
            this.panel.setOpaque(false);
            if (this.label != null) {
                this.panel.add(this.label, BorderLayout.WEST);
            }
            this.panel.add(this.slider, BorderLayout.CENTER);
            this.panel.add(this.textField, BorderLayout.EAST);
        }
        return this.panel;
    }
}
