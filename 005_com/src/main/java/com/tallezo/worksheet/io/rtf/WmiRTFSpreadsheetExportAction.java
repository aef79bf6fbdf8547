package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSpreadsheetAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetColumnModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.spreadsheet.WmiSpreadsheetCellReference;

import java.io.IOException;
import java.util.Arrays;

/**
 * Writes a spreadsheet as RTF table rows. With headers on, this is a title row, then a row of
 * column letters, then one row per spreadsheet row led by its row number. openModel pushes the
 * spreadsheet and closeModel pops it, so the two must stay paired.
 */
public class WmiRTFSpreadsheetExportAction implements WmiExportAction {

	// provide something to start for blank spreadsheets
	private static final int DEFAULT_ROW_COUNT = 5;
	/**
	 * The defaults act as minimums: the row and column counts never fall below 5, even when every
	 * cell lies in fewer rows or columns.
	 */
	private static final int DEFAULT_COLUMN_COUNT = 5;
	
	/**
	 * Fixed header column width, in the same units as column widths. convertWidths scales it by
	 * 20, so its cell edge lands at 400.
	 */
	private static final int LEFT_HEADER_WIDTH = 20;
	
	/**
	 * <p>This method is called just as the spreadsheet is about to be written
	 * out.  It is as though this model is a new row in a table that has
	 * been started.</p>
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException 
	{
		if(formatter == null || 
				model == null || 
				!(formatter instanceof WmiRTFWorksheetFormatter) ||
				!(model instanceof WmiSpreadsheetModel))
			return;
		
		WmiSpreadsheetModel spreadsheet = (WmiSpreadsheetModel) model;
		// The guard in closeModel tests the same conditions as this one, so every push here is
		// matched by exactly one pop.
		WmiRTFTableExportAction.pushSpreadsheet(spreadsheet);
		
		// determine if we write headers
		boolean shouldWriteHeaders = true;
		WmiSpreadsheetAttributeSet attrs = null; 
		// If the attributes can't be read, headers stay on and attrs stays null, which leaves the
		// title cell empty.
		try {
			if(spreadsheet.getAttributesForRead() instanceof WmiSpreadsheetAttributeSet) {
				attrs = (WmiSpreadsheetAttributeSet) spreadsheet.getAttributesForRead();
				shouldWriteHeaders = attrs.getHeaders();
			}		
		} catch(WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}	
		
		// Figure out the dimensions of this spreadsheet
		int rowCount = getRowCount(spreadsheet);
		int columnCount = getColumnCount(spreadsheet);
		if(shouldWriteHeaders) {
			// add a column for the headers
			columnCount++;
		}
		
        // convertWidths and ratioWidths both overwrite their array in place, so each gets its own
        // copy. One copy becomes cumulative cell edges for \cellx, the other per-column widths
        // used while writing cell content.
        int maxWidth = WmiRTFWorksheetFormatter.getMaxWidth();
        int[] columnWidths = getColumnWidths(spreadsheet, columnCount, shouldWriteHeaders);
        int[] ratioColumnWidths = getColumnWidths(spreadsheet, columnCount, shouldWriteHeaders);
        int widthTally = getWidthTally(columnWidths);
        
        // convert column widths to RTF cell dimension units 
        convertWidths(columnWidths, widthTally, maxWidth, shouldWriteHeaders);
        // convert column widths to ratio's of  tally
        ratioWidths(ratioColumnWidths, widthTally, maxWidth, shouldWriteHeaders);
        
        // the right most edge of the table is maxWidth
        // we do not need a sub-array because the largest edge does not
        // have to be calculated
        int rightMostEdge = columnWidths[columnWidths.length-1];

        // write out the spreadsheet header
        if(shouldWriteHeaders) {
            // The title row is a single shaded cell reaching the right-most edge.
            String borders = getCellBorder(rightMostEdge, shouldWriteHeaders);
            startRow(formatter, borders);
            writeHeaderCell(formatter, (attrs != null ? attrs.getName() : ""));
            endRow(formatter, borders);
            
	        // write out the spreadsheet column headers
	        borders = getCellBorders(columnWidths, shouldWriteHeaders, shouldWriteHeaders);
	        // The column header row shades every cell, because both flags are true.
	        startRow(formatter, borders);
	        // Grid column i shows the letter for spreadsheet column i-1, since column 0 holds the
	        // row headers.
	        for(int i=0; i<columnCount; i++) {
	        	if(i == 0) {
		        	// need an empty cell for the "row headers"
	        		writeHeaderCell(formatter, "");
	        	} else {
	        		// write out the column header (A B C D etc)
	        		writeHeaderCell(formatter, WmiSpreadsheetCellReference.getColumnAlphabeticName(i-1));        		
	        	}
	        }
	        endRow(formatter, borders);
        }
        
	    WmiRTFWorksheetFormatter rtfFormatter = null;
		if(formatter instanceof WmiRTFWorksheetFormatter) {
	        rtfFormatter = (WmiRTFWorksheetFormatter) formatter;
		}
        
        // write out the spread sheet content
        for(int r=0; r<rowCount; r++) {
        	// write out the row header (1 2 3 etc.)
        	String borders = getCellBorders(columnWidths, shouldWriteHeaders);
        	// These borders shade only the row-header cell when headers are on, and no cell
        	// otherwise.
        	startRow(formatter, borders);
            for(int c=0; c<columnCount; c++) {
    	        if(shouldWriteHeaders && c==0) {
        	        // Row numbers are shown 1-based.
        	        writeHeaderCell(formatter, r+1+"");            	        	
                } else {
        			// account for the header column (exists at ColumnCount 0)
        	        int x = (shouldWriteHeaders ? c-1 : c);
        	        
                	WmiModel cell = spreadsheet.findCell(r, x);
                	// Missing cells, and children that aren't SS_CELL, are written as a single
                	// space.
                	if(cell != null && cell.getTag() == WmiWorksheetTag.SS_CELL && rtfFormatter != null) 
                	{
                        // we need to temporarily update the max width, because
                        // Spreadsheets are special, and the cell size changes the
                        // size of the spreadsheet because of column width and stuff.
	                    int widthBefore = WmiRTFWorksheetFormatter.getMaxWidth();

	                    // maxWidth is static on the formatter and is read while the cell is
	                    // processed. It is set to this column's share, then restored so later
	                    // cells and outer content see the previous value.
	                    WmiRTFWorksheetFormatter.setMaxWidth(ratioColumnWidths[c]);
	                    rtfFormatter.processModel(cell);

	                    WmiRTFWorksheetFormatter.setMaxWidth(widthBefore);
                	} else {
                		// write a space, we'll have non-breaking space issues
                		// with this cell, otherwise
                		formatter.writeBinary(" ");
                	}
           	        // Both branches end the cell, so every grid column yields exactly one cell.
           	        closeCell(formatter);
                }
            }
            endRow(formatter, borders);
        }
	}
	
	/**
	 * <p>Called after the spreadsheet object is written to export.</p>
	 */
	public void closeModel(WmiExportFormatter exportFormatter, WmiModel model) throws IOException
	{
        if((exportFormatter == null) || (model == null) || !(exportFormatter instanceof WmiRTFWorksheetFormatter) || !(model instanceof WmiSpreadsheetModel))
            return;

        // Popping first means getDepth below reports the enclosing table's depth.
        WmiRTFTableExportAction.popSpreadsheet();
        
		// An empty paragraph follows the table. Inside an enclosing table it must carry \intbl and
		// \itap at that table's depth.
		exportFormatter.writeBinary("{\\pard\\plain");
		
		// Need intbl if we are inside a table
		if (WmiRTFTableExportAction.getDepth() > 0) {
			exportFormatter.writeBinary("\\intbl\\itap" + WmiRTFTableExportAction.getDepth());
		}
		
		exportFormatter.writeBinary("{ }\\par }");

	}

