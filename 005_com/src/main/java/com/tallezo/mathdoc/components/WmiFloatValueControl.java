package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.util.WmiResourcePackage;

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
import javax.swing.plaf.SliderUI;

/**
 * Combines a 0–100 slider and a formatted text field for one double value, clamped to
 * ctrlMin..ctrlMax; each accepted change is reported to the registered targets.
 */
public class WmiFloatValueControl extends JPanel implements ChangeListener, PropertyChangeListener {
    
    private static final long serialVersionUID = 0L;
    
    public final static String PROMPT_KEY = "PROMPT";
    public final static String INFO_KEY = "INFO";
    public final static String MIN_VAL_KEY = "MIN";
    public final static String MAX_VAL_KEY = "MAX";
    
    public final static int DEFAULT_PRECISION = 2;

    /*
     * Data members: ctrlID - int - an application specific ID for the control ctrlSlider - JSlider - Slider UI
     * component ctrlValue - double - Value associated with control (floating point) ctrlMin - double - Min range for
     * the control ctrlMax - double - Max range for the control ctrlPrecision - int - Number of places beyond the
     * decimal to use in numeric representation Resource based locals: promptString - String - Short plain English
     * description of the control infoString - String - Slightly more detailled explanation of the control minString -
     * String - Label text to use to identify minimum value maxString - String - Label text to identify maximum value
     * 
     * As with all components, assume that resources will be constructed the first time.
     */
    private int ctrlId;
    private JSlider ctrlSlider = null;
    private JFormattedTextField ctrlTextField = null;
    private double ctrlValue = 0.0;
    private String promptString = null;
    private String infoString = null;
    private String minString = null;
    private String maxString = null;
    private double ctrlMin = 0.0;
    private double ctrlMax = 1000.0;
    private int ctrlPrecision = 0;
    /*
     * Targets to notify when the value has changed
     */
    private Vector<WmiFloatValueTarget> targets = new Vector<WmiFloatValueTarget>();
    private boolean inhibitValueUpdate = false;
    private double majorTickSpacing = 0.0;
    
    /**
     * Create and initialize the slider and text field controls that are used to set the float value of the dialog
     * {@code WmiModel} attribute, with the prompt and numeric displays stacked vertically.
     * 
     * @resources value of <i>floatValueControlPackageName</i>, <i>ctrlPrefix</i>, and <i>ctrlPrecision</i> must be set
     *            prior to execution
     * @param ctrlID Application specific ID for this instance of a float control
     * @param resourcePackageName Name of resource package that provides dialog control metrics. Assuming that only a
     *            single resource package will be needed for a given application.
     * @param ctrlPrefix Property key pointing to the block of resources for this instance
     * @param ctrlPrecision Number of place beyond the decimal to use when displaying the slider value in text form
     */
    public WmiFloatValueControl(int ctrlID, String resourcePackageName, String ctrlPrefix, int ctrlPrecision) {
        this(ctrlID, resourcePackageName, ctrlPrefix, ctrlPrecision, BoxLayout.Y_AXIS);
    }
    
    /**
     * Create and initialize the slider and text field controls that are used to set the float value of the dialog
     * {@code WmiModel} attribute.
     * 
     * @resources value of <i>floatValueControlPackageName</i>, <i>ctrlPrefix</i>, and <i>ctrlPrecision</i> must be set
     *            prior to execution
     * @param ctrlID Application specific ID for this instance of a float control
     * @param resourcePackageName Name of resource package that provides dialog control metrics. Assuming that only a
     *            single resource package will be needed for a given application.
     * @param ctrlPrefix Property key pointing to the block of resources for this instance
     * @param ctrlPrecision Number of place beyond the decimal to use when displaying the slider value in text form
     * @param axis Determines the allignment of the prompt and numeric displays. Acceptable values are
     *            {@code javax.swing.BoxLayout.X_AXIS} and {@code javax.swing.BoxLayout.Y_AXIS}
     */
    public WmiFloatValueControl(int ctrlID, String resourcePackageName, String ctrlPrefix, int ctrlPrecision, int axis) {
        this.ctrlId = ctrlID;
        this.ctrlPrecision = ctrlPrecision;
        // The resources and ctrlPrecision must be set before addComponents, which reads the
        // prompt, info and label strings and the fraction digits.
        loadResources(resourcePackageName, ctrlPrefix);
        setLayout(new BoxLayout(this, axis));
        addComponents();
    }
    
