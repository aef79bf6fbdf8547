package com.tallezo.worksheet.document.spreadsheet;

import com.tallezo.worksheet.document.EditUpdate;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.view.SpreadsheetView;

/**
 * One undoable spreadsheet change; type selects which fields apply and how undo and redo replay
 * them.
 */
public class SpreadsheetEditUpdate extends EditUpdate
{
    private MapleSpreadsheet ms = null;
    private SpreadsheetView.WorksheetSpreadsheet wksSpread = null;
    private String oldName = null, newName = null;
    private SpreadsheetMemento oldState = null, newState = null;
    /**
     * One of CELL_EDIT, COLUMN_WIDTH, ROW_HEIGHT or SHOW_HEADERS; any other value makes undo and
     * redo do nothing.
     */
    private int type;

    // Types
    public static final int CELL_EDIT = 0;
    public static final int COLUMN_WIDTH = 1;
    public static final int ROW_HEIGHT = 2;
    public static final int SHOW_HEADERS = 3;
    private int start, end; // Either rows or columns that we are changing
    /**
     * oldDims[i - start] holds the old size of row or column i, so it needs end - start + 1
     * entries.
     */
    private int[] oldDims;
    private int newDim; // New common size of the selected columns or rows
    private boolean value; // Boolean setting of such things as headers

    /**
     * Constructor for setting state, such as cell editing
     *
     * @param description the event description
     * @param ms the MapleSpreadsheet that contains the new state
     * @param wksSpread the WorksheetSpreadsheet that holds the spreadsheet name
     * @param oldName the old name of spreadsheet
     * @param newName the new name of spreadsheet, also the current name
     * @param oldState the SpreadsheetMemento for the previous state
     * @param newState the SpreadsheetMemento for the current state
     */
    public SpreadsheetEditUpdate( int type, String description, MapleSpreadsheet ms,
                                  SpreadsheetView.WorksheetSpreadsheet wksSpread,
                                  String oldName, String newName,
                                  SpreadsheetMemento oldState, SpreadsheetMemento newState )
    {
        super( ms.getDocument( ), description );
        this.type = type;
        this.ms = ms;
        this.wksSpread = wksSpread;
        this.oldName = oldName;
        this.newName = newName;
        this.oldState = oldState;
        this.newState = newState;
    }

    /**
     * Constructor for state only, such as cell editing
     *
     * @param description the event description
     * @param ms the MapleSpreadsheet that contains the new state
     * @param oldState the SpreadsheetMemento for the previous state
     * @param newState the SpreadsheetMemento for the current state
     */
    public SpreadsheetEditUpdate( int type, String description, MapleSpreadsheet ms,
                                  SpreadsheetMemento oldState, SpreadsheetMemento newState )
    {
        this( type, description, ms, null, null, null, oldState, newState );
    }

    /**
     * Constructor for columns or rows.
     *
     * @param description the event description
     * @param ms the MapleSpreadsheet that contains the new state
     * @param start the first column/row to change
     * @param end the last column/row to change
     * @param oldDims the old dimensions of the columns/rows, indexed from start
     * @param newDim the new dimension of all of the columns/rows
     */
    public SpreadsheetEditUpdate( int type, String description, MapleSpreadsheet ms,
                                  int start, int end, int[] oldDims, int newDim )
    {

        super( ms.getDocument( ), description );
        this.type = type;
        this.ms = ms;
        this.start = start;
        this.end = end;
        this.oldDims = oldDims;
        this.newDim = newDim;
    }

    /**
     * Constructor for headers
     *
     * @param description the event description
     * @param wksSpread the WorksheetSpreadsheet for header visibility
     * @param value the new header visible value
     */
    public SpreadsheetEditUpdate( int type, String description, SpreadsheetView.WorksheetSpreadsheet wksSpread, boolean value )
    {
        // No document is passed because this constructor has no spreadsheet to ask for one.
        super( null, description );
        this.type = type;
        this.wksSpread = wksSpread;
        this.value = value;
    }

    public void doUpdate( WorksheetDocument.WorksheetEvent event )
    {
        event.addEdit( new SpreadsheetUndoableEdit( this ) );
    }

    public void undo()
    {
        switch ( type )
        {
            case CELL_EDIT:
                ms.restoreStateToMementoContents( oldState );
                if ( wksSpread != null )
                    wksSpread.setSpreadsheetName( oldName );
                break;
            // Each row or column gets back its own old size, e.g. start 2 and end 4 read
            // oldDims[0] to oldDims[2].
            case COLUMN_WIDTH:
                for ( int i = start; i <= end; i++ )
                    ms.setColumnWidth( i, oldDims[ i - start ] );
                break;
            case ROW_HEIGHT:
                for ( int i = start; i <= end; i++ )
                    ms.setRowHeight( i, oldDims[ i - start ] );
                break;
            case SHOW_HEADERS:
                // The state before the change is taken to be the opposite of the stored value.
                wksSpread.setHeaderVisible( !value );
            default:
                break;
        }
    }

    public void redo()
    {
        switch( type )
        {
            case CELL_EDIT:
                ms.restoreStateToMementoContents( newState );
                if ( wksSpread != null )
                    wksSpread.setSpreadsheetName( newName );
                break;
            // Redo gives every row or column from start to end the same newDim.
            case COLUMN_WIDTH:
                for ( int i = start; i <= end; i++ )
                    ms.setColumnWidth( i, newDim );
                break;
            case ROW_HEIGHT:
                for ( int i = start; i <= end; i++ )
                    ms.setRowHeight( i, newDim );
                break;
            case SHOW_HEADERS:
                wksSpread.setHeaderVisible( value );
            default:
                break;
        }
    }

    public int getLength( )
    {
        return 1;
    }

    /**
     * Drops references to the spreadsheet and mementos; undo and redo must not be called
     * afterwards.
     */
    public void die( )
    {
        ms = null;
        wksSpread = null;
        oldState = null;
        newState = null;
    }
}
