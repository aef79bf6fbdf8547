/*
 * Models a rotary gauge embedded component by extending the slider model and replacing its
 * attribute keys, tag, component type, action list and default attributes. The constructor runs
 * the slider setup and then registers managers for value, labels, ticks, bounds, pixel size and
 * continuous update. createCompatibleAttributeSet produces a 128 by 128 pixel gauge with axis
 * labels shown, user input disabled and continuous update off. When the value changes,
 * notifyValueChanged runs the position handler, which is the single action this model lists.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiECRotaryGaugeModel extends WmiECSliderModel {
    
    private static final String DEFAULT_LABEL = "RotaryGauge";
    
    private static final String COMPONENT_TYPE = "RotaryGauge";
    /**
     * Pixel length used for both width and height of a new gauge; together with
     * setUseSpecifiedSize(true), a new gauge starts 128 by 128 pixels.
     */
    public final static int DEFAULT_SIZE = 128;
    /**
     * Shared with WmiECRotaryGaugeAttributeSet.getKeys and replaces the slider's key list for this
     * component, so any key change here affects both the model and the attribute set.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = {
            new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECLowerBoundKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECUpperBoundKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECControlPositionKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECMajorTickSpacingKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECMinorTickSpacingKey(),
            // Rotary Gauges don't support direct user input
            new WmiEmbeddedComponentAttributeSet.WmiECInputEnabledKey(false),
            new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECShowLabelsKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECShowTicksKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECContinuousUpdateKey(),
            // Rotary Gauges can be resized
            new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey()
    };
    
    /**
     * Returned by getActions; its one entry is the same action name that notifyValueChanged passes
     * to executeCode.
     */
    private final static String ACTIONS[] = {
        "position-event-handler"
    };
    
    
    /**
     * Runs once when the class loads, before any gauge is built, so the tag is registered as
     * whole-model-only for every instance.
     */
    static
    {
        // register the tag so that the model is only selected as a whole
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_ROTARY_GAUGE);
    }
    
    /**
     * @param docModel
     */
    public WmiECRotaryGaugeModel(WmiMathDocumentModel docModel) {
        super(docModel);

        // Property managers are registered after super(docModel) returns, so they are added once
        // the slider setup is complete.
        addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.ControlPositionPropertyManager(this));
        addPropertyManager("showlabels", new WmiEmbeddedComponentPropertyManagers.ShowLabelsPropertyManager(this));
        addPropertyManager("showticks", new WmiEmbeddedComponentPropertyManagers.ShowTicksPropertyManager(this));
        addPropertyManager("lower", new WmiEmbeddedComponentPropertyManagers.LowerBoundsPropertyManager(this));
        addPropertyManager("upper", new WmiEmbeddedComponentPropertyManagers.UpperBoundsPropertyManager(this));
        addPropertyManager("majorticks", new WmiEmbeddedComponentPropertyManagers.MajorTicksPropertyManager(this));
        addPropertyManager("minorticks", new WmiEmbeddedComponentPropertyManagers.MinorTicksPropertyManager(this));
        // These two managers expose the pixel width and height keys listed in ATTRIBUTE_KEYS,
        // which is how a gauge's size can be changed after creation.
        addPropertyManager("pixel-width", new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this));
        addPropertyManager("pixel-height", new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this));
        addPropertyManager("continuousupdate", new WmiEmbeddedComponentPropertyManagers.ContinuousUpdatePropertyManager(this));        
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel#getAttributeKeys()
     */
    public WmiAttributeKey[] getAttributeKeys() {
        return WmiECRotaryGaugeModel.ATTRIBUTE_KEYS;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_ROTARY_GAUGE;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel#getComponentType()
     */
    public String getComponentType() {
        return COMPONENT_TYPE;
    }
    
    /*
     * Rotary gauges are always reported as visible.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        // Overrides the inherited check and ignores the visible attribute in ATTRIBUTE_KEYS, so a
        // gauge always reports itself as visible.
        return true;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel#getDefaultComponentLabel()
     */
    public String getDefaultComponentLabel() {
        return WmiECRotaryGaugeModel.DEFAULT_LABEL;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getActions()
     */
    public String[] getActions() {
        return ACTIONS;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#createCompatibleAttributeSet()
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        // Trace of the defaults: caption "RotaryGauge", width and height 128, axis labels on,
        // specified size used, user input off and continuous update off.
        WmiECRotaryGaugeAttributeSet ecas = new WmiECRotaryGaugeAttributeSet();
        ecas.setCaption(getDefaultComponentLabel());
        ecas.setPixelWidth(DEFAULT_SIZE);
        ecas.setPixelHeight(DEFAULT_SIZE);
        ecas.setShowAxisLabels(true);
        ecas.setUseSpecifiedSize(true);
        // Matches the false default given to WmiECInputEnabledKey in ATTRIBUTE_KEYS, so a new
        // gauge takes no direct user input.
        ecas.setInputEnabled(false);
        ecas.setContinuousUpdate(false);
        return ecas;
    }
    
    /**
     * Synchronized on the model, so overlapping value notifications run the position handler one
     * at a time; unlike the radio-button version, it declares no checked exceptions.
     */
    public synchronized void notifyValueChanged() {
        executeCode("position-event-handler");
    }
    
    /**
     * Extends the slider attribute set, so setters such as setPixelWidth and setShowAxisLabels
     * used in createCompatibleAttributeSet come from there; only the key list is replaced.
     */
    public static class WmiECRotaryGaugeAttributeSet extends WmiECSliderModel.WmiECSliderAttributeSet {
        
        /* (non-Javadoc)
         * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet#getKeys()
         */
        public WmiAttributeKey[] getKeys() {
            return WmiECRotaryGaugeModel.ATTRIBUTE_KEYS;
        }
    }

}
