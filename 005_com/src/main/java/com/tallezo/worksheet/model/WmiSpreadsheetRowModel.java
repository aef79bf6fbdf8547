package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.util.HashMap;

/**
 * The spreadsheet row model. This model is used to store and retrieve spreadsheet row attributes. This model does not
 * store cell data, see WmiSpreadsheetCellModel.
 */
public class WmiSpreadsheetRowModel extends WmiAbstractModel
{

    /**
     * Row-index Key name
     */
    public static final String ROW_INDEX_KEY_NAME = "row";

    /**
     * Default initial row
     */
    public static final int DEFAULT_ROW_INDEX = 0;

    /**
     * Height key name
     */
    public static final String ROW_HEIGHT_KEY_NAME = "height";

    /**
     * Default Height
     */
    public static final int DEFAULT_ROW_HEIGHT = 25;

    /**
     * The list of valid attribute keys for the row model.
     */
    public static final WmiAttributeKey[] ATTRIBUTE_KEYS = { new WmiSpreadsheetRowKey(), new WmiSpreadsheetHeightKey() };

    /**
     * A cache for constructed keymaps.
     */
    protected static HashMap keymap = null;

    /**
     * The attribute set for spreadsheet rows.
     * 
     */
    public static class WmiSpreadsheetRowAttributeSet extends WmiAbstractArrayAttributeSet
    {

        /**
         * Row index stored for the cache key; defaults to 0.
         */
        int index = DEFAULT_ROW_INDEX;

        /**
         * Height defaults to 25, the same default the height key reports.
         */
        int height = DEFAULT_ROW_HEIGHT;

        public WmiSpreadsheetRowAttributeSet()
        {
        }

        /**
         * Get the key array
         * 
         * @return <code>array</code> of keys
         */
        public WmiAttributeKey[] getKeys()
        {
            // Order is row key, then height key.
            return WmiSpreadsheetRowModel.ATTRIBUTE_KEYS;
        }

        /**
         * Get the key map
         * 
         * @return <code>HashMap</code> hashmap of keys
         */
        protected HashMap<String, WmiAttributeKey> getKeyMap()
        {
            // The key map is static, so all row attribute sets share one cache. It is null until
            // setKeyMap is called.
            return WmiSpreadsheetRowModel.keymap;
        }

        protected void setKeyMap(HashMap<String, WmiAttributeKey> map)
        {
            // Replaces the shared map for every row attribute set.
            WmiSpreadsheetRowModel.keymap = map;
        }

        /**
         * Method getIndex returns the index of this WmiSpreadsheetRowAttributeSet object.
         * 
         * @return the index (type int) of this WmiSpreadsheetRowAttributeSet object.
         */
        public int getIndex()
        {
            return this.index;
        }

        /**
         * Method getHeight returns the height of this WmiSpreadsheetRowAttributeSet object.
         * 
         * @return the height (type int) of this WmiSpreadsheetRowAttributeSet object.
         */
        public int getHeight()
        {
            return this.height;
        }

        /**
         * Method setIndex sets the index of this WmiSpreadsheetRowAttributeSet object.
         * 
         * @param row
         *            the index of this WmiSpreadsheetRowAttributeSet object.
         * 
         */
        public void setIndex(int row)
        {
            this.index = row;
        }

        /**
         * Method setHeight sets the height of this WmiSpreadsheetRowAttributeSet object.
         * 
         * @param height
         *            the height of this WmiSpreadsheetRowAttributeSet object.
         * 
         */
        public void setHeight(int height)
        {
            this.height = height;
        }

        public HashMap getCache()
        {
            // This attribute set provides no cache.
            return null;
        }

    }

    /**
     * Exposes the row height as the "height" integer attribute.
     */
    public static class WmiSpreadsheetHeightKey extends WmiIntAttributeKey
    {

        public WmiSpreadsheetHeightKey()
        {
            super(WmiSpreadsheetRowModel.ROW_HEIGHT_KEY_NAME, DEFAULT_ROW_HEIGHT);
        }

        public int getIntValue(WmiAttributeSet attributeSet)
        {
            // Accepts only row attribute sets; any other set throws ClassCastException.
            return ((WmiSpreadsheetRowAttributeSet) attributeSet).getHeight();
        }

        public void setIntValue(WmiAttributeSet attributeSet, int value)
        {
            ((WmiSpreadsheetRowAttributeSet) attributeSet).setHeight(value);
        }
    }

    /**
     * Exposes the row index as the "row" integer attribute.
     */
    public static class WmiSpreadsheetRowKey extends WmiIntAttributeKey
    {

        public WmiSpreadsheetRowKey()
        {
            super(WmiSpreadsheetRowModel.ROW_INDEX_KEY_NAME, DEFAULT_ROW_INDEX);
        }

        public int getIntValue(WmiAttributeSet attributeSet)
        {
            // Accepts only row attribute sets; any other set throws ClassCastException.
            return ((WmiSpreadsheetRowAttributeSet) attributeSet).getIndex();
        }

        public void setIntValue(WmiAttributeSet attributeSet, int value)
        {
            ((WmiSpreadsheetRowAttributeSet) attributeSet).setIndex(value);
        }
    }

    /**
     * Constructor with a parent
     * 
     * @param parent
     *            <code>WmiMathDocumentModel</code> containing the row
     */
    public WmiSpreadsheetRowModel(WmiMathDocumentModel parent)
    {
        super(parent);
    }

    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.SS_ROW;
    }

    public boolean isVisible() throws WmiNoReadAccessException
    {
        // Rows are always visible, whatever the document's hidden state.
        return true;
    }

    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiSpreadsheetRowAttributeSet();
    }

}
