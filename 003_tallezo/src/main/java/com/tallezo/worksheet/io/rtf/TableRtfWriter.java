package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;
import java.util.Stack;

/**
 * Writes table rows to RTF.
 */
public class TableRtfWriter implements WmiExportAction {
	// Stack used to keep track of the table currently being written,
	// which is necessary when there are nested or multiple tables
	private static Stack tableStack = new Stack();
	
	/**
	 * Acts only on TABLE_ROW nodes. The row is pushed before anything is written, so cell handlers
	 * inside the row see it through currentTable().
	 */
	public void openModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		if (writer != null && node != null && 
			writer instanceof WmiRTFWorksheetFormatter && 
			node instanceof WmiAbstractArrayCompositeModel && 
			node.getTag() == WmiModelTag.TABLE_ROW) 
		{
			WmiAbstractArrayCompositeModel table = (WmiAbstractArrayCompositeModel)node; 
			WmiAbstractArrayCompositeModel x = WmiRTFTableExportAction.getCurrentTable();
			
			// Update tableStack count
			tableStack.push(table);
			
			String rtf = ""; // Need to include the tableborder and row properties
			
			// Add row and cell properties
			if (WmiRTFTableExportAction.getDepth() <= 1) {
				rtf += buildRowProperties(x);
				rtf += buildCellProperties(table);
			}
			
			// \itapN gives the paragraph's table nesting depth, for example \itap2 inside a table
			// nested one level deep.
			rtf += "\\pard\\intbl\\itap" + WmiRTFTableExportAction.getDepth() + " ";

			// Number of columns in the table
			int squareness = 0;
			
			WmiRTFTableExportAction.CellElement[][] tableArray = WmiRTFTableExportAction.getTableArray();

			if (tableArray != null) {
				// Determine the squareness of the table
				if (tableArray.length > 0) {
					squareness = tableArray[0].length;
				}
			
				// The table's first squareness children are not rows, so the grid row is the child
				// index minus the column count. With 3 columns, the child at index 4 is grid row
				// 1.
				int currentRow = x.indexOf(table);
				int currentColumn = 0;

				// The index in the table array is offset by the number of columns
				currentRow -= squareness;

				// Only leading grid slots that are null are handled here. These are columns
				// covered by a cell from a row above, and each needs an empty \cell before this
				// row's first own cell. The loop stops at the first slot this row owns.
				while(currentColumn < squareness && tableArray[currentRow][currentColumn] == null)
				{
					// Looking for a cell in this row (potentially from above)
					int findRow = currentRow;
					// Walks upward to the row where the covering cell starts.
					while(findRow >= 0 && tableArray[findRow][currentColumn] == null) {
						// Decrement till either found or index is less than zero
						findRow--;
					}
					
					if (findRow < 0) {
						currentColumn++;
					} else {
						if (WmiRTFTableExportAction.getDepth() > 1) {
							rtf += "\\nestcell ";
						} else {
							rtf += "\\cell ";
						}
						WmiTableModel.WmiTableCellIteratorNode cell = tableArray[findRow][currentColumn].getNode();
						
						if (cell != null) {
							// Move the current column over by the column span; 
							// Since this is the first row to have this cell the
							// row span does not need to be checked here
							WmiAttributeSet attributes = cell.getCell().getAttributes();
							
							if (attributes instanceof WmiTableCellAttributeSet) {
								WmiTableCellAttributeSet spanAttributes = (WmiTableCellAttributeSet)attributes;
								
								// Skips every column the covering cell spans, so a cell that is
								// merged across several columns emits only one \cell.
								currentColumn += spanAttributes.getColumnSpan();
								
							} else {
								ExceptionDialog.report(new Exception("Invalid (non-cell) attribute set"));
								currentColumn++;
							}
						
						} else {
							ExceptionDialog.report(new Exception("CellNode is null for row " + findRow + ", column" + currentColumn));
							currentColumn++;
						}
					}	
				}
			}
			
			writer.writeBinary(rtf);
		}
	}

	/**
	 * Pops the row pushed in openModel; each open must be matched by exactly one end.
	 */
	public void closeModel(WmiExportFormatter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
		if (writer != null && node != null && 
			writer instanceof WmiRTFWorksheetFormatter && 
			node instanceof WmiAbstractArrayCompositeModel && 
			node.getTag() == WmiModelTag.TABLE_ROW)  
		{
			WmiAbstractArrayCompositeModel table = (WmiAbstractArrayCompositeModel)node; 
			WmiAbstractArrayCompositeModel x = WmiRTFTableExportAction.getCurrentTable();
			
			// Update tableStack count
			tableStack.pop();
			
			String rtf = ""; // This may need to include the row properties
			
			// Nested rows carry their row and cell properties in a \nesttableprops destination at
			// row end and close with \nestrow. Top-level rows only need \row.
			if (WmiRTFTableExportAction.getDepth() > 1) {
				rtf += "{\\*\\nesttableprops ";

				rtf += buildRowProperties(x);
				rtf += buildCellProperties(table);
				
				rtf += "\\nestrow }{\\nonesttables\\par}\\pard\\intbl\\itap" + (WmiRTFTableExportAction.getDepth() - 1) + " ";
				
			} else {
				rtf += "\\row ";
			}
			
			writer.writeBinary(rtf);
		}
	}

	public boolean processChildModels() {
		return true;
	}
	
	/**
	 * Returns the current table being written (not the Model Table itself but the object that is
	 * one of the rows. To get the containing table instead use WmiRTFTableExportAction.getCurrentTable()
	 * @return WmiAbstractArrayCompositeModel pointing the the model extension of the current row
	 */
	protected static WmiAbstractArrayCompositeModel currentTable() {
		if (tableStack.empty()) {
			return null;
		} else {
			return (WmiAbstractArrayCompositeModel)tableStack.peek();
		}
	}
	
	/**
	 * Receives the whole table container, not a row. Row padding is fixed at 0, which gives
	 * "\trgaph0\trleft-0".
	 */
	private String buildRowProperties(WmiAbstractArrayCompositeModel table) {
		String result = "";
		
		int rowPadding = 0;

		//Row attributes and table borders
		result += ("\n\\trowd" +
			"\\trgaph"+rowPadding +
			"\\trleft-" + rowPadding + " ");
		String exterior = "";
		
		try { 
			// Check for requested cell/table options 
			WmiAttributeSet attributes = table.getAttributes();
			Object exteriorAttribute = (attributes != null) ? attributes.getAttribute("exterior") : null;
			
			// Entire table styles
			if (exteriorAttribute != null) {
				exterior = exteriorAttribute.toString();
			}

		} catch (WmiNoReadAccessException nrae) {
			ExceptionDialog.report(nrae);
		} 

		// A missing exterior attribute ("") draws every outer border, the same as "all". Any other
		// value draws only the sides it names, and "none" draws none. Width 10 is in twips.
		if (exterior.equals("") || exterior.equals("all") || exterior.equals("top") || exterior.equals("horizontal")) {
			result += ("\n\\trbrdrt\\brdrs\\brdrw10 ");
		}
		
		if (exterior.equals("") || exterior.equals("all") || exterior.equals("bottom") || exterior.equals("horizontal")) {
			result += ("\n\\trbrdrb\\brdrs\\brdrw10 ");
		}
		
		if (exterior.equals("") || exterior.equals("all") || exterior.equals("right") || exterior.equals("vertical")) {
			result += ("\n\\trbrdrr\\brdrs\\brdrw10 ");
		}
		
		if (exterior.equals("") || exterior.equals("all") || exterior.equals("left") || exterior.equals("vertical")) {
			result += ("\n\\trbrdrl\\brdrs\\brdrw10 ");
		}

		return result;
	}

	/**
	 * Builds, per grid column, the cell borders, the vertical merge flag and the right edge
	 * (\cellx). The merge flag must come before \cellx for the same cell.
	 */
	private String buildCellProperties(WmiAbstractArrayCompositeModel table) {
		String result = "";
		
		TableRtfWriter.CellBorderBuilder borderStyle = null;
		
		try {
			WmiAbstractArrayCompositeModel x = WmiRTFTableExportAction.getCurrentTable();
			WmiRTFTableExportAction.CellElement[][] tableArray = WmiRTFTableExportAction.getTableArray();

			// Cell boundaries
			int currentColumn;
			int squareness = 0;

			if (tableArray != null) {
				// Determine the squareness of the table
				if (tableArray.length > 0) {
					squareness = tableArray[0].length;
				}

				int rowNumber = x.indexOf(table);
				int currentRow = rowNumber - squareness;
				
				int offset = 0;
				
				currentColumn = 0;
			
				while (currentColumn < squareness) {	
					WmiRTFTableExportAction.CellElement currentCell = tableArray[currentRow][currentColumn];
					WmiTableModel.WmiTableCellIteratorNode currentCellElement = null;

					int nullConsumption = 0;
	
					// A null slot means the column is covered by a cell that starts in an earlier
					// row. That cell's attributes are used, and the slot is marked as a merge
					// continuation.
					if (currentCell == null) {
						// This column has done taken by a wide cell, figure out which one and adjust
						nullConsumption = 1;
	
						int findRow = currentRow;
						
						// Stops at row 0. If nothing is found there, currentCell stays null and
						// the column is skipped at the else below.
						while (findRow > 0 && tableArray[findRow][currentColumn] == null) {
							findRow--;
							currentCell = tableArray[findRow][currentColumn];
						}
					}
					
					if (currentCell != null) {
						// Need to duplicate logic of CellRtf writer and determine
						// whether the cell width comes from this row or another one.
						currentCellElement = currentCell.getNode();

						if (currentCellElement != null && 
							currentCellElement.getCell() != null && 
							currentCellElement.getCell().getAttributes() instanceof WmiTableCellAttributeSet) 
						{
							WmiTableCellAttributeSet spanAttributes = (WmiTableCellAttributeSet)currentCellElement.getCell().getAttributes();
	
							borderStyle = new CellBorderBuilder(currentCellElement, table, x);
							result += borderStyle.buildBorders(); 
							
							// Just after the border options means it is a verticalMergeStart,
							// otherwise at the beginning means it is verticalMergeEnd
							if (nullConsumption == 0 && spanAttributes.getRowSpan() > 1) {
								result += "\\clvmgf ";
							}
	
							if (nullConsumption != 0) {
								result += "\\clvmrg";
							}
							
							// offset accumulates the right edge in twips (width times 20). For
							// widths 50 and 75.5 this gives \cellx1000 and then \cellx2510.
							offset += Math.round(currentCell.getWidth()*20d);
							result += ("\\cellx"+offset+" ");
	
							// Advances by the span of the cell, which may be one found above, so
							// every spanned column is covered by one \cellx.
							currentColumn += spanAttributes.getColumnSpan();
	
						} else {
							ExceptionDialog.report(new Exception("Node/cell/attributes not appropriate found for cell"));
						}
					} else { 
						currentColumn++; // Cell couldn't be found in order to figure out where vertical merge came from				
					}
				}
			}

		} catch (WmiNoReadAccessException nrae) {
			ExceptionDialog.report(nrae);
		} 

		return result;
	}

	// Inner class that does most of the heavy lifting when it comes to building interior/exterior borders
	// Instantiated with a number of default values that will make them easier to access
	static class CellBorderBuilder {
		private String interiorBorder = "";
		private String exteriorBorder = "";

		private int columnIndex;
		private int columnCount;
		
		private WmiTableCellModel cellNode = null;
		
		private WmiAbstractArrayCompositeModel rowNode = null;
		private WmiAbstractArrayCompositeModel tableNode = null;
		
		
		/**
		 * The column count comes from the grid width. Missing interior or exterior attributes stay
		 * "", and exterior "" is treated as "all" on outer edges.
		 */
		private CellBorderBuilder(WmiTableModel.WmiTableCellIteratorNode cell, WmiAbstractArrayCompositeModel rowNode, WmiAbstractArrayCompositeModel tableNode) {
			// The node for this cell
			cellNode = cell.getCell();

			// The row node that contains the cell node
			this.rowNode = rowNode;
			
			// The table node for the row
			this.tableNode = tableNode;
			
			WmiRTFTableExportAction.CellElement[][] tableCells = WmiRTFTableExportAction.getTableArray();
			
			columnCount = 0;
			if (tableCells.length > 0) {
				columnCount = tableCells[0].length;
			} 
			
			try {
				WmiAttributeSet attributes = tableNode.getAttributes();
					
				Object exterior = (attributes != null) ? attributes.getAttribute("exterior") : null;
				if (exterior != null) {
					exteriorBorder = exterior.toString();
				}

				Object interior = (attributes != null) ? attributes.getAttribute("interior") : null;
				if (interior != null) {
					interiorBorder = interior.toString();
				}
			} catch (WmiNoReadAccessException nrae) {
				ExceptionDialog.report(nrae);
			}
			
			columnIndex = cell.getColumnIndex();
		}
		
		public String buildBorders() {
			String result = "";
			
			// In order not to step on ourselves, we will pre-check if there is a single border
			// for the entire table otherwise no other borders will be specified
			if (interiorBorder.equals("all") && exteriorBorder.equals("all")) {
				result = "\\clbrdrr\\brdrw10\\brdrs "+"\\clbrdrl\\brdrw10\\brdrs "+"\\clbrdrt\\brdrw10\\brdrs "+"\\clbrdrb\\brdrw10\\brdrs ";
			} else {
				result += rightBorder();
				result += leftBorder();
				result += topBorder();
				result += bottomBorder();
			}
						
			return result;
		}
		
		/**
		 * Outer right edges follow the exterior setting. Inner edges follow the interior setting,
		 * with "group" using the separator attribute of the column node just past the cell's span.
		 * A cell at column 1 spanning 2 reads child 3.
		 */
		private String rightBorder() {
			String result = "";
			
			if (isLastColumn()) {
				// Doesn't matter if interior border is set to anything else
				if (exteriorBorder.equals("all") || exteriorBorder.equals("right") || exteriorBorder.equals("vertical") || exteriorBorder.equals("")) {
					result = ("\\clbrdrr\\brdrw10\\brdrs ");
				}
			} else {
				// Check interior specification
				if (interiorBorder.equals("all")) {
					result = ("\\clbrdrr\\brdrw10\\brdrs ");
				} else if (interiorBorder.equals("none")) {
					result = "";
				} else if (interiorBorder.equals("group")) {
					try {
						WmiTableCellAttributeSet cellAttributes = (WmiTableCellAttributeSet)cellNode.getAttributes();
						
						int columnSpan = cellAttributes.getColumnSpan();
						

						// isLastColumn was false, so columnIndex + columnSpan is below columnCount
						// and this child is one of the leading column nodes, not a row.
						WmiAttributeSet attributes = tableNode.getChild(columnIndex+columnSpan).getAttributes();

						Object seperator = (attributes != null) ? attributes.getAttribute("separator") : null;

						if (seperator != null && seperator.toString().equals(Boolean.TRUE.toString())) {
							result = "\\clbrdrr\\brdrw10\\brdrs ";
						}
					} catch (WmiNoReadAccessException nrae) {
						ExceptionDialog.report(nrae);
					}
				}
			}
			
			return result;
		}
		
		private boolean isLastColumn() {
			boolean result = false;
			
			try {
				WmiTableCellAttributeSet cellAttributes = (WmiTableCellAttributeSet)cellNode.getAttributes();
				
				int columnSpan = cellAttributes.getColumnSpan();
				
				// Example: with 4 columns, a cell at column 2 spanning 2 reaches 4 and counts as
				// last. An unreadable attribute set is reported and counts as not last.
				if (columnIndex + columnSpan >= columnCount) {
					// Column will be last if span takes us past the maximum column
					// or simply reaches it
					result = true;
				}
			} catch (WmiNoReadAccessException nrae) {
				ExceptionDialog.report(nrae);
			}
			
			return result;
		}
		
		private String leftBorder() {
			String result = "";
			
			if (isFirstColumn()) {
				// Doesn't matter if interior border is set to anything else
				if (exteriorBorder.equals("all") || exteriorBorder.equals("left") || exteriorBorder.equals("vertical") || exteriorBorder.equals("")) {
					result = ("\\clbrdrl\\brdrw10\\brdrs ");
				}
			} else {
				// Check interior specification
				if (interiorBorder.equals("all")) {
					result = ("\\clbrdrl\\brdrw10\\brdrs ");
				} else if (interiorBorder.equals("none")) {
					result = "";
				} else if (interiorBorder.equals("group")) {
					try {
						// For "group", the left edge uses the separator of the cell's own column
						// node.
						WmiAttributeSet attributes = tableNode.getChild(columnIndex).getAttributes();

						Object seperator = (attributes != null) ? attributes.getAttribute("separator") : null;

						if (seperator != null && seperator.toString().equals(Boolean.TRUE.toString())) {
							result = "\\clbrdrl\\brdrw10\\brdrs ";
						}
					} catch (WmiNoReadAccessException nrae) {
						ExceptionDialog.report(nrae);
					}
				}
			}
			
			return result;
		}
		
		private boolean isFirstColumn() {
			boolean result = false;
			
			if (columnIndex == 0) {
				// Column will always be first at index 0
				result = true;
			}
			
			return result;
		}
		
		private String topBorder() {
			String result = "";
			
			if (isTopRow()) {
				// Doesn't matter if interior border is set to anything else
				if (exteriorBorder.equals("all") || exteriorBorder.equals("top") || exteriorBorder.equals("horizontal") || exteriorBorder.equals("")) {
					result = ("\\clbrdrt\\brdrw10\\brdrs ");
				}
			} else {
				// Check interior specification
				if (interiorBorder.equals("all")) {
					result = ("\\clbrdrt\\brdrw10\\brdrs ");
				} else if (interiorBorder.equals("none")) {
					result = "";
				} else if (interiorBorder.equals("group")) {
					try {
						// For "group", the top edge uses the separator attribute of the row.
						WmiAttributeSet attributes = rowNode.getAttributes();
						
						Object seperator = (attributes != null) ? attributes.getAttribute("separator") : null;

						if (seperator != null && seperator.toString().equals(Boolean.TRUE.toString())) {
							result = ("\\clbrdrt\\brdrw10\\brdrs ");
						}
					} catch (WmiNoReadAccessException nrae) {
						ExceptionDialog.report(nrae);
					}
				}
			}
			
			return result;
		}
		
		private boolean isTopRow() {
			boolean result = false;
			
			try {
				// Simple check to see whether or not the rowNode is the first one
				if (tableNode.indexOf(rowNode) == columnCount) {
					result = true;
				}
			} catch (WmiNoReadAccessException nrae) {
				ExceptionDialog.report(nrae);
			}
			
			return result;
		}
		
		/**
		 * Only outer bottom edges are drawn here; inner horizontal lines come from the top border
		 * of the row below.
		 */
		private String bottomBorder() {
			String result = "";
			
			if (isBottomRow()) {
				// Doesn't matter if interior border is set to anything else
				if (exteriorBorder.equals("all") || exteriorBorder.equals("bottom") || exteriorBorder.equals("horizontal") || exteriorBorder.equals("")) {
					result = ("\\clbrdrb\\brdrw10\\brdrs ");
				}
			}
			
			return result;
		}
		
		private boolean isBottomRow() {
			boolean result = false;
			
			try {
				// Simple check to see whether or not the rowNode consumes the final row
				if (tableNode.indexOf(rowNode) + ((WmiTableCellAttributeSet)cellNode.getAttributes()).getRowSpan() == tableNode.getChildCount()) {
					result = true;
				}
			} catch (WmiNoReadAccessException nrae) {
				ExceptionDialog.report(nrae);
			}
			
			return result;
		}
	}
}
