package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileWriteChooser;
import com.tallezo.worksheet.model.WmiSpreadsheetCellAttributeSet;
import com.tallezo.worksheet.model.WmiSpreadsheetCellModel;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * This class begins the export process for an internally contained spreadsheet.
 */
public abstract class WmiSpreadsheetExportCommand
    extends WmiSpreadsheetCommand
{

    /**
     * Construct a Spreadsheet Export command
     */
    public WmiSpreadsheetExportCommand(String id)
    {
        super(id);
    }

    /**
     * Export the active spreadsheet in the format given by getFormat()
     *
     * @param actionEvent the event that triggered this method to be
     *                     called.
     */
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Nothing is exported unless the active spreadsheet has both a view and a model.
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();

        if (component != null) {
            WmiSpreadsheetView spreadsheetView = component.getSpreadsheetView();
            WmiSpreadsheetModel model = null;

            if (spreadsheetView != null) {
                model = (WmiSpreadsheetModel)spreadsheetView.getModel();
            }

            if (model != null) {
                export(model, getFormat());
            }
        }
    }


    /**
     * The returned text goes right after "target=" in the generated ExportMatrix call, for example
     * "Matlab".
     */
    public abstract String getFormat();



    /**
     * This command is enabled when there is an active spreadsheet.
     *
     * @param  view  a view to test to see if this command is
     *               enabled.
     * @return true if there is an active spreadsheet
     * @see WmiSpreadsheetComponent#getActiveSpreadsheet
     */
    public boolean isEnabled(WmiView view)
    {
        return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
    }

    /**
     * Export the specified spreadsheet to a file.  The format may be Matlab,
     * Delimited, or MatrixMarket.
     *
     * @param model The spreadsheet to export
     * @param format The format to use.
     */
    public void export(WmiSpreadsheetModel model, String format) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        MapleFileChooser importDialog = new SpreadsheetExportChooser();


        // The save dialog is parented to the top-level container of the active spreadsheet. This
        // expects a spreadsheet to be active, which doCommand checks before calling.
        Component parentComponent = WmiSpreadsheetComponent.getActiveSpreadsheet();
        while (parentComponent.getParent() != null) {
            parentComponent = parentComponent.getParent();
        }

        // Export continues only when the dialog returns 0. Any other result writes nothing and
        // sends nothing to the kernel.
        if (importDialog.showSaveDialog(parentComponent) == 0) {
            // Backslashes become forward slashes, so C:\data\m.txt is sent as C:/data/m.txt.
            String fileName = importDialog.getSelectedFile().getPath().replace('\\', '/');

            // The buffer builds one Maple command, e.g. ExportMatrix("f", Matrix(<<a|b>,<c|d>>),
            // target=Matlab, format=rectangular);
            StringBuffer buffer = new StringBuffer();
            buffer.append("ExportMatrix("); //$NON-NLS-1$
            buffer.append(quoteString(fileName));
            buffer.append(", Matrix(<");
            boolean gotCell = false;
            int colMax = 0;
            int colMin = 0;
            int rowMax = 0;
            int rowMin = 0;

            // This finds the bounding box of row and column indices over the cell children. With
            // no cells, all bounds stay 0 and a 1x1 matrix for cell (0,0) is written.
            int childCount = model.getChildCount();
            for (int i = 0; i < childCount; i++) {
                WmiModel cell = model.getChild(i);
                if (cell instanceof WmiSpreadsheetCellModel) {
                    WmiSpreadsheetCellAttributeSet attributes = (WmiSpreadsheetCellAttributeSet)cell.getAttributesForRead();
                    int cellRow = attributes.getRowIndex();
                    int cellCol = attributes.getColumnIndex();

                    // The first cell sets both min and max. After that a value can move at most
                    // one bound per axis, hence the else-if.
                    if (!gotCell) {
                        rowMax = cellRow;
                        rowMin = cellRow;
                        colMax = cellCol;
                        colMin = cellCol;
                        gotCell = true;
                    } else {
                        if (cellRow < rowMin) {
                            rowMin = cellRow;
                        } else if (cellRow > rowMax) {
                            rowMax = cellRow;
                        }

                        if (cellCol < colMin) {
                            colMin = cellCol;
                        } else if (cellCol > colMax) {
                            colMax = cellCol;
                        }
                    }
                }
            }

            // Every position in the bounding box is written, including absent cells. Cells at
            // (1,2) and (3,4) give a 3x3 matrix.
            for (int r = rowMin; r <= rowMax; r++) {
                buffer.append("<");
                for (int c = colMin; c <= colMax; c++) {

                    WmiSpreadsheetCellModel cellModel = model.findCell(r, c);
                    Object output = null;
                    if (cellModel != null) {
                        output = cellModel.getOutput();
                    }
                    if (output instanceof Dag) {
                        buffer.append(DagBuilder.lPrint((Dag)output));
                    } else if (output instanceof String) {
                        buffer.append(quoteString((String)output));
                    } else if (output == null) {
                        buffer.append("0");
                    }

                    // "|" separates entries within a row and "," separates rows, giving
                    // <<a|b>,<c|d>> for a 2x2 block.
                    if (c < colMax) {
                        buffer.append("|");
                    }
                }
                buffer.append(">");
                if (r < rowMax) {
                    buffer.append(",");
                }
            }
            buffer.append(">), target="); //$NON-NLS-1$
            buffer.append(format);
            buffer.append(", format=rectangular);"); //$NON-NLS-1$

            KernelProxy kernel = KernelProxy.getInstance();
            WmiWorksheetModel documentModel = (WmiWorksheetModel)model.getDocument();
            // The command runs in the kernel of the worksheet that owns the spreadsheet, and the
            // kernel writes the file.
            kernel.evaluate(documentModel.getKernelID(), documentModel.getKernelListener(), buffer.toString());
        }
    }

    /**
     * Return a string in double quotes, escaping backslashes and quotes.
     *
     * @param str The string to quote
     *
     * @return The result of the quoting
     */
    protected static String quoteString(String str)
    {
        // Backslashes are escaped before quotes, so the backslashes added for quotes are not
        // doubled. a"b\c becomes "a\"b\\c". A null argument yields the text null inside quotes.
        if (str != null) {
            str = str.replace("\\", "\\\\").replace("\"", "\\\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        return "\"" + str + "\""; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Extension of MapleFileChooser specialized for spreadsheet export operations
     */
    protected class SpreadsheetExportChooser
        extends WmiWorksheetFileWriteChooser
    {
        /**
         * Create a new FileChooser for file export operations.
         */
        protected SpreadsheetExportChooser()
        {
            // The dialog title comes from the "Export_Matrix" resource of the enclosing command
            // instance.
            super(WmiSpreadsheetExportCommand.this.getResource("Export_Matrix")); //$NON-NLS-1$
        }
    }
}
