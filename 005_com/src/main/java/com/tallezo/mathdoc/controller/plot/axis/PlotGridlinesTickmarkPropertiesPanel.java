/*
 * Edits the tick and gridline settings of one plot axis: either the renderer picks the ticks, or a
 * fixed tick count is used, or a custom spacing and offset, optionally as multiples of Pi, plus a
 * separate subtick count. setInitialValues reads the axis attributes into the inherited shared
 * fields (mode flags, tick number, subtick count, multiplier and offset), and initializeUI then
 * pushes those fields into the controls, so it must run after them. updateValue copies user edits
 * back into the same fields and raises tickNumberChanged or subtickSettingChanged. applyChanges
 * writes only the flagged groups, or all groups when forced, to the plot and clears the flags.
 */
package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.text.ParseException;

import javax.swing.JComponent;

public class PlotGridlinesTickmarkPropertiesPanel extends AbstractPlotTickmarkPropertiesPanel {

    private static final long serialVersionUID = 0L;

    /**
     * subtickKey is the attribute that applyChanges writes the subtick count to.
     */
    PlotGridlinesTickmarkPropertiesPanel(AbstractPlotAxisApplyRevertDialog parentDialog, InheritedAttributeKey subtickKey) {
        super(parentDialog, subtickKey);
    }
    
    /**
     * Use the current settings on this panel to build up the attributes for a particular plot model
     */
    @Override
    void applyChanges(PlotModel plot, boolean force, boolean isDegrees) throws WmiNoWriteAccessException {
        
        // Without an edit to the tick controls or a forced apply, the plot's tick attributes are
        // left untouched.
        if (tickNumberChanged || force) {
            
            if (isTickDefault) {
                // Clear out any custom tick spacing settings
                clearSpacingAttributes(plot);

                // Restore default number of ticks.
                InheritedAttributeKey[] keys = { PlotAxisAttributeSet.TICKNUMBER_KEY, PlotAxisAttributeSet.GRIDLINESMAJOR_KEY };
                // A tick number of -1 is the renderer-chooses code, the same value initializeUI
                // treats as default, and major gridlines are reset to 0 alongside it.
                Object[] vals = {new Integer(-1), new Integer(0)}; 
                plot.addAttributesAndPropagate(keys, vals);
                // Clearing the flag skips the subtick write below unless force is set, so a
                // non-forced apply keeps the reset gridline value.
                subtickSettingChanged = false;
            }
            else if (isTickNumber) {
                
                // Clear out any custom tick spacing settings
                clearSpacingAttributes(plot);
                
                plot.addAttributeAndPropagate(PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(currentTicknumber));
            }
            else if (isTickSpacing){
                
                // commitEdit parses the typed text into the field's value; on a ParseException the
                // field keeps its last valid value, and getValue below reads that value.
                try {
                    multiplier.commitEdit();
                }
                catch (ParseException ignore) {}
                
                try {
                    offsetField.commitEdit();
                }
                catch (ParseException ignore) {}
                
                Object[] vals = { multiplier.getValue(), offsetField.getValue() };
                
                if (isDegrees) {
                    // Angles typed in degrees are stored in radians as strings, e.g. a multiplier
                    // of 90 becomes "1.5707963267948966"; without degrees the values go in exactly
                    // as getValue returned them.
                    double theMult = Math.toRadians(Double.parseDouble(vals[0].toString()));
                    double theOffset = Math.toRadians(Double.parseDouble(vals[1].toString()));
                    vals[0] = new String(Double.toString(theMult));
                    vals[1] = new String(Double.toString(theOffset));
                }
                // -3 is code for the arbitrary spacing mode
                plot.addAttributeAndPropagate(PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(-3));
                // TICK_SPACING_KEYS is paired with vals by position, so its first key receives the
                // multiplier and its second the offset.
                plot.addAttributesAndPropagate(TICK_SPACING_KEYS, vals);
                
                // The Pi attributes are written in both branches, so turning Pi off resets them to
                // their defaults rather than leaving an earlier Pi setting in place.
                if (isPiSpacing) {
                    Object[] piVals = {PI_NUMERIC_VALUE, PI_DAG};
                    plot.addAttributesAndPropagate(TICK_PI_SPACING_KEYS, piVals);
                }
                else {
                    plot.addAttributesAndPropagate(TICK_PI_SPACING_KEYS, TICK_PI_SPACING_DEFAULTS);
                }
            }
            
            tickNumberChanged = false;
        }
        
        // A subtick count below 1 is raised to 1, the value that initializeUI shows as the default
        // subtick choice.
        if (currentSubtickSetting < 1) {
            currentSubtickSetting = 1; 
        }
        
        if (subtickSettingChanged || force) {
            Integer subtickVal = new Integer(currentSubtickSetting);
            plot.addAttributeAndPropagate(subtickKey, subtickVal);
            subtickSettingChanged = false;
        }
    }
    
