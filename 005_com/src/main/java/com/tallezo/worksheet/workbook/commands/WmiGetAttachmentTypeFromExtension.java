/*
 * Asks a named workbook which attachment model type goes with a file path's extension. The
 * constructor stores the path and callbacks, looks up the workbook client, then builds the
 * protocol command. getResult reads the reply in result. The shorter constructors fill each
 * missing callback with null. If no client exists for the name, the result callback receives null
 * and no command is built.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

public class WmiGetAttachmentTypeFromExtension extends WmiWorkbookCommand<WorkbookModelProtocol.WorkbookModel.ModelType> {
    /**
     * Copied straight into the request message.
     */
    private final String path;

    public WmiGetAttachmentTypeFromExtension(String workbookName, String path,
            WmiWorkbookCallback<WorkbookModelProtocol.WorkbookModel.ModelType> callback, WmiWorkbookCallback<String> errorCallback,
            WmiExplorerChangedCallback<Long> explorerChangedCallback) {
        this.path = path;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        // If the lookup fails, buildCommand is skipped, so this constructor assigns neither client
        // nor command.
        try {
            this.client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // Only the result callback is told; errorCallback is not called here.
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        this.buildCommand();
    }

    public WmiGetAttachmentTypeFromExtension(String workbookName, String path,
            WmiWorkbookCallback<WorkbookModelProtocol.WorkbookModel.ModelType> callback, WmiWorkbookCallback<String> errorCallback) {
        // Each shorter overload passes null for its last missing callback.
        this(workbookName, path, callback, errorCallback, null);
    }

    public WmiGetAttachmentTypeFromExtension(String workbookName, String path,
            WmiWorkbookCallback<WorkbookModelProtocol.WorkbookModel.ModelType> callback) {
        this(workbookName, path, callback, null);
    }

    public WmiGetAttachmentTypeFromExtension(String workbookName, String path) {
        this(workbookName, path, null);
    }

    /**
     * Requires path to be set already. The generated protobuf setter rejects null, so a null path
     * throws NullPointerException here.
     */
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder builder = WorkbookCommandProtocol.WorkbookCommand.newBuilder();

        builder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETATTACHMENTTYPEFROMEXTENSION);
        WorkbookCommandProtocol.GetAttachmentTypeFromExtension.Builder cmd = WorkbookCommandProtocol.GetAttachmentTypeFromExtension.newBuilder();
        cmd.setPath(this.path);
        // The command type set above tells the receiver which nested message carries the request.
        builder.setGetattachmenttypefromextension(cmd);

        this.command = builder.build();
    }

    protected WorkbookModelProtocol.WorkbookModel.ModelType getResult() {
        // A null result means no reply has been stored.
        if (this.result == null) {
            return null;
        }

        // Both the success flag and the field's presence are required. A failed reply and a reply
        // without a type both yield null, so callers cannot tell them apart.
        if (this.result.getSuccess() && this.result.hasGetattachmenttypefromextension()) {
            return this.result.getGetattachmenttypefromextension();
        } else {
            // Unsuccessful or missing result.
            return null;
        }
    }
}
