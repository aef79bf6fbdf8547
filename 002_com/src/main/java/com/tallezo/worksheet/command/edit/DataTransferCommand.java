package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.insert.InsertBlock;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTransferHandler;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.text.Element;

/**
 * Common base class of the commands that move data between a worksheet and the clipboard: cut,
 * copy and paste. It names the clipboard flavors of the worksheet's own data.
 */
public abstract class DataTransferCommand extends EditCommand
{
    /** A piece of worksheet, as the XML of its elements, within this program. */
    public static final DataFlavor NATIVE_FLAVOR = createFlavor(DataFlavor.javaJVMLocalObjectMimeType,
            "java.lang.String", "Maple Worksheet");

    /** A piece of worksheet wrapped for transfer between the program's windows. */
    public static final DataFlavor REMOTE_NATIVE_FLAVOR = createFlavor(DataFlavor.javaJVMLocalObjectMimeType,
            "com.tallezo.worksheet.document.NativeTransfer", "Maple Worksheet Transfer");

    /** Cells of a spreadsheet, with their view state. */
    public static final DataFlavor NATIVE_SPREADSHEET_FLAVOR = createFlavor(DataFlavor.javaSerializedObjectMimeType,
            "com.tallezo.worksheet.document.spreadsheet.SpreadsheetMemento", "Maple Spreadsheet");

    /** Cells of a spreadsheet as the text of a Matrix in the engine's language. */
    public static final DataFlavor NATIVE_MATRIX_FLAVOR = createFlavor("application/x-maple-matrix",
            "java.lang.String", "Maple Matrix");

    /** The settings of a plot. */
    public static final DataFlavor NATIVE_PLOT_FLAVOR = createFlavor(DataFlavor.javaSerializedObjectMimeType,
            "com.tallezo.worksheet.document.plot.PlotMemento", "Maple Plot");

    protected DataTransferCommand(String name, String iconFamily)
    {
        super(name, iconFamily);
    }

    private static DataFlavor createFlavor(String mimeType, String className, String name)
    {
        try {
            return new DataFlavor(mimeType + ";class=" + className, name, DataTransferCommand.class.getClassLoader());
        }
        catch (ClassNotFoundException e) {
            // the class is missing from this build: the flavor still tells the data apart
            return new DataFlavor(mimeType + ";class=java.lang.Object", name);
        }
    }

    private static Clipboard getClipboard()
    {
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }

    /**
     * Whether the pane has something to cut or copy: a selection, a focused component or a
     * selected equation.
     */
    public boolean canCutOrCopy(WorksheetPane pane)
    {
        return pane != null && (EditCommand.canCutCopy(pane) || pane.getComponentFocused() != null
                || pane.getEquationSelected() != null);
    }

    /**
     * Puts the pane's selection on the clipboard.
     *
     * @param action TransferHandler.COPY (1) to copy, TransferHandler.MOVE (2) to cut
     */
    protected void exportData(WorksheetPane pane, int action)
    {
        new WorksheetTransferHandler().exportToClipboard(pane, getClipboard(), action);
    }

    /**
     * Pastes the clipboard's contents into the pane.
     */
    protected boolean importData(WorksheetPane pane)
    {
        return importData(pane, getClipboard().getContents(this), false);
    }

    /**
     * Inserts the data at the pane's caret, replacing any selection: a piece of worksheet as its
     * elements, anything else as text.
     *
     * @param canExecute true when the data was dropped; it is inserted the same way
     * @return whether anything was inserted
     */
    public boolean importData(WorksheetPane pane, Transferable transferable, boolean canExecute)
    {
        boolean imported = false;
        if (pane != null && transferable != null) {
            try {
                String xml = null;
                if (transferable.isDataFlavorSupported(NATIVE_FLAVOR)) {
                    xml = (String) transferable.getTransferData(NATIVE_FLAVOR);
                }
                else if (transferable.isDataFlavorSupported(REMOTE_NATIVE_FLAVOR)) {
                    xml = transferable.getTransferData(REMOTE_NATIVE_FLAVOR).toString();
                }

                if (xml != null) {
                    WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
                    Element reference = doc.getCharacterElement(pane.getCaretPosition());
                    InsertBlock.insertBlock(doc,
                            InsertBlock.getInsertBlockSpecs(reference, InsertBlock.INSERT_AT_CURSOR, xml), getName());
                    imported = true;
                }
                else if (transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                    pane.replaceSelection((String) transferable.getTransferData(DataFlavor.stringFlavor));
                    imported = true;
                }
            }
            catch (UnsupportedFlavorException e) {
                // the data went away before it could be read
            }
            catch (IOException e) {
                // the data went away before it could be read
            }
        }
        if (!imported) {
            Toolkit.getDefaultToolkit().beep();
        }
        return imported;
    }
}
