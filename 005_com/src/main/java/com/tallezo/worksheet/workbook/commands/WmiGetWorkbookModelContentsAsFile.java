package com.tallezo.worksheet.workbook.commands;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookCommandProtocol;

/**
 * Issue Command to Get WorkbookModel contents as File
 */
public class WmiGetWorkbookModelContentsAsFile extends WmiWorkbookCommand<String> {

    /**
     * The constructor stores this unchecked. A null id fails only when buildCommand unboxes it.
     */
    private final Long id;

    /**
     * Creates new Instance of WmiGetWorkbookModelContentsAsFile command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param id of WorkbookModel, required
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     * @param explorerChangedCallback callback called when explorerChanges on workbook occur, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContentsAsFile(
        String workbookName,
        Long id,
        WmiWorkbookCallback<String> callback,
        WmiWorkbookCallback<String> errorCallback,
        WmiExplorerChangedCallback<Long> explorerChangedCallback) {

        // Fields are assigned before the client lookup because buildCommand reads this.id.
        this.id = id;
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.explorerChangedCallback = explorerChangedCallback;

        try {
            this.client = WmiWorkbookClient.getInstance(workbookName);
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
            // When the workbook is not found, the callback receives null synchronously, before
            // construction finishes. buildCommand is skipped, so no command exists for this
            // instance.
            if(callback!=null)callback.onResult(null);
            return;
        }
        buildCommand();
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelContentsAsFile command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param id id of WorkbookModel, required
     * @param callback called after command executes, optional, can be null, must be asynchronous
     * @param errorCallback called only if command failed with the error String, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContentsAsFile(
        String workbookName,
        Long id,
        WmiWorkbookCallback<String> callback,
        WmiWorkbookCallback<String> errorCallback) {

        this(workbookName, id, callback, errorCallback, null);
    }

    /**
     * Creates new Instance of WmiGetWorkbookModelContentsAsFile command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param id id of WorkbookModel, required
     * @param callback called after command executes, optional, can be null, must be asynchronous
     */
    public WmiGetWorkbookModelContentsAsFile(
        String workbookName,
        Long id,
        WmiWorkbookCallback<String> callback) {

        this(workbookName, id, callback, null);
    }

     /**
     * Creates new Instance of WmiGetWorkbookModelContentsAsFile command.
     * @param workbookName name of workbook to execute command on, null for current workbook
     * @param id id of WorkbookModel, required
     */
    public WmiGetWorkbookModelContentsAsFile(
        String workbookName,
        Long id) {

        this(workbookName, id, null);
    }

    @Override
    protected void buildCommand() {

        WorkbookCommandProtocol.WorkbookCommand.Builder workbookCommandBuilder =
            WorkbookCommandProtocol.WorkbookCommand.newBuilder();

        workbookCommandBuilder.setCommandType(WorkbookCommandProtocol.WorkbookCommand.CommandType.WBCMD_GETWORKBOOKMODELCONTENTSASFILE);

        WorkbookCommandProtocol.GetWorkbookModelContentsAsFile.Builder getWorkbookModelContentsAsFileBuilder =
            WorkbookCommandProtocol.GetWorkbookModelContentsAsFile.newBuilder();

        // The generated setter takes a primitive value, so a null id throws NullPointerException
        // here, inside the constructor.
        getWorkbookModelContentsAsFileBuilder.setId(this.id);

        workbookCommandBuilder.setGetworkbookmodelcontentsasfile(getWorkbookModelContentsAsFileBuilder);

        this.command = workbookCommandBuilder.build();
    }

    /**
     *
     * @return absolute file path to where WorkbookModel contents were stored
     */
    @Override
    protected String getResult() {

        // Null covers no result, a failed command, or a success without a path. Callers cannot
        // tell these cases apart.
        if (this.result == null) {
            return null;
        }

        if (this.result.getSuccess() && this.result.hasGetworkbookmodelcontentsasfile()) {
            // The path string is returned exactly as the result reports it. It is neither checked
            // nor resolved here.
            return this.result.getGetworkbookmodelcontentsasfile();
        }

        return null;
    }
}