    @Override
    void setInitialValues(PlotAxisAttributeSet attrs, boolean isDegrees) {
        // The subtick count is read from the major gridline attribute and clamped the same way as
        // in applyChanges.
        currentTicknumber = attrs.getTickNumber();
        currentSubtickSetting = attrs.getGridMajorlines();
        
        if (currentSubtickSetting < 1) {
            currentSubtickSetting = 1; 
        }
        
        if ("DEGREES".equals(attrs.getAngularUnit()) 
                && attrs.getAxisDimension() == 1) {
            // Reassigning the parameter only affects the degree conversions later in this call;
            // the caller's value is unchanged.
            isDegrees = true;
        }

        double ticksp = 0.0;
        boolean hasSpacing = true;
        
        // If the tick settings are inherited, there are no explicit settings
        if (attrs.isInherited(PlotAxisAttributeSet.TICKNUMBER_KEY) && attrs.isInherited(PlotAxisAttributeSet.TICKSPACING_KEY)) {
            isTickDefault = true;
            hasSpacing = false;
        }
        else {
            try {
                // A spacing that does not parse leaves ticksp at 0, which counts as having no
                // spacing.
                ticksp =  Double.parseDouble(attrs.getTickspacing());
            }
            catch (NumberFormatException ex) {}
            
            hasSpacing = (ticksp != 0);
            
            int ticknum = attrs.getTickNumber();
            // With no spacing, a tick number of -1 or -2 is also treated as the renderer-chooses
            // default even though the attribute is set explicitly.
            if (!hasSpacing && (ticknum == -1 || ticknum == -2)) {
                isTickDefault = true;
            }
            else {
                isTickDefault = false;
            }
        }
        
        // In the default mode the panel reports tick-number mode with a neutral multiplier of 1
        // and offset of 0.
        if (isTickDefault) {
            isTickSpacing = false;
            isTickNumber = true;
            tickSpacingMultiplier = 1.0;
            tickOffset = 0;
        }
        else {
            
            if (hasSpacing) {
                Object spcSymbol = attrs.getTickspacingsymbol();
                if (spcSymbol instanceof Dag) {
                    // Pi spacing is detected only when the spacing symbol is a Dag name equal to
                    // "Pi"; any other symbol type means plain spacing.
                    isPiSpacing = DagUtil.isNameNamed((Dag)spcSymbol, "Pi");
                }
                else {
                    isPiSpacing = false;
                }
                
                try {
                    // Stored spacing is in radians for a degree axis, so a stored
                    // 0.7853981633974483 is shown as 45.0; an unparseable value falls back to 1.0.
                    tickSpacingMultiplier = Double.parseDouble(attrs.getTickspacing());
                    if (isDegrees) {
                        tickSpacingMultiplier = Math.toDegrees(tickSpacingMultiplier); 
                    }
                }
                catch (NumberFormatException ex) {
                    tickSpacingMultiplier = 1.0;
                }
                
                try {
                    tickOffset = Double.parseDouble(attrs.getTickfixed());
                    if (isDegrees) {
                        tickOffset = Math.toDegrees(tickOffset); 
                    }
                }
                catch (NumberFormatException ex) {
                    tickOffset = 0.0;
                }
            }
            else {
                tickSpacingMultiplier = 1.0;
                tickOffset = 0;
            }
            
            // Outside the default mode exactly one of spacing mode and number mode is set, chosen
            // by whether a non-zero spacing was found.
            isTickSpacing = hasSpacing;
            isTickNumber = !hasSpacing;
        }
        
    }
    
