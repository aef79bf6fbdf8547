package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

/**
 * The fill left command is used to copy the contents of the rightmost selected
 * cell into the remaining selected cells to the left of it. This is done separately
 * for each row in the selection.
 */
public class WmiSpreadsheetFillLeft extends WmiSpreadsheetFillRight
{

    /**
     * Creates a new instance of WmiSpreadsheetFillLeft
     */
    public WmiSpreadsheetFillLeft()
    {
        // Inherits direction() from WmiSpreadsheetFillRight, so this is also a horizontal fill
        // (0).
        super("Spreadsheet.Fill.Left");
    }


    /**
     * Gets the name of this action
     */
    public String getActionName()
    {
        return "Spreadsheet Fill Left";
    }


    /**
     * Create a one-dimensional array of spreadsheet coordinates
     * that represent the order traversing through one columnar row
     * of SS cells. This array will be used to traverse
     * this row.
     */
    protected int[] createArray(int[] anchor, int[] span, int index)
    {
        // The seed is the last span entry, and the range runs back from span[length - 2] to
        // span[0]. For span {2, 3, 4}, the seed is 4 and the filled entries are 3 then 2.
        return createArray(anchor[index], span[span.length - 2], span[0]);
    }


    /**
     * Get the WmiSpreadsheetCellInput object at the given row and
     * column in the document.
     */
    protected WmiSpreadsheetCellInput getInputAt(WmiSpreadsheetComponent spreadsheet, int[] anchor, int[] span, int index)
        throws WmiNoReadAccessException
    {
        // Reads the seed at the last span entry, the mirror of WmiSpreadsheetFillRight.
        return spreadsheet.getInputAt(anchor[index], span[span.length - 1]);
    }

    /**
     * Get the object stored at the output at the given row and
     * column in the document.
     */
    protected Object getOutputAt(WmiSpreadsheetComponent spreadsheet, int[] anchor, int[] span, int index)
    {
        return spreadsheet.getOutputAt(anchor[index], span[span.length - 1]);
    }
    
    
	/**
	 * Returns an array containing {rowIncr, colIncr} when moving
	 * from one cell to the next in the fill operation.  Utilized
	 * in determining stepsize and METADATA attributes stored during
	 * fills.
	 *
	 */
	protected int[] getCellTranslation()
	{
		// This is the negation of WmiSpreadsheetFillRight's {1, 0}.
		return new int[] {-1, 0};
	}
}
