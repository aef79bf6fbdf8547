package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth$1;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.SpreadsheetCell2;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.model.SpreadsheetSettings;
import com.tallezo.worksheet.model.spreadsheet.CellRange;

import java.io.IOException;
import java.util.Arrays;

/**
 * Writes a SpreadsheetModel as an RTF table. When headers are shown, it writes a title row and a
 * column-letter row first. Each data row then starts with a shaded row-number cell. The class is
 * not recursive, so each cell model is written here through the RtfWriter.
 */
public class SpreadsheetRtfWriter implements ModelImportHandler
{

    public void beginModel(AbstractModelWriter out, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if (out != null && model != null) {
        	if (!(out instanceof RtfWriter) || !(model instanceof SpreadsheetModel)) {
        		return;
        	}
        	RtfWriter rtfWriter = (RtfWriter)out;
        	SpreadsheetModel spreadsheetModel = (SpreadsheetModel)model;
        	
            // Entered before any row is written so that the nesting depth read by writeRowStart,
            // writeCellEnd and writeRowEnd includes this table. endModel exits it.
            RtfTableState.enterTable(spreadsheetModel);
        	
        	// Get the settings
        	SpreadsheetSettings settings = null;
            boolean showHeaders = true;
            // Headers stay on when the attributes are not SpreadsheetSettings or cannot be read.
            // In that case settings stays null and the title cell is left empty.
            try {
            	if (spreadsheetModel.getAttributes() instanceof SpreadsheetSettings) {
            		settings = (SpreadsheetSettings)spreadsheetModel.getAttributes();
            		showHeaders = settings.isShowHeaders();
            	}
            } 
            catch (WmiNoReadAccessException e1) {
                ExceptionDialog.report(e1);
            }
    		
    		// getMaxColumnIndex returns one past the largest cell getRow(), and getMaxRowIndex one
    		// past the largest getColumn(), each at least 5. So rows ends up as a row count and
    		// cols as a column count.
    		int rows = getMaxColumnIndex(spreadsheetModel);
    		int cols = getMaxRowIndex(spreadsheetModel);
    		
    		// Add room for header row, if needed.
    		if (showHeaders) {
    			// Adds the leading row-number column. Every later col index is shifted by one when
    			// headers are shown.
    			cols++;
    		}
    		
    		int startOffset = RtfWriter.getAvailableWidth();
    		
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
				    	writeCellContent(out, CellRange.indexToColumn(col-1));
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
				        WmiModel ssCell = spreadsheetModel.getCell(row, currCol);
				        if (ssCell != null && ssCell.getTag() == ModelType.CELL) {
				        	// The cell is laid out against its own column width. The previous
				        	// width is restored so later cells and the rest of the document are
				        	// unaffected.
				        	int offS = RtfWriter.getAvailableWidth();
				        	RtfWriter.setAvailableWidth(colSpan[col]);
				            rtfWriter.writeModel(ssCell);
				            RtfWriter.setAvailableWidth(offS);
				        }
				        else {
				        	// Missing or non-cell positions still get a space and a cell end, so
				        	// every row keeps cols cells.
				        	out.writeRaw(" ");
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

    public void endModel(AbstractModelWriter out, WmiModel model) throws IOException
    {
    	if (out != null && model != null) {
	    	if (out instanceof RtfWriter && model instanceof SpreadsheetModel) {
	            // Exits first so the trailing paragraph uses the enclosing depth. Inside an outer
	            // table it is marked \intbl at that depth; at top level it is a plain paragraph
	            // that follows the table.
	            RtfTableState.exitTable();
	    		out.writeRaw("{\\pard\\plain");
	    		if (RtfTableState.getNestingDepth() > 0) {
	    			out.writeRaw("\\intbl\\itap" + RtfTableState.getNestingDepth());
	    		}
	    		out.writeRaw("{ }\\par }");
	    	}
    	}
    }
    
    public boolean isRecursive()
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
    
    private void writeCellContent(AbstractModelWriter out, String contents) throws IOException {
    	
        out.writeRaw("{\\pard\\qc\\intbl" + RtfTableState.getNestingDepth() + "{\n");
		out.writeEscaped(contents);
		writeCellEnd(out);
        out.writeRaw("}}\n");
    	
    }
    
    /**
     * ROW and COLUMN children are skipped. Other tags are reported but counting continues. On a
     * read failure, the count reached so far is returned.
     */
    private int getMaxColumnIndex(SpreadsheetModel spreadsheetModel) {
    	int cols = 5;
		
		try {
    		for (int i = 0; i < spreadsheetModel.getChildCount(); i++) {
    			WmiModel child = spreadsheetModel.getChild(i);
    			if (child.getTag() == ModelType.ROW) {
    				// These are unsupported.
    			}
    			else if (child.getTag() == ModelType.COLUMN) {
    				// These are unsupported.
    			}
    			else if (child.getTag() == ModelType.CELL) {
    				AttributeSet3 cellAttrs = child.getAttributes();
    				if (cellAttrs instanceof SpreadsheetCell2) {
    					SpreadsheetCell2 cell = (SpreadsheetCell2)cellAttrs;
    					if (cols <= cell.getRow()) {
    						cols = cell.getRow() + 1;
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
    
    private int getMaxRowIndex(SpreadsheetModel spreadsheetModel) {
    	int rows = 5;
		
		try {
    		for (int i = 0; i < spreadsheetModel.getChildCount(); i++) {
    			WmiModel child = spreadsheetModel.getChild(i);
    			if (child.getTag() == ModelType.ROW) {
    				// These are unsupported.
    			}
    			else if (child.getTag() == ModelType.COLUMN) {
    				// These are unsupported.
    			}
    			else if (child.getTag() == ModelType.CELL) {
    				AttributeSet3 cellAttrs = child.getAttributes();
    				if (cellAttrs instanceof SpreadsheetCell2) {
    					SpreadsheetCell2 cell = (SpreadsheetCell2)cellAttrs;
    					if (rows <= cell.getColumn()) {
    						rows = cell.getColumn() + 1;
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
    private void writeRowStart(AbstractModelWriter out, String rowDef) throws IOException {
    	
    	// Initialize the row
		if (RtfTableState.getNestingDepth() <= 1) {
			out.writeRaw(getRowPreamble());
	    	// Add any column definitions.
	    	out.writeRaw(rowDef);
		}
    	
		out.writeRaw("\\pard" + "\\intbl" + "\\itap" + RtfTableState.getNestingDepth() + " ");
    }
    
    private void writeRowEnd(AbstractModelWriter out, String rowDef) throws IOException {
		// End of the row.
		if (RtfTableState.getNestingDepth() > 1) {
			// Write the embedded row
	    	out.writeRaw("{\\*\\nesttableprops ");
			
	    	// Initialize the row
	    	out.writeRaw(getRowPreamble());
	    	
	    	// Add any column definitions.
	    	out.writeRaw(rowDef);
			
			// Create the nested row end.
			out.writeRaw("\\nestrow }{\\nonesttables\\par}" + "\\pard" + "\\intbl" + (RtfTableState.getNestingDepth() - 1) + " ");
		}
		else {
	    	out.writeRaw("\\row ");
		}
    }
    
    /**
     * Cells of nested tables end with \nestcell instead of \cell.
     */
    private void writeCellEnd(AbstractModelWriter out) throws IOException {
		// End the cell
		if (RtfTableState.getNestingDepth() > 1) {
	    	out.writeRaw("\\nestcell ");
		}
		else {
	    	out.writeRaw("\\cell ");
		}
    }
    
    /**
     * Every column defaults to 65. Width definitions are shifted by one when headers are shown,
     * and any that fall beyond the array are dropped.
     */
    private int[] readColumnWidths(SpreadsheetModel spreadsheetModel, int cols, boolean header) {
    	
    	int[] colWidths = new int[cols];
    	
    	// Default width is 65
    	Arrays.fill(colWidths, 65);
    	
		try {
    		for (int i = 0; i < colWidths.length; i++) {
    			WmiModel child = spreadsheetModel.getColumnWidth(i);
    			if (child != null) {
    				AttributeSet3 cellAttrs = child.getAttributes();
    				if (cellAttrs instanceof WmiSpreadsheetColumnWidth$1) {
    					WmiSpreadsheetColumnWidth$1 colDef = (WmiSpreadsheetColumnWidth$1)cellAttrs;
    					
    					int columnIndex = colDef.getColumnIndex();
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
    		colWidths[colWidths.length - 1] = (int)Math.ceil(targetSum);
    	}
    	
    }

}