    /**
     * Set up the user interface based on current attribute settings.
     */
    @Override
    void initializeUI() {
    
        int tn = currentTicknumber;
        
        if (isTickDefault) {
            letRendererChoose.setSelected(true);
            tickNumberRadio.setEnabled(false);
            tickNumberRadio.setSelected(true);
            customSpacingRadio.setEnabled(false);
            usePiCheckbox.setEnabled(false);
            multiplier.setEnabled(false);
            offsetField.setEnabled(false);
            offsetLabel.setEnabled(false);
            
            customSpacingRadio.setSelected(false); 
            tickNumberControl.setEnabled(false);
            // While the tick count control is disabled it shows 5 as a placeholder count.
            tickNumberControl.setControlValue(5, false);
        }
        else if (isTickNumber) {
            customSpacingRadio.setSelected(false);
            tickNumberRadio.setEnabled(true);
            customSpacingRadio.setEnabled(true);
            usePiCheckbox.setEnabled(false);
            multiplier.setEnabled(false);
            offsetField.setEnabled(false);
            offsetLabel.setEnabled(false);
            
            // Within number mode the stored tick number still picks the radio state, because -1,
            // -2 and -3 are mode codes rather than counts.
            switch (tn) {
                // -1 and -2 mean that the renderer chooses.
                case -1:
                case -2:
                    letRendererChoose.setSelected(true);
                    tickNumberRadio.setSelected(true);
                    customSpacingRadio.setEnabled(false);
                    tickNumberRadio.setEnabled(false);
                    tickNumberControl.setEnabled(false);
                    tickNumberControl.setControlValue(5, false);
                    break;
                // -3 means arbitrary spacing entered directly
                case -3:
                    letRendererChoose.setSelected(false);
                    tickNumberControl.setEnabled(false);
                    tickNumberControl.setControlValue(0, false);
                    break;
                // Any other value is taken as the number of ticks.
                default:
                    letRendererChoose.setSelected(false);
                    tickNumberRadio.setSelected(true);
                    tickNumberControl.setControlValue(tn, false);
                    
            }
        }
        else if (isTickSpacing) {
            letRendererChoose.setSelected(false);
            tickNumberRadio.setSelected(false);
            tickNumberControl.setControlValue(0, false);
            tickNumberControl.setEnabled(false);
            customSpacingRadio.setSelected(true);
            customSpacingRadio.setEnabled(true);
            multiplier.setValue(new Double(tickSpacingMultiplier));
            multiplier.setEnabled(true);
            usePiCheckbox.setEnabled(true);
            usePiCheckbox.setSelected(isPiSpacing);
            offsetField.setValue(new Double(tickOffset));
            offsetField.setEnabled(true);
            offsetLabel.setEnabled(true);
        }
        else {
            letRendererChoose.setSelected(true);
            tickNumberRadio.setEnabled(false);
            tickNumberControl.setControlValue(0, false);
            tickNumberControl.setEnabled(false);
            customSpacingRadio.setEnabled(false);
            multiplier.setValue(new Double(1.0));
            multiplier.setEnabled(false);
            usePiCheckbox.setEnabled(false);
            offsetField.setValue(new Double(0.0));
            offsetField.setEnabled(false);
            offsetLabel.setEnabled(false);
        }
        
        // Subtick controls are usable only when the renderer is not choosing the ticks.
        boolean enabled =! letRendererChoose.isSelected();
        defaultSubtickRadio.setEnabled(enabled);
        specificSubtickRadio.setEnabled(enabled);
        // A subtick count of 1 means default, so the count control stays disabled and the default
        // radio is selected.
        subtickNumberControl.setEnabled(enabled && currentSubtickSetting != 1);
        
        if (currentSubtickSetting == 1) {
            defaultSubtickRadio.setSelected(true);
            specificSubtickRadio.setSelected(false);
            setSpinControlValue(1, 0);
        }
        else {
            defaultSubtickRadio.setSelected(false);
            specificSubtickRadio.setSelected(true);
            setSpinControlValue(1, currentSubtickSetting);
        }
    }
    