	/**
	 * This action wants to decide what to do with the child models, so it signals
	 * the exportHandler that it does not want to recursively handle the model's 
	 * children.
	 * 
	 * @return  false
	 */
    public boolean processChildModels() 
    {        
		return false;
    }
	
	/**
	 * Row definition with zero gap and left indent, and a single 10-twip border on all four sides.
	 */
	private String getTableBorders() {
		String borders = "";
		
        int defaultTablePadding = 0;
        borders += "\n\\trowd\\trgaph" + defaultTablePadding;
        borders += "\\trleft-" + defaultTablePadding + " ";

        // table borders
		borders += "\n\\trbrdrt\\brdrs\\brdrw10 "; // top
		borders += "\n\\trbrdrb\\brdrs\\brdrw10 "; // bottom
		borders += "\n\\trbrdrr\\brdrs\\brdrw10 "; // right
		borders += "\n\\trbrdrl\\brdrs\\brdrw10 "; // left
		
		return borders;
	}
	
	// borders that are tagged with (clShaded) will be shaded
	
	// helper function for a cell border with an added parameter
	// whether to include a shading
	private String getCellBorders(int[] cellWidths, boolean clShaded) {
		// Passing false as the first flag means that, when clShaded is set, only the first cell is
		// shaded.
		return getCellBorders(cellWidths, false, clShaded);
	}
	
