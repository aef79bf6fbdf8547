package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.ExceptionDialog;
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
 * Writes a WmiSpreadsheetModel as an RTF table. When headers are shown, it writes a title row and a
 * column-letter row first. Each data row then starts with a shaded row-number cell. The class is
 * not recursive, so each cell model is written here through the WmiRTFWorksheetFormatter.
 */
public class SpreadsheetRtfWriter implements WmiExportAction
{

    public void openModel(WmiExportFormatter out, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if (out != null && model != null) {
        	if (!(out instanceof WmiRTFWorksheetFormatter) || !(model instanceof WmiSpreadsheetModel)) {
        		return;
        	}
        	WmiRTFWorksheetFormatter rtfWriter = (WmiRTFWorksheetFormatter)out;
        	WmiSpreadsheetModel spreadsheetModel = (WmiSpreadsheetModel)model;
        	
            // Entered before any row is written so that the nesting depth read by writeRowStart,
            // writeCellEnd and writeRowEnd includes this table. closeModel exits it.
            WmiRTFTableExportAction.pushSpreadsheet(spreadsheetModel);
        	
        	// Get the settings
        	WmiSpreadsheetAttributeSet settings = null;
            boolean showHeaders = true;
            // Headers stay on when the attributes are not WmiSpreadsheetAttributeSet or cannot be read.
            // In that case settings stays null and the title cell is left empty.
            try {
            	if (spreadsheetModel.getAttributes() instanceof WmiSpreadsheetAttributeSet) {
            		settings = (WmiSpreadsheetAttributeSet)spreadsheetModel.getAttributes();
            		showHeaders = settings.getHeaders();
            	}
            } 
            catch (WmiNoReadAccessException e1) {
                ExceptionDialog.report(e1);
            }
    		
    		// getMaxColumnIndex returns one past the largest cell getRowIndex(), and getMaxRowIndex one
    		// past the largest getColumnIndex(), each at least 5. So rows ends up as a row count and
    		// cols as a column count.
    		int rows = getMaxColumnIndex(spreadsheetModel);
    		int cols = getMaxRowIndex(spreadsheetModel);
    		
    		// Add room for header row, if needed.
    		if (showHeaders) {
    			// Adds the leading row-number column. Every later col index is shifted by one when
    			// headers are shown.
    			cols++;
    		}
    		
    		int startOffset = WmiRTFWorksheetFormatter.getMaxWidth();
    		
    		// Two copies of the same widths. colWidths becomes cumulative right edges for \cellx;
    		// colSpan becomes per-column widths used to narrow each cell's content.
    		int[] colWidths = readColumnWidths(spreadsheetModel, cols, showHeaders);
    		int[] colSpan = readColumnWidths(spreadsheetModel, cols, showHeaders);
    		int spreadsheetWidth = sumWidths(colWidths);
    		scaleWidthsToTwips(colWidths, spreadsheetWidth, startOffset, showHeaders);
    		scaleWidthsProportionally(colSpan, spreadsheetWidth, startOffset, showHeaders);
			
    		// The last cumulative edge is the full table width, so the title row is a single cell
    		// spanning it.
    		int cellx = colWidths[colWidths.length - 1];
    		
    		if (showHeaders) {
        		String headerDef = buildCellDefinition(cellx, showHeaders);
    			writeRowStart(out, headerDef);
    			writeCellContent(out, (settings == null? "" : settings.getName()));
    			writeRowEnd(out, headerDef);
    			// Both flags are true, so every cell of the column-letter row is shaded.
    			String rowDef = buildRowDefinitions(colWidths, showHeaders, showHeaders);
    			writeRowStart(out, rowDef);
			    for (int col = 0; col < cols; col++) {
			    	if (col == 0) {
				    	writeCellContent(out, "");
			    	}
			    	else {
				    	// col 0 is the row-number column, so col 1 gets the letter for index 0.
				    	writeCellContent(out, WmiSpreadsheetCellReference.getColumnAlphabeticName(col-1));
			    	}
			    }
    			writeRowEnd(out, rowDef);
    		}
    		
    		
	        for (int row = 0; row < rows; row++) {
	        	// Only the first cell, the row-number column, is shaded, and only when headers are
	        	// shown.
	        	String rowDef = buildCellDefinitions(colWidths, showHeaders);
	        	writeRowStart(out, rowDef);
			    for (int col = 0; col < cols; col++) {
			    	if (showHeaders && col == 0) {
				    	writeCellContent(out, "" + (row + 1));
			    	}
			    	else {
			    		int currCol = (showHeaders? col-1 : col);
				        WmiModel ssCell = spreadsheetModel.findCell(row, currCol);
				        if (ssCell != null && ssCell.getTag() == WmiWorksheetTag.SS_CELL) {
				        	// The cell is laid out against its own column width. The previous
				        	// width is restored so later cells and the rest of the document are
				        	// unaffected.
				        	int offS = WmiRTFWorksheetFormatter.getMaxWidth();
				        	WmiRTFWorksheetFormatter.setMaxWidth(colSpan[col]);
				            rtfWriter.processModel(ssCell);
				            WmiRTFWorksheetFormatter.setMaxWidth(offS);
				        }
				        else {
				        	// Missing or non-cell positions still get a space and a cell end, so
				        	// every row keeps cols cells.
				        	out.writeBinary(" ");
				        }
			    		// writeCellContent writes its own cell end, so only this branch adds one
			    		// here.
			    		writeCellEnd(out);
			    	}
			    }
        		writeRowEnd(out, rowDef);
	        }
        }
    }

