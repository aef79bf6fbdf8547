package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * <p>An embedded component GUI builder button component.</p>
 */
public class WmiECButtonModel extends WmiEmbeddedComponentModel {
    protected static final String DEFAULT_LABEL = "Button";
    private static final String COMPONENT_TYPE = "Button";
    
    static {
        // Runs once when the class is initialized, so EC_BUTTON is registered with
        // WmiAbstractDelete only after this class has been loaded.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_BUTTON);
    }
    
    /**
     *  The Click Event Handler <code>String</code>.
     *  This is a <code>String</code> action used to perform an action on an event.
     */
	protected static final String[] ACTIONS = { "click-event-handler" };
    
    /**
     * ECButtonModel constructor.
     * 
     * @param document The <code>WmiMathDocumentModel</code> to which this component reside within.
     */
    public WmiECButtonModel(WmiMathDocumentModel document) {
        super(document);
        
        // ACTIONS[0] names both this code property and the handler that buttonClicked executes.
        // The two stay linked through that one entry.
        this.addPropertyManager("code", new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, ACTIONS[0]));
        this.addPropertyManager("pixel-width", new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this));
        this.addPropertyManager("pixel-height", new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this));
        this.addPropertyManager("image", new WmiEmbeddedComponentPropertyManagers.ImagePropertyManager(this));
        this.addPropertyManager("showborders", new WmiEmbeddedComponentPropertyManagers.ShowBordersPropertyManager(this));
        this.addPropertyManager("usespecifiedsize", new WmiEmbeddedComponentPropertyManagers.UseSpecifiedSizePropertyManager(this));
        this.addPropertyManager("fontcolor", new WmiEmbeddedComponentPropertyManagers.FontColorPropertyManager(this));
    }

    /**
     * Returns the set of attribute keys.
     *
     * @return an array of WmiAttributeKey specific to this embedded component model.
     */
    public WmiAttributeKey[] getAttributeKeys() {
        // Returns the same array as WmiECButtonAttributeSet.getKeys, so the model and its
        // attribute set report identical keys.
        return WmiECButtonAttributeSet.ATTRIBUTE_KEYS;
    }
    
    /**
     * Returns the tag of the ECButton.
     *
     * @return WmiModelTag the embedded component's tag.
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_BUTTON;
    }
    
    /**
     * Returns the component type.
     * 
     * @return A string with the component type.
     */
    public String getComponentType() {
    	return COMPONENT_TYPE;
    }
    
    /**
     * Returns the available actions.
     * 
     * @return The available actions for this component.
     */
    public String[] getActions() {
        // Returns the shared static array, not a copy, so callers must not modify it.
        // buttonClicked reads ACTIONS[0] on every click.
        return ACTIONS;
    }
    
    /**
     * Create a WmiAttributeSet for use by this embedded component model.
     *
     * @return a <code>WmiECButtonAttributeSet</code> suitably initialized.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        WmiECButtonAttributeSet attributeSet = new WmiECButtonAttributeSet();
        // Calls the overridable getDefaultComponentLabel, so a subclass that overrides it gets its
        // own caption without overriding this method.
        attributeSet.setCaption(this.getDefaultComponentLabel());
        return attributeSet;
    }

    /**
     * Returns the button's default label.
     * @return The default label.
     */
    public String getDefaultComponentLabel() {
    	return DEFAULT_LABEL;
    }
    
    /**
     * Executes the button click event handler.
     * @param isTwoWayBinding Not used.
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public void buttonClicked(boolean isTwoWayBinding) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The flag is ignored, and every click runs the same single handler.
        executeCode(ACTIONS[0]);
    }

    /**
     * <code>WmiECButtonAttributeSet</code> encapsulates a set of common attributes of an embedded component specialized as a 
     * GUI builder button component.
     */
    static public class WmiECButtonAttributeSet extends WmiEmbeddedComponentAttributeSet {
        /**
         * The set of attribute keys that are recognized for this embedded component.  This set should be consistent
         * with the set of keys that are returned by the WmiECButtonModel.getAttributeKeys() method.
         */
        protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[]{
            EC_ID_KEY,
            EC_TOOLTIP_KEY,
            EC_VISIBLE_KEY,
            new WmiECCaptionKey(),
            new WmiECFontColorKey(),
            new WmiECImageKey(),
            new WmiECImageReferenceKey(),
            new WmiECImageNameKey(),
            new WmiECPixelWidthKey(),
            new WmiECPixelHeightKey(),
            new WmiECEnabledKey(),
            new WmiECShowBorderKey(),
            new WmiECUseSpecifiedSizeKey()
        };

        /**
         * Returns the keys associated with the embedded component's
         * attribute set.
         * 
         * @return The array of attribute keys.
         */
        public WmiAttributeKey[] getKeys() {
            // This is the same array returned by WmiECButtonModel.getAttributeKeys, so adding a
            // key here affects both.
            return ATTRIBUTE_KEYS;
        }
    }
}
