/*
 * Sends a request that marks everything in the named workbook as clean, and expects no value back.
 * The constructor stores the callbacks and looks up the workbook's client. It builds the
 * parameterless command only if the client is found; otherwise the callback gets null and no
 * command is built.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiMarkAllAsClean extends WmiWorkbookCommand<Void> {

    public WmiMarkAllAsClean( String workbookName,
            WmiWorkbookCallback<Void> callback,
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

    public WmiMarkAllAsClean( String workbookName,
            WmiWorkbookCallback<Void> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, callback, errorCallback, null);
    }

    /**
     * Leaving out the error and explorer callbacks sets both to null through the chained
     * constructors.
     */
    public WmiMarkAllAsClean(String workbookName,
            WmiWorkbookCallback<Void> callback) {
        this(workbookName, callback, null);
    }

    public WmiMarkAllAsClean( String workbookName) {
        this(workbookName, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder builder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        builder.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_MARKALLASCLEAN);

        // The request has no fields; attaching the empty sub-message is enough to mark it present
        // in the command.
        WorkbookCommandProtocol.MarkAllAsClean.Builder markAllAsClean =
            WorkbookCommandProtocol.MarkAllAsClean.newBuilder();

        builder.setMarkallasclean(markAllAsClean);

        command = builder.build();
    }

    /**
     * This returns null on every path, including a failed reply, because Void has no value other
     * than null and the reply content is never read here.
     */
    @Override
    public Void getResult() {
        return null;
    }
}
