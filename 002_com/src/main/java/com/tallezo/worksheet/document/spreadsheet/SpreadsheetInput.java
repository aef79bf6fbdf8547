/*
 * Parses a spreadsheet cell's text into a list of literal strings and cell references found at '~'
 * markers, and turns that list into the command sent for evaluation. setString rebuilds the list
 * together with the multiple-command and circular flags. processInput then emits an ERROR command
 * for an invalid input. For a valid input it substitutes referenced values, may wrap them in evalf
 * and may run a syntax check, caching the expanded command. translateReferences makes a shifted
 * copy for another cell position. Row and column fix which cell the input belongs to, and both the
 * circular check and processInput look that cell up.
 */
package com.tallezo.worksheet.document.spreadsheet;

import com.tallezo.worksheet.command.edit.SyntaxCheck;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Input of a spreadsheet cell, split into plain strings and cell references.
 *
 */
public class SpreadsheetInput implements Serializable
{
    /**
     * A list of Strings and SpreadsheetReferences.
     */
    private ArrayList list;
    /**
     * Position of the owning cell, used for the circular check and for the cell lookup in
     * processInput.
     */
    private int row, column;
    /**
     * Alphanumeric form of the first circular reference found, placed in the error command text.
     */
    private String circularRef;
    private String input;
    private boolean multipleCommands;
    private boolean circular;
    /**
     * Last expanded and checked command; setString resets it, and processInput reuses it while the
     * cell is not stale.
     */
    private String cachedExpansion;

    /**
     * Creates the input for the cell at row and col, splitting out the
     * references it contains.
     */
    public SpreadsheetInput( String input, MapleSpreadsheet spread, int row, int col )
    {
        list = new ArrayList();
        circularRef = null;
        multipleCommands = false;
        circular = false;
        this.input = null;
        cachedExpansion = null;
        this.row = row;
        this.column = col;
        // Row and column are set first because setString's circular check reads them.
        this.setString( spread, input );
    }

    /**
     * Breaks out the spreadsheet references from the general string.
     *
     * @param input the new input string
     */
    public void setString( MapleSpreadsheet spread, String input )
    {
        this.list.clear( );
        this.cachedExpansion = null;
        // The multiple-command check and toString see this trimmed copy, while the split below
        // walks the argument as passed.
        this.input = input.trim( );
        this.checkMultipleCommands( );
        // A multiple-command input leaves the list empty, so it has no references to expand.
        if ( this.isMultipleCommand( ) )
            return;
        int index = 0;
        String temp = input;
        SpreadsheetReference ref;
        // Each pass moves the text before the next '~' into the list and hands the rest, starting
        // at '~', to the reference parser, which returns what follows the reference.
        while ( ( index = temp.indexOf( "~" ) ) != -1 )
        {
            // add things before ~ to the list as a string
            this.list.add( temp.substring( 0, index ) );
            temp = temp.substring( index );

            // figure out our reference
            try
            {
                ref = new SpreadsheetReference( );
                temp = ref.parse( temp, spread );

                // A parsed reference that is not valid for the spreadsheet is not added to the
                // list.
                if ( ref.isValid( spread ) )
                    this.list.add( ref );
            }
            catch ( Exception ex )
            {
                // If parsing throws, the '~' is kept as literal text and the scan resumes one
                // character later.
                this.list.add( temp.substring( 0, 1 ) );
                temp = temp.substring( 1 );
            }
        }
        // The tail after the last marker is always added, so the list ends with a string, possibly
        // empty.
        this.list.add( temp );
        this.checkCircularReferences( spread );
    }

    /**
     * Returns true if this contains any references.
     */
    public boolean hasReferences()
    {
        return this.list.size() > 1; // Without references the list holds a single string.
    }

    public boolean isMultipleCommand()
    {
        return this.multipleCommands;
    }

    public boolean isCircular()
    {
        return this.circular;
    }

    public boolean isValid()
    {
        return !this.isMultipleCommand() && !this.isCircular();
    }

    private void checkMultipleCommands()
    {
        int index1 = this.input.indexOf( ';' );
        // Only a semicolon before the final character counts, and the first one decides: "x+1;" is
        // a single command, "x;y" is multiple, and "x;;" has its first ';' at index 1 of length 3,
        // so it is multiple.
        this.multipleCommands = ( index1 != -1 && index1 != this.input.length() - 1 );
    }

