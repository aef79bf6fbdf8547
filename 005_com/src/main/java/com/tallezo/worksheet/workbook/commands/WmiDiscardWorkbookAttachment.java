/*
 * Asks the Workbook kernel to dispose of a workbook attachment identified by its id. The widest
 * constructor stores the id and callbacks, resolves the client by instance name and builds the
 * protobuf command, and the shorter constructors supply null callbacks. The kernel's reply yields
 * no value.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * WebMIRL Workbook Command (WBCMD_DISCARDWORKBOOKATTACHMENT)
 */
public class WmiDiscardWorkbookAttachment extends WmiWorkbookCommand<Void> {

    /**
     * Boxed Long, but buildCommand unboxes it for setId, so a null id throws NullPointerException
     * during construction when the client lookup succeeds.
     */
    private final Long id;

    /**
     * Dispose of an existing WorkbookAttachment.
     * @param instanceName
     * @param id
     * @param callback
     * @param errorCallback
     * @param explorerChangedCallback
     */
    public WmiDiscardWorkbookAttachment(String instanceName, Long id, WmiWorkbookCallback<Void> callback,
                                        WmiWorkbookCallback<String> errorCallback,
                                        WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.id = id;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;
        // When the instance name is unknown, the callback gets null and buildCommand is skipped,
        // so a null id never fails on this path.
        try {
            client = WmiWorkbookClient.getInstance(instanceName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // Must follow the id assignment, since the command is built from it.
        buildCommand();
    }

    /**
     * Dispose of an existing WorkbookAttachment.
     * @param instanceName
     * @param id
     * @param callback
     * @param errorCallback
     */
    public WmiDiscardWorkbookAttachment(String instanceName, Long id, WmiWorkbookCallback<Void> callback,
                                        WmiWorkbookCallback<String> errorCallback) {
        this(instanceName, id, callback, errorCallback, null);
    }

    /**
     * Dispose of an existing WorkbookAttachment.
     * @param instanceName
     * @param id
     * @param callback
     */
    public WmiDiscardWorkbookAttachment(String instanceName, Long id, WmiWorkbookCallback<Void> callback) {
        this(instanceName, id, callback, null);
    }

    public WmiDiscardWorkbookAttachment(String instanceName, Long id) {
        this(instanceName, id, null);
    }

    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder commandBuilder = WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        commandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_DISCARDWORKBOOKATTACHMENT);

        WorkbookCommandProtocol.DiscardWorkbookAttachment.Builder cmd = WorkbookCommandProtocol.DiscardWorkbookAttachment.newBuilder();
        // The id is the only payload, and it picks which attachment the kernel discards.
        cmd.setId(id);
        commandBuilder.setDiscardworkbookattachment(cmd);

        this.command = commandBuilder.build();
    }

    @Override
    public Void getResult() {
        // Always null regardless of the reply, matching the Void result type.
        return null;
    }
}
