package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TableColumnModel;
import com.tallezo.mathdoc.model.WmiTableModel;

import java.io.IOException;

/**
 * Writes one colgroup per table column, using the width held in the innermost TableWriter frame.
 * No closing tag is written.
 */
public class ColGroupWriter implements ModelImportHandler
{

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#beginModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.ModelNode)
     */
    public void beginModel(AbstractModelWriter writer, ModelNode m) throws NoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (writer instanceof WorksheetHtmlExporter) && (m instanceof TableColumnModel))
        {
            TableColumnModel col = (TableColumnModel) m;


            // The column's parent is taken as the table. Columns are the table's first children,
            // so the child index is also the column index.
            WmiTableModel tbl = (WmiTableModel) col.getGroup();
            int index = tbl.indexOf(col);

            // Gives 0 when no table is on the stack.
            int columnWidth = TableWriter.columnWidth(index);

            writer.writeRaw(new StringBuffer().append("\n\t<colgroup span=\"1\" width=\"").append(columnWidth).append("\" >").toString());

        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#endModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.ModelNode)
     */
    public void endModel(AbstractModelWriter writer, ModelNode m) throws NoReadAccessException
    {
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
     */
    public boolean isRecursive()
    {
        return true;
    }

}