    /**
     * Marks this input as circular if it would produce a circular reference
     * when placed in its own cell.
     */
    private void checkCircularReferences( MapleSpreadsheet spread )
    {
        Iterator it = this.referenceIterator( );
        SpreadsheetReference ref;
        while ( it.hasNext( ) )
        {
            ref = (SpreadsheetReference)it.next( );

            // Each cell in the reference's row and column range is tested with spread.isCircular
            // against this input's own position.
            for ( int i = ref.getFirstRow( ); i <= ref.getLastRow( ); i++ )
            {
                for ( int j = ref.getFirstColumn( ); j <= ref.getLastColumn( ); j++ )
                {
                    if ( spread.isCircular( this.row, this.column, i, j ) )
                    {
                        this.circularRef = ref.alphaNumericReferenceForm( );
                        this.circular = true;
                        // The search stops at the first hit, so circularRef names only the first
                        // reference found circular.
                        return;
                    }
                }
            }
        }
        this.circular = false;
    }

    /**
     * Translate all references in the command by the given rows and columns.
     *
     * @param newRow New origin row.
     * @param newCol New origin column.
     */
    public SpreadsheetInput translateReferences( MapleSpreadsheet spread, int newRow, int newCol )
    {
        // Works on a freshly parsed copy so that this input's own references are not shifted.
        SpreadsheetInput s = new SpreadsheetInput( this.input, spread, this.row, this.column );
        // Offsets are relative: moving from (2,3) to (5,4) translates every reference by 3 rows
        // and 1 column.
        int translateRow = newRow - this.row;
        int translateCol = newCol - this.column;
        SpreadsheetReference ref;

        /**
         * Just go through and translate.
         */
        Iterator it = s.referenceIterator( );
        while ( it.hasNext( ) )
        {
            ref = (SpreadsheetReference)it.next( );
            ref.translate( translateRow, translateCol );
        }
        s.row = newRow;
        s.column = newCol;
        StringBuffer buffer = new StringBuffer( );
        // With expansion off, references are written back in alphanumeric form to give the new
        // input text; no cell is needed, so null is passed.
        s.processReferences( spread, null, buffer, false );
        // A multiple-command copy keeps its original text, since its list is empty.
        if ( !s.isMultipleCommand( ) )
            s.input = buffer.toString( );
        return s;
    }

    /**
     * Walks the list in order, appending strings as they are and each reference either expanded to
     * values or in alphanumeric form; cell must be non-null when expand is true.
     */
    private boolean processReferences( MapleSpreadsheet spread, MapleSpreadsheetCell cell, StringBuffer buffer, boolean expand )
    {
        SpreadsheetReference ref;
        Object obj;
        for ( int i = 0; i < this.list.size( ); i++ )
        {
            obj = this.list.get( i );

            if ( obj instanceof String )
            {
                buffer.append( obj );
            }
            else if ( obj instanceof SpreadsheetReference )
            {
                ref = (SpreadsheetReference)obj;
                if ( expand )
                {
                    buffer.append( ref.expandReference( spread ) );

                    // At the first reference touching stale cells, the cell is marked stale and
                    // expansion stops, leaving a partial buffer and returning false.
                    if ( ref.refersToStaleCells( ) )
                    {
                        cell.setStale( true );
                        return false;
                    }
                }
                else
                {
                    buffer.append( ref.alphaNumericReferenceForm( ) );
                }
            }
        }
        return true;
    }

    /**
     * @return A string in the format "in: (r,c) "
     */
    public String reference()
    {
        // For example, row 2 and column 5 give "in: (2,5) ".
        return "in: (" + this.row + "," + this.column + ") ";
    }