    /**
     * Create and initialize the slider and text field controls that are used to set the float value of the dialog
     * {@code WmiModel} attribute.
     * 
     * @resources value of <i>floatValueControlPackageName</i>, <i>ctrlPrefix</i>, and <i>ctrlPrecision</i> must be set
     *            prior to execution
     * @param ctrlID Application specific ID for this instance of a float control
     * @param resourcePackageName Name of resource package that provides dialog control metrics. Assuming that only a
     *            single resource package will be needed for a given application.
     * @param ctrlPrefix Property key pointing to the block of resources for this instance
     */
    public WmiFloatValueControl(int ctrlID, String resourcePackageName, String ctrlPrefix) {
        this(ctrlID, resourcePackageName, ctrlPrefix, DEFAULT_PRECISION);
    }
    
    /**
     * Create and initialize the slider and text field controls that are used to set the float value of the dialog
     * {@code WmiModel} attribute.
     * 
     * @resources value of <i>floatValueControlPackageName</i>, <i>ctrlPrefix</i>, and <i>ctrlPrecision</i> must be set
     *            prior to execution
     * @param resourcePackageName Name of resource package that provides dialog control metrics. Assuming that only a
     *            single resource package will be needed for a given application.
     * @param ctrlPrefix Property key pointing to the block of resources for this instance
     * @param ctrlPrecision Number of place beyond the decimal to use when displaying the slider value in text form
     */
    public WmiFloatValueControl(String resourcePackageName, String ctrlPrefix, int ctrlPrecision) {
        // Controls built without an ID report -1 as their ID to targets.
        this(-1, resourcePackageName, ctrlPrefix, ctrlPrecision);
    }
    
    /**
     * Create and initialize the slider and text field controls that are used to set the float value of the dialog
     * {@code WmiModel} attribute.
     * 
     * @resources value of <i>floatValueControlPackageName</i>, <i>ctrlPrefix</i>, and <i>ctrlPrecision</i> must be set
     *            prior to execution
     * @param resourcePackageName Name of resource package that provides dialog control metrics. Assuming that only a
     *            single resource package will be needed for a given application.
     * @param ctrlPrefix Property key pointing to the block of resources for this instance
     */
    public WmiFloatValueControl(String resourcePackageName, String ctrlPrefix) {
        this(-1, resourcePackageName, ctrlPrefix, DEFAULT_PRECISION);
    }
    
    /**
     * Enable/disable the drawing of tick marks on the slider portion of the control
     * 
     * 
     * @param doDraw Set tick draw flag true/false
     * @resources none
     */
    public void setDrawSliderTicks(boolean doDraw) {
        if (ctrlSlider != null) {
            ctrlSlider.setPaintTicks(doDraw);
        }
    }
    
    /**
     * Set the range of values for the control
     * 
     * 
     * @resources none
     * @param min Lowest value associated with the control
     * @param max Highest vale associated with the control
     */
    public void setRange(double min, double max) {
        ctrlMin = min;
        ctrlMax = max;
        // Re-clamps the current value into the new range, pushes it to both controls and notifies
        // targets even if it did not change.
        setValue(getValue());
    }
    
    /**
     * Set the spacing between major ticks measured in the same units used for the range (every 0.5 units for a
     * range of 0 to 1.0 or every 10 units for a range of 1 to 100).
     * 
     * 
     * @resources none
     * @param spacing Tick spacing in range units
     */
    public void setTickSpacing(double spacing) {
        majorTickSpacing = spacing;
        if (ctrlSlider != null) {
            // Converts range units to slider units on the 0–100 scale: a range of 0 to 1 with
            // spacing 0.5 gives 50. It reads the current range, so call it after setRange. If min
            // equals max the division gives infinity or NaN, and the cast turns these into
            // Integer.MAX_VALUE or 0.
            ctrlSlider.setMajorTickSpacing((int) (majorTickSpacing * 100.0 / (ctrlMax - ctrlMin)));
        }
    }
    
    /**
     * Get the current value of the control
     * 
     * @resources none
     * @return Value of control
     */
    public double getValue() {
        return ctrlValue;
    }
    
    /**
     * Update the value of the control
     * 
     * 
     * @resources none
     * @param value New value of control (clamped to range min/max).
     */
    public void setValue(double value) {
        setValue(value, true, true);
    }
    
    /**
     * The value is clamped before anything else, so targets and controls only ever see a value
     * inside the range. Targets are notified before the controls are updated.
     */
    public void setValue(double value, boolean notifyTargets, boolean setControl) {
        if (value < ctrlMin) {
            ctrlValue = ctrlMin;
        } else if (value > ctrlMax) {
            ctrlValue = ctrlMax;
        } else {
            ctrlValue = value;
        }
        if (notifyTargets) {
            notifyTargets();
        }
        if (setControl) {
            if (ctrlSlider != null) {
                // Changing the slider fires stateChanged, which reads the value back from the
                // rounded slider position unless inhibitValueUpdate is set.
                boolean wasInhibited = inhibitValueUpdate;
                inhibitValueUpdate = true;
                try {
                    ctrlSlider.setValue(getScaledSliderValue(ctrlValue));
                } finally {
                    inhibitValueUpdate = wasInhibited;
                }
            }
            if (ctrlTextField != null) {
                ctrlTextField.setValue(new Double(ctrlValue));
            }
        }
    }
    
