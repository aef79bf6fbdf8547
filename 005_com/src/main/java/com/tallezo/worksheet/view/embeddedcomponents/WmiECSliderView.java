package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Dimension;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * @see WmiECSliderModel
 */
public class WmiECSliderView extends WmiEmbeddedComponentView
{
    
    /** Vertical offset for a slider, in pixels. */
    private static int BASELINE_OFFSET;
    
    static {
        // All three platforms currently resolve to 6 pixels.
        if(RuntimePlatform.isWindows()){
            BASELINE_OFFSET = 5 + 1;
        } else if(RuntimePlatform.isMac()){
            BASELINE_OFFSET = 5 + 1;
        } else {
            BASELINE_OFFSET = 6;
        }
    }
    
    /** default lower bound for a float value */
    public static final int DEFAULT_FLOAT_LOWER_BOUND = 0;
    /** default upper bound for a float value */
    public static final int DEFAULT_FLOAT_UPPER_BOUND = 1024;
    /** maximum number of major ticks on the slider */
    public static final int MAX_MAJOR_TICKS = 100;
    /** maximum number of minor ticks on the slider */
    public static final int MAX_MINOR_TICKS = 400;
    
    /**
     * When false, value changes made while the user is still dragging are not written to the
     * model.
     */
    protected boolean fireContinuousChanges = false;
    
    /**
     * When float data is present, the Swing slider still holds ints. Values are scaled by
     * doubleMultiplier into slider units, and the change listener divides by the same multiplier.
     */
    protected boolean hasFloatData = false;
    private double doubleMultiplier = 1.0;

    // Remember the current values so don't have to do slow
    // swing operations when they haven't changed.
    int currentOrientation = -1;
    String currentTooltip = null;
    
    boolean prevPaintLabels = false;
    double prevMajorSpacing = 0.0;
    
    /**
     * Creates a new WmiECSliderView with the given model and parent view.
     * 
     * @param model the model for this view
     * @param mathDocumentView the parent view (to this view)
     */
    public WmiECSliderView(WmiModel model, WmiMathDocumentView mathDocumentView)
    {
        this(model, mathDocumentView, null);
    }
    
    /**
     * Creates a new WmiECSliderView with the given model, parent view, and parent's parent view.
     * 
     * @param model the model for this view
     * @param mathDocumentView the parent view (to this view)
     * @param parentsParentView the parent's parent view
     */
    public WmiECSliderView(WmiModel model, WmiMathDocumentView mathDocumentView, WmiCompositeView parentsParentView)
    {
        super(model, mathDocumentView, parentsParentView);
    }

