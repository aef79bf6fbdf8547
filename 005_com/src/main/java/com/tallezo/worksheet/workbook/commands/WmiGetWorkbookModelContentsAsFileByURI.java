package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * Issue Command to Get WorkbookModel contents as File using URI
 */
public class WmiGetWorkbookModelContentsAsFileByURI extends WmiWorkbookURICommand<String> {

    /**
     * Creates new Instance of WmiGetWorkbookModelContentsAsFileByURI command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri URI of WorkbookModel, required
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     * @param explorerChangedCallback callback called when explorerChanges on workbook occur, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContentsAsFileByURI(
        String workbookName,
        String uri,
        WmiWorkbookCallback<String> callback,
        WmiWorkbookCallback<String> errorCallback,
        WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        // Fields are assigned first because buildCommand reads this.uri. Reordering would build
        // the request with an unset URI.
        this.uri = uri;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            // A missing workbook does not stop construction here, and the callback is not called
            // with null. This differs from the id-based commands.
            this.client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // the command is still built without a client
        }

        buildCommand();
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelContentsAsFileByURI command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri URI of WorkbookModel, required
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContentsAsFileByURI(
        String workbookName,
        String uri,
        WmiWorkbookCallback<String> callback,
        WmiWorkbookCallback<String> errorCallback) {

        this(workbookName, uri, callback, errorCallback, null);
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelContentsAsFileByURI command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri URI of WorkbookModel, required
     * @param callback called after command executes, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContentsAsFileByURI(
        String workbookName,
        String uri,
        WmiWorkbookCallback<String> callback) {

        this(workbookName, uri, callback, null);
    }

     /**
     * Creates new Instance of WmiGetWorkbookModelContentsAsFileByURI command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri URI of WorkbookModel, required
     */
    public WmiGetWorkbookModelContentsAsFileByURI(
        String workbookName,
        String uri) {

        this(workbookName, uri, null);
    }

    @Override
    protected void buildCommand() {

        WorkbookCommandProtocol.WorkbookCommand.Builder workbookCommandBuilder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();

        workbookCommandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELCONTENTSASFILEBYURI);

        WorkbookCommandProtocol.GetWorkbookModelContentsAsFileByURI.Builder getWorkbookModelContentsAsFileByURIBuilder =
            WorkbookCommandProtocol.GetWorkbookModelContentsAsFileByURI.newBuilder();

        // Generated protobuf setters reject null, so a null uri throws NullPointerException from
        // the constructor.
        getWorkbookModelContentsAsFileByURIBuilder.setUri(this.uri);

        workbookCommandBuilder.setGetworkbookmodelcontentsasfilebyuri(getWorkbookModelContentsAsFileByURIBuilder);

        this.command = workbookCommandBuilder.build();
    }

    /**
     *
     * @return absolute path to where WorkbookModel contents were stored
     */
    @Override
    protected String getResult() {

        // Null covers no result, a failed command, or a success without a path. All three look the
        // same to the caller.
        if (this.result == null) {
            return null;
        }

        if (this.result.getSuccess() && this.result.hasGetworkbookmodelcontentsasfilebyuri()) {
            // The path is returned as the result reports it. It is neither checked nor resolved
            // here.
            return this.result.getGetworkbookmodelcontentsasfilebyuri();
        }

        return null;
    }
}
