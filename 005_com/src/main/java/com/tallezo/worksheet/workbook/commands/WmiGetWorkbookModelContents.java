package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * Issue Command to Get WorkbookModel contents
 */
public class WmiGetWorkbookModelContents extends WmiWorkbookCommand<byte[]> {

    /**
     * The constructor stores this unchecked. It is only unboxed when the request is built.
     */
    private final Long id;
    /**
     * Null is allowed and means the field is not sent.
     */
    private final Boolean include_mw_blob;

    /**
     * Creates new Instance of WmiGetWorkbookModelContents command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param id id of WorkbookModel, required
     * @param include_mw_blob return only part of model contents, optional
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     * @param explorerChangedCallback callback called when explorerChanges on workbook occur, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContents(
        String workbookName,
        Long id,
        Boolean include_mw_blob,
        WmiWorkbookCallback<byte[]> callback,
        WmiWorkbookCallback<String> errorCallback,
        WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        // Fields are assigned before the client lookup because buildCommand reads them.
        this.id = id;
        this.include_mw_blob = include_mw_blob;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            this.client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // When the workbook is not found, the callback receives null synchronously inside the
            // constructor. The command is not built, so this instance has no command.
            if(callback!=null)callback.onResult(null);
            return;
        }
        buildCommand();
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelContents command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param id of WorkbookModel, required
     * @param include_mw_blob return only part of model contents, optional
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContents(
        String workbookName,
        Long id,
        Boolean include_mw_blob,
        WmiWorkbookCallback<byte[]> callback,
        WmiWorkbookCallback<String> errorCallback) {

        this(workbookName, id, include_mw_blob, callback, errorCallback, null);
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelContents command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param id id of WorkbookModel, required
     * @param include_mw_blob return only part of model contents, optional
     * @param callback called after command executes, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContents(
        String workbookName,
        Long id,
        Boolean include_mw_blob,
        WmiWorkbookCallback<byte[]> callback) {

        this(workbookName, id, include_mw_blob, callback, null);
    }

     /**
     * Creates new Instance of WmiGetWorkbookModelContents command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param id id of WorkbookModel, required
     * @param include_mw_blob return only part of model contents, optional
     */
    public WmiGetWorkbookModelContents(
        String workbookName,
        Long id,
        Boolean include_mw_blob) {

        this(workbookName, id, include_mw_blob, null);
    }

    @Override
    protected void buildCommand() {

        WorkbookCommandProtocol.WorkbookCommand.Builder workbookCommandBuilder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();

        workbookCommandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELCONTENTS);

        WorkbookCommandProtocol.GetWorkbookModelContents.Builder getWorkbookModelContentseBuilder =
            WorkbookCommandProtocol.GetWorkbookModelContents.newBuilder();

        // The generated setter takes a primitive value, so a null id throws NullPointerException
        // on unboxing.
        getWorkbookModelContentseBuilder.setId(this.id);
        // Only an explicit true or false is written. Null leaves the field unset in the request.
        if(this.include_mw_blob != null)getWorkbookModelContentseBuilder.setIncludeMwBlob(this.include_mw_blob);

        workbookCommandBuilder.setGetworkbookmodelcontents(getWorkbookModelContentseBuilder);

        this.command = workbookCommandBuilder.build();
    }

    /**
     *
     * @return byte array of WorkbookModel contents
     */
    @Override
    protected byte[] getResult() {

        // Null covers no result, a failed command, or a success without the contents payload.
        // Callers receive the same null for all three.
        if (this.result == null) {
            return null;
        }

        if (this.result.getSuccess() && this.result.hasGetworkbookmodelcontents()) {
            // toByteArray returns a new array on every call, so each caller gets its own copy of
            // the contents.
            return this.result.getGetworkbookmodelcontents().toByteArray();
        }

        return null;
    }
}
