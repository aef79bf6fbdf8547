package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.worksheet.model.WmiWorksheetTableCellModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

/**
 * This class is responsible for the execution of a delete-column command in a WmiTableView.
 */
public class WmiTableDeleteColumn extends WmiWorksheetTableMutableCommand {

    public WmiTableDeleteColumn() {
        super("Table.Delete.Columns");
    }
    
    
    /**
     * @param event If this is not a valid source document, then we do nothing.
     * Otherwise, if there is no cell selection, we still do nothing. If and only
     * if there is a cell selection active do we attempt to delete a table column.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView docView = getSourceDocument(event);
        if( docView != null ){
            int[] selection = new int[4];
            WmiTableView tableView = getTableCellSelection(docView, selection);
            if( tableView != null ){
                // The selection holds {startRow, endRow, startColumn, endColumn}. Selecting every
                // column deletes the table itself through deleteTable; any narrower range removes
                // only those columns.
                int startColumn = selection[2];
                int endColumn = selection[3];
                
                // entries 0 and 1 hold the row range, which is not needed
                // when deleting columns
                if( (startColumn == 0) && (endColumn == tableView.getColumnCount() -1) )
                    deleteTable( tableView );
                else
                    deleteColumns( tableView, startColumn, endColumn, getResource(5) );
            }
        }
    }
    
    /**
     * @param table This is the view of the table from which we will delete column(s).
     * @param startCol First column to delete (inclusive).
     * @param endCol   Last column to delete (inclusive).
     * @param resource Status message passed to the document update.
     */
    public static void deleteColumns( WmiTableView table, int startCol, int endCol, String resource){
        
        // An inverted range is ignored.
        if( endCol >= startCol ){
            try {
                                
                // The cells are copied into a row-by-column matrix and their spans are adjusted
                // there. They are put back by addCellsToTable after the column definitions are
                // removed.
                WmiTableCellModel[][] cells = makeMatrixFromTable( table );
                WmiTableModel tableModel = (WmiTableModel)table.getModel();
                
                deleteColumns( cells, startCol, endCol, tableModel.getDocument() );
                
                int currentColIndex = 0;
                // Only TABLE_COLUMN children are counted, so other children do not shift the
                // index. The removal takes 1 + endCol - startCol children starting at the
                // startCol-th column definition, which requires those definitions to be
                // consecutive; deleting columns 2 to 4 removes three children.
                for (int i = 0; i < tableModel.getChildCount(); i++) {
                    WmiModel curChild = tableModel.getChild(i);
                    if (curChild.getTag() == WmiWorksheetTag.TABLE_COLUMN) {
                        if (currentColIndex == startCol) {
                            tableModel.removeChildren(i, 1 + endCol - startCol);
                            break;
                        } else {
                            currentColIndex++;
                        }
                    }
                    
                }
                
                addCellsToTable(tableModel, cells);
                WmiMathDocumentView documentView = table.getDocumentView();
                // The selection is reset on this update because the deleted columns' cells no
                // longer exist.
                documentView.resetSelectionOnUpdate();
                ((WmiMathDocumentModel)documentView.getModel()).update( resource );
                
            } catch( WmiNoReadAccessException noRead ){
                // Any failure is only logged, and changes already made are not undone.
                WmiErrorLog.log( noRead );
            } catch (WmiNoWriteAccessException noWrite) {
                WmiErrorLog.log( noWrite );
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log( e );
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log( e );
            }
        }
    }
    
    
    
    /**
     * This will just clear the cells, not remove the columns. The columns are
     * actually removed afterwards. The difference is really just in how we
     * adjust the colspans.
     * 
     * @param cells The matrix from which we will delete the columns
     * @param startColumn Start column number (inclusive).
     * @param endColumn End column number (inclusive).
     * @param document The document to which the cells belong, or will belong.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private static void deleteColumns( WmiTableCellModel[][] cells, int startColumn, int endColumn, WmiMathDocumentModel document )
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        for( int row = 0; row < cells.length; row++ ){
            // cells[0].length is taken as the column count for every row, and cells[0] is only
            // read when there is at least one row.
            for (int col = 0; col < cells[0].length; col++) {
                WmiTableCellModel cell = cells[row][col];
                if( cell != null ){
                    
                    // the colspan, and the last column this cell occupies
                    int colspan = cell.getColumnSpan();
                    int lastOccupiedCol = col + colspan - 1;
                    
                    // True when the cell's span, col through lastOccupiedCol, overlaps the deleted
                    // range at all. Cells wholly outside the range keep their span.
                    boolean deleteWholeCell = ((lastOccupiedCol >= startColumn) && (col <= endColumn) );
                    
                    if( deleteWholeCell ){
                        // The cell starts inside the range, so it is removed, and any part past
                        // endColumn survives as a new cell. For example, col 3 with colspan 4
                        // occupies 3..6; deleting 2..4 leaves a cell at column 5 with colspan 6 -
                        // 4 = 2.
                        if( (col >= startColumn) && (col <= endColumn) ){
                            cells[row][col] = null;
                            
                            // If the cell held over past the column range,
                            // then set the cell in the next column to hold the 
                            // extra colspan
                            if( lastOccupiedCol > endColumn ){
                                int rowspan = cell.getRowSpan();
                                // The new cell is empty, so the removed cell's content is not
                                // carried over.
                                WmiTableCellModel remainingCell = new WmiWorksheetTableCellModel( document );
                                remainingCell.addAttribute( "columnspan", new Integer( lastOccupiedCol - endColumn ) );
                                remainingCell.addAttribute( "rowspan", new Integer( rowspan ) );
                                // The loop later reaches this cell, but because it starts after
                                // endColumn it is left unchanged.
                                cells[row][endColumn + 1] = remainingCell;
                            }
                        } else { // cell starts before the start column
                            // The cell starts before the range, so it shrinks by the number of
                            // deleted columns. For example, col 1 with colspan 4 deleting 2..3
                            // gives 4 - 2 = 2, covering columns 1 and 4. With colspan 2 and
                            // deleting 2..5 it gives -2, which is raised to 2 - 1 = 1.
                            int newColspan = colspan - ((endColumn - startColumn) + 1);
                            
                            // you can't shrink the colspan any smaller than
                            // (startColumn - col), as that is how many spots
                            // appear before we enter the deleted range.
                            // So we have to adjust newColspan if it is too small.
                            if( newColspan < (startColumn - col) )
                                newColspan = startColumn - col;
                            
                            int rowspan = cell.getRowSpan();
                            // The rowspan is written back unchanged; only the colspan changes.
                            cell.addAttribute( "columnspan", new Integer( newColspan ) );
                            cell.addAttribute( "rowspan", new Integer( rowspan ) );
                        }
                    }
                }
            }
        }
    }


}
