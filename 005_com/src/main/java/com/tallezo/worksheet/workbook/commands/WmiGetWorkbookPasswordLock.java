/*
 * Asks the named workbook's client whether the model with a given id is password locked, and
 * yields a Boolean. The constructor stores the id and callbacks, looks up the client, and builds
 * the request only if the lookup succeeds. An unknown workbook makes the callback receive null at
 * once, and no command is built. getResult gives the lock flag from a successful reply, or null
 * when the reply is missing, failed, or lacks the flag.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiGetWorkbookPasswordLock extends WmiWorkbookCommand<Boolean> {

    /**
     * Assigned before the lookup; the catch's early return would otherwise leave this final field
     * unassigned.
     */
    private final Long id;

    public WmiGetWorkbookPasswordLock( String workbookName, Long id,
            WmiWorkbookCallback<Boolean> callback,
            WmiWorkbookCallback<String> errorCallback,
            WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        this.id = id;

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

    public WmiGetWorkbookPasswordLock( String workbookName, Long id,
            WmiWorkbookCallback<Boolean> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, id, callback, errorCallback, null);
    }

    /**
     * Each shorter constructor supplies null for the callbacks it omits and delegates to the next
     * longer one.
     */
    public WmiGetWorkbookPasswordLock( String workbookName, Long id,
            WmiWorkbookCallback<Boolean> callback) {
        this(workbookName, id, callback, null);
    }

    public WmiGetWorkbookPasswordLock( String workbookName, Long id) {
        this(workbookName, id, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder builder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        builder.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKPASSWORDLOCK);

        WorkbookCommandProtocol.GetWorkbookPasswordLock.Builder getWorkbookPasswordLock =
            WorkbookCommandProtocol.GetWorkbookPasswordLock.newBuilder();

        // A null id throws NullPointerException here on unboxing into the protobuf setter.
        getWorkbookPasswordLock.setId(id);

        builder.setGetworkbookpasswordlock(getWorkbookPasswordLock);

        command = builder.build();
    }

    @Override
    protected Boolean getResult() {
        if (result == null) {
            return null;
        }

        // A null return is not the same as false: false is an answer saying there is no lock,
        // while null means there was no usable answer.
        if (result.getSuccess() && result.hasGetworkbookpasswordlock()) {
            return result.getGetworkbookpasswordlock();
        } else {
            return null;
        }
    }
}
