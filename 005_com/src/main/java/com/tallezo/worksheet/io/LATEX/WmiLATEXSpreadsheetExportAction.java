/*
 * Exports a spreadsheet model to LaTeX by first scanning its direct children for cell positions to
 * size the grid, then passing each cell found to the LaTeX formatter in row-major order. Row and
 * column children are skipped, and any other child tag is logged and printed to standard error.
 * closeModel writes nothing, so no delimiters surround the cells.
 */
package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;

/**
 * An export action used for {@link WmiSpreadsheetModel}s. It takes the data within the cells
 * and writes it as though they exist in a row.
 *
 */
public class WmiLATEXSpreadsheetExportAction implements WmiExportAction
{
    /**
     * The cast to WmiSpreadsheetModel means any other model type throws ClassCastException here.
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        int rowCount = 0;
        int columnCount = 0;
        WmiSpreadsheetModel spreadsheet = (WmiSpreadsheetModel)model;
        for (int r=0; r<spreadsheet.getChildCount(); r++)
        {
            WmiModel child = spreadsheet.getChild(r);
            if(child.getTag() == WmiWorksheetTag.SS_ROW || child.getTag() == WmiWorksheetTag.SS_COLUMN) {
                continue;  // if it's row or column just continue
            }
            if(child.getTag() == WmiWorksheetTag.SS_CELL) {
                WmiAttributeSet attributes = child.getAttributesForRead();
                if(attributes instanceof WmiSpreadsheetCellAttributeSet) {
                    WmiSpreadsheetCellAttributeSet cellAttributes = (WmiSpreadsheetCellAttributeSet)attributes;
                    // Grid size is one past the largest index seen; for example, cells at rows 0
                    // and 4 give rowCount 5, and grid positions with no cell are skipped by the
                    // null check below.
                    if (rowCount <= cellAttributes.getRowIndex()) {
                        rowCount = cellAttributes.getRowIndex() + 1;
                    }
                    if (columnCount <= cellAttributes.getColumnIndex()) {
                        columnCount = cellAttributes.getColumnIndex() + 1;
                    }
                } 
            }
            else { 
                WmiErrorLog.log(new Exception("Invalid spreadsheet child:"+child.getTag()));
                System.err.print("Invalid spreadsheet child: "+child.getTag());
            }
        }
        // The walk finishes every column of row 0 before row 1, so cells are written in reading
        // order whatever their order among the children.
        for (int r=0; r<rowCount; r++)
        {
            for (int c=0; c<columnCount; c++)
            {
                WmiModel cellModel = spreadsheet.findCell(r, c);
                if((cellModel != null) && (cellModel.getTag() == WmiWorksheetTag.SS_CELL)) {
                    ((WmiLATEXFormatter)formatter).processModel(cellModel);
                }
            }
        }
    }
    
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
    {
    }

    /**
     * Specifies that child models should not be processed.
     *
     * @return  <code>false</code>.
     */
    public boolean processChildModels()
    {
        // Returning false stops the formatter from exporting the cells a second time, since
        // openModel has already processed them.
        return false;
    }

}
