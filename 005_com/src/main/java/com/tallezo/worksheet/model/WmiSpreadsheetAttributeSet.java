package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * This class encodes a new attribute set type to be used for spreadsheets. The
 * new attribute set stores any of the relevant document attributes for
 * spreadsheets. These include the formatting attributes, the size and the
 * number of rows/columns.
 */
public class WmiSpreadsheetAttributeSet extends WmiAbstractSpreadsheetAttributeSet
{
    /**
     * These field defaults match the DEFAULT_* constants and the defaults given to the key
     * constructors below. Change them together so that a new set agrees with what its keys report
     * as the default.
     */
    protected int spreadHeight = 200;
    /**
     * Null until a name is set. Both getName and the name key return this field as is, so a new
     * set yields null, not the key's default.
     */
    protected String spreadName = null;
    protected int numberColumns = 52;
    protected int numberRows = 100;
    protected boolean showHeaders = true;
    protected int spreadWidth = 420;
    protected int scrollX = 0;
    protected int scrollY = 0;

    public final static int DEFAULT_HEIGHT = 200;
    public final static int DEFAULT_COLUMNS = 52;
    public final static int DEFAULT_ROWS = 100;
    public final static int DEFAULT_WIDTH = 420;

    public final static String COLUMNS = "columns";
    public final static String HEIGHT = "height";
    public final static String HEADERS = "show-headers";
    public final static String NAME = "name";
    public final static String ROWS = "rows";
    public final static String SCROLL_POSITION_X = "scroll-x";
    public final static String SCROLL_POSITION_Y = "scroll-y";
    public final static String WIDTH = "width";
    
    /**
     * These two keys are declared above ATTRIBUTE_KEYS because static fields initialise in textual
     * order. Declared later, they would still be null when the array is built.
     */
    public final static WmiAttributeKey SCROLL_POSITION_X_KEY = new WmiSpreadsheetScrollXKey();
    public final static WmiAttributeKey SCROLL_POSITION_Y_KEY = new WmiSpreadsheetScrollYKey();
    
    /**
     * String names of the attributes. The list is wrapped in an ArrayList so it can be resized,
     * unlike the fixed-size view from Arrays.asList. Its order differs from ATTRIBUTE_KEYS.
     */
    public final static List<String> KEYS = new ArrayList<>(Arrays.asList(new String[] { "alignment", "background", COLUMNS,
            "evaluation-type", HEADERS, HEIGHT, NAME, "calculation-precision", "display-precision", ROWS,
            SCROLL_POSITION_X, SCROLL_POSITION_Y, WIDTH }));

    /**
     * One array shared by every instance through getKeys. The spreadsheet-specific keys are
     * created once here, and the rest are inherited from the abstract parent.
     */
    public final static WmiAttributeKey[] ATTRIBUTE_KEYS = {
    new WmiSpreadsheetHeightKey(), // height of the spreadsheet
    new WmiSpreadsheetWidthKey(), // width of the spreadsheet
    ALIGNMENT_KEY, // the text alignment of spreadsheet cells
    BACKGROUND_KEY, // the background in the spreadsheet
    new WmiSpreadsheetColumnsKey(), // the number of columns in the spreadsheet
    EVALUATION_KEY, // the evaluation status of a spreadsheeet (auto/manual)
    new WmiSpreadsheetHeadersKey(), // show the headers around the spreadsheet
    new WmiSpreadsheetNameKey(), // name of the spreadsheet
    CALCULATION_KEY, // the calculation status of a spreadsheeet (auto/manual)
    PRECISION_KEY, // the display precision for cell results
    new WmiSpreadsheetRowsKey(), // the number of rows in the spreadsheet
    SCROLL_POSITION_X_KEY, SCROLL_POSITION_Y_KEY };

    /**
     * Shared by all spreadsheet attribute sets and kept apart from the cell set's keymap, so each
     * set type resolves names against its own keys. Null until setKeyMap is called.
     */
    private static HashMap keymap = null;

    /**
     * Get the keymap specific to the attribute set type (MathSheet, spreadsheet
     * cell, spreadsheet)
     */
    @Override
    protected HashMap<String, WmiAttributeKey> getKeyMap()
    {
        // Returns null if setKeyMap has not been called yet.
        return WmiSpreadsheetAttributeSet.keymap;
    }

