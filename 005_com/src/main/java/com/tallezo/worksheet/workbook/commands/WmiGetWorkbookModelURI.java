/*
 * Requests the URI of the model with a given id in the named workbook, with a flag choosing the
 * absolute form, and returns it as a String. The constructor stores id, flag and callbacks and
 * looks up the workbook's client. It builds the command only when the client is found; if the
 * lookup fails, the callback is called with null and no command exists. getResult returns the URI
 * string from a successful reply, or null.
 */
package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

public class WmiGetWorkbookModelURI extends WmiWorkbookCommand<String> {

    /**
     * Both request values are final and set before the lookup, because the catch path returns
     * before the constructor finishes.
     */
    private final Long id;
    /**
     * A Boolean object, but it is unboxed when the command is built, so it must be non-null by
     * then.
     */
    private final Boolean absolute;

    public WmiGetWorkbookModelURI( String workbookName, Long id,
            Boolean absolute,
            WmiWorkbookCallback<String> callback,
            WmiWorkbookCallback<String> errorCallback,
            WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        this.id = id;
        this.absolute = absolute;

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

    public WmiGetWorkbookModelURI( String workbookName, Long id,
            Boolean absolute,
            WmiWorkbookCallback<String> callback,
            WmiWorkbookCallback<String> errorCallback) {
        this(workbookName, id, absolute, callback, errorCallback, null);
    }

    /**
     * Shorter constructors default the omitted callbacks to null and pass the absolute flag
     * through unchanged.
     */
    public WmiGetWorkbookModelURI( String workbookName, Long id,
            Boolean absolute,
            WmiWorkbookCallback<String> callback) {
        this(workbookName, id, absolute, callback, null);
    }

    public WmiGetWorkbookModelURI( String workbookName, Long id,
            Boolean absolute) {
        this(workbookName, id, absolute, null);
    }

    @Override
    protected void buildCommand() {
        WorkbookCommandProtocol.WorkbookCommand.Builder builder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();
        builder.setCommandType(
            WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELURI);

        WorkbookCommandProtocol.GetWorkbookModelURI.Builder getWorkbookModelURI =
            WorkbookCommandProtocol.GetWorkbookModelURI.newBuilder();

        getWorkbookModelURI.setId(id);
        // Unboxing the Boolean here throws NullPointerException if absolute is null, just as a
        // null id does on the line above.
        getWorkbookModelURI.setAbsolute(absolute);

        builder.setGetworkbookmodeluri(getWorkbookModelURI);

        command = builder.build();
    }

    @Override
    protected String getResult() {
        if (result == null) {
            return null;
        }

        // The string is passed through as the reply holds it; null means no reply, a failure, or a
        // missing URI field.
        if (result.getSuccess() && result.hasGetworkbookmodeluri()) {
            return result.getGetworkbookmodeluri();
        } else {
            return null;
        }
    }
}
