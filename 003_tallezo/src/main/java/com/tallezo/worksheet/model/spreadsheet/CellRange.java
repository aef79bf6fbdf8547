/*
 * Holds a rectangular block of spreadsheet cells given by two zero-based corners, filled by
 * parseLeadingRef from a tilde reference such as "~B12" or "~$B$12". Formula.parse creates one per
 * reference, shift moves it for copied formulas, evaluate turns it into comma-separated cell
 * values, and toReference writes it back as reference text. The static helpers convert between
 * column letters and zero-based indices in bijective base 26.
 */
package com.tallezo.worksheet.model.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.model.SpreadsheetCell;
import com.tallezo.worksheet.model.SpreadsheetCell2;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.SpreadsheetSettings;

/**
 * Internal representation of the support for cell references.
 */
public class CellRange
{

    /**
     * Reads the letters right to left as bijective base 26, with A as 1 and Z as 26, then
     * subtracts one: "AA" sums to 1 + 26*1 = 27 and returns 26. Any non-letter gives -2, because
     * the sum is set to -1 before the final decrement, and an empty string gives -1.
     */
    public static int columnToIndex(String s)
    {
        int index = 0;
        int position = 0;

        String text = s.toUpperCase();

        for(int i = text.length() - 1; i >= 0; i--)
        {
            char c = text.charAt(i);

            if(!Character.isLetter(c))
            {
                // not a letter, return -1.
                index = -1;
                break;
            }
            else
            {
                index += (int)(Math.pow(26, position) * (c - 'A' + 1));
                position++;
            }
        }

        index--;

        return index;
    }

    /**
     * Inverse of columnToIndex: each round takes a letter from the remainder mod 26, then divides
     * and subtracts one. For 26 the rounds yield 'A' leaving 0, then 'A' leaving -1, giving "AA".
     * Negative input returns an empty string.
     */
    public static String indexToColumn(int column)
    {
        String result = "";

        int currentColumn = column;
        while(currentColumn >= 0)
        {
            int value = currentColumn % 26;
            char ch = (char)value;
            ch += 'A';

            result = ch + result;

            currentColumn /= 26;
            currentColumn--;
        }

        return result;
    }

    /**
     * Corners may arrive in either order; minRow, maxRow, minCol and maxCol normalize them, and -1
     * marks an unset coordinate.
     */
    private int row1;

    private int col1;

    private int row2;

    private int col2;

    /**
     * Reference text including the tilde, such as "~B12", returned unchanged by evaluate when the
     * block is out of bounds.
     */
    private String source = "";

    /**
     * Set by evaluate when a stale constant cell's input text, not its computed value, went into
     * the result; Formula.render reads it right after evaluate.
     */
    private boolean literal = false;

    /**
     * Set by a '$' in the parsed text; a set flag keeps shift from moving that axis, and
     * toReference writes the '$' back.
     */
    private boolean absoluteRow = false;

    private boolean absoluteColumn = false;

    public CellRange(int row1, int column1, int row2, int column2)
    {
        this.row1 = row1;
        this.col1 = column1;
        this.row2 = row2;
        this.col2 = column2;
    }

    public CellRange()
    {
        this(-1, -1, -1, -1);
    }

    /**
     * True only when every corner index is zero or more and the largest row and column fall below
     * the counts in the model's SpreadsheetSettings.
     */
    public boolean isValid(SpreadsheetModel model) throws WmiNoReadAccessException
    {
        SpreadsheetSettings settings = (SpreadsheetSettings)model.getAttributes();
        int maxRows = settings.getRows();
        int maxColumns = settings.getColumns();

        boolean result = true;
        boolean indexes = (this.minRow() >= 0 && this.minCol() >= 0 && this.maxRow() >= 0 && this.maxCol() >= 0);
        boolean bounds = (this.maxRow() < maxRows && this.maxCol() < maxColumns);
        if(indexes && bounds)
        {
            result = true;
        }
        else
        {
            result = false;
        }
        return result;
    }

