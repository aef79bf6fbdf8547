/*
 * Models a gauge component that reuses the slider model and its attribute set. The constructor
 * binds property names such as "value", "lower", "upper", the two tick spacings and the pixel
 * sizes to property managers. createCompatibleAttributeSet gives a new gauge a vertical
 * orientation, 110 by 150 pixels, and visible axis labels. notifyValueChanged runs the code stored
 * under "position-event-handler", which is also the only name that getActions returns.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiECVolumeGaugeModel extends WmiECSliderModel
{
    private static final String DEFAULT_LABEL = "VolumeGauge";
    private static final String COMPONENT_TYPE = "VolumeGauge";

    /**
     * Because the orientation is vertical, the cross-section becomes the pixel width and the
     * length becomes the pixel height, giving a default box 110 pixels wide and 150 tall.
     */
    public static final int DEFAULT_CROSS_SECTION = 110;
    public static final int DEFAULT_LENGTH = 150;

    /**
     * Fourteen keys, shared by getAttributeKeys and the nested attribute set's getKeys.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = {new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECLowerBoundKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECUpperBoundKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECControlPositionKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECMajorTickSpacingKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECMinorTickSpacingKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECInputEnabledKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECShowLabelsKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECShowTicksKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECContinuousUpdateKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey(),
    	new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey()};

    /**
     * This action name is both returned by getActions and passed to executeCode in
     * notifyValueChanged.
     */
    private static final String[] ACTIONS = {"position-event-handler"};
    static {
        // Runs once when the class loads and registers the gauge's tag through WmiAbstractDelete.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_VOLUME_GAUGE);
    }

    public WmiECVolumeGaugeModel(WmiMathDocumentModel model)
    {
        super(model);
        this.addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.ControlPositionPropertyManager(this));
        this.addPropertyManager("showlabels", new WmiEmbeddedComponentPropertyManagers.ShowLabelsPropertyManager(this));
        this.addPropertyManager("showticks", new WmiEmbeddedComponentPropertyManagers.ShowTicksPropertyManager(this));
        this.addPropertyManager("lower", new WmiEmbeddedComponentPropertyManagers.LowerBoundsPropertyManager(this));
        this.addPropertyManager("upper", new WmiEmbeddedComponentPropertyManagers.UpperBoundsPropertyManager(this));
        this.addPropertyManager("majorticks", new WmiEmbeddedComponentPropertyManagers.MajorTicksPropertyManager(this));
        this.addPropertyManager("minorticks", new WmiEmbeddedComponentPropertyManagers.MinorTicksPropertyManager(this));
        this.addPropertyManager("pixel-width", new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this));
        this.addPropertyManager("pixel-height", new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this));
        this.addPropertyManager("continuousupdate", new WmiEmbeddedComponentPropertyManagers.ContinuousUpdatePropertyManager(this));
    }

    public WmiAttributeKey[] getAttributeKeys()
    {
        return ATTRIBUTE_KEYS;
    }

    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.EC_VOLUME_GAUGE;
    }

    public String getComponentType()
    {
        return COMPONENT_TYPE;
    }

    public boolean isVisible() throws WmiNoReadAccessException
    {
        return true;
    }

    public String getDefaultComponentLabel()
    {
        return DEFAULT_LABEL;
    }

    public String[] getActions()
    {
        return ACTIONS;
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        WmiECVolumeGaugeAttributeSet retval = new WmiECVolumeGaugeAttributeSet();
        retval.setCaption(this.getDefaultComponentLabel());
        // Vertical orientation with the size set below makes the long side run top to bottom.
        retval.setVerticalOrientation(true);
        retval.setPixelWidth(DEFAULT_CROSS_SECTION);
        retval.setPixelHeight(DEFAULT_LENGTH);
        retval.setShowAxisLabels(true);
        retval.setUseSpecifiedSize(true);
        return retval;
    }

    /**
     * Synchronized on the model instance, so calls to this method on one gauge do not overlap
     * while executeCode runs.
     */
    public synchronized void notifyValueChanged()
    {
        executeCode("position-event-handler");
    }

    /**
     * Slider attribute set whose getKeys returns the gauge's ATTRIBUTE_KEYS in place of the
     * slider's.
     */
    public static class WmiECVolumeGaugeAttributeSet extends WmiECSliderAttributeSet
    {

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeSet#getKeys()
         */
        public WmiAttributeKey[] getKeys()
        {
            return ATTRIBUTE_KEYS;
        }

    }

}
