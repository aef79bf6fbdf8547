package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableColumnModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;

/**
 * Writes one colgroup element per table column, so column widths are set once per column instead
 * of on every cell.
 */
public class WmiHTMLTableColumnExportAction implements WmiExportAction {

    /**
     * Perform export-specific formatting translations and look up any extra data
     * necessary to convert a model to its corresponding text representation in
     * the exporter's format.
     *
     * @param formatter the formatter involved in writing the model
     * @param model     the child model to be processed
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException, IOException {
        if (formatter != null && model != null &&
            formatter instanceof WmiHTMLWorksheetFormatter && model instanceof WmiTableColumnModel) {
            // Write the column HTML definition we only do this once for each column and not water fall each cell
            WmiTableColumnModel colModel = (WmiTableColumnModel)model;
            // The parent is cast to a table model, so a column is expected to sit directly in a
            // table; its position there indexes the weights stored when that table opened.
            WmiTableModel parentTable = (WmiTableModel)colModel.getParent();
            
            // Reads from the innermost table on the shared stack, so the enclosing table's
            // openModel must already have run; outside any table the width is 0.
            int colWidth = WmiHTMLTableExportAction.getColumnWidth(parentTable.indexOf(colModel));
            formatter.writeBinary(new StringBuilder()
                                .append("\n\t")
                                .append("<colgroup span=\"1\" width=\"")
                                .append(colWidth)
                                .append("\" >")
                                .toString());
        }
    }

    /**
     * Perform export-specific closing, if necessary, of the child model. For
     * example, XML would perform any necessary closing tags.
     *
     * @param formatter the formatter involved in writing the model
     * @param model     the child model to be processed
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException {
    }

    /**
     * Determines if the formatter should continue processing model
     * descendants
     *
     * @return true if all childModels should be processed, false otherwise
     */
    public boolean processChildModels() {
        return true;
    }

}
