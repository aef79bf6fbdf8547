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
 * Class representing a column of cells in a spreadsheet.
 */
public class WmiSpreadsheetColumnModel extends WmiAbstractModel {

	/**
	 * Attributes associated with the ColumnModel
	 */
	public static final String COLUMN_INDEX_KEY_NAME = "column";
	public static final int DEFAULT_COLUMN_INDEX = 0;

    public static final String COLUMN_WIDTH_KEY_NAME = "width";
    public static final int DEFAULT_COLUMN_WIDTH = 65;

    /**
     * List of allowed attribute keys for this model.
     */
    public static final WmiAttributeKey[] ATTRIBUTE_KEYS = {
        new WmiSpreadsheetColumnKey(),
        new WmiSpreadsheetWidthKey()
    };

    /**
     * Static instance of the keymap
     */
    protected static HashMap keymap = null;
	
	/**
	 * Constructor
	 * 
	 * @param doc the owning document
	 */
    public WmiSpreadsheetColumnModel(WmiMathDocumentModel doc) {
		super(doc);
	}

	/**
	 * Returns the tag type for WmiSpreadsheetColumnModel
	 * 
	 * @return the model tag
	 */
	public WmiModelTag getTag() {
		return WmiWorksheetTag.SS_COLUMN;
	}

    /**
     * Returns true if this model is partially or fully
     * visible on the screen.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Overridden to return an instance of
     * WmiSpreadsheetColumnAttributeSet.
     * 
     * @return WmiSpreadsheetColumnAttributeSet
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiSpreadsheetColumnAttributeSet();
    }

    /**
     * Defines the key for identifying the width attribute.
     */
    public static class WmiSpreadsheetWidthKey extends WmiIntAttributeKey {
        public WmiSpreadsheetWidthKey() {
            // The key is registered under "width" with default 65. The same constant initializes
            // the attribute set, so the two defaults agree.
            super(COLUMN_WIDTH_KEY_NAME, DEFAULT_COLUMN_WIDTH);
        }

        /**
         * {@inheritDoc}
         */
        public int getIntValue(WmiAttributeSet attribs) {
            // Both accessors cast to WmiSpreadsheetColumnAttributeSet. Any other attribute set
            // makes them throw ClassCastException.
            WmiSpreadsheetColumnAttributeSet colAttr =
                    (WmiSpreadsheetColumnAttributeSet)attribs;

            return colAttr.getWidth();
        }

        /**
         * {@inheritDoc}
         */
        public void setIntValue(WmiAttributeSet attribs, int value) {
            WmiSpreadsheetColumnAttributeSet colAttr =
                    (WmiSpreadsheetColumnAttributeSet)attribs;

            // This writes the field directly and does not go through the model's addAttribute.
            colAttr.setWidth(value);
        }
    }

    /**
     * Defines the key for identifying the index attribute.
     */
    public static class WmiSpreadsheetColumnKey extends WmiIntAttributeKey {
        public WmiSpreadsheetColumnKey() {
            super(COLUMN_INDEX_KEY_NAME, DEFAULT_COLUMN_INDEX);
        }

		/**
		 * {@inheritDoc}
		 */
		public int getIntValue(WmiAttributeSet attribs) {
            WmiSpreadsheetColumnAttributeSet colAttr =
                    (WmiSpreadsheetColumnAttributeSet)attribs;

            return colAttr.getIndex();
		}

		/**
		 * {@inheritDoc}
		 */
		public void setIntValue(WmiAttributeSet attribs, int value) {
            WmiSpreadsheetColumnAttributeSet colAttr =
                    (WmiSpreadsheetColumnAttributeSet)attribs;

            colAttr.setIndex(value);
		}
	}

    /**
     * Attribute set supporting the different model attributes.
     */
    public static class WmiSpreadsheetColumnAttributeSet extends WmiAbstractArrayAttributeSet {
        /**
         * A new set starts at column 0 with width 65.
         */
        int index = DEFAULT_COLUMN_INDEX;
        int width = DEFAULT_COLUMN_WIDTH;

        /**
         * Retrieves the list of keys associated with the column.
         *
         * @return the attribute keys
         */
		public WmiAttributeKey[] getKeys() {
			// All instances return the same static array of keys.
			return ATTRIBUTE_KEYS;
		}

        /**
         * Retrieves the keymap used to map String names to the attribute keys.
         * @return the keymap
         */
		protected HashMap<String, WmiAttributeKey> getKeyMap() {
			// The keymap is one static field on the model class, shared by every column attribute
			// set. It stays null until setKeyMap stores one.
			return keymap;
		}

        /**
         * Sets the keymap.  Called from the super-class when it figures
         * out what to use.
         * @param keymap the keymap to store
         */
		protected void setKeyMap(HashMap<String, WmiAttributeKey> keymap) {
			WmiSpreadsheetColumnModel.keymap = keymap;
		}

        /**
         * Used to access the column index attribute locally.
         *
         * @return the column index for this model
         */
        public int getIndex() {
            return this.index;
        }

        /**
         * Used to access the column width attribute locally.
         *
         * @return the column width for this model
         */
        public int getWidth() {
            return this.width;
        }

        /**
         * Local setter for the index.  To update the attribute, use addAttribute.
         * @param index the column index
         */
        public void setIndex(int index) {
            // This changes only this attribute set. A model's attribute changes go through
            // addAttribute.
            this.index = index;
        }

        /**
         * Local setter for the width.  To update the attribute, use addAttribute.
         * @param width the column width
         */
        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * This attribute set is not cached.
         *
         * @return null
         */
		public HashMap getCache() {
			return null;
		}
	}
}
