package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.AlignmentAttributes;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.SpanAttributes;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.model.TableCellIterator;

import java.io.IOException;
import java.util.Stack;

/**
 * Writes the opening and closing td tag for each table cell. TableWriter must already have pushed
 * the enclosing table, because the iterator and width come from its top frame.
 */
public class TableCellWriter implements ModelImportHandler
{

    /**
     * Exporter widths saved at each cell start and restored at its end. Nested cells push and pop
     * in matching order, so every beginModel needs its endModel.
     */
    private Stack savedIndices = new Stack();

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#beginModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void beginModel(AbstractModelWriter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (writer instanceof WorksheetHtmlExporter) && (m instanceof TableCell))
        {
            TableCell cell = (TableCell) m;
            // Saved before the width is overridden below, so endModel can put it back.
            this.savedIndices.push(new Integer(WorksheetHtmlExporter.getCurrentWidth()));

            TableCellIterator iter = TableWriter.currentIterator();
            // A mismatch is only reported, and the cell is still written.
            if (iter.getCell() != cell)
            {
                ExceptionDialog.report(new Exception("Cell Iterator out of sync"));
            }

            // Content inside the cell is laid out against the innermost table's width.
            WorksheetHtmlExporter.setCurrentWidth(TableWriter.currentWidth());
            SpanAttributes attr = (SpanAttributes) cell.getAttributes();
            CellBorders border = new CellBorders(iter);

            String thisBorder = border.borderStyle() + "border-color:black;border-width:1;";

            // Vertical alignment comes from the row's align attribute. Only entries 1 to 3 of
            // ALIGNMENTS are mapped; a missing or any other value keeps top.
            AttributeSet attrs = cell.getGroup().getAttributes();
            String valignAttr = "top";
            if (attrs != null)
            {
                Object al = attrs.getValue("align");
                String[] aligns = AlignmentAttributes.ALIGNMENTS;
                if (aligns[1].equals(al))
                {
                    valignAttr = "middle";
                }
                else if (aligns[2].equals(al))
                {
                    valignAttr = "bottom";
                }
                else if (aligns[3].equals(al))
                {
                    valignAttr = "baseline";
                }
            }

            writer.writeRaw(new StringBuffer().append("\n\t\t<td style=\"" + thisBorder + "\" valign=").append(valignAttr).append(" colspan=").append(attr.getColumnspan()).append(" rowspan=").append(attr.getRowspan()).append(">").toString());
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#endModel(com.tallezo.mathdoc.io.AbstractModelWriter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void endModel(AbstractModelWriter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (writer instanceof WorksheetHtmlExporter) && (m instanceof TableCell))
        {
            writer.writeRaw("\n\t\t</td>");
            // Restores the width saved by the matching beginModel. An unmatched end pops an empty
            // stack and throws EmptyStackException.
            WorksheetHtmlExporter.setCurrentWidth(((Integer) this.savedIndices.pop()).intValue());
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.ModelImportHandler#isRecursive()
     */
    public boolean isRecursive()
    {
        return true;
    }

}
