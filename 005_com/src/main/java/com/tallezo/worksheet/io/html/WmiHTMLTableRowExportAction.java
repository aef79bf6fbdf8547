package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;

import java.io.IOException;

/**
 * Wraps each table row in tr tags; only the HTML worksheet formatter gets output, other formatters
 * get nothing.
 */
public class WmiHTMLTableRowExportAction implements WmiExportAction {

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
            formatter instanceof WmiHTMLWorksheetFormatter && model instanceof WmiTableRowModel) {
            formatter.writeBinary("\n\t<tr>");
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
            throws WmiNoReadAccessException, IOException {
        if (formatter != null && model != null &&
            formatter instanceof WmiHTMLWorksheetFormatter && model instanceof WmiTableRowModel) {
            formatter.writeBinary("\n\t</tr>");
        }
    }

    /**
     * Determines if the formatter should continue processing model
     * descendants
     *
     * @return true if all childModels should be processed, false otherwise
     */
    public boolean processChildModels() {
        // True so the row's cells are written between the opening and closing tr tags.
        return true;
    }
}
