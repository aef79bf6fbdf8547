/*
 * Asks whether the password for the named workbook has been authenticated, yielding a Boolean for
 * the workbook as a whole. The constructor saves the callbacks and then looks up the client for
 * the workbook name. The command is built only after a successful lookup; on an unknown workbook
 * the callback receives null and nothing is built. getResult reads the flag from a successful
 * reply, or returns null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiIsWorkbookPasswordAuthenticated
        extends WmiWorkbookCommand<Boolean> {

    public WmiIsWorkbookPasswordAuthenticated( String workbookName,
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
     * Shorter constructors pass null for each callback left out, ending in the four-argument
     * constructor.
     */
    public WmiIsWorkbookPasswordAuthenticated( String workbookName,
            WmiWorkbookCallback<Boolean> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, callback, errorCallback, null);
    }

    public WmiIsWorkbookPasswordAuthenticated( String workbookName,
            WmiWorkbookCallback<Boolean> callback) {
        this(workbookName, callback, null);
    }

    public WmiIsWorkbookPasswordAuthenticated( String workbookName) {
        this(workbookName, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder builder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        builder.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_ISWORKBOOKPASSWORDAUTHENTICATED);

        // The sub-message carries no fields; its presence alone identifies the request.
        WorkbookCommandProtocol.IsWorkbookPasswordAuthenticated.Builder isWorkbookPasswordAuthenticated =
            WorkbookCommandProtocol.IsWorkbookPasswordAuthenticated.newBuilder();

        // The empty message must still be set, because setting it is what marks it present in the
        // built command.
        builder.setIsworkbookpasswordauthenticated(isWorkbookPasswordAuthenticated);

        command = builder.build();
    }

    @Override
    protected Boolean getResult() {
        if (result == null) {
            return null;
        }

        // Without success and the field both present, the result is null rather than false, so a
        // caller can tell "not authenticated" apart from "no answer".
        if (result.getSuccess() && result.hasIsworkbookpasswordauthenticated()) {
            return result.getIsworkbookpasswordauthenticated();
        } else {
            return null;
        }
    }
}
