package com.tallezo.worksheet.document.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;

import java.awt.Rectangle;
import java.io.Serializable;

/**
 * This class represents a spreadsheet reference. All references are tilde references (starting with a ~) that refer
 * to a single cell or block of cells, written as column letters followed by a row number. Absolute columns or rows
 * are marked with a preceding dollar sign.
 */
public class SpreadsheetReference implements Serializable
{

    /**
     * The corners may be given in either order; the getters return the minimum and maximum of each
     * pair.
     */
    private int r1;

    private int c1;;

    private int r2;

    private int c2;;

    /**
     * Text consumed by parse. expandReference returns it unchanged when the reference is not
     * valid.
     */
    private String input = "";

    private boolean stale = false;

    /**
     * Set only by parse; the constructors leave both false, so translate moves such references
     * freely.
     */
    private boolean rowAbsolute = false, columnAbsolute = false;

    /**
     * This is the portion of the input string that should precede the reference for further parsing. Separated only for
     * convenience.
     */
    public static final String REFERENCE_START = "~";

    /**
     * This is the portion of the input string that should separate the beginning and ending point of a range reference.
     */
    public static final String REFERENCE_RANGE = ":";

    /**
     * This is the character that marks an absolute reference
     */
    public static final char ABSOLUTE_REFERENCE_MARKER = '$';

    /**
     * Constructs a reference using the given information. The method isValid may be checked to see whether this
     * reference is valid.
     * 
     * @param fr
     *            The starting row number.
     * @param fc
     *            The starting column number.
     * @param lr
     *            The ending row number.
     * @param lc
     *            The ending column number.
     */
    public SpreadsheetReference(int fr, int fc, int lr, int lc)
    {
        this.r1 = fr;
        this.c1 = fc;
        this.r2 = lr;
        this.c2 = lc;
    }

    /**
     * Creates a reference to a single row and column location.
     * 
     * @param r -
     *            the reference row.
     * @param c -
     *            the reference column.
     */
    public SpreadsheetReference(int r, int c)
    {
        this(r, c, r, c);
    }

    /**
     * Creates a reference with no valid row or column information. isValid will return false.
     */
    public SpreadsheetReference()
    {
        // Corners of -1 make isValid return false.
        this(-1, -1, -1, -1);
    }

    /**
     * Tests wither this spreadsheet reference is likely to refer to cells that are contained within the spreadsheet's
     * range. Note that this does not actually affirm that all of the references are inbounds, it only tests the extrema
     * of the reference.
     */
    public boolean isValid(MapleSpreadsheet css)
    {
        boolean valid = this.getFirstRow() >= 0 && this.getFirstColumn() >= 0 && this.getLastRow() >= 0
                && this.getLastColumn() >= 0;
        if (!valid)
        {
            return valid;
        }
        // Since the first row and column never exceed the last, these checks bound every cell of
        // the block.
        valid = this.getLastRow() < css.getRowCount() && this.getLastColumn() < css.getColumnCount();
        return valid;
    }

    /**
     * @return the first row of the reference
     */
    public int getFirstRow()
    {
        return r1 < r2 ? r1 : r2;
    }

    /**
     * @return the last row of the reference
     */
    public int getLastRow()
    {
        return r1 > r2 ? r1 : r2;
    }

    /**
     * @return the first column of the reference
     */
    public int getFirstColumn()
    {
        return c1 < c2 ? c1 : c2;
    }

    /**
     * @return the last column of the reference
     */
    public int getLastColumn()
    {
        return c1 > c2 ? c1 : c2;
    }

    public boolean equals(Object o)
    {
        if (o instanceof SpreadsheetReference)
        {
            SpreadsheetReference tmp = ((SpreadsheetReference)o);

            // Compares normalized corners only, so (2,3,0,1) equals (0,1,2,3). Absolute flags and
            // input text are ignored.
            return this.getFirstRow() == tmp.getFirstRow() && this.getFirstColumn() == tmp.getFirstColumn()
                    && this.getLastRow() == tmp.getLastRow() && this.getLastColumn() == tmp.getLastColumn();
        }
        else
        {
            return false;
        }
    }

