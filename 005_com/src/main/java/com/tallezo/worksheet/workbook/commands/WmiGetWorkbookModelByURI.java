package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * Issue Command to Get WorkbookModel by URI
 */
public class WmiGetWorkbookModelByURI extends WmiWorkbookURICommand<WmiExplorerNode> {

    /**
     * Creates new Instance of WmiGetWorkbookModelByURI command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri - URI of WorkbookModel
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     * @param explorerChangedCallback callback called when explorerChanges on workbook occur, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelByURI(
        String workbookName,
        String uri,
        WmiWorkbookCallback<WmiExplorerNode> callback,
        WmiWorkbookCallback<String> errorCallback,
        WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        // Fields are assigned before the client lookup because buildCommand reads this.uri. Moving
        // these lines below buildCommand would build the request with an unset URI.
        this.uri = uri;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            // Unlike the id-based commands, a missing workbook neither returns early nor calls the
            // callback with null.
            this.client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // the command is still built without a client
        }
        buildCommand();
    }

    /**
     *
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri - URI of WorkbookModel
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelByURI(
        String workbookName,
        String uri,
        WmiWorkbookCallback<WmiExplorerNode> callback,
        WmiWorkbookCallback<String> errorCallback) {

        this(workbookName, uri, callback, errorCallback, null);
    }

    /**
     *
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri - URI of WorkbookModel
     * @param callback called after command executes, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelByURI(
        String workbookName,
        String uri,
        WmiWorkbookCallback<WmiExplorerNode> callback) {

        this(workbookName, uri, callback, null);
    }

    /**
     *
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param uri - URI of WorkbookModel
     */
    public WmiGetWorkbookModelByURI(String workbookName, String uri) {

        this(workbookName, uri, null);
    }

    @Override
    protected void buildCommand() {

        WorkbookCommandProtocol.WorkbookCommand.Builder workbookCommandBuilder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();

        workbookCommandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELBYURI);

        WorkbookCommandProtocol.GetWorkbookModelByURI.Builder getWorkbookModelByURIBuilder =
            WorkbookCommandProtocol.GetWorkbookModelByURI.newBuilder();

        // Generated protobuf setters reject null, so a null uri throws NullPointerException from
        // the constructor.
        getWorkbookModelByURIBuilder.setUri(this.uri);

        workbookCommandBuilder.setGetworkbookmodelbyuri(getWorkbookModelByURIBuilder);
        this.command = workbookCommandBuilder.build();
    }

    /**
     *
     * @return node for the WorkbookModel found at the URI
     */
    @Override
    protected WmiExplorerNode getResult() {

        // Null covers three cases that callers cannot tell apart: no result, a failed command, or
        // a successful result without this payload.
        if (this.result == null) {
            return null;
        }

        if (this.result.getSuccess() && this.result.hasGetworkbookmodelbyuri()) {
            // The node records the name of the workbook the command ran against.
            WmiExplorerNode node = new WmiExplorerNode(this.result.getGetworkbookmodelbyuri(), client.getName());
            return node;
        }

        return null;
    }
}
