package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.text.WmiAbstractTextFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Lays out table text in fixed-width columns. Nested tables end quietly, and the outermost table
 * does the layout and writing.
 */
public class WmiFormattedTextTableExportAction extends WmiTextTableExportAction {

    public void openModel(WmiExportFormatter formatter, WmiModel child) throws WmiNoReadAccessException, IOException {
        if (formatter instanceof WmiLineBrokenTextFormatter) {
            ((WmiLineBrokenTextFormatter)formatter).startTable(child);
        }
        // startTable runs first so the formatter is in table mode before the cells are processed.
        super.openModel(formatter, child);
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel child) throws WmiNoReadAccessException {
        if (formatter instanceof WmiLineBrokenTextFormatter) {
            WmiLineBrokenTextFormatter lbFormatter = (WmiLineBrokenTextFormatter)formatter;

            if(lbFormatter.isInInnerTable()) {
                lbFormatter.endTable(child);

            } else {
                //In the case of nested tables: outer table pulls data from inner table.
                String[][] tableData = lbFormatter.getTableData();
                // The column count is taken from row 0, so every row must have the same length.
                if (tableData.length < 1) {
                    throw new RuntimeException ("no data");
                }
                int row = tableData.length;
                int col = tableData[0].length;
                int[] colMax = new int[col];

                for (int i = 0; i < row; i++)
                {
                    for (int j = 0; j < col; j++)
                    {
                        int strLen = tableData[i][j].length();
                        if(strLen > colMax[j])
                            colMax[j] = strLen;
                    }
                }

                // The overhead is one character per column plus one, because each output line
                // starts with a space and every column is followed by a space. For example, a
                // width of 80 with 3 columns leaves 76, so mean is 25.
                int maxLineLength = lbFormatter.getLineWidth() - (col + 1);
                int mean = (int) Math.floor ((double)maxLineLength / col) ;
                int[] finalColMax = new int[col]; // take into account columns that are already less than means.
                List maxColIndexes  = new LinkedList();
                int maxColSum = 0;
                for (int i = 0; i < col; i++)
                {
                    // Columns no wider than mean keep their natural width. The wider ones share
                    // what is left in proportion to their length. For example, widths {10,60,40}
                    // at 76 leave 66, split into 40 and 26. Rounding, and the minimum width of one
                    // given to each wider column, can exceed the total.
                    if(colMax[i] <= mean)
                    {
                        finalColMax[i] = colMax[i];
                        maxLineLength -= finalColMax[i];
                    }
                    else
                    {
                        maxColIndexes.add(i);
                        maxColSum += colMax[i];
                    }
                }
                // Now finalColMax contains final sizes for small columns, but not yet for large columns
                // we need to figure out new column sizes for long columns
                Iterator iterator = maxColIndexes.iterator();
                while(iterator.hasNext()){
                    int ind = ((Integer)iterator.next()).intValue();
                    finalColMax[ind] = Math.max(1, Math.round((float) colMax[ind] / maxColSum * maxLineLength));
                }

                //Format each column according to content.
                String[] colFormat = new String[col];
                int[] maxLen = new int[col]; // for each column determine len, there to split words
                for (int i = 0; i < col; i++)
                {
                    String widthStr = "";
                    // A width of 0 gives "%s" with no padding. The "-" left-justifies the text.
                    if(finalColMax[i] > 0)
                    {
                        widthStr = "-" + finalColMax[i];
                    }
                    colFormat[i] = "%" + widthStr + "s";
                    // This is the furthest a cut may move back to reach a space. For example, with
                    // mean 25 and width 40 it is min(12,13) = 12.
                    maxLen[i] = Math.min( (int) Math.floor(mean/2), (int) Math.floor(finalColMax[i] / 3));
                }
                //Write the table data.
                //The isMore variable signals when the text from a particular column hasn't either all been printed or written.
                boolean isMore;
                try {
                    for (int i = 0; i < row; i++)
                    {
                        isMore = true;
                        // Each pass prints one physical line of the row, taking up to the column
                        // width from every cell, until all the cells are used up.
                        while(isMore) {
                            formatter.writeBinary(" ");
                            isMore = false;
                            for (int j = 0; j < col; j++)
                            {
                                int lineLen = Math.max(0, Math.min(finalColMax[j], tableData[i][j].length()));
                                String line = String.format(colFormat[j], tableData[i][j].substring(0, lineLen));

                                // A padded line ends in a space. Backing up therefore happens only
                                // when the text fills the width and the cut lands inside a word.
                                // With no space within maxLen, the word is split.
                                if ((lineLen > 1) && !line.endsWith(" ")) {
                                    // not the end of the string and not the end of the word
                                    if ((tableData[i][j].length() > lineLen) && (tableData[i][j].charAt(lineLen) != ' ')) {
                                        // go backwards until a space is found.
                                        int spaceAt = line.lastIndexOf(' ');
                                        int difLen = line.length() - spaceAt;
                                        if (difLen <= maxLen[j]) {
                                            lineLen -= difLen; // go back only by maxLen places
                                            line = String.format(colFormat[j], tableData[i][j].substring(0, lineLen));
                                        }
                                    }
                                }
                                formatter.writeBinary(line + " ");

                                if(lineLen > 0)
                                {
                                    // Leading spaces of the remainder are dropped, so a
                                    // continuation line starts at a word.
                                    tableData[i][j] = tableData[i][j].substring(lineLen).trim();
                                    if(tableData[i][j].length() > 0)
                                    {
                                        isMore = true;
                                    }
                                }
                            }
                            lbFormatter.writeBinary(WmiAbstractTextFormatter.LINE_RETURN);
                        }
                        // With paragraph spacing on, a blank line separates the table rows.
                        if (lbFormatter.hasParagraphSpacing()) {
                            lbFormatter.writeBinary(WmiAbstractTextFormatter.LINE_RETURN);
                        }
                    }
                } catch (IOException e) {
                    WmiErrorLog.log(e);
                } finally {
                    // endTable runs even when writing fails, so the formatter leaves table mode.
                    lbFormatter.endTable(child);
                }
            }
        }
        super.closeModel(formatter, child);
    }

    /**
     * The cell coordinates are set before the cell is processed so its text lands in that slot. A
     * cell met outside a table throws, and other formatters do nothing here.
     */
    protected void workOnCell(WmiExportFormatter formatter, int rowNum, int colNum, WmiTableCellModel cell)
            throws WmiNoReadAccessException, IOException
    {
        if(formatter instanceof WmiLineBrokenTextFormatter) {
            WmiLineBrokenTextFormatter lbFormatter = (WmiLineBrokenTextFormatter)formatter;
            if(lbFormatter.isInTable())
            {
                lbFormatter.setCurrentCellIndex(rowNum, colNum);
                lbFormatter.processModel(cell);
            }
            else {
                throw new WmiLineBrokenTextFormatter.TableFormatException("Working on a table cell, that is not in a table!");
            }
        }
    }
}
