/*
 * Fills the background of the selected table cells with a color chosen in a picker dialog.
 * doCommand reads the selected cell range and rejects an inverted range. It then opens the picker,
 * which hands the chosen color to updateColor. updateColor sets a background style and the fill
 * color on each cell model in the range. It also marks embedded component descendants of those
 * cells dirty, and then runs one document update. The protected constructor lets a subclass reuse
 * these steps under another command name.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.dialog.graphics2d.G2DColorPickerDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Command that changes the color of the background fill for all selected 
 * table cells.
 *
 */
public class WmiTableCellColor extends WmiWorksheetTableMutableCommand {
    public static final String COMMAND_NAME = "Table.CellColor";

    public WmiTableCellColor() {
        super(COMMAND_NAME);
    }

    protected WmiTableCellColor(String name) {
        super(name);
    }


    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    
        WmiMathDocumentView docView = getSourceDocument(event);
        if (docView != null) {
            // getTableCellSelection fills this array: entries 0 and 1 are the first and last row,
            // and entries 2 and 3 are the first and last column, all inclusive.
            int[] range = new int[4];
            WmiTableView tableView = getTableCellSelection(docView, range);
            if (tableView != null) {
                int startCol = range[2];
                int endCol = range[3];
                int startRow = range[0];
                int endRow = range[1];
                // Rejects inverted ranges; a single cell has start equal to end and passes, for
                // example rows 2..2 and columns 1..1.
                if (endCol >= startCol && endRow >= startRow) {
                    showColorChooser(tableView, startCol, endCol, startRow, endRow,
                            (WmiMathDocumentModel)docView.getModel(), event);
                }
            }
        }
    }

    /**
     * Asks for the new color in a color picker dialog and applies it to the cells.
     */
    protected void showColorChooser(WmiTableView tableView, int startCol, int endCol, int startRow,
            int endRow, WmiMathDocumentModel model, ActionEvent event) throws WmiNoWriteAccessException,
            WmiNoReadAccessException {
        // Now we get a new color
        JFrame frame = WmiWorksheet.getWindowFrame();
        // The picker starts at the default fill color, not the cells' current color. The mask
        // keeps only the low 24 RGB bits and drops alpha, so an opaque 0xFFFFFFFF becomes
        // 0xFFFFFF.
        int initialColor = WmiTableCellAttributeSet.DEFAULT_FILL_COLOR.getRGB() & 0xFFFFFF;
        Color newColor = null;
        G2DColorPickerDialog dlg = new G2DColorPickerDialog(frame, initialColor, true);
        dlg.setVisible(true);
        // If the dialog is not accepted, newColor stays null and updateColor changes nothing.
        if (dlg.isAccepted()) {
            newColor = dlg.getColor();
        }
        updateColor(newColor, tableView, startCol, endCol, startRow, endRow, model);
    }

    /**
     * Adds the new color to all cells of the given columns and rows. A null color or model
     * changes nothing.
     */
    protected void updateColor(Color newColor, WmiTableView tableView, int startCol, int endCol,
            int startRow, int endRow, WmiMathDocumentModel model) {
        if (newColor != null && model != null) {
            try {
                for (int row = startRow; row <= endRow; row++) {
                    for (int col = startCol; col <= endCol; col++) {
                        // Positions with no cell view are skipped, as are views whose model is not
                        // a table cell model.
                        WmiTableCellView cellView = tableView.findCell(row, col);
                        if (cellView != null) {
                            WmiModel cellModel = cellView.getModel();
                            if (cellModel instanceof WmiTableCellModel) {
                                WmiTableCellModel tcm = (WmiTableCellModel)cellModel;
                                tcm.addAttribute("backgroundstyle", 1);
                                tcm.addAttribute("fillcolor", newColor);
                                // Embedded component models inside the cell are marked dirty, so
                                // the update below treats them as changed along with the cell.
                                for (WmiModel child : WmiModelSearcher.collectDescendants(tcm, WmiModelSearcher.matchAnyModelClass(new Class[]{WmiEmbeddedComponentModel.class}))) {
                                    model.markDirty(child);
                                }
                            }
                        }
                    }
                }
                // One update covers every changed cell. If an access failure occurs, it is logged,
                // and cells already given the color keep it.
                model.update(getResource(5));
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }
    
}