    /**
     * Tests to see whether a given rectangle and this rectangle intersect/overlap in any way. Two rectangles that share
     * a border (are adjacent) are not considered to be intersecting.
     */
    public boolean intersects(Object obj)
    {
        if (obj instanceof SpreadsheetReference)
        {
            SpreadsheetReference ref = (SpreadsheetReference)obj;
            // Rectangle x is the row and y is the column, with width and height equal to span + 1.
            // Rows 0-1 and rows 2-3 touch but share no cell, so they do not intersect.
            return new Rectangle(this.getFirstRow(), this.getFirstColumn(), this.getLastRow() - this.getFirstRow() + 1,
                    this.getLastColumn() - this.getFirstColumn() + 1).intersects(new Rectangle(ref.getFirstRow(), ref
                    .getFirstColumn(), ref.getLastRow() - ref.getFirstRow() + 1, ref.getLastColumn()
                    - ref.getFirstColumn() + 1));
        }
        return false;
    }

    /**
     * Determines which portions of a spreadsheet reference consist of letters and which portions consist of digits.
     * Returns the row, the column and the length of the parsed reference.
     */
    private int[] parseAlphaNumericReference(String input)
    {
        String caStr = "";
        String raStr = "";
        int caEnd = -1, raStart = -1;
        int startIndex = 0;
        int[] ret = new int[3];
        ret[0] = -1;
        ret[1] = -1;
        ret[2] = -1;

        // input must be non-empty; charAt(0) on an empty string throws. A leading '$' sets
        // columnAbsolute even when parsing then fails.
        if (input.charAt(startIndex) == ABSOLUTE_REFERENCE_MARKER)
        {
            // absolute column
            columnAbsolute = true;

            // now move past it
            startIndex++;
        }

        // parse out column alphabetic
        for (int i = startIndex; i < input.length(); i++)
        {
            if (!Character.isLetter(input.charAt(i)))
            {
                break;
            }
            else
            {
                caStr += input.charAt(i);
                caEnd = i;
            }
        }
        // With no letters, all three results stay -1.
        if (caEnd == -1)
        {
            return ret;
        }

        // without row digits the reference ends after the last letter
        raStart = caEnd;

        // move past the column letters
        caEnd = caEnd + 1;

        if (caEnd < input.length() && input.charAt(caEnd) == ABSOLUTE_REFERENCE_MARKER)
        {
            // absolute row
            rowAbsolute = true;

            // now move past it
            caEnd++;
        }

        // parse out row digits
        for (int i = caEnd; i < input.length(); i++)
        {
            if (!Character.isDigit(input.charAt(i)))
            {
                break;
            }
            else
            {
                raStr += input.charAt(i);
                raStart = i;
            }
        }

        // Example: "$AB$12+1" gives length 6, row 11 and the column for "AB"; the rest starts at
        // "+1".
        ret[2] = raStart + 1;
        ret[1] = MapleSpreadsheet.getColumnNumber(caStr.toUpperCase());
        // A missing row is reported as -1. A digit run beyond int range makes parseInt throw
        // NumberFormatException.
        ret[0] = raStr.equals("") ? -1 : Integer.parseInt(raStr) - 1;
        return ret;
    }

    /**
     * Parse a reference at the start of the string. Returns the string unchanged if it does not start with a
     * reference, otherwise the remainder after the reference.
     */
    public String parse(String what, MapleSpreadsheet context)
    {
        if (!what.startsWith(REFERENCE_START))
        {
            return what;
        }
        // Callers must supply a letter after the tilde. Otherwise cellBounds[2] is -1 and the
        // substring call below throws.
        String reference = what.substring(1);
        int pos = 1;
        int[] cellBounds = parseAlphaNumericReference(reference);

        int rt = 0;

        // A reference with no row digits is taken as the first row.
        if (cellBounds[0] == -1)
        {
            rt = 1;
            r1 = 0;
        }
        else
        {
            r1 = cellBounds[0];
        }
        c1 = cellBounds[1];
        // One for the tilde plus the parsed length, so input holds "~" and the reference text.
        pos += cellBounds[2];

        String rest = reference.substring(cellBounds[2]);

        // for now, just single cell ranges.
        r2 = r1;
        c2 = c1;

        input = what.substring(0, pos);
        return rest;
    }

