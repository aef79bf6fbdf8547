package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellInput;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

/**
 * The fill down command is used to copy the contents of the topmost selected
 * cell into the remaining selected cells below it. This is done separately
 * for each column in the selection.
 */
public class WmiSpreadsheetFillDown extends WmiSpreadsheetFillCommand
{

    /**
     * Creates a new instance of WmiSpreadsheetFillDown
     */
    public WmiSpreadsheetFillDown()
    {
        // Default ID; the protected constructor lets WmiSpreadsheetFillUp reuse this class under
        // its own ID.
        super("Spreadsheet.Fill.Down");
    }


    /**
     * Lets subclasses supply their own command ID.
     */
    protected WmiSpreadsheetFillDown(String cmdID)
    {
        super(cmdID);
    }

    /**
     * Gets the name of this action
     */
    public String getActionName()
    {
        return "Spreadsheet Fill Down";
    }


    /**
     * Create a one-dimensional array of spreadsheet coordinates
     * that represent the order traversing through one vertical
     * row of SS cells. This array will be used to traverse
     * this row.
     */
    protected int[] createArray(int[] anchor, int[] span, int index)
    {
        // anchor[0] is the seed; the range passed runs from anchor[1] to the last anchor entry,
        // with span[index] fixed. For anchor {3, 4, 5}, the seed is 3 and the filled entries are 4
        // and 5.
        return createArray(span[index], anchor[1], anchor[anchor.length - 1]);

    }


    /**
     * Get the WmiSpreadsheetCellInput object at the given row and
     * column in the document.
     */
    protected WmiSpreadsheetCellInput getInputAt(WmiSpreadsheetComponent spreadsheet, int[] anchor, int[] span, int index)
        throws WmiNoReadAccessException
    {
        // The seed is read from anchor[0], the counterpart of the range starting at anchor[1].
        return spreadsheet.getInputAt(anchor[0], span[index]);
    }

    /**
     * Get the object stored at the output at the given row and
     * column in the document.
     */
    protected Object getOutputAt(WmiSpreadsheetComponent spreadsheet, int[] anchor, int[] span, int index)
    {
        return spreadsheet.getOutputAt(anchor[0], span[index]);
    }


	/**
	 * Returns the direction in which the fill progresses:
     * 1 for vertical, 0 for horizontal.
	 *
	 */
	protected int direction()
	{
		// Inherited by WmiSpreadsheetFillUp.
		return 1;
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
		// WmiSpreadsheetFillUp returns the negated pair {0, -1}.
		return new int[] {0, 1};
	}
}
