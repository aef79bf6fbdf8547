package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;

import java.util.HashMap;

/**
 * Attributes for an individual spreadsheet cell. 
 *
 */
public class WmiSpreadsheetCellAttributeSet extends WmiAbstractSpreadsheetAttributeSet {
    public final static String ROW_INDEX_KEY_NAME = "row";
    
    public final static int DEFAULT_ROW_INDEX = 0;
    
    public final static String COLUMN_INDEX_KEY_NAME = "column";
    
    public final static int DEFAULT_COLUMN_INDEX = 0;
    
    public final static String INPUT_KEY_NAME = "input";

    public final static String STALE_KEY_NAME = "stale";
    
    public final static boolean DEFAULT_STALE = false;
    
	/**
	 * Cell-specific keys come first, followed by the formatting keys shared with the spreadsheet
	 * set.
	 */
	public final static WmiAttributeKey[] ATTRIBUTE_KEYS = {
        new WmiCellRowKey(),
        new WmiCellColumnKey(),
        new WmiCellInputKey(),
        new WmiCellStaleKey(),
        ALIGNMENT_KEY,                // the text alignment of spreadsheet cells
        BACKGROUND_KEY,               // the background in the spreadsheet
        CALCULATION_KEY,              // the calculation status of a spreadsheeet (auto/manual)
        PRECISION_KEY,                // the display precision for cell results
        EVALUATION_KEY                // the evaluation status of a spreadsheeet (auto/manual)
    };

    /**
     * A separate static map from the spreadsheet set's keymap, shared by all cell sets and null
     * until setKeyMap runs.
     */
    protected static HashMap keymap = null;

    /**
     * Kept only so createDefaultInput can hand it to new input objects.
     */
    private WmiSpreadsheetModel model;
    /**
     * Row in the spreadsheet with which the current cell is associated
     */
    private int row = DEFAULT_ROW_INDEX;
    
    /**
     * Column in the spreadsheet with which the current cell is associated
     */
    private int column = DEFAULT_COLUMN_INDEX;
    
    /**
     * User's input to the cell
     */
    private WmiSpreadsheetCellInput input;
    
    /**
     * Whether the cell associated with this AttributeSet is stale.
     */
    private boolean stale = DEFAULT_STALE;

    public WmiSpreadsheetCellAttributeSet(WmiSpreadsheetModel model) {
        this.model = model;
    }
    
    @Override
    public WmiAttributeKey[] getKeys()
    {
        return WmiSpreadsheetCellAttributeSet.ATTRIBUTE_KEYS;
    }

    /**
     * Get the keymap specific to the attribute set type (MathSheet, spreadsheet cell, spreadsheet)
     */
    @Override
    protected HashMap<String, WmiAttributeKey> getKeyMap()
    {
        return WmiSpreadsheetCellAttributeSet.keymap;
    }

    /**
     * Set the keymap specific to the attribute set type (MathSheet, spreadsheet cell, spreadsheet)
     */
    @Override
    protected void setKeyMap(HashMap<String, WmiAttributeKey> keymap)
    {
        WmiSpreadsheetCellAttributeSet.keymap = keymap;
    }
    
    /**
     * Get this cell's row index.
     */
    public int getRowIndex() {
        return row;
    }
    
    /**
     * Get this cell's column index.
     */
    public int getColumnIndex() {
        return column;
    }
    
    /**
     * Set this cell's row index.
     */
    public void setRowIndex(int row) {
        this.row = row;
    }
    
    /**
     * Set this cell's column index.
     */
    public void setColumnIndex(int column) {
        this.column = column;
    }
    
    public WmiSpreadsheetCellInput getInput() {
        return input;
    }
    
    public void setInput(WmiSpreadsheetCellInput input) {
        this.input = input;
    }
    
    /**
     * Used when user types into a cell. Creates an input object if necessary.
     */
    private void setInput(String text) {
        // An input object is created only for non-empty text. With no existing input, null or
        // empty text leaves input null, so a blank cell stays without an input object.
        if ((text != null) && (text.length() > 0) && (input == null)) {
            input = createDefaultInput();
        }
        
        if (input != null) {
            // When an input already exists, empty or null text is passed straight to it instead of
            // discarding the object.
            input.setString(text);
        }
    }
    
    /**
     * A cell with no input object reports the stored flag as is.
     */
    public boolean getStale() {
        // A cell whose input object exists but is empty is never stale.
        return ((input == null) || !input.isEmpty()) && stale;
    }
    
