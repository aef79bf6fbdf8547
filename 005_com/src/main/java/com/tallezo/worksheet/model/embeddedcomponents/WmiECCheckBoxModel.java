package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * <p>Class <code>WmiECCheckboxModel</code> is the MathDoc model specialization of
 * the check box composite embedded component.</p>
 *
 * @see com.tallezo.worksheet.model.embeddedcomponents.WmiECToggleButtonModel for more information about
 * the base class of this embedded component.
 */
public class WmiECCheckBoxModel extends WmiECToggleButtonModel {
    
    private static final String DEFAULT_LABEL = "CheckBox";
    private static final String COMPONENT_TYPE = "Check Box";
    /**
     * An empty group name is assigned to every new check box by createCompatibleAttributeSet.
     */
    private static final String DEFAULT_GROUPNAME = "";
    
    /**
     * The set of attribute keys that are recognized for this embedded
     * component.  This set should be consistent with the set of keys that are
     * returned by the WmiECCheckBoxModel.getAttributeKeys() method. 
     */ 
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[]{
        new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECGroupNameKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECCaptionKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECFontColorKey(),
    	new WmiEmbeddedComponentAttributeSet.WmiECBackgroundColorKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECImageKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECImageReferenceKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECImageNameKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
    	new WmiEmbeddedComponentAttributeSet.WmiECSelectedKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECUseSpecifiedSizeKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedImageKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedImageReferenceKey()
    };
    
    /**
     * The action <code>String</code> handled by this embedded component.
     */
    protected static final String[] ACTIONS = { "click-event-handler" };
    
    static{
		// Runs once when the class is initialized. The check box has its own tag, so it is
		// registered here separately.
		WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_CHECKBOX);
	}
    
    /**
     * This constructor is the default constructor for <code>WmiECCheckboxModel</code>.
     * @param document The <code>WmiMathDocumentModel</code> that we are embedding wtihin.
     */
    public WmiECCheckBoxModel(WmiMathDocumentModel document) {
        super(document);
        
        // This runs after the superclass constructor has added its property managers. Only the
        // fill colour manager is added on top of them.
        this.addPropertyManager("fillcolor", new WmiEmbeddedComponentPropertyManagers.BackgroundColorPropertyManager(this));
    }

    /**
     * Returns the set of attribute keys.
     *
     * @return an array of WmiAttributeKey specific to this embedded component model.
     */
    public WmiAttributeKey[] getAttributeKeys() {
        // Returns the same array as WmiECCheckBoxAttributeSet.getKeys, which keeps the model and
        // its attribute set in agreement.
        return ATTRIBUTE_KEYS;
    }
    
    /**
     * Returns the check box embedded component's MathDoc tag.
     * 
     * @return The MathDoc tag.
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_CHECKBOX;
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
     * Create a WmiAttributeSet for use by this embedded component model.
     *
     * @return a <code>WmiECCheckBoxAttributeSet</code> suitably initialized.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
    	WmiECCheckBoxAttributeSet attributeSet = new WmiECCheckBoxAttributeSet();
        attributeSet.setCaption(this.getDefaultComponentLabel());
        // Set explicitly so that a new check box starts in the empty default group reported by
        // getDefaultGroupName.
        attributeSet.setGroupName(DEFAULT_GROUPNAME);
        return attributeSet;
    }

    /**
     * @return The default label.
     */
    public String getDefaultComponentLabel() {
    	return DEFAULT_LABEL;
    }
    
    /**
     * @return The default group name to which new check boxes will belong
     */
    public String getDefaultGroupName() {
    	return DEFAULT_GROUPNAME;
    }
    
    public static class WmiECCheckBoxAttributeSet extends WmiEmbeddedComponentAttributeSet {
    	public WmiAttributeKey[] getKeys() {
            // Reads the model's static array, so a key added to ATTRIBUTE_KEYS appears in both the
            // model and this set.
            return WmiECCheckBoxModel.ATTRIBUTE_KEYS;
        }
    }
}