    public void closeModel(WmiExportFormatter out, WmiModel model) throws IOException
    {
    	if (out != null && model != null) {
	    	if (out instanceof WmiRTFWorksheetFormatter && model instanceof WmiSpreadsheetModel) {
	            // Exits first so the trailing paragraph uses the enclosing depth. Inside an outer
	            // table it is marked \intbl at that depth; at top level it is a plain paragraph
	            // that follows the table.
	            WmiRTFTableExportAction.popSpreadsheet();
	    		out.writeBinary("{\\pard\\plain");
	    		if (WmiRTFTableExportAction.getDepth() > 0) {
	    			out.writeBinary("\\intbl\\itap" + WmiRTFTableExportAction.getDepth());
	    		}
	    		out.writeBinary("{ }\\par }");
	    	}
    	}
    }
    
    public boolean processChildModels()
    {
        return false;
    }
    
    /**
     * Row properties: zero gap, zero left indent, and single 10-twip borders on all four sides.
     */
    private String getRowPreamble() {
    	String buf = "";
    	
    	int cellSpacing = 0;
    	int cellPadding = 0;
    	// Initialize the row
    	buf += "\n" + "\\trowd" + "\\trgaph" + cellSpacing + "\\trleft-" + cellPadding + " ";
    	
    	// Add the top, bottom, right, and left borders
    	// by default.
    	buf += "\n" + "\\trbrdrt" + "\\brdrs" + "\\brdrw10" + " ";
    	buf += "\n" + "\\trbrdrb" + "\\brdrs" + "\\brdrw10" + " ";
    	buf += "\n" + "\\trbrdrr" + "\\brdrs" + "\\brdrw10" + " ";
    	buf += "\n" + "\\trbrdrl" + "\\brdrs" + "\\brdrw10" + " ";
    	
    	return buf;
    }
    
    private String buildCellDefinitions(int[] colWidths, boolean bgShaded) {
    	return buildRowDefinitions(colWidths, false, bgShaded);
    }
    
    /**
     * With shadeFirstCell, column 0 is always shaded and the others only when forceShaded is set.
     * Without it, all or none are shaded according to forceShaded.
     */
    private String buildRowDefinitions(int[] colWidths, boolean forceShaded, boolean shadeFirstCell) {
    	String buf = "";
        for (int col = 0; col < colWidths.length; col++) {
        	if (shadeFirstCell) {
        		buf += buildCellDefinition(colWidths[col], forceShaded || (col == 0) );
        	}
        	else {
        		buf += buildCellDefinition(colWidths[col], forceShaded );
        	}
        }
        
        return buf;
    }
    
    /**
     * cellx is the cell's right edge measured from the row's left, not its width. clshdng2500 is
     * 25% shading.
     */
    private String buildCellDefinition(int cellx, boolean shadeCell) {
        String cellDef = "";
        // Define the right border.
    	cellDef += "\\" + "clbrdrr" + "\\" + "brdrw10" + "\\" + "brdrs ";
    	// Define the top border
    	cellDef += "\\" + "clbrdrt" + "\\" + "brdrw10" + "\\" + "brdrs ";
    	// Define the bottom border
    	cellDef += "\\" + "clbrdrb" + "\\" + "brdrw10" + "\\" + "brdrs ";
    	// Define the left border
    	cellDef += "\\" + "clbrdrl" + "\\" + "brdrw10" + "\\" + "brdrs ";
    	
    	if (shadeCell) {
        	// Define the pattern that will be used
    		cellDef += "\\" + "clshdng2500 ";
    	}
        // Define the right boundary of the cell.
        cellDef += "\\" + "cellx" + cellx;
    	
    	return cellDef;
    }
    
