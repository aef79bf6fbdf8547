/*
 * Offers fixed zoom levels for the workbook explorer tree. Each nested command carries one factor.
 * doCommand saves that factor in the worksheet properties and applies it to the tree that the
 * explorer command returns. isSelected marks the command whose factor equals the tree's current
 * one.
 */
package com.tallezo.worksheet.controller.view.workbook;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewCommand;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTree;

import java.awt.event.ActionEvent;

public class WmiWorkbookExplorerZoomCommand extends WmiWorksheetViewCommand {
    private static final long serialVersionUID = 0;
    /**
     * Factor passed to the tree and saved as the stored explorer zoom; the subclasses use 1.5,
     * 1.25 and 1.0.
     */
    protected double zoom;

    protected WmiWorkbookExplorerZoomCommand(String name, double zoom) {
        super(name);

        this.zoom = zoom;
    }

    /**
     * Saves the factor as text before applying it to the tree. For example, WmiZoom125Command
     * stores "1.25" under the ExplorerZoom key of the Worksheets group.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiExplorerTree tree = WmiWorkbookExplorerCommand.getTree();

        WmiWorksheet.getInstance().getProperties().setProperty("Worksheets", "ExplorerZoom", Double.toString(this.zoom), true);
        tree.setZoomFactor(this.zoom);
    }

    public int getType() {
        return 1;
    }

    /**
     * Uses exact double equality, so a command is selected only when the tree reports exactly its
     * factor. 1.5, 1.25 and 1.0 are exact binary fractions, so a factor set by one of these
     * commands compares equal. Without a tree, nothing is selected.
     */
    public boolean isSelected() {
        WmiExplorerTree tree = WmiWorkbookExplorerCommand.getTree();
        if (tree != null) {
            return this.zoom == tree.getZoomFactor();
        }

        return false;
    }

    /**
     * Enabled only while the explorer tree exists; the view argument is not used.
     */
    public boolean isEnabled(WmiView view) {
        return WmiWorkbookExplorerCommand.getTree() != null;
    }

    public static class WmiZoom150Command extends WmiWorkbookExplorerZoomCommand {
        private static final long serialVersionUID = 0;

        private static final String COMMAND_NAME =
            "View.WorkbookExplorer.Zoom.Zoom150";

        public WmiZoom150Command() {
            super(COMMAND_NAME, 1.5);
        }
    }

    public static class WmiZoom125Command extends WmiWorkbookExplorerZoomCommand {
        private static final long serialVersionUID = 0;

        private static final String COMMAND_NAME =
            "View.WorkbookExplorer.Zoom.Zoom125";

        public WmiZoom125Command() {
            super(COMMAND_NAME, 1.25);
        }
    }

    public static class WmiZoom100Command extends WmiWorkbookExplorerZoomCommand {
        private static final long serialVersionUID = 0;

        private static final String COMMAND_NAME =
            "View.WorkbookExplorer.Zoom.Zoom100";

        public WmiZoom100Command() {
            super(COMMAND_NAME, 1.0);
        }
    }
}
