/*
 * Supplies the spreadsheet's selection object, which reports no contained views, paths or model
 * interval and does nothing on delete, replace or update. Its only state is a highlighter whose
 * bounds run from the origin by the sizes given to the constructor.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;

public class WmiSpreadsheetSelection implements WmiSelection
{
    
    WmiSpreadsheetSelection$SpreadsheetHighlightPainter highlighter = null;
    
    /**
     * maxColumn becomes the highlighter width and maxRow its height; for example (5, 3) gives
     * bounds (0, 0, 5, 3), so the right boundary is 5 and the bottom is 3.
     */
    WmiSpreadsheetSelection(int maxColumn, int maxRow){
        highlighter = new WmiSpreadsheetSelection$SpreadsheetHighlightPainter(maxColumn, maxRow);
    }
	
	public int contains(WmiView child)
	{
		return 0;
	}

	public boolean contains(WmiView view, int offset)
	{
		return false;
	}

	public int contains(WmiViewPath path)
	{
		return 0;
	}

	public void deleteSelection()
	{
        return;
	}

	public boolean hideCaret()
	{
		return false;
	}

	public WmiViewPath getSelectionEndPath()
	{
		return null;
	}

	public WmiViewPath getSelectionStartPath()
	{
		return null;
	}

	public boolean isCompoundSelection()
	{
		return false;
	}

	public void replaceSelection(String replacement)
	{
        return;
	}

	public void resync()
	{
        return;
	}

	/**
	 * Reported as writable and, below, always valid, although edits are ignored.
	 */
	public boolean isReadOnly() {
        return false;
	}
    
    public boolean isValid() {
        return true;
    }

	/**
	 * Returns the highlighter built in the constructor, not a new one per call.
	 */
	public WmiHighlightPainter getSelectionHighlighter() {
        return highlighter;
	}

	public void updateSelection(WmiViewPath endModelPath)
	{
        return;
	}
    
    public void repaintDirtyRegions()
    {
        return;
    }
    
    public boolean getModelInterval(ModelElement[] parentL, int[] length) {
        return false;
    }

    public WmiMathDocumentView getSourceDocument()
    {
        return null;
    }
}