    /**
     * The flag is always stored. An empty input only hides it in getStale, so it shows again once
     * the input becomes non-empty.
     */
    public void setStale(boolean stale) {
        this.stale = stale;
    }
    
    /**
     * Uses the row and column at the time of the call, so the indices must be set before an input
     * is created. Subclasses may override this to supply a different input.
     */
    protected WmiSpreadsheetCellInput createDefaultInput() {
        return new WmiSpreadsheetCellInput(model, "", row, column);
    }
    
    /**
     * Inner class for handling the retrieval of the "row" attribute from spreadsheet cells
     */
    static public class WmiCellRowKey extends WmiIntAttributeKey
    {
        /**
         * Unlike the other cell keys, this constructor is public.
         */
        public WmiCellRowKey()
        {
            super(ROW_INDEX_KEY_NAME, DEFAULT_ROW_INDEX);
        }

        @Override
        public int getIntValue(WmiAttributeSet attributeSet)
        {
            return (((WmiSpreadsheetCellAttributeSet) attributeSet).getRowIndex());
        }

        @Override
        public void setIntValue(WmiAttributeSet attributeSet, int value)
        {
            ((WmiSpreadsheetCellAttributeSet) attributeSet).setRowIndex(value);
        }
    }
    
    static public class WmiCellColumnKey extends WmiIntAttributeKey
    {
        public WmiCellColumnKey()
        {
            super(COLUMN_INDEX_KEY_NAME, DEFAULT_COLUMN_INDEX);
        }

        @Override
        public int getIntValue(WmiAttributeSet attributeSet)
        {
            return (((WmiSpreadsheetCellAttributeSet) attributeSet).getColumnIndex());
        }

        @Override
        public void setIntValue(WmiAttributeSet attributeSet, int value)
        {
            ((WmiSpreadsheetCellAttributeSet) attributeSet).setColumnIndex(value);
        }
    }
    
    static public class WmiCellInputKey extends WmiStringAttributeKey
    {
        protected WmiCellInputKey()
        {
            super(INPUT_KEY_NAME, "");
        }

        @Override
        public String getStringValue(WmiAttributeSet attributeSet)
        {
            WmiSpreadsheetCellInput input = ((WmiSpreadsheetCellAttributeSet)attributeSet).getInput();
            
            // A missing input is reported as the empty string, which matches this key's default.
            return (input != null ? input.toString() : "");
        }

        @Override
        public void setStringValue(WmiAttributeSet attributeSet, String value)
        {
            ((WmiSpreadsheetCellAttributeSet)attributeSet).setInput(value);
        }

        /**
         * Get the cell's input object.
         */
        @Override
        public Object getValue(WmiAttributeSet attributeSet)
        {
            // Returns the input object itself, which is null if none has been created.
            return ((WmiSpreadsheetCellAttributeSet)attributeSet).getInput();
        }

        /**
         * Set the cell's input.  Takes either a String or a WmiSpreadsheetCellInput.
         */
        @Override
        public void setValue(WmiAttributeSet attributeSet, Object value)
        {
            WmiSpreadsheetCellAttributeSet cellAttrSet = (WmiSpreadsheetCellAttributeSet)attributeSet;
            
            // Input objects are stored as given. Other non-null values go through the text path.
            // Null installs a fresh blank input, whereas null through setStringValue leaves a
            // missing input null.
            if (value instanceof WmiSpreadsheetCellInput) {
                cellAttrSet.setInput((WmiSpreadsheetCellInput)value);
            } else if (value != null) {
                // Goes through setInput(String), so an empty string on a cell with no input leaves
                // the input null.
                cellAttrSet.setInput(value.toString());
            } else {
                // Value is null... set input to blank cell.
                cellAttrSet.setInput(cellAttrSet.createDefaultInput());
            }
        }
    }
    
    static public class WmiCellStaleKey extends WmiBooleanAttributeKey {
        protected WmiCellStaleKey() {
            super(STALE_KEY_NAME, DEFAULT_STALE);
        }
        
        /**
         * Get staleness.
         */
        @Override
        public boolean getBooleanValue(WmiAttributeSet attributeSet) {
            return ((WmiSpreadsheetCellAttributeSet)attributeSet).getStale();
        }
        
        /**
         * Set staleness.
         */
        @Override
        public void setBooleanValue(WmiAttributeSet attributeSet, boolean value) {
            ((WmiSpreadsheetCellAttributeSet)attributeSet).setStale(value);
        }
    }
}
