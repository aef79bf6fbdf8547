/*
 * Opens a workbook client on a file in a temporary folder, adds a worksheet, a folder and a
 * worksheet inside it, saves it, makes a view showing the inner worksheet the active document
 * view, runs the show-numbering command on it and checks the numbered display names. The settings
 * fixture is a per-test rule, and the finally block clears the active view and closes the workbook
 * client.
 */
package com.tallezo.worksheet.workbook.explorer.tree;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiAddWorkbookModelChild;
import com.tallezo.worksheet.workbook.commands.WmiSaveWorkbook;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The workbook explorer's item names with View > Workbook Explorer > Numbering on, through the workbook stand-in. */
public class WmiExplorerTreeNodeTest {
    @Rule
    public WorksheetFixture settings = new WorksheetFixture();
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static WmiExplorerNode add(WmiExplorerNode parent, ModelType type, String name, long position) {
        String workbook = parent.getWorkbookName();
        // A position of -1 appends, so first gets number 1 and Notes number 2.
        return new WmiAddWorkbookModelChild(workbook, parent, WmiExplorerNode.nodeFactory(workbook, type, name), position, null).execute();
    }

    @Test
    public void numberingJoinsThePositionsWithDots() throws Exception {
        File file = new File(dir.getRoot(), "book.maple");
        WmiWorkbookClient client = WmiWorkbookClient.newInstance(file.getAbsolutePath());
        WmiWorksheetView view = new WmiWorksheetView();
        try {
            WmiExplorerNode book = add(WmiExplorerNode.nodeFactory(client.getName(), ModelType.MPLWB_ROOT), ModelType.MPLWB_WORKBOOK, "book", 0L);
            add(book, ModelType.MPLWB_WORKSHEET, "first", -1L);
            WmiExplorerNode folder = add(book, ModelType.MPLWB_FOLDER, "Notes", -1L);
            WmiExplorerNode inside = add(folder, ModelType.MPLWB_WORKSHEET, "inside", -1L);
            new WmiSaveWorkbook(client.getName(), file.getPath()).execute();
            view.setExplorerNode(inside);
            // The view is made active before the command runs and reset to null in the finally
            // block.
            WmiMathDocumentView.setActiveDocumentView(view);
            WorksheetFixture.run(new WmiWorkbookExplorerShowNumberingCommand(), view);

            // Numbers are one-based positions joined by dots, followed by a dot and a space: Notes
            // is second under the workbook, so 2., and inside is first in Notes, so 2.1.
            assertEquals("2. Notes", new WmiExplorerTreeNode(folder).getDisplayName());
            assertEquals("2.1. inside", new WmiExplorerTreeNode(inside).getDisplayName());
        } finally {
            WmiMathDocumentView.setActiveDocumentView(null);
            client.close();
        }
    }
}
