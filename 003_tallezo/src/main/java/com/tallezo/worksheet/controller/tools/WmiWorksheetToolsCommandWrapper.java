package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.ExecutionGroupInserter;
import com.tallezo.worksheet.model.LabeledElement;

import java.awt.event.ActionEvent;

/**
 * This class wraps the commands that are used for many of the static text items
 * in the tools menu in Worksheet mode.
 *
 */
public class WmiWorksheetToolsCommandWrapper extends WmiWorksheetToolsCommand {

    /**
     * Text inserted as an execution group. It is null when the name-only constructor is used.
     */
    private String commandArgument = null;

    /**
     * Create a new general Ws Tools menu command wrapper.
     *
     * @param name The command name
     * @param commandArgument The command that is sent to the engine.
     */
    public WmiWorksheetToolsCommandWrapper(String name, String commandArgument) {
        super(name);
        this.commandArgument = commandArgument;
    }

    /**
     * Create a new general Ws Tools menu command wrapper with no command argument (as send to the engine).
     *
     * @param name The command name
     */
    public WmiWorksheetToolsCommandWrapper(String name) {
        super(name);
    }

    /**
     * Insert the string for the given command as an execution group
     * in the worksheet.
     */
    public void performAction(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView mdv = getMathDocumentView(event);

        // isAvailable already rejects a null view. The insert is also skipped when the document
        // owning the view is restricted.
        if (isAvailable(mdv) && mdv != null) {
            ExecutionGroupInserter.insertExecutionGroup(mdv, commandArgument, true);
        }
    }

    /**
     * Enabled when there is a view, unless its model's owner is restricted. A view whose model is
     * null still counts as available.
     */
    public boolean isAvailable(WmiView view) {
        boolean available = (view != null);

        if (available) {
            ModelNode node = view.getModel();
            if (node != null) {
                available = !LabeledElement.isRestricted(node.getOwner());
            }
        }

        return available;
    }

    public String getCommandArgument() {
        return commandArgument;
    }
}
