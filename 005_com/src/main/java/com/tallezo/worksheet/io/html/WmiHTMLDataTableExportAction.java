/*
 * Exports an rtable browser component as an HTML table whose cells come from the kernel rather
 * than from child models. openModel builds an RTABLE_QUERY command from the component's address
 * and visible size and runs it through the inner evaluator, which lprints each returned entry into
 * a row-ordered string array. It then writes an optional header row of column names followed by
 * the data rows, and closeModel writes the closing table tag.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDagData;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.io.IOException;

public class WmiHTMLDataTableExportAction implements WmiExportAction
{
	private class RTableDataEvaluator extends BlockingEvaluation
	{
		String command;
		String[] data;

		int rows;
		int cols;
		
		private RTableDataEvaluator(int kernelID, KernelListener listener, String command, int rows, int cols)
		{
			super(kernelID, listener);
			this.command = command;
			this.rows = rows;
			this.cols = cols;
			// Sized for every visible cell, so 2 rows and 3 columns give 6 entries; entries stay
			// null if update never fills them.
			this.data = new String[rows * cols];
		}

		/**
		 * This returns the command to send to the kernel.
		 */
		protected String getCommand()
		{
			return this.command;
		}

		/**
		 * Converts the kernel result into lprinted strings, stored row by row.
		 */
		protected void update()
		{
			Object result = getResult();
			if (result instanceof Dag)
			{
				WmiLPrintOptions options = new WmiLPrintOptions();
				options.setLPrintRTableIDForm(true);
				options.setInLineIfPossible(true);
				options.setDisplayConstructors(false);

				Dag original = (Dag) result;
				Dag convertedDag = DagUtil.getDisplayDataFromPrintslash(original);
				if (convertedDag.getType() == 29 && convertedDag.getLength() > 0)
				{
					convertedDag = convertedDag.getChild(0);
				}

				// Only a type 38 dag is read, and it is cast to RtableDag; any other result leaves
				// every entry of data null.
				if (convertedDag.getType() == 38)
				{
					RtableDag rtableDag = (RtableDag) convertedDag;
					RtableDagData tableData = (RtableDagData)rtableDag.getTableData();
					
					int index = 0;
					int colIndex;
					for(int rowIndex = 0; rowIndex < rows; rowIndex++)
					{
						// The table data is read column by column, with row r and column c at
						// index r + c*rows, while data is filled row by row; with 2 rows and 3
						// columns, row 0 reads indices 0, 2, 4 and row 1 reads 1, 3, 5.
						colIndex = rowIndex;
						for(int colCount = 0; colCount < cols; colCount++)
						{
							data[index++] = DagBuilder.lPrint(tableData.getDagAt(colIndex), options);
							colIndex += rows;
						}							
					}
				}
			}
		}
		
		public String[] getData()
		{
			return this.data;
		}
	}
	
	/**
	 * Export contents of a RTable.
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		if (model instanceof WmiECRTableBrowserModel)
		{			
			formatter.writeBinary("<table border=1>");  //$NON-NLS-1$

			// For each row/column in the RTable get the contents
			WmiECRTableBrowserModel rTableModel = (WmiECRTableBrowserModel)model;
			WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)rTableModel.getAttributes();

			int rows = attributes.getVisibleRows();
			int cols = attributes.getVisibleColumns();
			String[] columnNames = attributes.getColumnNames();
			String[] rowNames = attributes.getRowNames();
			
			// Row headers are written only when there is a name for every visible row; otherwise
			// the table has no header column.
			boolean processRowNames = (rowNames != null && rowNames.length >= rows);

			WmiWorksheetModel docModel = (WmiWorksheetModel) model.getDocument();
			// With 2 visible rows and 3 columns the query asks for ranges 1..2 and 1..3 of the
			// rtable at the component's address.
			String command = "RTABLE_QUERY(" + attributes.getAddress() + //$NON-NLS-1$
				", 'retrieve',1.." + rows + ",1.." + cols + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			
			int kernelID = docModel.getKernelID();
			RTableDataEvaluator listener = new RTableDataEvaluator(kernelID, docModel.getKernelListener(), command, rows, cols);
			
			// Data is read as soon as process returns; entries the evaluator did not fill remain
			// null and are skipped when writing.
			listener.process();
			
			String[] data = listener.getData();
			
			/*
			 * Write out the column names
			 */
			writeColumnNames(formatter, columnNames, cols, processRowNames);
			
			/*
			 * Write out data
			 */
			writeTableData(formatter, data, rowNames, rows, cols, processRowNames);										
		}  
	}
	
	public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
	{
		formatter.writeBinary("</table>"); //$NON-NLS-1$
	}

	public boolean processChildModels()
	{
		return false;
	}

	/**
	 * Writes out data for RTable.
	 */
	protected void writeTableData(WmiExportFormatter formatter, String[] data, String[] rowNames, int rows, int cols, boolean includeRowNames) 
		throws IOException		
	{
		if (data != null)
		{
			int rowCount = 0;
			int colCount = 0;

			formatter.writeBinary("<tr>"); //$NON-NLS-1$

			// The first row's header cell is written before the loop; later ones are written each
			// time a row completes.
			if (includeRowNames == true)
			{
				formatter.writeBinary("<th>"); //$NON-NLS-1$
				formatter.writeBinary(escapeText(rowNames[rowCount]));
				formatter.writeBinary("</th>"); //$NON-NLS-1$
			}
			
			for (String columnValue : data)
			{
				// Null entries are skipped without counting as a cell, so later values move into
				// earlier cells of the row.
				if (columnValue != null)
				{
					formatter.writeBinary("<td>"); //$NON-NLS-1$
					formatter.writeBinary(escapeText(columnValue));
					colCount++;
					formatter.writeBinary("</td>"); //$NON-NLS-1$
					if (colCount == cols)
					{
						formatter.writeBinary("</tr>"); //$NON-NLS-1$
						formatter.writeBinary("<tr>"); //$NON-NLS-1$
						
						colCount = 0;
						rowCount++;
						// After the last row the </tr><tr> pair has already opened a new row,
						// which the closing tag after the loop ends, so the output ends with an
						// empty row.
						if (rowCount == rows)
						{
							break;
						}

						if (includeRowNames == true)
						{
							formatter.writeBinary("<th>"); //$NON-NLS-1$
							formatter.writeBinary(escapeText(rowNames[rowCount]));
							formatter.writeBinary("</th>"); //$NON-NLS-1$
						}
					}
				}
			}
			
			formatter.writeBinary("</tr>"); //$NON-NLS-1$
		}
	}

	/**
	 * Writes out column names for RTable.
	 */ 
	protected void writeColumnNames(WmiExportFormatter formatter, String[] columnNames, int cols, boolean includeRowNames) throws IOException
	{
		// The header row is skipped unless there is a name for every visible column.
		if (columnNames != null && columnNames.length >= cols)
		{
			formatter.writeBinary("<tr>"); //$NON-NLS-1$
			// A blank header cell sits above the row-name column so the names line up with the
			// data columns.
			if (includeRowNames == true)
			{
				formatter.writeBinary("<th>"); //$NON-NLS-1$
				formatter.writeBinary(" "); //$NON-NLS-1$
				formatter.writeBinary("</th>"); //$NON-NLS-1$
			}
			
			for (int i = 0; i < cols; i++)
			{
				formatter.writeBinary("<th>"); //$NON-NLS-1$
				formatter.writeBinary(escapeText(columnNames[i]));
				formatter.writeBinary("</th>"); //$NON-NLS-1$
			}
			
			formatter.writeBinary("</tr>"); //$NON-NLS-1$
		}
	}

	/**
	 * Escapes the characters that have a special meaning in HTML content.
	 */
	private static String escapeText(String text)
	{
		if (text == null)
		{
			return null;
		}
		return text.replace("&", "&amp;").replace("\"", "&quot;") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			.replace("<", "&lt;").replace(">", "&gt;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