    /**
     * Substitutes all the referenced cells in the input string and returns
     * the resulting expression.
     *
     * @param spread the MapleSpreadsheet
     * @param runsyntax whether to run the syntax check on the expression
     * @param circular whether to expand the references
     *
     * @return the expression
     */
    public String processInput( MapleSpreadsheet spread, boolean runsyntax, boolean circular )
    {
        StringBuffer buffer = new StringBuffer( );
        String inputStr = "";
        MapleSpreadsheetCell cell = spread.getCellAt( row, column );
        boolean result = true;

        // Multiple-command and circular inputs become ERROR command text and clear the cell's
        // stale flag.
        if ( this.isMultipleCommand( ) )
        {
            inputStr = "ERROR(\"Multiple commands are not allowed in a cell\");";

            if ( cell != null )
                cell.setStale( false );
        }
        else if ( this.isCircular( ) )
        {
            inputStr = "ERROR(\"Circular reference: " + this.circularRef + "\");";

            if ( cell != null )
                cell.setStale( false );
        }
        else
        {

            // A valid input with no cell yet gets a new cell holding this input, so the steps
            // below always have a cell.
            if ( cell == null )
            {
                cell = new MapleSpreadsheetCell( this );
                spread.setCellAt( this.row , this.column , cell );
            }
            // The cache is reused only when expanding, the cell is not stale and a cached command
            // exists; otherwise the command is rebuilt.
            if ( cell.isStale( ) || !circular || this.cachedExpansion == null )
            {
                // Expanding from current values clears the stale mark first; a stale reference met
                // below sets it again.
                if ( circular )
                    cell.setStale( false );

                String precisionStr = null;
                boolean convert = false;

                // Floating-point cells are wrapped in evalf at the calculation precision, so
                // precision 10 gives "evalf[10](" before the expression and ")" after it.
                if ( "floating-point".equals( cell.getEvaluationType( ) ) )
                {
                    precisionStr = String.valueOf( cell.getCalculationPrecision( ) );
                    buffer.append( "evalf[" + precisionStr + "](" );
                    convert = true;
                }

                result = this.processReferences( spread, cell, buffer, circular );

                if ( convert )
                {
                    buffer.append( ")" );
                }
            }
            else
            {
                buffer.append( this.cachedExpansion );
            }
        }
        
        // The syntax check runs only for a valid, non-empty command whose expansion did not stop
        // at a stale reference; cell is non-null here, because a valid input passed through the
        // branch that creates one.
        if ( runsyntax && this.isValid( ) && buffer.length( ) > 0 && result )
        {
            String tempStr = buffer.toString( );
            SyntaxCheck syntaxCheck = new SyntaxCheck( spread.getDocument( ), tempStr );
            String checkedCommand = syntaxCheck.correctSyntax( );
            
            if ( cell.isStale( ) )
            {
                cell.setStale( false );
            }
            
            // The corrected command is preferred, and a null from correctSyntax means the
            // unchecked text is used.
            inputStr = ( checkedCommand != null ) ? checkedCommand : tempStr;
            // Only commands built with expansion on are cached.
            if ( circular )
                this.cachedExpansion = inputStr;
        }
        else if ( this.isValid( ) )
        {
            // Without the check, including after expansion stopped at a stale reference, the
            // buffer is returned as built.
            inputStr = buffer.toString( );
        }
        
        return inputStr;
    }

    public String processInput( MapleSpreadsheet spread , boolean multiCheck )
    {
        // The flag is passed on as runsyntax, with reference expansion on.
        return this.processInput( spread , multiCheck , true );
    }

    public String processInput( MapleSpreadsheet spread )
    {
        return this.processInput( spread , true , true );
    }

    public String toString()
    {
        // Returns the trimmed input text, or for a translated copy the text rebuilt with shifted
        // references.
        return this.input;
    }

    /**
     * Iterates over the references in the list, skipping the plain strings.
     */
    private class ReferenceIterator implements Iterator
    {
        /**
         * Index of the next list entry to examine.
         */
        int pos;

        public ReferenceIterator()
        {
            pos = 0;
        }

        public boolean hasNext()
        {
            // hasNext skips plain strings and leaves pos on the next reference, so next returns a
            // reference only after a hasNext call.
            while ( pos < list.size( ) && !( list.get( pos ) instanceof SpreadsheetReference ) )
                pos++;

            if ( pos < list.size( ) )
                return true;
            return false;
        }

        public Object next()
        {
            return list.get( pos++ );
        }

        public void remove()
        {
            // Removal is not supported; only setString changes the list.
            throw new UnsupportedOperationException();
        }
    }

    public Iterator referenceIterator()
    {
        return new ReferenceIterator();
    }
}
