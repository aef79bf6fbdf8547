/*
 * Builds a Workbook kernel command that asks the kernel to close its database connection, for a
 * client the caller already holds. The constructors store the callbacks and client and then build
 * the protobuf command at once, so the object is ready as soon as it exists, and the reply yields
 * no value.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * WebMIRL Workbook Command (WBCMD_CLOSEDATABASECONNECTION)
 */
public class WmiCloseDatabaseConnection extends WmiWorkbookCommand<Void> {

    /**
     * Cause the Workbook kernel to close a database connection.
     * @param client
     * @param callback
     * @param errorCallback
     * @param explorerChangedCallback
     */
    public WmiCloseDatabaseConnection(WmiWorkbookClient client, WmiWorkbookCallback<Void> callback,
                                      WmiWorkbookCallback<String> errorCallback,
                                      WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        // The client is passed in directly rather than looked up by instance name, so there is no
        // lookup failure path and the command is always built.
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        this.client = client;
        buildCommand();
    }

    /**
     * Cause the Workbook kernel to close a database connection.
     * @param client
     * @param callback
     */
    public WmiCloseDatabaseConnection(WmiWorkbookClient client, WmiWorkbookCallback<Void> callback) {
        // Callers that need neither error nor explorer-change notification get null for both
        // callbacks.
        this(client, callback, null, null);
    }

    public WmiCloseDatabaseConnection(WmiWorkbookClient client) {
        this(client, null);
    }

    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder commandBuilder = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_CLOSEDATABASECONNECTION);

        WorkbookCommandProtocol.CloseDatabaseConnection.Builder cmd = WorkbookCommandProtocol.CloseDatabaseConnection.newBuilder();
        // The close sub-message has no fields set, but it is still attached alongside the command
        // type set above.
        commandBuilder.setClosedatabaseconnection(cmd);

        this.command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        // Always null, whatever the kernel replies, matching the Void result type.
        return null;
    }
}