    /**
     * Creates and returns the JComponent for this view.
     * This JComponent gets added to the "glue pane" where JComponents are displayed.
     * The JComponent is initialized with the attributes supplied.
     * 
     * @param attr is the attrset containing the initial attributes for this view.
     * @return the JComponent for this view
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attr) {
        JSlider slider = new WmiECSliderComponent(this);
        slider.setOpaque(true);
        slider.setForeground(attr.getFontColor());
        slider.setBackground(this.getBackground());
        setDefaultFont(slider.getFont());
        // The listener is attached before updateComponent. Listeners are inhibited during the
        // update, so the initial range setup is not written back to the model.
        slider.addChangeListener(new ECSliderListener());
        updateComponent(slider, attr);
        return slider;
    }
    
    /**
     * Updates the component's size, enabled/visible state, fonts, etc.
     * 
     * @throws WmiNoReadAccessException if appropriate read access is not available
     */
    protected void updateComponent() throws WmiNoReadAccessException
    {
        WmiModel model = this.getModel();
        WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)model.getAttributesForRead();
        updateComponent(this.getSlider(), attr);
    }
    
    /**
     * Updates the JComponent.
     * Updates the component's size, enabled/visible state, fonts, etc.
     * 
     * @param slider the JComponent for this view
     * @param attr is the attrset containing the updated attributes for this view.
     */
    protected void updateComponent(JSlider slider, WmiEmbeddedComponentAttributeSet attr)
    {
        // inhibit event handling for the duration of this method;
        // this prevents the listener from firing when the user is not
        // interacting with the component
        this.addListenerInhibit();

        // Painting is off while range, ticks and labels are rebuilt. It is switched back on from
        // the attributes at the end of this method.
        slider.setPaintLabels(false);
        slider.setPaintTicks(false);
        slider.setPaintTrack(false);

        // get the 'continuous updating' flag
        this.fireContinuousChanges = attr.getContinuousUpdate();

        // set enabled state
        boolean isEnabled = attr.getInputEnabled();
        if (slider.isEnabled() != isEnabled)
        {
            slider.setEnabled(isEnabled);
        }
        
        // set visible state
        boolean isVisible = attr.getVisible();
        if (isVisible != slider.isVisible())
        {
            slider.setVisible(isVisible);
        }

        boolean boundsChanged = false;
        // Leaving float mode forces boundsChanged. This resets the range and the integer tick
        // labels even when the integer bounds happen to equal the old scaled ones.
        boolean hadFloatData = hasFloatData;
        hasFloatData = false; // assume
        // check for float value
        if (attr instanceof WmiECSliderModel.WmiECSliderAttributeSet) {
        	if (((WmiECSliderModel.WmiECSliderAttributeSet)attr).getHasFloatBound()) {
        		hasFloatData = true;
        	}
        }
        if (hadFloatData && !hasFloatData) {
        	boundsChanged = true;  // to cause reset below
        }
        
        // setup range values: integer or float
        int lower = attr.getLowerBound();
        int upper = attr.getUpperBound();
        int currentValue = attr.getControlPosition();
        int majorTickSpacing = attr.getMajorTickSpacing();
        int minorTickSpacing = attr.getMinorTickSpacing();
        
        // The multiplier is reset on every update. Integer sliders use unscaled attribute values,
        // and float sliders without a usable range fall back to the integer bounds.
        doubleMultiplier = 1;
        // if float ......
        double range = ((WmiECSliderModel.WmiECSliderAttributeSet)attr).getValueRange();
        // check for float value too large
        if (hasFloatData && range <= 2147483647.0) {  // max positive int
        	// Scaling happens only in float mode with a range no larger than Integer.MAX_VALUE.
        	// Otherwise the integer bound attributes are used as they are.
        	double lowerF = ((WmiECSliderModel.WmiECSliderAttributeSet)attr).getFloatLowerBound();
        	double upperF = ((WmiECSliderModel.WmiECSliderAttributeSet)attr).getFloatUpperBound();
            double currentValueF = ((WmiECSliderModel.WmiECSliderAttributeSet)attr).getFloatControlPosition();
            double majorTickSpacingF = ((WmiECSliderModel.WmiECSliderAttributeSet)attr).getFloatMajorTickSpacing();
            double minorTickSpacingF = ((WmiECSliderModel.WmiECSliderAttributeSet)attr).getFloatMinorTickSpacing();
        	// With equal float bounds, no scaling is done and the integer attributes remain in
        	// effect.
        	if (lowerF != upperF) {
        		// set up multiplier: in call attributeSet, depends on int vs float
        		doubleMultiplier = ((WmiECSliderModel.WmiECSliderAttributeSet)attr).getDecimalLength();
        		// check for upto 9 digits of accuracy
                Locale locale = RuntimeLocale.getDisplayLocale();
                // The multiplier is rounded to two significant digits with the "0.0E0" pattern.
                // For example, 12345 formats as "1.2E4" and reads back as 12000, and 1000 reads
                // back unchanged as 1000. If Double.parseDouble cannot read the locale's output,
                // such as a comma decimal separator, the unrounded multiplier is kept.
                DecimalFormat sciFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
                sciFormat.applyPattern("0.0E0");
                // bound accuracy
                try {
                	double newMult = Double.parseDouble(sciFormat.format(doubleMultiplier));
                	doubleMultiplier = newMult;
                } catch (NumberFormatException nfe) {
                }
                DecimalFormat normFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
                normFormat.applyPattern("0");
                // The range is formatted with no decimals, and the multiplier is raised by a power
                // of ten until the range's integer part reaches 9 digits. For example, with a
                // multiplier of 1 and a range of 5, the count is 1 digit, so the multiplier is
                // scaled by 10^8. A range of 0 to 5 then maps to 0 to 500000000 slider units, and
                // a value of 2.5 maps to 250000000.
                String valString = normFormat.format(range);
                // check on range
                int countDigits = valString.length();
                int moreDigits = 9 - countDigits;
                // increase multiplier to get to 9 digits (no more)
                if (moreDigits > 0) {
                	int exp = moreDigits;
                	doubleMultiplier = doubleMultiplier * Math.pow(10,exp);
                }
                // multiply the current values
                lowerF = lowerF * doubleMultiplier;
                upperF = upperF * doubleMultiplier;
                majorTickSpacingF = majorTickSpacingF * doubleMultiplier;
                minorTickSpacingF = minorTickSpacingF * doubleMultiplier;
                currentValueF = currentValueF * doubleMultiplier;
                // cast as ints
                lower = (int)lowerF;
                upper = (int)upperF;
                majorTickSpacing = (int)majorTickSpacingF;
                minorTickSpacing = (int)minorTickSpacingF;
                currentValue = (int)currentValueF;
        	}
        }  // end if float

        // Set min/max now if they change
        if (lower != slider.getMinimum()) {
        	boundsChanged = true;
        }
        if (upper != slider.getMaximum()) {
        	boundsChanged = true;
        }
        // move the control, if necessary
        boolean controlMoved = false;
        if (currentValue != slider.getValue()) {
        	controlMoved = true;
        }
        if (boundsChanged || controlMoved) {
            // Value, extent, minimum and maximum are set in one call. Setting them one at a time
            // would clamp the value against the old bounds. Listeners are inhibited here, so the
            // resulting change event is not written back to the model.
            slider.getModel().setRangeProperties(currentValue,
                    slider.getExtent(),
                    lower,
                    upper,
                    false);
        }
        
        // set up ticks and possible labels
        if (majorTickSpacing > 0) {
	        // The major spacing is capped at 100 ticks. For example, a range of 1000 with spacing
	        // 1 becomes spacing 10. The cap applies only when the range exceeds 100, so the new
	        // spacing is never 0.
	        if ((upper-lower)/majorTickSpacing > MAX_MAJOR_TICKS) {
	            majorTickSpacing = (upper - lower)/MAX_MAJOR_TICKS;
	        }
	        // A bounds change forces a rebuild because the standard labels start at the slider
	        // minimum.
	        if (majorTickSpacing != slider.getMajorTickSpacing() || boundsChanged) {
	            slider.setMajorTickSpacing(majorTickSpacing);
	            // Standard labels show raw slider integers. In float mode these are the scaled
	            // units, so they are replaced below when axis labels are shown.
	            Hashtable table = slider.createStandardLabels(majorTickSpacing);
	            slider.setLabelTable(table);
	        }
        }
	    if (minorTickSpacing > 0) {
			// The minor spacing is capped at 400 ticks, with the same integer division. For
			// example, a range of 2000 with spacing 1 becomes spacing 5.
			if ((upper-lower)/minorTickSpacing > MAX_MINOR_TICKS) {
				minorTickSpacing = (upper - lower)/MAX_MINOR_TICKS;
			}
	        if (minorTickSpacing != slider.getMinorTickSpacing()) {
	            slider.setMinorTickSpacing(minorTickSpacing);
	        }
	    }  // end if minor spacing changed
        
        // Labels for float values
        boolean axisLabels = attr.getShowAxisLabels();
        if (hasFloatData && axisLabels && (majorTickSpacing > 0)) {
        	if (!prevPaintLabels || (prevMajorSpacing != (double)majorTickSpacing)) {
	        	// Set up labels : modelled after code in slider.createStandardLabels
	        	Locale locale = RuntimeLocale.getDisplayLocale();
	        	DecimalFormat normFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
	        	normFormat.applyPattern("0.0#");
	        	DecimalFormat mediumFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
	        	mediumFormat.applyPattern("0.0###");
	        	DecimalFormat sciFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
	        	sciFormat.applyPattern("0.0#E0");
	        	Hashtable valueTable = new Hashtable();
	        	String valStr = null;
	            // Keys are the scaled integer positions, and the text shows the position divided
	            // by the multiplier.
	            for (int i = lower; i <= upper; i += majorTickSpacing) {
	            	double val = (double)i / doubleMultiplier;
	            	// Nonzero values within ±0.001, and values at or beyond ±10^7, use scientific
	            	// notation, for example 0.0005 as "5.0E-4". Values within ±0.01 keep up to
	            	// four decimals, for example "0.005". All others use one or two decimals, for
	            	// example 2.5 as "2.5" and 3 as "3.0".
	            	if ((val > -0.001) && (val < 0.001) && (val != 0) ||
	            			(val >= 10000000) || (val <= (-10000000))) {
	            		valStr = sciFormat.format(val);
	            	} else if ((val > -0.01) && (val < 0.01) && (val != 0)) {
	            		valStr = mediumFormat.format(val);
	            	} else {
	            		valStr = normFormat.format(val);
	            	}
	                JLabel label = new JLabel(valStr);
	                label.setForeground(attr.getFontColor());
	                valueTable.put(i,label);
	            }
	            slider.setLabelTable(valueTable);
        	}
        }  // end if axis values by tick
        
        // snap to ticks
        boolean snapToTicks = attr.getSnapToAxisTicks();
        if (snapToTicks != slider.getSnapToTicks()) {
            slider.setSnapToTicks(snapToTicks);
        }
        
        // if changed -> reset (currentOrientation != slider.getOrientation())
        int orientation = 0;  // Horizontal
        // 0 is SwingConstants.HORIZONTAL. currentOrientation starts at -1, so the first update
        // always sets the orientation.
        if (attr.getVerticalOrientation()) {
            orientation = 1;  // 1 is SwingConstants.VERTICAL;
        }
        if (orientation != currentOrientation) {
            currentOrientation = orientation;
            slider.setOrientation(currentOrientation);
        }
        // setup tooltip to update if it changed
        setTooltipIfChanged(attr);
        
        if (attr.getUseSpecifiedSize()) {
            Dimension setDimension = new Dimension(attr.getPixelWidth(), attr.getPixelHeight());
            Dimension currentSize = slider.getSize();
            // validate dimensions; catch case where sizes are not yet available
            if (setDimension.width > 0 && setDimension.height > 0) {
            	if (setDimension.width != currentSize.width ||
            		setDimension.height != currentSize.height ) {
            		
            		// This needs to be via setPreferredSize, etc. for layout purposes
                    slider.setPreferredSize(setDimension);
                    slider.setMinimumSize(setDimension);
                    slider.setMaximumSize(setDimension);
                    slider.setSize(setDimension);
            	} // end if differ
            }// end if valid dimensions
        }  // end if dimensions set

        // Set paint now, to show values if set that way
        slider.setPaintLabels(axisLabels);
        slider.setPaintTicks(attr.getShowAxisTicks());
        slider.setPaintTrack(attr.getFilled());
        slider.setForeground(attr.getFontColor());
        slider.setBackground(this.getBackground());  // set to document background
        JComponent component = getComponent();
        if (component != null) {
            component.setBackground(this.getBackground());
        }
        
        // turn notification back on
        this.removeListenerInhibit();
    }

    /**
     * Convenience method which gets the JSlider associated with this view from
     * the superclass
     * 
     * @return this view's JSlider
     */
    protected JSlider getSlider()
    {
        return (JSlider)this.getViewComponent();
    }
    
    /**
     * Allows positioning of the component relative to the baseline.
     * 
     * @return true
     */
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }
    
    /**
     * @return the vertical window pixel offset, between the .mws baseline
     * and the text in the component (for centering the component).
     */
    protected int getBaselineOffset(){
        // The zoom factor is a percentage, and the result is truncated. For example, 150% gives 9
        // pixels and 75% gives 4.
        float zoomFactor = this.getDocumentView().getZoomFactor() / 100.0f;
        return (int)(BASELINE_OFFSET * zoomFactor);
    }

    /*
     * Change listener to be registered with the slider component
     */
    public class ECSliderListener implements ChangeListener
    {
        
        /**
         * Invoked when the slider's state has changed.
         */
        public void stateChanged(ChangeEvent e) {
            // only fire events if listeners aren't inhibited
            if (!getListenersInhibited())
            {
                JSlider slider = getSlider();
                
                if (slider != null) {
                    // don't update if the slider is in the middle of an adjustment and
                    // we're only supposed to fire events when we're not adjusting
                    if (!slider.getValueIsAdjusting() || WmiECSliderView.this.fireContinuousChanges) {
                        WmiModel model = getModel();
                        // Models that are not slider models receive no writes.
                        WmiECSliderModel sliderModel = (model instanceof WmiECSliderModel ? (WmiECSliderModel)model : null); 
                        
                        if (sliderModel != null) {
                            WmiMathDocumentModel document = sliderModel.getDocument();
                            boolean reset = false;
                            
                            // If the write lock cannot be obtained, this change is not written to
                            // the model.
                            if (WmiModelLock.writeLock(document, true)) {
                                try {
                                    int controlPosition = slider.getValue();
                                    WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)sliderModel.getAttributes();
                                    // Float mode is read again from the model's current attributes
                                    // rather than from the last view update.
                                    hasFloatData = false; // assume
                                    // check for float value
                                    if (attr instanceof WmiECSliderModel.WmiECSliderAttributeSet) {
                                    	if (((WmiECSliderModel.WmiECSliderAttributeSet)attr).getHasFloatBound()) {
                                    		hasFloatData = true;
                                    	}
                                    }
                                    // either set float value, or int
                                    if (hasFloatData) {
                                        double controlF = ((WmiECSliderModel.WmiECSliderAttributeSet)attr).getFloatControlPosition();
                        	            // This divides by the multiplier from the last
                        	            // updateComponent call. The slider units must have been
                        	            // produced with that same multiplier for the result to
                        	            // match the model. For example, 250000000 / 10^8 gives
                        	            // 2.5.
                        	            double newControlF = (double)controlPosition / doubleMultiplier;
                        	            // attempt to round off 9 long digits:
                        	            Locale locale = RuntimeLocale.getDisplayLocale();
                        	            DecimalFormat sciFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
                        	            // Rounding to 12 significant digits strips binary noise
                        	            // left by the division. If the locale's output cannot be
                        	            // parsed back, the unrounded quotient is kept.
                        	            sciFormat.applyPattern("0.0##########E0");
                        	            try {
                        	            	double newNF = Double.parseDouble(sciFormat.format(newControlF));
                        	            	newControlF = newNF;
                        	            } catch (NumberFormatException nfe) {
                        	            }
                                        // Attributes are written only when the value actually
                                        // changed. The reset flag then drives notifyValueChanged
                                        // and a document update after this write lock is released.
                                        if (newControlF != controlF) {
                                            ((WmiECSliderModel.WmiECSliderAttributeSet)attr).setFloatControlPosition(newControlF);
                                            sliderModel.setAttributes(attr);
                                            reset = true;
                                        }
                                    } else  {
	                                    // set the control position attribute only if the value has changed
	                                    if (controlPosition != attr.getControlPosition())
	                                    {
	                                        attr.setControlPosition(controlPosition);
	                                        sliderModel.setAttributes(attr);
	                                        reset = true;
	                                    }
                                    }
                                    
                                } catch (WmiNoReadAccessException e1) {
                                    WmiErrorLog.log(e1);
                                } catch (WmiNoWriteAccessException e1) {
                                    WmiErrorLog.log(e1);
                                } finally {
                                    WmiModelLock.writeUnlock(document);
                                }
                            } // end if we got the lock
                            
                            // if the number properties changed reset the model
                            if (reset)
                            {
                                // notification of the new state is part of reset
                                sliderModel.notifyValueChanged();
                                
                                // document needs to be updated when the number properties of the
                                // model are changed
                                
                                if (WmiModelLock.writeLock(document, true)) {
                                	try {
                                        // update the document to reflect the change in inactive model state
                                        document.update(null);
                                    } catch (WmiNoUpdateAccessException e1) {
                                        // document couldn't be updated; log the error and keep going
                                        WmiErrorLog.log(e1);
                                    } finally {
                                        WmiModelLock.writeUnlock(document);
                                    }
                                }
                            }
                         }
                    }
                }
                
            }
            
	    // reset the position marker in the document view
	    WmiECSliderView.this.getDocumentView().setPositionMarker(null);
        }
        
    }
    
}
