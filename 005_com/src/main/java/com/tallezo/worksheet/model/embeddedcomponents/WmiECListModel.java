/*
 * Models a list-box embedded component in a worksheet. The constructor binds property names to
 * property managers, and a shared twelve-key array fixes which attributes both the model and its
 * attribute set expose. createCompatibleAttributeSet supplies the defaults for a fresh component.
 * A selection change runs the code stored under the single "selection-event-handler" action. The
 * static block registers the list tag with WmiAbstractDelete once, when the class is initialized.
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

/**
 * <P>WmiECListModel is the model for embedded components of type
 *  list box
 *
 */
public class WmiECListModel extends
    WmiEmbeddedComponentModel
{

    private static final String DEFAULT_LABEL = "ListBox";
    
    private static final String COMPONENT_TYPE = "List Box";

    
    /**
     * Returned both by getAttributeKeys and by the nested set's getKeys, so the model and its
     * attribute set report the same keys in the same order; the visible-rows key is built with 0.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = {
        new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECFontColorKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECBackgroundColorKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECItemListKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedItemKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedItemListKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectMultipleKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECVisibleRowsKey(0),
        new WmiEmbeddedComponentAttributeSet.WmiECSelectedItemIndicesKey()
    };

    /**
     * This name must match the one given to MapleCodePropertyManager and to executeCode, so that
     * the code set through the "code" property is the code run on selection.
     */
    private static final String[] ACTIONS = new String[]{"selection-event-handler"};


    static {
      // Runs once, at class initialization, before any instance is built.
      WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_LIST);
    }

    public WmiECListModel(final WmiMathDocumentModel documentModel)
    {
        super(documentModel);


        // Each string is the property name its manager is registered under; "code" is tied to the
        // selection handler action rather than to a stored attribute.
        this.addPropertyManager("visiblerows", new WmiEmbeddedComponentPropertyManagers.VisibleRowsPropertyManager(this));
        this.addPropertyManager("code", new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, "selection-event-handler"));
        this.addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.SelectedItemPropertyManager(this));
        this.addPropertyManager("itemlist", new WmiEmbeddedComponentPropertyManagers.ItemListPropertyManager(this));
        this.addPropertyManager("selectmultiple", new WmiEmbeddedComponentPropertyManagers.SelectMultiplePropertyManager(this));
        this.addPropertyManager("selecteditemlist", new WmiEmbeddedComponentPropertyManagers.SelectedItemListPropertyManager(this));
        this.addPropertyManager("selectedindex", new WmiEmbeddedComponentPropertyManagers.SelectedIndexPropertyManager(this));
        this.addPropertyManager("selectedindices", new WmiEmbeddedComponentPropertyManagers.SelectedIndicesPropertyManager(this));
        this.addPropertyManager("fillcolor", new WmiEmbeddedComponentPropertyManagers.BackgroundColorPropertyManager(this));
        this.addPropertyManager("fontcolor", new WmiEmbeddedComponentPropertyManagers.FontColorPropertyManager(this));
    }

    public WmiAttributeKey[] getAttributeKeys()
    {
        return ATTRIBUTE_KEYS;
    }
    
    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.EC_LIST;
    }

    
    public String getComponentType()
    {
        return COMPONENT_TYPE;
    }

    
    /**
     * Reports visible unconditionally, whatever value the Visible attribute holds.
     */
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

    /**
     * Runs the code stored for the selection handler action; read or write access exceptions from
     * that call pass straight to the caller.
     */
    public void notifySelectionChanged() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        this.executeCode("selection-event-handler");
    }

    /**
     * A new set gets caption "ListBox", an item list holding only "ListBox", an empty
     * selected-item list and 0 visible rows, matching the 0 given to the visible-rows key.
     */
    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        WmiECListAttributeSet attrSet = new WmiECListAttributeSet();
        attrSet.setCaption(this.getDefaultComponentLabel());
        attrSet.setItemList(new String[]{this.getDefaultComponentLabel()});
        attrSet.setSelectedItemList(new String[]{});
        attrSet.setVisibleRows(0);
        return attrSet;
    }

     /**
     * <p>WmiECListAttributeSet is an attribute set for a embedded components of type list box</p>
     *
     *
     */
    public static class WmiECListAttributeSet extends
        WmiEmbeddedComponentAttributeSet
    {

        /**
         * Same array as the outer model's getAttributeKeys, so keys are defined in one place.
         */
        public WmiAttributeKey[] getKeys()
        {
            return ATTRIBUTE_KEYS;
        }

    }

}
