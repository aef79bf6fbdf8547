package com.tallezo.worksheet.document.spreadsheet;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.worksheet.command.edit.DataTransferCommand;
import com.tallezo.worksheet.document.EditUpdate;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;

import javax.swing.text.AbstractDocument;

/**
 * This class is responsible for wrapping a rectangular portion of a spreadsheet in a Transferable class. Limited support
 * is given to this for other programs and Maple to utilize. Plain text is supported, a Maple Matrix is supported, and
 * native spreadsheets are also supported.
 */
public class SpreadsheetSelection extends EditUpdate implements Transferable, ClipboardOwner
{
    /**
     * Each constant is an index into flavors. Reordering that array would break the lookups in
     * getTransferData.
     */
    private static final int UNKNOWN = -1;

    private static final int MAPLE_SPREADSHEET = 0;

    private static final int MAPLE_MATRIX = 1;

    private static final int STRING = 2;

    private static final int PLAIN_TEXT = 3;

    private static final DataFlavor flavors[] = { DataTransferCommand.NATIVE_SPREADSHEET_FLAVOR,
            DataTransferCommand.NATIVE_MATRIX_FLAVOR, DataFlavor.stringFlavor, DataFlavor.plainTextFlavor, };

    /** The string representation of the Maple Matrix. */
    private String mapleMatrix = null;

    /** The string representation of the matrix, with tab seperators. */
    private String text = null;

    /** The saved view state of this selection. */
    private SpreadsheetMemento memento = null;

    /** What type of string is this? * */
    private int textFormat = UNKNOWN;

    private MapleSpreadsheet ms;

    private int[] rows, cols;

    /**
     * Wrap the selected portion of a spreadsheet
     */
    public SpreadsheetSelection(MapleSpreadsheet ms)
    {
        super(ms.getDocument(), null);
        this.ms = ms;
        rows = ms.getSelectedRows();
        cols = ms.getSelectedColumns();
        // Both text forms are built here, so they reflect the cells at the time of the copy.
        memento = ms.getMementoForSelection();
        // generate text versions for the clipboard.
        getTabDelimited();
        getMapleMatrix();
    }

    public java.lang.Object getTransferData(java.awt.datatransfer.DataFlavor flavor)
            throws UnsupportedFlavorException, IOException
    {
        Object result = null;

        if (flavor != null)
        {
            if (flavor.equals(flavors[STRING]))
            {
                result = getTabDelimited();
            }
            else if (flavor.equals(flavors[PLAIN_TEXT]))
            {
                // plainTextFlavor expects an InputStream in the unicode charset, so the same text is encoded into one.
                result = new ByteArrayInputStream(getTabDelimited().getBytes("Unicode"));
            }
            else if (flavor.equals(flavors[MAPLE_MATRIX]))
            {
                result = getMapleMatrix();
            }
            else if (flavor.equals(flavors[MAPLE_SPREADSHEET]))
            {
                if (memento == null)
                {
                    // Rebuilt from the spreadsheet's selection at the time of the request.
                    memento = ms.getMementoForSelection();
                }
                result = memento;
            }
        }

        if (result == null)
        {
            // A null or unlisted flavor always ends here.
            throw new UnsupportedFlavorException(flavor);
        }

        return result;
    }

    public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor flavor)
    {
        boolean result = false;

        if (flavor != null)
        {
            for (int i = 0; i < flavors.length; i++)
            {
                if (flavor.equals(flavors[i]))
                {
                    return true;
                }
            }
        }
        return result;
    }

    public java.awt.datatransfer.DataFlavor[] getTransferDataFlavors()
    {

        // A copy, so callers cannot reorder the shared static array.
        return flavors.clone();
    }

    public void lostOwnership(Clipboard parent, Transferable contents)
    {
    }

    protected void insertElement(AbstractDocument.BranchElement parent, AbstractDocument.BranchElement newElem,
            boolean isLeaf)
    {
    }

    /**
     * Wrap all selected cells with the strings. This is a generic builder and is not language dependant. It
     * just works the selection.
     */
    private String getSpreadsheetSelection(String rowStart, String rowEnd, String rowSep, String cellStart,
            String cellEnd, String cellSep)
    {
        int i, j;
        StringBuffer str = new StringBuffer();
        Object output;
        String out;

        // Only the first and last selected indices are used, so every row and column between them
        // is included. The arrays must be non-empty and in ascending order.
        for (i = rows[0]; i <= rows[rows.length - 1]; i++)
        {
            str.append(rowStart);
            for (j = cols[0]; j <= cols[cols.length - 1]; j++)
            {
                str.append(cellStart);
                out = null;
                output = ms.getOutputAt(i, j);

                if (output instanceof Dag)
                {
                    out = DagBuilder.lPrint((Dag)output);
                }
                else if (output instanceof String)
                {
                    out = (String)output;
                }
                else if (output == null)
                {
                    // An empty cell prints as 0. Any other output type leaves out null, which
                    // StringBuffer appends as "null".
                    out = "0";
                }
                str.append(out);
                str.append(cellEnd);

                // Separators go only between cells and between rows, never after the last one.
                if (j < cols[cols.length - 1])
                {
                    str.append(cellSep);
                }
            }

            str.append(rowEnd);

            if (i < rows[rows.length - 1])
            {
                str.append(rowSep);
            }
        }
        return str.toString();
    }

    /**
     * Gets tab delimited information. This is used when we need a string format, compatable with most other programs
     * for the clipboard.
     */
    protected String getTabDelimited()
    {
        if (text == null)
        {
            // A 2x2 selection gives "a\tb\nc\td".
            text = getSpreadsheetSelection("", "", "\n", "", "", "\t");
        }
        return text;
    }

    /**
     * Gets the maple matrix. This is a Maple command string that builds a Matrix from the selection, each row written
     * as '<' cells separated by '|' '>', rows separated by ','. The command is terminated with ';'.
     */
    protected String getMapleMatrix()
    {

        if (mapleMatrix == null)
        {
            StringBuffer str = new StringBuffer();
            str.append("Matrix(<");
            // A 2x2 selection gives "Matrix(<<a|b>,<c|d>>);".
            str.append(getSpreadsheetSelection("<", ">", ",", "", "", "|"));
            str.append(">);");
            mapleMatrix = str.toString();
        }
        return mapleMatrix;
    }

    public void doUpdate(WorksheetDocument.WorksheetEvent we)
    {
    }
}
