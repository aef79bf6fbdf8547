/*
 * Writes an embedded table component through the inherited embedded-component export, using ATTR
 * as the attribute names to consider. When the model closes, it also writes one table-cell-code
 * element per entry of the "tablecellcode" attribute, and only then calls the base closeModel.
 * That attribute is expected to be a Hashtable that maps "row,column" strings to code strings.
 * Each entry becomes an empty element that carries row, column and code attributes.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

public class WmiEmbeddedRTableComponentExportAction extends WmiEmbeddedComponentExportAction
{
    /**
     * Attribute names written on each table-cell-code element.
     */
    public static final String ROW_KEY = "row";
    public static final String COLUMN_KEY = "column";
    public static final String CODE_KEY = "code";

    /**
     * The start tag is left unterminated so that the row, column and code attributes can be
     * appended before the ">" is written.
     */
    private final static String CELL_TAG = "<" + WmiWorksheetTag.TABLE_CELL_CODE;
    private final static String CELL_TAG_CLOSE = "</" + WmiWorksheetTag.TABLE_CELL_CODE + ">";

    /**
     * Attribute keys that apply to a table component; the trailing comments give their index
     * ranges.
     */
    private static final String ATTR[] = { "id", "caption", "tooltip", "enabled", "visiblerows", "visiblecolumns", // 0 - 5
            "visible", "editable", "variable", "columnnames", "rownames", "rowheader", // 6 - 11
            "columnheader", "columnwidths", "handle", "tablecellcode" }; // 12 - 15



    /**
     * Supplies ATTR as this component's relevant attribute keys to the inherited export logic.
     */
    protected String[] getRelevantAttributeKeys()
    {
        return ATTR;
    }

    /**
     * Writes output only when key names "tablecellcode" and its value is a non-empty Hashtable;
     * any other key, a missing set or a value of another type writes nothing.
     */
    protected void writeTableCellCode( WmiWorksheetFormatter formatter, WmiAttributeSet attributeSet, Object key ) throws IOException
    {
        if( "tablecellcode".equals( key.toString() ) )
        {
            Object cellObject = null;
            if( attributeSet != null && key != null )
            {
                cellObject = attributeSet.getAttribute( key );
                if( cellObject instanceof Hashtable )
                {
                    Hashtable hashTable = ( Hashtable )cellObject;
                    Set keys = hashTable.keySet();
                    if( !keys.isEmpty() )
                    {
                        String hashKey, codeString;
                        Integer row, column;
                        String[] keyArray;
                        for( Iterator iter = keys.iterator(); iter.hasNext(); )
                        {
                            // Keys and values are cast to String, so any other entry type throws
                            // ClassCastException here.
                            hashKey = ( String )iter.next();
                            codeString = ( String )hashTable.get( hashKey );
                            // A cell with no code is skipped, so no element is written for it.
                            if( codeString == null )
                            {
                                continue;
                            }
                            // Each newline becomes the literal four characters backslash-0-1-2, so
                            // the code stays on one attribute line; for example "a:=1;\nb" is
                            // written as a:=1;\012b.
                            codeString = codeString.replaceAll( "\n", "\\\\012" );

                            // The key "3,2" gives row 3 and column 2; a part that is not an
                            // integer throws NumberFormatException out of the export. Because
                            // Hashtable order is unspecified, cells are written in no fixed order.
                            keyArray = hashKey.split( "," );
                            row = new Integer( keyArray[0] );
                            column = new Integer( keyArray[1] );
                            
                            // -- begin <table-cell-code> tag
                            formatter.writeBinary( CELL_TAG ); 
                            
                            // -- write attributes for <table-cell-code>
                            formatter.writeAttribute( ROW_KEY, row );
                            // The row and column are passed as Integer objects, while the code
                            // goes through the newline-aware attribute writer.
                            formatter.writeAttribute( COLUMN_KEY, column );
                            formatter.writeAttributeWithNewlines( CODE_KEY, codeString );
                            
                            // -- end tag open for <table-cell-code>
                            formatter.writeBinary( ">" );
                            
                            // -- end <table-cell-code> tag
                            formatter.writeBinary( CELL_TAG_CLOSE );
                        }
                    }
                }
            }
        }
    }

    /**
     * The cell elements are written before delegating to super.closeModel, so they come ahead of
     * whatever the base class writes when it closes the component.
     */
    public void closeModel( WmiExportFormatter formatter, WmiModel model ) throws WmiNoReadAccessException, IOException
    {
        // With a formatter that is not a worksheet formatter, or with a null model, no cells are
        // written, but the base close still runs.
        if( ( formatter instanceof WmiWorksheetFormatter ) && ( model != null ) )
        {
            WmiWorksheetFormatter worksheetFormatter = ( WmiWorksheetFormatter )formatter;
            WmiAttributeSet attributeSet = model.getAttributesForRead();
            writeTableCellCode( worksheetFormatter, attributeSet, "tablecellcode" );
        }
        super.closeModel( formatter, model );
    }
}
