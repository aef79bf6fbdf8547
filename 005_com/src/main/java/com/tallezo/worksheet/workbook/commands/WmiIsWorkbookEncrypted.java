/*
 * Asks whether the named workbook as a whole is encrypted; no model id is involved. The
 * constructor records the callbacks and looks up the client by workbook name. It builds the
 * command only if the client is found; otherwise the callback is called with null and the
 * constructor returns. getResult gives the flag from a successful reply, or null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiIsWorkbookEncrypted extends WmiWorkbookCommand<Boolean> {

    public WmiIsWorkbookEncrypted( String workbookName,
            WmiWorkbookCallback<Boolean> callback,
            WmiWorkbookCallback<String> errorCallback,
            WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // Unknown workbook: report a null result and build no command.
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        buildCommand();
    }

    /**
     * Omitted callbacks become null through the chain of constructors.
     */
    public WmiIsWorkbookEncrypted( String workbookName,
            WmiWorkbookCallback<Boolean> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, callback, errorCallback, null);
    }

    public WmiIsWorkbookEncrypted( String workbookName,
            WmiWorkbookCallback<Boolean> callback) {
        this(workbookName, callback, null);
    }

    public WmiIsWorkbookEncrypted( String workbookName) {
        this(workbookName, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder builder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        builder.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_ISWORKBOOKENCRYPTED);

        // The request has no fields of its own; it exists only to be attached below.
        WorkbookCommandProtocol.IsWorkbookEncrypted.Builder isWorkbookEncrypted =
            WorkbookCommandProtocol.IsWorkbookEncrypted.newBuilder();

        // Setting even an empty sub-message marks it present in the protobuf command, which is
        // what distinguishes this request from others with no payload.
        builder.setIsworkbookencrypted(isWorkbookEncrypted);

        command = builder.build();
    }

    @Override
    protected Boolean getResult() {
        if (result == null) {
            return null;
        }

        // Null means no usable reply, which differs from false, an answer saying the workbook is
        // not encrypted.
        if (result.getSuccess() && result.hasIsworkbookencrypted()) {
            return result.getIsworkbookencrypted();
        } else {
            return null;
        }
    }
}
