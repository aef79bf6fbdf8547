/*
 * Models a meter embedded component by reusing the slider model and swapping in its own keys, tag,
 * label, defaults and actions. When the class loads, static blocks build the attribute key and
 * action arrays and register the meter tag with the delete controller. The constructor then maps
 * each scripting property name to a property manager. createCompatibleAttributeSet supplies the
 * default attributes for a new meter, and notifyValueChanged runs the position handler whenever
 * the value changes.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;
import java.util.List;

public class WmiECMeterModel extends WmiECSliderModel {

    private static final String DEFAULT_LABEL = "Meter";
    private static final String COMPONENT_TYPE = "Meter";
    public static final int DEFAULT_WIDTH = 207;
    public static final int DEFAULT_HEIGHT = 97;
    /**
     * Shared by the model and its attribute set, so both report the same fourteen keys in the
     * order they are added below.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS;
    static {
        List attributeKeys = new ArrayList();
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECIDKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECLowerBoundKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECUpperBoundKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECControlPositionKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECMajorTickSpacingKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECMinorTickSpacingKey());
        // The input-enabled key is built with false, which matches createCompatibleAttributeSet
        // disabling input for a new meter.
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECInputEnabledKey(false));
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECShowLabelsKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECShowTicksKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECContinuousUpdateKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey());
        attributeKeys.add(new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey());
        // The list is raw, so toArray returns Object[] typed by the sized argument and the cast
        // restores the key type.
        ATTRIBUTE_KEYS = (WmiAttributeKey[]) attributeKeys.toArray(new WmiAttributeKey[attributeKeys.size()]);
    }
    /**
     * Holds the single handler name that notifyValueChanged executes; getActions hands out this
     * array itself.
     */
    private static final String[] ACTIONS;
    static {
        List actions = new ArrayList();
        actions.add("position-event-handler");
        ACTIONS = (String[]) actions.toArray(new String[actions.size()]);
    }

    static {
        // Registration runs once at class load, before any meter is constructed, so the delete
        // controller knows this tag from the start.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_METER);
    }

    public WmiECMeterModel(WmiMathDocumentModel doc) {
        super(doc);
        // Reads and writes of "value" go through the control position manager, so the meter's
        // value is its control position.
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

    /*
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel#getAttributeKeys()
     */
    public WmiAttributeKey[] getAttributeKeys() {
        // Returns the shared static array, not a copy.
        return ATTRIBUTE_KEYS;
    }

    /*
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_METER;
    }

    public String getComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Returns true whatever the visible attribute holds.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    public String getDefaultComponentLabel() {
        return DEFAULT_LABEL;
    }

    /*
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel#getActions()
     */
    public String[] getActions() {
        return ACTIONS;
    }

    /*
    * @see com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel#createCompatibleAttributeSet()
    */
   protected WmiAttributeSet createCompatibleAttributeSet() {
       // A new meter gets the caption "Meter", a fixed 207 by 97 pixel size, and axis labels
       // turned on.
       WmiECMeterAttributeSet dest = new WmiECMeterAttributeSet();
       dest.setCaption(getDefaultComponentLabel());
       dest.setPixelWidth(DEFAULT_WIDTH);
       dest.setPixelHeight(DEFAULT_HEIGHT);
       dest.setShowAxisLabels(true);
       dest.setUseSpecifiedSize(true);

       // A meter cannot be input enabled
       dest.setInputEnabled(false);

       // Continuous update starts off, even though the continuousupdate property manager can still
       // change it later.
       dest.setContinuousUpdate(false);
       return dest;

   }

   /**
    * Synchronized on this model, so two value changes cannot run the position handler at the same
    * time.
    */
   public synchronized void notifyValueChanged() {
       executeCode("position-event-handler");
    }

    /**
     * The WmiECMeterAttributeSet stores a set of the model's attributes.
     */
    public static class WmiECMeterAttributeSet extends WmiECSliderModel.WmiECSliderAttributeSet {

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiAttributeSet#getKeys()
         */
        public WmiAttributeKey[] getKeys() {
            // Returning the model's array keeps the set's keys in step with getAttributeKeys.
            return WmiECMeterModel.ATTRIBUTE_KEYS;
        }

    }



}