    /**
     * Return an array of keys pertaining to this instance
     */
    @Override
    public WmiAttributeKey[] getKeys()
    {
        return WmiSpreadsheetAttributeSet.ATTRIBUTE_KEYS;
    }

    /**
     * Set the keymap specific to the attribute set type (MathSheet, spreadsheet
     * cell, spreadsheet)
     */
    @Override
    protected void setKeyMap(HashMap<String, WmiAttributeKey> keymap)
    {
        // Assigns the static field, so the new map applies to every instance of this class.
        WmiSpreadsheetAttributeSet.keymap = keymap;
    }

    public int getColumns()
    {
        return (this.numberColumns);
    }

    /**
     * No range check. Zero or negative counts are stored unchanged.
     */
    public void setColumns(int numberColumns)
    {
        this.numberColumns = numberColumns;
    }

    public int getHeight()
    {
        return (this.spreadHeight);
    }

    /**
     * Stored as given, with no bounds applied.
     */
    public void setHeight(int spreadHeight)
    {
        this.spreadHeight = spreadHeight;
    }

    public String getName()
    {
        return (this.spreadName);
    }

    public void setName(String spreadName)
    {
        this.spreadName = spreadName;
    }

    public int getRows()
    {
        return (this.numberRows);
    }

    public void setRows(int numberRows)
    {
        this.numberRows = numberRows;
    }

    public int getWidth()
    {
        return (this.spreadWidth);
    }

    public void setWidth(int spreadWidth)
    {
        this.spreadWidth = spreadWidth;
    }

    public boolean getHeaders()
    {
        return (this.showHeaders);
    }

    public void setHeaders(boolean showHeaders)
    {
        this.showHeaders = showHeaders;
    }

    /**
     * Set the horizontal scroll position
     * 
     * @param scrollX Distance in pixels that view has scrolled right.
     */
    public void setScrollX(int scrollX)
    {
        this.scrollX = scrollX;
    }

    /**
     * Get the horizontal scroll position
     * 
     * @return Distance in pixels that view has scrolled right.
     */
    public int getScrollX()
    {
        return scrollX;
    }

    /**
     * Set the vertical scroll position.
     * 
     * @param scrollY Distance in pixels that the view has scrolled down.
     */
    public void setScrollY(int scrollY)
    {
        this.scrollY = scrollY;
    }

    /**
     * Get the vertical scroll position.
     * 
     * @return Distance in pixels that the view has scrolled down.
     */
    public int getScrollY()
    {
        return scrollY;
    }

    /**
     * Like the other keys below, this reads and writes the field directly rather than going
     * through the public setter. The cast throws ClassCastException if the key is used on any
     * other attribute set type.
     */
    static public class WmiSpreadsheetHeightKey extends WmiIntAttributeKey
    {
        protected WmiSpreadsheetHeightKey()
        {
            // Uses the same default as the spreadHeight initialiser.
            super(HEIGHT, WmiSpreadsheetAttributeSet.DEFAULT_HEIGHT);
        }

        /**
         * Set the int value
         */
        @Override
        public void setIntValue(WmiAttributeSet attributeSet, int value)
        {
            ((WmiSpreadsheetAttributeSet) attributeSet).spreadHeight = value;
        }

        /**
         * Get the int value
         */
        @Override
        public int getIntValue(WmiAttributeSet attributeSet)
        {
            return (((WmiSpreadsheetAttributeSet) attributeSet).spreadHeight);
        }
    }

    static public class WmiSpreadsheetWidthKey extends WmiIntAttributeKey
    {
        protected WmiSpreadsheetWidthKey()
        {
            super(WIDTH, WmiSpreadsheetAttributeSet.DEFAULT_WIDTH);
        }

        /**
         * Set the int value
         */
        @Override
        public void setIntValue(WmiAttributeSet attributeSet, int value)
        {
            ((WmiSpreadsheetAttributeSet) attributeSet).spreadWidth = value;
        }

        /**
         * Get the int value
         */
        @Override
        public int getIntValue(WmiAttributeSet attributeSet)
        {
            return (((WmiSpreadsheetAttributeSet) attributeSet).spreadWidth);
        }
    }