	// Some cells may need to have shading, such as cells marked
	// headings.  This function takes an extra parameter to
	// determine if we should shade all cells, or the first one
	private String getCellBorders(int[] cellWidths, boolean clShaded, boolean firstClShaded) {
		String borders = "";
		for(int i=0; i<cellWidths.length; i++) {
			if(firstClShaded) {
				borders += getCellBorder(cellWidths[i], clShaded || i == 0);							
			} else {
				borders += getCellBorder(cellWidths[i], clShaded);
			}
		}
		return borders;
	}
	
	private String getCellBorder(int cellX, boolean clShaded) {
		String border = "";
		border += "\\clbrdrr\\brdrw10\\brdrs " ;	 // right cell border
		border += "\\clbrdrt\\brdrw10\\brdrs "; 	 // top cell border
		border += "\\clbrdrb\\brdrw10\\brdrs "; 	 // bottom cell border
		border += "\\clbrdrl\\brdrw10\\brdrs ";		 // left cell border
		if(clShaded){
			// Shading of 2500 is 25 percent.
			border += "\\clshdng2500 ";
		} 
		// \cellx is the cell's absolute right edge, so cellX must be cumulative across the row.
		border += "\\cellx" + cellX;
		return border;
	}
	
	private void writeHeaderCell(WmiExportFormatter exportFormatter, String value) throws IOException {
		exportFormatter.writeBinary("{\\pard\\qc\\intbl\\itap" + WmiRTFTableExportAction.getDepth() + "{\n");
		exportFormatter.writeText(value);
		closeCell(exportFormatter);		
		exportFormatter.writeBinary("}}\n");
	}
	
