/*
 * Defines the model for a radio-button embedded component in a worksheet. The static key list
 * names the attributes the component stores, and the nested attribute set returns that same list,
 * so the model and its attribute set always agree on keys. The constructor maps scripting property
 * names to property managers, and createCompatibleAttributeSet seeds each new attribute set with a
 * caption, group name and hidden border. A click first records the new selected state and then
 * runs the click handler, so the handler sees the updated value.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiECRadioButtonModel extends WmiEmbeddedComponentModel {
    /**
     * Returned by getDefaultComponentLabel and also used by createCompatibleAttributeSet as the
     * initial caption of every new button.
     */
    private static final String DEFAULT_LABEL = "RadioButton";
    private static final String COMPONENT_TYPE = "RadioButton";
    /**
     * Initial group name that createCompatibleAttributeSet assigns to each new attribute set, so a
     * new button starts in "Group0" until its group name is changed.
     */
    private static final String DEFAULT_GROUPNAME = "Group0";

    /**
     * Shared by getAttributeKeys and WmiECRadioButtonAttributeSet.getKeys, so a key added or
     * removed here changes both the model and its attribute set at once.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = {
            new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECGroupNameKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECCaptionKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECFontColorKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECBackgroundColorKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
            new WmiEmbeddedComponentAttributeSet.WmiECRadioSelectedKey(),
    };

    /**
     * Returned directly by getActions; its one entry is the same action name that buttonClicked
     * runs and that the "code" property manager is bound to.
     */
    private final static String ACTIONS[] = {
        "click-event-handler"
    };
    
    static {
        // register the tag so that the model is only selected as a whole
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_RADIOBUTTON);
    }

    /**
     * @param docModel
     */
    public WmiECRadioButtonModel(WmiMathDocumentModel docModel) {
        super(docModel);

        // The "code" property is tied to the "click-event-handler" action name, the same name
        // buttonClicked passes to executeCode after a click.
        addPropertyManager("code", new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, "click-event-handler"));
        addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.SelectedPropertyManager(this));
        addPropertyManager("groupname", new WmiEmbeddedComponentPropertyManagers.GroupNamePropertyManager(this));
        addPropertyManager("fillcolor", new WmiEmbeddedComponentPropertyManagers.BackgroundColorPropertyManager(this));
        addPropertyManager("fontcolor", new WmiEmbeddedComponentPropertyManagers.FontColorPropertyManager(this));
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel#getAttributeKeys()
     */
    public WmiAttributeKey[] getAttributeKeys() {
        return WmiECRadioButtonModel.ATTRIBUTE_KEYS;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_RADIOBUTTON;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel#getComponentType()
     */
    public String getComponentType() {
        return WmiECRadioButtonModel.COMPONENT_TYPE;
    }

    /*
     * Radio buttons are always reported as visible.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        // Overrides the inherited check and ignores the visible attribute listed in
        // ATTRIBUTE_KEYS, so this method reports true even when that attribute is false.
        return true;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel#getDefaultComponentLabel()
     */
    public String getDefaultComponentLabel() {
        return WmiECRadioButtonModel.DEFAULT_LABEL;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#getActions()
     */
    public String[] getActions() {
        return ACTIONS;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.model.WmiModel#createCompatibleAttributeSet()
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        // A new set starts with caption "RadioButton", group "Group0" and no border;
        // createCompatibleAttributeSet runs this for each set it builds.
        WmiECRadioButtonAttributeSet attr = new WmiECRadioButtonAttributeSet();
        
        attr.setCaption(getDefaultComponentLabel());
        attr.setGroupName(DEFAULT_GROUPNAME);
        
        // By default we don't want to see a border placed around
        // the buttons...
        attr.setBorderVisible(false);
        
        return attr;
    }
    
    /**
     * Runs the position event handler.
     */
    public synchronized void notifyValueChanged() throws WmiNoReadAccessException, WmiNoWriteAccessException { 
        // Runs whatever code is stored under the position action name; synchronized, so concurrent
        // notifications on the same model run one at a time.
        executeCode("position-event-handler");
    }
    
    public void buttonClicked(boolean selected) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The selected state is stored before the handler runs, so code run by executeCode reads
        // the new value; true becomes Boolean.TRUE and false becomes Boolean.FALSE.
        addAttribute("selected", (selected ? Boolean.TRUE : Boolean.FALSE));
        executeCode("click-event-handler");
    }
    
    /**
     * Attribute set for radio buttons.
     */
    public static class WmiECRadioButtonAttributeSet extends WmiEmbeddedComponentAttributeSet {

        /* (non-Javadoc)
         * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet#getKeys()
         */
        public WmiAttributeKey[] getKeys() {
            // Returns the model's own key list rather than a separate one, keeping this attribute
            // set in step with WmiECRadioButtonModel.getAttributeKeys.
            return WmiECRadioButtonModel.ATTRIBUTE_KEYS;
        }

    }
}
