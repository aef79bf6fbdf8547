/*
 * Asks the workbook client for the named workbook whether the model with a given id is dirty, and
 * yields the answer as a Boolean. The constructor stores the id and callbacks and then looks up
 * the client by name. It builds the protobuf request only when the lookup succeeds; otherwise the
 * callback receives null at once and no command is built. getResult later reads the inherited
 * reply and returns its flag, or null when there is no reply, the reply reports failure, or the
 * flag is absent.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiGetWorkbookModelIsDirty extends WmiWorkbookCommand<Boolean> {

    /**
     * Set before the client lookup because the catch branch returns early, and a final field must
     * be assigned on every path through the constructor.
     */
    private final Long id;

    public WmiGetWorkbookModelIsDirty( String workbookName, Long id,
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

    /**
     * Each shorter constructor passes null for the trailing callbacks it omits, so new
     * WmiGetWorkbookModelIsDirty(name, 7L) ends up with no callback, error callback or explorer
     * callback.
     */
    public WmiGetWorkbookModelIsDirty( String workbookName, Long id,
            WmiWorkbookCallback<Boolean> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, id, callback, errorCallback, null);
    }

    public WmiGetWorkbookModelIsDirty( String workbookName, Long id,
            WmiWorkbookCallback<Boolean> callback) {
        this(workbookName, id, callback, null);
    }

    public WmiGetWorkbookModelIsDirty( String workbookName, Long id) {
        this(workbookName, id, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder builder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        builder.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELISDIRTY);

        WorkbookCommandProtocol.GetWorkbookModelIsDirty.Builder getWorkbookModelIsDirty =
            WorkbookCommandProtocol.GetWorkbookModelIsDirty.newBuilder();

        // The protobuf int64 setter takes a primitive, so a null id throws NullPointerException on
        // unboxing here; callers must supply a non-null id.
        getWorkbookModelIsDirty.setId(id);

        builder.setGetworkbookmodelisdirty(getWorkbookModelIsDirty);

        command = builder.build();
    }

    @Override
    protected Boolean getResult() {
        if (result == null) {
            return null;
        }

        // A null return means no answer, which differs from false, a real reply saying the model
        // is clean.
        if (result.getSuccess() && result.hasGetworkbookmodelisdirty()) {
            return result.getGetworkbookmodelisdirty();
        } else {
            return null;
        }
    }
}
