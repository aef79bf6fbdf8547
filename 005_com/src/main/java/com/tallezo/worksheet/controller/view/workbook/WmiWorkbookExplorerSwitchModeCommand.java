/*
 * Provides a family of commands that each put the workbook explorer palette into one fixed mode.
 * The base class keeps the target mode given to its constructor. doCommand writes that mode to the
 * workbook client found through the active view's explorer node, and isSelected compares it with
 * the mode the client currently reports. The nested subclasses only bind a command name to one
 * mode each. Since each compares against a different constant, at most one of them reads as
 * selected at a time, so they behave like a radio group.
 */
package com.tallezo.worksheet.controller.view.workbook;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewCommand;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;

import java.awt.event.ActionEvent;

public class WmiWorkbookExplorerSwitchModeCommand extends WmiWorksheetViewCommand {
    private static final long serialVersionUID = 0;
    /**
     * Target mode for this command. The constructor sets it once, and both doCommand and
     * isSelected use it.
     */
    protected WmiConfigurableTreeNodeModel.Mode mode;

    protected WmiWorkbookExplorerSwitchModeCommand(String name, WmiConfigurableTreeNodeModel.Mode mo) {
        super(name);

        this.mode = mo;
    }

    /**
     * Returns without effect when there is no active view or explorer node, and silently ignores a
     * workbook with no registered client. Choosing the mode that is already active writes the same
     * mode again.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        if (view == null || view.getExplorerNode() == null) {
            return;
        }

        try {
            WmiWorkbookClient client = WmiWorkbookClient.getInstance(view.getExplorerNode().getWorkbookName());

            client.setExplorerPaletteMode(this.mode);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // don't do anything
        }
    }

    public int getType() {
        return 1;
    }

    /**
     * The local variable shadows the field, so the comparison uses this.mode explicitly. Calling
     * equals on the subclass's constant means a null mode from the client reads as not selected
     * instead of throwing.
     */
    public boolean isSelected() {
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        if (view == null || view.getExplorerNode() == null) {
            return false;
        }

        try {
            WmiWorkbookClient client = WmiWorkbookClient.getInstance(view.getExplorerNode().getWorkbookName());
            WmiConfigurableTreeNodeModel.Mode mode = client.getExplorerPaletteMode();

            return this.mode.equals(mode);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            return false;
        }
    }

    /**
     * Enabled only when the active view has an explorer node and a workbook client is registered
     * under that node's workbook name. The view argument is ignored and the looked-up client is
     * discarded.
     */
    public boolean isEnabled(WmiView view) {
        WmiMathDocumentView currentView = WmiMathDocumentView.getActiveDocumentView();
        if (currentView == null || currentView.getExplorerNode() == null) {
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
     * Binds NO_FILTERS to its command name; each of the other nested classes follows the same
     * pattern with its own mode.
     */
    public static class WmiNoFiltersModeCommand extends WmiWorkbookExplorerSwitchModeCommand {
        private static final long serialVersionUID = 0;

        private static final String COMMAND_NAME =
            "View.WorkbookExplorer.Mode.NoFilters";

        public WmiNoFiltersModeCommand() {
            super(COMMAND_NAME, WmiConfigurableTreeNodeModel.Mode.NO_FILTERS);
        }
    }

    /**
     * Uses HIDDEN_CONTENT, the same mode the show-hidden-content toggle checks, so both commands
     * read as selected together.
     */
    public static class WmiHiddenModeCommand extends WmiWorkbookExplorerSwitchModeCommand {
        private static final long serialVersionUID = 0;

        private static final String COMMAND_NAME =
            "View.WorkbookExplorer.Mode.Hidden";

        public WmiHiddenModeCommand() {
            super(COMMAND_NAME, WmiConfigurableTreeNodeModel.Mode.HIDDEN_CONTENT);
        }
    }

    public static class WmiAllWorkbooksModeCommand extends WmiWorkbookExplorerSwitchModeCommand {
        private static final long serialVersionUID = 0;

        private static final String COMMAND_NAME =
            "View.WorkbookExplorer.Mode.AllWorkbooks";

        public WmiAllWorkbooksModeCommand() {
            super(COMMAND_NAME, WmiConfigurableTreeNodeModel.Mode.ALL_WORKBOOKS);
        }
    }

    public static class WmiDeveloperModeCommand extends WmiWorkbookExplorerSwitchModeCommand {
        private static final long serialVersionUID = 0;

        private static final String COMMAND_NAME =
            "View.WorkbookExplorer.Mode.Developer";

        public WmiDeveloperModeCommand() {
            super(COMMAND_NAME, WmiConfigurableTreeNodeModel.Mode.DEVELOPER);
        }
    }

    /**
     * Writes BROWSER, the same mode the show-hidden-content toggle writes when it switches hidden
     * content off.
     */
    public static class WmiBrowserModeCommand extends WmiWorkbookExplorerSwitchModeCommand {
        private static final long serialVersionUID = 0;

        private static final String COMMAND_NAME =
            "View.WorkbookExplorer.Mode.Browser";

        public WmiBrowserModeCommand() {
            super(COMMAND_NAME, WmiConfigurableTreeNodeModel.Mode.BROWSER);
        }
    }
}