    /**
     * Control layout support. Very hard coded and tightly tied to available resources.
     * 
     * 
     * @resources none
     */
    protected void addComponents() {
        JLabel promptLabel = new JLabel(promptString);
        Font smallerFont = WmiFontResolver.getSmallerFont(promptLabel.getFont());
        JLabel infoLabel = new JLabel(infoString);
        infoLabel.setFont(smallerFont);
        
        JPanel infoPanel = new JPanel();
        infoPanel.setLayout(new BoxLayout(infoPanel, BoxLayout.Y_AXIS));
        infoPanel.add(promptLabel);
        infoPanel.add(Box.createVerticalStrut(2));
        infoPanel.add(infoLabel);
        NumberFormat formatter = NumberFormat.getNumberInstance();
        // The same digit count is used for minimum and maximum, so the field always shows exactly
        // ctrlPrecision decimals, for example 2 gives "3.50".
        formatter.setMinimumFractionDigits(ctrlPrecision);
        formatter.setMaximumFractionDigits(ctrlPrecision);
        ctrlTextField = new JFormattedTextField(formatter);
        ctrlTextField.setColumns(5);
        ctrlTextField.setValue(new Double(getValue()));
        // Enter runs WmiTextInputHandler instead of the field's default commit action.
        ctrlTextField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "verify_edit");
        ctrlTextField.getActionMap().put("verify_edit", new WmiTextInputHandler());
        ctrlTextField.addPropertyChangeListener(this);
        
