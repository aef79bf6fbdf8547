/*
 * Exports one table row as a content MathML matrixrow element. openModel writes the opening tag
 * and then each cell's children in row order, without writing any element for the cells
 * themselves; closeModel writes the closing tag. A read-access failure while walking the row is
 * logged instead of thrown.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;

import java.io.IOException;

public class WmiContentMathMLTableRowExportAction extends WmiMathMLExportAction
{
	public WmiContentMathMLTableRowExportAction()
	{
	}
	
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException
	{
		formatter.writeBinary("<matrixrow>");
		try {
		    WmiMathTableModel.WmiMathTableRowModel row = (WmiMathTableModel.WmiMathTableRowModel)model;
		    for(int i = 0; i < row.getChildCount(); i++) {
		        // Every child of a row is cast to a table data model, so each one must be a cell.
		        WmiMathTableModel.WmiMathTableDataModel cell = (WmiMathTableModel.WmiMathTableDataModel)row.getChild(i);
		        for(int j = 0; j < cell.getChildCount(); j++) {
		            ((WmiMathMLContentFormatter)formatter).processModel(cell.getChild(j));
		        }
		    }
		}
		catch(WmiNoReadAccessException e) {
		    WmiErrorLog.log(e);
		}
	}
	
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
	{
		formatter.writeBinary("</matrixrow>");
	}
}
