package com.tallezo.worksheet.io.excel;

import java.util.Locale;

/**
 * Utility methods for resolving various details about Excel 2007+ sheet file
 * formats.  The Excel details are solidly rooted in knowledge of Excel 2007
 * range rules, which differ from previous versions' rules.
 */
public class WmiExcelRangeUtils {

	/** ResourceBundle Path */
	public static final String RESOURCE_PATH = "com.tallezo.worksheet.io.resources.ExcelIO";

	public static final String FILE_ERROR = "FileError";


	/**
	 * <p>Convert an ordered pair into an Excel 2007 simple location range String.</p>
	 *
     * @return String   The range representation, or null for negative indices.
	 */
	public static String rangeString(int row, int col) {
		// Indices are zero-based: (0,0) gives "A1" and (4,27) gives "AB5".
		if ((row < 0) || (col < 0)) {
			return null;
		}
		return columnLetters(col) + Integer.toString(row + 1);
	}

	/**
	 * <p>Convert two ordered pairs into an Excel 2007 range String.</p>
	 *
     * @return String   The range representation, or null for an invalid range.
	 */
	public static String rangeString(int row1, int col1, int row2, int col2) {
		if ((col1 < 0) || (row1 < 0) || (col2 < 0) || (row2 < 0)
				|| (col1 > col2) || (row1 > row2)) {
			return null;
		}
		return rangeString(row1, col1) + ":" + columnLetters(col2)
				+ Integer.toString(row2 + 1);
	}

	/**
	 * <p>Return a one or two character, alphabetic column identifier based on an integer value.</p>
	 *
     * @return String   The column identifier.
	 */
	private static String columnLetters(int col) {
		// At most two letters are produced, so results are correct only up to column 701, which is
		// "ZZ". Example: 27 gives 27/26-1=0 -> 'A' and 27%26=1 -> 'B', i.e. "AB".
		if (col < 26) {
			return String.valueOf((char) (65 + col));
		}
		return String.valueOf(new char[] { (char) (65 + col / 26 - 1),
				(char) (65 + (col % 26)) });
	}

	/**
	 * A single cell such as "B2" leaves the last column and row at -1, so only a full two-cell
	 * range verifies as true.
	 */
	public static boolean verifyRange(String range) {
		try {
			WmiExcelSheetRange sheetRange = parseRange(range, null);
			return (sheetRange.firstColumn >= 0) && (sheetRange.firstRow >= 0)
					&& (sheetRange.lastColumn >= 0)
					&& (sheetRange.lastRow >= 0)
					&& (sheetRange.lastColumn >= sheetRange.firstColumn)
					&& (sheetRange.lastRow >= sheetRange.firstRow);
		} catch (ExcelImportException ex) {
			return false;
		} catch (NumberFormatException ex) {
			return false;
		} catch (ArrayIndexOutOfBoundsException ex) {
			return false;
		}
	}

	/**
	 * Produces zero-based indices, e.g. "$B$2:D10" gives firstColumn 1, firstRow 1, lastColumn 3,
	 * lastRow 9. Parts not present in the text stay -1. Fills sheetRange if one is given,
	 * otherwise creates a new one.
	 */
	public static WmiExcelSheetRange parseRange(String range, WmiExcelSheetRange sheetRange) throws ExcelImportException{
		boolean lastWasDigit = false;
		int[] indicies = new int[]{-1, -1, -1, -1};
		int rowOrColumnIndex = 0;
		StringBuffer parseBuffer = new StringBuffer();

		if ( range != null && range.length() > 0 ) {
			// parse character by a character
			for ( int ci = 0; ci < range.length(); ci++ ) {
				char c = range.charAt(ci);

				// Special character cases.  '$' is ignored

				// a ':' separates the two cells of a range, so parsing moves on to the
				// column and row of the second cell.  An additional ':', by extension, is not valid
				if ( c == '$') {
					continue;
				}
				else if (c == ':') {
					if (rowOrColumnIndex > 2) {
						// Illegal usage
						throw new ExcelImportException("Invalid cell range specification:" + range);
					}
					if (parseBuffer.length() > 0) {
						// if something in the buffer
						// then if it was a digit
						if (lastWasDigit){
							// Row numbers in the text are one-based and are stored zero-based, so
							// "10" becomes 9.
							indicies[rowOrColumnIndex] = (Integer.parseInt(parseBuffer.toString()) - 1);
						}
						// else it was a letter series
						else{
							indicies[rowOrColumnIndex] = columnIdToNumber(parseBuffer.toString());
						}
						parseBuffer.delete(0, parseBuffer.length());
					}
					// After ':' parsing always moves to the second cell's slots, so "A:C" sets
					// only the two columns and leaves both rows at -1.
					rowOrColumnIndex = 2;
				}

				// For all non-special characters, test if digit or not.
				// It's a terminology change if:
				// a digit follows a non-digit or
				// a character follows a digit
				else if ( Character.isDigit(c) ) {
					if ( !lastWasDigit && parseBuffer.length() > 0 ) {
						indicies[rowOrColumnIndex++] = columnIdToNumber(parseBuffer.toString());
						parseBuffer.delete(0, parseBuffer.length());
					}
					lastWasDigit = true;
					parseBuffer.append(c);
				}
				else {
					if ( lastWasDigit && parseBuffer.length() > 0 ) {
						indicies[rowOrColumnIndex++] = Integer.parseInt(parseBuffer.toString()) - 1;
						parseBuffer.delete(0, parseBuffer.length());
					}
					lastWasDigit = false;
					parseBuffer.append(c);
				}
			}
		}

		// something left in the buffer
		if ( parseBuffer.length() > 0 ) {
			// then if it was a digit
			if (lastWasDigit){
				indicies[rowOrColumnIndex] = (Integer.parseInt(parseBuffer.toString()) - 1 );
			}
			// else it was a letter series
			else{
				indicies[rowOrColumnIndex] = columnIdToNumber(parseBuffer.toString());
			}
			parseBuffer.delete(0, parseBuffer.length());
		}

		// pack the WmiExcelSheetRange with the values we collected
		if (sheetRange == null){
			sheetRange = new WmiExcelSheetRange();
		}
		sheetRange.firstColumn = indicies[0];
		sheetRange.firstRow = indicies[1];
		sheetRange.lastColumn = indicies[2];
		sheetRange.lastRow = indicies[3];

		// return the sheetReference
		return sheetRange;
	}

	// Converts a column identifier such as "A" or "AB" to a zero-based column index
	public static short columnIdToNumber(String number) throws NumberFormatException {
		short answer = 0;
		if (number.length()==0){
			throw new NumberFormatException();
		}
		// Upper-casing with Locale.ROOT keeps the letter mapping the same whatever the default
		// locale is.
		number = number.toUpperCase(Locale.ROOT);
		for (int i=0; i<number.length(); i++) {
	    	char ch = number.charAt(number.length()-i-1);
	    	int curValue = ch - 'A' + 1;
	    	if ((curValue<1)||(curValue>26)) {
	    		throw new NumberFormatException();
	    	}
	        // Letters are read right to left as base-26 digits, e.g. "AB" = 2*1 + 1*26 = 28, then
	        // minus 1 gives index 27.
	        answer += (curValue * Math.pow(26,i));
	    }
	    return (short)(answer-1);
	}
	}