    public int minRow()
    {
        int result = -1;
        if(row1 < row2)
        {
            result = row1;
        }
        else
        {
            result = row2;
        }
        return result;
    }

    public int minCol()
    {
        int result = -1;
        if(col1 < col2)
        {
            result = col1;
        }
        else
        {
            result = col2;
        }
        return result;
    }

    public int maxRow()
    {
        int result = -1;
        if(row1 > row2)
        {
            result = row1;
        }
        else
        {
            result = row2;
        }
        return result;
    }

    public int maxCol()
    {
        int result = -1;
        if(col1 > col2)
        {
            result = col1;
        }
        else
        {
            result = col2;
        }
        return result;
    }

    /**
     * Compares normalized bounds only, so swapped corners are equal while absolute flags and
     * source are ignored.
     */
    public boolean equals(Object object)
    {
        boolean result = false;

        if(object instanceof CellRange)
        {
            CellRange range = (CellRange)object;

            result = minRow() == range.minRow() && minCol() == range.minCol() && maxRow() == range.maxRow() && maxCol() == range.maxCol();
        }

        return result;
    }

    /**
     * Returns {zero-based row, zero-based column, offset just past the last consumed character}.
     * "B12+1" gives {11, 1, 3}; "$C$4" sets both flags and gives {3, 2, 4}. Without letters all
     * three stay -1.
     */
    private int[] parseAddress(String text)
    {
        String colString = "";
        int lastColAlpha = -1;
        int cursor = 0;

        int[] values = new int[3];
        values[0] = -1;
        values[1] = -1;
        values[2] = -1;

        if(text.charAt(cursor) == '$')
        {
            absoluteColumn = true;
            cursor++;
        }

        // find the column: i.e. "AA" in "AA1"
        for(int index = cursor; index < text.length() && Character.isLetter(text.charAt(index)); index++)
        {
            char c = text.charAt(index);
            colString += c;
            lastColAlpha = index;
        }

        // if the column is empty, we are doomed.
        if(lastColAlpha == -1)
        {
            return values; // doomed. group the cells as constants.
        }

        String rowString = "";

        int firstRowChar = lastColAlpha + 1;

        // If the letters reach the end of the text, this charAt throws
        // StringIndexOutOfBoundsException, which Formula.parse catches.
        if(text.charAt(firstRowChar) == '$')
        {
            absoluteRow = true;
            firstRowChar++;
        }

        // without row digits the reference ends after the column letters
        int lastRowDigit = lastColAlpha;

        for(int index = firstRowChar; index < text.length() && Character.isDigit(text.charAt(index)); index++)
        {
            char c = text.charAt(index);
            rowString += c;
            lastRowDigit = index;
        }

        values[2] = 1 + lastRowDigit;
        values[1] = columnToIndex(colString.toUpperCase());
        // Row digits are one-based in the text, so "12" becomes 11; an empty row part leaves -1,
        // which parseLeadingRef turns into row 0.
        values[0] = (rowString.equals("") ? -1 : Integer.parseInt(rowString) - 1);

        return values;
    }

    /**
     * Only text starting with a tilde is consumed, as a single-cell range, and the text after the
     * reference is returned; otherwise the input comes back unchanged. For "~B12+1", source
     * becomes "~B12" and "+1" is returned.
     */
    public String parseLeadingRef(String command)
    {
        String text = command;

        if(text.startsWith("~"))
        {
            text = text.substring(1);

            int tildeOffset = 1;
            int[] offsetList = parseAddress(text);
            int address = offsetList[0];
            int column = offsetList[1];

            if(address == -1)
            {
                tildeOffset = 1;
                this.row1 = 0;
            }
            else
            {
                this.row1 = address;
            }

            this.col1 = column;

            // strip off the tilde for reference.
            tildeOffset += offsetList[2];

            // When no letters followed the tilde, offsetList[2] is -1 and this substring throws,
            // so Formula.parse keeps the tilde as plain text.
            String extraData = text.substring(offsetList[2]);

            text = extraData;

            row2 = row1;
            col2 = col1;
            source = command.substring(0, tildeOffset);
        }

        return text;
    }

