package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * Issue Command to Get WorkbookModel contents using URI
 */
public class WmiGetWorkbookModelContentsByURI extends WmiWorkbookURICommand<byte[]> {

    /**
     * Creates new Instance of WmiGetWorkbookModelContentsByURI command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri URI of WorkbookModel, required
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     * @param explorerChangedCallback callback called when explorerChanges on workbook occur, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContentsByURI(
        String workbookName,
        String uri,
        WmiWorkbookCallback<byte[]> callback,
        WmiWorkbookCallback<String> errorCallback,
        WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        // Fields are assigned before the client lookup because buildCommand reads this.uri.
        // Building the command first would send an unset URI.
        this.uri = uri;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            // A missing workbook does not stop construction or notify the callback. This differs
            // from the id-based commands, which return early.
            this.client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // the command is still built without a client
        }

        buildCommand();
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelContentsByURI command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri URI of WorkbookModel, required
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContentsByURI(
        String workbookName,
        String uri,
        WmiWorkbookCallback<byte[]> callback,
        WmiWorkbookCallback<String> errorCallback) {

        this(workbookName, uri, callback, errorCallback, null);
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelContentsByURI command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri URI of WorkbookModel, required
     * @param callback called after command executes, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContentsByURI(
        String workbookName,
        String uri,
        WmiWorkbookCallback<byte[]> callback) {

        this(workbookName, uri, callback, null);
    }

     /**
     * Creates new Instance of WmiGetWorkbookModelContentsByURI command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri URI of WorkbookModel, required
     */
    public WmiGetWorkbookModelContentsByURI(
        String workbookName,
        String uri) {

        this(workbookName, uri, null);
    }

    @Override
    protected void buildCommand() {

        WorkbookCommandProtocol.WorkbookCommand.Builder workbookCommandBuilder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();

        workbookCommandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELCONTENTSBYURI);

        WorkbookCommandProtocol.GetWorkbookModelContentsByURI.Builder getWorkbookModelContentsByURIBuilder =
            WorkbookCommandProtocol.GetWorkbookModelContentsByURI.newBuilder();

        // Generated protobuf setters reject null, so a null uri throws NullPointerException during
        // construction.
        getWorkbookModelContentsByURIBuilder.setUri(this.uri);

        workbookCommandBuilder.setGetworkbookmodelcontentsbyuri(getWorkbookModelContentsByURIBuilder);

        this.command = workbookCommandBuilder.build();
    }

    /**
     *
     * @return byte[] of WorkbookModel contents
     */
    @Override
    protected byte[] getResult() {

        // Null covers no result, a failed command, or a success without the contents payload.
        // Callers cannot distinguish these cases.
        if (this.result == null) {
            return null;
        }

        if (this.result.getSuccess() && this.result.hasGetworkbookmodelcontentsbyuri()) {
            // toByteArray returns a new array on every call, so callers get their own copy of the
            // contents.
            return this.result.getGetworkbookmodelcontentsbyuri().toByteArray();
        }

        return null;
    }
}
