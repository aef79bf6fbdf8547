package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

/**
 * The fill right command is used to copy the contents of the leftmost selected
 * cell into the remaining selected cells to the right of it. This is done separately
 * for each row in the selection.
 */
public class WmiSpreadsheetFillRight extends WmiSpreadsheetFillCommand {

    /**
     * Creates a new instance of WmiSpreadsheetFillRight
     */
    public WmiSpreadsheetFillRight() {
        // The protected constructor lets WmiSpreadsheetFillLeft reuse this class under its own ID.
        super("Spreadsheet.Fill.Right");
    }


    /**
     * Lets subclasses supply their own command ID.
     */
    protected WmiSpreadsheetFillRight(String cmdID)
    {
        super(cmdID);
    }


    /**
     * Gets the name for this action in the action list
     */
    public String getActionName() {
        return "Spreadsheet Fill Right";
    }


    /**
     * Create a one-dimensional array of spreadsheet coordinates
     * that represent the order traversing through one columnar row
     * of SS cells. This array will be used to traverse
     * this row.
     */
    protected int[] createArray(int[] anchor, int[] span, int index)
    {
        // span[0] is the seed, and the range runs from span[1] to the last span entry, with
        // anchor[index] fixed. For span {2, 3, 4}, the seed is 2 and the filled entries are 3 and
        // 4.
        return createArray(anchor[index], span[1], span[span.length - 1]);
        
    }


    /**
     * Get the WmiSpreadsheetCellInput object at the given row and
     * column in the document.
     */
    protected WmiSpreadsheetCellInput getInputAt(WmiSpreadsheetComponent spreadsheet, int[] anchor, int[] span, int index)
        throws WmiNoReadAccessException
    {
        // The seed is read from span[0], the counterpart of the range starting at span[1].
        return spreadsheet.getInputAt(anchor[index], span[0]);
    }

    /**
     * Get the object stored at the output at the given row and
     * column in the document.
     */
    protected Object getOutputAt(WmiSpreadsheetComponent spreadsheet, int[] anchor, int[] span, int index)
    {
        return spreadsheet.getOutputAt(anchor[index], span[0]);
    }
    
    
	/**
	 * Returns the direction in which the fill progresses:
     * 1 for vertical, 0 for horizontal.
	 *
	 */
	protected int direction()
	{
        // Matches FILL_HORIZONTAL and is inherited by WmiSpreadsheetFillLeft.
        return 0;  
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
		// WmiSpreadsheetFillLeft returns the negated pair {-1, 0}.
		return new int[] {1, 0};
	}
}
