/*
 * Base class for explorer popup commands. It loads the commands' shared resource package and
 * enables a command only when the tree node the popup was opened on lists the command's name among
 * its supported commands. Commands are hidden in player views. Static helpers find the explorer
 * palette in the most recent worksheet window, return its tree, or rebuild it.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.controller.view.palettes.WmiExplorerPalette;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTree;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;

import javax.swing.tree.TreePath;

public abstract class WmiWorkbookExplorerCommand extends WmiCommand {
    private static WmiResourcePackage pack;
    private static boolean classesLoaded = false;
    private static final long serialVersionUID = -762741178178313496L;

    public static final String RESOURCES = "com.tallezo.worksheet.workbook.controller.explorer.resources.Explorer-Popup";


    /**
     * Loads the resource package once and instantiates its classes; classesLoaded becomes true
     * only when instantiateClasses returns true, so a failed attempt is repeated on the next call.
     */
    public static void setup() {
        if ( pack == null ) {
            pack = WmiResourcePackage.getResourcePackage(RESOURCES);
        }
        if ( !classesLoaded ) {
            classesLoaded = pack.instantiateClasses();
        }
    }


    public WmiWorkbookExplorerCommand(String name) {
        super(name);
    }

    protected String getResourcePath() {
        return RESOURCES;
    }


    /*
     * Override the default <code>isEnabled()</code> to check whether the explorer node
     * the context menu was opened on supports this command.
     *
     * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView view) {
        // The invoker must be a TreePath whose last node holds an explorer node; any other invoker
        // disables the command. The node's supported-command names are compared with getName, for
        // example a subclass's COMMAND_NAME.
        Object o = WmiExplorerTreePopupManager.getContextMenuInvoker();
        if (o instanceof TreePath) {
            TreePath path = (TreePath) o;
            WmiExplorerTreeNode treeNode = (WmiExplorerTreeNode) path.getLastPathComponent();
            WmiExplorerNode explorerNode = (WmiExplorerNode) treeNode.getUserObject();
            String commandName = this.getName();
            if (explorerNode.getSupportedCommands().contains(commandName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isVisible() {
        WmiMathDocumentView currentView = WmiMathDocumentView.getActiveDocumentView();
        // Hidden only when the active document view is a player view; a null view fails the
        // instanceof test, so the command stays visible.
        return !(currentView instanceof WmiPlayerWorksheetView);
    }

    public static void refreshExplorerPalette(){
        WmiExplorerPalette explorerPalette = getExplorerPalette();
        if ( explorerPalette != null ) {
            // Clears the palette, then rebuilds its panel and its layout, in that order.
            explorerPalette.removeAll();
            explorerPalette.configurePanel();
            explorerPalette.buildLayout();
        }
    }

    public static WmiExplorerPalette getExplorerPalette() {
        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        if (worksheet != null) {
            WmiWorksheetManager worksheetManager = worksheet.getWorksheetManager();
            if ( worksheetManager != null ) {
                // If the worksheet, its manager or the most recent window is missing, null is
                // returned; otherwise the palette is looked up by the name "Explorer" in that
                // window's dock panel.
                WmiWorksheetWindow worksheetWindow = worksheetManager.getMostRecentWorksheetWindow();
                if ( worksheetWindow != null ) {
                    return (WmiExplorerPalette) WmiWorksheetDockPanel.getPaletteManager().getPaletteByName(
                            "Explorer", worksheetWindow.getDockPanel());
                }
            }
        }
        return null;
    }

    public static WmiExplorerTree getTree() {
        WmiExplorerPalette explorerPalette = getExplorerPalette();
        // Returns null whenever getExplorerPalette finds no palette.
        if (explorerPalette != null){
            return explorerPalette.getTree();
        }else{
            return null;
        }
    }

}