    /**
     * Moves both corners on each axis not marked absolute; "~$A1" shifted by (1, 1) keeps column A
     * and becomes "~$A2".
     */
    public void shift(int deltaRow, int deltaCol)
    {
        if(absoluteRow == false)
        {
            this.row1 += deltaRow;
            this.row2 += deltaRow;
        }

        if(absoluteColumn == false)
        {
            this.col1 += deltaCol;
            this.col2 += deltaCol;
        }
    }

    /**
     * Every ';' and ':' in the assembled values becomes a space, so "(1;)" becomes "(1 )".
     */
    private String stripSeparators(String buffer)
    {
        String scratchBuffer = buffer.replace(';', ' ');
        scratchBuffer = scratchBuffer.replace(':', ' ');
        return scratchBuffer;
    }

    public boolean isLiteral()
    {
        return literal;
    }

    /**
     * Walks the block row by row, joining one entry per cell with commas: a current constant gives
     * its printed Dag in parentheses, "NULL" if that prints empty, or 0 without a Dag; a stale
     * constant gives its input text and sets literal; a missing cell, attributes or input gives a
     * bare 0. A row holding 3 and an empty cell yields "(3),0".
     */
    public String evaluate(SpreadsheetModel model) throws WmiNoReadAccessException
    {
        String invalidData = "";

        if(isValid(model))
        {
            StringBuffer result = new StringBuffer();
            literal = false;

            for(int currentRow = minRow(); currentRow <= maxRow(); currentRow++)
            {
                for(int currentCol = minCol(); currentCol <= maxCol(); currentCol++)
                {
                    SpreadsheetCell cell = model.getCell(currentRow, currentCol);

                    SpreadsheetCell2 attributes = null;
                    if(cell != null)
                    {
                        attributes = (SpreadsheetCell2)cell.getAttributes();
                    }

                    Formula input = null;
                    if(attributes != null)
                    {
                        input = attributes.getInput();
                    }

                    if(input != null && cell != null)
                    {
                        if(input.isConstant())
                        {

                            // constants are wrapped in ()
                            result.append("(");

                            if(!attributes.isStale())
                            {

                                Object data = cell.getDag();

                                if(data instanceof Dag)
                                {
                                    Dag realDag = (Dag)data;

                                    String value = DagBuilder.lPrint(realDag);

                                    if(value.length() == 0)
                                    {
                                        value = "NULL";
                                    }

                                    result.append(value);

                                }
                                else
                                {
                                    result.append("0");
                                }
                            }
                            else
                            {
                                literal = true;

                                result.append(input.toString());
                            }

                            result.append(")");

                        }
                        else
                        {
                            // A non-constant input ends the walk and its formula text alone
                            // replaces the whole block, dropping entries already built.
                            return input.toString();
                        }
                    }
                    else
                    {
                        // empty or uninitialized cell. treat as 0
                        result.append("0");
                    }

                    if(currentRow != maxRow() || currentCol != maxCol())
                    {
                        result.append(',');
                    }
                }
            }

            invalidData = stripSeparators(result.toString());
        }
        else
        {
            invalidData = source;
        }

        return invalidData;
    }

    /**
     * Writes the minimum corner with '$' markers where absolute and a one-based row, then ":" and
     * the maximum corner without markers when more than one cell is covered; rows 0 to 1 over
     * columns 0 to 2 give "~A1:C2".
     */
    public String toReference()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("~");
        if(absoluteColumn)
        {
            buffer.append('$');
        }
        buffer.append(indexToColumn(minCol()));
        if(absoluteRow)
        {
            buffer.append('$');
        }
        buffer.append(minRow() + 1);

        if(maxCol() != minCol() || maxRow() != minRow())
        {
            buffer.append(":");
            buffer.append(indexToColumn(maxCol()));
            buffer.append(maxRow() + 1);
        }

        return buffer.toString();
    }

    public String toString()
    {
        return this.toReference();
    }
}
