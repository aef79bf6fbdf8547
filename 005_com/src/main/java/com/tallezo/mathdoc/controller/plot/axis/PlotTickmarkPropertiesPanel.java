package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.text.ParseException;

import javax.swing.JComponent;

/**
 * Edits the tick marks of one axis in one of three modes: renderer default, a fixed tick count, or
 * a spacing with an offset. The mode is written to TICKNUMBER_KEY, where -1 means the renderer
 * chooses and -3 means tick spacing.
 */
public class PlotTickmarkPropertiesPanel extends AbstractPlotTickmarkPropertiesPanel
{
    private static final long serialVersionUID = 0L;
    /**
     * Creates and initialize a new tickmark properties panel.
     * 
     * @param parentDialog the dialog containing this panel
     * @param axisAttributesKey the key of the axis attributes being edited
     */
    PlotTickmarkPropertiesPanel(AbstractPlotAxisApplyRevertDialog parentDialog, InheritedAttributeKey axisAttributesKey)
    {
        super(parentDialog, axisAttributesKey);
    }
    
    
	/**
     * Applies the panel's current state (eg, tick spacing, number of ticks) 
     * to a plot model.
     * 
     * @param model  the plot model to modify
     * @param forceUpdate  if true, write all attributes regardless of whether they have been changed (by the user)
     * @param inDegrees  if true, the spacing values are in degrees and are converted to radians
     * @throws WmiNoWriteAccessException 
     */
	@Override
	void applyChanges(PlotModel model, boolean forceUpdate, boolean inDegrees)
		throws WmiNoWriteAccessException
	{
			

		// Tick attributes are written only when the user changed them or the caller forces it. The
		// flag is cleared afterwards so the next apply writes nothing unless something changes
		// again.
		if (this.tickNumberChanged || forceUpdate)
		{
            if (this.isTickDefault)
			{
				// If default, then use it
			    clearSpacingAttributes(model);
			    // -1 hands tick choice back to the renderer, after the spacing attributes have
			    // been cleared.
			    model.addAttributeAndPropagate(PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(-1));
			    try {
                    model.addAttributeExplicitly(PlotAxisAttributeSet.GRIDLINESMAJOR_KEY, new Integer(0), true);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                
			}
			else if (this.isTickNumber)
			{
			    // tickNumberChanged is set when either this or isTickDefault change; if this is true, then isTickDefault
			    // must've been false
				
				// Make sure calculation-oriented attributes are reset to the default settings
				// Also, clear the tick spacing in anticipation of restoring the previous settings
				clearSpacingAttributes(model);
				model.addAttributeAndPropagate(PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(this.currentTicknumber));
			}
			else if (this.isTickSpacing)
			{
            	// When commitEdit throws ParseException, the field keeps its last committed value,
            	// and getValue below reads that value.
            	try {
            		multiplier.commitEdit();
            	} catch (ParseException e) {
            		// Don't explicitly handle -- this is popped up if the value did not change
            	}
            	try {
            		offsetField.commitEdit();
            	} catch (ParseException e) {
            		// Don't explicitly handle -- this is popped up if the value did not change
            	}

            	// The order must match TICK_SPACING_KEYS: the multiplier first, then the offset.
            	Object[] values = new Object[] {multiplier.getValue(), offsetField.getValue()};
            	if (inDegrees)
            	{
        			// The model stores radians as strings. For example, 45 degrees is stored as
        			// "0.7853981633974483".
        			double radiansMultiplier = Math.toRadians(Double.parseDouble(values[0].toString()));
        			double radiansOffset = Math.toRadians(Double.parseDouble(values[1].toString()));
        			values[0] = new String(Double.toString(radiansMultiplier));
        			values[1] = new String(Double.toString(radiansOffset));
            		
            	}
            	
            	
        		// -3 marks spacing mode. initializeUI recognises this value in its tick-number
        		// branch.
        		model.addAttributeAndPropagate(PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(-3));
            	model.addAttributesAndPropagate(TICK_SPACING_KEYS, values);
            	// When Pi spacing is off, the Pi keys are reset to their defaults, so an earlier
            	// Pi setting does not stay on the model.
            	if(this.isPiSpacing)
            	{
            		Object[] piValues = new Object[] { PI_NUMERIC_VALUE, PI_DAG };
            		model.addAttributesAndPropagate(TICK_PI_SPACING_KEYS, piValues);
            	}
            	else
            	{
            		model.addAttributesAndPropagate(TICK_PI_SPACING_KEYS, TICK_PI_SPACING_DEFAULTS);
            	}

			}
					    
            this.tickNumberChanged = false; // reset the flag
		}

		// Subticks are tracked separately from ticks, so either can be applied without the other.
		if (this.subtickSettingChanged || forceUpdate)
		{
		    Integer subtickValue = new Integer(this.currentSubtickSetting);
		    model.addAttributeAndPropagate(this.subtickKey, subtickValue);
		    this.subtickSettingChanged = false; // reset the flag
		}
		

	}

	
	/**
	 * Set up various instance variables based on the current settings in the model.
	 * 
	 * @param axisAttributes  axis attributes used for initialization
	 * @param useDegreeUnits  if true, spacing values are shown in degrees
	 */
	@Override
	void setInitialValues(PlotAxisAttributeSet axisAttributes, boolean useDegreeUnits)
	{
		// Types of tickmarks:
		// 1.  Tick number default (i.e., CAS selects tick spacing)
		// 2.  Tick number specified
		// 3.  Tick spacing specified (fixed or dynamic)

		// Since we end up reverting to the previous setting from within a
		// single routine, we have to keep track of the initial values for
		// some items.
		this.currentTicknumber = axisAttributes.getTickNumber();
		this.currentSubtickSetting = axisAttributes.getGridSubticks();

		// Adjust tick settings so values are in the user's chosen angular units
		if ("DEGREES".equals(axisAttributes.getAngularUnit()))
		{
			// Degrees apply only to the dimension-1 axis. useDegreeUnits is a parameter, so this
			// change lasts only for this call.
			if ((axisAttributes.getAxisDimension() == 1) ) //is theta
			{
				useDegreeUnits = true;
			}
		}
		
		
		// Do a pre-calculation about whether we further should manually determine the state
		if (axisAttributes.isInherited(PlotAxisAttributeSet.TICKNUMBER_KEY) &&
			axisAttributes.isInherited(PlotAxisAttributeSet.TICKSPACING_KEY))
		{
			// Tick values are inherited, so we make no further determination
			this.isTickDefault = true;
		}
		else
		{
		    boolean hasTickSpacing = false;
            double tickSpacing = 0;
            
			try
            {
                tickSpacing = Double.parseDouble(axisAttributes.getTickspacing());
            }
            catch(NumberFormatException nfe)
            {
                // Useless value -- assume this is automatic
                tickSpacing = 0; // Doesn't matter -- use any value that is not useful
            }
            
			// A spacing that cannot be parsed counts as 0, which means no spacing.
			hasTickSpacing = (tickSpacing != 0);

            int tickNumber = axisAttributes.getTickNumber();
			// Default applies only when there is no spacing and the tick number is -1 or -2.
			this.isTickDefault = !(hasTickSpacing) && (tickNumber == -1 || tickNumber == -2);
			
		}
		
		// Default mode still sets isTickNumber, and resets the spacing fields to 1 and 0.
		if (this.isTickDefault)
		{
			this.isTickSpacing = false;
			this.isTickNumber = true;
			this.tickSpacingMultiplier = 1;
			this.tickOffset = 0;
		}
		else
		{
		    boolean hasTickSpacing;
            double tickSpacing = 0;
            
			try
            {
                tickSpacing = Double.parseDouble(axisAttributes.getTickspacing());
            }
            catch(NumberFormatException nfe)
            {
                // Useless value -- assume this is automatic
                tickSpacing = 0; // Doesn't matter -- use any value that is not useful
            }
            
			hasTickSpacing = (tickSpacing != 0);
			
			if (hasTickSpacing)
			{
				// Preset isPiSpacing to false to cover every eventuality
				this.isPiSpacing = false;
				
	    		Object symbol = axisAttributes.getTickspacingsymbol();
	    		if (symbol instanceof Dag)
	    		{
	    			// Pi spacing is set only when the symbol is a Dag named "Pi".
	    			this.isPiSpacing = DagUtil.isNameNamed((Dag)symbol, "Pi");
	    		}
				
				try
	            {
	                // For display, the stored radians become degrees. For example, π/2 is shown as
	                // 90.
	                tickSpacing = Double.parseDouble(axisAttributes.getTickspacing());
	                if (useDegreeUnits)
	                {
	                	tickSpacing = Math.toDegrees(tickSpacing);
	                }
	            }
	            catch(NumberFormatException nfe)
	            {
	                // Useless value -- assume this is automatic
	                tickSpacing = 1; // Doesn't matter -- use any value that is not useful
	            }
	            
	            try
	            {
	                this.tickOffset = Double.parseDouble(axisAttributes.getTickfixed());
	                if (useDegreeUnits)
	                {
	                	this.tickOffset = Math.toDegrees(this.tickOffset);
	                }
	            }
	            catch(NumberFormatException nfe)
	            {
	                // Useless value -- assume this is automatic
	                this.tickOffset = 0;
	            }
			}
			else
			{
				tickSpacing = 1; // Doesn't matter -- use any value that is not useful
				this.tickOffset = 0;
			}
			this.tickSpacingMultiplier = tickSpacing;
			
			// Exactly one of spacing mode or number mode is set here.
			this.isTickSpacing = hasTickSpacing;			
			this.isTickNumber = !hasTickSpacing;
		}
	}

	
	/**
	 * Sets up the GUI to reflect the initial values of the panel.
	 */
	@Override
	void initializeUI()
	{
		int ticks = this.currentTicknumber;
		// Default mode disables every control and shows 5 in the tick count.
		if (this.isTickDefault)
		{
			this.letRendererChoose.setSelected(true);
			this.tickNumberRadio.setEnabled(false);
			this.tickNumberRadio.setSelected(true);
			this.customSpacingRadio.setEnabled(false);
			this.usePiCheckbox.setEnabled(false);
			this.multiplier.setEnabled(false);
			this.offsetField.setEnabled(false);
			this.offsetLabel.setEnabled(false);
			this.customSpacingRadio.setSelected(false);
			this.tickNumberControl.setEnabled(false);
			this.tickNumberControl.setControlValue(5.0f, false);
		}
		else if (this.isTickNumber)
		{
			this.customSpacingRadio.setSelected(false);
			this.tickNumberRadio.setEnabled(true);
			this.customSpacingRadio.setEnabled(true);
			this.usePiCheckbox.setEnabled(false);
			this.multiplier.setEnabled(false);
			this.offsetField.setEnabled(false);
			this.offsetLabel.setEnabled(false);
			// -3 is the spacing marker, -1 and -2 let the renderer choose, and any other value is
			// an explicit count shown in the control.
			switch (ticks)
			{
				case -3:
					this.letRendererChoose.setSelected(false);
					this.tickNumberControl.setEnabled(false);
					this.tickNumberControl.setControlValue(0.0f, false);
					break;
				case -2:
				case -1:
					this.letRendererChoose.setSelected(true);
					this.tickNumberRadio.setSelected(true);
					this.customSpacingRadio.setEnabled(false);
					this.tickNumberRadio.setEnabled(false);
					this.tickNumberControl.setEnabled(false);
					this.tickNumberControl.setControlValue(5, false);
					break;
				default:
					this.letRendererChoose.setSelected(false);
					this.tickNumberRadio.setSelected(true);
					this.tickNumberControl.setEnabled(true);
					this.tickNumberControl.setControlValue(ticks, false);
			}
		}
		else if (this.isTickSpacing)
		{
			this.letRendererChoose.setSelected(false);
			this.tickNumberRadio.setSelected(false);
			this.tickNumberControl.setControlValue(0.0f, false);
			this.tickNumberControl.setEnabled(false);
			this.customSpacingRadio.setSelected(true);
			this.customSpacingRadio.setEnabled(true);
			this.multiplier.setValue(new Double(this.tickSpacingMultiplier));
			this.multiplier.setEnabled(true);
			this.usePiCheckbox.setEnabled(true);
			this.usePiCheckbox.setSelected(this.isPiSpacing);
			this.offsetField.setValue(new Double(this.tickOffset));
			this.offsetField.setEnabled(true);
			this.offsetLabel.setEnabled(true);
		}
		else
		{
			this.letRendererChoose.setSelected(true);
			this.tickNumberRadio.setEnabled(false);
			this.tickNumberControl.setControlValue(0.0f, false);
			this.tickNumberControl.setEnabled(false);
			this.customSpacingRadio.setEnabled(false);
			this.multiplier.setValue(new Double(1));
			this.multiplier.setEnabled(false);
			this.usePiCheckbox.setEnabled(false);
			this.offsetField.setValue(new Double(0));
			this.offsetField.setEnabled(false);
			this.offsetLabel.setEnabled(false);
		}

		// Now initialize the subtick panel
		if (this.currentSubtickSetting != -1 && this.currentSubtickSetting != -2)
		{
			// App make selection here
			this.defaultSubtickRadio.setSelected(false);
			this.specificSubtickRadio.setSelected(true);
			this.subtickNumberControl.setEnabled(true);
			setSpinControlValue(1, this.currentSubtickSetting);
		}
		else
		{
			// CAS make selection here
			this.defaultSubtickRadio.setSelected(true);
			this.specificSubtickRadio.setSelected(false);
			this.subtickNumberControl.setEnabled(false);
			setSpinControlValue(1, 0);
		}
		
	}


	/**
	 * This method is called when the GUI changes and updates the panel values correspondingly.
	 * @param component the component that changed
	 */
	@Override
	protected void updateValue(JComponent component)
	{
		
		// Any tick control change recomputes the enabled state of all tick controls and the mode
		// flags together.
		if ((component == this.letRendererChoose) || (component == this.customSpacingRadio)
        		|| (component == this.tickNumberRadio) || (component == this.multiplier)
        		|| (component == this.offsetField) || (component == this.usePiCheckbox))
		{
			// Do stuff for the tickmarks panel
			boolean isSmart = !this.letRendererChoose.isSelected();
			boolean isCont = this.customSpacingRadio.isSelected();
			boolean isTickNum = this.tickNumberRadio.isSelected();
			// Pi counts only when the renderer is not choosing and custom spacing is selected.
			boolean usePi = isSmart && isCont && this.usePiCheckbox.isSelected();

			this.tickNumberRadio.setEnabled(isSmart);
			this.tickNumberControl.setEnabled(isSmart && isTickNum);
			this.customSpacingRadio.setEnabled(isSmart);
			this.multiplier.setEnabled(isSmart && isCont);
			this.usePiCheckbox.setEnabled(isSmart && isCont);
			this.offsetLabel.setEnabled(isSmart && isCont);
			this.offsetField.setEnabled(isSmart && isCont);

			// Update our internal values
			boolean ppUpdate = this.preventUpdate;
			this.preventUpdate = true;
			// -1 while the renderer chooses matches the value applyChanges writes for default
			// mode.
			this.currentTicknumber = this.letRendererChoose.isSelected() ? -1: (int)this.tickNumberControl.getControlValue();
			this.preventUpdate = ppUpdate;

			this.isTickDefault = !(isSmart);
			this.isTickNumber = isTickNum;
			this.isTickSpacing = isCont;
			this.isPiSpacing = usePi;
			this.tickNumberChanged = true; // Mark the tick settings for the next apply
		}
		else if ((component == this.defaultSubtickRadio) || (component == this.specificSubtickRadio)
				|| (component == this.subtickNumberControl))
		{// Do stuff specific for subticks
			this.subtickSettingChanged = true;
			
			if(component == specificSubtickRadio)
			{
				this.subtickNumberControl.setEnabled(specificSubtickRadio.isSelected());
			}
			else
			{
				this.subtickNumberControl.setEnabled(!defaultSubtickRadio.isSelected());
			}
			// The default subtick radio stores -2. initializeUI reads both -1 and -2 as default.
			this.currentSubtickSetting = this.defaultSubtickRadio.isSelected() ? -2: (int)this.subtickNumberControl.getControlValue();
		}

		// Runs after every change so the dialog's buttons reflect the pending edits.
		this.parentDialog.updateButtons();
	}

	
}
