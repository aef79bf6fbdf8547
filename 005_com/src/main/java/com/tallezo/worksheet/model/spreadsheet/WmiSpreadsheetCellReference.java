package com.tallezo.worksheet.model.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;

/**
 * Class that represents a cell (single or range) in the spreadsheet 
 * that is being referenced by a formula in another cell.
 */
public class WmiSpreadsheetCellReference {
	
    /**
	 * String used to depict the start of a reference.  For example, "~A4"
	 */
    public final static String REFERENCE_START = "~";
	
	/**
	 * String used to denote a range.  For example, ~A1:B2
	 */
	public final static String REFERENCE_RANGE = ":";
    
	/**
	 * Character that marks a cell as absolute, for example, ~$A$3.
	 */
	public final static char ABSOLUTE_REFERENCE_MARKER = '$';
	
	private final static int ALPHABET_LENGTH = 26;
	/**
	 * Corners are kept in parse or constructor order and are zero-based. The getters return min
	 * and max, so r1 may exceed r2. -1 means not yet parsed.
	 */
	private int r1, c1, r2, c2;
    /**
     * The ~ text consumed by parse; expandReference returns it unchanged when the reference is out
     * of range.
     */
    private String input = "";
    private boolean stale = false;
	private boolean rowAbsolute = false;
	private boolean columnAbsolute = false;
	
    public WmiSpreadsheetCellReference(int firstRow, int firstColumn, int lastRow, int lastColumn) {
        this.r1 = firstRow;
        this.c1 = firstColumn;
        this.r2 = lastRow;
        this.c2 = lastColumn;
    }
	
	public WmiSpreadsheetCellReference(int row, int column) {
		this(row, column, row, column);
	}
    
    public WmiSpreadsheetCellReference() {
        this(-1, -1, -1, -1);
    }
    
    /**
     * The first coordinates are minima and the last are maxima. So checking all four for >= 0, and
     * the last against the sheet size, covers the whole range.
     */
    public boolean isValid(WmiSpreadsheetModel model) throws WmiNoReadAccessException {
        WmiSpreadsheetAttributeSet as = (WmiSpreadsheetAttributeSet)model.getAttributesForRead();
        int rows = as.getRows();
        int columns = as.getColumns();
        
        boolean aboveZero = (getFirstRow() >= 0) &&
                            (getFirstColumn() >= 0) && 
                            (getLastRow() >= 0) &&
                            (getLastColumn() >= 0);
        boolean insideLimits = (getLastRow() < rows) &&
                               (getLastColumn() < columns);
        return aboveZero && insideLimits;
    }
    
    /**
     * @return the first row in the reference
     */
    public int getFirstRow() {
        return (r1 < r2) ? r1 : r2;
    }
    
    /**
     * @return the first column in the reference
     */
    public int getFirstColumn() {
        return (c1 < c2) ? c1 : c2;
    }
    
    /**
     * @return the last row in the reference
     */
    public int getLastRow() {
        return (r1 > r2) ? r1 : r2;
    }

    /**
     * @return the last column in the reference
     */
    public int getLastColumn() {
        return (c1 > c2) ? c1 : c2;
    }
    
    /**
     * A reference is considered to be equal to another only if the 
     * corner coordinates of each represent the same cell or range.
     */
    public boolean equals(Object o) {
        // Compares normalised corners only. Absolute markers and the original text do not affect
        // equality, so ~$A$1 equals ~A1.
        if (o instanceof WmiSpreadsheetCellReference) {
            WmiSpreadsheetCellReference test = (WmiSpreadsheetCellReference)o;
            return ((getFirstRow() == test.getFirstRow()) && 
                    (getFirstColumn() == test.getFirstColumn()) &&
                    (getLastRow() == test.getLastRow()) &&
                    (getLastColumn() == test.getLastColumn()));
        }
        else return false;
    }
    
    /**
     * Determines whether the range of this reference overlaps the range
     * of another reference, in both columns and rows.
     */
    public boolean intersects(Object o) {
        boolean intersects = false;
        
        if (o instanceof WmiSpreadsheetCellReference) {
            WmiSpreadsheetCellReference test = (WmiSpreadsheetCellReference)o;
            // These locals shadow the fields: r1, r2, rr1 and rr2 are columns, while r3, r4, rr3
            // and rr4 are rows.
            int r1 = this.getFirstColumn(), r2 = this.getLastColumn(), r3 = this.getFirstRow(), r4 = this.getLastRow();
            int rr1 = test.getFirstColumn(), rr2 = test.getLastColumn(), rr3 = test.getFirstRow(), rr4 = test.getLastRow();
            // Closed-interval overlap, so ranges that share an edge cell intersect: A1:B2 and
            // B2:C3 meet at B2.
            boolean matchInX = ((r1 <= rr2) && (r2 >= rr1));
            boolean matchInY = ((r3 <= rr4) && (r4 >= rr3));
            intersects = matchInX & matchInY;
        }
        return intersects;
    }
    
