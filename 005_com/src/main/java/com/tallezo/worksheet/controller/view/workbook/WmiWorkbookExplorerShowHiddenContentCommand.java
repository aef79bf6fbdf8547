/*
 * Toggles the workbook explorer palette between hidden-content mode and browser mode for the
 * workbook behind the active document view. Each method gets the active view, takes its explorer
 * node's workbook name, and looks up the workbook client registered under that name. isSelected
 * reads the palette mode from that client and doCommand writes the opposite mode back, so the
 * client's mode is the only state the methods share.
 */
package com.tallezo.worksheet.controller.view.workbook;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewCommand;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;

import java.awt.event.ActionEvent;

public class WmiWorkbookExplorerShowHiddenContentCommand extends WmiWorksheetViewCommand {

    private static final long serialVersionUID = 0;

    public WmiWorkbookExplorerShowHiddenContentCommand() {
        super("View.WorkbookExplorer.ShowHiddenContent");
    }

    /**
     * Returns without effect when there is no active view or it has no explorer node. The new mode
     * depends on the current selection state: while hidden content is shown, the command switches
     * to BROWSER, and otherwise to HIDDEN_CONTENT. So from any other mode, such as DEVELOPER, it
     * goes to HIDDEN_CONTENT.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        if (view == null || view.getExplorerNode() == null) {
            return;
        }

        try {
            WmiConfigurableTreeNodeModel.Mode mode = null;

            if (this.isSelected()) {
                mode = WmiConfigurableTreeNodeModel.Mode.BROWSER;
            } else {
                mode = WmiConfigurableTreeNodeModel.Mode.HIDDEN_CONTENT;
            }
            // Throws InstanceNotFoundException when no client is registered for the workbook name;
            // the catch below swallows it and the command then changes nothing.
            WmiWorkbookClient client = WmiWorkbookClient.getInstance(view.getExplorerNode().getWorkbookName());

            client.setExplorerPaletteMode(mode);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // don't do anything
        }
    }

    public int getType() {
        return 1;
    }

    /**
     * Returns true only when the client's current palette mode equals HIDDEN_CONTENT. A missing
     * view, explorer node or client reads as false.
     */
    public boolean isSelected() {
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        if (view == null || view.getExplorerNode() == null) {
            return false;
        }

        try {
            WmiWorkbookClient client = WmiWorkbookClient.getInstance(view.getExplorerNode().getWorkbookName());
            WmiConfigurableTreeNodeModel.Mode mode = client.getExplorerPaletteMode();

            return WmiConfigurableTreeNodeModel.Mode.HIDDEN_CONTENT.equals(mode);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            return false;
        }
    }

    /**
     * Ignores the view argument and checks the active document view instead. That view must have
     * an explorer node, must not be a player view, and must have a workbook client registered for
     * its workbook name. The looked-up client is discarded; only whether the lookup throws
     * matters.
     */
    public boolean isEnabled(WmiView view) {
        WmiMathDocumentView currentView = WmiMathDocumentView.getActiveDocumentView();
        if (currentView == null || currentView.getExplorerNode() == null || currentView instanceof WmiPlayerWorksheetView) {
            return false;
        }

        boolean result = false;
        try {
            WmiWorkbookClient.getInstance(currentView.getExplorerNode().getWorkbookName());
            result = true;
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
        }

        return result;
    }

    /**
     * A null active view is not an instance of the player view, so the command stays visible when
     * no document is active.
     */
    public boolean isVisible() {
        WmiMathDocumentView currentView = WmiMathDocumentView.getActiveDocumentView();
        return !(currentView instanceof WmiPlayerWorksheetView);
    }

}