    private void writeCellContent(WmiExportFormatter out, String contents) throws IOException {
    	
        out.writeBinary("{\\pard\\qc\\intbl\\itap" + WmiRTFTableExportAction.getDepth() + "{\n");
		out.writeText(contents);
		writeCellEnd(out);
        out.writeBinary("}}\n");
    	
    }
    
    /**
     * ROW and COLUMN children are skipped. Other tags are reported but counting continues. On a
     * read failure, the count reached so far is returned.
     */
    private int getMaxColumnIndex(WmiSpreadsheetModel spreadsheetModel) {
    	int cols = 5;
		
		try {
    		for (int i = 0; i < spreadsheetModel.getChildCount(); i++) {
    			WmiModel child = spreadsheetModel.getChild(i);
    			if (child.getTag() == WmiWorksheetTag.SS_ROW) {
    				// These are unsupported.
    			}
    			else if (child.getTag() == WmiWorksheetTag.SS_COLUMN) {
    				// These are unsupported.
    			}
    			else if (child.getTag() == WmiWorksheetTag.SS_CELL) {
    				WmiAttributeSet cellAttrs = child.getAttributes();
    				if (cellAttrs instanceof WmiSpreadsheetCellAttributeSet) {
    					WmiSpreadsheetCellAttributeSet cell = (WmiSpreadsheetCellAttributeSet)cellAttrs;
    					if (cols <= cell.getRowIndex()) {
    						cols = cell.getRowIndex() + 1;
    					}
    				}
    			}
    			else {
                    // Anything else is not valid in a spreadsheet
                    ExceptionDialog.report( new Exception( "Invalid spreadsheet child:" +
	                    child.getTag() ) );
	                System.err.print( "Invalid spreadsheet child: " +
	                    child.getTag() );
    			}
    		}
		} catch (WmiNoReadAccessException nre) {
		    ExceptionDialog.report( nre );
		}		
		
		return cols;
    }
    
    private int getMaxRowIndex(WmiSpreadsheetModel spreadsheetModel) {
    	int rows = 5;
		
		try {
    		for (int i = 0; i < spreadsheetModel.getChildCount(); i++) {
    			WmiModel child = spreadsheetModel.getChild(i);
    			if (child.getTag() == WmiWorksheetTag.SS_ROW) {
    				// These are unsupported.
    			}
    			else if (child.getTag() == WmiWorksheetTag.SS_COLUMN) {
    				// These are unsupported.
    			}
    			else if (child.getTag() == WmiWorksheetTag.SS_CELL) {
    				WmiAttributeSet cellAttrs = child.getAttributes();
    				if (cellAttrs instanceof WmiSpreadsheetCellAttributeSet) {
    					WmiSpreadsheetCellAttributeSet cell = (WmiSpreadsheetCellAttributeSet)cellAttrs;
    					if (rows <= cell.getColumnIndex()) {
    						rows = cell.getColumnIndex() + 1;
    					}
    				}
    			}
    			else {
                    // Anything else is not valid in a spreadsheet
                    ExceptionDialog.report( new Exception( "Invalid spreadsheet child:" +
	                    child.getTag() ) );
	                System.err.print( "Invalid spreadsheet child: " +
	                    child.getTag() );
    			}
    		}
		} catch (WmiNoReadAccessException nre) {
		    ExceptionDialog.report( nre );
		}		
		
		return rows;
    }
    
    /**
     * At depth 1, row properties and cell definitions precede the content. Nested rows instead
     * carry them in \nesttableprops at the row end.
     */
    private void writeRowStart(WmiExportFormatter out, String rowDef) throws IOException {
    	
    	// Initialize the row
		if (WmiRTFTableExportAction.getDepth() <= 1) {
			out.writeBinary(getRowPreamble());
	    	// Add any column definitions.
	    	out.writeBinary(rowDef);
		}
    	
		out.writeBinary("\\pard" + "\\intbl" + "\\itap" + WmiRTFTableExportAction.getDepth() + " ");
    }
    