        JPanel controlPanel = new JPanel();
        controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.X_AXIS));
        controlPanel.add(infoPanel);
        controlPanel.add(Box.createHorizontalStrut(10));
        controlPanel.add(ctrlTextField);
        add(controlPanel);
        
        // Only paint labels if they exist
        ctrlSlider = new FloatValueSlider();
        // End labels are used only when both the MIN and MAX strings were found. They sit at
        // slider positions 0 and 100.
        if (minString != null && maxString != null) {
            Hashtable<Integer, JLabel> sliderLabelTable = new Hashtable<Integer, JLabel>();
            JLabel sliderMinLabel = new JLabel(minString);
            sliderMinLabel.setFont(smallerFont);
            JLabel sliderMaxLabel = new JLabel(maxString);
            sliderMaxLabel.setFont(smallerFont);
            sliderLabelTable.put(new Integer(0), sliderMinLabel);
            sliderLabelTable.put(new Integer(100), sliderMaxLabel);
            ctrlSlider.setLabelTable(sliderLabelTable);
            ctrlSlider.setPaintLabels(true);
        }
        ctrlSlider.setPaintTicks(true);
        
        // Ticks at 0, 25, 50, 75 and 100 until setTickSpacing replaces them.
        ctrlSlider.setMajorTickSpacing(25);
        ctrlSlider.setValue(getScaledSliderValue(ctrlValue));
        ctrlSlider.addChangeListener(this);
        add(ctrlSlider);
    }
    
    /**
     * Load all resources associated with this component
     * 
     * 
     * @resources See details
     * @param resourcePackageName String - Name of resource package
     * @param ctrlResourceRoot String - Root description of resources
     */
    protected void loadResources(String resourcePackageName, String ctrlResourceRoot) {
        WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(resourcePackageName);
        // Keys are the prefix plus a dot plus the key, for example ctrlResourceRoot "x" reads
        // "x.PROMPT".
        promptString = resources.getStringForKey(ctrlResourceRoot + "." + PROMPT_KEY);
        infoString = resources.getStringForKey(ctrlResourceRoot + "." + INFO_KEY);
        minString = resources.getStringForKey(ctrlResourceRoot + "." + MIN_VAL_KEY);
        maxString = resources.getStringForKey(ctrlResourceRoot + "." + MAX_VAL_KEY);
    }
    
    // Utility Methods
    
    /*
     * Ensure that a value is within the range determined by min and max
     */
    private double rangeClamp(double value) {
        double result = value;
        
        if (result < ctrlMin) {
            result = ctrlMin;
        } else if (result > ctrlMax) {
            result = ctrlMax;
        }
        
        return result;
    }
    
    /*
     * Map a control value in the range determined by min and max to a slider position (0 to 100)
     */
    private int getScaledSliderValue(double value) {
        // With min 0 and max 1000, a value of 250 maps to 25. Values outside the range map to 0 or
        // 100. If min equals max the result is NaN, and Math.round turns NaN into 0.
        return (int) Math.round((rangeClamp(value) - ctrlMin) / (ctrlMax - ctrlMin) * 100);
    }
    
    /*
     * Map a slider position (0 to 100) to a control value in the range determined by min and max
     */
    private double getScaledControlValue(int value) {
        // Inverse of getScaledSliderValue. With min 0 and max 1000, position 25 gives 250.0. Only
        // 101 distinct values can come from the slider.
        return (double) value * (ctrlMax - ctrlMin) / 100 + ctrlMin;
    }

    /**
     * Allow the addition of a custom mouse listener to the slider so that specific actions may be linked to the slider.
     * @param l {@code MouseListener}
     */
    public void addSliderMouseListener(MouseListener l) {
        ctrlSlider.addMouseListener(l);
    }
    
    /**
     * Remove a mouse listener from the slider
     * @param l {@code MouseListener}
     */
    public void removeSliderMouseListener(MouseListener l) {
        ctrlSlider.removeMouseListener(l);
    }
    
    public void addTarget(WmiFloatValueTarget newTarget) {
        // A target is never added twice. Targets are notified in insertion order.
        if (!targets.contains(newTarget)) {
            targets.add(newTarget);
        }
    }
    
    public void removeTarget(WmiFloatValueTarget oldTarget) {
        targets.remove(oldTarget);
    }
    
    private void notifyTargets() {
        Iterator<WmiFloatValueTarget> i = targets.iterator();
        while (i.hasNext()) {
            WmiFloatValueTarget target = i.next();
            target.valueChangeNotify(this.ctrlId, this.ctrlValue);
        }
    }
    
    // Event handlers
    /*
     * Only object listened to is the slider's ChangeListener. If possible, trap all events here so that initialization
     * of the controls can be done in the constructor. Otherwise, the display of the tick marks will supersede the
     * display of the value
     * 
     * This logic need not be called recursively (ie, setValue files attempts to set the control)
     */
    public void stateChanged(ChangeEvent evt) {
        // Events from sources other than a JSlider are ignored.
        JSlider sourceSlider = evt.getSource() instanceof JSlider ? (JSlider) evt.getSource() : null;
        if (sourceSlider != null) {
            // Set while an Enter commit is in progress, so the slider move it causes does not
            // replace the typed value with the rounded slider value.
            if (!inhibitValueUpdate) {
                setValue(getScaledControlValue(sourceSlider.getValue()));
            }
            // After the drag ends the field gets the formatted value. During a drag it shows raw
            // text instead: the full double, or the value truncated to an int when ctrlPrecision
            // is 0, so 2.7 shows as "2".
            if (!sourceSlider.getValueIsAdjusting()) {
                ctrlTextField.setValue(new Double(getValue()));
            } else {
                if (ctrlPrecision != 0) {
                    ctrlTextField.setText(String.valueOf(getValue()));
                } else {
                    ctrlTextField.setText(String.valueOf((int) getValue()));
                }
            }
        }
    }
    
    /*
     * JFormattedTextField.AbstractFormatter will provided automated error checking and handling of change events
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Fired when the field commits a value. The slider is then moved to match the clamped
        // value.
        if ("value".equals(evt.getPropertyName())) {
            Number newVal = (Number)evt.getNewValue();
            setValue(newVal.doubleValue());
            if (ctrlSlider != null && newVal != null) {
                ctrlSlider.setValue(getScaledSliderValue(getValue()));
            }
        }
    }


    /*
     * Subclass of JSlider is declared here to install the subclassed slider
     * UI which incorporates custom painting of fixed and paintable ticks and labels.
     */
    private static class FloatValueSlider extends JSlider {
        
        @Override
        public void setUI(SliderUI ui) {
            // The argument is ignored, so the custom slider UI stays installed even when the look
            // and feel changes.
            super.setUI(new FloatValueControlSliderUI(this));
        }
        
        @Override
        public void updateUI() {
            super.setUI(new FloatValueControlSliderUI(this));
        }
        
    }
    
    protected class WmiTextInputHandler extends AbstractAction {
        
        public void actionPerformed(ActionEvent e) {
            // An invalid entry beeps and selects all the text, leaving the value unchanged.
            if (!ctrlTextField.isEditValid()) {
                Toolkit.getDefaultToolkit().beep();
                ctrlTextField.selectAll();
            } else {
                try {
                    // set this flag so the slider change caused by committing
                    // the edit does not set the value a second time from the
                    // (rounded) slider position.
                    inhibitValueUpdate = true;
                    ctrlTextField.commitEdit();
                } catch (java.text.ParseException pe) {
                    // we should NEVER get this exception because the edit is already
                    // validated.  if by some chance we do, we won't do anything
                } finally {
                    // Cleared in finally so a failed commit cannot leave slider updates
                    // suppressed.
                    inhibitValueUpdate = false;
                }
            }
        }
        
    }
}