	/**
	 * Returns the highest SS_CELL row index plus one, but never less than 5. For example, a cell
	 * at row index 9 gives 10. Unknown children are logged and ignored. On a read failure, the
	 * count found so far is returned.
	 */
	private int getRowCount(WmiSpreadsheetModel spreadsheet) {
		int rows = DEFAULT_ROW_COUNT;
		try {
			// go through all children

			WmiModel child;
			WmiAttributeSet attributes;
			WmiSpreadsheetCellAttributeSet cellAttrs;
			for(int i=0; i<spreadsheet.getChildCount(); i++) {
				child = spreadsheet.getChild(i);
				if(child.getTag() == WmiWorksheetTag.SS_ROW) {
					// nothing
				} else if(child.getTag() == WmiWorksheetTag.SS_COLUMN) {
					// nothing
				} else if(child.getTag() == WmiWorksheetTag.SS_CELL) {
					attributes = child.getAttributesForRead();
					if(attributes instanceof WmiSpreadsheetCellAttributeSet) {
						cellAttrs = (WmiSpreadsheetCellAttributeSet) attributes;
						if(rows <= cellAttrs.getRowIndex()) {
							rows = cellAttrs.getRowIndex() + 1;
						}
					}
				} else {
					WmiErrorLog.log(new Exception("Invalid spreadsheet child:" + child.getTag()));
					System.err.print("Invalid spreadsheet child: " + child.getTag());
				}
			}
		} catch(WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
		return rows;
	}

	/**
	 * Same rule as getRowCount, applied to column indices.
	 */
	private int getColumnCount(WmiSpreadsheetModel spreadsheet) {
		int columns = DEFAULT_COLUMN_COUNT;
		try {
			WmiModel child;
			WmiAttributeSet attributes;
			WmiSpreadsheetCellAttributeSet cellAttrs;
			for(int i=0; i<spreadsheet.getChildCount(); i++) {
				child = spreadsheet.getChild(i);
				if(child.getTag() == WmiWorksheetTag.SS_ROW) {
					// nothing
				} else if(child.getTag() == WmiWorksheetTag.SS_COLUMN) {
					// nothing
				} else if(child.getTag() == WmiWorksheetTag.SS_CELL) {
					attributes = child.getAttributesForRead();
					if(attributes instanceof WmiSpreadsheetCellAttributeSet) {
						cellAttrs = (WmiSpreadsheetCellAttributeSet) attributes;
						if(columns <= cellAttrs.getColumnIndex()) {
							columns = cellAttrs.getColumnIndex() + 1;
						}
					}
				} else {
					WmiErrorLog.log(new Exception("Invalid spreadsheet child:" + child.getTag()));
					System.err.print("Invalid spreadsheet child: " + child.getTag());
				}
			}
		} catch(WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
		return columns;
	}
	
	// add a new row to the spreadsheet
	private void startRow(WmiExportFormatter exportFormatter, String cellBorders) throws IOException {
		
		// Only the first row in a table needs trowd. We don't have to worry about writing 
		// table borders on rows inside of a table because they won't be honoured on export.
		if (WmiRTFTableExportAction.getDepth() <= 1) {
			// Write a table declaration
			exportFormatter.writeBinary(getTableBorders());	
			exportFormatter.writeBinary(cellBorders);
		}
		
		// Write the paragraph information
		exportFormatter.writeBinary("\\pard\\intbl\\itap" + WmiRTFTableExportAction.getDepth() + " ");
	}
	
	/**
	 * A nested row repeats its row properties in \nesttableprops before \nestrow. The paragraph
	 * after it is then reset to the enclosing depth.
	 */
	private void endRow(WmiExportFormatter exportFormatter, String cellBorders) throws IOException {
		// Don't include table borders when we end a row inside another table, since the actual
		// table borders, to which this spreadsheet is a sub-table, will be inherited
		if (WmiRTFTableExportAction.getDepth() > 1) {
			exportFormatter.writeBinary("{\\*\\nesttableprops ");
			exportFormatter.writeBinary(getTableBorders());
			exportFormatter.writeBinary(cellBorders);
			exportFormatter.writeBinary("\\nestrow }{\\nonesttables\\par}\\pard\\intbl\\itap" + (WmiRTFTableExportAction.getDepth() - 1) + " ");
		} else {
			exportFormatter.writeBinary("\\row ");
		}
	}
	
	/**
	 * Uses the same depth test as endRow, so cell and row terminators always match in kind.
	 */
	private void closeCell(WmiExportFormatter exportFormatter) throws IOException {
		if (WmiRTFTableExportAction.getDepth() > 1) {
			exportFormatter.writeBinary("\\nestcell "); //inside nested tables
		} else {
			exportFormatter.writeBinary("\\cell ");
		}
	}
	
	// pull out column attribute settings
	private int[] getColumnWidths(WmiSpreadsheetModel spreadsheet, int columns, boolean shouldWriteHeaders) {
		
		// Columns without column attributes keep width 65. With headers on, attribute indices
		// shift by one, and indices past the array are dropped.
		int[] cellWidths = new int[columns];
		java.util.Arrays.fill(cellWidths, 65);		
	    WmiModel child;
	    WmiAttributeSet attributes;
	    WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet attrs;
	    
	    try {
	        for (int i=0; i < columns; i++) {
	            child = spreadsheet.findColumn(i);
	            if(child != null) {
	            	attributes = child.getAttributesForRead();
	                if (attributes instanceof WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet) {
	                	attrs = (WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet) attributes;
	                    int index = attrs.getIndex();
	                    // account for potential offset due to header
	                    index += (shouldWriteHeaders ? 1 : 0);
	                    // ignore column indices outside the array
	                    if(columns > index)
	                    	cellWidths[index] = attrs.getWidth();
	                }
	            }
	        }
	    } catch(WmiNoReadAccessException e) {
	    	WmiErrorLog.log(e);
	    }
		return cellWidths;
	}
	
	private int getWidthTally(int[] cellWidths) {
		int columnCount = cellWidths.length;
		int widthTally = 0;
		for(int i=0; i<columnCount; i++) {
			widthTally += cellWidths[i];
		}
		return widthTally;
	}
	
	// Change the column widths to position cell edges
	private void convertWidths(int[] cellWidths, int widthTally, int maxWidth, boolean shouldWriteHeaders) {

		// Example without headers: widths 30, 30, 40, tally 100, maxWidth 500. The edges come out
		// as 3000, 6000 and 10000.
		double scale = 20.0;

		int priorOffset = 0; // first value is zero
		int offset = 0;
		// the header column has a fixed width, so leave it out of the tally
		if(shouldWriteHeaders)
			widthTally -= cellWidths[0];
		
		for(int i=0; i<cellWidths.length; i++)
		{
			if(shouldWriteHeaders && i==0) {
				// avoid margin adjustments for header width
				offset = (int) Math.round(LEFT_HEADER_WIDTH * scale);				
			} else {
				offset = priorOffset + (int) Math.round(((cellWidths[i] / (((double)widthTally))) * ((double)maxWidth) * scale));
			}
			cellWidths[i] = offset;
			priorOffset = offset;
		}
		
		// determine if the last cell edge is close to how wide
		// the spreadsheet really might be.  Due to rounding errors
		// add one more dimension: the total document dimension
		// to avoid any right angle issues on the right
		if(priorOffset < Math.ceil(maxWidth*scale)) {
			// This only ever extends the last edge to ceil(maxWidth*20); it never shrinks it.
			cellWidths[cellWidths.length-1] = (int) Math.ceil(maxWidth*scale);
		}
	}
	
	/**
	 * Produces per-column widths, not edges, in maxWidth units, with the header column fixed at
	 * 20. The same example gives 150, 150 and 200.
	 */
	private void ratioWidths(int[] cellWidths, int widthTally, int maxWidth, boolean shouldWriteHeaders) {
		int offset = 0;
		int totalRatio = 0;
	
		if(shouldWriteHeaders)
			widthTally -= cellWidths[0];
		
		for(int i=0; i<cellWidths.length; i++) {
			if(shouldWriteHeaders && i==0) {
				// avoid margin adjustments for header width
				offset = Math.round(LEFT_HEADER_WIDTH);
			} else {
				offset = (int) Math.round(cellWidths[i] / ((double)widthTally) * ((double)maxWidth));
			}
			cellWidths[i] = offset;
			totalRatio += offset;
		}

		// determine if the last cell edge is close to how wide
		// the spreadsheet really might be.  Due to rounding errors
		// add one more dimension: the total document dimension
		// to avoid any right angle issues on the right
		if(totalRatio < Math.ceil(maxWidth)) {
			// If rounding leaves the sum short, the last column is given the shortfall.
			cellWidths[cellWidths.length-1] += (int) Math.ceil(maxWidth) - totalRatio;
		}
	
	}
	
}