    private void writeRowEnd(WmiExportFormatter out, String rowDef) throws IOException {
		// End of the row.
		if (WmiRTFTableExportAction.getDepth() > 1) {
			// Write the embedded row
	    	out.writeBinary("{\\*\\nesttableprops ");
			
	    	// Initialize the row
	    	out.writeBinary(getRowPreamble());
	    	
	    	// Add any column definitions.
	    	out.writeBinary(rowDef);
			
			// Create the nested row end.
			out.writeBinary("\\nestrow }{\\nonesttables\\par}" + "\\pard" + "\\intbl" + "\\itap" + (WmiRTFTableExportAction.getDepth() - 1) + " ");
		}
		else {
	    	out.writeBinary("\\row ");
		}
    }
    
    /**
     * Cells of nested tables end with \nestcell instead of \cell.
     */
    private void writeCellEnd(WmiExportFormatter out) throws IOException {
		// End the cell
		if (WmiRTFTableExportAction.getDepth() > 1) {
	    	out.writeBinary("\\nestcell ");
		}
		else {
	    	out.writeBinary("\\cell ");
		}
    }
    
    /**
     * Every column defaults to 65. Width definitions are shifted by one when headers are shown,
     * and any that fall beyond the array are dropped.
     */
    private int[] readColumnWidths(WmiSpreadsheetModel spreadsheetModel, int cols, boolean header) {
    	
    	int[] colWidths = new int[cols];
    	
    	// Default width is 65
    	Arrays.fill(colWidths, 65);
    	
		try {
    		for (int i = 0; i < colWidths.length; i++) {
    			WmiModel child = spreadsheetModel.findColumn(i);
    			if (child != null) {
    				WmiAttributeSet cellAttrs = child.getAttributes();
    				if (cellAttrs instanceof WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet) {
    					WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet colDef = (WmiSpreadsheetColumnModel.WmiSpreadsheetColumnAttributeSet)cellAttrs;
    					
    					int columnIndex = colDef.getIndex();
    					if (header) {
    						columnIndex++;
    					}
    					if (colWidths.length > columnIndex) {
    						colWidths[columnIndex] = colDef.getWidth();
    					}
    				}
    			}
    		}
		} catch (WmiNoReadAccessException nre) {
		    ExceptionDialog.report( nre );
		}
    	return colWidths;
    }
    
    private int sumWidths(int[] colWidths) {
    	int retVal = 0;
    	for (int i = 0; i < colWidths.length; i++) {
    		retVal += colWidths[i];
    	}
    	return retVal;
    }
    
    /**
     * Turns widths into cumulative right edges scaled by 20. For example, {65,65} with oldSum 130
     * and targetSum 100 gives 1000 each, so the edges are {1000,2000}. With a header, column 0's
     * edge is fixed at 400 and the others, scaled against oldSum-20, accumulate from there.
     */
    private void scaleWidthsToTwips(int[] colWidths, int oldSum, int targetSum, boolean header) {
    	double scaleFactor = 20.0;
    	
    	//These need to be in Twips
    	int twipSum = 0;
    	
    	if (header) {
    		oldSum -= 20;
    	}
		
    	for (int i = 0; i < colWidths.length; i++) {
    		if (header && i == 0) {
    			twipSum = (int)Math.round(20.0 * scaleFactor);
    		}
    		else {
        		twipSum += (int)Math.round(((double)colWidths[i] )/((double)oldSum * 1.0) * targetSum * scaleFactor);
    		}
    		colWidths[i] = twipSum;
    	}
    	
    
    	
    	// Make sure the sum of the widths is at least the size of
    	// the targetSum.
    	if (twipSum < Math.ceil(targetSum * scaleFactor)) {
    		colWidths[colWidths.length - 1] = (int)Math.ceil(targetSum * scaleFactor);
    	}
    	
    }

    /**
     * Same proportions without the factor of 20 and without accumulation, so each entry remains
     * its own width. A header column gets 20.
     */
    private void scaleWidthsProportionally(int[] colWidths, int oldSum, int targetSum, boolean header) {
    	int twipSum = 0;
    	
    	if (header) {
    		oldSum -= 20;
    	}
    	
    	for (int i = 0; i < colWidths.length; i++) {
    		if (header && i == 0) {
    			colWidths[i] = 20;
    		}
    		else {
        		colWidths[i] = (int)Math.round(((double)colWidths[i] )/((double)oldSum * 1.0) * targetSum);
    		}
    		
    		twipSum += colWidths[i];

    	}
    	
    
    	
    	// Make sure the sum of the widths is at least the size of
    	// the targetSum.
    	if (twipSum < Math.ceil(targetSum)) {
    		colWidths[colWidths.length - 1] += (int)Math.ceil(targetSum) - twipSum;
    	}
    	
    }

}