    /**
     * Modify the UI based on user adjustments/changes
     */
    @Override
    protected void updateValue(JComponent control) {
        // Any tick-mode control recomputes the enabled state of the whole panel from the current
        // radio and checkbox selections.
        if (control == letRendererChoose || control == customSpacingRadio || control == tickNumberRadio
                || control == multiplier || control == offsetField || control == usePiCheckbox) {
        
            // If renderer chooses, everything else is disabled.
            boolean enabled =! letRendererChoose.isSelected();
            
            // The other two radio buttons are mutually exclusive
            boolean customNumber = customSpacingRadio.isSelected();
            boolean specifiedNumber = tickNumberRadio.isSelected();
            
            // Pi spacing counts only when custom spacing is active, even if the checkbox stays
            // ticked from an earlier choice.
            boolean piSpacing = (enabled && customNumber && usePiCheckbox.isSelected());
            
            tickNumberRadio.setEnabled(enabled);
            tickNumberControl.setEnabled(enabled && specifiedNumber);
            customSpacingRadio.setEnabled(enabled);
            multiplier.setEnabled(enabled && customNumber);
            usePiCheckbox.setEnabled(enabled && customNumber);
            offsetLabel.setEnabled(enabled && customNumber);
            offsetField.setEnabled(enabled && customNumber);
            
            defaultSubtickRadio.setEnabled(enabled);
            specificSubtickRadio.setEnabled(enabled);
            subtickNumberControl.setEnabled(enabled && specificSubtickRadio.isSelected());
            
            // preventUpdate is raised while the controls are read and then restored to its prior
            // value rather than to false, so an outer caller's setting survives.
            boolean oldVal = preventUpdate;
            preventUpdate = true;
            // Choosing the renderer stores -1, the default tick code that applyChanges and
            // initializeUI also use; otherwise the count is read from the spinner.
            currentTicknumber = letRendererChoose.isSelected() ? -1 : (int)tickNumberControl.getControlValue();
            if (enabled && specificSubtickRadio.isSelected()) {
                currentSubtickSetting = (int)subtickNumberControl.getControlValue();
            }
            else {
                currentSubtickSetting = 1;
            }
            preventUpdate = oldVal;
            
            isTickDefault = !enabled;
            isTickNumber = specifiedNumber;
            isTickSpacing = customNumber;
            isPiSpacing = piSpacing;
            if(enabled && control == letRendererChoose){
            	subtickSettingChanged = true; // if the grid settings are enabled, then reapply them(so they aren't overridden by "automatic")
            }
            // Every edit of a tick control marks the tick settings changed, so the next
            // applyChanges rewrites them in full.
            tickNumberChanged = true;
        }
        else if (control == defaultSubtickRadio || control == specificSubtickRadio || control == subtickNumberControl) {
            subtickSettingChanged = true;
            
            // Selecting the specific radio enables the count control only if the radio is itself
            // enabled, which is not the case while the renderer chooses.
            if (control == specificSubtickRadio) {
                subtickNumberControl.setEnabled(specificSubtickRadio.isEnabled());
            }
            else {
                subtickNumberControl.setEnabled(! defaultSubtickRadio.isSelected());
            }
            
            // The default radio maps to a count of 1; otherwise the spinner's value is taken as
            // the subtick count.
            currentSubtickSetting = defaultSubtickRadio.isSelected() ? 1 : (int)subtickNumberControl.getControlValue();
        }
        
        // The parent dialog is notified after every control change, including changes that touch
        // no setting.
        parentDialog.updateButtons();
    }

}