    /**
     * Parses an alpha-numeric spreadsheet reference to the cell
     * it identifies, returning the row and column coordinates.
     * Note: b3 -> (2, 1) not (3,2).
     *
     * @param  s the input string (range or single reference)
     * @return the row, the column and the number of characters parsed; -1 where parsing failed
     */
    private int[] parseAlphaNumericReference(String s) {
		// Sets columnAbsolute and rowAbsolute on this object as a side effect and never clears
		// them. An empty string throws at the first charAt.
		int i = 0;
		
		char c;
        String columns = "";
        int charsInspected = -1;
        String rows = "";
        int [] ret = new int[3]; //zeroth element is row, first column, last is characters parsed
        ret[0] = -1;
        ret[1] = -1;
        ret[2] = -1;
		
		// check for explicit column reference
		if (s.charAt(i) == ABSOLUTE_REFERENCE_MARKER) {
			columnAbsolute = true;
			i++;
		}

        //see if we find alphabet chars
        for (int j = i; j < s.length(); j++) {
            c = s.charAt(j);
            if (Character.isLetter(c)) {
                columns = columns + c;
                charsInspected = j;
            } else {
                break;
            }
        }
        
        // No letters found: all three results stay -1.
        if (charsInspected == -1) {
            return ret;
        }
        
		// If the letters reach the end of the string, the charAt below throws.
		i = charsInspected + 1;
		
		// check for explicit row reference
		if (s.charAt(i) == ABSOLUTE_REFERENCE_MARKER) {
			rowAbsolute = true;
			i++;
		}

        //now see if we find numbers
        for (int j = i; j < s.length(); j++) {
            c = s.charAt(j);
            if (Character.isDigit(c)) {
                rows = rows + c;
                charsInspected = j;
            } else {
                break;
            }
        }
         
        //we've inspected however many characters we've inspected
        ret[2] = charsInspected + 1;
        ret[1] = getColumnNumber(columns.toUpperCase());
        // Rows are one-based in the text, so "12" becomes 11. A digit run too long for an int
        // throws NumberFormatException.
        ret[0] = rows.equals("") ? -1 : (Integer.parseInt(rows) - 1);
        return ret;
    }
    
	/**
	 * Reads one cell only; a following ":B2" stays in the returned rest. Text that does not start
	 * with ~ is returned as is, and the corners stay -1.
	 */
	public String parse(String s) {
		String input = s;
		int charsParsed = 0;
		
        if (!input.startsWith(REFERENCE_START)) {
            return input;
        }
        input = input.substring(1);
		charsParsed++;
		
        int [] ret = parseAlphaNumericReference(input);
        // A missing row number means row 0: "~A+1" reads as A1 and leaves "+1".
        r1 = (ret[0] == -1) ? 0 : ret[0];
        c1 = ret[1];
		charsParsed += ret[2];
        
        // When no letter was found, ret[2] is -1 and this substring throws, which the caller
        // treats as not a reference.
        input = input.substring(ret[2]);
        
		r2 = r1;
        c2 = c1;
		this.input = s.substring(0,charsParsed);
		return input;
	}
	
	
	/**
	 * Translate the ~-reference by the given number of rows and columns.
	 * Absolute rows or columns are left unchanged.
     *
     * @param rowDelta the number of rows to move the reference by
     * @param columnDelta the number of columns to move the reference by
	 */
	public void translate(int rowDelta, int columnDelta) {
		// Both corners share the per-axis absolute flags, and nothing bounds the result. A shift
		// below zero makes isValid false.
		if (!rowAbsolute) {
			r1 += rowDelta;
		}
		if (!rowAbsolute) {
			r2 += rowDelta;
		}
		
		if (!columnAbsolute) {
			c1 += columnDelta;
		}
		if (!columnAbsolute) {
			c2 += columnDelta;
		}
	}
	
    
    private String removeSemicolon(String str) {
        // Colons become spaces as well as semicolons, so "x:=1;" becomes "x =1 ".
        str = str.replace(';', ' ');
		str = str.replace(':', ' ');
        return str;
    }
    
	/**
	 * @return true if the last expansion used the input of a stale cell
	 */
	public boolean refersToStaleCells() {
		return stale; 
	}
    
