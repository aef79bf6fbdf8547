/*
 * Defines the combo box embedded component. Property managers map named properties such as value,
 * selectedindex, itemlist, code and fontcolor onto the model's attributes, and attributes are
 * limited to the listed keys. A selection change runs the code stored under
 * selection-event-handler, the single action the model reports. New attribute sets start with the
 * default label as both the caption and the only item.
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

public class WmiECComboBoxModel extends WmiEmbeddedComponentModel {

	protected static final String DEFAULT_LABEL = "ComboBox";
	
    private static final String COMPONENT_TYPE = "Combo Box";

    /**
     * This is a collection of the WmiAttributeKey objects for this particular
     * component type; this is used to filter out attributes not relevant to this
     * class.
     */
    protected static final WmiAttributeKey ATTRIBUTE_KEYS[] = {
        new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECItemListKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedItemIndicesKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedItemKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECFontColorKey()
    };
        
    /**
     * This is the only action name exposed. The code property manager and notifySelectionChanged
     * use the same key, so all three must stay in step.
     */
    private static final String[] ACTIONS = {
        "selection-event-handler"
    };
    
    static {
        // Runs once when the class loads and registers the EC_COMBOBOX tag with WmiAbstractDelete
        // as a select-model-only tag.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_COMBOBOX);
    }
    
    public WmiECComboBoxModel(WmiMathDocumentModel document) {
        super(document);

        addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.SelectedItemPropertyManager(this));
        addPropertyManager("selectedindex", new WmiEmbeddedComponentPropertyManagers.SelectedIndexPropertyManager(this));
        addPropertyManager("itemlist", new WmiEmbeddedComponentPropertyManagers.ItemListPropertyManager(this));
        // The code property reads and writes the handler under selection-event-handler, the same
        // name that notifySelectionChanged executes.
        addPropertyManager("code", new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, "selection-event-handler"));
        addPropertyManager("fontcolor", new WmiEmbeddedComponentPropertyManagers.FontColorPropertyManager(this));
    }

    public WmiAttributeKey[] getAttributeKeys() {
        return ATTRIBUTE_KEYS;
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_COMBOBOX;
    }

    public String getComponentType() {
        return COMPONENT_TYPE;
    }

    public String getDefaultComponentLabel() {
    	return DEFAULT_LABEL;
    }
    
    public String[] getActions() {
        return ACTIONS;
    }
    
    public void notifySelectionChanged() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        executeCode("selection-event-handler");
    }
    
    
    /**
     * This is overridden to ensure the right type of attribute set is returned; in this case, a
     * WmiECComboBoxAttributeSet is returned.
     * 
     * @return a WmiECComboBoxAttributeSet, with the caption properly set.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        WmiECComboBoxAttributeSet attrs = new WmiECComboBoxAttributeSet();
        String label = getDefaultComponentLabel();
        attrs.setCaption(label);
        // A fresh combo box therefore lists one item, "ComboBox", which matches its caption.
        attrs.setItemList(new String[] { label });
        return attrs;
    }

    public static class WmiECComboBoxAttributeSet extends WmiEmbeddedComponentAttributeSet
    {
        
        public WmiECComboBoxAttributeSet()
        {
        }
        
        public WmiAttributeKey[] getKeys() {
            return ATTRIBUTE_KEYS;
        }
    }
}