    /**
     * Translates this reference by the given number of rows and columns. Absolute rows or columns are not moved.
     * 
     * @param delr
     * @param delc
     */
    public void translate(int delr, int delc)
    {
        if (!rowAbsolute)
        {
            this.r1 += delr;
            this.r2 += delr;
        }

        if (!columnAbsolute)
        {
            this.c1 += delc;
            this.c2 += delc;
        }
    }

    /**
     * Replaces all embedded semicolons and colons in an expression with spaces.
     */
    private String removeSemicolon(String line)
    {
        return line.replace(';', ' ').replace(':', ' ');
    }

    public boolean refersToStaleCells()
    {
        return stale;
    }

    /**
     * Expands a reference, i.e. a tilde notation string, into explicit cell values.
     */
    public String expandReference(MapleSpreadsheet context)
    {
        int i, j;
        String result;
        SpreadsheetInput inp;
        Object out;
        if (!isValid(context))
        {
            return input;
        }

        StringBuffer buffer = new StringBuffer();
        // Reset on each expansion; it is set only while building the result.
        stale = false;

        for (i = this.getFirstRow(); i <= this.getLastRow(); i++)
        {
            for (j = this.getFirstColumn(); j <= this.getLastColumn(); j++)
            {
                // Use the cell contents if there is a cell with input there,
                // otherwise substitute zero.
                inp = context.getInputAt(i, j);
                MapleSpreadsheetCell c = context.getCellAt(i, j);

                if (inp != null && c != null)
                {
                    if (!inp.isValid())
                    {
                        // One cell with invalid input aborts the whole expansion and returns that
                        // input's text.
                        return inp.toString();
                    }
                    buffer.append("(");

                    if (!c.isStale())
                    {
                        out = context.getOutputAt(i, j);
                        if (out instanceof Dag)
                        {
                            buffer.append(DagBuilder.lPrint((Dag)out));
                        }
                        else
                        {
                            // A non-stale cell whose output is not a Dag counts as 0.
                            buffer.append("0");
                        }
                    }
                    else
                    {
                        // stale cells contribute their input instead of their value
                        stale = true;
                        SpreadsheetInput inp2 = context.getInputAt(i, j);
                        if (inp2 != null)
                        {
                            buffer.append(inp2.toString());
                        }
                        else
                        {
                            buffer.append(inp.toString());
                            stale = true;
                        }
                    }

                    buffer.append(")");
                }
                else
                {
                    // A position without both an input and a cell counts as 0.
                    buffer.append("0");
                }

                // Cells are listed row by row with commas between them and no row separator. A 2x2
                // block gives four items.
                if ((i != this.getLastRow()) || (j != this.getLastColumn()))
                {
                    buffer.append(',');
                }
            }
        }

        // Removes ';' and ':' from the whole text, including printed outputs.
        result = removeSemicolon(buffer.toString());
        return result;
    }

    /**
     * Overrides Object.toString, this uses the Alpha-Numeric Reference Form to create a string representation of the
     * reference.
     * 
     * @return A string of the form ~XA or ~XA:YB
     */
    public String toString()
    {
        return alphaNumericReferenceForm();
    }

    /**
     * @return A string of the form ~A
     */
    public String alphaNumericReferenceForm()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(REFERENCE_START);

        if (this.columnAbsolute)
        {
            buffer.append(ABSOLUTE_REFERENCE_MARKER);
        }
        // Absolute markers are written only on the first corner. Rows are printed 1-based, so row
        // 4 is written as 5.
        buffer.append(MapleSpreadsheet.getColumnAlphabeticName(this.getFirstColumn()));

        if (this.rowAbsolute)
        {
            buffer.append(ABSOLUTE_REFERENCE_MARKER);
        }
        buffer.append(this.getFirstRow() + 1);

        if (this.getLastColumn() != this.getFirstColumn() || this.getLastRow() != this.getFirstRow())
        {
            buffer.append(REFERENCE_RANGE);
            buffer.append(MapleSpreadsheet.getColumnAlphabeticName(this.getLastColumn()));
            buffer.append(this.getLastRow() + 1);
        }

        return buffer.toString();
    }
}
