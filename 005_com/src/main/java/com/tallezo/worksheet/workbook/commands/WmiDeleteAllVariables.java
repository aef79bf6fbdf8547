package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * WebMIRL Workbook Command (WBCMD_DELETEALLVARIABLES)
 */
public class WmiDeleteAllVariables extends WmiWorkbookCommand<Void> {

    /**
     * Cause the Workbook kernel to remove all loaded variables.
     * @param instanceName
     * @param callback
     * @param errorCallback
     * @param explorerChangedCallback
     */
    public WmiDeleteAllVariables(String instanceName, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback, WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        // Callbacks are stored before the lookup because a missing instance returns early and
        // reports null to the callback from inside the constructor. In that case buildCommand
        // never runs.
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        try {
            client = WmiWorkbookClient.getInstance(instanceName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        buildCommand();
    }

    /**
     * Cause the Workbook kernel to remove all loaded variables.
     * @param instanceName
     * @param callback
     * @param errorCallback
     */
    public WmiDeleteAllVariables(String instanceName, WmiWorkbookCallback<Void> callback, WmiWorkbookCallback<String> errorCallback) {
        this(instanceName, callback, errorCallback, null);
    }

    /**
     * Cause the Workbook kernel to remove all loaded variables.
     * @param instanceName
     * @param callback
     */
    public WmiDeleteAllVariables(String instanceName, WmiWorkbookCallback<Void> callback) {
        this(instanceName, callback, null);
    }

    /**
     * With no callbacks, a missing instance goes unreported: nothing is called and no command is
     * built.
     */
    public WmiDeleteAllVariables(String instanceName) {
        this(instanceName, null);
    }

    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder commandBuilder = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_DELETEALLVARIABLES);

        WorkbookCommandProtocol.DeleteAllVariables.Builder cmd = WorkbookCommandProtocol.DeleteAllVariables.newBuilder();
        // The empty message is still attached so that the payload is marked present and matches
        // the command type.
        commandBuilder.setDeleteallvariables(cmd);

        this.command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        // Always null, because this command has no result payload to read.
        return null;
    }
}
