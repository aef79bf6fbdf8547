/*
 * Writes a colgroup element for each table column model, using the width that TableWriter computed
 * for that column in the innermost open table. It acts only for WmiHTMLWorksheetFormatter writers
 * and writes nothing on close.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableColumnModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;

public class ColGroupWriter implements WmiExportAction
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (writer instanceof WmiHTMLWorksheetFormatter) && (m instanceof WmiTableColumnModel))
        {
            WmiTableColumnModel col = (WmiTableColumnModel) m;


            WmiTableModel tbl = (WmiTableModel) col.getParent();
            // The column's position among the table's children. Since columns are listed first,
            // this is also its column number.
            int index = tbl.indexOf(col);

            // Gives 0 when TableWriter's stack holds no table frame.
            int columnWidth = TableWriter.columnWidth(index);

            // Each column gets its own colgroup with a span of 1.
            writer.writeBinary(new StringBuffer().append("\n\t<colgroup span=\"1\" width=\"").append(columnWidth).append("\" >").toString());

        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException
    {
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    public boolean processChildModels()
    {
        return true;
    }

}
