package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

/**
 * The fill up command is used to copy the contents of the bottom-most selected
 * cell into the remaining selected cells above it. This is done separately
 * for each column in the selection. This command is essentially implemented
 * using WmiSpreadsheetFillDown, but with some reversals/inversions of
 * the array used to iterate the selected cells.
 */
public class WmiSpreadsheetFillUp extends WmiSpreadsheetFillDown
{

    /**
     * Creates a new instance of WmiSpreadsheetFillUp
     */
    public WmiSpreadsheetFillUp()
    {
        // Inherits direction() from WmiSpreadsheetFillDown, so this is also a vertical fill (1).
        super("Spreadsheet.Fill.Up");
    }


    /**
     * Gets the name of this action in the action menu
     */
    public String getActionName()
    {
        return "Spreadsheet Fill Up";
    }


    /**
     * Create a one-dimensional array of spreadsheet coordinates
     * that represent the order traversing through one columnar row
     * of SS cells. This array will be used to traverse
     * this row.
     */
    protected int[] createArray(int[] anchor, int[] span, int index)
    {
        // The seed is the last anchor entry, and the range runs back from anchor[length - 2] to
        // anchor[0]. For anchor {3, 4, 5}, the seed is 5 and the filled entries are 4 then 3.
        return createArray(span[index], anchor[anchor.length - 2], anchor[0]);

    }


    /**
     * Get the WmiSpreadsheetCellInput object at the given row and
     * column in the document.
     */
    protected WmiSpreadsheetCellInput getInputAt(WmiSpreadsheetComponent spreadsheet, int[] anchor, int[] span, int index)
        throws WmiNoReadAccessException
    {
        // Reads the seed at the last anchor entry, the mirror of WmiSpreadsheetFillDown.
        return spreadsheet.getInputAt(anchor[anchor.length - 1], span[index]);
    }


    /**
     * Get the object stored at the output at the given row and
     * column in the document.
     */
    protected Object getOutputAt(WmiSpreadsheetComponent spreadsheet, int[] anchor, int[] span, int index)
    {
        return spreadsheet.getOutputAt(anchor[anchor.length - 1], span[index]);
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
		// This is the negation of WmiSpreadsheetFillDown's {0, 1}.
		return new int[] {0, -1};
	}
}