    /**
     * Builds a string-representation of the referenced range for passing 
     * to the evaluator as a function argument list.
     *
     * @param model the spreadsheet model to use when finding cells 
     * @return a String, the entire range passed in a nicely formulated list of values
     */
    public String expandReference(WmiSpreadsheetModel model) throws WmiNoReadAccessException {
        if (isValid(model)) {
            StringBuffer expanded = new StringBuffer();
			// Reset on every expansion, so the flag reflects only this one.
			stale = false;
            
            // Each cell is either a single value or an expression
            for (int row = getFirstRow(); row <= getLastRow(); row++) {
                for (int col = getFirstColumn(); col <= getLastColumn(); col++) {                  
                    Object obj = null;
                    WmiSpreadsheetCellModel cell = model.findCell(row, col);
                    // We use read here because we are only reading the model here)
                    WmiSpreadsheetCellAttributeSet atts = 
                        (cell != null) ? (WmiSpreadsheetCellAttributeSet)cell.getAttributesForRead() : null;
                    WmiSpreadsheetCellInput input = (atts != null ) ? atts.getInput() : null;
                    String inputString;

					// if the cell could not be found, or if a cell exists with no input
					// it is set to zero for the purpose fo generating the expression
					// model for the referencing cell
                    if ((input != null) && (cell != null)) {
						// Returns the referenced cell's own input in place of the whole expansion,
						// dropping what was built so far.
						if (!input.isValid()) {
							// all we have to do here is return the string and let the
							// circular reference logic deal with this back in the high level code
							return input.toString();
						}
						expanded.append("(");
						if (!atts.getStale()) {
						    // the referenced cell is not stale, just use the output
                            obj = cell.getOutput();
	                        if (obj instanceof Dag) {
	                            inputString = DagBuilder.lPrint((Dag)obj);
	                            // A dag that prints as nothing is sent as NULL.
	                            if (inputString.length() == 0) {
	                                expanded.append("NULL");
	                            } else {
	                                expanded.append(inputString);
	                            }
	                        } else { // obj != dag
	                            // the referenced cell could be an invalid expression 
	                            // such as a cell that can't be parsed
	                            expanded.append("0");
	                        }
	                    } else { // stale cell
	                        // the referenced cell is stale, so we
	                        // expand its entire input expression
	                        expanded.append(input.toString());
	                        // Unlike processReferences, a stale cell does not stop the expansion;
	                        // refersToStaleCells reports the flag afterwards.
	                        stale = true;
	                    }
						expanded.append(")");
                    } else { // input == null or cell == null
                        // the referenced cell has no input or
                        // is non-existent.  Put a placeholder zero
                        expanded.append("0");
                    }
                    
                    // Only separate if this is not the last element in the range
                    if ((row != getLastRow()) || (col != getLastColumn())) {
                        // Cells are listed row by row, so ~A1:B2 gives A1, B1, A2, B2, each in
                        // parentheses or as 0.
                        expanded.append(','); 
                    }
                }
            }
            return removeSemicolon(expanded.toString());
        } else {
            return input;
        } 
    }
    
    /**
     * @return represents the alpha-numeric reference depicted by this object
     */
    public String toString() {
        return alphaNumericReferenceForm();
    }
    
    /**
     * @return String representation of the reference that this object represents
     */
    public String alphaNumericReferenceForm() {
        //formulate an expression with alphabetic entries involved
        StringBuffer expression = new StringBuffer();
        
        // Only the first corner carries $ markers; the range end is written without them.
        expression.append(REFERENCE_START);
		// add $ if column is absolute
		if (columnAbsolute) {
			expression.append(ABSOLUTE_REFERENCE_MARKER);
		}
        expression.append(getColumnAlphabeticName(getFirstColumn()));
		// add $ if row is absolute
		if (rowAbsolute) {
			expression.append(ABSOLUTE_REFERENCE_MARKER);
		}
        // Rows print one-based, so row 0 is written as 1.
        expression.append(getFirstRow() + 1);
        if (getLastColumn() != getFirstColumn() || getLastRow() != getFirstRow()) {
            expression.append(REFERENCE_RANGE);
            expression.append(getColumnAlphabeticName(getLastColumn()));
            expression.append(getLastRow() + 1);
        }
        return expression.toString();
    }
    
    /**
     * @param name the alphabetic representation of the column
     * @return the zero-based column number; a negative return value indicates a failure
     */
    public static int getColumnNumber(String name) {
        // Bijective base 26 with no zero digit: "AB" is 1*26 + 2 = 28, minus 1 gives column 27. An
        // empty name gives -1, and any non-letter gives -2.
        double mult = 0;
		int num = 0;
		char c;
		String s = name.toUpperCase();

		for (int i = s.length() - 1; i >= 0; i--) {
			c = s.charAt(i);
			if (!Character.isLetter(c)) {
				num = -1;
				break;
			}

			// The compound assignment casts the double from Math.pow back to an int.
			num += ((int) c - 'A' + 1) * Math.pow(ALPHABET_LENGTH, mult);
			mult++;
		}
		return num - 1;
    }

    /**
     * @param column is the column number that should be converted to an alpha representation
     */
    public static String getColumnAlphabeticName(int column) {
		// Inverse of getColumnNumber: 27 gives B, then 27/26 - 1 = 0 gives A, so "AB". Any
		// negative column gives an empty string.
		int remaining = column;
    	
		String name = "";
		char c;
		while (remaining >= 0) {
			c = (char) ((remaining % ALPHABET_LENGTH) + 'A');
			name = "" + c + name;
			remaining /= ALPHABET_LENGTH;
			// The minus one accounts for the missing zero digit, so 25 is "Z" and 26 is "AA".
			remaining -= 1;
		}
		return name;
    }
}