    static public class WmiSpreadsheetColumnsKey extends WmiIntAttributeKey
    {
        protected WmiSpreadsheetColumnsKey()
        {
            super(COLUMNS, WmiSpreadsheetAttributeSet.DEFAULT_COLUMNS);
        }

        /**
         * Set the int value
         */
        @Override
        public void setIntValue(WmiAttributeSet attributeSet, int value)
        {
            ((WmiSpreadsheetAttributeSet) attributeSet).numberColumns = value;
        }

        /**
         * Get the int value
         */
        @Override
        public int getIntValue(WmiAttributeSet attributeSet)
        {
            return (((WmiSpreadsheetAttributeSet) attributeSet).numberColumns);
        }
    }

    static public class WmiSpreadsheetRowsKey extends WmiIntAttributeKey
    {
        protected WmiSpreadsheetRowsKey()
        {
            super(ROWS, WmiSpreadsheetAttributeSet.DEFAULT_ROWS);
        }

        /**
         * Set the int value
         */
        @Override
        public void setIntValue(WmiAttributeSet attributeSet, int value)
        {
            ((WmiSpreadsheetAttributeSet) attributeSet).numberRows = value;
        }

        /**
         * Get the int value
         */
        @Override
        public int getIntValue(WmiAttributeSet attributeSet)
        {
            return (((WmiSpreadsheetAttributeSet) attributeSet).numberRows);
        }
    }

    static public class WmiSpreadsheetHeadersKey extends WmiBooleanAttributeKey
    {
        protected WmiSpreadsheetHeadersKey()
        {
            // The default true matches the initial value of showHeaders.
            super(HEADERS, true);
        }

        /**
         * Get the boolean value
         */
        @Override
        public boolean getBooleanValue(WmiAttributeSet attributeSet)
        {
            return (((WmiSpreadsheetAttributeSet) attributeSet).showHeaders);
        }

        /**
         * Set the boolean value
         */
        @Override
        public void setBooleanValue(WmiAttributeSet attributeSet, boolean value)
        {
            ((WmiSpreadsheetAttributeSet) attributeSet).showHeaders = value;
        }
    }

    static public class WmiSpreadsheetNameKey extends WmiStringAttributeKey
    {
        protected WmiSpreadsheetNameKey()
        {
            // The key's default is the empty string, but the getter below returns the raw field,
            // which starts as null.
            super(NAME, "");
        }

        /**
         * Set the String value
         */
        @Override
        public void setStringValue(WmiAttributeSet attributeSet, String value)
        {
            ((WmiSpreadsheetAttributeSet) attributeSet).spreadName = value;
        }

        /**
         * Get the String value
         */
        @Override
        public String getStringValue(WmiAttributeSet attributeSet)
        {
            return (((WmiSpreadsheetAttributeSet) attributeSet).spreadName);
        }
    }

    static public class WmiSpreadsheetScrollXKey extends WmiIntAttributeKey
    {
        protected WmiSpreadsheetScrollXKey()
        {
            // A default of 0 matches a view that has not been scrolled.
            super(SCROLL_POSITION_X, 0);
        }

        /**
         * Set the int value
         */
        @Override
        public void setIntValue(WmiAttributeSet attributeSet, int value)
        {
            ((WmiSpreadsheetAttributeSet)attributeSet).scrollX = value;
        }

        /**
         * Get the int value
         */
        @Override
        public int getIntValue(WmiAttributeSet attributeSet)
        {
            return ((WmiSpreadsheetAttributeSet)attributeSet).scrollX;
        }
    }

    static public class WmiSpreadsheetScrollYKey extends WmiIntAttributeKey
    {
        protected WmiSpreadsheetScrollYKey()
        {
            super(SCROLL_POSITION_Y, 0);
        }

        /**
         * Set the int value
         */
        @Override
        public void setIntValue(WmiAttributeSet attributeSet, int value)
        {
            ((WmiSpreadsheetAttributeSet)attributeSet).scrollY = value;
        }

        /**
         * Get the int value
         */
        @Override
        public int getIntValue(WmiAttributeSet attributeSet)
        {
            return ((WmiSpreadsheetAttributeSet)attributeSet).scrollY;
        }
    }
}
