/*
 * Writes each table cell as a td element with inline border style from CellBorders, vertical
 * alignment from the row's align attribute, and the cell's column and row spans. It depends on
 * TableWriter having pushed a frame for the enclosing table. openModel takes the next node from
 * that frame's cell iterator, so cells must be opened in iterator order, and it caps the
 * exporter's maximum width at the table's width while the cell's content is exported. closeModel
 * ends the cell and restores the width saved on open.
 */
package com.tallezo.worksheet.io.html;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTableRowAttributeSet;

import java.io.IOException;
import java.util.Stack;

public class TableCellWriter implements WmiExportAction
{

    /**
     * Exporter widths saved at each cell start and restored at its end. Nested cells push and pop
     * in matching order, so every openModel needs its closeModel.
     */
    private Stack savedIndices = new Stack();

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        // closeModel tests the same condition, so every push here has a matching pop.
        if ((writer != null) && (m != null) && (writer instanceof WorksheetHtmlExporter) && (m instanceof WmiTableCellModel))
        {
            WmiTableCellModel cell = (WmiTableCellModel) m;
            // Saved before the width is overridden below, so closeModel can put it back.
            this.savedIndices.push(new Integer(WorksheetHtmlExporter.getMaxWidth()));

            // Advances the shared iterator. With no table frame on TableWriter's stack, the peek
            // throws EmptyStackException.
            WmiTableModel.WmiTableCellIteratorNode iter = TableWriter.currentIterator().next();
            if (iter.getCell() != cell)
            {
                // A mismatch is only reported. Export carries on, and the borders below use the
                // iterator's position, not the cell's.
                ExceptionDialog.report(new Exception("Cell Iterator out of sync"));
            }

            // Caps nested content at the whole table's width rather than this column's, including
            // any inner table, which TableWriter sizes from getMaxWidth.
            WorksheetHtmlExporter.setMaxWidth(TableWriter.currentWidth());
            WmiTableCellAttributeSet attr = (WmiTableCellAttributeSet) cell.getAttributesForRead();
            CellBorders border = new CellBorders(iter);

            // Example: with interior and exterior both set to all, this gives
            // border:solid;border-color:black;border-width:1;.
            String thisBorder = border.borderStyle() + "border-color:black;border-width:1;";

            WmiAttributeSet attrs = cell.getParent().getAttributesForRead();
            String valignAttr = "top";
            if (attrs != null)
            {
                Object al = attrs.getAttribute("align");
                // Entries 1 to 3 of the alignment values map to middle, bottom and baseline. Any
                // other value, or no align attribute, keeps top.
                String[] aligns = WmiTableRowAttributeSet.ALIGNMENT_VALUES;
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

            // Example output: <td style="..." valign=top colspan=1 rowspan=1>, with valign,
            // colspan and rowspan written unquoted.
            writer.writeBinary(new StringBuffer().append("\n\t\t<td style=\"" + thisBorder + "\" valign=").append(valignAttr).append(" colspan=").append(attr.getColumnSpan()).append(" rowspan=").append(attr.getRowSpan()).append(">").toString());
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter writer, WmiModel m) throws WmiNoReadAccessException, IOException
    {
        if ((writer != null) && (m != null) && (writer instanceof WorksheetHtmlExporter) && (m instanceof WmiTableCellModel))
        {
            writer.writeBinary("\n\t\t</td>");
            // Restores the width saved by the matching openModel. An unmatched end pops an empty
            // stack and throws EmptyStackException.
            WorksheetHtmlExporter.setMaxWidth(((Integer) this.savedIndices.pop()).intValue());
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    public boolean processChildModels()
    {
        // Children are exported, so the cell content lands between the td tags.
        return true;
    }

}
